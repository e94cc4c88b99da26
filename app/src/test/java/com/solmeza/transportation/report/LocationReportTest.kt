/*
 * The tests put together the reporter's whole path. The setup resets the shared connection
 * singleton and MMKV, stores consent and pushes a first fix. Each test then signs in, hosts
 * PortServices so that bindService connects to it, and opens MainActivity, which asks for the
 * location permissions and binds. After that, fixes come in through moveTo, minute reports are
 * fired with getReportData, and what reached the server is read back with track(). The teardown
 * stops tracking, destroys the screen and the service, brings the server back up, empties the Room
 * store and removes consent, because the singleton, the database and MMKV outlive a single test.
 */
package com.solmeza.transportation.report

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.tencent.mmkv.MMKV
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.base.ext.Constant
import com.solmeza.transportation.carriertask.requestbean.LocationRequestBean
import com.solmeza.transportation.home.HomeFragment
import com.solmeza.transportation.main.MainActivity
import com.solmeza.transportation.report.bean.ReportBean
import com.solmeza.transportation.report.database.PortBean
import com.solmeza.transportation.report.database.PortDataBase
import com.solmeza.transportation.report.enum_.TrackEnum
import com.solmeza.transportation.report.manage.LocationLicenseHelper
import com.solmeza.transportation.report.manage.LocationSnapshotHelper
import com.solmeza.transportation.report.manage.PortServiceConnection
import com.solmeza.transportation.report.manage.PortUpDataDataLister
import com.solmeza.transportation.util.MmkvUtil
import com.solmeza.transportation.util.TimeUtils
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import java.time.Duration

/**
 * Background location reporting of a signed-in driver who has given consent: the licence list,
 * the location permission, the tracking service (PortServices), the offline store and resend, the
 * photo snapshot and the live feed. The device is the AMap stand-in (pushLocation); the system's
 * parts are played here: it creates PortServices for the app's bindService, answers the
 * permission dialogs and reports connectivity changes.
 */
