/*
 * Copies an AMap location fix into a LocationRequestBean and returns the same values as a
 * snapshot. captureFromPortService reads the current location held by the PortServiceConnection
 * singleton. It rejects a missing fix or one with a nonzero error code and only then fills the
 * bean, so a null result means the bean was left unchanged.
 */
package com.solmeza.transportation.report.manage

import com.amap.api.location.AMapLocation
import com.solmeza.transportation.carriertask.requestbean.LocationRequestBean

/**
 * 位置快照读取与填充。
 * 从 [PortServiceConnection] 读 location，填充到 [LocationRequestBean]。
 */
object LocationSnapshotHelper {

    /**
     * Holds the same strings that were written into the bean.
     */
    data class LocationSnapshot(
        val address: String,
        val lng: String,
        val lat: String
    )

    /** 把 [location] 的地址/经纬度写入 [requestBean]，返回快照。 */
    fun applyLocation(location: AMapLocation, requestBean: LocationRequestBean): LocationSnapshot {
        /**
         * Coordinates become text with Double.toString, so the bean and the snapshot hold the same
         * strings.
         */
        val lng = location.longitude.toString()
        val lat = location.latitude.toString()
        /**
         * A null address becomes an empty string, so detail is never set to null here.
         */
        val address = location.address ?: ""
        requestBean.detail = address
        requestBean.longitude = lng
        requestBean.latitude = lat
        return LocationSnapshot(address, lng, lat)
    }

    /**
     * 从 PortService 读取位置并填充；无位置或位置不可用时返回 null。
     */
    fun captureFromPortService(requestBean: LocationRequestBean): LocationSnapshot? {
        val location = getPortServiceLocation() ?: return null
        if (!isValidLocation(location)) return null
        return applyLocation(location, requestBean)
    }

    /**
     * 从 [PortServiceConnection] 取当前位置。
     */
    fun getPortServiceLocation(): AMapLocation? =
        PortServiceConnection.getInstance().currentLocation

    /** 位置是否有效可用（errorCode==0）。 */
    fun isValidLocation(location: AMapLocation?): Boolean =
        location != null && location.errorCode == 0
}
