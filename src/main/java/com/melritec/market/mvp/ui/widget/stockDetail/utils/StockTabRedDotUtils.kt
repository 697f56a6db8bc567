/*
 * Keeps, per counter and per account, the last seen id for five stock detail tabs in its own
 * lazily created store, separate from the news red-dot store. Each getter and setter pair formats
 * one key from a tab prefix, the counterId and AccountStorage.getUuid(), and both halves of a pair
 * build the same string, so a read finds what the write stored.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils

import app.account.AccountStorage
import com.melritec.core.preferences.PlainPreferenceStore

/**
 * Description：股票详情 Tab 上的红点显示
 */
object StockTabRedDotUtils {

    private const val TAB_NEWS_ID_KEY = "LAST_STOCK_TAB_NEWS_ID"
    private const val TAB_NOTICE_ID_KEY = "LAST_STOCK_TAB_NOTICE_ID"
    private const val TAB_TOPIC_ID_KEY = "LAST_STOCK_TAB_TOPIC_ID"
    private const val TAB_COMPANY_ID_KEY = "LAST_STOCK_TAB_COMPANY_ID"
    private const val TAB_DEEP_ID_KEY = "LAST_STOCK_TAB_DEEP_ID"

    private val PREFS_HOLDER by lazy {
        PlainPreferenceStore("StockTabRedDotUtils")
    }

    private val preferences
        get() = PREFS_HOLDER

    @JvmStatic
    fun getLastTabNewsId(counterId: String): String? {
        // "%s%s%s" joins the three parts with no separator, the same result as plain
        // concatenation, so for counterId "700" the key is LAST_STOCK_TAB_NEWS_ID700 followed by
        // the uuid. A missing key yields "0", and null comes back only if sharedPreferences is
        // null.
        return preferences.sharedPreferences?.getString(String.format("%s%s%s", TAB_NEWS_ID_KEY, counterId, AccountStorage.getUuid()), "0")
    }

    @JvmStatic
    fun setLastTabNewsId(counterId: String, id: String) {
        // This must keep the same format and argument order as getLastTabNewsId, otherwise the id
        // is written under a key that is never read.
        preferences.putValue(String.format("%s%s%s", TAB_NEWS_ID_KEY, counterId, AccountStorage.getUuid()), id)
    }

    @JvmStatic
    fun getLastTabNoticeId(counterId: String): String? {
        return preferences.sharedPreferences?.getString(String.format("%s%s%s", TAB_NOTICE_ID_KEY, counterId, AccountStorage.getUuid()), "0")
    }

    @JvmStatic
    fun setLastTabNoticeId(counterId: String, id: String) {
        preferences.putValue(String.format("%s%s%s", TAB_NOTICE_ID_KEY, counterId, AccountStorage.getUuid()), id)
    }

    @JvmStatic
    fun getLastTabTopicId(counterId: String): String? {
        return preferences.sharedPreferences?.getString(String.format("%s%s%s", TAB_TOPIC_ID_KEY, counterId, AccountStorage.getUuid()), "0")
    }

    @JvmStatic
    fun setLastTabTopicId(counterId: String, id: String) {
        preferences.putValue(String.format("%s%s%s", TAB_TOPIC_ID_KEY, counterId, AccountStorage.getUuid()), id)
    }

    @JvmStatic
    fun getLastTabCompanyId(counterId: String): String? {
        return preferences.sharedPreferences?.getString(String.format("%s%s%s", TAB_COMPANY_ID_KEY, counterId, AccountStorage.getUuid()), "0")
    }

    @JvmStatic
    fun setLastTabCompanyId(counterId: String, id: String) {
        preferences.putValue(String.format("%s%s%s", TAB_COMPANY_ID_KEY, counterId, AccountStorage.getUuid()), id)
    }

    @JvmStatic
    fun getLastTabDeepId(counterId: String): String? {
        return preferences.sharedPreferences?.getString(String.format("%s%s%s", TAB_DEEP_ID_KEY, counterId, AccountStorage.getUuid()), "0")
    }

    @JvmStatic
    fun setLastTabDeepId(counterId: String, id: String) {
        preferences.putValue(String.format("%s%s%s", TAB_DEEP_ID_KEY, counterId, AccountStorage.getUuid()), id)
    }
}
