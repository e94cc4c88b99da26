/*
 * Holds four mutable integer counts, each defaulting to zero.
 */
package com.solmeza.transportation.carriertask.bean

data class CarrierNumBean(
    var totalQty: Int = 0,
    var transitQty: Int = 0,
    var waitAcceptQty: Int = 0,
    var waitDelivery: Int = 0
)
