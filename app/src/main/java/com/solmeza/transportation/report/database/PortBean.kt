/*
 * Defines one row of the Room table location_updata: a location sample tied to a trip and a user,
 * carrying coordinates, trip progress figures, step counts, signal level and an upload state.
 * Every field has a default, so a PortBean can be built with no arguments and filled in later. It
 * is Serializable, so it can be passed wherever Java serialization is used.
 */
package com.solmeza.transportation.report.database

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.solmeza.transportation.util.StringTypeConverter
import java.io.Serializable

@Entity(tableName = "location_updata")
@TypeConverters(
    StringTypeConverter::class
)
/**
 * id is the non-null primary key, and its default is an empty string, so beans that never get an
 * id collide on the same key. deliveryOrderNoList has no SQLite column type of its own and is
 * stored through the StringTypeConverter registered above. Mileage and speed are strings
 * defaulting to "0", while updataState starts at -1.
 */
data class PortBean (@PrimaryKey
                     @NonNull
                     var id: String="",//唯一标识
                     @ColumnInfo(name = "trip_id")
                     var tripId: String="",// 行程id
                     @ColumnInfo(name = "lng")
                     var longitude: Double=0.0,// 经度
                     @ColumnInfo(name = "lat")
                     var latitude: Double=0.0,// 纬度
                     @ColumnInfo(name = "data_time")
                     var dataTime: String="", // 数据采集时间
                     @ColumnInfo(name = "total_times_format")
                     var totalTimesFormat: String="", // 累计行车时间
                     @ColumnInfo(name = "trip_status")
                     var tripStatus: String="", // 行程状态
                     @ColumnInfo(name = "miles")
                     var miles: String="0",// 累计里程
                     @ColumnInfo(name = "avg_speed")
                     var avgSpeed:String="0",// 平均速度
                     @ColumnInfo(name = "total_miles")
                     var totalMiles:String="0", // 总里程
                     @ColumnInfo(name = "address")
                     var detail: String="",// 定位地址
                     @ColumnInfo(name = "steps")
                     var steps: Int=0, // 步数
                     @ColumnInfo(name = "today_steps")
                     var todaySteps: Int=0,// 今日累计步数
                     @ColumnInfo(name = "signal_level")
                     var signalLevel: String="",// 信号强度
                     @ColumnInfo(name = "updata_state")
                     var updataState:Int=-1,// 上报状态
                     @ColumnInfo(name = "user_id")
                     var userId: String="",// 登录用户的userId
                     @ColumnInfo(name = "effective_flag")
                     var effectiveFlag:String="1",// 作用标记
                     @ColumnInfo(name = "delivery_order_no_list")
                     var deliveryOrderNoList:List<String>?=ArrayList() ):Serializable{
}
