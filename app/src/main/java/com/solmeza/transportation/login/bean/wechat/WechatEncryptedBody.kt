package com.solmeza.transportation.login.bean.wechat

/** 微信登录加密请求体 */
data class WechatEncryptedBody(
    val data: String
)
