/*
 * Holds one trip's queried state: tripId, position, time, status, mileage, average speed, evidence
 * flag, steps, signal level and delivery order numbers.
 */
package com.solmeza.transportation.report.bean

import java.io.Serializable

/**
 * Serializable, so it can be written with Java serialization; most numeric values are strings
 * defaulting to "0", and deliveryOrderNoList starts empty but may be null.
 */
data class TripQueryBean (
    var tripId: String,
    var longitude: Double,
    var latitude: Double,
    var dataTime: String,
    var totalTimesFormat: String,
    var tripStatus: String,

    /**
     * 是否需要更新订单坐标
     */
    var locationUpdate: String = "0",

    /**
     * 轨迹里程
     */
    var miles: String = "0",

    /**
     * 平均速度
     */
    var avgSpeed: String = "0",

    /**
     * 总里程数
     */
    var totalMiles: String = "0",

    /**
     * 有效证据标识
     */
    var effectiveFlag: String = "0",

    /**
     * 订单执行情况
     */
    var detail: String = "",

    /**
     * 今日步数
     */
    var steps: Int = 0,

    /**
     * 信号强度
     */
    var signalLevel: String,

    /**
     * 今日总步数
     */
    var todaySteps: Int,

    /**
     * 配送单
     */
    var deliveryOrderNoList: List<String>? = arrayListOf()
): Serializable
