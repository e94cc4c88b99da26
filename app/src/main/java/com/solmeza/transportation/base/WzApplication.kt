/*
 * Application entry point that publishes itself and its base context through static fields,
 * registers a lifecycle listener and then initializes the app's SDKs in a fixed sequence. The
 * listener turns every activity creation and resume into mBackGroundActivity(true, ...), which
 * tries to bind the port service, so the statics must be set before the listener is registered. It
 * also serves as the CameraX config provider.
 */
package com.solmeza.transportation.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import com.solmeza.mvvmlib.base.BaseApp
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.base.ext.initUmeng
import com.solmeza.transportation.report.manage.LocationUploadSync
import com.solmeza.transportation.util.wechat.WechatHelper
import startup.SdkInitializer

class WzApplication : BaseApp(), CameraXConfig.Provider {
    var TAG: String = "WzApplication"


    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context//全局上下文
        lateinit var application: WzApplication
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

    }

    /**
     * CameraX asks this provider for its setup when it first initializes; Camera2 defaults are
     * used and its logging is cut to errors only.
     */
    override fun getCameraXConfig(): CameraXConfig {
        return CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig())
            .setMinimumLoggingLevel(Log.ERROR).build()
    }
    class LifecycleListener : Application.ActivityLifecycleCallbacks {
        var TAG: String = "LifecycleListener"
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            LogUtils.debugInfo(TAG, "onActivityCreated:${activity.localClassName}")
            // Both created and resumed pass true, the foreground case, so each new or returning
            // screen retries the service bind.
            mBackGroundActivity(true, activity.localClassName)
        }

        override fun onActivityStarted(activity: Activity) {
            LogUtils.debugInfo(TAG, "onActivityStarted:${activity.localClassName}")
        }

        override fun onActivityResumed(activity: Activity) {
            LogUtils.debugInfo(TAG, "onActivityResumed:${activity.localClassName}")
            mBackGroundActivity(true, activity.localClassName)
        }

        override fun onActivityPaused(activity: Activity) {
            LogUtils.debugInfo(TAG, "onActivityPaused:${activity.localClassName}")
        }

        override fun onActivityStopped(activity: Activity) {
            LogUtils.debugInfo(TAG, "onActivityStopped:${activity.localClassName}")
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
            LogUtils.debugInfo(TAG, "onActivitySaveInstanceState:${activity.localClassName}")
        }

        override fun onActivityDestroyed(activity: Activity) {
            LogUtils.debugInfo(TAG, "onActivityDestroyed:${activity.localClassName}")
        }

    }
    override fun onCreate() {
        super.onCreate()
        // Set before anything else because the lifecycle callbacks and mBackGroundActivity read
        // these fields.
        application = this
        context = baseContext

        application.registerActivityLifecycleCallbacks(LifecycleListener())

        // These init calls run in this order on the main thread before onCreate returns, so each
        // one adds to app startup time.
        SdkInitializer.init(this)

        initMMKV(this)
        initMap(this)
        initUmeng(this)
        initMediaPlayer()
        LocationUploadSync.init(this)
        //微信SDK
        WechatHelper.init(this)
    }

    fun initMediaPlayer() {

    }


}
