/*
 * Exercises the session on API calls, and each test is reset with TestSession.restart in @Before.
 * One test expires the backend's tokens and expects the next call to succeed with a refreshed
 * token, which must also survive a restart. The other plants an unknown token and expects
 * MainActivity to finish and start LoginActivity.
 */
package com.solmeza.transportation.base

import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.base.intercepter.TokenAuthenticator
import com.solmeza.transportation.login.ui.LoginActivity
import com.solmeza.transportation.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** The session on every call: token headers, refresh on expiry, forced re-login otherwise. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    @Before
    fun start() {
        TestSession.restart()
    }

    @Test
    fun expiredTokenIsRefreshedAndTheNewOneIsWhatAColdStartUses() = runBlocking {
        val old = TestSession.signIn("driver01", "driver123").token
        BackendServer.expireTokens()

        // This call meets the expired token, so it succeeds only if the refresh happens inside the
        // call itself.
        assertTrue(HttpRequestManger.apiService.getPageList("18", "1", "")!!.success)

        TestSession.restart()
        // After restart the stored token differs from the first one, which shows the refreshed
        // token was saved and not kept only in memory.
        assertNotEquals(old, AppData.instance.getToken())
        assertTrue(HttpRequestManger.apiService.getPageList("18", "1", "")!!.success)
    }

    @Test
    fun unknownTokenSendsMainBackToLogin() {
        TestSession.backend()
        AppData.instance.setToken("no-such-token")
        // The re-login notice is sent at most once in 10 s per process; earlier tests may have used it.
        TokenAuthenticator::class.java.getDeclaredField("startLoginNotifyAt").apply { isAccessible = true }.setLong(null, 0)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        TestSession.waitUntil { main.isFinishing }
        // Drains every Intent the activity started, because LoginActivity need not be the first or
        // the last one.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), LoginActivity::class.java.name in started)
    }
}
