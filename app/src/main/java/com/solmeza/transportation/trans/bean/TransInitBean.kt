package com.solmeza.transportation.trans.bean

/**
 * Groups every option list with carriageData; all properties are non-null, so each list must be
 * present, though it may be empty.
 */
data class TransInitBean(
    val approvalStatusList: List<ApprovalStatus>,
    val statusList: List<Status>,
    val vehicleStatusList: List<VehicleStatus>,
    val vehicleTypeList: List<VehicleType>,
    val driverStatusList: List<DriverStatus>,
    val driverTypeList: List<DriverType>,
    val quasiDrivingTypeList: List<QuasiDrivingType>,
    val whetherList: List<WhetherList>,
    val carriageData: CarriageData
)
