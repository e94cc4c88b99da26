/*
 * Pairs an itemText label with its itemValue, both held as strings.
 */
package com.solmeza.transportation.trans.bean

data class QuasiDrivingType(
    val itemText: String,
    val itemValue: String
)
