/*
 * Pairs a user id with a provider string, both required.
 */
package com.solmeza.transportation.login.bean.wechat

data class WechatBindInfoParams(
    val userId: String,
    val providerSys: String
)
