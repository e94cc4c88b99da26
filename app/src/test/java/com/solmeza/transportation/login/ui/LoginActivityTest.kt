/*
 * Tests logging in against the test backend, resetting the session and backend before each case.
 * logIn builds a fresh LoginActivity, fills both fields and taps 登录. It returns the screen so each
 * test can wait on its own outcome: finishing and starting MainActivity, or staying with a toast.
 */
package com.solmeza.transportation.login.ui

import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Log in with name and password. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun start() {
        TestSession.restart()
        TestSession.backend()
    }

    private fun logIn(name: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mDatabind.loginNameEt.setText(name)
        login.mDatabind.etPassword.setText(password)
        TestSession.click(login, "登录")
        return login
    }

    @Test
    fun seededUserLandsOnMainWithTheRoleStored() {
        val login = logIn("carrier01", "carrier123")

        TestSession.waitUntil { login.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        // The role is read after TestSession.restart, so it must outlast that restart.
        TestSession.restart()
        assertEquals("CARRIER", AppData.instance.getExtra())
    }

    @Test
    fun wrongPasswordStaysWithTheServersMessage() {
        val login = logIn("carrier01", "carrier999")

        TestSession.waitUntil { ShadowToast.getTextOfLatestToast() == "密码错误" }
        // The toast carries the server's message, and the screen stays open.
        assertFalse(login.isFinishing)
    }

    @Test
    fun emptyNameOrPasswordIsRefused() {
        // Empty fields are refused without any wait, so the toast is read at once.
        logIn("", "carrier123")
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast())

        logIn("carrier01", "")
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
    }
}
