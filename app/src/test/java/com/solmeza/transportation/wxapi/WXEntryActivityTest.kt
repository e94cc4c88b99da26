package com.solmeza.transportation.wxapi

import com.solmeza.mvvmlib.callback.livedata.event.LiveDataBus
import com.solmeza.transportation.util.wechat.WechatConstants
import com.solmeza.transportation.util.wechat.WechatHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The WeChat auth the app sends comes back through WXEntryActivity as the code on the bus. */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    @After
    fun signOutOfWechat() {
        System.clearProperty("tms.wechat.code")
    }

    @Test
    fun authCodeOfTheSignedInWechatUserReachesTheBus() {
        System.setProperty("tms.wechat.code", "wxcode-001")
        val codes = mutableListOf<String>()
        LiveDataBus.get().with(WechatConstants.EVENT_AUTH_CODE, String::class.java).observeForever { codes.add(it) }
        codes.clear()

        WechatHelper.sendAuth()
        val answer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, answer.component?.className)
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup()

        assertEquals(listOf("wxcode-001"), codes)
    }
}
