/*
 * Holds the fields of an approval request, each defaulting to an empty string so any can be left
 * unset.
 */
package com.solmeza.transportation.anomalyapply.requestbean

data class RatifyRequestBean(
    var dealerCost: String = "",
    var id: String = "",
    var remark: String = "",
    var status: String = "",
    var wzCost: String = "",
    var driverId: String = "",
    var vehicleId: String = "",
)
