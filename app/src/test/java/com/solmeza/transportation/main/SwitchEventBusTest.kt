package com.solmeza.transportation.main

import com.solmeza.transportation.main.event.SwitchEvent
import eventbus.EventBusManager
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** HomeFragment's task shortcuts reach MainActivity's tab switch over the one event bus. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class SwitchEventBusTest {

    private val received = mutableListOf<SwitchEvent>()

    // As MainActivity.onSwitchEvent
    @Subscribe(sticky = true)
    fun onSwitchEvent(it: SwitchEvent) {
        received.add(it)
    }

    @Test
    fun switchEventPostedByHomeReachesTheRegisteredMainSubscriber() {
        EventBusManager.getInstance().register(this)
        try {
            EventBusManager.getInstance().post(SwitchEvent(1, 1))
        } finally {
            EventBusManager.getInstance().unregister(this)
        }
        EventBusManager.getInstance().post(SwitchEvent(0, 1))

        assertEquals(listOf(1 to 1), received.map { it.position to it.switchFragmentType })
    }
}
