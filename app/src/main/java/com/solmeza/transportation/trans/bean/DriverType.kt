/*
 * Holds one driver type choice, pairing its display text with its code.
 */
package com.solmeza.transportation.trans.bean

data class DriverType(
    //描述
    val itemText: String,
    //编码
    val itemValue: String
)
