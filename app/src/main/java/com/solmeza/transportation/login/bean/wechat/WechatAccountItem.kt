/*
 * Holds one account's details as nullable strings that default to null, so any of them may be left
 * out; @Parcelize generates the Parcelable code so instances can be placed in a Bundle or Intent.
 */
package com.solmeza.transportation.login.bean.wechat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WechatAccountItem(
    val userId: String? = null,
    val username: String? = null,
    val realname: String? = null,
    val phone: String? = null,
    val avatar: String? = null,
    val roleName: String? = null,
    val lastLoginTime: String? = null,
    val wechatBindTime: String? = null
) : Parcelable
