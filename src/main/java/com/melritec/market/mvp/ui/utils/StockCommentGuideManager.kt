/*
 * Decides when the stock page shows its community guide cards and follow popup, and records when
 * they were shown. State lives in GuidePreferences. One key holds a JSON record of display count,
 * last display time and last comment time. Other keys hold per-day, per-counter view counts, each
 * built from a prefix, today's date and the counter id. incrementViewTag raises the count on each
 * view, and shouldShowDeclareGuide passes only once that count reaches the configured limit and
 * the record's weekly and three-times limits allow it. The record methods update the JSON so later
 * checks see the changes, and the follow popup uses a separate MarketPreferences string of ids
 * already shown.
 */
package com.melritec.market.mvp.ui.utils

import app.account.AppPreferences
import com.melritec.android.libui.guideview.GuideManager
import com.melritec.android.libui.guideview.GuidePreferences
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.config.MarketPreferences
import com.melritec.market.mvp.model.entity.StockCommentGuideRecord
import java.util.Calendar
import java.util.Date

/**
 * 个股页社区引导卡片管理器
 */
object StockCommentGuideManager {

    private const val GUIDE_RECORD_KEY = "guide_record"
    private const val VIEW_TAG_PREFIX = "stock_detail_view_tag"

    /**
     * The reach count falls back to 2 when there is no task config or its reach_count is 0; with
     * no config, the second view of a counter today returns true.
     */
    private fun hasReachedViewLimit(counterId: String?): Boolean {
        val count = GuidePreferences.getInstance().getInt(buildViewTagKey(counterId))
        val taskConfig = GuideManager.getInstance().getTaskConfig()
        val reachCount = if (taskConfig != null && taskConfig.reach_count != 0)
            taskConfig.reach_count else 2
        return count >= reachCount
    }

    private fun buildViewTagKey(counterId: String?): String {
        // Formatting today's date into the key makes counts restart each day under a new key, and
        // a null counterId becomes the text null in the key.
        val todayStr = DateUtils.formatDate(java.util.Date().time)
        return VIEW_TAG_PREFIX + todayStr + counterId
    }

    private fun removeViewTag(tagName: String?) {
        // Throws on a null name; clearViewTags passes only non-null keys.
        GuidePreferences.getInstance().removeKey(tagName!!)
    }

    // --- 引导记录读写 ---
    private fun loadGuideRecord(): StockCommentGuideRecord? {
        val json = GuidePreferences.getInstance().getString(GUIDE_RECORD_KEY)
        // A missing or empty value yields a fresh record, so callers get null only when
        // jsonToObject itself returns null.
        return if (json.isNullOrEmpty()) {
            StockCommentGuideRecord()
        } else {
            JsonUtils.jsonToObject(json, StockCommentGuideRecord::class.java)
        }
    }

    private fun isSameWeekOfMonth(date: Long): Boolean {
        if (date == 0L) {
            return false
        }
        val currentCal = Calendar.getInstance()
        val targetCal = Calendar.getInstance()
        currentCal.time = Date()
        targetCal.time = Date(date)
        val weekCurrent = currentCal[Calendar.WEEK_OF_MONTH]
        val weekTarget = targetCal[Calendar.WEEK_OF_MONTH]
        return weekCurrent == weekTarget
    }

    /**
     * Compares the week number and requires the two times to be less than 8 days apart, so the
     * same week number in another year does not match; 0 is treated as no record.
     */
    private fun isSameWeekOfYear(date: Long): Boolean {
        if (date == 0L) {
            return false
        }
        val currentCal = Calendar.getInstance()
        val targetCal = Calendar.getInstance()
        currentCal.time = Date()
        targetCal.time = Date(date)
        val weekCurrent = currentCal[Calendar.WEEK_OF_YEAR]
        val weekTarget = targetCal[Calendar.WEEK_OF_YEAR]
        // Eight days is 691,200,000 ms. A record from 3 days ago with the same week number
        // matches, while one from the same week last year does not.
        val withinWeekSpan = Math.abs(currentCal.timeInMillis - targetCal.timeInMillis) < 8L * 24 * 60 * 60 * 1000
        return weekCurrent == weekTarget && withinWeekSpan
    }

    // --- 直播分享引导 ---
    val isLiveTradingShareGuideDue: Boolean
        /**
         * 直播分享引导：引导已展示但未点击分享；触发时间无记录或>=7天
         */
        get() {
            // Each gate returns false early, and any exception from the reads below also ends in
            // false.
            try {
                if (!GuideManager.getInstance().isGuideShown("stock_detail_live_trading_share_guide")) {
                    return false
                }
                if (AppPreferences.isClickLiveTradingShareButton()) {
                    return false
                }
                val triggerTime = GuideManager.getInstance().getTimestamp("stock_detail_live_trading_share_guide")
                val day = DateUtils.daysSince(Date(triggerTime))
                // A stored time of 0 wins the OR regardless of the day count; otherwise a trigger
                // 7 days ago is due and one 6 days ago is not.
                return triggerTime == 0L || day >= 7
            } catch (e: Exception) {

            }
            return false
        }

