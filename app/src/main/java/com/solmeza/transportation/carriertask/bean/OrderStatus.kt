/*
 * Pairs an order ID with its status text; both default to empty strings.
 */
package com.solmeza.transportation.carriertask.bean

data class OrderStatus(
    var orderId: String = "",
    var status: String = ""
)
