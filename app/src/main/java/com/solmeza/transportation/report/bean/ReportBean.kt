/*
 * Holds one report sample: its type, optional coordinates, GPS accuracy status, speed, mileage,
 * time and step counts.
 */
package com.solmeza.transportation.report.bean

data class ReportBean (
    var type: String, //上报类型

    var latitude: Double?,

    var longitude: Double?,

    var gpsAccuracyStatus: Int? = 0,

    var speed: Float?,

    var mile: Double? = 0.0,

    var time: Long, //时间

    var stepCount: Int,

    var todaySteps: Int
)
