/*
 * Persists the chosen chart time-range position in app preferences and turns it into a range from
 * a past point up to now, as Calendars or as formatted strings.
 */
package com.melritec.market.mvvm.ui.widget

import com.melritec.core.uitls.DateUtils
import app.account.AppPreferences
import java.util.Calendar
import java.util.Date

object TimeChooseMemo {
    private const val POSITION_KEY = "MarketTempTimeChooseViewMemo_position"

    private fun monthsAgo(n: Int): Calendar {
        val c = Calendar.getInstance()
        c.time = Date()
        // Calendar.add clamps the day, so one month back from day 31 into a 30-day month lands on
        // day 30.
        c.add(Calendar.MONTH, -n)
        return c
    }

    private fun yearsAgo(n: Int): Calendar {
        val c = Calendar.getInstance()
        c.time = Date()
        c.add(Calendar.YEAR, -n)
        return c
    }

    fun getDateRangeStrings(): Pair<String, String> {
        val (start, end) = getDateRange(getPosition())
        // Any dots the date formatter puts in are removed, leaving compact strings.
        val startS = DateUtils.formatYearMonthDay(start.time).replace(".", "")
        val endS = DateUtils.formatYearMonthDay(end.time).replace(".", "")
        return startS to endS
    }

    fun getDateRange(position: Int): Pair<Calendar, Calendar> {
        val now = Calendar.getInstance()
        now.time = Date()
        // Positions 0 to 5 mean 3 months, 6 months, and 1, 3, 5 and 10 years back; any other
        // stored or passed value falls back to 3 months.
        return when (position) {
            0 -> monthsAgo(3)
            1 -> monthsAgo(6)
            2 -> yearsAgo(1)
            3 -> yearsAgo(3)
            4 -> yearsAgo(5)
            5 -> yearsAgo(10)
            else -> monthsAgo(3)
        } to now
    }

    fun getPosition(): Int {
        return AppPreferences.preferences.getInteger(POSITION_KEY)
    }

    fun setPosition(position: Int) {
        AppPreferences.preferences.putInteger(POSITION_KEY, position)
    }
}
