/*
 * Adapts console replies to BaseResponse: the payload comes from result, success means resultType
 * 1 or success true, and the numeric errorCode is reported as a string.
 */
package com.solmeza.transportation.base.data.model.bean

import com.solmeza.mvvmlib.network.BaseResponse

data class ConsoleResponse<out T>(
    var message:String = "",
    val errorCode: Int = 0,
    val errorMessage:String = "",
    val result: T,
    val resultType:Int = 0,    //0/false 1/true
    val success:Boolean = false    //true or false
    ) : BaseResponse<T>() {
    /**
     * With the defaults 0 and false, a reply that sets neither field counts as failed.
     */
    override fun canSucces(): Boolean {
        return resultType == 1 ||
                success
    }

    override fun getResponseCode(): String {
        return errorCode.toString()
    }

    override fun getResponseData(): T {
        return result
    }

    override fun getResponseMsg(): String {
        return errorMessage
    }

}
