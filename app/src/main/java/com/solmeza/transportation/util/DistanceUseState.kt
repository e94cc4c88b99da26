/*
 * Geometry helpers for location tracking. getDistance gives the great-circle distance between two
 * coordinates, and locationUpdateState checks whether a new fix repeats the previous fix's
 * timestamp. mutilSpeedDistance_kmh estimates the distance covered in an interval from its start
 * and end speeds, using the shared acceleration a and speed cap vmax. Those two are mutable
 * object-wide settings, so changing them alters every later estimate.
 */
package com.solmeza.transportation.util

import com.amap.api.location.AMapLocation
import com.solmeza.mvvmlib.util.LogUtils

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 计算两点经纬度距离
 */
object DistanceUseState {
    private const val EARTH_RADIUS = 6378138.0//赤道半径(单位m)

    var vmax80 = 22
    var vmax = 22
    var a = 2.77 // 加速度

    /**
     * 求两经纬度距离
     * @param latitude1 第一点的纬度
     * @param longitude1 第一点的经度
     * @param latitude2 第二点的纬度
     * @param longitude2 第二点的经度
     * @return 返回的距离，单位m
     */
    fun getDistance(latitude1: Double, longitude1: Double, latitude2: Double, longitude2: Double): Double {

        val radLat1 = Math.toRadians(latitude1)
        val radLat2 = Math.toRadians(latitude2)
        val a = radLat1 - radLat2
        val b = Math.toRadians(longitude1) - Math.toRadians(longitude2)
        // Haversine formula; e.g. 1 degree of latitude at equal longitude gives a central angle
        // ≈0.017453 rad, times EARTH_RADIUS ≈ 111,320 m.
        var s = 2 * asin(sqrt(sin(a / 2).pow(2.0) + cos(radLat1) * cos(radLat2) * sin(b / 2).pow(2.0)))
        s *= EARTH_RADIUS
        return s
    }

    /**
     *  与上一点时间相同返回"0"，否则返回"1"
     */
    fun locationUpdateState(location: AMapLocation, lastbdLocationCurentss: AMapLocation?): String {
        if(lastbdLocationCurentss!=null){
            LogUtils.debugInfo("locationUpdateState:time::${location.time}"
                    +",,,last:${lastbdLocationCurentss.time}")
            // Only the timestamps are compared; a missing previous fix counts as an update.
            if(location.time == lastbdLocationCurentss.time)
                return "0"
        }
        return "1"
    }

    /**
     *位移距离
     * @param time  时间
     * @param v00 初速度
     * @param v11 末速度
     */
    fun mutilSpeedDistance_kmh(time: Long, v00: Float = 0F, v11: Float = 0F): Double {
        LogUtils.debugInfo("mutilSpeedDistance_kmh time：${time} v0:${v00},,v1:${v11}")
        var sss = 0.0
        var v0 = v00
        var v1 = v11
        // Speeds are taken as magnitudes, so a negative sign does not reduce the distance.
        if (v0 < 0) {
            v0 = v0 * (-1F)
        }
        if (v1 < 0) {
            v1 = v1 * (-1F)
        }
        // Peak speed if the interval is spent accelerating from v0 at rate a and then decelerating
        // at a to v1, since (v2-v0)/a + (v2-v1)/a equals time.
        var v2 = (a * time + v0 + v1) / 2  //若是匀加速最大速度
        LogUtils.debugInfo("mutilSpeedDistance_kmh::${v2},,time:${time},,v0:${v0},,v1::${v1}")
        if (v2 > vmax) {
            LogUtils.debugInfo("mutilSpeedDistance_kmh:v2_max:${v2},,time:${time},,v0:${v0},,v1::${v1}")
            val t1 = (vmax - v0) / a
            val s1 = v0 * t1 + a * t1 * t1 / 2
            LogUtils.debugInfo("mutilSpeedDistance_kmh:v2_max t1:${t1},,s1:${s1}")
            val t2 = (vmax - v1) / a
            val s2 = v1 * t2 + a * t2 * t2 / 2
            LogUtils.debugInfo("mutilSpeedDistance_kmh:v2_max t2:${t2},,s2:${s2}")
            // Capped profile: accelerate to vmax, cruise for the remaining time, then decelerate.
            // E.g. time 20 with both speeds 0 gives t1=t2≈7.94 and s1=s2≈87.4, plus cruise
            // 22×4.12≈90.6, for a total ≈265.3.
            sss = vmax * (time - t1 - t2) + s1 + s2
            LogUtils.debugInfo("mutilSpeedDistance_kmh:v2_max: sss:${sss}")

        } else {
            //一次加速
            val t1 = (v2 - v0) / a
            LogUtils.debugInfo("mutilSpeedDistance_kmh:t1:${t1},,v0:${v0},,v1:${v1}")
            //一次减速
            val t2 = (v2 - v1) / a
            LogUtils.debugInfo("mutilSpeedDistance_kmh:t2:${t2}")
            // E.g. time 10 with both speeds 0: v2=13.85 and t1=t2=5, so each phase covers 34.625,
            // for a total of 69.25.
            sss = v0 * t1 + a * t1 * t1 / 2 + (v1 * t2 + a * t2 * t2 / 2)
            LogUtils.debugInfo("mutilSpeedDistance_kmh: s:${sss}")
        }
        return sss
    }
}
