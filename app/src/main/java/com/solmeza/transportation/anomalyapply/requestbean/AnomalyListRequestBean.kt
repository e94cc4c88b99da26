/*
 * Carries the filters and paging for a list query of anomaly records; each property is mutable and
 * has a default, so a caller can build it with no arguments and set only the filters it needs.
 */
package com.solmeza.transportation.anomalyapply.requestbean

/**
 * Being a data class, equality and copy cover all 26 properties; time filters come as From/To
 * string pairs, and pageIndex and pageSize both default to 1.
 */
data class AnomalyListRequestBean(
        var applyForType: String = "",
        var auditTimeFrom: String = "",
        var auditTimeTo: String = "",
        var auditor: String = "",
        var bizDivision: String = "",
        var bizType: String = "",
        var carNo: String = "",
        var carrierCode: String = "",
        var carrierName: String = "",
        var createBy: String = "",
        var createTimeFrom: String = "",
        var createTimeTo: String = "",
        var deliveryTimeFrom: String = "",
        var deliveryTimeTo: String = "",
        var driverName: String = "",
        var driverPhone: String = "",
        var id: String = "",
        var read: Boolean = false,
        var refDeliveryNo: String = "",
        var shipToPartyCode: String = "",
        var shipToPartyName: String = "",
        var shipViaCode: String = "",
        var status: String = "",
        var stowageOrderId: String = "",
        var pageIndex: Int = 1,
        var pageSize: Int = 1
)
