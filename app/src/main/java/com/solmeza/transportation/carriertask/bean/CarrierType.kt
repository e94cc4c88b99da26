/*
 * Pairs an item text with an item value, both nullable and defaulting to empty.
 */
package com.solmeza.transportation.carriertask.bean

data class CarrierType(
    var itemText : String ? = "",
    var itemValue :String ? = "",
)
