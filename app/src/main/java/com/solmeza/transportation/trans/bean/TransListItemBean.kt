/*
 * Holds one record of driver, vehicle, carrier and approval fields as a serializable value type,
 * with a mutable selection flag carried alongside the data.
 */
package com.solmeza.transportation.trans.bean

import java.io.Serializable

/**
 * Java serialization needs every runtime value to be serializable, including those in Any fields
 * and the list elements. selectItem alone has a default, so callers may omit it and get false;
 * equals and hashCode still compare it.
 */
data class TransListItemBean(
    var approvarStatus: String,
    var approvarStatusName: String,
    var attachmentMap: Any,
    var auditTime: Any,
    var auditor: Any,
    var bizType: String,
    var bizTypeKeyList: Any,
    var bizTypeKeyvarueList: List<BizTypeKeyvarue>,
    var carrierCode: String,
    var carrierName: Any,
    var createBy: Any,
    var createByName: Any,
    var createTime: Any,
    var driverCode: String,
    var driverLicense: String,
    var driverName: String,
    var driverPhone: String,
    var driverStatus: String,
    var vehicleStatus: String,
    var driverStatusName: String,
    var expireTime: String,
    var gender: String,
    var id: String,
    var idCard: String,
    var quasiDrivingType: String,
    var status: String,
    var statusName: String,
    var stowageOrderId: String,
    var transportationUalification: String,
    var transportationUalificationName: String,
    var updateBy: Any,
    var updateByName: Any,
    var updateTime: Any,
    var carNo: String,
    var vin: String,
    var vehicleType: String,
    var vehicleTypeName: String,
    var selectItem: Boolean = false,
) : Serializable
