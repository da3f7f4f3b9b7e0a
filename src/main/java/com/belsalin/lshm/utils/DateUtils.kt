/*
 * Turns day strings in the yyyy年MM月dd日 pattern into epoch-millisecond strings in the default time
 * zone: getTimeStart gives the day's midnight, getTimeEnd its 23:59, and both return null when
 * parsing fails.
 */
package com.belsalin.lshm.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DateUtils {
    /**
     * 将日期格式的字符串转换为长整型
     * @param timeString
     * @return 毫秒时间戳字符串，解析失败时为 null
     */
    fun getTimeStart(timeString: String): String? {
        var timeStamp: String? =null
        val sdf = SimpleDateFormat("yyyy年MM月dd日")
        try {
            val d: Date = sdf.parse(timeString)
            val l: Long = d.getTime()
            l.toString().length
            timeStamp=l.toString()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return timeStamp
    }

    fun getTimeEnd(timeString: String): String? {
        var timeStamp:String?=null
        val sdf = SimpleDateFormat("yyyy年MM月dd日HH:mm")
        try {
            // Appending 23:59 with no separator fills the HH:mm part right after 日, so the input
            // must be the bare day string.
            val d: Date = sdf.parse(timeString+"23:59")
            val l: Long = d.getTime()
            l.toString().length
            timeStamp=l.toString()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return timeStamp
    }
}
