/*
 * Pairs a nullable text label with a nullable Boolean flag that defaults to true.
 */
package com.solmeza.transportation.carriertask.bean

data class SortFields(
    var itemText: String? = "",
    var itemValue: Boolean? = true
)
