/*
 * Carries one record of carrier, vehicle, driver, dates and totals, and every property is a
 * mutable var with no default.
 */
package com.solmeza.transportation.trans.bean

/**
 * Properties typed Any take any non-null value, so readers must check the runtime type before
 * using them.
 */
data class DriverLastBean(
    var actualSignForDate: String,
    var assignmentdate: String,
    var carrier: String,
    var carriername: String,
    var carriershortname: String,
    var carriertype: Any,
    var carrierVehicleNo: String,
    var createtime: String,
    var deliveryDate: String,
    var driverName: Any,
    var driverPhone: Any,
    var id: String,
    var loadingmethod: Any,
    var loadingmethodname: Any,
    var receivingdate: String,
    var remark: String,
    var shipvia: String,
    var shipvianame: String,
    var signdate: Any,
    var totalamt: Int,
    var totalmileage: Any,
    var totalqty: Any
)
