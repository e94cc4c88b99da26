/*
 * Request body pairing one driver id with the item ids to assign.
 */
package com.solmeza.transportation.carriertask.bean

data class AssignDriveRequestBean(
    var driverId:String = "",
    var itemIds:MutableList<String> = mutableListOf()
)
