/*
 * Wraps one AMap location client configured for a single high-accuracy fix per start, plus a
 * notification with fixed text for background mode. initLocationTool builds the client with the
 * caller's listener and then builds the notification. startLocation and stopLocation drive that
 * client and optionally enter or leave background mode. destoryLocation unregisters the listener
 * and drops the client and its option. The shared instance is created on first access and then
 * reused.
 */
package com.solmeza.transportation.util.location

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R

public class GdLocationTool{
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    //声明mListener对象，定位监听器
    var myLocationListener: GaodeAMapLocationListener? = null
    var TAG: String = "GdLocationTool"

    var isCreateChannel = false
    @SuppressLint("StaticFieldLeak")
    private var notificationManager: NotificationManager? = null
    private val NOTIFICATION_CHANNEL_NAME = "BackgroundLocation"

    companion object {
        /**
         * Holds the shared instance once the instance getter has created it on first read.
         */
        var mLocationTool: GdLocationTool? = null
        val instance: GdLocationTool?
            get() {
                if (mLocationTool == null)
                    mLocationTool = GdLocationTool()
                return mLocationTool
            }
    }


    private var mNotification: Notification? = null

    val notifaction: Notification?
        get() {
            return mNotification
        }

    @SuppressLint("NewApi")
    private fun buildNotification(context: Context?) {

        var builder: Notification.Builder? = null
        if (Build.VERSION.SDK_INT >= 26) {
            //Android 8.0及以上需要配置NotificationChannel
            if (notificationManager == null) {
                notificationManager =
                    context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            }
            var channelId = context?.packageName
            if (channelId == null) {
                channelId = "1000"
            }
            // The channel is created at most once per instance; later builds reuse its id.
            if (!isCreateChannel) {
                val notificationChannel =
                    NotificationChannel(channelId, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
                notificationChannel.enableLights(true)//是否开启指示灯
                notificationChannel.lightColor = Color.BLUE//指示灯颜色
                notificationChannel.setShowBadge(true)//是否在桌面图标上显示角标
                notificationManager!!.createNotificationChannel(notificationChannel)
                isCreateChannel = true
            }
            builder = Notification.Builder(context?.applicationContext, channelId)
        } else {
            builder = Notification.Builder(context?.applicationContext)
        }
        // The text and title are fixed literals because this builder takes no content argument.
        val text:String = "正在后台运行"

        builder.setSmallIcon(R.mipmap.location_index)
            .setContentTitle("示例物流")
            .setContentText(text)
            .setWhen(System.currentTimeMillis())
        // The notification is only stored here and reaches the client solely through
        // enableBackgroundLocation.
        mNotification = builder.build()

    }

    /**
     * 默认的定位参数
     */

    private val defaultOption: AMapLocationClientOption
        get() {
            // Each read returns a new option object with the settings below.
            val mOption = AMapLocationClientOption()
            mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            mOption.isGpsFirst = true          //可选，设置是否gps优先，只在高精度模式下有效。默认关闭
            mOption.httpTimeOut = 30000          //可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
            mOption.interval = 60000             //可选，设置定位间隔。默认为2秒

            // Each startLocation therefore yields one fix, and another start is needed for a fresh
            // one.
            mOption.setOnceLocation(true)          //可选，设置是否仅定位一次，此处为单次定位

            mOption.setOnceLocationLatest(false)
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
            mOption.isSensorEnable = false
            mOption.isWifiScan = true                   //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
            mOption.isLocationCacheEnable = false       //可选，设置是否使用缓存定位，默认为true
            return mOption
        }



    //销毁定位
    fun destoryLocation() {
        // Does nothing when no client exists, so repeated calls are harmless.
        if (null != locationClient) {
            LogUtils.debugInfo(TAG,"stopLocation:1111")
            // Uses the listener stored by initLocation, so exactly that listener is unregistered
            // before onDestroy.
            locationClient?.unRegisterLocationListener(myLocationListener)
            locationClient?.onDestroy()
            myLocationListener = null
            locationClient = null
            locationOption = null
        }
    }
    /**
     * Call destoryLocation before re-initializing: this method overwrites locationClient without
     * destroying the client held before. Construction errors are printed and swallowed, which
     * leaves later calls as no-ops.
     */
    fun initLocation(context: Context, listener: GaodeAMapLocationListener) {
        try {
            //初始化定位
            locationClient = AMapLocationClient(context)
            //初始化定位参数
            locationOption = defaultOption
            //设置定位参数
            locationClient?.setLocationOption(locationOption)
            // 设置定位监听
            var ml:AMapLocationListener = listener
            // The listener is kept so destoryLocation can unregister the same object.
            myLocationListener = listener
            locationClient?.setLocationListener(ml)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initLocationTool(activity: Context, listener: GaodeAMapLocationListener) {

        LogUtils.debugInfo(TAG,"initLocationTool")

        initLocation(activity, listener)
        // The notification is built after the client is set up; it is built even if client
        // construction failed.
        buildNotification(activity)
    }

    /**
     * Re-applies the stored option and starts the client. With backGround true, it passes 2001 as
     * the notification id along with the stored notification.
     */
    fun startLocation(backGround: Boolean = false) {
        try {
            LogUtils.debugInfo(TAG,"startLocation:0000")
            locationClient?.setLocationOption(locationOption)
            locationClient?.startLocation()
            if (backGround)
                locationClient?.enableBackgroundLocation(2001, mNotification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 停止定位
     */
    fun stopLocation(backGround: Boolean = false) {
        try {
            LogUtils.debugInfo(TAG,"stopLocation:0000")
            if (backGround)
                // Background mode is left only on request; updates are stopped whenever a client
                // exists.
                locationClient?.disableBackgroundLocation(true)
            if (null != locationClient)
                locationClient?.stopLocation()
            if (null != locationClient) {
                LogUtils.debugInfo(TAG,"stopLocation:0000 !=null")
            }else{
                LogUtils.debugInfo(TAG,"stopLocation:0000 == null")
            }

        } catch (e: Exception) {
            // Exceptions from the client are printed and logged, never rethrown to the caller.
            e.printStackTrace()
            LogUtils.debugInfo(TAG,"stopLocation:$e")
        }
    }

}
