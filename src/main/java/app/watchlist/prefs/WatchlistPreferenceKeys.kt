/*
 * Key suffixes for watchlist settings. WatchlistPreferences prefixes each one with the current
 * uuid, so every account keeps its own header data, sort orders, group id and minutes flag.
 */
package app.watchlist.prefs

object WatchlistPreferenceKeys {
    const val WATCHLIST_STOCK_HEADER = "watchlist_market_stock_header_data"
    const val WATCHLIST_FUND_HEADER = "watchlist_market_fund_header_data"
    const val WATCHLIST_OPTIONS_HEADER = "watchlist_market_options_header_data"
    const val FOLLOW_MULTI_SORT = "market_follow_multi_sort"
    const val FOLLOW_FUND_MULTI_SORT = "market_follow_fund_multi_sort"
    const val FOLLOW_OPTIONS_MULTI_SORT = "market_follow_options_multi_sort"
    const val FOLLOW_GROUP_ID = "market_follow_group_id"
    const val MINUTES_SHOW = "market_minutes_show"
}
