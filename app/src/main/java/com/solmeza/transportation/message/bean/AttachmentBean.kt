/*
 * Immutable record of one uploaded attachment: its file link, suffix, owning reference, uploader
 * and upload time.
 */
package com.solmeza.transportation.message.bean

/**
 * Equality and copy compare all nine properties.
 */
data class AttachmentBean(
    val attachmentId: String,
    val attachmentSuffix: String,
    val attachmentUrl: String,
    val bizType: String,
    val name: String,
    val refId: String,
    val uploadDate: String,
    val uploadUser: String,
    val video: Boolean
)
