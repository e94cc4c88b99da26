/*
 * Carries a nullable driver id and nullable item ids, both defaulting to empty.
 */
package com.solmeza.transportation.carriertask.requestbean

data class DeliveryAssignDriverRequestBean(
    var driverId: String? = "",
    var itemIds: List<String>? = listOf()
)
