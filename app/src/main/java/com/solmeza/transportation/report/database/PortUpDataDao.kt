/*
 * Room DAO for the location_updata table of PortBean rows. Rows are written through insert and
 * update. Deletes and partial updates match on id, trip_id or data_time. Reads return plain lists
 * that run on the calling thread, except getAllPortDataByOrder, whose LiveData Room re-queries
 * whenever the table changes.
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
interface PortUpDataDao {

    /**
     * REPLACE deletes any stored row whose key clashes with an incoming one and then inserts, so
     * re-inserting an existing key overwrites the whole row; an empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(portBeanList: List<PortBean>)

    /**
     * Each row is matched by primary key; rows with no stored match are left out, not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateList(portBeanList: List<PortBean>)

    /**
     * A PortBean whose key is not stored updates nothing; REPLACE only acts if the new values
     * clash with another row's unique key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(portBean: PortBean)

    /**
     * Returns an empty list when no row has this id.
     */
    @Query("select * from location_updata where id==:id")
    fun query(id: String): List<PortBean>

    /**
    按照时间推断进行查询，取出最新数据
     */
    @Query("SELECT * FROM location_updata ORDER BY data_time DESC")
    fun getAllPortDataByOrder(): LiveData<List<PortBean>>

    /**
     * 更新指定数据的地址
     */
    @Query("update location_updata set address=:value where id==:ids")
    fun updateTab(value: String, ids: String)

    /**
     * 删除当前数据
     */
    @Query("delete from location_updata where id==:id")
    fun delete(id: String)

    /**
     * 删除时间节点之前的数据
     */
    @Query("delete from location_updata where data_time<=:oldTime")
    fun delSelectTimeSaveData(oldTime: String)

    /**
     * 删除指定行程数据
     */
    @Query("delete from location_updata where trip_id==:tripId")
    fun deleteTripId(tripId: String)

    /**
     * 插入数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(videoUploadDBModel: PortBean)

    /**
     * 删除所有数据
     */
    @Query("delete from location_updata")
    fun delAllSaveData()

    /**
     * 查询所有的数据
     */
    @Query("select * from location_updata")
    fun queryAll(): List<PortBean>

    /**
     * 查询上传状态为1的数据
     */
    @Query("select * from location_updata where updata_state==1 ")
    fun queryAllCurrentList(): List<PortBean>

    /**
     * 查询指定行程的一条数据
     */
    @Query("select * from location_updata where trip_id==:tripId LIMIT 1;")
    fun queryTripId(tripId: String): List<PortBean>

    /**
     * 查询指定行程的所有数据
     */
    @Query("select * from location_updata where trip_id==:tripId")
    fun queryTripIDAll(tripId: String): List<PortBean>
}
