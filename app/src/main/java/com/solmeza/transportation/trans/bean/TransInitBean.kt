/*
 * Groups eight option lists and one carriageData object; holders can change vehicleTypeList,
 * driverStatusList, quasiDrivingTypeList and whetherList in place, while the other four lists are
 * read-only.
 */
package com.solmeza.transportation.trans.bean

data class TransInitBean(
    val approvalStatusList: List<ApprovalStatus>,
    val statusList: List<Status>,
    val vehicleStatusList: List<VehicleStatus>,
    val vehicleTypeList: MutableList<VehicleType>,
    val driverStatusList: MutableList<DriverStatus>,
    val driverTypeList: List<DriverType>,
    val quasiDrivingTypeList: MutableList<QuasiDrivingType>,
    val whetherList: MutableList<WhetherList>,
    val carriageData: CarriageData
)
