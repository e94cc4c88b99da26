/*
 * Exercises the register screen, reached from the login screen's register link, with Robolectric.
 * openRegister clicks that link and builds RegisterActivity from the intent the login activity
 * recorded. fill sets the four inputs, which are found by their hint texts. One test takes a new
 * number through the SMS code, registration and a sign-in with the new password on the same login
 * screen. The other enters a short number and then mismatched passwords, and checks the toast each
 * mistake produces. start calls TestSession.restart and then TestSession.backend before every
 * test.
 */
package com.solmeza.transportation.login.ui

import android.view.View
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** Register with phone, SMS code and password from the login screen. */
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {

    @Before
    fun start() {
        TestSession.restart()
        TestSession.backend()
    }

    private fun openRegister(login: LoginActivity): RegisterActivity {
        // The waitUntil condition is the register link being visible, so the click below goes to a
        // link that is already on screen.
        TestSession.waitUntil { login.mDatabind.tvRegister.visibility == View.VISIBLE }
        login.mDatabind.tvRegister.performClick()
        // nextStartedActivity removes the intent it returns, so a second call would see only a
        // later start, not this one.
        return Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    private fun fill(register: RegisterActivity, phone: String, code: String, pwd1: String, pwd2: String) {
        TestSession.field(register, "请输入手机号").setText(phone)
        TestSession.field(register, "请输入验证码").setText(code)
        TestSession.field(register, "请输入密码").setText(pwd1)
        TestSession.field(register, "请再次输入密码").setText(pwd2)
    }

    @Test
    fun newAccountLogsIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val register = openRegister(login)
        TestSession.field(register, "请输入手机号").setText("13700000001")
        TestSession.click(register, "获取验证码")
        // The server's code is looked up by phone number, so this condition holds once a code
        // exists for 13700000001; the same lookup later supplies that code to fill.
        TestSession.waitUntil { BackendServer.smsCode("13700000001") != null }
        // The countdown text must be exactly two digits followed by the seconds suffix, e.g.
        // "59秒"; a one-digit value such as "9秒" would fail the match.
        assertTrue(TestSession.countdown(register.mDatabind.smsCountdownLl).matches(Regex("\\d{2}秒")))
        fill(register, "13700000001", BackendServer.smsCode("13700000001")!!, "new123", "new123")
        TestSession.click(register, "注册")
        // The register screen finishing marks success, and the toast is checked only after that.
        TestSession.waitUntil { register.isFinishing }
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast())

        // The login activity built at the start is still alive under the finished register screen,
        // so its own fields take the new credentials.
        login.mDatabind.loginNameEt.setText("13700000001")
        login.mDatabind.etPassword.setText("new123")
        TestSession.click(login, "登录")

        TestSession.waitUntil { login.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun badPhoneAndDifferentPasswordsAreRefused() {
        val register = openRegister(Robolectric.buildActivity(LoginActivity::class.java).setup().get())

        // "1370000" has only seven digits, so the SMS button answers with its format toast.
        TestSession.field(register, "请输入手机号").setText("1370000")
        TestSession.click(register, "获取验证码")
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast())

        fill(register, "1370000", "123456", "new123", "new123")
        TestSession.click(register, "注册")
        // The register button checks the same short number too, but its toast text differs from
        // the SMS button's.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        // Only the passwords are wrong now (new123 against new456), and the expected toast is the
        // mismatch one.
        fill(register, "13700000001", "123456", "new123", "new456")
        TestSession.click(register, "注册")
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
        // None of the three refusals closes the register screen.
        assertFalse(register.isFinishing)
    }
}
