/*
 * Adds token and request headers from AppData to each request and sends it. It then reads the
 * whole response body into a string and rebuilds the response around that string. When the body's
 * errorCode marks the token as expired, and the path is neither a refresh nor a login path, it
 * gets a new token under a lock shared by all instances and resends the original request once.
 * Refresh failures and some error codes post a "start_login" value to the main thread, at most
 * once per ten-second cooldown.
 */
package com.solmeza.transportation.base.intercepter

import android.os.Handler
import android.os.Looper
import com.solmeza.mvvmlib.callback.livedata.event.LiveDataBus
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.data.model.bean.ApiResponse
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.util.JsonUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

/**
 * token验证拦截器
 */
class TokenAuthenticator : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val currentToken = AppData.instance.getToken()

        // Both token headers carry the same value, and header() replaces any value already set
        // under that name.
        var newRequest = request.newBuilder()
            .header("X-Access-Token", currentToken)
            .header("Authorization", currentToken)
            .header("X-Request-Id", AppData.instance.XRequestId)
            .header("X-Token-Issuer", AppData.instance.X_TOKEN_ISSUER)
            .method(request.method(), request.body())
            .build()

        val response = chain.proceed(newRequest)
        val responseBody = response.body()
        val mediaType = responseBody?.contentType()
        // string() consumes the body, so every return below wraps this string in a new
        // ResponseBody. A missing body becomes an empty string, which is never treated as expired.
        val responseBodyString = responseBody?.string() ?: ""

        val path = newRequest.url().encodedPath()
        // A refresh-path response is never checked for expiry, so it cannot start another refresh
        // from this interceptor.
        if (path.contains(REFRESH_PATH)) {
            return response.newBuilder()
                .body(ResponseBody.create(mediaType, responseBodyString))
                .build()
        }
        if (isLoginPath(path)) {
            return response.newBuilder()
                .body(ResponseBody.create(mediaType, responseBodyString))
                .build()
        }
        // Only the three expiry codes reach the refresh below; every other response is returned
        // unchanged.
        if (!isTokenExpired(responseBodyString)) {
            return response.newBuilder()
                .body(ResponseBody.create(mediaType, responseBodyString))
                .build()
        }

        // Passes the token this request was sent with, so getNewToken can tell whether another
        // thread has already replaced it.
        val newToken = getNewToken(currentToken)
        // A failed refresh returns the original expired response; getNewToken has already tried to
        // post the login event.
        if (newToken.isNullOrEmpty()) {
            return response.newBuilder()
                .body(ResponseBody.create(mediaType, responseBodyString))
                .build()
        }
        LogUtils.debugInfo("getNewToken", "retry with new token")
        // Built from the original request, not the first rebuilt one, so only the headers change.
        newRequest = request.newBuilder()
            .header("X-Access-Token", newToken)
            .header("Authorization", newToken)
            .header("X-Request-Id", AppData.instance.XRequestId)
            .header("X-Token-Issuer", AppData.instance.X_TOKEN_ISSUER)
            .method(request.method(), request.body())
            .build()
        // This retried response is returned unchecked, so a second expiry does not trigger another
        // refresh.
        return chain.proceed(newRequest)
    }

    /**
     * @param currentToken 当前请求携带的 token，用于避免用旧 token 再次请求刷新。
     * 若本地 token 与 currentToken 一致（或本地 token 为空），则向刷新接口申请新 token；若本地已有不同 token，直接返回本地 token。
     */
    private fun getNewToken(currentToken: String?): String? {
        // Requests that expire together queue here. For example, two requests sent with token A
        // both expire; the first refreshes to B and stores it, and the second then finds B != A
        // and returns B without calling the server.
        synchronized(refreshLock) {
            var newToken = AppData.instance.getToken()
            if (newToken.isNotEmpty() && newToken != currentToken) {
                // 本地已有新 token（如其他请求已刷新），直接返回
                return newToken
            }
            var errorCode: String? = null
            try {
                // 更换token
                val exchangeTokenTranscript = HttpRequestManger.apiService
                    .refreshToken(AppData.instance.getSecretCode())
                    .execute()
                val refreshResponse = exchangeTokenTranscript.body()
                val appLoginResponse = refreshResponse?.getResponseData()
                errorCode = refreshResponse?.errorCode

                // Success needs canSucces(), non-null data and a non-empty token. Otherwise the
                // result is an empty token.
                if (refreshResponse?.canSucces() == true && appLoginResponse != null && appLoginResponse.token.length > 0) {
                    newToken = appLoginResponse.token
                    AppData.instance.setToken(newToken)
                    AppData.instance.setUserId(appLoginResponse.userId)
                    AppData.instance.setRealName(appLoginResponse.realName)
                    AppData.instance.setUserName(appLoginResponse.userName)
                    // The stored secret is what the next refresh call sends.
                    AppData.instance.setSecretCode(appLoginResponse.secret)
                } else {
                    // 校验失败，无法更换token，通知重新登录
                    newToken = ""
                    // Error code "000034" posts 1; any other failure posts 0.
                    notifyStartLoginThrottled(if (errorCode == "000034") 1 else 0)
                }
            } catch (e: Exception) {
                LogUtils.debugInfo("getNewToken", "data ee :$e")
                newToken = ""
                // Any exception, including a network error, gives an empty token and posts 0.
                notifyStartLoginThrottled(0)
            }
            return newToken
        }
    }

    private fun isLoginPath(path: String): Boolean {
        return path.contains(LOGIN_PATH_COMMON) || path.contains(LOGIN_PATH_WECHAT)
    }

    private fun isTokenExpired(responseBody: String?): Boolean {
        if (responseBody.isNullOrEmpty()) return false
        try {
            // Skips JSON parsing for bodies that do not contain the text "errorCode". Parse errors
            // fall through to false.
            if (!responseBody.contains("errorCode")) {
                LogUtils.debugInfo("getNewToken","contains == success")
                return false
            }
            LogUtils.debugInfo("getNewToken","isTokenExpired token code"+responseBody)
            val refreshResponse = JsonUtils.fromJson(responseBody, ApiResponse::class.java)
            val errorCode = refreshResponse?.errorCode
            if (errorCode == null || errorCode.isEmpty()) {
                LogUtils.debugInfo("getNewToken","errorCode == null")
                return false
            }

            // "000034" and "000145" do not refresh the token; they only post 1 or 0 to the login
            // event.
            return when (errorCode) {
                "000029", "000031", "000032" ->true
                "000034" -> {
                    notifyStartLoginThrottled(1)
                    false
                }
                "000145" -> {
                    notifyStartLoginThrottled(0)
                    false
                }
                else -> false
            }
        } catch (e: Exception) {
            LogUtils.debugInfo("getNewToken","responseBody$responseBody")
            e.printStackTrace()
        }
        return false
    }

    private fun notifyStartLogin(value: Int) {
        // setValue always runs on the main looper, whatever thread the interceptor is running on.
        mainHandler.post {
            LiveDataBus.get().with("start_login").setValue(value)
        }
    }

    private fun notifyStartLoginThrottled(value: Int) {
        val now = System.currentTimeMillis()
        // The cooldown is 10000 ms. For example, a post at t=0 lets a call at t=4000 be dropped,
        // while a call at t=10000 goes through because 10000 is not below the cooldown.
        if (now - startLoginNotifyAt < START_LOGIN_NOTIFY_COOLDOWN_MS) {
            return
        }
        startLoginNotifyAt = now
        notifyStartLogin(value)
    }

    companion object {
        private const val REFRESH_PATH = "refresh_token"
        private const val LOGIN_PATH_COMMON = "common_login"
        private const val LOGIN_PATH_WECHAT = "internal_login"
        private const val START_LOGIN_NOTIFY_COOLDOWN_MS = 10000L

        /**
         * Shared by every instance. Its start value of 0 lets the first notification through.
         */
        @Volatile
        private var startLoginNotifyAt: Long = 0
        private val refreshLock = Any()
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
