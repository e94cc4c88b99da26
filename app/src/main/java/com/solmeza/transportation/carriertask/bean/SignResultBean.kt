/*
 * Carries a nullable code and message pair, each defaulting to an empty string.
 */
package com.solmeza.transportation.carriertask.bean

data class SignResultBean(
    var code: String? = "",
    var msg: String? = ""
)
