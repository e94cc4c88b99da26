/*
 * Holds one message's details as read-only values: its text fields, attachments, publish scope
 * pairs and a topping flag. Being a data class, it gets equality, copy and toString built from
 * every constructor property.
 */
package com.solmeza.transportation.message.bean

/**
 * Every property is required and non-null; fields typed Any accept any object, so callers must
 * check or cast them before use.
 */
data class MessageDetaileBean(
    val attachmentList: List<AttachmentBean>,
    val bizdivision: String,
    val bizDivisionName: String,
    val content: String,
    val introduction: String,
    val createBy: String,
    val createByName: Any,
    val createTime: String,
    val id: String,
    val invalidBy: Any,
    val invalidTime: Any,
    val noticeType: String,
    val noticeTypeName: String,
    val publishScope: String,
    val publishScopeKeyList: Any,
    val publishScopeKeyValueList: List<PublishScopeKeyValue>,
    val status: String,
    val statusName: String,
    val title: String,
    val docTitle: String,
    val topping: Boolean,
    val docTypeName: String,
    val effectiveTime: String,
    val updateBy: String,
    val updateByName: Any,
    val updateTime: String
)
