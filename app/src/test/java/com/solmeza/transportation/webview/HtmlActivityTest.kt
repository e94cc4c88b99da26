/*
 * The H5 page is reached the way a user reaches it: MainActivity's Me tab, then 修改手机号, and the
 * intent that tap started is built into an HtmlActivity. pageCalls sends a JSON message with
 * action, callback and data to the WebView's registerNative handler, idles the main looper, and
 * returns whatever reached the callback. The tests cover the token answer, the stored mobile after
 * a phone change, the redirect to login that finishes MainActivity, and URL overriding with Back
 * navigation. The MainActivity controller is kept so the login test can check it and close() can
 * destroy it.
 */
package com.solmeza.transportation.webview

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import com.google.gson.JsonParser
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.login.ui.LoginActivity
import com.solmeza.transportation.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The H5 page (Me tab → change phone) over the JS bridge, payment links and Back. */
@RunWith(RobolectricTestRunner::class)
class HtmlActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private var main: ActivityController<MainActivity>? = null
    /**
     * The WebView's starting URL must equal this, so the page carries driver01's phone and
     * plantform=android.
     */
    private val phonePage = "https://discovery.example/article/#/pages/modifyPhone/notice?phone=13800000001&plantform=android"

    @After
    fun close() {
        main?.pause()?.stop()?.destroy()
    }

    private fun phonePage(): HtmlActivity {
        TestSession.signIn("driver01", "driver123")
        main = TestSession.mainScreen()
        main!!.get().findViewById<View>(R.id.person_item).performClick()
        // Lets the Me fragment attach before its 修改手机号 row is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        TestSession.tap(main!!.get().findViewById(R.id.content_fragment), "修改手机号")
        // Robolectric only records startActivity, so the recorded intent is launched here by hand.
        return Robolectric.buildActivity(HtmlActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** A call the page makes through the bridge; returns what comes back to the page's callback. */
    private fun HtmlActivity.pageCalls(message: String): String? {
        // Stays null when the page's callback is never invoked.
        var answer: String? = null
        findViewById<WzWebView>(R.id.webview).dispatch("registerNative", message) { answer = it }
        shadowOf(Looper.getMainLooper()).idle()
        return answer
    }

    @Test
    fun pageGetsTheSignedInUsersToken() {
        val page = phonePage()

        // The answer is JSON text that repeats the action and puts the result under data.
        val answer = JsonParser.parseString(page.pageCalls("""{"action":"getUserToken","callback":1,"data":{}}""")).asJsonObject

        assertEquals("getUserToken", answer.get("action").asString)
        val data = answer.getAsJsonObject("data")
        assertEquals(AppData.instance.getToken(), data.get("token").asString)
        // Guards against two empty tokens passing the equality check above.
        assertTrue(data.get("token").asString.isNotEmpty())
        assertEquals("U006", data.get("clientId").asString)
    }

    @Test
    fun pageReportsTheChangedPhoneWhichBecomesTheStoredMobile() {
        val page = phonePage()

        page.pageCalls("""{"action":"updatePhoneSuccess","callback":0,"data":{"phone":"13899990000"}}""")

        assertEquals("13899990000", AppData.instance.getMobile())
    }

    @Test
    fun pageAsksForReLoginWhichOpensLoginAndClosesMain() {
        val page = phonePage()

        page.pageCalls("""{"action":"toLogin","callback":0,"data":{}}""")

        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(main!!.get().isFinishing)
    }

    @Test
    fun paymentLinksGoToOtherAppsAndBackStepsThroughThePages() {
        val page = phonePage()
        val web = page.findViewById<WzWebView>(R.id.webview)
        val client = shadowOf(web).webViewClient
        assertEquals(phonePage, web.url)
        // The shadow WebView has no history of its own, so each URL the page shows is committed by
        // hand for Back to walk.
        shadowOf(web).pushEntryToHistory(phonePage) // Robolectric's WebView keeps the history the test commits

        // The weixin scheme is handed to another app: the client returns true and starts
        // ACTION_VIEW with that URL.
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=wx01"))
        val pay = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, pay.action)
        assertEquals("weixin://wap/pay?prepayid=wx01", pay.dataString)

        // An https link stays in the WebView and is loaded with a Referer header.
        client.shouldOverrideUrlLoading(web, "https://discovery.example/article/#/pages/modifyPhone/code")
        assertEquals("https://www.referer.example", shadowOf(web).lastAdditionalHttpHeaders["Referer"])
        assertEquals("https://discovery.example/article/#/pages/modifyPhone/code", web.url)
        shadowOf(web).pushEntryToHistory(web.url)

        // The first Back returns to the previous page and leaves the activity open; the second,
        // with no history left, finishes it.
        page.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals(phonePage, web.url)
        assertFalse(page.isFinishing)
        page.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(page.isFinishing)
    }
}
