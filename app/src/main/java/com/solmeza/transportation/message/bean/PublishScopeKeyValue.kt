/*
 * Pairs an item text with its value; publishScopeKeyValueList holds these.
 */
package com.solmeza.transportation.message.bean

data class PublishScopeKeyValue(
    val itemText: String,
    val itemValue: String
)
