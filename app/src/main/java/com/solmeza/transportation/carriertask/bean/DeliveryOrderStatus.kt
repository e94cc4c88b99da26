/*
 * Pairs a display itemText with its itemValue; both are nullable and default to empty strings.
 */
package com.solmeza.transportation.carriertask.bean

data class DeliveryOrderStatus(
    var itemText: String? = "",
    var itemValue: String? = ""
)
