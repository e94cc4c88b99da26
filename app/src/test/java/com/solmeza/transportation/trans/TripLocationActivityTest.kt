/*
 * Each test signs in through TestSession, prepares the device (stored term agreement, AMap privacy
 * consent, GPS provider on, location permissions, a geocoded place and a pushed location fix) and
 * only then opens TripLocationActivity with no extras. The flow waits for the order number to
 * load, taps 获取承运订单 and confirms in AddressDetailDialog. It then asks the backend's driver page,
 * filtered by driverStatus RETURN, whether driver D001 was recorded as returning. The geocoder
 * places, the pushed fix, the three privacy flags and the stored term agreement live outside the
 * activity, so close() resets them after every test.
 */
package com.solmeza.transportation.trans

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.location.LocationManager
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.geocoder.GeocodeSearch
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.base.ext.Constant
import com.solmeza.transportation.base.ext.agreeAmapPrivacyPolicy
import com.solmeza.transportation.report.PortServices
import com.solmeza.transportation.trans.bean.TransListParam
import com.solmeza.transportation.trans.ui.AddressDetailDialog
import com.solmeza.transportation.trans.ui.TripLocationActivity
import com.solmeza.transportation.util.MmkvUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The driver's return-trip location for the latest stowage order (the home menu's 行程定位 opens it with no extras). */
@RunWith(RobolectricTestRunner::class)
class TripLocationActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Held so close() can tear the activity down; a test that destroys it itself sets this to
     * null, so the safe calls in close() skip it.
     */
    private var controller: ActivityController<TripLocationActivity>? = null

    /** Signed in with the terms agreed, the app binds its location service: the host names it. */
    @Before
    fun hostBindsTheLocationService() =
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PortServices::class.java), null)

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        // Activity first, then the shared state: a location pushed while the screen still listened
        // would reach it.
        GeocodeSearch.clearPlaces()
        AMapLocationClient.pushLocation(null)
        MapsInitializer.updatePrivacyAgree(app, false)
        ServiceSettings.updatePrivacyAgree(app, false)
        AMapLocationClient.updatePrivacyAgree(app, false)
        MmkvUtil.removeKey(Constant.ANGREY_TERM)
    }

    /** Signs in as [user], sets up the [device], then opens the screen. */
    private fun open(user: String, device: () -> Unit = {}): TripLocationActivity {
        TestSession.signIn(user, "driver123")
        // Runs after sign-in and before the activity is built, so the screen finds permissions,
        // consent and fix from its first start.
        device()
        // No extras, as the home menu opens it; the screen has to find the latest order by itself.
        controller = Robolectric.buildActivity(TripLocationActivity::class.java, Intent(app, TripLocationActivity::class.java)).setup()
        return controller!!.get()
    }

    private fun locationAllowed() {
        // The stored agreement, the AMap consent, the enabled GPS provider and both granted
        // permissions are all set here.
        MmkvUtil.encode(Constant.ANGREY_TERM, true)
        agreeAmapPrivacyPolicy(app)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @Test
    fun driverReportsTheReturnTripLocationOfTheLatestOrder() {
        // The device: privacy terms agreed at the splash, location on and allowed, a fix at the Huaqiao service area.
        val screen = open("driver01") {
            locationAllowed()
            // Same coordinates as the fix below, so reverse geocoding 31.3, 121.05 returns this
            // address.
            GeocodeSearch.addPlace(31.3, 121.05, "江苏省苏州市昆山市花桥镇昆山花桥服务区")
            AMapLocationClient.pushLocation(AMapLocation("gps").apply { latitude = 31.3; longitude = 121.05; adCode = "320583" })
        }
        // The dialog shows the address and coordinates, so the test waits until both the order and
        // the resolved address are present.
        TestSession.waitUntil { screen.findViewById<TextView>(R.id.order_id).text == "ST2024050007" && screen.address_location.isNotEmpty() }
        TestSession.tap(screen.window.decorView, "获取承运订单")
        val dialog = ShadowDialog.getLatestDialog() as AddressDetailDialog
        // Latitude and longitude appear as Double text, so 31.3 reads "31.3".
        assertEquals(listOf("江苏省苏州市昆山市花桥镇昆山花桥服务区", "31.3", "121.05"),
            listOf(R.id.location_address, R.id.location_lat, R.id.location_lon).map { dialog.findViewById<TextView>(it).text.toString() })

        dialog.findViewById<TextView>(R.id.entertv).performClick()
        TestSession.waitUntil { screen.isFinishing }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        // Checks the result on the backend directly rather than trusting the toast.
        val returning = runBlocking { HttpRequestManger.apiService.getDriverPage(TransListParam(driverStatus = "RETURN")) }.data!!.records
        assertTrue(returning.any { it.id == "D001" })
    }

    @Test
    fun withoutAFixNoReturnLocationIsSent() {
        // Permissions granted, but no fix pushed, so the latitude stays 0.0.
        val screen = open("driver01") { locationAllowed() }
        TestSession.waitUntil { screen.findViewById<TextView>(R.id.order_id).text == "ST2024050007" }
        TestSession.tap(screen.window.decorView, "获取承运订单")
        (ShadowDialog.getLatestDialog() as AddressDetailDialog).findViewById<TextView>(R.id.entertv).performClick()
        // Lets any request the tap might start finish before the backend is asked.
        TestSession.settle()
        val returning = runBlocking { HttpRequestManger.apiService.getDriverPage(TransListParam(driverStatus = "RETURN")) }.data!!.records
        assertTrue(returning.none { it.id == "D001" })

        // Closed before a fix came, the screen stops locating.
        controller!!.pause().stop().destroy()
        controller = null
        // A fix pushed after destroy must not reach the screen; its latitude staying exactly 0.0
        // shows the listener is gone.
        AMapLocationClient.pushLocation(AMapLocation("gps").apply { latitude = 31.3; longitude = 121.05 })
        TestSession.settle()
        assertEquals(0.0, screen.lat, 0.0)
    }

    @Test
    fun withoutAnOrderTheButtonDoesNothing() {
        // driver04 has no stowage order, so the order field shows 暂无数据.
        val screen = open("driver04")
        TestSession.waitUntil { screen.findViewById<TextView>(R.id.order_id).text == "暂无数据" }
        TestSession.tap(screen.window.decorView, "获取承运订单")
        assertTrue(ShadowDialog.getShownDialogs().none { it is AddressDetailDialog })
    }
}
