/*
 * Immutable user record whose fifteen properties are all non-null and have no defaults, so every
 * value must be given when constructing it.
 */
package com.solmeza.transportation.login.bean

data class UserInfo(
    val activitiSync: String,
    val avatar: String,
    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val departIds: String,
    val id: String,
    val identity: Int,
    val phone: String,
    val providerId: String,
    val realname: String,
    val status: Int,
    val username: String,
    val realName: String,
    val workNo: String
)