@RunWith(RobolectricTestRunner::class)
class LocationReportTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val dao get() = PortDataBase.getInstance(app).userloadDao()
    /**
     * Only tests that call hostService create it; the teardown checks isInitialized before
     * destroying it.
     */
    private lateinit var service: ServiceController<PortServices>
    /**
     * Kept so the teardown can take the main screen through pause, stop and destroy.
     */
    private var screen: ActivityController<MainActivity>? = null

    @Before
    fun consentGivenAndDeviceAtStart() {
        // Clears the static instance so this test's service is not confused with the previous
        // test's.
        PortServiceConnection.mPortServiceConnection = null
        MmkvUtil.mmkv = MMKV.defaultMMKV() // this test's store, not the one of the JVM's first test
        MmkvUtil.encode(Constant.ANGREY_TERM, true) // what agreeing on the splash terms stores
        // This first fix at latitude 31.20 becomes the START point the tests expect.
        moveTo(31.20, 121.40)
    }

    @After
    fun stopTracking() {
        // Tracking is set to STOP before the screen and the service are torn down.
        PortServiceConnection.getInstance().setCurrentState(TrackEnum.STOP.type)
        screen?.pause()?.stop()?.destroy()
        if (::service.isInitialized) service.destroy()
        // The server-down flag is shared, so it is cleared for the next test.
        BackendServer.setDown(false)
        dao.delAllSaveData()
        MmkvUtil.removeKey(Constant.ANGREY_TERM) // later tests' apps start without consent
    }

    /**
     * With grant = false, the location permissions are left for the permission dialog to ask for.
     */
    private fun signedIn(user: String, grant: Boolean = true) {
        TestSession.signIn(user, "driver123")
        // Emptying the store after sign-in keeps rows from earlier tests from being resent under
        // this user.
        dao.delAllSaveData()
        if (grant) shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION)
    }

    /** The system creates PortServices and hands its binder to whoever binds it. */
    private fun hostService() {
        // The service is only created, not started. Its onBind binder is registered so that
        // binding with this intent connects to this instance.
        service = Robolectric.buildService(PortServices::class.java).create()
        val intent = Intent(app, PortServices::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, PortServices::class.java), service.get().onBind(intent))
    }

    private fun openHome(): MainActivity {
        hostService()
        // The controller is kept in screen for the teardown and for the consent test's pause and
        // resume.
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        return screen!!.get()
    }

    private fun moveTo(lat: Double, lng: Double) {
        // The address is "位置" followed by the latitude, so the 31.20 fix gives the detail "位置31.2"
        // that the photo test expects.
        AMapLocationClient.pushLocation(AMapLocation("gps").apply { latitude = lat; longitude = lng; address = "位置$lat" })
        // Idling the main looper delivers the fix to its listeners before the method returns.
        looper.idle()
    }

    /** Answers the system's permission dialog; returns the permissions it asked for. */
    private fun answerPermissionDialog(activity: Activity, grant: Boolean): List<String> {
        // The permission request is recorded as an activity started for a result, so the test
        // waits for it to be queued.
        TestSession.waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val dialog = shadowOf(activity).nextStartedActivityForResult.intent
        // The names the framework's permission request carries in its intent.
        val names = dialog.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Granting them in the shadow application as well makes later permission checks agree with
        // the answer.
        if (grant) shadowOf(app).grantPermissions(*names)
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { if (grant) 0 else -1 }))
        looper.idle()
        return names.toList()
    }

    private fun network(up: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val state = if (up) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        // Sets the active network to Wi-Fi, connected or disconnected, before the broadcast, so
        // receivers that check it read the new state.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.valueOf(state.name), ConnectivityManager.TYPE_WIFI, 0, true, state))
        @Suppress("DEPRECATION")
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        looper.idle()
    }

    /** The latitudes the server holds for a VIN's app track, in time order. */
    private fun track(vin: String = "LSVAA000000050701"): List<Double> = runBlocking {
        HttpRequestManger.apiService.getVehicleLocationData(RequestBody.create(MediaType.parse("application/json"),
            """{"vin":"$vin","startTime":"2025-01-01 00:00:00","trackType":"APP_TRACK"}""")).data!!
            .map { Math.round(it.latitude * 1000) / 1000.0 }
    }

    /** Tracking has started (the service is in the foreground) and its START point is recorded. */
    private fun trackingStarted() {
        // A foreground notification means tracking has started. The one second after it lets the
        // START point be written.
        TestSession.waitUntil { shadowOf(service.get()).lastForegroundNotification != null }
        looper.idleFor(Duration.ofSeconds(1))
    }

    private fun startPointSent() {
        trackingStarted()
        // Exactly one point on the server is the START point.
        TestSession.waitUntil { track().size == 1 }
    }

    @Test
    fun trackIsUploadedInOrderTaggedWithLicensedOrdersUntilTheLicenceEmpties() {
        signedIn("driver01", grant = false)
        val home = openHome()
        // The precise location permissions are asked for first, and background location only in a
        // second dialog after them.
        assertEquals(listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), answerPermissionDialog(home, true))
        assertEquals(listOf(ACCESS_BACKGROUND_LOCATION), answerPermissionDialog(home, true))
        startPointSent()
        moveTo(31.21, 121.41)
        moveTo(31.22, 121.42)
        // Every licensed delivery signed back: the refresh that comes with the network's return
        // gets an empty list.
        runBlocking {
            // Each licensed order is confirmed on the server, some of them more than once, so that
            // the next licence refresh is empty.
            for (order in listOf("DO2024050006A", "DO2024050006A", "DO2024050006B", "DO2024050006B", "DO2024050007"))
                HttpRequestManger.apiService.arrivalConfirmation(order)
        }
        network(false)
        // Dropping the network and bringing it back triggers the licence refresh, which gets the
        // empty list and stops tracking.
        network(true)

        // Each poll idles half a second so queued reports run. Four points are START, two fixes
        // and STOP.
        TestSession.waitUntil { looper.idleFor(Duration.ofMillis(500)); track().size == 4 }
        assertEquals(listOf(31.20, 31.21, 31.216, 31.216), track()) // start, smoothed fixes, stop
        // The same four points are also kept under the second VIN.
        assertEquals(4, track("LSVAA000000050601").size)
        TestSession.waitUntil { shadowOf(service.get()).isForegroundStopped }
    }

    @Test
    fun driverWithoutLicensedOrdersIsNotTracked() {
        signedIn("driver02")
        val home = openHome()
        // The home screen has exactly one HomeFragment. The test waits until its delivery-order
        // list has loaded, so the empty answer is in before the fix arrives.
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        TestSession.waitUntil { fragment.mViewModel.deliveryOrderNoList.value != null }
        moveTo(31.21, 121.41)
        looper.idleFor(Duration.ofSeconds(1))

        // No foreground notification means tracking never started.
        assertNull(shadowOf(service.get()).lastForegroundNotification)
    }

    @Test
    fun failedLicenceRequestFallsBackToTheCachedListAfterItsRetries() {
        signedIn("driver01")
        LocationLicenseHelper.saveCache(listOf("DO2024050007")) // the answer of an earlier run
        BackendServer.setDown(true)
        openHome()

        // Up to 30 seconds, idling a second on each poll so the retry delays pass. A stored row
        // means tracking started with the cached list.
        TestSession.waitUntil(30_000) { looper.idleFor(Duration.ofSeconds(1)); dao.queryAll().isNotEmpty() }
        // The row is tagged with the cached order, not with anything from the server.
        assertEquals(listOf("DO2024050007"), dao.queryAll().single().deliveryOrderNoList)
    }

    @Test
    fun failedLicenceRequestWithNoCacheShowsTheErrorAfterItsRetries() {
        signedIn("driver01")
        BackendServer.setDown(true)
        openHome()
        // The home screen's own failed requests are given time to show their toasts first, so the
        // count taken next is the baseline.
        Thread.sleep(1500)
        looper.idle()
        val shown = ShadowToast.shownToastCount() // the home screen's own failed loads

        TestSession.waitUntil(30_000) { looper.idleFor(Duration.ofSeconds(1)); ShadowToast.shownToastCount() > shown }
        // The error toast includes the server's 503 status.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("503"))
    }

    @Test
    fun serviceIsBoundOnlyOnceConsentIsGiven() {
        // Removes the consent that the setup stored.
        MmkvUtil.removeKey(Constant.ANGREY_TERM)
        signedIn("driver01")
        openHome()
        // Without consent, the home screen binds no service.
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())

        MmkvUtil.encode(Constant.ANGREY_TERM, true)
        // Pausing and resuming makes the home screen check consent again.
        screen!!.pause().resume()
        // Exactly one binding, through the shared connection singleton.
        assertEquals(listOf(PortServiceConnection.getInstance()), shadowOf(app).boundServiceConnections)
    }

    @Test
    fun deniedLocationShowsTheHintAndDoesNotTrack() {
        signedIn("driver01", grant = false)
        val home = openHome()
        TestSession.waitUntil { shadowOf(home).peekNextStartedActivityForResult() != null }
        TestSession.settle() // the home screen's other requests have answered (and shown what they show)
        val shown = ShadowToast.shownToastCount()
        answerPermissionDialog(home, false)
        looper.idleFor(Duration.ofSeconds(1))

        // Denying the permission adds exactly one toast, the location hint.
        assertEquals(shown + 1, ShadowToast.shownToastCount())
        assertEquals(app.getString(R.string.mine_needLocation), ShadowToast.getTextOfLatestToast())
        // Without the permission, no foreground notification is posted.
        assertNull(shadowOf(service.get()).lastForegroundNotification)
    }

    @Test
    fun systemRestartWithNoIntentKeepsTheServiceSticky() {
        hostService()
        // A null intent is what the system passes when it restarts a sticky service. START_STICKY
        // asks to be restarted again.
        assertEquals(Service.START_STICKY, (service.get() as Service).onStartCommand(null, Service.START_FLAG_RETRY, 1))
    }

    @Test
    fun standingStillEachReportResendsTheLastPointOnce() {
        signedIn("driver01")
        openHome()
        startPointSent()
        service.get().getReportData() // the minute's report, no new fix
        // With no new fix, the report resends the START point, so the server holds two points.
        TestSession.waitUntil { track().size == 2 }
        moveTo(31.21, 121.41)
        service.get().getReportData()

        TestSession.waitUntil { track().size >= 3 }
        // After the move, the next report sends the new fix and not the old point again.
        assertEquals(listOf(31.20, 31.20, 31.21), track())
    }

    @Test
    fun pointsKeptWhileTheServerIsDownAreResentWhenTheNetworkReturns() {
        signedIn("driver01")
        openHome()
        startPointSent()
        // From here on, uploads fail while the fix stays on the device.
        BackendServer.setDown(true)
        moveTo(31.21, 121.41)
        service.get().getReportData()
        // The pending-upload message, formatted with a count of 1.
        val pending = app.getString(R.string.data_upload_pending_toast, 1)
        TestSession.waitUntil { ShadowToast.getTextOfLatestToast() == pending }
        // The failed point stays in the local store as the only current row.
        assertEquals(listOf(31.21), dao.queryAllCurrentList().map { it.latitude })

        network(false)
        // The server is back up before the network returns, so the resend that comes with the
        // network's return succeeds.
        BackendServer.setDown(false)
        network(true)
        // The store is empty again once the kept point has been sent.
        TestSession.waitUntil { dao.queryAllCurrentList().isEmpty() }
        assertEquals(listOf(31.20, 31.21), track())
    }

    @Test
    fun rowsLeftUnsentAreResentShortlyAfterTheServiceStarts() {
        signedIn("driver01")
        val me = AppData.instance.getUseID()
        // Builds a stored point. updataState 1 marks it unsent, and 2 is what the test waits for
        // after upload.
        fun row(id: String, lat: Double, time: String, state: Int, user: String = me) = PortBean(id = id, latitude = lat,
            longitude = 121.5, dataTime = time, updataState = state, userId = user, deliveryOrderNoList = listOf("DO2024050007"))
        val now = TimeUtils.getCurrentTime()
        // Four rows: unsent from now, unsent from 2020, already sent, and unsent for another user.
        dao.insertList(listOf(row("unsent", 31.3, now, 1), row("old", 31.4, "2020-01-01 08:00:00", 1),
            row("sent", 31.5, now, 2), row("other", 31.6, now, 1, user = "U007")))
        // Only the service is hosted, with no screen, so the resend comes from the service
        // starting.
        hostService()
        looper.idleFor(Duration.ofSeconds(2))

        TestSession.waitUntil { dao.query("unsent").single().updataState == 2 }
        // Only the recent unsent row of this user reaches the server.
        assertEquals(listOf(31.3), track())
        // The 2020 row is gone from the store. The other user's row and the sent row remain.
        assertEquals(listOf("other", "sent", "unsent"), dao.queryAll().map { it.id }.sorted())
    }

    @Test
    fun photoUploadTakesTheTrackedPosition() {
        signedIn("driver01")
        openHome()
        trackingStarted()
        val bean = LocationRequestBean()
        // Fills the bean from the tracked service's last fix, the 31.20, 121.40 one from the
        // setup.
        LocationSnapshotHelper.captureFromPortService(bean)

        // Detail, longitude and latitude are compared as strings taken from that fix.
        assertEquals(listOf("位置31.2", "121.4", "31.2"), listOf(bean.detail, bean.longitude, bean.latitude))
    }

    @Test
    fun listenerSetBeforeAStartGetsEachNewFixOnce() {
        signedIn("driver01")
        openHome()
        trackingStarted()
        val fixes = mutableListOf<Double?>()
        val connection = PortServiceConnection.getInstance()
        // Installs a listener that records the latitude of every fix it receives.
        connection.mPortServices!!.initPortServiceManager(object : PortUpDataDataLister {
            override fun updataLister(bean: ReportBean) {}
            override fun updateLocation(mBDLocation: AMapLocation?) { fixes.add(mBDLocation?.latitude) }
            override fun updataStopListener() {}
        })
        connection.setCurrentState(TrackEnum.START.type) // as the Me tab's "start" does after setting it
        moveTo(31.21, 121.41)

        assertEquals(listOf(31.21), fixes) // once: the client of the first start no longer reports
    }
}
