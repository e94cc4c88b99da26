package com.solmeza.transportation.util.location

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener

/**
 * Hands every AMap fix of GdLocationTool to the listener set with setLocationBdListener, with the
 * fix's error code as its state (0: a good fix).
 */
class GaodeAMapLocationListener : AMapLocationListener {

    private var onOrientationListener: OnOrientationListener? = null

    fun setLocationBdListener(listener: OnOrientationListener?) {
        onOrientationListener = listener
    }

    override fun onLocationChanged(location: AMapLocation?) {
        if (location != null) {
            onOrientationListener?.onOrientationChanged(location, location.errorCode)
        }
    }

    interface OnOrientationListener {
        fun onOrientationChanged(locationAMap: AMapLocation, locationState: Int)
    }
}
