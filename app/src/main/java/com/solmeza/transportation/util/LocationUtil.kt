/*
 * Wraps an AMap location client whose lifetime follows the LifecycleOwner passed as context.
 * Construction registers the observer, creates the client with continuous high-accuracy options
 * and attaches the listener, but does not start locating. reStartLocation starts it, and
 * ON_DESTROY calls destroyLocation and unregisters. After destroy both fields are null, so later
 * reStartLocation calls do nothing.
 */
package com.solmeza.transportation.util

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.solmeza.transportation.R
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.ext.initAMap

/**
 * @Description: 销毁时自动关闭定位，并设置定位监听
 * @param context 需实现 LifecycleOwner
 */
class LocationUtil(context: Context, locationListener: AMapLocationListener) :
    LifecycleObserver {

    var locationClient: AMapLocationClient? = null

    var locationOption: AMapLocationClientOption? = null

    init {
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        } else {
            // Contexts that are not a LifecycleOwner are rejected, because then nothing would
            // trigger the ON_DESTROY cleanup.
            throw IllegalArgumentException(WzApplication.application.getString(R.string.error_text))
        }
        initAMap(context.applicationContext)
        // The client is built on the application context rather than the passed context.
        locationClient = AMapLocationClient(WzApplication.context)
        locationOption = getDefaultOption()
        locationClient?.apply {
            setLocationOption(locationOption)
            setLocationListener(locationListener)
        }
    }


    /**
     * 默认的定位参数
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        val mOption = AMapLocationClientOption()
        mOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //设置定位模式为高精度
        mOption.isGpsFirst = true //gps优先
        mOption.httpTimeOut = 30000 //网络请求超时时间
        // Fixes keep arriving every 5000 ms because isOnceLocation is false below.
        mOption.setInterval(5000) //定位间隔
        mOption.isNeedAddress = true //返回逆地理地址信息
        mOption.isOnceLocation = false //持续定位
        mOption.isOnceLocationLatest =
            false //不等待wifi刷新
        // Called on the class, not on mOption, so this protocol setting is not scoped to this
        // option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP) //网络请求使用HTTP协议
        mOption.isSensorEnable = true //使用传感器
        mOption.isWifiScan =
            true //开启wifi扫描
        mOption.isLocationCacheEnable = false //不使用缓存定位
        mOption.geoLanguage =
            AMapLocationClientOption.GeoLanguage.DEFAULT //逆地理信息使用默认语言

        return mOption
    }


    fun reStartLocation() {
        locationClient?.apply {
            // Stopping first means this also restarts a client that is already running.
            stopLocation()
            startLocation()
        }
    }

    /**
     * 销毁方法
     */
    fun destroyLocation() {
        LogUtil.logInfo("销毁定位")
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        // Nulling turns later calls through ?. into no-ops instead of touching the destroyed
        // client.
        locationClient = null
        locationOption = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun ondestory(owner: LifecycleOwner) {
        destroyLocation()
        owner.lifecycle.removeObserver(this)
    }

}
