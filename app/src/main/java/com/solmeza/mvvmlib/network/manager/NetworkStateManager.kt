/*
 * Holds one process-wide receiver for connectivity broadcasts and turns each broadcast into a
 * NetState posted on a LiveData that screens can observe.
 */
package com.solmeza.mvvmlib.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData

/**
 * Reports each connectivity change through [mNetworkStateCallback]. BaseApp registers it when the
 * application is created.
 */
class NetworkStateManager private constructor() {

    val mNetworkStateCallback = MutableLiveData<NetState>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Each broadcast re-reads the active network; no active network counts as
            // disconnected.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            @Suppress("DEPRECATION")
            mNetworkStateCallback.postValue(NetState(manager.activeNetworkInfo?.isConnected == true))
        }
    }

    /**
     * The receiver is registered on the given context and lives as long as it does; BaseApp passes
     * the Application.
     */
    internal fun register(context: Context) {
        @Suppress("DEPRECATION")
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    companion object {
        /**
         * Synchronized lazy creation, so concurrent first calls still share one instance.
         */
        val instance: NetworkStateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }
    }
}
