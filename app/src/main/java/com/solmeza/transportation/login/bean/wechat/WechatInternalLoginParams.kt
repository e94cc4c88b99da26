package com.solmeza.transportation.login.bean.wechat

/**
 * 内部类：微信一键登录参数
 *
 * @property code 微信授权App登录code(用于移动端App)
 * @property providerSys 来源系统
 * */
data class WechatInternalLoginParams(
    val providerSys: String,
    val code: String,
)
