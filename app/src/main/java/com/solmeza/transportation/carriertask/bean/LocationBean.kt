/*
 * Holds one location record: coordinates, a detail text, an exception flag, an order and driver
 * reference, and creator and updater fields.
 */
package com.solmeza.transportation.carriertask.bean

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class LocationBean(
    var attachmentId: String = "",
    var createBy: String = "",
    var createByName: String = "",
    var createTime: String = "",
    var detail: String = "",
    var exception: Boolean = false,
    var id: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var refDeliveryOrderNo: String = "",
    var refDriverId: String = "",
    var updateBy: String = "",
    var updateByName: String = "",
    var updateTime: String = ""
)
