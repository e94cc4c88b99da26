/*
 * Wraps a nullable bind flag, so null stays distinct from false.
 */
package com.solmeza.transportation.login.bean.wechat

data class WechatBindFlagResult(
    val bindFlag: Boolean? = null
)
