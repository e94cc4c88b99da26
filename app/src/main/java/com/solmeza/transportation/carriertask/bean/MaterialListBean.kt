package com.solmeza.transportation.carriertask.bean

/**
 * Every field defaults to an empty string, so Kotlin also generates a no-argument constructor.
 */
data class MaterialListBean(
    var carrierType: String = "",  // 托运商标识
    var carrierVehicleNo: String = "",  // 承运车号
    var driverName: String = "",  // 司机名称
    var driverPhone: String = "",  // 司机电话
    var id: String = "",  // ID
    var materCode: String = "",  // 物料编码
    var roofSign: String = "", // 顶盖标识代码
    var roofSignName: String = "",  // 顶盖标识
    var uniqueCode: String = "",  // 唯一码
    var vin: String = "",  // VIN码
)
