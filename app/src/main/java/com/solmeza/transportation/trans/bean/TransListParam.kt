/*
 * Paged query parameters for a transport list, defaulting to page 1, ten rows per page and
 * empty-string filters.
 */
package com.solmeza.transportation.trans.bean

/**
 * Every field has a default, so a no-argument call works, and each instance gets its own
 * bizTypeKeyList.
 */
data class TransListParam(
    var pageIndex: Int = 1,
    var pageSize: Int = 10,
    var vin: String = "",
    var carNo: String = "",
    var driverName: String = "",
    var bizType: String = "",//业务类型
    var driverPhone: String = "",
    var vehicleStatus: String = "",
    var status: String = "",
    var vehicleType: String = "",
    var driverStatus: String = "",
    var stowageOrderId: String = "",
    var quasiDrivingType: String = "",
    var transportationUalification: String = "",//运输资质
    var bizTypeKeyList: MutableList<String> = ArrayList(),
    var approvalStatus: String = "",
)
