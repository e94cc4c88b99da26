/*
 * Re-uploads stored location history and tells registered listeners to refresh the license on two
 * triggers: the port service binding and the network coming back after a failure. Both triggers
 * call PortServiceConnection.saveHistory and then the listeners. init must run once to start
 * watching the network state.
 */
package com.solmeza.transportation.report.manage

import android.app.Application
import androidx.lifecycle.Observer
import com.solmeza.mvvmlib.network.manager.NetState
import com.solmeza.mvvmlib.network.manager.NetworkStateManager
import com.solmeza.mvvmlib.util.LogUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 打点同步协调：定位服务绑定完成、网络恢复时补传历史打点并通知许可刷新。
 */
object LocationUploadSync {

    private const val TAG = "LocationUploadSync"

    /**
     * Copy-on-write, so a listener can remove itself while the list is being iterated.
     */
    private val licenseRefreshListeners = CopyOnWriteArrayList<() -> Unit>()

    /**
     * Starts true, so only a failure followed by a success counts as a restore; a first successful
     * state does nothing.
     */
    private var lastNetworkAvailable = true
    private var initialized = false

    fun addLicenseRefreshListener(listener: () -> Unit) {
        licenseRefreshListeners.add(listener)
    }

    fun removeLicenseRefreshListener(listener: () -> Unit) {
        licenseRefreshListeners.remove(listener)
    }

    fun init(application: Application) {
        // Guards against registering the forever-observer twice.
        if (initialized) return
        initialized = true
        NetworkStateManager.instance.mNetworkStateCallback.observeForever(networkObserver)
        LogUtils.debugInfo(TAG, "initialized network observer")
    }

    /** 定位服务已绑定，补传本地历史打点并通知调用方刷新许可证 */
    fun onPortServiceConnected() {
        LogUtils.debugInfo(TAG, "onPortServiceConnected")
        PortServiceConnection.getInstance().saveHistory()
        notifyLicenseRefresh()
    }

    private val networkObserver = Observer<NetState> { state ->
        if (state.isSuccess && !lastNetworkAvailable) {
            onNetworkRestored()
        }
        lastNetworkAvailable = state.isSuccess
    }

    private fun onNetworkRestored() {
        LogUtils.debugInfo(TAG, "network restored, retry pending uploads")
        PortServiceConnection.getInstance().saveHistory()
        notifyLicenseRefresh()
    }

    private fun notifyLicenseRefresh() {
        licenseRefreshListeners.forEach { listener ->
            runCatching { listener() }.onFailure {
                LogUtils.debugInfo(TAG, "license refresh listener error: ${it.message}")
            }
        }
    }
}
