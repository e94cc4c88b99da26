/*
 * Holds one progress entry's createTime, opt and optName as strings, each defaulting to empty so
 * the class can be built without arguments.
 */
package com.solmeza.transportation.carriertask.bean

data class DeliveryBizProgresse(
    var createTime: String = "",
    var opt: String = "",
    var optName: String = ""
)
