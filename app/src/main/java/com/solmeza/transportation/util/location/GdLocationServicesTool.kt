/*
 * Wraps a single AMap location client for continuous updates: it asks for a high-accuracy fix
 * every 60 s and keeps a notification for background mode. initLocationTool must run first,
 * because it destroys any earlier client, builds a new one with the caller's listener and builds
 * the notification. startLocation and stopLocation then drive that client, optionally entering or
 * leaving background mode. destoryLocation releases everything. bdEncrypt is a standalone
 * coordinate transform that shares no state with the client.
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
import com.solmeza.transportation.base.WzApplication
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.HashMap
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class GdLocationServicesTool{
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    //声明mListener对象，定位监听器
    var myLocationListener: GaodeAMapLocationServicesListener? = null
    var TAG: String = "GdLocationServicesTool"

    /**
     * Set after the channel is registered, so later buildNotification calls on this instance skip
     * creating it again.
     */
    var isCreateChannel = false
    @SuppressLint("StaticFieldLeak")
    private var notificationManager: NotificationManager? = null
    private val NOTIFICATION_CHANNEL_NAME = "BackgroundLocation"

    companion object {
        /**
         * SYNCHRONIZED lazy means concurrent first reads still produce exactly one instance.
         */
        val instance: GdLocationServicesTool by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GdLocationServicesTool()
        }
    }


    private var mNotification: Notification? = null

    /**
     * Stays null until initLocationTool or updateNotificationContent has built a notification.
     */
    val notifaction: Notification?
        get() {
            return mNotification
        }

    @SuppressLint("NewApi")
    private fun buildNotification(context: Context?,content:String?=null) {

        var builder: Notification.Builder? = null
        if (Build.VERSION.SDK_INT >= 26) {
            //Android 8.0及以上需要配置NotificationChannel
            if (notificationManager == null) {
                notificationManager =
                    context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            }
            // The package name is the channel id, so every build targets the same channel.
            var channelId = context?.packageName
            if (channelId == null) {
                channelId = "1000"
            }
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
        // A null content, as initLocationTool passes, falls back to the default background-running
        // string; any non-null text replaces it.
        val text:String = content?: WzApplication.application.getString(R.string.loc_gd_text_running_in_background)

        builder.setSmallIcon(R.mipmap.location_index)
            .setContentTitle(WzApplication.application.getString(R.string.loc_gd_app_name))
            .setContentText(text)
            .setWhen(System.currentTimeMillis())
        // The notification is only stored here, never posted; it reaches the client only through
        // enableBackgroundLocation in startLocation.
        mNotification = builder.build()

    }

    /**
     * 默认的定位参数
     */

    private val defaultOption: AMapLocationClientOption
        get() {
            // Each read builds a fresh option object, so every initLocation gets its own
            // configuration.
            val mOption = AMapLocationClientOption()
            mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            mOption.isGpsFirst = true          //可选，设置是否gps优先，只在高精度模式下有效。默认关闭
            mOption.httpTimeOut = 30000          //可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
            // 60000 ms asks for one continuous-mode fix per minute.
            mOption.interval = 60000             //可选，设置定位间隔。默认为2秒

            mOption.setOnceLocation(false)          //可选，设置是否仅定位一次，此处为持续定位
            mOption.deviceModeDistanceFilter = 100.0f

            mOption.setOnceLocationLatest(false)
            // This is called on the class rather than on mOption, so the protocol setting is not
            // tied to this option object.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
            mOption.isSensorEnable = false
            mOption.isWifiScan = true                   //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
            mOption.isLocationCacheEnable = false       //可选，设置是否使用缓存定位，默认为true
            return mOption
        }

    /**
     * 对坐标进行加密
     */
    fun bdEncrypt(gg_lat: Double, gg_lon: Double): Map<String, Double>? {
        // Returns a new map with keys "lon" and "lat"; the inputs are read as latitude first, then
        // longitude.
        val data: MutableMap<String, Double> = HashMap()
        val x = gg_lon
        val y = gg_lat
        // Treats (lon, lat) as a plane point, takes its radius and perturbs it by a sine of lat
        // scaled by x_pi; the next line perturbs the polar angle the same way with a cosine of
        // lon.
        var z = sqrt(x * x + y * y) + 0.00002 * sin(y * x_pi)
        var theta = atan2(y, x) + 0.000003 * cos(x * x_pi)
        // Converts back to Cartesian form and adds a fixed offset to each axis.
        val bd_lon = z * cos(theta) + 0.0065
        val bd_lat = z * sin(theta) + 0.006
        data["lon"] = DecimalFormat("#.000000", DecimalFormatSymbols(Locale.US)).format(bd_lon).toDouble()
        data["lat"] = DecimalFormat("#.000000", DecimalFormatSymbols(Locale.US)).format(bd_lat).toDouble()
        return data
    }

    //坐标转换用的常量
    var x_pi = 3.14159265358979324 * 3000.0 / 180.0

    //销毁定位
    fun destoryLocation() {
        // The null check makes repeated calls harmless; after the first call the client is gone.
        if (null != locationClient) {
            LogUtils.debugInfo(TAG,"destoryLocation:1111")
            // Unregisters the same listener object stored by initLocation before onDestroy
            // releases the client.
            locationClient?.unRegisterLocationListener(myLocationListener)
            locationClient?.onDestroy()
            myLocationListener = null
            locationClient = null
            locationOption = null
        }
    }

     /**
      * A client made before is destroyed first, so only one reports fixes. If construction throws,
      * the exception is swallowed; later calls then do nothing through the null-safe calls.
      */
     fun initLocation(context: Context, listener: GaodeAMapLocationServicesListener) {
        destoryLocation()
        try {
            //初始化定位
            locationClient = AMapLocationClient(context)
            //初始化定位参数
            locationOption = defaultOption
            //设置定位参数
            locationClient?.setLocationOption(locationOption)
            // 设置定位监听
            var ml: AMapLocationListener = listener
            // The listener is kept so destoryLocation can unregister exactly this listener later.
            myLocationListener = listener
            locationClient?.setLocationListener(ml)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    fun initLocationTool(activity: Context, listener: GaodeAMapLocationServicesListener) {
        LogUtils.debugInfo(TAG,"initLocationTool")

        initLocation(activity, listener)
        // The notification is built with the default text after the client exists; it is
        // independent of whether client construction succeeded.
        buildNotification(activity)
    }

    /**
     * Re-applies the stored option before each start. When locationClient is null, every call here
     * is skipped by the safe calls.
     */
    fun startLocation(backGround: Boolean = false) {
        try {
            LogUtils.debugInfo(TAG,"startLocation:0000")
            locationClient?.setLocationOption(locationOption)
            locationClient?.startLocation()
            if (backGround)
            // 2001 is passed as the notification id together with the stored notification, which
            // is still null if initLocationTool never ran.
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
                // Background mode is left only when the caller asks for it; plain updates are
                // stopped either way below.
                locationClient?.disableBackgroundLocation(true)
            if (null != locationClient){
                locationClient?.stopLocation()
                LogUtils.debugInfo(TAG,"stopLocation:0000 !=null")
            }else{
                LogUtils.debugInfo(TAG,"stopLocation:0000 == null")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.debugInfo(TAG,"stopLocation:$e")
        }
    }

    /**
     * Replaces the stored notification; the new object reaches the client only on a later
     * startLocation(true).
     */
    fun updateNotificationContent(context: Context,contentText:String){
        buildNotification(context,contentText)
    }

}
