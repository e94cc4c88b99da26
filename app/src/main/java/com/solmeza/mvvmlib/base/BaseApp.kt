package com.solmeza.mvvmlib.base

import android.app.Application
import com.solmeza.mvvmlib.ext.lifecycle.KtxActivityManger
import com.solmeza.mvvmlib.network.manager.NetworkStateManager

/**
 * The application context, set when the application is created.
 */
lateinit var appContext: Application

/**
 * Base of the app's Application: keeps [appContext], tracks the live activities for
 * [KtxActivityManger] and feeds [NetworkStateManager] from connectivity changes.
 */
open class BaseApp : Application() {
    override fun onCreate() {
        super.onCreate()
        appContext = this
        registerActivityLifecycleCallbacks(KtxActivityManger.lifecycleCallbacks)
        NetworkStateManager.instance.register(this)
    }
}
