package uniffi.engine

/**
 * Field a watchlist group is sorted by: one for each column of the watchlist, named as the
 * column's key (WatchListHeaderData.key, upper-cased); NONE keeps the user's own order.
 */
enum class SortField {
    NONE,
    LAST_DONE,
    QUOTE_CHANGE,
    CHANGE_AMOUNT,
    VOLUME,
    TURNOVER,
    TURNOVER_RATE,
    TOTAL_MARKET_VALUE,
    PE_RATIO,
    PB_RATIO,
    HIGH,
    LOW,
    AMPLITUDE,
    VOLUME_RATIO,
    DIVIDEND_RATE,
    NET_INFLOW,
    YEAR_TO_DATE,
    FIVE_DAY_CHANGE,
    TEN_DAY_CHANGE,
    SIX_MONTH_CHANGE,
    ADD_DATE,
    ADDED_TO_DATE,
    OPEN_INTEREST,
    EXPIRY_DATE,
    IMPLIED_VOLATILITY,
    DELTA,
    GAMMA,
    THETA,
    VEGA,
    RHO,
    INTRINSIC_VALUE,
    TIME_VALUE,
    NAV,
    ONE_WEEK_CHANGE,
    ONE_MONTH_CHANGE,
    THREE_MONTH_CHANGE,
    ONE_YEAR_CHANGE,
    THREE_YEAR_CHANGE,
    FIVE_YEAR_CHANGE,
    FUND_ASSET;
    companion object
}
