/*
 * Runs the watermarking camera under Robolectric native graphics. Setup swaps in the default MMKV
 * store, records that the terms were agreed to, grants location and media permissions and binds
 * PortServices to a null binder; teardown restores the previous store. One test takes, retakes and
 * finally keeps a front-lens photo and checks the returned path, image size and content. The other
 * checks the watermark clock, date and address and how the block behaves when dragged and rotated.
 * Both tests idle or poll the main looper after each action before reading views.
 */
package com.solmeza.transportation.camera

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.solmeza.mvvmlib.callback.livedata.event.LiveDataBus
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.ext.Constant
import com.solmeza.transportation.report.PortServices
import com.solmeza.transportation.util.MmkvUtil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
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
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** The watermarking camera (CameraActivity + WaterMarkOneFragment), started as the photo screen starts it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The store in place before the test, kept so that storeBack can put it back after
     * MmkvUtil.mmkv is replaced.
     */
    private val store = MmkvUtil.mmkv

    @After
    fun storeBack() {
        MmkvUtil.mmkv = store
    }

    @Before
    fun permitted() {
        MmkvUtil.mmkv = MMKV.defaultMMKV()              // this test's app store (the object outlives one test)
        MmkvUtil.encode(Constant.ANGREY_TERM, true)   // the privacy terms (and with them the map SDK's) agreed at first start
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        // Binding PortServices resolves to a null binder, so the activity can bind without a real
        // service running.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PortServices::class.java), null)
    }

    /**
     * Creates, starts and resumes the activity, then idles the main looper so that posted startup
     * work has run before any view is read.
     */
    private fun open(): CameraActivity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * A shot counts as taken once pic_control becomes visible; waiting for it keeps the next click
     * from racing the capture.
     */
    private fun CameraActivity.capture() {
        findViewById<View>(R.id.take_picture).performClick()
        TestSession.waitUntil { findViewById<View>(R.id.pic_control).visibility == View.VISIBLE }
    }

    @Test
    fun takesAWatermarkedPhotoWithEitherLensAndReturnsItsPath() {
        val camera = open()
        repeat(5) {                                   // more retakes than the camera holds unclosed images
            camera.capture()
            camera.findViewById<View>(R.id.re_teke).performClick()
        }
        (camera.findViewById<ViewGroup>(R.id.swich_camera).getChildAt(0)).performClick()   // to the front lens
        camera.capture()
        TestSession.waitUntil { (camera.findViewById<android.widget.ImageView>(R.id.photo_image)).drawable != null }
        camera.findViewById<View>(R.id.tv_use).performClick()
        TestSession.waitUntil { camera.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        val answer = shadowOf(camera).resultIntent
        assertEquals("RESULT_TYPE_IMAGE", answer.getStringExtra("INTENT_DATA_TYPE"))
        val bytes = File(answer.getStringExtra("INTENT_PATH")!!).readBytes()
        val photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val shown = camera.findViewById<View>(R.id.pic_water)
        // The saved photo must match the watermark view's size in pixels, which ties the output to
        // the composed on-screen image.
        assertEquals(listOf(shown.width, shown.height), listOf(photo.width, photo.height))
        // Samples the pixel at (width / 4, height / 3) and requires more red than blue in it.
        val pixel = photo.getPixel(photo.width / 4, photo.height / 3)
        assertTrue("front lens scene", Color.red(pixel) > Color.blue(pixel))
    }

    @Test
    fun watermarkRunsTheTimeShowsDateAndAddressAndIsDraggable() {
        TestSession.backend()
        AMapLocationClient.pushLocation(AMapLocation("gps").apply { longitude = 120.72; latitude = 31.32 })   // a fix without address
        val camera = open()
        val time = camera.findViewById<TextView>(R.id.water_one_time)
        val location = camera.findViewById<TextView>(R.id.water_one_location)
        TestSession.waitUntil { location.text.isNotEmpty() && time.text.isNotEmpty() }
        // The fix carries only coordinates, yet a full address is expected, so the screen has to
        // resolve the coordinates to an address through the backend started by
        // TestSession.backend.
        assertEquals("江苏省苏州市工业园区娄葑街道苏州工业园区汽车城", location.text.toString())
        // The date line uses the app's items_info pattern applied to the current date.
        assertEquals(SimpleDateFormat(app.getString(R.string.items_info)).format(Date()),
            camera.findViewById<TextView>(R.id.water_one_date).text.toString())
        val first = time.text.toString()
        TestSession.waitUntil { time.text.toString() != first }      // the clock runs

        camera.capture()                                              // and stops with the shot
        val stamped = time.text.toString()
        // Sleeping 1.5 s in real time lets more than one clock tick pass, and idling then runs
        // anything posted, so an unchanged text shows the updates have stopped.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(stamped, time.text.toString())

        val block = camera.findViewById<View>(R.id.drag_ll)
        fun touch(action: Int, x: Float, y: Float) =
            block.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
        // Worked drag: down at y 400, a move to 370 and up at 370 give a translationY of 370 − 400
        // = −30.
        touch(MotionEvent.ACTION_DOWN, 100f, 400f)
        touch(MotionEvent.ACTION_MOVE, 100f, 370f)
        touch(MotionEvent.ACTION_UP, 100f, 370f)
        assertEquals(-30f, block.translationY)
        LiveDataBus.get().with("rotation").value = 90                 // landscape keeps its own place
        // Rotation 90 puts the block at 0, and returning to 0 restores the −30 from the drag, so
        // the portrait offset is kept across the turn.
        assertEquals(0f, block.translationY)
        LiveDataBus.get().with("rotation").value = 0
        assertEquals(-30f, block.translationY)
    }
}
