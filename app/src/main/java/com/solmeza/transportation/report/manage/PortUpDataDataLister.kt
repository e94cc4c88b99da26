/*
 * Defines the callbacks for report updates, nullable AMap location fixes and a stop notification.
 */
package com.solmeza.transportation.report.manage

import com.amap.api.location.AMapLocation
import com.solmeza.transportation.report.bean.ReportBean

interface PortUpDataDataLister {
    fun updataLister(bean: ReportBean)
    fun updateLocation(mBDLocation: AMapLocation?)
    fun updataStopListener()
}
