/*
 * Holds mobile, time and uuid as nullable strings that default to empty rather than null.
 */
package com.solmeza.transportation.login.bean

data class SmsBean(
    var mobile: String? = "",
    var time: String? = "",
    var uuid: String? = ""
)
