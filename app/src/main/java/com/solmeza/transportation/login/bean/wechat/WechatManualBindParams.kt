/*
 * Carries the user id, union id and optional WeChat profile for a manual bind request.
 */
package com.solmeza.transportation.login.bean.wechat

data class WechatManualBindParams(
    val providerSys: String,
    val userId: String,
    val unionId: String,
    val wechatUserInfo: WechatUserInfo?
)
