/*
 * Holds one vehicle's identifiers, ship type and time range as strings.
 */
package com.solmeza.transportation.trans.bean

data class LocationVinDate(
    val endTime: String,
    val shipType: String,
    val startTime: String,
    val vehiclLicense: String,
    val vin: String
) {
    /**
     * Returns only vin, so any text rendering of this object shows just the vin.
     */
    override fun toString(): String {
        return vin
    }
}
