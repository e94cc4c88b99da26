/*
 * A data class pairing two strings, itemText and itemValue, compared by value.
 */
package com.solmeza.transportation.trans.bean

data class WhetherList(
    val itemText: String,
    val itemValue: String
)
