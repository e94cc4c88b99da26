/*
 * Six nullable Int counters, each defaulting to zero when left out of the constructor.
 */
package com.solmeza.transportation.home.bean

data class DriverDate(
    var all:Int? = 0,
    var idle:Int? = 0,
    var maintainOrRest:Int? = 0,
    var occupy:Int? = 0,
    var returnTrip:Int? = 0,
    var leaveWuLian:Int? = 0
)
