/*
 * Checks the launcher screen's first-start privacy terms and its routing. freshInstall clears the
 * stored token, stores the consent flag as false and withdraws the AMap privacy agreement before
 * each test. Each test therefore starts like a new install unless it signs in itself. nextScreen
 * gives the class name of the activity the splash started, or null if it started none. A stored
 * token with consent leads to MainActivity. Agreeing and declining both lead to LoginActivity, but
 * only agreeing stores consent and lets an AMapLocationClient be built.
 */
package com.solmeza.transportation.login.ui

import android.content.ComponentName
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.ext.Constant
import com.solmeza.transportation.base.ext.isPrivacyTermAgreed
import com.solmeza.transportation.main.MainActivity
import com.solmeza.transportation.report.PortServices
import com.solmeza.transportation.util.MmkvUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher: the privacy terms on a first start, then routing by the stored token. */
@RunWith(RobolectricTestRunner::class)
class SpliashActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshInstall() {
        TestSession.restart()
        AppData.instance.setToken("")
        MmkvUtil.encode(Constant.ANGREY_TERM, false)
        AMapLocationClient.updatePrivacyAgree(app, false)
    }

    /**
     * The safe calls make this null when nothing was started; because the intent is removed, each
     * call reports a given start once.
     */
    private fun nextScreen(splash: SpliashActivity) = shadowOf(splash).nextStartedActivity?.component?.className

    @Test
    fun coldStartWithAStoredTokenGoesToMain() {
        // The token comes from a real sign-in and the consent flag is set before restart, so the
        // splash built below starts with both already in place.
        TestSession.signIn("driver01", "driver123")
        MmkvUtil.encode(Constant.ANGREY_TERM, true)
        TestSession.restart()
        // consent and token: each screen binds the position report service (its binder is not needed here)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PortServices::class.java), null)

        val splash = Robolectric.buildActivity(SpliashActivity::class.java).setup().get()

        assertEquals(MainActivity::class.java.name, nextScreen(splash))
    }

    @Test
    fun agreeingToTheTermsStoresTheConsentAndTheMapAgreementFollows() {
        val splash = Robolectric.buildActivity(SpliashActivity::class.java).setup().get()
        // Without consent the terms web view is visible and no screen has been started yet.
        assertEquals(View.VISIBLE, splash.mDatabind.terminWebview.visibility)
        assertNull(nextScreen(splash))

        splash.mDatabind.angrageTerminal.performClick()

        assertTrue(isPrivacyTermAgreed())
        // The decline test shows this constructor throwing while the map agreement is withheld, so
        // here it completing shows that agreeing granted it too.
        AMapLocationClient(app)
        assertEquals(LoginActivity::class.java.name, nextScreen(splash))
    }

    @Test
    fun disagreeingGoesOnWithoutTheConsent() {
        val splash = Robolectric.buildActivity(SpliashActivity::class.java).setup().get()

        splash.mDatabind.unAngrage.performClick()

        assertFalse(isPrivacyTermAgreed())
        // Declining leaves the map agreement withheld, so building the client fails.
        assertThrows(Exception::class.java) { AMapLocationClient(app) }
        assertEquals(LoginActivity::class.java.name, nextScreen(splash))
    }
}
