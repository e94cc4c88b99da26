/*
 * Tests the Me tab of the main screen. meTab signs in, blanks realName, extra and mobile in
 * AppData, opens the main screen, clicks the Me item and returns the view of the fragment tagged
 * "2". next removes and returns the latest activity started from the application. confirm presses
 * the sure button of the newest dialog. Rows are reached through TestSession.tap using their
 * visible text. The tests cover the profile fields, logging out followed by a new splash start,
 * freezing an account, and the intents that the change-phone, agreement, permission and header
 * rows send.
 */
package com.solmeza.transportation.personal

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.ext.Constant
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.login.bean.LoginParams
import com.solmeza.transportation.login.ui.LoginActivity
import com.solmeza.transportation.login.ui.SpliashActivity
import com.solmeza.transportation.main.MainActivity
import com.solmeza.transportation.personal.ui.AuthManagerActivity
import com.solmeza.transportation.personal.ui.SettingActivity
import com.solmeza.transportation.util.MmkvUtil
import com.solmeza.transportation.personal.ui.WebViewActivity
import com.solmeza.transportation.webview.HtmlActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The Me tab: profile, log out, freeze, and the screens its rows open. */
@RunWith(RobolectricTestRunner::class)
class PersonalFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private var main: ActivityController<MainActivity>? = null

    /** Signed in, then a cold start (the session in MMKV only), then the Me tab. */
    private fun meTab(user: String, password: String): View {
        TestSession.signIn(user, password)
        // These three fields are emptied after signIn, so whatever the tab shows comes from what
        // it loads itself.
        AppData.instance.realName = ""
        AppData.instance.extra = ""
        AppData.instance.mobile = ""
        main = TestSession.mainScreen()
        main!!.get().findViewById<View>(R.id.person_item).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tag "2" is the Me tab, the third bottom bar item.
        return main!!.get().supportFragmentManager.findFragmentByTag("2")!!.requireView()
    }

    /**
     * Each call removes the intent it returns, so consecutive calls walk through the activities in
     * the order they started.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    private fun confirm() {
        // Takes the most recently shown dialog, which is the one the tapped row just opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_sure).performClick()
    }

    @After
    fun close() {
        main?.pause()?.stop()?.destroy()
    }

    @Test
    fun profileShowsNameRoleAndAccount() {
        val me = meTab("carrier01", "carrier123")

        assertEquals("李承运", me.findViewById<TextView>(R.id.persoanl_name).text.toString())
        assertEquals(app.getString(R.string.personal_text_carrier_label), me.findViewById<TextView>(R.id.real_name).text.toString())
        assertEquals("carrier01", me.findViewById<TextView>(R.id.count_num).text.toString())
    }

    @Test
    fun logOutClearsTheStoredSessionSoTheNextStartGoesToLogin() {
        val me = meTab("driver01", "driver123")

        TestSession.tap(me, "退出登录")
        confirm()
        // Runs main looper work that is due within the next 300 ms, so delayed steps of the log
        // out have run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        assertEquals(LoginActivity::class.java.name, next().component?.className)
        assertTrue(main!!.get().isFinishing)
        MmkvUtil.encode(Constant.ANGREY_TERM, true) // the terms were agreed at the first start
        // With consent already stored, this new splash routes by the stored token alone, so
        // reaching LoginActivity shows the log out cleared it.
        Robolectric.buildActivity(SpliashActivity::class.java).setup()
        assertEquals(LoginActivity::class.java.name, next().component?.className)
    }

    @Test
    fun freezeAccountAfterTheWarningDialogStopsItsLogin() {
        val me = meTab("driver02", "driver123")

        TestSession.tap(me, "注销账号")
        confirm()

        // The condition calls the login API directly with driver02's credentials; it holds once
        // the error code becomes "000010".
        TestSession.waitUntil {
            // runBlocking lets the suspend login call run inside the non-suspending waitUntil
            // condition.
            runBlocking { HttpRequestManger.apiService.login(LoginParams("driver02", "driver123"))?.errorCode } == "000010"
        }
    }

    @Test
    fun changePhoneOpensTheH5PageForTheStoredNumber() {
        val me = meTab("driver01", "driver123")

        TestSession.tap(me, "修改手机号")

        val page = next()
        assertEquals(HtmlActivity::class.java.name, page.component?.className)
        assertEquals(app.getString(R.string.change_phone), page.getStringExtra("title_text"))
        // The query carries the stored mobile of driver01 (13800000001) and the platform.
        assertTrue(page.getStringExtra("web_url")!!.endsWith("?phone=13800000001&plantform=android"))
    }

    @Test
    fun agreementRowShowsThePrivacyPageInWebViewActivity() {
        val me = meTab("driver01", "driver123")

        TestSession.tap(me, "用户协议")
        // The agreement row's intent is replayed into WebViewActivity, so its title and loaded
        // page can be checked.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, next()).setup().get()

        assertEquals(app.getString(R.string.help), web.findViewById<TextView>(R.id.centerTitle).text.toString())
        // lastLoadedUrl is the URL the web view was last asked to load.
        assertEquals("https://app.transport.example/#/agreement/zy/privacy",
            shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun permissionsRowListsGrantedPermissionsAndOpensSystemSettings() {
        val me = meTab("driver01", "driver123")

        TestSession.tap(me, "权限管理")
        val auth = Robolectric.buildActivity(AuthManagerActivity::class.java, next()).setup().get()

        // the app holds what its manifest requests (Robolectric grants it)
        for (row in listOf(R.id.location_state, R.id.store_state, R.id.phone_state, R.id.camera_state)) {
            // Each permission row shows the access_cancel text when the permission is held.
            assertEquals(app.getString(R.string.access_cancel), auth.findViewById<TextView>(row).text.toString())
        }
        // Pressing the camera row sends the user to this app's detail page in system settings.
        auth.findViewById<View>(R.id.camera_linearlayout).performClick()
        val settings = next()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The data is the "package:" scheme followed by this app's package name.
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    @Test
    fun headerOpensSettings() {
        val me = meTab("driver01", "driver123")

        // The header's clickable area is the avatar's parent.
        me.findViewById<View>(R.id.personal_img).let { (it.parent as View).performClick() }

        assertEquals(SettingActivity::class.java.name, next().component?.className)
    }
}
