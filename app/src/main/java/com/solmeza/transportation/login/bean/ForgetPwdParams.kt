package com.solmeza.transportation.login.bean

// 忘记密码请求参数
data class ForgetPwdParams(
    val mobile: String,          // 手机号
    val operation: String = "FORGET_PWD",
    val provideSys: String = "tms",
    var encypt: String? = ""
)
