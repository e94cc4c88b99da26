/*
 * Keeps trip and device identifiers in MMKV storage and builds order numbers. All four trip
 * methods share the "trip_id_upload" key. getTripOrignId creates and stores a random UUID when
 * that key is empty, getCurrentTripId only reads it, setLastTripId overwrites it, and
 * clearTripOrignId removes it so the next getTripOrignId makes a new one. getOrderId combines
 * random letters, the clock, an in-memory counter and System.nanoTime.
 */
package com.solmeza.transportation.util

import com.solmeza.mvvmlib.util.LogUtils

import java.util.Calendar
import java.util.Random
import java.util.UUID

object DiceUtil {
    fun getCurrentTripId(): String {
        // Returns "" rather than generating an id when nothing is stored yet.
        return MmkvUtil.decodeString("trip_id_upload") ?: ""
    }

    fun setLastTripId(lastId: String) {
        MmkvUtil.encode("trip_id_upload", lastId)
    }

    fun clearTripOrignId(){
        MmkvUtil.removeKey("trip_id_upload")
    }

    fun getTripOrignId(): String {
        var tripId = MmkvUtil.decodeString("trip_id_upload") ?: ""
        if (StringUtils.isEmpty(tripId)) {
            LogUtils.debugInfo("getTripOrignId:00")
            tripId = UUID.randomUUID().toString()
            MmkvUtil.encode("trip_id_upload", tripId)
            LogUtils.debugInfo("getTripOrignId:${tripId}")
            return tripId
        } else
            LogUtils.debugInfo("getTripOrignId:1111:${tripId}")
        return tripId
    }

    fun getDeviceID(): String {
        var devices = MmkvUtil.decodeString("devices_UUid") ?: ""
        if (StringUtils.isEmpty(devices)) {
            devices = DeviceIdUtils.getDeviceId()
            // DeviceIdUtils is consulted only while the stored value is empty; after that the
            // cached id is returned.
            MmkvUtil.encode("devices_UUid", devices)
        }
        return devices
    }

    /**
     * Rolling sequence for getOrderId, held only in memory, so it starts again from 0 in a new
     * process.
     */
    private var transacation: Int = 0

    fun getOrderId(): String {
        // nextInt(26)+65 gives character codes 65..90, i.e. 'A'..'Z'.
        val first = (Random().nextInt(26) + 65).toChar().toString()
        val second = (Random().nextInt(26) + 65).toChar().toString()
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val mon = calendar.get(Calendar.MONTH) + 1
        val days = calendar.get(Calendar.DAY_OF_MONTH)
        val hou = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)
        val sec = calendar.get(Calendar.SECOND)
        // Successive calls yield 1, 2, … 9999, then 0 on the call after 9999, after which counting
        // resumes at 1; a value outside 0..9999 would be left unchanged.
        if (transacation in 0..9998) {
            transacation += 1
        } else if (transacation == 9999) {
            transacation = 0
        }
        val trans = String.format("%04d", transacation)
        val mones = String.format("%02d", mon)
        val dayes = String.format("%02d", days)
        val hourOfDays = String.format("%02d", hou)
        val minutCalendars = String.format("%02d", min)
        val secondCalendars = String.format("%02d", sec)

        val order_number = StringBuffer("")

        order_number.append(first)
        order_number.append(second)
        order_number.append(year % 100) //当前年
        order_number.append(mones)//当前月
        order_number.append(dayes) //当前日
        order_number.append(hourOfDays)
        order_number.append(minutCalendars)
        order_number.append(secondCalendars)
        order_number.append(trans)
        // Result is two letters, the two-digit year, MMddHHmmss, a four-digit counter such as
        // "0001", then nanoTime digits; nanoTime has no fixed width, so the total length varies.
        order_number.append(System.nanoTime())
        LogUtils.debugInfo("getOrderId first:" + first +",,second:" + second +",,year % 100:" +(year % 100) +",,mon:" +mones +",,days:" +dayes
        +",,hou:" +hourOfDays +",,min:" +minutCalendars +",,trans:" +trans +",,"+order_number)
        return order_number.toString()
    }
}
