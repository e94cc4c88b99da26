package com.solmeza.transportation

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
            if (TestSession.requestsRunning()) quietSince = System.currentTimeMillis()
            Thread.sleep(5)
        }
    }
}
