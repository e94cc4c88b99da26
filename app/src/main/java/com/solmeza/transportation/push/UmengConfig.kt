package com.solmeza.transportation.push

/**
 * Keys of the Umeng push service; logEnabled switches the SDK's log on.
 */
data class UmengConfig(
    val appKey: String,
    val umengMessageSecret: String,
    val channel: String,
    val logEnabled: Boolean
)
