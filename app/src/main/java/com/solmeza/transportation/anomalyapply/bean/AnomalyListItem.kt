/*
 * Holds one anomaly application record as a mutable bag of string fields that default to empty,
 * pairing coded values with display names such as status with statusName.
 */
package com.solmeza.transportation.anomalyapply.bean

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor on the JVM.
 * Equality, hashCode and copy cover all 29 properties.
 */
data class AnomalyListItem(
    var applyForType: String="",
    var applyForTypeName: String="",
    var auditTime: String="",
    var auditor: String="",
    var bizDivision: String="",
    var bizDivisionName: String="",
    var bizType: String="",
    var bizTypeName: String="",
    var carNo: String="",
    var carrierCode: String="",
    var carrierName: String="",
    var createBy: String="",
    var createByName: String="",
    var createTime: String="",
    var deliveryTime: String="",
    var driverName: String="",
    var driverPhone: String="",
    var id: String="",
    var refDeliveryNo: String="",
    var shipToPartyCode: String="",
    var shipToPartyName: String="",
    var shipViaCode: String="",
    var shipViaName: String="",
    var status: String="",
    var statusName: String="",
    var stowageOrderId: String="",
    var updateBy: String="",
    var updateByName: String="",
    var updateTime: String=""
)
