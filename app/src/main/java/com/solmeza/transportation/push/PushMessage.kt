package com.solmeza.transportation.push

import com.umeng.message.entity.UMessage

/**
 * A received push message as the app sees it.
 */
data class PushMessage(
    val title: String?,
    val text: String?,
    val custom: String?,
    val extra: Map<String, String>?
) {
    constructor(message: UMessage) : this(message.title, message.text, message.custom, message.extra)
}
