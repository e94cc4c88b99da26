/*
 * Opens PhotoUploadActivity for a waybill with the extras the task detail would pass, signed in as
 * different users. It checks which photo groups show, which accept new uploads, and what the
 * server's record holds after uploads, deletes and invoice submits. locationGranted gives each
 * test its own app store and the location permissions, and storeBack puts the store back
 * afterwards. Uploads reach the screen as activity results: from a CameraActivity that is run or a
 * crafted intent, from PictureSelector, or from CaptureActivity fed a generated QR bitmap. served
 * and positions then read back from the backend so stored bytes and records can be compared with
 * what the screen shows.
 */
package com.solmeza.transportation.carriertask

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.base.ext.Constant
import com.solmeza.transportation.util.MmkvUtil
import com.tencent.mmkv.MMKV
import com.solmeza.transportation.report.PortServices
import com.solmeza.transportation.camera.CameraActivity
import com.solmeza.transportation.carriertask.adapter.InvoiceUploadAdapter
import com.solmeza.transportation.carriertask.adapter.UpLoadPhotoAdapter
import com.solmeza.transportation.carriertask.ui.PhotoUploadActivity
import com.solmeza.transportation.carriertask.ui.PlayVideoActivity
import com.uuzuche.lib_zxing.activity.CaptureActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.net.URL

