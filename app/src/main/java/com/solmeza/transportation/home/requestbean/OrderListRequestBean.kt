/*
 * Holds the criteria for an order-list request as one mutable value: text filters, time ranges,
 * list-valued filters, paging and sort order, each settable after construction.
 */
package com.solmeza.transportation.home.requestbean

/**
 * Every property has a default, so the no-argument constructor gives blank strings, empty lists
 * and pageIndex and pageSize of 0. sortFields starts as its own mutable list for appending
 * entries. excludeShipVia is the only nullable property, though it also defaults to an empty
 * string.
 */
data class OrderListRequestBean(
    var bizDivision: String="",
    var bizDivisionList: List<Any> = emptyList(),
    var costCenter: String="",
    var createTimeFrom: String="",
    var createTimeTo: String="",
    var destinationAddressCode: String="",
    var destinationAddressDetail: String="",
    var dmsOrderNo: String="",
    var materCode: String="",
    var orderSource: String="",
    var orderSourceList: List<Any> = emptyList(),
    var orderStatus: String="",
    var orderStatusList: List<Any> = emptyList(),
    var orderType: String="",
    var orderTypeList: List<Any> = emptyList(),
    var orgOrderNo: String="",
    var originAddressCode: String="",
    var originAddressDetail: String="",
    var pageIndex: Int =0,
    var pageSize: Int=0,
    var productionPlanNo: String="",
    var productionStatus: String="",
    var productionStatusList: List<Any> = emptyList(),
    var saleOrg: String="",
    var saleOrgList: List<Any> = emptyList(),
    var sellerToParty: String="",
    var sellerToPartyName: String="",
    var shipToParty: String="",
    var shipToPartyName: String="",
    var shipVia: String="",
    var shipViaList: List<Any> = emptyList(),
    var shippingOrderNo: String="",
    var sortFields: MutableList<SortFie> = mutableListOf(),
    var uniqueCode: String="",
    var updateTimeFrom: String="",
    var updateTimeTo: String="",
    var vin: String="",
    var excludeShipVia: String?="",
)
