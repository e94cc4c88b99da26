/*
 * Pairs a provider system name with a code, and neither field may be null.
 */
package com.solmeza.transportation.login.bean.wechat

data class WechatUnionIdParams(
    val providerSys: String,
    val code: String
)
