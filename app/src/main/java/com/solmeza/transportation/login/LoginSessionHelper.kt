/*
 * Copies a login result into the AppData singleton in one call: the token, user id, secret code,
 * extra data and the profile fields the app shows.
 */
package com.solmeza.transportation.login

import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.login.bean.LoginBean

object LoginSessionHelper {

    fun saveLoginSession(bean: LoginBean) {
        // 保存 Token
        bean.token.let { AppData.instance.setToken(it) }
        
        // 保存用户信息
        AppData.instance.setUserId(bean.userId.toString())
        // Name, username, mobile and avatar come from the nested userInfo, not from the bean's
        // top-level realName, userName and phone.
        AppData.instance.setRealName(bean.userInfo.realname.toString())
        AppData.instance.setUserName(bean.userInfo.username.toString())
        AppData.instance.setSecretCode(bean.secret.toString())
        AppData.instance.setExtra(bean.extra.toString())
        AppData.instance.setMobile(bean.userInfo.phone.toString())
        AppData.instance.setAvatar(bean.userInfo.avatar.toString())
    }
}
