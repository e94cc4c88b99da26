package com.solmeza.transportation

import com.solmeza.mvvmlib.network.BaseNetworkApi
import com.solmeza.transportation.base.NetworkApi
import okhttp3.OkHttpClient
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Runs before Robolectric sets up each test: waits until the app's requests that the last test left
 * running (its screens stay open) have answered. What they post to the main thread then lands before
 * Robolectric clears the main looper, and not while it sets up the next test, when it runs the
 * looper before there is an application for the app's code to call.
 */
class SettleBetweenTests : TestEnvironmentLifecyclePlugin {

    override fun onSetupApplicationState() {
        val end = System.currentTimeMillis() + 10_000
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 50) {
            if (requestsRunning()) quietSince = System.currentTimeMillis()
            Thread.sleep(5)
        }
    }

    private fun requestsRunning(): Boolean {
        val client = BaseNetworkApi::class.java.getDeclaredField("okHttpClient\$delegate")
            .apply { isAccessible = true }.get(NetworkApi.instance) as Lazy<*>
        return client.isInitialized() && (client.value as OkHttpClient).dispatcher().runningCallsCount() > 0
    }
}
