package com.solmeza.mvvmlib.network

/**
 * Envelope of a server answer: [canSucces] tells whether the call succeeded, [getResponseData]
 * carries the payload and [getResponseMsg] the server's message when it did not.
 */
abstract class BaseResponse<out T> {

    abstract fun canSucces(): Boolean

    abstract fun getResponseCode(): String

    abstract fun getResponseData(): T

    abstract fun getResponseMsg(): String
}
