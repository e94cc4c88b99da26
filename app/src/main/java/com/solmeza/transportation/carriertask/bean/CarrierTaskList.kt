/*
 * Holds one carrier task record as mutable, nullable properties, each defaulting to an empty
 * string or zero, so an instance can be built with no arguments.
 */
package com.solmeza.transportation.carriertask.bean

/**
 * As a data class, equality and copy() cover all fourteen properties.
 */
data class CarrierTaskList(
     var carrier: String? = "",
     var carrierName: String? = "",
     var carrierShortName: String? = "",
     var carrierVehicleNo: String? = "",
     var createTime: String? = "",
     var id: String? = "",
     var shipVia: String? = "",
     var shipViaName: String? = "",
     var loadingMethodName :String? ="",
     var totalMileage: String? = "",
     var totalAmt: Float? = 0F,
     var totalQty: Float? = 0F,
     var orderStatus: String? = "",
     var orderStatusName: String? = "",
 )
