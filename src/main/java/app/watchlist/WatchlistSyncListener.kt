/*
 * Callbacks for syncing watchlist data by WatchlistType. clearAll defaults to a no-op, so
 * implementers need not override it.
 */
package app.watchlist

interface WatchlistSyncListener {
    fun syncStocks(ids: List<String>, type: WatchlistType)

    fun syncGroup(groupId: String, type: WatchlistType)

    fun syncCounters(type: WatchlistType, counterIds: MutableList<String>?)

    fun clearAll() {}
}