/** The photo groups of a waybill (PhotoUploadActivity), started with the extras the task detail passes. */
@RunWith(RobolectricTestRunner::class)
class PhotoUploadActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is built, before locationGranted swaps the store, so
     * storeBack can restore the original.
     */
    private val store = MmkvUtil.mmkv

    @After
    fun storeBack() {
        MmkvUtil.mmkv = store
    }

    @Before
    fun locationGranted() {
        MmkvUtil.mmkv = MMKV.defaultMMKV()              // this test's app store (the object outlives one test)
        MmkvUtil.encode(Constant.ANGREY_TERM, true)   // the privacy terms (and with them the map SDK's) agreed at first start
        // the position-reporting service the screens bind to is not run here
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PortServices::class.java), null)
        // The screens' location reads run with both location permissions already granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * bizDivision and carrierType default to WZ01 and DRIVING; breedingCompany and transfer are
     * the same for every test.
     */
    private fun open(user: String, password: String, delivery: String, stowage: String, state: String,
                     bizDivision: String = "WZ01", carrierType: String = "DRIVING"): PhotoUploadActivity {
        TestSession.signIn(user, password)
        val intent = Intent(app, PhotoUploadActivity::class.java)
            .putExtra("deliveryOrderNo", delivery).putExtra("stowageOrderNo", stowage)
            .putExtra("deliveryOrderState", state).putExtra("breedingCompany", "NO")
            .putExtra("bizDivision", bizDivision).putExtra("carrierType", carrierType).putExtra("transfer", false)
        // setup runs create, start, post-create, resume and visible, so the screen is laid out and
        // loading when this returns.
        val screen = Robolectric.buildActivity(PhotoUploadActivity::class.java, intent).setup().get()
        // The screen counts as ready once its view model holds the photo record for the waybill.
        TestSession.waitUntil { screen.mViewModel.carrierPhotoBean.value != null }
        TestSession.settleAndDropStarted()
        return screen
    }

    private fun PhotoUploadActivity.group(id: Int) = findViewById<RecyclerView>(id).adapter as UpLoadPhotoAdapter

    private fun PhotoUploadActivity.tap(id: Int, position: Int, view: Int = 0) {
        val list = findViewById<RecyclerView>(id)
        // A list has no view holders until it is measured and laid out, so it is laid out at 1000
        // by 1000 first; without that the !! below throws.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (view == 0) item else item.findViewById<View>(view)).performClick()
        // Runs the click's posted work before the caller checks dialogs or started activities.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The driver stands at a point (no address: the listener keeps what the fix says). */
    private fun standAt(lng: Double, lat: Double) = AMapLocationClient.pushLocation(AMapLocation("gps").apply {
        longitude = lng
        latitude = lat
        address = "江苏省苏州市"
    })

    /**
     * Writes a blank 40 by 30 JPEG at quality 90 to the same cache file on each call, so a later
     * call overwrites the earlier photo.
     */
    private fun photoFile(): File = File(app.cacheDir, "IMG_test.jpg").apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** "拍照" in the group's picker dialog, then the camera's answer as the screen's launcher reads it. */
    private fun PhotoUploadActivity.photoFromCamera(file: File) {
        // The picker dialog is the latest dialog, opened by an earlier tap on the group's add
        // tile.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_photo).performClick()
        val toCamera = shadowOf(app).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, toCamera.component?.className)
        // The result goes straight back to the screen without running the camera; the path and
        // type extras carry the photo.
        shadowOf(this).receiveResult(toCamera, Activity.RESULT_OK,
            Intent().putExtra("INTENT_PATH", file.path).putExtra("INTENT_DATA_TYPE", "RESULT_TYPE_IMAGE"))
    }

    private fun served(url: String): ByteArray = URL(System.getProperty("tms.backend.url") + URL(url).path).readBytes()

    /**
     * Reads the server's current record for the delivery; the !! calls make a missing record or
     * missing data fail the test.
     */
    private fun positions(delivery: String) = runBlocking {
        HttpRequestManger.apiService.getCarrierPhoto(delivery, "")!!.data!!
    }

    @Test
    fun groupsOfAWaybillShowAndTheirTilesOpenTheViewerOrPlayTheVideo() {
        val screen = open("wz01", "wz123456", "DO2024050008", "ST2024050008", "WAIT_SIGNED_BACK")
        val signFor = screen.group(R.id.signfor_list)
        assertEquals(listOf("AT0003", "AT0004"), signFor.data.map { it.attachmentId })
        assertEquals(listOf("INV0002", "INV0003"), (screen.findViewById<RecyclerView>(R.id.invoice_num_list).adapter as InvoiceUploadAdapter).data)

        // Sign-for tile 1 opens the viewer dialog inside the screen rather than starting an
        // activity.
        screen.tap(R.id.signfor_list, 1)
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)

        // Tile 0 of the unload group is a video, so the tap starts PlayVideoActivity with the
        // file's URL.
        screen.tap(R.id.unload_list, 0)
        val toPlayer = shadowOf(app).nextStartedActivity
        assertEquals(PlayVideoActivity::class.java.name, toPlayer.component?.className)
        val url = toPlayer.getStringExtra("url")!!
        assertTrue(url.endsWith("/files/unload-1.mp4"))
        val player = Robolectric.buildActivity(PlayVideoActivity::class.java, toPlayer).setup().get()
        // The VideoView is the first child of the player view; its URI must equal the URL passed,
        // and playback must have started on setup.
        val video = player.findViewById<View>(R.id.video_player).let { p -> (p as android.view.ViewGroup).getChildAt(0) as VideoView }
        assertEquals(url, shadowOf(video).videoURIString)
        assertTrue(video.isPlaying)
    }

    @Test
    fun whichGroupsTakeUploadsAndWhichPhotoIsRequiredFollowRoleAndState() {
        // A group takes uploads when it is editable and ends in a tile with no URL, the slot a tap
        // adds to.
        fun UpLoadPhotoAdapter.addable() = canChange && data.last().attachmentUrl.isEmpty()
        val groups = listOf(R.id.incoming_list, R.id.beforeloading_list, R.id.afterloading_list, R.id.translatein_list,
            R.id.signfor_list, R.id.invoice_list, R.id.order_paper, R.id.unload_list, R.id.unload_fee_list)
        fun PhotoUploadActivity.addableGroups() = groups.filter { group(it).addable() }

        // A driver on a waiting-sign-for WZ01 driving waybill can add to six groups, none of them
        // the loading groups.
        val driver = open("driver01", "driver123", "DO2024050007", "ST2024050007", "WAIT_SIGN_FOR")
        assertEquals(listOf(R.id.translatein_list, R.id.signfor_list, R.id.invoice_list, R.id.order_paper, R.id.unload_list,
            R.id.unload_fee_list), driver.addableGroups())
        assertEquals(View.VISIBLE, driver.findViewById<View>(R.id.tv_submit).visibility)
        // the transit sign-in photo is marked as required, except on WZ02 truck waybills
        assertEquals(View.VISIBLE, driver.findViewById<View>(R.id.tv_transalte_image_star).visibility)

        // The same waybill opened by a carrier on WZ02 trucks leaves three groups: invoice, unload
        // and unload fee.
        val carrier = open("carrier01", "carrier123", "DO2024050007", "ST2024050007", "WAIT_SIGN_FOR", "WZ02", "TRUCKS")
        assertEquals(listOf(R.id.invoice_list, R.id.unload_list, R.id.unload_fee_list), carrier.addableGroups())
        assertEquals(View.GONE, carrier.findViewById<View>(R.id.tv_transalte_image_star).visibility)

        // The shipper user on a waiting-shipping waybill adds only to the three loading groups and
        // gets no submit button.
        val shipper = open("wz01", "wz123456", "DO2024050005", "ST2024050005", "WAIT_SHIPPING")
        assertEquals(listOf(R.id.incoming_list, R.id.beforeloading_list, R.id.afterloading_list), shipper.addableGroups())
        assertEquals(View.GONE, shipper.findViewById<View>(R.id.tv_submit).visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCameraPhotoReachesTheServerAndItsTileShowsIt() {
        // Pushed before the screen opens, so the position is already in place for the upload.
        standAt(120.72, 31.32)
        val screen = open("driver01", "driver123", "DO2024050006A", "ST2024050006", "WAIT_RECEIVED")
        screen.tap(R.id.unload_list, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_photo).performClick()
        val toCamera = shadowOf(app).nextStartedActivity
        // Here the camera screen is really run from the intent the screen started, unlike the
        // crafted result in photoFromCamera.
        val camera = Robolectric.buildActivity(CameraActivity::class.java, toCamera).setup().get()
        camera.findViewById<View>(R.id.take_picture).performClick()
        // pic_control shows once the capture is taken; tv_use accepts it, and the camera then
        // finishes.
        TestSession.waitUntil { camera.findViewById<View>(R.id.pic_control).visibility == View.VISIBLE }
        camera.findViewById<View>(R.id.tv_use).performClick()
        TestSession.waitUntil { camera.isFinishing }
        // The camera's own result code and intent are handed back to the screen as its launcher
        // would receive them.
        shadowOf(screen).receiveResult(toCamera, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)

        val unload = screen.group(R.id.unload_list)
        // Two tiles: the new photo at index 0 and the empty add tile after it.
        TestSession.waitUntil { unload.data.size == 2 }
        val tile = unload.data[0]
        assertEquals("UNLOAD", tile.bizType)
        assertFalse(tile.video)
        // The server copy must match the file the camera wrote, byte for byte, and the server's
        // UNLOAD group must hold only this tile's attachment.
        assertArrayEquals(File(shadowOf(camera).resultIntent.getStringExtra("INTENT_PATH")!!).readBytes(), served(tile.attachmentUrl))
        assertEquals(listOf(tile.attachmentId), positions("DO2024050006A").deliveryAttachmentGroup!!.UNLOAD!!.map { it.attachmentId })
    }

    @Test
    fun aVideoPickedFromTheGalleryIsUploadedAsAVideo() {
        standAt(120.72, 31.32)
        val screen = open("driver01", "driver123", "DO2024050006A", "ST2024050006", "WAIT_RECEIVED")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // the picker ignores taps in its first 800 ms of uptime
        screen.tap(R.id.unload_fee_list, 0)
        // PictureSelector's own picker screen (a media store browser) is not run here: the app reads its answer.
        val toGallery = shadowOf(app).nextStartedActivity
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", toGallery.component?.className)
        // The clip is 64 bytes, 0 through 63; only byte equality with the server copy is checked,
        // not playback.
        val clip = File(app.cacheDir, "VID_test.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val picked = LocalMedia.generateLocalMedia(clip.path, "video/mp4").apply { realPath = clip.path }
        // putIntentResult builds the result intent the picker would return, holding the one picked
        // item.
        shadowOf(screen).receiveResult(toGallery, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))

        val fees = screen.group(R.id.unload_fee_list)
        TestSession.waitUntil { fees.data.size == 2 }
        // The new tile sits at index 0, ahead of the add tile, and is marked as a video.
        assertTrue(fees.data[0].video)
        assertArrayEquals(clip.readBytes(), served(fees.data[0].attachmentUrl))
    }

    @Test
    fun aTransitSignInPhotoRecordsTheDriversPosition() {
        // These coordinates compare exactly: 120.30 comes back as 120.3 and 31.50 as 31.5.
        standAt(120.30, 31.50)
        val screen = open("driver01", "driver123", "DO2024050006A", "ST2024050006", "WAIT_RECEIVED")
        screen.tap(R.id.translatein_list, 0)
        screen.photoFromCamera(photoFile())
        // The recorded position reaches locationBean only after the photo, so the test waits for
        // it.
        TestSession.waitUntil { screen.mViewModel.locationBean.value != null }
        val point = screen.mViewModel.locationBean.value!!
        assertEquals(listOf(120.3, 31.5), listOf(point.longitude, point.latitude))
        assertEquals("DO2024050006A", point.refDeliveryOrderNo)
        // The point is tied to the new tile through its attachment id, and to the delivery through
        // its order number.
        assertEquals(screen.group(R.id.translatein_list).data[0].attachmentId, point.attachmentId)
        assertFalse(point.exception)
    }

    @Test
    fun aSignForPhotoOutsideTheGeofenceIsDeletedOrTheOrderMarkedReceived() {
        standAt(121.166, 31.295)   // about 43 km from the destination, the fence is 2 km
        val screen = open("driver01", "driver123", "DO2024050006A", "ST2024050006", "WAIT_RECEIVED")
        val signFor = screen.group(R.id.signfor_list)

        screen.tap(R.id.signfor_list, 0)
        screen.photoFromCamera(photoFile())
        // Waits for both the warning dialog with its tv_sure button and the new tile, since either
        // can come first.
        TestSession.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_sure) != null && signFor.data.size == 2 }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.exception_location_content), dialog.findViewById<TextView>(R.id.content_text).text.toString())
        // The toast count is taken now, so an error toast from either of the two deletions would
        // show as an increase.
        val toasts = ShadowToast.shownToastCount()
        dialog.findViewById<View>(R.id.tv_sure).performClick()   // delete the photo and its point
        TestSession.waitUntil { signFor.data.size == 1 }
        // After tv_sure, the server's SIGN_FOR group is empty again.
        assertTrue(positions("DO2024050006A").deliveryAttachmentGroup!!.SIGN_FOR!!.isEmpty())
        // Deleting the point by the screen's locationId a second time must fail, which shows the
        // first delete removed it.
        TestSession.waitUntil { runBlocking { !HttpRequestManger.apiService.deleteLocationPoint(screen.locationId).canSucces() } }
        TestSession.settle()
        assertEquals(toasts, ShadowToast.shownToastCount())   // both deletions answered without an error

        // A second photo brings up the same dialog, and this time the photo is kept.
        screen.tap(R.id.signfor_list, 0)
        screen.photoFromCamera(photoFile())
        TestSession.waitUntil { signFor.data.size == 2 && ShadowDialog.getLatestDialog().isShowing }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()   // keep it: the goods are received
        // Keeping the photo moves every order status of the delivery to WAIT_SIGN_FOR on the
        // server, away from the WAIT_RECEIVED the screen opened with.
        TestSession.waitUntil { positions("DO2024050006A").orderStatusList!!.all { it.status == "WAIT_SIGN_FOR" } }
    }

    @Test
    fun anUploadedPhotoIsDeleted() {
        val screen = open("carrier02", "carrier123", "DO2024050008", "ST2024050008", "WAIT_SIGNED_BACK")
        val unload = screen.group(R.id.unload_list)
        assertEquals("AT0005", unload.data[0].attachmentId)
        // The close button on tile 0 deletes AT0005; the group then holds one tile and the
        // server's UNLOAD group is empty.
        screen.tap(R.id.unload_list, 0, R.id.iv_close_upload)
        TestSession.waitUntil { unload.data.size == 1 }
        assertTrue(positions("DO2024050008").deliveryAttachmentGroup!!.UNLOAD!!.isEmpty())
    }

    @Test
    fun invoiceNumbersAreTypedScannedAndSubmitted() {
        val screen = open("carrier01", "carrier123", "DO2024050007", "ST2024050007", "WAIT_SIGN_FOR")
        val rows = screen.findViewById<RecyclerView>(R.id.invoice_num_list)
        // invoice_add appends an empty row at position 1, after the existing INV0001.
        screen.findViewById<View>(R.id.invoice_add).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 1000)
        // iv_add on the new row starts the scanner for that row.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_add).performClick()
        val toScanner = shadowOf(app).nextStartedActivity
        val scanner = Robolectric.buildActivity(CaptureActivity::class.java, toScanner).setup().get()
        // offerFrame hands the scanner a QR bitmap of comma-separated text; the row is expected to
        // take 04512345, the fourth field.
        CaptureActivity.offerFrame(qr("01,10,3200231130,04512345,1280.00,20240509,12345678901234567890,8F3A"))
        shadowOf(screen).receiveResult(toScanner, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // Laid out again so the row's view holder shows the scanned text.
        rows.layout(0, 0, 1000, 1000)
        assertEquals("04512345", (rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.et_input_invoice)).text.toString())

        screen.findViewById<View>(R.id.tv_submit).performClick()
        // After submit the rows read INV0001 and then the scanned number, and the success toast
        // shows; the server's invoiceList must then hold the same two numbers in that order.
        TestSession.waitUntil { (rows.adapter as InvoiceUploadAdapter).data == listOf("INV0001", "04512345") && ShadowToast.getTextOfLatestToast() == app.getString(R.string.text_submit_success) }
        assertEquals(listOf("INV0001", "04512345"), positions("DO2024050007").invoiceList)
    }

    @Test
    fun anEmptyInvoiceFieldIsRefused() {
        val screen = open("carrier01", "carrier123", "DO2024050007", "ST2024050007", "WAIT_SIGN_FOR")
        val rows = screen.findViewById<RecyclerView>(R.id.invoice_num_list)
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 1000)
        // Row 0 holds INV0001; clearing it leaves the only field empty.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.et_input_invoice).setText("")
        screen.findViewById<View>(R.id.tv_submit).performClick()
        // The hint toast shows at once, with no wait, and the server list keeps only INV0001.
        assertEquals(app.getString(R.string.carrier_task_hint_input_invoice_data), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("INV0001"), positions("DO2024050007").invoiceList)
    }

    private fun qr(text: String): Bitmap {
        // Encodes the text as a 300 by 300 bit matrix; each set module becomes a black pixel and
        // each unset one a white pixel.
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val b = Bitmap.createBitmap(m.width, m.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until m.width) for (y in 0 until m.height) b.setPixel(x, y, if (m.get(x, y)) Color.BLACK else Color.WHITE)
        return b
    }
}
