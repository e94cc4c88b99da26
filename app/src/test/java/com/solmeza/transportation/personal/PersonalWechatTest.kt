/*
 * Tests WeChat binding on the Me tab. meTab signs in, opens the main screen and the Me tab, and
 * returns only once the tab's view model holds a wechatBindInfo value. By then the bound, unbound
 * or switch rows match the server before a test clicks them. bindWechat sets tms.wechat.code,
 * presses the unbound row and then the dialog's bind button, and replays the started intent into
 * WXEntryActivity, which must finish. tms.wechat.cancel turns that authorisation into a cancelled
 * one. start restarts the session before each test, and signOutOfWechat clears both properties
 * after it.
 */
package com.solmeza.transportation.personal

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** WeChat on the Me tab: bind it to the signed-in account, switch to another linked account, unbind. */
@RunWith(RobolectricTestRunner::class)
class PersonalWechatTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Assigned in meTab, so every test must call meTab before using main or shown.
     */
    private lateinit var main: MainActivity

    @Before
    fun start() {
        TestSession.restart()
    }

    @After
    fun signOutOfWechat() {
        System.clearProperty("tms.wechat.code")
        System.clearProperty("tms.wechat.cancel")
    }

    /** Signs in as [user], starts the app's main screen and opens the Me tab, once it has loaded the WeChat binding. */
    private fun meTab(user: String, password: String) {
        TestSession.signIn(user, password)
        main = TestSession.mainScreen().get()
        main.findViewById<View>(R.id.person_item).performClick()
        TestSession.waitUntil {
            (main.supportFragmentManager.findFragmentByTag("2") as PersonalFragment?)?.mViewModel?.wechatBindInfo?.value != null
        }
    }

    /**
     * isShown is true only when the view and all its ancestors are visible and attached, so rows
     * inside a hidden container count as not shown.
     */
    private fun shown(id: Int) = main.findViewById<View>(id).isShown

    /** Binds with [code] signed in to WeChat: the unbound row, then the dialog's button; WeChat answers through WXEntryActivity. */
    private fun bindWechat(code: String) {
        System.setProperty("tms.wechat.code", code)
        main.findViewById<View>(R.id.ll_wechat_unbound).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.manage_binds).performClick()
        // The WeChat request is taken from the application's started activities and replayed into
        // WXEntryActivity.
        val answer = shadowOf(app).nextStartedActivity
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup().get().isFinishing)
    }

    @Test
    fun unboundAccountBindsTheSignedInWechat() {
        meTab("driver02", "driver123")
        // wxcode-003 is a WeChat account that no user is bound to yet.
        bindWechat("wxcode-003")

        TestSession.waitUntil { shown(R.id.ll_wechat_bound) }
        assertEquals("微信昵称：新微信用户", main.findViewById<TextView>(R.id.tv_wechat_nickname).text.toString())
    }

    @Test
    fun cancelledBindLeavesTheMeTabUnbound() {
        meTab("driver02", "driver123")
        // The cancel flag is set after meTab and before bindWechat, so only the bind attempt is
        // cancelled.
        System.setProperty("tms.wechat.cancel", "true")
        bindWechat("wxcode-003")

        // The condition is true from the start, so the checks below follow at once.
        TestSession.waitUntil { true }
        assertTrue(shown(R.id.ll_wechat_unbound))
        assertFalse(main.isFinishing)
        // bindWechat already removed the WeChat intent, so a null here means nothing else was
        // started.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun switchToTheOtherLinkedAccountRestartsMainAsThatUser() {
        // wz01 is linked to more than one account, which makes the switch row appear.
        meTab("wz01", "wz123456")
        TestSession.waitUntil { shown(R.id.ll_wechat_switch) }
        main.findViewById<View>(R.id.ll_wechat_switch).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.account_list)
        TestSession.waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        // The other account is chosen by the name shown, whichever of the first two rows holds it.
        val other = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.tv_name).text == "李承运" }
        other.performClick()

        TestSession.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val restart: Intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // FLAG_ACTIVITY_CLEAR_TASK must be set on the restart intent.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // 李承运 is carrier01's name, so the switch signed in as carrier01.
        assertEquals("carrier01", AppData.instance.getUseName())
    }

    @Test
    fun unbindConfirmedShowsTheAccountUnbound() {
        meTab("driver01", "driver123")
        main.findViewById<View>(R.id.tv_unbind).performClick()
        // The unbind row opens a confirmation dialog, and nothing changes until its sure button is
        // pressed.
        val confirm: Dialog = ShadowDialog.getLatestDialog()
        confirm.findViewById<View>(R.id.dialog_sure).performClick()

        TestSession.waitUntil { shown(R.id.ll_wechat_unbound) }
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast())
    }
}
