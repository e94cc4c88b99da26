/*
 * Holds one vehicle's position, online state and status record, with every field nullable.
 */
package com.solmeza.transportation.trans.bean

/**
 * Every property defaults to an empty string or 0.0, so a no-argument instance exists, yet any
 * field may still be set to null.
 */
data class CarPositionBean(
    var carNo: String? = "",
    var id: String? = "",
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var onLineStatus: String? = "",
    var onLineStatusName: String? = "",
    var positionTime: String? = "",
    var status: String? = "",
    var statusName: String? = "",
    var stowageOrderId: String? = "",
    var vehicleAddress: String? = "",
    var vehicleStatus: String? = "",
    var vehicleStatusName: String? = "",
    var vehicleType: String? = "",
    var vehicleTypeName: String? = "",
    var vin: String? = ""
)
