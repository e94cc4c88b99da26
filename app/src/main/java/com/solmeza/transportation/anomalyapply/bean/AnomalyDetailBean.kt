/*
 * A mutable holder for one anomaly application record, covering the applicant and reason, business
 * classification, carrier, driver and vehicle, delivery details, addresses, costs, review remarks
 * and replacement vehicle and driver fields. Many values come as a code paired with a display
 * name, such as bizType and bizTypeName. Attachments are kept both as an ID list and as
 * DeliveryAttachmentGroup entries. Every property has a default, so an instance can be built with
 * no arguments.
 */
package com.solmeza.transportation.anomalyapply.bean

import com.solmeza.transportation.carriertask.bean.DeliveryAttachmentGroup

/**
 * As a data class, equality and copy use every field, and copy is shallow, so copies share the
 * same two MutableList instances. applyAmt is text, while dealerCost and wzCost are Floats that
 * start at 0.0F.
 */
data class AnomalyDetailBean(
    var applyForType: String = "",
    var applyForTypeName: String = "",
    var applyReason: String = "",
    var beforeApplyForType: String = "",
    var attachmentIdList: MutableList<String> = mutableListOf(),
    var attachmentList: MutableList<DeliveryAttachmentGroup> = mutableListOf(),
    var bizDivision: String = "",
    var bizDivisionName: String = "",
    var bizType: String = "",
    var bizTypeName: String = "",
    var carNo: String = "",
    var carrierCode: String = "",
    var carrierName: String = "",
    var deliveryTime: String = "",
    var driverId: String = "",
    var driverName: String = "",
    var driverPhone: String = "",
    var estimatedShippingTime: String = "",
    var handleMethod: String = "",
    var id: String = "",
    var refDeliveryNo: String = "",
    var shipToPartyCode: String = "",
    var shipViaCode: String = "",
    var shipViaName: String = "",
    var status: String = "",
    var statusName: String = "",
    var stowageOrderId: String = "",
    var vins: String = "",
    var balanceType: String = "",
    var balanceTypeName: String = "",
    var applyAmt: String = "",
    var dealerCost: Float = 0.0F,
    var beforeAddress: String = "",
    var afterAddress: String = "",
    var afterBalanceMileage: String = "",
    var handleMethodName: String = "",
    var createBy: String = "",
    var createByName: String = "",
    var createTime: String = "",
    var carrierAuditRemark: String = "",
    var remark: String = "",
    var maintenanceBillNumber: String = "",//维修单号
    var wzCost: Float = 0.0F,//维修费用(我司)
    var carrierType: String = "",
    var breedingCompany: String = "",//所属养殖公司
    var newVehicleId: String = "",//新车辆ID
    var newPlateNumber: String = "",//新车牌号
    var newDriverId: String = "",//新司机ID
    var newDriverName: String = "",//新司机名称
    var newDriverPhone: String = "",//新司机手机号
)
