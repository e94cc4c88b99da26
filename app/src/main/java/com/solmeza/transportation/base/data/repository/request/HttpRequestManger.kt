/*
 * Holds one lazily built ApiService, obtained from NetworkApi for HttpConstant.baseUrl, and a
 * lazily created HttpRequestManger. Each is created on first access under a lock and reused after
 * that.
 */
package com.solmeza.transportation.base.data.repository.request

import com.solmeza.transportation.base.ApiService
import com.solmeza.transportation.base.HttpConstant
import com.solmeza.transportation.base.NetworkApi

class HttpRequestManger {

    companion object {
        //通过单例委托实现 ApiService
        val apiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi.instance.getApi(ApiService::class.java, HttpConstant.baseUrl)
        }
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpRequestManger()
        }
    }
}
