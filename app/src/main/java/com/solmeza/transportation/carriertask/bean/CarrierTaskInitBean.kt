/*
 * Bundles option lists of carrier types, load modes, ship-via entries, branches and delivery order
 * statuses.
 */
package com.solmeza.transportation.carriertask.bean

/**
 * Each list defaults to empty yet is nullable, so callers still need null checks.
 */
data class CarrierTaskInitBean(
    var carrierTypeList: MutableList<CarrierType>? = arrayListOf(),
    var loadModeList: MutableList<LoadMode>? = arrayListOf(),
    var shipViaList: MutableList<ShipVia>? = arrayListOf(),
    var branchList: MutableList<LoadMode>? = arrayListOf(),
    var deliveryOrderStatusList: MutableList<DeliveryOrderStatus>? = arrayListOf(),
)
