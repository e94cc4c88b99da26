/*
 * Robolectric tests drive the settings screen of a signed-in driver against the in-process
 * BackendServer, and check what each row changes on screen, in AppData and in the server's users
 * table. Each test signs in through TestSession before SettingActivity is built, because the
 * screen reads the stored profile while it is set up. Results that arrive asynchronously are
 * polled with TestSession.waitUntil rather than expected after a single looper pass. The name and
 * phone tests share the dialog helper and the server-row lookup. The avatar test drives
 * PictureSelector's choice dialog and then hands its result back as if the album had returned one.
 */
package com.solmeza.transportation.personal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.ext.Constant
import com.solmeza.transportation.login.ui.LoginActivity
import com.solmeza.transportation.login.ui.SpliashActivity
import com.solmeza.transportation.personal.ui.SettingActivity
import com.solmeza.transportation.util.MmkvUtil
import com.solmeza.transportation.personal.ui.UpdateRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import java.io.File
import java.time.Duration

/** Settings (reached from the Me tab's header): avatar, name, phone, cache, log out, version. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    /**
     * A getter, so each use asks Robolectric for the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Signs in first, then runs the activity through setup, so the screen is filled from the
     * session just stored. The default account is the one whose name and phone number the
     * assertions below expect.
     */
    private fun settings(user: String = "driver01", password: String = "driver123"): SettingActivity {
        TestSession.signIn(user, password)
        return Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)).setup().get()
    }

    /**
     * Finds the one users row with this username. single throws if the row is missing or
     * duplicated, so a broken fixture fails here and not in a later assertion.
     */
    private fun serverUser(name: String) = BackendServer.rows("users").single { it.get("username").asString == name }

    /** The edit dialog the name and phone rows open: type [text] and confirm. */
    private fun enter(text: String) {
        // The name row and the phone row open the same layout, whose input has the id
        // personal_name_tv. The latest dialog is the one the preceding click opened.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.personal_name_tv).setText(text)
        dialog.findViewById<View>(R.id.dialog_sure).performClick()
    }

    @Test
    fun avatarFromTheAlbumIsUploadedAndBecomesTheProfileAvatar() {
        val settings = settings()
        // The permissions are granted up front, so no permission request stands between the tap
        // and the picker's choice dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        // A real 4×4 PNG file in the cache directory gives the upload image bytes and a .png name,
        // which the assertion at the end checks on the stored avatar.
        val picture = File(app.cacheDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        // The tap goes to the photo's parent row, not to the ImageView itself.
        settings.findViewById<View>(R.id.personal_photo).let { (it.parent as View).performClick() }
        // PictureSelector takes a second open within 600 ms of its last (uptime, which restarts with each test) as a double tap
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // One second of main-looper time lets the choice dialog appear before the test looks for
        // its album button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.select_album).performClick()
        // Robolectric records the album launch instead of opening it. Its request code must be
        // CHOOSE_REQUEST for the screen's result handling to take the selection.
        val album = shadowOf(settings).nextStartedActivityForResult
        assertEquals(PictureConfig.CHOOSE_REQUEST, album.requestCode)
        // A single selected item that carries the real file path and a PNG mime type, as the
        // picker would return it.
        val chosen = LocalMedia().apply { realPath = picture.path; mimeType = "image/png" }
        // Delivered to the screen's onActivityResult as the answer to the recorded launch.
        shadowOf(settings).receiveResult(album.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(chosen)))

        // The upload runs asynchronously, so the test waits until the server's avatar field is no
        // longer empty.
        TestSession.waitUntil { serverUser("driver01").get("avatar").asString.isNotEmpty() }
        val photo = settings.findViewById<ImageView>(R.id.personal_photo)
        TestSession.waitUntil { shadowOf(photo.drawable).createdFromResId == -1 } // the picked picture, no longer the default
        assertTrue(AppData.instance.getAvatar().endsWith(".png"))
        assertEquals(AppData.instance.getAvatar(), serverUser("driver01").get("avatar").asString)
    }

    @Test
    fun nameChangeIsShownStoredAndSavedOnTheServer() {
        val settings = settings()
        // The starting name comes from the signed-in account's profile on the server.
        assertEquals("张师傅", settings.findViewById<TextView>(R.id.name_tv).text.toString())

        settings.findViewById<View>(R.id.name_tv).performClick()
        enter("张大师傅")

        // The label changes as soon as the dialog is confirmed. The stored copy and the server
        // copy are checked after it.
        assertEquals("张大师傅", settings.findViewById<TextView>(R.id.name_tv).text.toString())
        // AppData is updated only after the save request answers, so it is polled.
        TestSession.waitUntil { AppData.instance.getRealName() == "张大师傅" }
        assertEquals("张大师傅", serverUser("driver01").get("realname").asString)
        // The success toast shows only once the save has gone through.
        assertEquals(app.getString(R.string.text_modify_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun phoneChangeIsStoredAndSavedOnTheServer() {
        val settings = settings()
        assertEquals("13800000001", settings.findViewById<TextView>(R.id.phone_tv).text.toString())

        settings.findViewById<View>(R.id.phone_tv).performClick()
        enter("13811112222")

        // Here the screen text is checked last, after the save has reached AppData and the server.
        TestSession.waitUntil { AppData.instance.getMobile() == "13811112222" }
        assertEquals("13811112222", serverUser("driver01").get("phone").asString)
        assertEquals("13811112222", settings.findViewById<TextView>(R.id.phone_tv).text.toString())
    }

    @Test
    fun phoneOfAnotherUserIsRefusedAndNotStored() {
        val settings = settings()

        settings.findViewById<View>(R.id.phone_tv).performClick()
        // The number belongs to another account in the server's data.
        enter("13800000002")

        // The toast carries the server's refusal text. Waiting for it makes sure the answer has
        // arrived before the stored number is checked.
        TestSession.waitUntil { ShadowToast.getTextOfLatestToast() == "该手机号已被使用" }
        // The stored mobile number stays that of the signed-in account.
        assertEquals("13800000001", AppData.instance.getMobile())
    }

    @Test
    fun clearCacheShowsTheSizeBeforeAndAfter() {
        TestSession.signIn("driver01", "driver123")
        // The file is written before the screen is built, because the size is computed during
        // setup. 3 × 1024 = 3072 bytes is shown as 3.00, that is, 3072 / 1024 with two decimals.
        File(app.cacheDir, "pages").apply { mkdirs() }.resolve("page.bin").writeBytes(ByteArray(3 * 1024))
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val size = settings.findViewById<TextView>(R.id.cash_size_tv)
        assertEquals("3.00", size.text.toString())

        // Taps the row that shows this text anywhere in the content view.
        TestSession.tap(settings.findViewById(android.R.id.content), "清除缓存")

        // After clearing, the label is empty rather than 0.00.
        assertEquals("", size.text.toString())
        // isNullOrEmpty also accepts a cache directory that was removed completely.
        assertTrue(app.cacheDir.listFiles().isNullOrEmpty())
    }

    @Test
    fun logOutClearsTheStoredSessionAndFinishesSettingsAndMain() {
        TestSession.signIn("driver01", "driver123")
        // The main screen is opened first so the test can check that logging out finishes it too.
        val main = TestSession.mainScreen()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

        TestSession.tap(settings.findViewById(android.R.id.content), "退出登录")
        // Logging out asks for confirmation; the sure button confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_sure).performClick()

        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(settings.isFinishing)
        assertTrue(main.get().isFinishing)
        MmkvUtil.encode(Constant.ANGREY_TERM, true) // the terms were agreed at the first start
        // A fresh start through the splash screen lands on login, which shows that the stored
        // session is gone and not only the open screens.
        Robolectric.buildActivity(SpliashActivity::class.java).setup()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The main screen's controller still holds the activity, so it is torn down by hand.
        main.pause().stop().destroy()
    }

    @Test
    fun versionLabelShowsTheAppVersionOnTheProductionGateway() {
        TestSession.signIn("driver01", "driver123")
        // clearProperty returns the previous value, which the finally block puts back.
        val backend = System.clearProperty("tms.backend.url") // the app's own gateway: the production one
        // try/finally restores the property even if setup throws, so later tests still reach the
        // test backend.
        val settings = try {
            Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        } finally {
            System.setProperty("tms.backend.url", backend)
        }

        // The label shows the app's version name.
        assertEquals("1.1.17", settings.findViewById<TextView>(R.id.version_code_num_tv).text.toString())
    }

    @Test
    fun updateRecordRowOpensTheRecord() {
        val settings = settings()

        TestSession.tap(settings.findViewById(android.R.id.content), "更新记录")

        // nextStartedActivity also removes the recorded start from Robolectric's queue.
        assertEquals(UpdateRecordActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
