/*
 * Pairs a text with a value, both defaulting to empty strings.
 */
package com.solmeza.transportation.home.bean

data class OrderInitBeanItem(
    var itemText: String = "",
    var itemValue: String = ""
)
