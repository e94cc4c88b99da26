package com.solmeza.transportation.login.bean.wechat

/**
 * 内部类：微信一键登录参数
 *
 * @property userId 当前登录账号ID
 * @property unionId 微信UnionID
 * @property providerSys 来源系统
 * */
data class WechatLoginByUserParams(
    val providerSys: String,
    val userId: String,
    val unionId: String,
)
