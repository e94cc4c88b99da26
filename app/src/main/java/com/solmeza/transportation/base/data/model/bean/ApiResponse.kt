/*
 * Adapts a server reply to BaseResponse. Success comes from any one of three fields: result equal
 * to "SUCCEED", resultType 1, or success true.
 */
package com.solmeza.transportation.base.data.model.bean

import com.solmeza.mvvmlib.network.BaseResponse

data class ApiResponse<out T>(
    val errorCode: String = "0",
    val errorMessage: String,
    val data: T,
    val result: String,
    val resultType: Int,    //0/false 1/true
    val success: Boolean    //true or false
) : BaseResponse<T>() {

    override fun canSucces(): Boolean {
        return "SUCCEED" == result ||
                resultType == 1 ||
                success
    }

    override fun getResponseCode(): String {
        return errorCode
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseMsg(): String {
        return errorMessage
    }

}
