/*
 * Login request body; providerSys defaults to "tms" and loginType to 1.
 */
package com.solmeza.transportation.login.bean

data class LoginParams(
    var loginName: String,
    var loginPwd: String,
    val providerSys: String = "tms",
    val loginType: Int = 1,         // 登录类型
)
