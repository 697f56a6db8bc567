package uniffi.engine

/**
 * Field a watchlist group is sorted by; NONE keeps the user's own order.
 */
enum class SortField {
    NONE,
    COUNT_VALUE,
    HOLD_INCOME,
    HOLD_PERCENT;
    companion object
}
