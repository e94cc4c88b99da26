/*
 * Carries a WeChat user's public profile fields, all nullable; Parcelize lets the whole object
 * travel in a Bundle or Intent.
 */
package com.solmeza.transportation.login.bean.wechat

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WechatUserInfo(
    val openid: String? = null,
    val nickname: String? = null,
    val headimgurl: String? = null,
    val sex: Int? = null,
    val province: String? = null,
    val city: String? = null,
    val country: String? = null
) : Parcelable
