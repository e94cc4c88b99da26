/*
 * Appends a timestamp query parameter, holding the current time in epoch milliseconds, to every
 * request URL and leaves the rest of the request unchanged before passing it on.
 */
package com.solmeza.transportation.base.intercepter

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 每次请求时自动在 URL 上添加 timestamp 参数。
 */
class TimestampInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val newUrl: HttpUrl = original.url().newBuilder()
            .addQueryParameter("timestamp", System.currentTimeMillis().toString())
            .build()
        val request = original.newBuilder()
            .url(newUrl)
            .build()
        return chain.proceed(request)
    }
}
