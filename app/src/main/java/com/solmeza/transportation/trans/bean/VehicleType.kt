/*
 * Pairs a display text with its item value for one vehicle type.
 */
package com.solmeza.transportation.trans.bean

data class VehicleType(
    val itemText: String,
    val itemValue: String
)
