/*
 * Room DAO for location_updata_state, where trip_id is the primary key of each PortStateBean row.
 * Rows are written whole by insert and update, or partly by the two updateStateBean overloads.
 * Reads filter on updata_state, trip_status and user_id and mostly sort by data_time descending,
 * which is text order because data_time is a String.
 */
package com.solmeza.transportation.report.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * 数据库操作类
 */
@Dao
interface PortUpStateDataDao {

    /**
     * Inserting a trip_id that already exists replaces its row, so any column left at its default
     * in the new object overwrites the stored value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(portBeanList: List<PortStateBean>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateList(portBeanList: List<PortStateBean>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(portBean: PortStateBean)

    /**
     * Leaves data_time, miles and address as stored; a trip_id with no row changes nothing.
     */
    @Query(
        "update location_updata_state set " +
                "total_times_format=:totalTimesFormat," +
                "trip_status=:tripStatus," +
                "avg_speed=:avgSpeed," +
                "total_miles=:totalMiles," +
                "steps=:steps," +
                "today_steps=:todaySteps," +
                "updata_state=:updataState," +
                "user_id=:userId where trip_id==:tripid"
    )
    fun updateStateBean(
        totalTimesFormat: String, tripStatus: String,
        avgSpeed: String, totalMiles: String, steps: Int, todaySteps: Int, updataState: Int,
        userId: String, tripid: String,
    )

    /**
     * Only moves a trip's updata_state and user_id; for example, passing 1 puts that trip into the
     * updata_state==1 results of queryAll.
     */
    @Query(
        "update location_updata_state set " +
                "updata_state=:updataState," +
                "user_id=:userId where trip_id==:tripid"
    )
    fun updateStateBean(updataState: Int, userId: String, tripid: String)

    @Query("select * from location_updata_state where trip_id==:tripId")
    fun queryTripId(tripId: String): List<PortStateBean>

    //查询最后一个数据
    @Query("SELECT * FROM location_updata_state where trip_status !=9 AND user_id ==:currentUserId ORDER BY data_time DESC LIMIT 1;")
    fun queryLastData(currentUserId: String): List<PortStateBean>

    //按照时间推断进行查询，取出最新数据
    @Query("SELECT * FROM location_updata_state ORDER BY data_time DESC")
    fun getAllPortDataByOrder(): LiveData<List<PortStateBean>>

    /**
     * Compares data_time as text, so oldTime must use the same format as stored values for the
     * cut-off to hold.
     */
    @Query("delete from location_updata_state where data_time<=:oldTime")
    //删除时间节点之前的数据
    fun delSelectTimeSaveData(oldTime: String)

    //删除指定行程数据
    @Query("delete from location_updata_state where trip_id==:tripId")
    fun deleteTripId(tripId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(videoUploadDBModel: PortStateBean)

    @Query("delete from location_updata_state")
    fun delAllSaveData()

    /**
     * Returns only rows with updata_state 1, not the whole table; queryAllByStatus narrows these
     * further to trip_status 9.
     */
    @Query("select * from location_updata_state where updata_state ==1 ORDER BY data_time DESC")
    fun queryAll(): List<PortStateBean>

    @Query("select * from location_updata_state where updata_state ==1 AND trip_status==9 ORDER BY data_time DESC")
    fun queryAllByStatus(): List<PortStateBean>

}
