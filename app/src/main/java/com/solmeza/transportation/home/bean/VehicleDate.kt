/*
 * Holds nullable vehicle counts by status, each defaulting to zero when that argument is omitted.
 */
package com.solmeza.transportation.home.bean

data class VehicleDate(
    /**车辆总数量*/
    var all: Int? = 0,
    /**待命*/
    var idle: Int? = 0,
    /**检修/休息*/
    var maintainOrRest: Int? = 0,
    /**占用*/
    var occupy: Int? = 0,
    /**在途返程*/
    var returnTrip: Int? = 0,
    var leaveWuLian: Int? = 0
)
