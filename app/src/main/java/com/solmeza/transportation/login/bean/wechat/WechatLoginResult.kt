/*
 * Holds the server's answer to a WeChat login and turns it into the app's LoginBean once a token
 * is present. toLoginBean first checks hasLoginToken, then uses the supplied UserInfo or builds
 * one from the flat fields. The top-level fields win over the nested record, and empty strings
 * fill any gap.
 */
package com.solmeza.transportation.login.bean.wechat

import com.solmeza.transportation.login.bean.LoginBean
import com.solmeza.transportation.login.bean.Role
import com.solmeza.transportation.login.bean.UserInfo

data class WechatLoginResult(
    val bindFlag: Boolean? = null,
    val needChooseAccount: Boolean? = null,
    val unionId: String? = null,
    val wechatUserInfo: WechatUserInfo? = null,
    val accountList: List<WechatAccountItem>? = null,
    val wechatBindTime: String? = null,
    val token: String? = null,
    val tokenTime: Long? = null,
    val secret: String? = null,
    val tokenIssuer: String? = null,
    val realName: String? = null,
    val roles: List<Role>? = null,
    val userId: String? = null,
    val userInfo: UserInfo? = null,
    val userName: String? = null,
    val extra: String? = null,
    val phone: String? = null
) {
    fun hasLoginToken(): Boolean = !token.isNullOrEmpty()

    fun toLoginBean(): LoginBean? {
        // A null or empty token yields null, so callers must handle a result that cannot log in.
        if (!hasLoginToken()) return null

        // Without a server-side user record, build a minimal one from the login fields
        val baseUserInfo = userInfo ?: UserInfo(
            "", "", "", "", "", "",
            userId.orEmpty(),
            0,
            phone.orEmpty(),
            "",
            realName.orEmpty(),
            0,
            userName.orEmpty(),
            realName.orEmpty(),
            ""
        )

        // Flat fields take precedence. For example, a null userId with userInfo.id "42" gives
        // "42", and null roles become an empty list.
        return LoginBean(
            realName ?: baseUserInfo.realname.orEmpty(),
            roles.orEmpty(),
            secret.orEmpty(),
            token.orEmpty(),
            tokenIssuer.orEmpty(),
            userId ?: baseUserInfo.id.orEmpty(),
            baseUserInfo,
            userName ?: baseUserInfo.username.orEmpty(),
            extra.orEmpty(),
            phone ?: baseUserInfo.phone.orEmpty()
        )
    }
}
