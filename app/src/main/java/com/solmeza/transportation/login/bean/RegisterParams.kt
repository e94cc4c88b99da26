/*
 * Mutable registration form values, where every field starts as an empty string.
 */
package com.solmeza.transportation.login.bean

data class RegisterParams(
    var authCode: String = "",
    var confirmPassword: String = "",
    var password: String = "",
    var phone: String = ""
)
