/*
 * Track data states, each carrying an integer code: start, pause, resume, stop.
 */
package com.solmeza.transportation.report.enum_

//轨迹数据状态枚举
enum class TrackDataEnum(val type: Int) {
    STARTRUN(11),

    PAUSE(22),

    GO_RUNING(33),

    STOP(44)
}
