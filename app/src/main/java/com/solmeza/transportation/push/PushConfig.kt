package com.solmeza.transportation.push

/**
 * Keys of one maker's push channel.
 */
data class PushConfig(
    val pushBrand: PushBrand,
    val appId: String,
    val appKey: String,
    val appSecret: String
)
