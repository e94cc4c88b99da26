package com.solmeza.mvvmlib.network

/**
 * A failed request as the error callbacks of request/requestNoCheck receive it: [errorMsg] is the
 * server's message, or what went wrong on the way ("" when there is none).
 */
class AppException(message: String?, cause: Throwable? = null) : Exception(message, cause) {
    val errorMsg: String = message ?: ""
}
