/*
 * Holds a list of messages as plain data. MessageBean wraps a replaceable list of
 * MessageListItemBean entries, and each entry lists its publish scope as PublishScopeKeyValue text
 * and value pairs.
 */
package com.solmeza.transportation.message.bean

data class MessageBean(
    var records:List<MessageListItemBean>
){

    /**
     * Only applyForType, which defaults to an empty string, and read can change after
     * construction. Both are constructor properties, so changing them also changes equals and
     * hashCode. Fields typed Any have no fixed shape here.
     */
    data class MessageListItemBean(
        val attachmentList: Any,
        val bizDivision: String,
        val bizDivisionName: String,
        val content: String,
        val createBy: String,
        val createByName: Any,
        val createTime: String,
        val id: String,
        val applyId: String,
        val invalidBy: Any,
        val invalidTime: Any,
        val noticeType: String,
        val noticeTypeName: String,
        val publishScope: String,
        val introduction:String,
        val publishScopeKeyList: Any,
        val publishScopeKeyValueList: List<PublishScopeKeyValue>,
        val status: String,
        val statusName: String,
        val title: String,
        val topping: Boolean,
        val updateBy: String,
        val updateByName: Any,
        val updateTime: String,
        var applyForType:String="",
        var read:Boolean,
        val afterStatus:String
    )
    /**
     * Pairs the text shown for a scope with its value.
     */
    data class PublishScopeKeyValue(
        val itemText: String,
        val itemValue: String
    )
}
