/*
 * Holds five nullable vehicle fields, each defaulting to an empty string rather than null.
 */
package com.solmeza.transportation.trans.bean

data class CarPositionRequest(
    var carNo: String? = "",
    var carrierCode: String? = "",
    var id: String? = "",
    var vehicleStatus: String?="",
    var vehicleType: String?=""
)
