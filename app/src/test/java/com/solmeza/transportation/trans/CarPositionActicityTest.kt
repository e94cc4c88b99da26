/*
 * The tests open CarPositionActicity with a vehicle row under the extra "TRANS_BEAN", just as the
 * list hands it on. They check the AMap marker and the camera, or the no-record toast when the
 * server has no position for the id. The controller is kept so that the teardown can destroy the
 * activity.
 */
package com.solmeza.transportation.trans

import android.content.Intent
import com.amap.api.maps.model.LatLng
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.trans.bean.TransListItemBean
import com.solmeza.transportation.trans.bean.TransListParam
import com.solmeza.transportation.trans.ui.CarPositionActicity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The position of a vehicle outside the site, on the map (carrier). */
@RunWith(RobolectricTestRunner::class)
class CarPositionActicityTest {

    /** The outside vehicle's row of the vehicle list, as the list hands it on. */
    private fun outsideVehicle(): TransListItemBean {
        TestSession.signIn("carrier01", "carrier123")
        // single requires exactly one vehicle with the outside status in the server's data.
        return runBlocking { HttpRequestManger.apiService.getVehiclePage(TransListParam(vehicleStatus = "WU_LIAN_OUTSIDE")) }
            .data!!.records.single()
    }

    /**
     * Null until a test opens the screen, so the teardown does nothing then.
     */
    private var controller: ActivityController<CarPositionActicity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun position(bean: TransListItemBean): CarPositionActicity {
        controller = Robolectric.buildActivity(CarPositionActicity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CarPositionActicity::class.java).putExtra("TRANS_BEAN", bean)).setup()
        return controller!!.get()
    }

    @Test
    fun carrierSeesWhereAVehicleOutsideTheSiteIs() {
        val screen = position(outsideVehicle())
        val map = screen.aMap!!
        // The position loads asynchronously, so the test waits for the first marker.
        TestSession.waitUntil { map.mapScreenMarkers.isNotEmpty() }
        assertEquals(listOf(LatLng(29.91, 121.85)), map.mapScreenMarkers.map { it.position })
        // The camera is centred on the vehicle at zoom 14.
        assertEquals(LatLng(29.91, 121.85), map.cameraPosition.target)
        assertEquals(14f, map.cameraPosition.zoom)
    }

    @Test
    fun aVehicleWithNoPositionShowsTheNoRecordMessage() {
        // copy keeps every field of the row but the id, and the server has no position for V404.
        val screen = position(outsideVehicle().copy(id = "V404"))
        TestSession.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("暂无定位记录", ShadowToast.getTextOfLatestToast())
        // No marker is placed when there is no position.
        assertEquals(0, screen.aMap!!.mapScreenMarkers.size)
    }
}
