package com.solmeza.transportation.report.database

import com.solmeza.transportation.base.WzApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The background reporter keeps positions and trip states in the two Room databases. */
@RunWith(RobolectricTestRunner::class)
class PortDataBaseTest {

    @Test
    fun positionRowIsStoredAndReadBackThroughTheDao() {
        val dao = PortDataBase.getInstance(WzApplication.context).userloadDao()
        dao.insert(PortBean(id = "p1", tripId = "t1", longitude = 121.47, latitude = 31.23,
            dataTime = "2024-05-01 08:00:00", updataState = 1, deliveryOrderNoList = listOf("D1", "D2")))
        dao.updateTab("上海市黄浦区", "p1")

        val row = dao.queryTripIDAll("t1").single()
        assertEquals(121.47, row.longitude, 0.0)
        assertEquals("上海市黄浦区", row.detail)
        assertEquals(listOf("D1", "D2"), row.deliveryOrderNoList)
        assertEquals(listOf("p1"), dao.queryAllCurrentList().map { it.id })
    }

    @Test
    fun tripStateKeepsOneRowPerTrip() {
        val dao = PortDataStateBase.getInstance(WzApplication.context).userloadDao()
        dao.insert(PortStateBean(tripId = "t1", dataTime = "2024-05-01 08:00:00", tripStatus = "1", updataState = 1))
        dao.insert(PortStateBean(tripId = "t1", dataTime = "2024-05-01 08:05:00", tripStatus = "9", updataState = 1, steps = 120))

        assertEquals(listOf(120), dao.queryAllByStatus().map { it.steps })
    }
}
