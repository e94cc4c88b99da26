package com.solmeza.transportation.login

import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.login.bean.LoginBean

object LoginSessionHelper {

    /**
     * Name, username, mobile and avatar come from userInfo, not the bean's own realName, userName
     * and phone fields.
     */
    fun saveLoginSession(bean: LoginBean) {
        // 保存 Token
        bean.token.let { AppData.getInstance().setToken(it) }
        
        // 保存用户信息
        AppData.getInstance().setUserId(bean.userId.toString())
        // A null userInfo field would be stored as the text "null" by toString().
        AppData.getInstance().setRealName(bean.userInfo.realname.toString())
        AppData.getInstance().setUserName(bean.userInfo.username.toString())
        AppData.getInstance().setSecretCode(bean.secret.toString())
        AppData.getInstance().setExtra(bean.extra.toString())
        AppData.getInstance().setMobile(bean.userInfo.phone.toString())
        AppData.getInstance().setAvatar(bean.userInfo.avatar.toString())
    }
}
