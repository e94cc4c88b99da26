/*
 * Drives WeChat login from the login screen. The system property tms.wechat.code stands for the
 * WeChat account that is signed in, and tms.wechat.cancel makes the authorisation end as
 * cancelled. wechatLogin presses the login screen's WeChat button and replays the started intent
 * into WXEntryActivity, which must finish at once. next then checks that the screen it waits for
 * is of the expected class. The codes lead to different outcomes: wxcode-001 signs in straight
 * away as driver01, wxcode-003 starts unbound and reaches the bind screen, and wxcode-002 reaches
 * the account picker. signOutOfWechat clears both properties after each test.
 */
package com.solmeza.transportation.login.ui

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.main.MainActivity
import com.solmeza.transportation.wxapi.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** WeChat login from the login screen, binding an account to it, picking one of several. */
@RunWith(RobolectricTestRunner::class)
class WechatLoginTest {

    /**
     * A getter, so every use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        TestSession.restart()
        TestSession.backend()
    }

    @After
    fun signOutOfWechat() {
        System.clearProperty("tms.wechat.code")
        System.clearProperty("tms.wechat.cancel")
    }

    /** The login screen's WeChat button with [code] signed in to WeChat; the answer goes through WXEntryActivity. */
    private fun wechatLogin(code: String): LoginActivity {
        // The property is set before the login activity exists, so the property is already there
        // when the button is pressed below.
        System.setProperty("tms.wechat.code", code)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mDatabind.click!!.wechatLogin()
        // The WeChat answer is taken from the application's started activities, not the login
        // activity's.
        val answer = shadowOf(app).nextStartedActivity
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup().get().isFinishing)
        return login
    }

    private fun next(from: Activity, screen: Class<*>): Intent {
        // peek leaves the intent queued, so the nextStartedActivity call below still returns it.
        TestSession.waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity.also { assertEquals(screen.name, it.component?.className) }
    }

    @Test
    fun wechatLinkedToOneAccountLogsStraightIn() {
        // wxcode-001 needs no bind or pick step.
        val login = wechatLogin("wxcode-001")

        next(login, MainActivity::class.java)
        assertEquals("driver01", AppData.instance.getUseName())
    }

    @Test
    fun unboundWechatIsBoundToNameAndPasswordThenLogsIn() {
        // The inner next checks that the WeChat login started the bind screen, and its intent then
        // builds that screen.
        val bind = Robolectric.buildActivity(WechatBindAccountActivity::class.java,
            next(wechatLogin("wxcode-003"), WechatBindAccountActivity::class.java)).setup().get()
        TestSession.field(bind, "请输入账号").setText("driver02")
        TestSession.field(bind, "请输入密码").setText("driver123")
        TestSession.click(bind, "确认绑定")

        next(bind, MainActivity::class.java)
        assertEquals("driver02", AppData.instance.getUseName())
        // The next WeChat login goes straight to driver02.
        next(wechatLogin("wxcode-003"), MainActivity::class.java)
    }

    @Test
    fun wechatLinkedToSeveralAccountsLogsInAsTheOnePicked() {
        val pick = Robolectric.buildActivity(WechatSelectAccountActivity::class.java,
            next(wechatLogin("wxcode-002"), WechatSelectAccountActivity::class.java)).setup().get()
        val list = pick.findViewById<RecyclerView>(R.id.rv_account)
        // Position 1 is the second account in the picker, and it is expected to be carrier01; the
        // holder exists only once the list has been laid out.
        TestSession.waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        next(pick, MainActivity::class.java)
        assertEquals("carrier01", AppData.instance.getUseName())
    }

    @Test
    fun cancelledWechatAuthLeavesTheLoginScreen() {
        // The cancel flag is set before wechatLogin, so it is already in place when the WeChat
        // button is pressed.
        System.setProperty("tms.wechat.cancel", "true")
        val login = wechatLogin("wxcode-001")

        // The condition is true from the start, so this call does not wait for any result before
        // the checks below.
        TestSession.waitUntil { true }
        assertFalse(login.isFinishing)
        // A null here means the login activity started nothing at all, not even the main screen.
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
