/*
 * Pairs a user id with a union id, and both are required non-null strings.
 */
package com.solmeza.transportation.login.bean.wechat

data class WechatUnbindParams(
    val userId: String,
    val unionId: String
)
