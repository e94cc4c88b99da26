/*
 * Holds one anomaly application record for a carrier task, pairing each code field, such as
 * bizType, status or carrierCode, with a display name and keeping all times as text.
 */
package com.solmeza.transportation.carriertask.bean

/**
 * Every property is a mutable nullable String with an empty-string default, so the class can be
 * built with no arguments. Its generated equals, hashCode and copy compare or copy all properties.
 */
data class AnomalyApplies(
    var applyForType: String? = "",
    var applyForTypeName: String?="",
    var auditTime: String?="",
    var auditor: String?="",
    var bizDivision: String?="",
    var bizDivisionName: String?="",
    var bizType: String? = "",
    var bizTypeName: String?="",
    var carNo: String?="",
    var carrierCode: String?="",
    var carrierName: String?="",
    var createBy: String?="",
    var createByName: String?="",
    var createTime: String?="",
    var deliveryTime:String?="",
    var driverName: String?="",
    var driverPhone: String?="",
    var id: String?="",
    var refDeliveryNo: String?="",
    var shipToPartyCode: String?="",
    var shipToPartyName:String?="",
    var shipViaCode:String?="",
    var shipViaName:String?="",
    var status: String? = "",
    var statusName:String?="",
    var stowageOrderId: String?="",
    var updateBy:String?="",
    var updateByName:String?="",
    var updateTime: String?="",
)
