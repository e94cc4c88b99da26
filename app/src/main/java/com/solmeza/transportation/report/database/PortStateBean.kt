package com.solmeza.transportation.report.database

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 当前行程实体类，用以完成数据保存与展示
 */
@Entity(tableName = "location_updata_state")
data class PortStateBean(

    @PrimaryKey
    @ColumnInfo(name = "trip_id")
    @NonNull //主键不能直接  primaryKeys,用@NonNull 两个注解
    var tripId: String = "",

    /**
     * 上传数据的时间
     */
    @ColumnInfo(name = "data_time")
    var dataTime: String = "",

    /**
     * 行程时间
     */
    @ColumnInfo(name = "total_times_format")
    var totalTimesFormat: String = "",

    /**
     * 0:结束 1：刹车 2：急转 3：超速 9：正常
     */
    @ColumnInfo(name = "trip_status")
    var tripStatus: String = "",

    /**
     * 行程里程
     */
    @ColumnInfo(name = "miles")
    var miles: String = "0",

    /**
     * 平均速度
     */
    @ColumnInfo(name = "avg_speed")
    var avgSpeed: String = "0",

    /**
     * 当日总里程
     */
    @ColumnInfo(name = "total_miles")
    var totalMiles: String = "0",

    /**
     * 地址
     */
    @ColumnInfo(name = "address")
    var address: String = "",

    /**
     * steps：行程步数
     */
    @ColumnInfo(name = "steps")
    var steps: Int = 0,

    /**
     * today_steps：当日总步数
     */
    @ColumnInfo(name = "today_steps")
    var todaySteps: Int = 0,

    //脏数据标识状态,0表示没有都传成功，-1表示失败数据，1表示正在申请token的状态，2表示正在请求网接口，默认-1
    @ColumnInfo(name = "updata_state")
    var updataState: Int = -1,

    @ColumnInfo(name = "user_id")
    var userId: String = "",
) : Serializable
