/*
 * Tests the main screen's bottom bar, a home shortcut and the registration of the push token.
 * start signs in, runs the main looper's pending work and then builds MainActivity. Its controller
 * is kept in main so close can pause, stop and destroy it after each test. shown runs pending
 * looper work and returns the one visible fragment among the tags "0", "1" and "2". icons reads
 * the resource each bar item's image was created from, so the selected tab shows up as its select
 * mipmap and the others as normal ones.
 */
package com.solmeza.transportation.main

import android.os.Looper
import android.view.View
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.carriertask.CarrierFragment
import com.solmeza.transportation.home.HomeFragment
import com.solmeza.transportation.personal.PersonalFragment
import com.solmeza.transportation.widget.HomeBottomBarItemCustomView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.BackendServer

/** The main screen's three tabs, the home shortcuts that switch to the Tasks tab, the push token. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Null until start runs, so close skips the teardown in a test that never built the screen.
     */
    private var main: ActivityController<MainActivity>? = null

    private fun start(user: String, password: String): MainActivity {
        TestSession.signIn(user, password)
        shadowOf(Looper.getMainLooper()).idle() // the push service hands out its device token
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        return main!!.get()
    }

    @After
    fun close() {
        main?.pause()?.stop()?.destroy() // off the event bus
    }

    /** The tab fragment on show (the tabs are tagged by their index). */
    private fun MainActivity.shown(): Any {
        shadowOf(Looper.getMainLooper()).idle()
        // single throws when no tab fragment is visible or when more than one is, so either state
        // fails the test.
        return listOf("0", "1", "2").mapNotNull { supportFragmentManager.findFragmentByTag(it) }.single { it.isVisible }
    }

    private fun MainActivity.icons() = listOf(R.id.home_item, R.id.carriertask_item, R.id.person_item)
        .map { shadowOf(findViewById<HomeBottomBarItemCustomView>(it).getImageView().drawable).createdFromResId }

    @Test
    fun tabsShowTheirFragmentAndMarkTheSelectedIcon() {
        val main = start("carrier01", "carrier123")
        val tabs = listOf(R.id.home_item, R.id.carriertask_item, R.id.person_item).map { main.findViewById<HomeBottomBarItemCustomView>(it) }
        // The bar order is home, tasks, personal, and tabs is indexed the same way below.
        assertEquals(listOf("首页", "任务", "我的"), tabs.map { it.contentTv.text.toString() })
        assertTrue(main.shown() is HomeFragment)
        assertEquals(listOf(R.mipmap.home_select, R.mipmap.carriertask_normal, R.mipmap.personal_normal), main.icons())

        // Index 1 is the tasks item, so the carrier fragment should now be the only visible one.
        tabs[1].performClick()
        assertTrue(main.shown() is CarrierFragment)
        assertEquals(listOf(R.mipmap.home_normal, R.mipmap.carriertask_select, R.mipmap.personal_normal), main.icons())

        tabs[2].performClick()
        assertTrue(main.shown() is PersonalFragment)
        assertEquals(listOf(R.mipmap.home_normal, R.mipmap.carriertask_normal, R.mipmap.personal_select), main.icons())
    }

    @Test
    fun homeTaskShortcutsSwitchToTheTasksTabAtTheirList() {
        val main = start("carrier01", "carrier123")

        (main.findViewById<View>(R.id.accepting_task_num).parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(main.shown() is CarrierFragment)
        // carrierPositon 1 records which list the Tasks tab opens at after the shortcut.
        assertEquals(1, AppData.instance.carrierPositon)
        assertEquals(R.mipmap.carriertask_select, main.icons()[1])
    }

    @Test
    fun pushDeviceTokenIsRegisteredForTheSignedInUser() {
        start("driver01", "driver123")
        // The token is read right after start, before the devices table is checked.
        val token = AppData.instance.deviceToken

        // The condition is that the backend's devices table has at least one row.
        TestSession.waitUntil { BackendServer.rows("devices").isNotEmpty() }

        // single requires exactly one device row, so a repeated registration would fail the test.
        val device = BackendServer.rows("devices").single()
        assertTrue(token.isNotEmpty())
        assertEquals(token, device.get("deviceToken").asString)
        // U006 is the user id the backend stores for driver01.
        assertEquals("U006", device.get("userId").asString)
        assertEquals("ANDROID", device.get("deviceOs").asString)
    }
}
