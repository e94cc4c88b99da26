/*
 * Sits in the OkHttp chain, timing each call around chain.proceed and writing one request line and
 * one response line to the debug log.
 */
package com.solmeza.mvvmlib.network.interceptor.logging

import com.solmeza.mvvmlib.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request and its answer (status, time and body, read without consuming it).
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        LogUtils.debugInfo(TAG, "--> ${request.method()} ${request.url()}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // peekBody copies at most 64 KiB, so the returned response still has its whole body for
        // the caller to read.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        LogUtils.debugInfo(
            TAG,
            "<-- ${response.code()} ${request.url()} (${tookMs}ms) ${response.peekBody(MAX_LOGGED_BODY).string()}"
        )
        return response
    }

    companion object {
        private const val TAG = "LogInterceptor"
        private const val MAX_LOGGED_BODY = 64 * 1024L
    }
}
