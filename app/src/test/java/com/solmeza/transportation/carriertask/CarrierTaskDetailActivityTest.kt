/*
 * Opens CarrierTaskDetailActivity with an orderNo extra as each role and checks what the screen
 * offers and does in each stowage order state. The open helper signs in (reseeded, or on the
 * current data when fresh is false), builds the activity, waits for the waybill number and settles
 * before returning. The status helper reads the order's state back from the API, so tests check
 * the backend's effect and not only a label. Later tests cover attachment marks and waybill tabs,
 * and the dialogs for carriers, remarks and calls. They also cover the geofence check before
 * sign-in and the photo tiles with their permission prompts in portrait and in landscape.
 */
package com.solmeza.transportation.carriertask

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.anomalyapply.ui.AnomalyAddActivity
import com.solmeza.transportation.anomalyapply.ui.ExceptionApplyDetailActivity
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.carriertask.adapter.CarrierExceptionAdapter
import com.solmeza.transportation.carriertask.adapter.CarrierSelectAdapter
import com.solmeza.transportation.carriertask.bean.AssignDriveRequestBean
import com.solmeza.transportation.carriertask.ui.CarrierTaskDetailActivity
import com.solmeza.transportation.carriertask.ui.PhotoUploadActivity
import com.solmeza.transportation.login.LoginSessionHelper
import com.solmeza.transportation.login.bean.LoginParams
import com.solmeza.transportation.trans.ui.TransLocationActivity
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The task detail, opened as the Tasks tab opens it, for the role that acts on each state. */
@RunWith(RobolectricTestRunner::class)
class CarrierTaskDetailActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = HttpRequestManger.apiService

    /** Signs in on the stand-in as it is now (TestSession.signIn reloads its seed first). */
    private fun switchUser(user: String, password: String) = runBlocking {
        // The login response's data is saved as the session; !! fails the test at once if login
        // returns nothing.
        LoginSessionHelper.saveLoginSession(api.login(LoginParams(user, password))!!.data!!)
    }

    private fun open(user: String, password: String, orderNo: String, fresh: Boolean = true): CarrierTaskDetailActivity {
        if (fresh) TestSession.signIn(user, password) else switchUser(user, password)
        val intent = Intent(app, CarrierTaskDetailActivity::class.java).putExtra("orderNo", orderNo)
        val screen = Robolectric.buildActivity(CarrierTaskDetailActivity::class.java, intent).setup().get()
        // The waybill number filling in marks the detail as loaded.
        TestSession.waitUntil { text(screen, R.id.tran_no).isNotEmpty() }
        TestSession.settleAndDropStarted()
        return screen
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Counts only VISIBLE; GONE and INVISIBLE both read as hidden.
     */
    private fun shown(a: Activity, id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE

    /** The action button's label, or null when it is hidden. */
    private fun action(a: Activity) = if (shown(a, R.id.tv_accept)) text(a, R.id.tv_accept) else null

    /**
     * Reads the state from the API rather than from the screen, so a test can wait for the
     * backend's change.
     */
    private fun status(orderNo: String) = runBlocking { api.getCarrierDetail(orderNo)!!.data!!.orderStatus }

    private fun json(s: String) = RequestBody.create(MediaType.parse("application/json"), s)

    /**
     * Posts a three-byte file for a bizType stage and a ref id, named .mp4 or .jpg to match the
     * video flag.
     */
    private fun upload(bizType: String, refId: String, video: Boolean) = runBlocking {
        val file = MultipartBody.Part.createFormData("file", if (video) "a.mp4" else "a.jpg",
            RequestBody.create(MediaType.parse("application/octet-stream"), byteArrayOf(1, 2, 3)))
        api.uploadPhoto("delivery", bizType, refId, video, file)
    }

    private fun s(id: Int) = app.getString(id)

    /** The list's row at [position], scrolled into view. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        TestSession.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun actionsEachRoleSeesForEachTaskState() {
        val take = s(R.string.task_take_order)
        val arrived = s(R.string.arrived_at_site)
        val ship = s(R.string.transport_arrival_confirm)
        // user, stowage order -> the action button's label (null: hidden), anomaly button shown
        val expected = listOf(
            "wz01 ST2024050001" to (take to false), "wz01 ST2024050002" to (take to false),
            "wz01 ST2024050004" to (arrived to false), "wz01 ST2024050005" to (ship to false),
            "wz01 ST2024050006" to (null to false),
            "factory01 ST2024050002" to (null to false), "factory01 ST2024050004" to (arrived to false),
            "factory01 ST2024050005" to (ship to false),
            "carrier01 ST2024050002" to (s(R.string.open_billing) to false), "carrier01 ST2024050004" to (null to false),
            "carrier01 ST2024050006" to (null to true),
            "driver01 ST2024050006" to (null to true), "driver01 ST2024050007" to (s(R.string.please_Counter_signature) to true),
            "driver02 ST2024050005" to (null to false))
        val passwords = mapOf("wz01" to "wz123456", "factory01" to "factory123", "carrier01" to "carrier123",
            "driver01" to "driver123", "driver02" to "driver123")

        // Opens the detail once for each user and order pair and compares the whole table in one
        // assertion, so a failure prints every mismatch together.
        val seen = expected.map { (case, _) ->
            val (user, no) = case.split(" ")
            // Each case signs in fresh, and open clicks nothing, so no case can change the state
            // the next one sees.
            val screen = open(user, passwords.getValue(user), no)
            case to (action(screen) to shown(screen, R.id.exception_apply))
        }

        assertEquals(expected, seen)
    }

    @Test
    fun detailShowsEachWaybillAndTheFirstAttachmentOfEachStage() {
        TestSession.signIn("carrier01", "carrier123")
        // Worked trace: INCOMING gets a video and then a photo, so its first attachment is a video
        // and iv_video_first shows. BEFORE_LOADING gets only a photo, so iv_video_second stays
        // hidden. The SIGN_FOR video belongs to the second waybill, so iv_video_receive shows only
        // after that tab is chosen.
        upload("INCOMING", "ST2024050006", video = true)
        upload("INCOMING", "ST2024050006", video = false)
        upload("BEFORE_LOADING", "ST2024050006", video = false)
        upload("SIGN_FOR", "DO2024050006B", video = true)
        // fresh = false keeps the uploads, which a fresh sign-in would wipe by reloading the seed.
        val screen = open("carrier01", "carrier123", "ST2024050006", fresh = false)

        assertEquals("配载单号：ST2024050006", text(screen, R.id.order_no))
        assertEquals("运单号：DO2024050006A", text(screen, R.id.tran_no))
        assertEquals(true, shown(screen, R.id.iv_video_first))
        assertEquals(false, shown(screen, R.id.iv_video_second))
        assertEquals(false, shown(screen, R.id.iv_video_receive))
        assertEquals(true, shown(screen, R.id.phone_ll))

        val tabs = screen.findViewById<ViewGroup>(R.id.waybill_title)
        assertEquals(listOf("运单1", "运单2"), (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.rbWay).text.toString() })
        // Choosing the second tab re-renders the number, the sign-for mark and the contact for
        // that waybill.
        tabs.getChildAt(1).findViewById<View>(R.id.rbWay).performClick()

        assertEquals("运单号：DO2024050006B", text(screen, R.id.tran_no))
        assertEquals(true, shown(screen, R.id.iv_video_receive))
        // the second waybill goes to a breeding company: its contact stays hidden from the carrier
        assertEquals(false, shown(screen, R.id.phone_ll))
    }

    @Test
    fun wzAssignsACarrier() {
        val screen = open("wz01", "wz123456", "ST2024050001")

        screen.findViewById<View>(R.id.tv_accept).performClick()
        val picker = ShadowDialog.getLatestDialog()
        val list = picker.findViewById<SwipeRecyclerView>(R.id.rl_car_list)
        val carriers = list.originAdapter as CarrierSelectAdapter
        // Waits for all three carriers to load, so the empty-selection check below is not racing
        // the list.
        TestSession.waitUntil { carriers.data.size == 3 }
        picker.findViewById<View>(R.id.tv_sure).performClick()
        assertEquals(s(R.string.error_please_select_carrier), ShadowToast.getTextOfLatestToast())
        // The carrier is chosen by carrierCode; the order must become WAIT_ACCEPTED with that
        // carrier stored.
        row(list, carriers.data.indexOfFirst { it.carrierCode == "C002" }).findViewById<View>(R.id.layout_select_item).performClick()
        picker.findViewById<View>(R.id.tv_sure).performClick()

        TestSession.waitUntil { status("ST2024050001") == "WAIT_ACCEPTED" }
        assertEquals("C002", runBlocking { api.getCarrierDetail("ST2024050001")!!.data!!.carrier })
    }

    @Test
    fun carrierAcceptsTheTask() {
        val screen = open("carrier01", "carrier123", "ST2024050002")

        screen.findViewById<View>(R.id.tv_accept).performClick()

        TestSession.waitUntil { status("ST2024050002") == "WAIT_SIGN" }
        // After accepting, the action button hides.
        assertNull(action(screen))
    }

    @Test
    fun wzConfirmsShipment() {
        val screen = open("wz01", "wz123456", "ST2024050005")

        screen.findViewById<View>(R.id.tv_accept).performClick()

        // Both the delivery label on screen and the stored WAIT_RECEIVED status are checked.
        TestSession.waitUntil { text(screen, R.id.delivery_state) == "待收货" }
        assertEquals("WAIT_RECEIVED", status("ST2024050005"))
        assertNull(action(screen))
    }

    @Test
    fun signInAtTheSiteWithTheTruckInsideTheGeofence() {
        val screen = open("wz01", "wz123456", "ST2024050004")

        // Inside the geofence the sign-in goes through with no dialog, and the button turns into
        // the shipment confirmation.
        screen.findViewById<View>(R.id.tv_accept).performClick()

        TestSession.waitUntil { action(screen) == s(R.string.transport_arrival_confirm) }
        assertEquals("WAIT_SHIPPING", status("ST2024050004"))
    }

    @Test
    fun signInOutsideTheGeofenceWaitsForTheUsersConfirmation() {
        // the carrier takes the task and gives its cars to a driver whose last position is far from the site
        TestSession.signIn("carrier01", "carrier123")
        // The carrier takes the task and gives both items to driver D001; wz then opens the order
        // on that data with fresh = false.
        runBlocking {
            api.takeCarrierTask("ST2024050002", json("{}"))
            api.assignDrive(AssignDriveRequestBean().apply {
                driverId = "D001"; itemIds.addAll(listOf("IT2024050201", "IT2024050202"))
            })
        }
        val screen = open("wz01", "wz123456", "ST2024050002", fresh = false)

        screen.findViewById<View>(R.id.tv_accept).performClick()
        // The warning appears only after an asynchronous check, so the test waits for a showing
        // dialog before reading it.
        TestSession.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val warning = ShadowDialog.getLatestDialog()
        assertEquals("当前车辆不在电子围栏内，是否确认签到", warning.findViewById<TextView>(R.id.content_text).text)
        // Cancel leaves the order in WAIT_SIGN; the second tap followed by tv_sure signs in anyway
        // and moves the order to WAIT_SHIPPING.
        warning.findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals("WAIT_SIGN", status("ST2024050002"))

        screen.findViewById<View>(R.id.tv_accept).performClick()
        TestSession.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        TestSession.waitUntil { status("ST2024050002") == "WAIT_SHIPPING" }
    }

    @Test
    fun driverConfirmsArrivalAndTheWaybillLeavesTheLocationLicence() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val screen = open("driver01", "driver123", "ST2024050007")
        // The view model's deliveryOrderNoList holds three numbers before arrival and two after
        // it, because the arrived waybill drops out.
        TestSession.waitUntil { screen.mViewModel.deliveryOrderNoList.value == listOf("DO2024050006A", "DO2024050006B", "DO2024050007") }

        screen.findViewById<View>(R.id.tv_accept).performClick()

        // Arrival changes the delivery label and hides the action button.
        TestSession.waitUntil { text(screen, R.id.delivery_state) == "待回签" }
        assertNull(action(screen))
        TestSession.waitUntil { screen.mViewModel.deliveryOrderNoList.value == listOf("DO2024050006A", "DO2024050006B") }
    }

    @Test
    fun trackOfTheStowageOrderOpens() {
        val screen = open("wz01", "wz123456", "ST2024050006")

        (screen.findViewById<View>(R.id.freight_name).parent as ViewGroup).getChildAt(1).performClick()

        // The track is opened from the second child of freight_name's parent; its Intent carries
        // the stowage order number and the stowage-track type.
        val track = shadowOf(app).nextStartedActivity
        assertEquals(TransLocationActivity::class.java.name, track.component?.className)
        assertEquals("ST2024050006", track.getStringExtra("trans_location_id"))
        assertEquals("trans_stowage_track", track.getStringExtra("trans_reminder_type"))
    }

    @Test
    fun remarkShowsInItsDialog() {
        val screen = open("wz01", "wz123456", "ST2024050006")

        screen.findViewById<View>(R.id.carrier_remark).performClick()

        // The dialog text must equal the remark fetched from the API, whatever that remark is.
        assertEquals(runBlocking { api.getCarrierDetail("ST2024050006")!!.data!!.remark },
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content_text).text.toString())
    }

    @Test
    fun waybillContactIsDialled() {
        // CALL_PHONE is granted first, so tapping the number in the dialog starts ACTION_CALL
        // directly with the waybill contact's tel: URI.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val screen = open("wz01", "wz123456", "ST2024050006")

        screen.findViewById<View>(R.id.tran_phone).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.phone_num_tv).performClick()

        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:0512-66660000", call.dataString)
    }

    @Test
    fun anomalyIsReportedOrOpenedForTheSelectedWaybill() {
        val screen = open("carrier01", "carrier123", "ST2024050006")

        // The anomaly button starts AnomalyAddActivity for the selected waybill, which is the
        // first one here, together with the stowage order number.
        screen.findViewById<View>(R.id.exception_apply).performClick()
        val add = shadowOf(app).nextStartedActivity
        assertEquals(AnomalyAddActivity::class.java.name, add.component?.className)
        assertEquals("DO2024050006A", add.getStringExtra("orderCode"))
        assertEquals("ST2024050006", add.getStringExtra("stowageOrderNo"))

        val anomalies = screen.findViewById<ViewGroup>(R.id.exception_list)
        val adapter = (anomalies as RecyclerView).adapter as CarrierExceptionAdapter
        // the carrier's own new application opens for editing, another one opens its detail
        anomalies.getChildAt(adapter.data.indexOfFirst { it.id == "CO2024050603" }).findViewById<View>(R.id.rl_layout).performClick()
        // The carrier's own cost application opens for editing with its applyId and COST_APPLY,
        // while the anomaly application opens the detail screen.
        val edit = shadowOf(app).nextStartedActivity
        assertEquals(AnomalyAddActivity::class.java.name, edit.component?.className)
        assertEquals("CO2024050603", edit.getStringExtra("applyId"))
        assertEquals("COST_APPLY", edit.getStringExtra("applyForType"))
        anomalies.getChildAt(adapter.data.indexOfFirst { it.id == "AN2024050601" }).findViewById<View>(R.id.rl_layout).performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(ExceptionApplyDetailActivity::class.java.name, detail.component?.className)
        assertEquals("AN2024050601", detail.getStringExtra("applyId"))
    }

    private val photoPermissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Seven tiles in a fixed order: six are the parents of the picture views and the last is two
     * levels above receive_location; the tests below use indexes 0 and 3.
     */
    private fun tiles(a: Activity) = listOf(R.id.first_pic, R.id.second_pic, R.id.third_pic, R.id.transalte_pic,
        R.id.receive_pic, R.id.invoice_pic).map { a.findViewById<View>(it).parent as View } +
            (a.findViewById<View>(R.id.receive_location).parent.parent as View)

    @Test
    fun eachPhotoTileOpensThePhotoUploadOfTheSelectedWaybill() {
        shadowOf(app).grantPermissions(*photoPermissions)
        val screen = open("driver01", "driver123", "ST2024050006")

        // Each tap's started Intent is read right after that tap, which pairs every tile with the
        // activity it opened.
        val opened = tiles(screen).map { it.performClick(); shadowOf(app).nextStartedActivity }

        assertEquals(List(7) { PhotoUploadActivity::class.java.name }, opened.map { it.component?.className })
        val upload = opened[0]
        assertEquals("DO2024050006A", upload.getStringExtra("deliveryOrderNo"))
        assertEquals("ST2024050006", upload.getStringExtra("stowageOrderNo"))
        assertEquals("WAIT_RECEIVED", upload.getStringExtra("deliveryOrderState"))
        assertEquals("NO", upload.getStringExtra("breedingCompany"))
        assertEquals("WZ01", upload.getStringExtra("bizDivision"))
        assertEquals("DRIVING", upload.getStringExtra("carrierType"))
        // The default passed for transfer is true, so a missing extra fails the false check
        // instead of passing it.
        assertEquals(false, upload.getBooleanExtra("transfer", true))
    }

    /** Answers the system prompt the screen is waiting for. */
    private fun answer(a: Activity, grant: Boolean) {
        // The shadow's last recorded request supplies the code and the permissions, so the result
        // answers exactly what the screen asked for.
        val asked = shadowOf(a).lastRequestedPermission
        shadowOf(app).clearNextStartedActivities() // the system prompt itself
        // On grant the shadow application is granted the permissions too, so later permission
        // checks agree with the result delivered.
        if (grant) shadowOf(app).grantPermissions(*asked.requestedPermissions)
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
        TestSession.waitUntil { true }
    }

    /**
     * The most recent popup window, which is where the rationale tip is looked up.
     */
    private fun tip() = shadowOf(app).latestPopupWindow

    @Test
    fun photoTileAsksForCameraMediaAndLocationWithTheRationaleTipAndOpensTheUploadOnceGranted() {
        val screen = open("carrier01", "carrier123", "ST2024050006")

        tiles(screen)[0].performClick()
        // Advances the main looper by 300 ms, then checks that all six permissions were requested
        // and that the tip popup shows its title.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(photoPermissions.toList(), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        assertEquals("拍摄和读取照片及视频", tip().contentView.findViewById<TextView>(R.id.tip_title).text)
        answer(screen, grant = true)

        assertEquals(PhotoUploadActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The tip is dismissed once the prompt has been answered.
        assertEquals(false, tip().isShowing)
    }

    @Test
    fun photoTileDeniedOnceOrForGoodOpensNothingAndAsksAgainOnTheNextTap() {
        val screen = open("carrier01", "carrier123", "ST2024050006")

        // Both kinds of denial are tried: askAgain true is a plain denial and false stands for a
        // permanent refusal. Neither opens anything, and the tip closes each time.
        for (askAgain in listOf(true, false)) {
            photoPermissions.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, askAgain) }
            tiles(screen)[3].performClick()
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
            answer(screen, grant = false)

            assertNull(shadowOf(app).nextStartedActivity)
            assertEquals(false, tip().isShowing)
        }
        // A third tap asks for the same six permissions again, so a permanent refusal does not
        // stop the screen from asking.
        tiles(screen)[3].performClick()
        assertEquals(photoPermissions.toList(), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    @Config(qualifiers = "land")
    fun photoTileInLandscapeExplainsFirstAndAsksOnlyIfTheUserAgrees() {
        // In landscape a rationale AlertDialog comes before any request. Its negative button
        // closes it with no request made and nothing started. Its positive button leads to the
        // request, and granting opens the upload screen.
        val screen = open("carrier01", "carrier123", "ST2024050006")

        tiles(screen)[0].performClick()
        val rationale = ShadowDialog.getLatestDialog() as AlertDialog
        assertNull(shadowOf(screen).lastRequestedPermission)
        rationale.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, rationale.isShowing)
        assertNull(shadowOf(screen).lastRequestedPermission)
        assertNull(shadowOf(app).nextStartedActivity)

        tiles(screen)[0].performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        answer(screen, grant = true)
        assertEquals(PhotoUploadActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
