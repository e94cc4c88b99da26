/*
 * Carries the filter, paging and sort fields for a carrier task list query.
 */
package com.solmeza.transportation.carriertask.requestbean

data class CarrierTaskListRequest(
    var carrier: String? = "",
    var carrierVehicleNo: String? = "",
    var driverName: String? = "",
    var orderNo: String? = "",
    var orderStatus: String? = "",
    var pageIndex: Int? = 1,
    var pageSize: Int? = 10,

    var receivingDateFrom: String? = "",
    var receivingDateTo: String? = "",
    var shipToParty: String? = "",
    var shipVia: String? = "",

    var bizDivision: String? = "",

    var sortFields: MutableList<SortField> = mutableListOf(),

    var tabIndex: String? = "",


)
