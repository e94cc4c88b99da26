package com.solmeza.transportation.login.bean.wechat

/**
 * 内部类：微信登录绑定账户参数
 *
 * @property username 用户名
 * @property password 密码
 * @property unionId 微信UnionID
 *
 * @property wechatUserInfo 微信用户信息
 *
 * @property providerSys 来源系统
 * */
data class WechatInternalBindParams(
    val providerSys: String,
    val username: String,
    val password: String,
    val unionId: String,
    val wechatUserInfo: WechatUserInfo?,
)
