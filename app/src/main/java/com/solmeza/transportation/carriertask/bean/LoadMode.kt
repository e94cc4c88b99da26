/*
 * Holds a text and value string pair, both nullable and defaulting to empty.
 */
package com.solmeza.transportation.carriertask.bean

data class LoadMode(
    var itemText: String? = "",
    var itemValue: String? = ""
)
