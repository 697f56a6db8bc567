/*
 * Reads and writes per-account watchlist settings in the shared app preference store. Each key is
 * the current uuid followed by a WatchlistPreferenceKeys constant, built on every call, so once
 * the account changes, the same calls reach that account's values. Reads mostly go straight to
 * SharedPreferences with an empty-string or caller-supplied default, while all writes go through
 * the store's putValue.
 */
package app.watchlist.prefs

import app.account.AccountStorage.getUuid
import app.account.AppPreferences
import com.melritec.core.preferences.PreferenceStore

object WatchlistPreferences {
    private val preferences: PreferenceStore = AppPreferences.preferences

    fun getStockHeaderData(): String? {
        // For example, a uuid of 42 reads the key 42watchlist_market_stock_header_data. An unset
        // key yields an empty string.
        return preferences.sharedPreferences.getString(getUuid() + WatchlistPreferenceKeys.WATCHLIST_STOCK_HEADER, "")
    }

    fun getFundHeaderData(): String? {
        return preferences.sharedPreferences.getString(getUuid() + WatchlistPreferenceKeys.WATCHLIST_FUND_HEADER, "")
    }

    fun getFollowFundMultiSort(): String {
        // The elvis operator turns a null result into an empty string, so callers of the sort
        // getters always receive a non-null String.
        return preferences.sharedPreferences.getString(getUuid() + WatchlistPreferenceKeys.FOLLOW_FUND_MULTI_SORT, "") ?: ""
    }

    fun getFollowGroupId(): String? {
        // Unlike the other reads, this one uses the store's own getString, so no default is given
        // here.
        return preferences.getString(getUuid() + WatchlistPreferenceKeys.FOLLOW_GROUP_ID)
    }

    fun isMinutesShown(defaultShow: Boolean): Boolean {
        // Falls back to the caller's default when the flag was never saved for this account.
        return preferences.sharedPreferences.getBoolean(getUuid() + WatchlistPreferenceKeys.MINUTES_SHOW, defaultShow)
    }

    fun getFollowMultiSort(): String {
        return preferences.sharedPreferences.getString(getUuid() + WatchlistPreferenceKeys.FOLLOW_MULTI_SORT, "") ?: ""
    }

    fun getOptionsHeaderData(): String? {
        return preferences.sharedPreferences.getString(getUuid() + WatchlistPreferenceKeys.WATCHLIST_OPTIONS_HEADER, "")
    }

    fun getFollowOptionsMultiSort(): String {
        return preferences.sharedPreferences.getString(getUuid() + WatchlistPreferenceKeys.FOLLOW_OPTIONS_MULTI_SORT, "") ?: ""
    }

    fun setFundHeaderData(key: String?) {
        // The parameter named key holds the header data itself, which is stored under the fund
        // header key.
        preferences.putValue(getUuid() + WatchlistPreferenceKeys.WATCHLIST_FUND_HEADER, key)
    }

    fun setFollowFundMultiSort(sort: String?) {
        preferences.putValue(getUuid() + WatchlistPreferenceKeys.FOLLOW_FUND_MULTI_SORT, sort)
    }

    fun setFollowGroupId(groupId: String?) {
        preferences.putValue(getUuid() + WatchlistPreferenceKeys.FOLLOW_GROUP_ID, groupId)
    }

    fun setMinutesShown(show: Boolean) {
        preferences.putValue(getUuid() + WatchlistPreferenceKeys.MINUTES_SHOW, show)
    }

    fun setFollowMultiSort(sort: String?) {
        preferences.putValue(getUuid() + WatchlistPreferenceKeys.FOLLOW_MULTI_SORT, sort)
    }

    fun setOptionsHeaderData(key: String?) {
        preferences.putValue(getUuid() + WatchlistPreferenceKeys.WATCHLIST_OPTIONS_HEADER, key)
    }

    fun setFollowOptionsMultiSort(sort: String?) {
        preferences.putValue(getUuid() + WatchlistPreferenceKeys.FOLLOW_OPTIONS_MULTI_SORT, sort)
    }

    fun setStockHeaderData(key: String?) {
        preferences.putValue(getUuid() + WatchlistPreferenceKeys.WATCHLIST_STOCK_HEADER, key)
    }
}
