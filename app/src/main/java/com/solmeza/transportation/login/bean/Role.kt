/*
 * Immutable role record of three required strings, compared by value.
 */
package com.solmeza.transportation.login.bean

data class Role(
    val roleCode: String,
    val roleId: String,
    val roleName: String
)
