package watchlist

import app.watchlist.WatchlistType

/**
 * Told when items were added to the watchlist: the group they went to ("" for none) and their
 * type.
 */
interface AddWatchlistCallback {
    fun onAdded(groupId: String, type: WatchlistType)
}
