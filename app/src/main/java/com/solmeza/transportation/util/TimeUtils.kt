/*
 * Formats and reparses date-time text with SimpleDateFormat, returning an empty string when the
 * input is empty or does not match the pattern. getBefore7Day chains getDayEnd, getBefore7day and
 * getTime to give the end of the day seven days back as text. Each call builds its own formatter,
 * so no formatter state is shared between calls.
 */
package com.solmeza.transportation.util

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * 时间工具
 */
object TimeUtils {

    fun dealTime(createtime: String?): String? {
        var createtime = createtime
        if (!StringUtils.isEmpty(createtime)) {
            // Parsing with a ParsePosition returns null instead of throwing on text that does not
            // match, and the next line turns that null into an empty string.
            val date: Date? =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createtime, ParsePosition(0))
            createtime = if (date != null) SimpleDateFormat("yyyy.MM.dd HH:mm").format(date) else ""
        } else {
            createtime = ""
        }
        return createtime
    }

    fun dealTimeStyle(
        createtime: String?,
        format: String? = "yyyy-MM-dd HH:mm:ss",
        formatLast: String? = "yyyy-MM-dd HH:mm:ss"
    ): String {
        if (!StringUtils.isEmpty(createtime)) {
            val date: Date? =
                SimpleDateFormat(format).parse(createtime, ParsePosition(0))
            return if (date != null) SimpleDateFormat(formatLast).format(date) else ""
        }
        return ""
    }

    fun formatDate(date: Date?, type: String? = "yyyy-MM-dd HH:mm:ss"): String? {
        var result: String = ""
        try {
            val sdf = SimpleDateFormat(type)
            // A null date makes format throw, and a bad pattern makes the constructor throw;
            // either way the catch leaves result as the empty string.
            result = sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun getBefore7Day(): String? {
        return getTime(
            getBefore7day(),
            "yyyy-MM-dd HH:mm:ss"
        )
    }

    /**
     * 获取七天前那一天的结束时间
     */
    fun getBefore7day(): Date {
        val calendar = GregorianCalendar()
        calendar.time = getDayEnd()
        // Starts from today's 23:59:59, so the result is 23:59:59 on the calendar day seven days
        // earlier.
        calendar.add(Calendar.DATE, -7) // 正数往后推,负数往前移动
        return calendar.time
    }

    /**
     * 当前时间
     */
    fun getCurrentTime(): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(Calendar.getInstance().time);
    }

    /**
     * 获取当天的结束时间
     */
    fun getDayEnd(): Date? {
        val calendar = GregorianCalendar()
        // Only hour, minute and second are set, so milliseconds keep the current instant's value.
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        return calendar.time
    }

    /**
     * 按指定格式格式化时间
     */
    fun getTime(date: Date, type: String = "yyyy/MM/dd HH:mm"): String? {
        val simpleDateFormat = SimpleDateFormat(type)
        return simpleDateFormat.format(date)
    }
}
