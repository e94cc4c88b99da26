package com.solmeza.transportation.trans

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.solmeza.transportation.R
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.trans.ui.TransLocationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Tracks on the map: a driver's per VIN and day, a stowage order's from the task detail, and the coordinate records. */
@RunWith(RobolectricTestRunner::class)
class TransLocationActivityTest {

    private var controller: ActivityController<TransLocationActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    /** The track screen as a list row (or the task detail, for a stowage order) opens it. */
    private fun track(type: String, id: String): TransLocationActivity {
        TestSession.signIn("carrier01", "carrier123")
        controller = Robolectric.buildActivity(TransLocationActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            TransLocationActivity::class.java).putExtra("trans_reminder_type", type).putExtra("trans_location_id", id)).setup()
        return controller!!.get()
    }

    /** Turns the wheel of the open picker to [position], as the user's finger does, then taps its OK. */
    private fun Dialog.pick(position: Int) {
        val wheel = TestSession.views(window!!.decorView, NumberPicker::class.java).single()
        val from = wheel.value
        wheel.value = position
        shadowOf(wheel).onValueChangeListener.onValueChange(wheel, from, position)
        TestSession.tap(window!!.decorView, "确定")
    }

    /**
     * Waits for a track whose start and end markers are [start] and [end] (once [action] has
     * brought its answer, if given); returns the points of its lines.
     */
    private fun drawn(screen: TransLocationActivity, start: LatLng, end: LatLng, action: (() -> Unit)? = null): List<List<LatLng>> {
        val answers = screen.mViewModel.mLocationDetaileBean
        val before = answers.value
        action?.invoke()
        if (action != null) TestSession.waitUntil { answers.value !== before }
        val map = screen.aMap!!
        TestSession.waitUntil { map.mapScreenMarkers.map { it.position } == listOf(start, end) }
        return map.polylines.map { it.points }
    }

    private fun pickTrackType(screen: TransLocationActivity, position: Int) {
        screen.findViewById<View>(R.id.tv_truck).performClick()
        ShadowDialog.getLatestDialog().pick(position)
    }

    /** Opens the coordinate records; returns each row's text and time. */
    private fun records(screen: TransLocationActivity): List<String> {
        TestSession.tap(screen.window.decorView, "查询位置")
        TestSession.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.address_recycler)
        TestSession.waitUntil { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tv_location_info).text.toString() + " " + it.findViewById<TextView>(R.id.tv_time).text
        }
    }

    @Test
    fun carrierFollowsADriversTrackPerVinAndReadsItsCoordinateRecords() {
        val screen = track("trans_reminder_driver", "D001")
        // The first VIN's first day is drawn at once.
        drawn(screen, LatLng(31.296, 121.16), LatLng(31.31, 120.9))
        assertEquals("LSVAA000000050601", screen.findViewById<TextView>(R.id.vin_tv).text)

        screen.findViewById<View>(R.id.vin_tv).performClick()
        ShadowDialog.getLatestDialog().pick(2)
        val lines = drawn(screen, LatLng(31.296, 121.16), LatLng(31.319, 120.721))
        // The new track replaces the old one, and its line runs through all three points.
        assertEquals(1, lines.size)
        assertEquals(3, lines[0].size)
        assertEquals(LatLng(31.296, 121.16), lines[0][0])
        assertEquals(listOf("LSVAA000000050701", "2024-05-07"),
            listOf(R.id.vin_tv, R.id.start_time).map { screen.findViewById<TextView>(it).text.toString() })

        assertEquals(listOf("江苏省苏州市工业园区娄葑街道苏州工业园区汽车城 2024-05-07 14:30:00"), records(screen))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.close).performClick()

        // Back to the first VIN: its own records.
        screen.findViewById<View>(R.id.vin_tv).performClick()
        ShadowDialog.getLatestDialog().pick(0)
        drawn(screen, LatLng(31.296, 121.16), LatLng(31.31, 120.9))
        assertEquals(listOf("江苏省苏州市昆山市花桥镇昆山花桥服务区 2024-05-06 11:30:00"), records(screen))
    }

    @Test
    fun theTrackRequestCarriesTheVinTheDaysTimesAndTheTrackType() {
        val screen = track("trans_reminder_driver", "D001")
        drawn(screen, LatLng(31.296, 121.16), LatLng(31.31, 120.9))

        // The day runs 09:10-11:30: the app's three points, then the one terminal point inside it.
        assertEquals(3, drawn(screen, LatLng(31.296, 121.16), LatLng(31.31, 120.9)) { pickTrackType(screen, 1) }.single().size)
        assertEquals(emptyList<List<LatLng>>(), drawn(screen, LatLng(31.3005, 121.045), LatLng(31.3005, 121.045)) { pickTrackType(screen, 0) })
        assertEquals("终端轨迹", screen.findViewById<TextView>(R.id.tv_truck).text)
    }

    @Test
    fun carrierSeesAStowageOrdersTrack() {
        val screen = track("trans_stowage_track", "ST2024050006")

        assertEquals("物料轨迹", screen.findViewById<TextView>(R.id.centerTitle).text)
        // The first vehicle's day, from its first point (the terminal's, 09:05) to its last (11:35).
        drawn(screen, LatLng(31.2955, 121.162), LatLng(31.3105, 120.895))
        assertEquals(listOf("江苏省苏州市昆山市花桥镇昆山花桥服务区 2024-05-06 11:30:00"), records(screen))
    }
}
