/*
 * Throttles the watch list question popup. shouldShowPopup requires five minutes since
 * recordShown, a time kept in memory, and fewer than two shows in the current 24-hour window, a
 * count kept in AppCache. markQuestionShown stores the last question id and adds one to that
 * window's count.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import com.melritec.core.cache.AppCache
import java.io.Serializable

/** 自选股页问句弹窗的展示频率控制。 */
class WatchListPopupThrottle {

    /**
     * 限流规则：
     *
     * - 两次展示间隔需超过 5 分钟（通过 [lastShownAt] 记录）。
     * - 一天内最多展示两次（通过 [HOT_DAY_COUNT_KEY] 累计，时间窗口为一天）。
     * - 通过 [SHOWED_QUESTION_KEY] 记录最近一次展示的问句 id。
     */
    private var lastShownAt: Long = 0L

    /**
     * This is a rolling 24 hours from the window start, not a calendar day.
     */
    private fun isWithinDay(time: Long) = System.currentTimeMillis() - time < 24 * 60 * 60 * 1000

    private fun isHotDayLimited(): Boolean {
        val dayShowCount = (AppCache.getSerializable(HOT_DAY_COUNT_KEY))
        // For example, shows at 9:00 and 12:00 give count 2 with time 9:00, so popups are blocked
        // until 9:00 the next day.
        return dayShowCount is DayShowCount && isWithinDay(dayShowCount.time) && dayShowCount.count >= 2
    }

    fun shouldShowPopup(): Boolean {
        // lastShownAt starts at 0 and belongs to each instance, so a new throttle passes the
        // five-minute check at once.
        return System.currentTimeMillis() - lastShownAt > 5 * 60 * 1000 && !isHotDayLimited()
    }

    fun isQuestionShown(questionId: String?): Boolean {
        if (questionId.isNullOrEmpty()) return false
        val showed = AppCache.getString(SHOWED_QUESTION_KEY)
        // Only the most recent id is kept, so any earlier question counts as not shown.
        return questionId == showed
    }

    fun markQuestionShown(questionId: String?) {
        if (questionId.isNullOrEmpty()) return
        AppCache.putString(SHOWED_QUESTION_KEY, questionId)
        val saved = AppCache.getSerializable(HOT_DAY_COUNT_KEY).let {
            // Within the window the count grows and time keeps the window start; otherwise a new
            // window starts now with count 1.
            if (it is DayShowCount && isWithinDay(it.time)) it.apply { count++ } else {
                DayShowCount(System.currentTimeMillis(), 1)
            }
        }
        AppCache.putSerializable(HOT_DAY_COUNT_KEY, saved)
    }

    /**
     * Separate from markQuestionShown; the five-minute gap only applies after this is called.
     */
    fun recordShown() {
        lastShownAt = System.currentTimeMillis()
    }

    companion object {
        const val SHOWED_QUESTION_KEY = "watch_list_showed_question"
        const val HOT_DAY_COUNT_KEY = "watch_list_hot_day_show_count"
    }

    /**
     * Serializable so AppCache can store it; time holds the window start.
     */
    data class DayShowCount(var time: Long, var count: Int) : Serializable
}
