/*
 * Groups location dates with a vehicle license and VIN; toString returns only the VIN.
 */
package com.solmeza.transportation.trans.bean

data class TransLocationInit(
    val locationDateList: List<LocationDate>,
    val vehiclLicense: String,
    val vin: String
){
    override fun toString(): String {
        return vin ?: ""
    }
}
