package com.solmeza.transportation.util.location

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener

/**
 * The one listener of GdLocationServicesTool's background fixes: hands each fix to the listener
 * set with setLocationBdListener, with the fix's error code as its state (0: a good fix).
 */
class GaodeAMapLocationServicesListener private constructor() : AMapLocationListener {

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
        fun onOrientationChanged(gdLocation: AMapLocation, locationState: Int)
    }

    companion object {
        private val listener by lazy { GaodeAMapLocationServicesListener() }

        fun getInstance(): GaodeAMapLocationServicesListener = listener
    }
}
