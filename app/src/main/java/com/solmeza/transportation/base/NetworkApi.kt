/*
 * Configures the shared HTTP stack: an OkHttp client with five interceptors, the TLS settings from
 * HttpsUtil and 30-second timeouts, plus a Retrofit builder with Gson conversion and a coroutine
 * call adapter. Both methods override hooks of BaseNetworkApi. Each takes its builder, changes it
 * in place and hands the same builder back.
 */
package com.solmeza.transportation.base

import com.google.gson.GsonBuilder
import com.solmeza.mvvmlib.network.BaseNetworkApi
import com.solmeza.mvvmlib.network.CoroutineCallAdapterFactory
import com.solmeza.mvvmlib.network.HttpsUtil
import com.solmeza.mvvmlib.network.interceptor.logging.LogInterceptor
import com.solmeza.transportation.base.intercepter.BaseUrlInterceptor
import com.solmeza.transportation.base.intercepter.TimestampInterceptor
import com.solmeza.transportation.base.intercepter.TokenAuthenticator
import params.ParamsInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 *
 * 网络库封装
 * 拦截器：签名参数、BaseUrl、时间戳、日志、Token
 */
class NetworkApi : BaseNetworkApi() {


    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.run {
            // OkHttp runs application interceptors in the order added, so the sign parameter is
            // applied first and LogInterceptor sees the request after the three before it have
            // run; the sign value itself is read once, when this builder is configured, not per
            // request.
            addInterceptor(ParamsInterceptor.Builder().addParam("sign", AppData.instance.sign).build())
            addInterceptor(BaseUrlInterceptor())
            addInterceptor(TimestampInterceptor())
            addInterceptor(LogInterceptor())
            addInterceptor(TokenAuthenticator())

            sslSocketFactory(HttpsUtil.getInstance().getSslSocketFactory(), HttpsUtil.getInstance().getX509TrustManager())
            hostnameVerifier(HttpsUtil.getInstance().getHostnameVerifier())

            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
        }
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        return builder.run {
            addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        }
    }

    companion object {
        /**
         * One shared instance, built on first access; SYNCHRONIZED lets only one thread construct
         * it.
         */
        val instance: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }
}
