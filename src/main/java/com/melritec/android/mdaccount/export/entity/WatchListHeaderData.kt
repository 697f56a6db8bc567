/*
 * Defines every watchlist column as an enum constant, grouped by tab, with its display defaults
 * and the quote field ids it reads. WatchHeaderData walks these constants at start-up to build its
 * lookups. Because engineKey defaults to SortField.valueOf(key.uppercase()), "last_done" maps to
 * LAST_DONE, and every key must match a SortField constant. Otherwise valueOf throws while the
 * enum initialises.
 */
package com.melritec.android.mdaccount.export.entity

import androidx.annotation.StringRes
import com.melritec.android.mdaccount.export.R
import uniffi.engine.SortField

/**
 * Tab names stored in each column's group. They form the second half of the "key|group" lookup
 * key.
 */
const val TAB_GENERAL = "general"
const val TAB_OPTIONS = "options"
const val TAB_FUND = "fund"
/**
 * Text shown until a value arrives. Each column picks one as defaultPlaceHolder, falling back to
 * the dash when it names none.
 */
const val placeholder = "--"
const val placeholder2 = "0.000"
const val placeholder3 = "0.00%"
const val placeholder4 = "0"
const val placeholder5 = "0股"

/**
 * A column of the watchlist (信息栏): its key (stored in the header settings as "group:key1,key2"),
 * the tab it belongs to (general, options or fund), its title (and short title, 0 when none), a tip
 * shown after the title, whether the user may move or remove it, whether it is shown by default,
 * whether its text is coloured up/down (and drawn on a coloured background), the text shown while
 * it has no value, the engine's sort field for it (the one named as its key), and the quote field ids its value is computed from.
 */
