/*
 * Holds a set of integer counts, each defaulting to zero when omitted.
 */
package com.solmeza.transportation.trans.bean

data class CarriageData(
    val occupy: Int = 0,//占用
    val returnTrip: Int = 0,//回程
    val idle: Int = 0,//空闲
    val all: Int = 0,
    val leaveWuLian: Int = 0,//	离五联

    )
