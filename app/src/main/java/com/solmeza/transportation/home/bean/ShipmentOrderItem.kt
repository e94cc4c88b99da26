/*
 * Describes one material line by code, name and production status, plus three integer quantities
 * that each default to zero.
 */
package com.solmeza.transportation.home.bean

data class ShipmentOrderItem(
    var materCode: String = "",
    var materName: String = "",
    var productionStatus: String = "",
    var productionStatusName: String = "",
    var qty: Int = 0,
    var rejectQty: Int = 0,
    var stowageQty: Int = 0
)
