/*
 * Remembers, per counter and per logged-in account, the last seen id of four kinds of stock detail
 * content, each under its own key prefix in a store created lazily on first use. Each getter and
 * setter builds its key as prefix + counterId + AccountStorage.getUuid() with no separator, so a
 * setter and the matching getter address the same entry.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils

import app.account.AccountStorage
import com.melritec.core.preferences.PlainPreferenceStore

/**
 * Description：股票详情资讯红点显示
 */
object StockNewsRedDotUtils {

    private const val NEWS_ID_KEY = "LAST_STOCK_NEWS_ID"
    private const val NOTICE_ID_KEY = "LAST_STOCK_NOTICE_ID"
    private const val OPINION_ID_KEY = "LAST_STOCK_OPINION_ID"
    private const val SCHEDULE_ID_KEY = "LAST_STOCK_SCHEDULE_ID"

    private val PREFS_HOLDER by lazy {
        PlainPreferenceStore("StockNewsRedDotUtils")
    }

    private val preferences
        get() = PREFS_HOLDER

    @JvmStatic
    fun getLastNewsId(counterId: String): String? {
        // A missing key reads as "0", and the result is null only when sharedPreferences itself is
        // null. For example, counterId "700" gives the key LAST_STOCK_NEWS_ID700 followed by the
        // uuid.
        return preferences.sharedPreferences?.getString(NEWS_ID_KEY + counterId + AccountStorage.getUuid(), "0")
    }

    @JvmStatic
    fun setLastNewsId(counterId: String, id: String) {
        // The key mirrors getLastNewsId exactly, so changing the concatenation on one side alone
        // loses the stored id.
        preferences.putValue(NEWS_ID_KEY + counterId + AccountStorage.getUuid(), id)
    }

    @JvmStatic
    fun getLastNoticeId(counterId: String): String? {
        return preferences.sharedPreferences?.getString(NOTICE_ID_KEY + counterId + AccountStorage.getUuid(), "0")
    }

    @JvmStatic
    fun setLastNoticeId(counterId: String, id: String) {
        preferences.putValue(NOTICE_ID_KEY + counterId + AccountStorage.getUuid(), id)
    }

    @JvmStatic
    fun getLastOpinionId(counterId: String): String? {
        return preferences.sharedPreferences?.getString(OPINION_ID_KEY + counterId + AccountStorage.getUuid(), "0")
    }

    @JvmStatic
    fun setLastOpinionId(counterId: String, id: String) {
        preferences.putValue(OPINION_ID_KEY + counterId + AccountStorage.getUuid(), id)
    }

    @JvmStatic
    fun getLastScheduleId(counterId: String): String? {
        return preferences.sharedPreferences?.getString(SCHEDULE_ID_KEY + counterId + AccountStorage.getUuid(), "0")
    }

    @JvmStatic
    fun setLastScheduleId(counterId: String, id: String) {
        preferences.putValue(SCHEDULE_ID_KEY + counterId + AccountStorage.getUuid(), id)
    }

}
