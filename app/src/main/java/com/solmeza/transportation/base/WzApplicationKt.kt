/*
 * Top-level helpers, exposed to Java as WzApplicationKt, that start or stop the port service and
 * set up storage and maps for WzApplication. Starting is gated by canBindPortServices, which needs
 * the privacy terms agreed and a non-empty token. The servicesBind flag records a bind so that
 * only a bound service is later unbound.
 */
@file:JvmName("WzApplicationKt")

package com.solmeza.transportation.base

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import com.tencent.mmkv.MMKV
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.ext.agreeAmapPrivacyPolicy
import com.solmeza.transportation.base.ext.isPrivacyTermAgreed
import com.solmeza.transportation.base.ext.showAmapPrivacyPolicy
import com.solmeza.transportation.report.PortServices
import com.solmeza.transportation.report.manage.PortServiceConnection
import com.solmeza.transportation.util.StringUtils

var TAG = "WzApplication"

/**
 * 全局保存服务绑定状态是否绑定
 */
var servicesBind = false

/**
 * 是否可以绑定服务
 * 判断是否同意隐私条款，且token存在
 */
fun canBindPortServices(): Boolean {
    // Short-circuits: if the terms aren't agreed, the token is never read.
    return if (!isPrivacyTermAgreed()) {
        false
    } else StringUtils.isNotEmpty(AppData.instance.getToken())
}


/**
 * MMKV 键值对存储(全局)
 */
fun initMMKV(application: Application) {
    application.filesDir.absolutePath
    MMKV.initialize(application)
}

/**
 * 初始化地图：提示并同意高德地图隐私政策
 */
fun initMap(application: WzApplication) {
    showAmapPrivacyPolicy(application)
    agreeAmapPrivacyPolicy(application)
}

fun mBackGroundActivity(background: Boolean, currentActivity: String) {
    if (background) {
        LogUtils.debugInfo(TAG, WzApplication.application.getString(R.string.at_foreground))
        // true is the foreground case and always asks to start; false stops only when the activity
        // name contains LocationTrackActivity, e.g. "ui.LocationTrackActivity" matches as a
        // substring.
        startServiceManage(WzApplication.context, true)
    } else {
        LogUtils.debugInfo(TAG, WzApplication.application.getString(R.string.at_background))
        if (currentActivity.contains("LocationTrackActivity")) {
            LogUtils.debugInfo(TAG, WzApplication.application.getString(R.string.stop_location_track))
            startServiceManage(WzApplication.context, false)
        }
    }
}

/**
 * 启动或停止后台服务
 *
 * @param canStart true 启动/绑定服务，false 解绑服务
 */
fun startServiceManage(context: Context, canStart: Boolean) {
    try {
        val intent = Intent(context, PortServices::class.java)
        val serviceConnection = PortServiceConnection.getInstance()
        if (canStart) {
            if (!canBindPortServices()) {
                return
            }
            // From API 26 the service is bound with BIND_AUTO_CREATE; below that it is started and
            // servicesBind stays false, so the stop branch below does nothing for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                servicesBind = true
            } else {
                context.startService(intent)
            }
        } else {
            if (servicesBind) {
                LogUtils.debugInfo("WzApplication", "unbindService:0000")
                // The flag is cleared before unbindService, so if that call throws, the flag stays
                // false and no later unbind is tried.
                servicesBind = false
                context.unbindService(serviceConnection)
            }
        }
    } catch (e: Exception) {
        // Any failure is only logged; callers get no signal.
        LogUtils.debugInfo("WzApplication", "startServiceManage:$e")
    }
}
