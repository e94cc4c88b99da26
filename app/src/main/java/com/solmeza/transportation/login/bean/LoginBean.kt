/*
 * Immutable login response holding the token, secret, user ids, roles and a nested UserInfo
 * profile.
 */
package com.solmeza.transportation.login.bean

data class LoginBean(
    val realName: String,
    val roles: List<Role>,
    val secret: String,
    val token: String,
    val tokenIssuer: String,
    val userId: String,
    val userInfo: UserInfo,
    val userName: String,
    val extra: String,
    val phone: String,
)
