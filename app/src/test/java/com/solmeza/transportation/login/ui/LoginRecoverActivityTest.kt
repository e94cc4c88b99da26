/*
 * Covers the SMS password reset from the login screen against the backend server stub. openRecover
 * types a name on the login screen and builds the recovery screen from the intent that 忘记密码
 * queues, so the account carries over. fill sets all five fields, found by their hints. The
 * success test reads the sent code from BackendServer, resets the password, then logs in on the
 * same login screen with the new one.
 */
package com.solmeza.transportation.login.ui

import com.solmeza.transportation.TestSession
import com.solmeza.transportation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** Reset a forgotten password by SMS from the login screen. */
@RunWith(RobolectricTestRunner::class)
class LoginRecoverActivityTest {

    @Before
    fun start() {
        TestSession.restart()
        TestSession.backend()
    }

    private fun openRecover(login: LoginActivity, name: String): LoginRecoverActivity {
        login.mDatabind.loginNameEt.setText(name)
        TestSession.click(login, "忘记密码")
        // Built from the queued intent, so whatever extras it carries reach the recovery screen.
        return Robolectric.buildActivity(LoginRecoverActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    private fun fill(recover: LoginRecoverActivity, account: String, phone: String, code: String, pwd1: String, pwd2: String) {
        TestSession.field(recover, "请输入账号").setText(account)
        TestSession.field(recover, "请输入手机号").setText(phone)
        TestSession.field(recover, "请输入验证码").setText(code)
        TestSession.field(recover, "请输入新密码").setText(pwd1)
        TestSession.field(recover, "请再次输入新密码").setText(pwd2)
    }

    @Test
    fun passwordResetBySmsLogsIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val recover = openRecover(login, "driver02")
        assertEquals("driver02", TestSession.field(recover, "请输入账号").text.toString())
        TestSession.field(recover, "请输入手机号").setText("13800000002")
        TestSession.click(recover, "获取验证码")
        // The code is known only once the stub has recorded it for this phone number.
        TestSession.waitUntil { BackendServer.smsCode("13800000002") != null }
        // Right after a code is requested, the countdown must read two digits followed by 秒后重发.
        assertTrue(TestSession.countdown(recover.mDatabind.smsCountdownLl).matches(Regex("\\d{2}秒后重发")))
        fill(recover, "driver02", "13800000002", BackendServer.smsCode("13800000002")!!, "reset456", "reset456")
        TestSession.click(recover, "确定")
        TestSession.waitUntil { ShadowToast.getTextOfLatestToast() == "密码重置成功" }

        // The original login screen still holds driver02 as its name; only the password changes.
        login.mDatabind.etPassword.setText("reset456")
        TestSession.click(login, "登录")

        TestSession.waitUntil { login.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun emptyAccountBadPhoneAndDifferentPasswordsAreRefused() {
        val recover = openRecover(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), "")

        // Each case leaves exactly one field invalid and clicks 确定, reading the toast at once.
        fill(recover, "", "13800000002", "123456", "reset456", "reset456")
        TestSession.click(recover, "确定")
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast())

        // A seven-digit number is refused as a phone number.
        fill(recover, "driver02", "1380000", "123456", "reset456", "reset456")
        TestSession.click(recover, "确定")
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        // Only the repeated password differs; every other field is valid.
        fill(recover, "driver02", "13800000002", "123456", "reset456", "reset789")
        TestSession.click(recover, "确定")
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
    }
}
