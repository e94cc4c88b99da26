/*
 * Holds one vehicle record in which approval, status, vehicle status and type each appear twice,
 * as a code and as a matching name.
 */
package com.solmeza.transportation.carriertask.bean

/**
 * Every property is a nullable, mutable String that defaults to empty, so a no-argument instance
 * is valid and any field may later hold null.
 */
data class CarListItemBean(
    var approvalStatus:String? = "",
    var approvalStatusName:String? = "",
    var auditTime:String? = "",
    var auditor:String? = "",
    var carNo:String? = "",
    var carrierCode:String? = "",
    var carrierName:String? = "",
    var createBy:String? = "",
    var createTime:String? = "",
    var id:String? = "",
    var status:String? = "",
    var statusName:String? = "",
    var stowageOrderId:String? = "",
    var updateBy:String? = "",
    var updateTime:String? = "",
    var vehicleStatus:String? = "",
    var vehicleStatusName:String? = "",
    var vehicleType:String? = "",
    var vehicleTypeName:String? = "",
    var vin:String? = ""
)
