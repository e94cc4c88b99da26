/*
 * Holds an optional WeChat union ID with its matching user profile.
 */
package com.solmeza.transportation.login.bean.wechat

data class WechatUnionIdResult(
    val unionId: String? = null,
    val wechatUserInfo: WechatUserInfo? = null
)
