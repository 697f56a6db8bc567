package events

/**
 * The watchlist display event the mode dialog posts: [type] is WatchlistTypeBottomDialog's
 * REFRESH_MINUTE_CHART (the mini trend chart was switched) or REFRESH_MODE (a list mode was
 * chosen, [value] its signature, such as "zoom|YES").
 */
data class ThreadExecutor(val type: String, val value: String)
