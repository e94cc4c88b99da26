package com.solmeza.transportation.collectionmanagement.bean

/**
 *描述:搜索车辆信息条件
 */
data class StockListRequestModel(
    var fuzzyUniqueCode: String = "",
    var fuzzyVin: String = "",
    var pageIndex: Int? = 1,
    var pageSize: Int? = 10
)
