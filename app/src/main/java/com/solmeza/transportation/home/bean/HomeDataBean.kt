/*
 * Nested objects default to new instances and waitApply to zero; waitHandlerApplyQty alone has no
 * default and must be passed, even as null.
 */
package com.solmeza.transportation.home.bean

data class HomeDataBean(
    var driverDate: DriverDate? = DriverDate(),
    var taskData: TaskData? = TaskData(),
    var vehicleDate: VehicleDate? = VehicleDate(),
    var waitApply: Int? = 0,
    var waitHandlerApplyQty:Int?
)
