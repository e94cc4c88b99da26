package com.solmeza.transportation.base.intercepter

import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.base.HttpConstant
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 域名切换拦截器
 */
class BaseUrlInterceptor : Interceptor {

    var TAG = "BaseUrlInterceptor"

    /**
     * Routes a request to another host only when it carries an "urlname" header, or when it goes to
     * the map service (then to HttpConstant.mapBaseUrl). The header is removed before sending, so the
     * server never sees it.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        //获取原始的originalRequest
        var request = chain.request()
        //老的url
        var oldHttpUrl = request.url()
        //获取originalRequest的创建者builder
        var builder = request.newBuilder()
        //获取头信息的集合
        var headerValues: MutableList<String> = request.headers("urlname")
        LogUtils.debugInfo(TAG,"headerValue:00000000")
        // Only the first "urlname" value is used. Requests without the header are passed on
        // unchanged.
        if (headerValues != null && headerValues.size > 0) {
            //如果有这个header，先将配置的header删除，因此header仅用作app和okhttp之间使用
            builder.removeHeader("urlname")

            //匹配获得新的BaseUrl
            var headerValue =  headerValues[0]
            LogUtils.debugInfo(TAG,"headerValue::"+headerValue)
            var newBaseUrl: HttpUrl? = HttpUrl.parse("https://gateway.example")
            if (headerValue == "base_console_url") {
                newBaseUrl= HttpUrl.parse(HttpConstant.consoleBaseUrl)
            } else if (headerValue == "BASE_BUSSINESS_URL") {
                newBaseUrl= HttpUrl.parse(HttpConstant.bussinessBaseUrl)
            }else{
                // Any other header value keeps the old scheme, host and port, so only the header
                // is dropped.
                newBaseUrl= oldHttpUrl
            }
            //重建新的HttpUrl，修改需要修改的url部分
            var newFullUrl = oldHttpUrl
                .newBuilder()
                .scheme(newBaseUrl?.scheme())
                .host(newBaseUrl?.host())
                .port(newBaseUrl!!.port())
                .build()
            LogUtils.debugInfo(TAG,"intercept: "+ newFullUrl)
            return chain.proceed(builder.url(newFullUrl).build())
        }else if (oldHttpUrl.host() == HttpUrl.parse(HttpConstant.MAP_BASE_URL)?.host()) {
            // The map service's URL is written in full in ApiService; its host follows the setting.
            val mapUrl = HttpUrl.parse(HttpConstant.mapBaseUrl)!!
            return chain.proceed(builder.url(oldHttpUrl.newBuilder().scheme(mapUrl.scheme()).host(mapUrl.host()).port(mapUrl.port()).build()).build())
        }else{
            LogUtils.debugInfo(TAG,"intercept 8989:")
            return chain.proceed(request)
        }
    }
}
