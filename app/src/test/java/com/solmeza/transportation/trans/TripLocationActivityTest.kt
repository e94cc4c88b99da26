package com.solmeza.transportation.trans

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.location.LocationManager
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.geocoder.GeocodeSearch
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.base.ext.Constant
import com.solmeza.transportation.base.ext.agreeAmapPrivacyPolicy
import com.solmeza.transportation.collectionmanagement.CollectionScreens
import com.solmeza.transportation.report.PortServices
import com.solmeza.transportation.trans.TransScreens.withText
import com.solmeza.transportation.trans.bean.TransListParam
import com.solmeza.transportation.trans.ui.AddressDetailDialog
import com.solmeza.transportation.trans.ui.TripLocationActivity
import com.solmeza.transportation.util.MmkvUtil
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The driver's return-trip location for the latest stowage order. */
@RunWith(RobolectricTestRunner::class)
class TripLocationActivityTest {

    /** Signed in with the terms agreed, the app binds its location service: the host names it. */
    @Before
    fun hostBindsTheLocationService() =
        shadowOf(TransScreens.app).setComponentNameAndServiceForBindService(ComponentName(TransScreens.app, PortServices::class.java), null)

    @Test
    fun driverReportsTheReturnTripLocationOfTheLatestOrder() {
        val opened = CollectionScreens.fromHomeMenu("driver01", "driver123", R.string.home_menu_location)
        assertEquals(TripLocationActivity::class.java.name, opened.component?.className)
        // The device: privacy terms agreed at the splash, location on and allowed, a fix at the Huaqiao service area.
        MmkvUtil.mmkv = MMKV.defaultMMKV() // the util keeps the store of the app that first used it, an earlier test's
        MmkvUtil.encode(Constant.ANGREY_TERM, true)
        agreeAmapPrivacyPolicy(TransScreens.app)
        shadowOf(TransScreens.app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(TransScreens.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        GeocodeSearch.addPlace(31.3, 121.05, "江苏省苏州市昆山市花桥镇昆山花桥服务区")
        AMapLocationClient.pushLocation(AMapLocation("gps").apply { latitude = 31.3; longitude = 121.05; adCode = "320583" })

        val screen = Robolectric.buildActivity(TripLocationActivity::class.java, opened).setup().get()
        TestSession.waitUntil { screen.findViewById<TextView>(R.id.order_id).text == "ST2024050007" && screen.address_location.isNotEmpty() }
        screen.window.decorView.withText("获取承运订单").performClick()
        val dialog = ShadowDialog.getLatestDialog() as AddressDetailDialog
        assertEquals(listOf("江苏省苏州市昆山市花桥镇昆山花桥服务区", "31.3", "121.05"),
            listOf(R.id.location_address, R.id.location_lat, R.id.location_lon).map { dialog.findViewById<TextView>(it).text.toString() })

        dialog.findViewById<TextView>(R.id.entertv).performClick()
        TestSession.waitUntil { screen.isFinishing }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        val returning = runBlocking { HttpRequestManger.apiService.getDriverPage(TransListParam(driverStatus = "RETURN")) }.data!!.records
        assertTrue(returning.any { it.id == "D001" })
    }

    @Test
    fun withoutAnOrderTheButtonDoesNothing() {
        TestSession.signIn("driver04", "driver123")
        val screen = Robolectric.buildActivity(TripLocationActivity::class.java,
            Intent(TransScreens.app, TripLocationActivity::class.java)).setup().get()
        TestSession.waitUntil { screen.findViewById<TextView>(R.id.order_id).text == "暂无数据" }
        screen.window.decorView.withText("获取承运订单").performClick()
        assertTrue(ShadowDialog.getShownDialogs().none { it is AddressDetailDialog })
    }
}
