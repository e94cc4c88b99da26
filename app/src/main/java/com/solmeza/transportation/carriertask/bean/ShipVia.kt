/*
 * Holds one display text and value pair; both are nullable and default to empty strings.
 */
package com.solmeza.transportation.carriertask.bean

data class ShipVia(
    var itemText: String? = "",
    var itemValue: String? = ""
)