enum class WatchListHeaderData(
    val key: String,
    val group: String,
    @StringRes val res: Int,
    val defaultPlaceHolder: String = placeholder,
    val needTextColor: Boolean = false,
    val defaultAdd: Boolean = false,
    val modify: Boolean = true,
    val needBackground: Boolean = false,
    val tips: String = "",
    @StringRes val simpleRes: Int = 0,
    val enable: Boolean = true,
    val engineKey: SortField = SortField.valueOf(key.uppercase()),
    val apiKey: IntArray? = null,
) {
    /**
     * Shown by default and fixed in place (modify = false), reading only quote field 2.
     */
    HEADER_DATA_LASTDONE("last_done", TAB_GENERAL, R.string.watchlist_header_last_done, defaultAdd = true, modify = false, apiKey = intArrayOf(2)),
    /**
     * The positional values after the title fill defaultPlaceHolder, needTextColor, defaultAdd,
     * modify and needBackground in that order. This column is therefore percent-placeholdered,
     * coloured, shown by default, immovable and drawn on a coloured background.
     */
    HEADER_DATA_QUOTE_CHANGE("quote_change", TAB_GENERAL, R.string.watchlist_header_quote_change, placeholder3, true, true, false, true, apiKey = intArrayOf(2, 4)),
    /**
     * Only needTextColor and defaultAdd are set positionally; modify stays true and needBackground
     * false.
     */
    HEADER_DATA_CHANGE_AMOUNT("change_amount", TAB_GENERAL, R.string.watchlist_header_change_amount, placeholder, true, true, apiKey = intArrayOf(2, 4)),
    /**
     * The only column using placeholder5; the options volume column uses placeholder4 instead.
     */
    HEADER_DATA_VOLUME("volume", TAB_GENERAL, R.string.watchlist_header_volume, placeholder5, defaultAdd = true, apiKey = intArrayOf(8)),
    HEADER_DATA_TURNOVER("turnover", TAB_GENERAL, R.string.watchlist_header_turnover, placeholder4, defaultAdd = true, apiKey = intArrayOf(9)),
    HEADER_DATA_TURNOVER_RATE("turnover_rate", TAB_GENERAL, R.string.watchlist_header_turnover_rate, placeholder3, apiKey = intArrayOf(22)),
    /**
     * Reads two quote fields, 2 and 103, unlike the single-field volume and turnover.
     */
    HEADER_DATA_TOTAL_MARKET_VALUE("total_market_value", TAB_GENERAL, R.string.watchlist_header_total_market_value, defaultAdd = true, apiKey = intArrayOf(2, 103)),
    HEADER_DATA_PE_RATIO("pe_ratio", TAB_GENERAL, R.string.watchlist_header_pe_ratio, apiKey = intArrayOf(2, 101)),
    HEADER_DATA_PB_RATIO("pb_ratio", TAB_GENERAL, R.string.watchlist_header_pb_ratio, apiKey = intArrayOf(2, 106)),
    HEADER_DATA_HIGH("high", TAB_GENERAL, R.string.watchlist_header_high, apiKey = intArrayOf(5)),
    HEADER_DATA_LOW("low", TAB_GENERAL, R.string.watchlist_header_low, apiKey = intArrayOf(6)),
    HEADER_DATA_AMPLITUDE("amplitude", TAB_GENERAL, R.string.watchlist_header_amplitude, placeholder3, apiKey = intArrayOf(4, 5, 6)),
    HEADER_DATA_VOLUME_RATIO("volume_ratio", TAB_GENERAL, R.string.watchlist_header_volume_ratio, apiKey = intArrayOf(23)),
    HEADER_DATA_DIVIDEND_RATE("dividend_rate", TAB_GENERAL, R.string.watchlist_header_dividend_rate, placeholder3, apiKey = intArrayOf(107)),
    /**
     * The bare true is needTextColor, so this column is coloured but not shown by default.
     */
    HEADER_DATA_NET_INFLOW_OF_FUNDS("net_inflow", TAB_GENERAL, R.string.watchlist_header_net_inflow, placeholder, true, apiKey = intArrayOf(39)),
    HEADER_DATA_YEAR_TO_DATE("year_to_date", TAB_GENERAL, R.string.watchlist_header_year_to_date, placeholder3, true, apiKey = intArrayOf(2, 29)),
    HEADER_DATA_5_DAY_INCREASE("five_day_change", TAB_GENERAL, R.string.watchlist_header_five_day_change, placeholder3, true, apiKey = intArrayOf(2, 33)),
    HEADER_DATA_10_DAY_INCREASE("ten_day_change", TAB_GENERAL, R.string.watchlist_header_ten_day_change, placeholder3, true, apiKey = intArrayOf(2, 47)),
    HEADER_DATA_INCREASE_IN_RECENT_SIX_MONTHS("six_month_change", TAB_GENERAL, R.string.watchlist_header_six_month_change, placeholder3, true, apiKey = intArrayOf(2, 35)),
    /**
     * No apiKey is given, so it stays null. The same holds for the Greeks, nav and every fund
     * column.
     */
    HEADER_DATA_ADD_DATE("add_date", TAB_GENERAL, R.string.watchlist_header_add_date),
    /**
     * Coloured like the period changes but needs only field 2.
     */
    HEADER_DATA_ADDED_TO_DATE("added_to_date", TAB_GENERAL, R.string.watchlist_header_added_to_date, placeholder3, true, apiKey = intArrayOf(2)),

    /**
     * The options tab reuses last_done, quote_change, change_amount, volume and turnover from the
     * general tab. Only key plus group tells them apart, and each shares its general twin's sort
     * field.
     */
    HEADER_DATA_OPTIONS_LASTDONE("last_done", TAB_OPTIONS, R.string.watchlist_header_last_done, defaultAdd = true, modify = false, apiKey = intArrayOf(2)),
    HEADER_DATA_OPTIONS_QUOTE_CHANGE("quote_change", TAB_OPTIONS, R.string.watchlist_header_quote_change, placeholder3, true, true, false, true, apiKey = intArrayOf(2, 4)),
    HEADER_DATA_OPTIONS_CHANGE("change_amount", TAB_OPTIONS, R.string.watchlist_header_change_amount, placeholder, true, true, apiKey = intArrayOf(2, 4)),
    HEADER_DATA_OPTIONS_VOLUME("volume", TAB_OPTIONS, R.string.watchlist_header_volume, placeholder4, defaultAdd = true, apiKey = intArrayOf(8)),
    HEADER_DATA_OPTIONS_AMOUNT("turnover", TAB_OPTIONS, R.string.watchlist_header_turnover, placeholder4, apiKey = intArrayOf(9)),
    /**
     * Shown by default in place of the general tab's turnover and market value.
     */
    HEADER_DATA_OPTIONS_OPEN_POSITIONS("open_interest", TAB_OPTIONS, R.string.watchlist_header_open_interest, placeholder4, defaultAdd = true, apiKey = intArrayOf(204)),
    HEADER_DATA_OPTIONS_EXPIRY_DATE("expiry_date", TAB_OPTIONS, R.string.watchlist_header_expiry_date, apiKey = intArrayOf(203)),
    HEADER_DATA_OPTIONS_IMPLIED_VOLATILITY("implied_volatility", TAB_OPTIONS, R.string.watchlist_header_implied_volatility, placeholder3, apiKey = intArrayOf(208)),
    /**
     * The Greeks use the three-decimal placeholder and name no quote fields.
     */
    HEADER_DATA_OPTIONS_DELTA("delta", TAB_OPTIONS, R.string.watchlist_header_delta, placeholder2),
    HEADER_DATA_OPTIONS_GAMMA("gamma", TAB_OPTIONS, R.string.watchlist_header_gamma, placeholder2),
    HEADER_DATA_OPTIONS_THETA("theta", TAB_OPTIONS, R.string.watchlist_header_theta, placeholder2),
    HEADER_DATA_OPTIONS_VEGA("vega", TAB_OPTIONS, R.string.watchlist_header_vega, placeholder2),
    HEADER_DATA_OPTIONS_RHO("rho", TAB_OPTIONS, R.string.watchlist_header_rho, placeholder2),
    /**
     * Intrinsic and time value read the same two fields, 2 and 202.
     */
    HEADER_DATA_OPTION_INTRINSIC_VALUE("intrinsic_value", TAB_OPTIONS, R.string.watchlist_header_intrinsic_value, apiKey = intArrayOf(2, 202)),
    HEADER_DATA_OPTION_TIME_VALUE("time_value", TAB_OPTIONS, R.string.watchlist_header_time_value, apiKey = intArrayOf(2, 202)),

    /**
     * The fund tab's fixed column: shown by default, immovable, with the three-decimal
     * placeholder.
     */
    HEADER_DATA_NAV_VALUE("nav", TAB_FUND, R.string.watchlist_header_nav, placeholder2, defaultAdd = true, modify = false),
    /**
     * Same flags as the general quote_change but with a different title resource.
     */
    HEADER_DATA_FUND_QUOTE_CHANGE("quote_change", TAB_FUND, R.string.watchlist_header_day_change, placeholder3, true, true, false, true),
    /**
     * Coloured and shown by default; the longer periods below are coloured only.
     */
    HEADER_DATA_NEARLY_1_WEEK_INCREASE("one_week_change", TAB_FUND, R.string.watchlist_header_one_week_change, placeholder3, true, true),
    HEADER_DATA_NEARLY_1_MONTH_INCREASE("one_month_change", TAB_FUND, R.string.watchlist_header_one_month_change, placeholder3, true),
    HEADER_DATA_NEARLY_3_MONTH_INCREASE("three_month_change", TAB_FUND, R.string.watchlist_header_three_month_change, placeholder3, true),
    HEADER_DATA_NEARLY_1_YEAR_INCREASE("one_year_change", TAB_FUND, R.string.watchlist_header_one_year_change, placeholder3, true),
    HEADER_DATA_NEARLY_3_YEAR_INCREASE("three_year_change", TAB_FUND, R.string.watchlist_header_three_year_change, placeholder3, true),
    HEADER_DATA_NEARLY_5_YEAR_INCREASE("five_year_change", TAB_FUND, R.string.watchlist_header_five_year_change, placeholder3, true),
    HEADER_DATA_FUND_YEAR_TO_DATE("year_to_date", TAB_FUND, R.string.watchlist_header_year_to_date, placeholder3, true),
    HEADER_DATA_FUND_ASSET("fund_asset", TAB_FUND, R.string.watchlist_header_fund_asset),
    HEADER_DATA_FUND_ADD_DATE("add_date", TAB_FUND, R.string.watchlist_header_add_date),
    HEADER_DATA_FUND_ADDED_TO_DATE("added_to_date", TAB_FUND, R.string.watchlist_header_added_to_date, placeholder3, true),
}
