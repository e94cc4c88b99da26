/*
 * Immutable record tying one time and coordinate pair to a vin.
 */
package com.solmeza.transportation.message.bean

data class LocationDetaileBean(
    val vin:String,
    val time:String,
    val longitude:Double,
    val latitude:Double
)
