/*
 * Holds the filter, paging and sort criteria for a stock list query, with every field defaulting
 * to an empty string, zero or an empty list.
 */
package com.solmeza.transportation.home.requestbean

/**
 * Being a data class, copy() is shallow, so a copied request shares the same sortFields list until
 * that property is reassigned.
 */
data class StockListRequestBean(

    var deliveryOrderNo: String = "",
    var instockTimeFrom: String = "",
    var instockTimeTo: String = "",
    var maintenanceStatus: String = "",
    var materCode: String = "",
    var materName: String = "",
    var pageIndex: Int = 0,
    var pageSize: Int = 0,
    var plant: String = "",
    var rpaValidate: String = "",
    var saleOrgCode: String = "",
    var sapOrderNo: String = "",
    var shipped: String = "",
    var sortFields: MutableList<SortField> = mutableListOf(),
    var uniqueCode: String = "",
    var vin: String = "",
    var warehouse: String = "",
    var warehouseSectionCode: String = ""
)
