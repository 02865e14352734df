/*
 * Turns message timestamps into Chinese chat labels: relative text for the last 24 hours, then
 * today, yesterday, weekday or date forms, plus day-separator headings. It also has helpers that
 * decide when a separator or a periodic refresh is needed. Every check uses the device clock and
 * the default time zone through Calendar. The shared formatters are SimpleDateFormat instances,
 * which are not thread-safe.
 */
package com.lansalix.chatsdk.utils

import com.lansalix.chatsdk.data.model.ChatMessage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object ChatTimeUtils {
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val dateTimeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
    private val fullDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    private val weekdayFormat = SimpleDateFormat("EEEE HH:mm", Locale.getDefault())

    /**
     * All durations are in milliseconds, so they can be compared directly with timestamp
     * differences.
     */
    private const val MINUTE_MS = 60 * 1000L
    private const val HOUR_MS = 60 * MINUTE_MS
    private const val DAY_MS = 24 * HOUR_MS
    private const val WEEK_MS = 7 * DAY_MS

    //中文星期
    private fun getWeekdayName(dayOfWeek: Int): String {
        // Any value outside the seven Calendar constants also falls back to Sunday.
        return when (dayOfWeek) {
            Calendar.MONDAY -> "周一"
            Calendar.TUESDAY -> "周二"
            Calendar.WEDNESDAY -> "周三"
            Calendar.THURSDAY -> "周四"
            Calendar.FRIDAY -> "周五"
            Calendar.SATURDAY -> "周六"
            Calendar.SUNDAY -> "周日"
            else -> "周日"
        }
    }

    //判断日期
    private fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * WEEK_OF_YEAR follows the Calendar's locale rules for the first day of the week, so which
     * days count as this week depends on the device locale.
     */
    private fun isSameWeek(cal1: Calendar, cal2: Calendar): Boolean {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR)
    }

    private fun isSameYear(cal1: Calendar, cal2: Calendar): Boolean {
        // 比较年份
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
    }

    private fun isYesterday(nowCal: Calendar, msgCal: Calendar): Boolean {
        // Works on a copy so that nowCal is left unchanged; add rolls back across years, so 1
        // January gives 31 December of the previous year.
        val yesterdayCal = Calendar.getInstance()
        yesterdayCal.timeInMillis = nowCal.timeInMillis
        yesterdayCal.add(Calendar.DAY_OF_YEAR, -1)
        return isSameDay(yesterdayCal, msgCal)
    }

    //时间格式化逻辑
    fun formatChatTime(timestamp: Long): String {
        val now = System.currentTimeMillis()
        val diffTime = now - timestamp

        val nowCal = Calendar.getInstance()
        nowCal.timeInMillis = now // 当前时间Calendar
        val msgCal = Calendar.getInstance()
        msgCal.timeInMillis = timestamp

        //处理极端时间（无效时间戳或消息时间戳大于当前时间）
        if (timestamp <= 0 || diffTime < 0) {
            return timeFormat.format(Date(timestamp))
        }

        // The relative branches are checked first; for example, a 150000 ms difference gives
        // 150000/60000 = 2 with integer division, shown as "2分钟前".
        return when {
            // 1分钟内：刚刚
            diffTime < MINUTE_MS -> "刚刚"

            // 1小时内 → X分钟前
            diffTime < HOUR_MS -> "${diffTime / MINUTE_MS}分钟前"

            // 24小时内 → X小时前
            diffTime < DAY_MS -> "${diffTime / HOUR_MS}小时前"

            // 超过24小时：
            // 今天：今天 HH:mm
            isSameDay(nowCal, msgCal) -> "今天 ${timeFormat.format(Date(timestamp))}"

            // 昨天：昨天 HH:mm
            isYesterday(nowCal, msgCal) -> "昨天 ${timeFormat.format(Date(timestamp))}"

            // 本周：周X HH:mm
            isSameWeek(nowCal, msgCal) -> "${getWeekdayName(msgCal.get(Calendar.DAY_OF_WEEK))} ${timeFormat.format(Date(timestamp))}"

            // 今年：MM-dd HH:mm
            isSameYear(nowCal, msgCal) -> dateTimeFormat.format(Date(timestamp))

            // 其他（跨年）：yyyy-MM-dd HH:mm
            else -> fullDateTimeFormat.format(Date(timestamp))
        }
    }

    //日期分隔符
    fun getDateSeparatorText(timestamp: Long): String {
        val now = System.currentTimeMillis()
        val msgCal = Calendar.getInstance().apply { timeInMillis = timestamp }
        val nowCal = Calendar.getInstance().apply { timeInMillis = now }

        return when {
            isSameDay(nowCal, msgCal) -> "今天"
            isYesterday(nowCal, msgCal) -> "昨天"
            // A new formatter is created on each call rather than reusing the shared ones.
            isSameYear(nowCal, msgCal) -> SimpleDateFormat("MM月dd日", Locale.getDefault()).format(Date(timestamp))
            else -> SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(Date(timestamp))
        }
    }

    /**
     * Unlike formatChatTime, there is no guard here, so a future timestamp gives a negative
     * difference and returns "刚刚".
     */
    fun getRelativeTimeDescription(timestamp: Long): String {
        val diffTime = System.currentTimeMillis() - timestamp
        return when {
            diffTime < MINUTE_MS -> "刚刚"
            diffTime < HOUR_MS -> "${diffTime / MINUTE_MS}分钟前"
            diffTime < DAY_MS -> "${diffTime / HOUR_MS}小时前"
            else -> formatChatTime(timestamp)
        }
    }

    /**
     * Compares the two messages with each other, not with the current time; the first message in a
     * list always gets a separator.
     */
    fun needsDateSeparator(currentMsg: ChatMessage, previousMsg: ChatMessage?): Boolean {
        if (previousMsg == null) return true
        val currentCal = Calendar.getInstance().apply { timeInMillis = currentMsg.timestamp }
        val previousCal = Calendar.getInstance().apply { timeInMillis = previousMsg.timestamp }
        return !isSameDay(currentCal, previousCal)
    }

    fun needsRealTimeUpdate(timestamp: Long): Boolean {
        // True for messages from the last hour, and for future timestamps, because their
        // minute-based labels change while they are on screen.
        return System.currentTimeMillis() - timestamp < HOUR_MS
    }

    //时间分组：3分钟内不重复显示时间
    fun shouldShowTimeSeparator(currentMsg: ChatMessage, previousMsg: ChatMessage?): Boolean {
        if (previousMsg == null) return true
        val timeDiff = currentMsg.timestamp - previousMsg.timestamp
        // The test is strictly greater than: messages exactly 180000 ms apart share one time
        // label.
        return timeDiff > 3 * 60 * 1000
    }
}
