/*
 * Pairs a display text with its item value for one vehicle status.
 */
package com.solmeza.transportation.trans.bean

data class VehicleStatus(
    val itemText: String,
    val itemValue: String
)