    // --- 声明引导 ---
    fun shouldShowDeclareGuide(counterId: String?): Boolean {
        // The gates run in order: the write-comment guide must have been shown, today's views of
        // this counter must reach the limit, and then the record checks must allow it.
        if (!GuideManager.getInstance().isGuideShown("stock_detail_declare_guide_write_comment")) {
            return false
        }
        if (!hasReachedViewLimit(counterId)) {
            return false
        }
        return shouldShowCommentGuide()
    }

    // --- 引导记录判断 ---
    fun shouldShowCommentGuide(): Boolean {
        val record: StockCommentGuideRecord? = loadGuideRecord()
        // A record that failed to parse allows the guide instead of blocking it.
        if (record == null) {
            return true
        }
        // 引导卡展示次数 >=3 次
        if (record.times >= 3) {
            return false
        }
        // 最后一次引导记录时间在当前自然周
        if (isSameWeekOfYear(record.last_time)) {
            return false
        }
        // 当前自然周 已发起过评论（最后一次评论时间 == 当前自然周）
        if (isSameWeekOfYear(record.sendCommentTime)) {
            return false
        }
        return true
    }

    // --- 关注弹窗 ---
    fun shouldShowFollowPop(counterId: String?): Boolean {
        // An empty or null id never shows the popup, which also keeps the !! below from throwing.
        if (StringHelper2.isEmpty(counterId)) {
            return false
        }
        val showRecord: String = MarketPreferences.getStockFollowPopupShowRecord()
        // A match anywhere in the stored string counts as already shown.
        return !showRecord.contains(counterId!!)
    }

    fun clearViewTags() {
        // Reads every stored guide preference, not only view counters, and removes each key
        // containing the prefix, which resets the counts for all days and all counters.
        val map = GuidePreferences.getInstance().preferences.sharedPreferences.all
        if (map != null) {
            // 删除所有浏览计数记录
            map.map { entry ->
                if (entry.key != null && entry.key.contains(VIEW_TAG_PREFIX)) {
                    removeViewTag(entry.key)
                }
            }
        }
    }

    /**
     * Returns null when there is no task config or the config has no tooltip; tooltipDescription
     * follows the same path.
     */
    fun getTooltipIcon(): String? {
        val taskConfig = GuideManager.getInstance().getTaskConfig()
        if (taskConfig != null) {
            val tooltip = taskConfig.tooltip
            if (tooltip != null) {
                return tooltip.icon
            }
        }
        return null
    }

    val tooltipDescription: String?
        get() {
            val taskConfig = GuideManager.getInstance().getTaskConfig()
            if (taskConfig != null) {
                val tooltip = taskConfig.tooltip
                if (tooltip != null) {
                    return tooltip.description
                }
            }
            return null
        }

    // --- 记录操作 ---
    fun recordCommentGuideShown() {
        val record: StockCommentGuideRecord? = loadGuideRecord()
        if (record != null) {
            /**
             * The count and timestamp feed the three-times check and the same-week check in
             * shouldShowCommentGuide.
             */
            record.times++
            record.last_time = Date().time
        }
        // Rewrites the whole record, so fields not changed here keep the values just loaded.
        GuidePreferences.getInstance().putString(GUIDE_RECORD_KEY, JsonUtils.objectToJson(record))
    }

    fun recordCommentSent() {
        val record: StockCommentGuideRecord? = loadGuideRecord()
        if (record != null) {
            /**
             * Only sendCommentTime changes, which makes shouldShowCommentGuide refuse the guide
             * for the rest of this week.
             */
            record.sendCommentTime = Date().time
        }
        GuidePreferences.getInstance().putString(GUIDE_RECORD_KEY, JsonUtils.objectToJson(record))
    }

    fun saveFollowPopRecord(counterId: String?) {
        if (StringHelper2.isEmpty(counterId)) {
            return
        }
        // Appends to the string that shouldShowFollowPop searches, so the popup is not offered
        // again for this id.
        MarketPreferences.appendStockFollowPopupShowRecord(counterId)
    }

    fun incrementViewTag(counterId: String?) {
        val key: String = buildViewTagKey(counterId)
        val count = GuidePreferences.getInstance().getInt(key)
        // Both branches store count + 1, so 0 becomes 1 and 2 becomes 3.
        if (count == 0) {
            GuidePreferences.getInstance().putInt(key, 1)
        } else {
            GuidePreferences.getInstance().putInt(key, count + 1)
        }
    }
}
