/*
 * A transport time window with vessel, plate, VIN and track flag, shown as a time range.
 */
package com.solmeza.transportation.trans.bean

import com.solmeza.transportation.util.TimeUtils

data class LocationDate(
    //结束时间
    var endTime: String? = "",
    //船号
    var shipType: String? = "",
    //开始时间
    var startTime: String? = "",
    //车牌号
    var vehiclLicense: String? = "",
    //vin 码
    var vin: String? = "",
    //0 不显示运输轨迹 1 显示运输轨迹
    var trackType: String? = ""
) {
    override fun toString(): String {
        // Only the two times appear, each passed through TimeUtils.dealTime and joined by "--".
        return TimeUtils.dealTime(startTime) + "--" + TimeUtils.dealTime(endTime)
    }
}
