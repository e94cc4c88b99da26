/*
 * Holds the details of one carrier task in mutable fields, each with a default value, so an
 * instance can be created without arguments and filled in afterwards.
 */
package com.solmeza.transportation.carriertask.bean

/**
 * No field starts as null. Because signDate defaults to a fresh Any(), which compares by identity,
 * two instances built with default values are not equal under the generated equals unless signDate
 * is set to equal values.
 */
data class CarrierTaskDetailBean(
    var assignmentDate: String = "",
    var carrier: String = "",
    var carrierId: String = "",
    var carrierName: String = "",
    var carrierShortName: String = "",
    var carrierType: String = "",
    var carrierTypeName: String = "",
    var carrierVehicleId: String = "",
    var carrierVehicleNo: String = "",
    var createByName: String = "",
    var createTime: String = "",
    var deliveryDate: String = "",
    var driverName: String = "",
    var stowageSource: String = "",
    var id: String = "",
    var orderStatus: String = "",
    var orderStatusName: String = "",
    var receivingDate: String = "",
    var remark: String = "",
    var shipVia: String = "",
    var shipViaName: String = "",
    var loadingMethodName: String = "",
    var receivingTime: String = "",
    var signDate: Any = Any(),
    var spotCheckAttachmentGroup: DeliveryAttachmentGroupS = DeliveryAttachmentGroupS(),
    var stowageDeliveryOrders: MutableList<StowageDeliveryOrder> = mutableListOf(),
    var totalAmt: Float = 0F,
    var totalQty: Int = 0,
)
