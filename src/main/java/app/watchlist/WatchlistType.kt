package app.watchlist

/**
 * The type of data that needs to be sync
 */
enum class WatchlistType {
    /**
     * ALL covers every kind of data, while the other entries each select one kind.
     */
    ALL,
    STOCK,
    FUND,
    OPTIONS,
    GROUP,
    GROUP_STOCKLIST,
    STOCKLIST,
}
