package com.solmeza.transportation.report.database

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.WzApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The background reporter keeps positions and trip states in the two Room databases. */
@RunWith(RobolectricTestRunner::class)
class PortDataBaseTest {

    /**
     * Opens [db] and waits for [created]: a new file reloads its rows on a thread of its own, and
     * writing them back after the test's own rows would undo those. The instance outlives a test:
     * one that an earlier test opened has done its reload.
     */
    private fun opened(db: RoomDatabase, created: LiveData<Boolean>) {
        if (db.isOpen) return
        db.openHelper.writableDatabase
        TestSession.waitUntil { created.value == true }
    }

    @Test
    fun positionRowIsStoredAndReadBackThroughTheDao() {
        val db = PortDataBase.getInstance(WzApplication.context)
        opened(db, db.databaseCreated)
        val dao = db.userloadDao()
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
        val db = PortDataStateBase.getInstance(WzApplication.context)
        opened(db, db.databaseCreated)
        val dao = db.userloadDao()
        dao.insert(PortStateBean(tripId = "t1", dataTime = "2024-05-01 08:00:00", tripStatus = "1", updataState = 1))
        dao.insert(PortStateBean(tripId = "t1", dataTime = "2024-05-01 08:05:00", tripStatus = "9", updataState = 1, steps = 120))

        assertEquals(listOf(120), dao.queryAllByStatus().map { it.steps })
    }
}
