package com.melritec.watchlist.utils

import uniffi.engine.SortField
import java.util.concurrent.ConcurrentHashMap

/** How a group's counters are sorted: the header column's engine field and its direction. */
data class Sort(val field: SortField = SortField.NONE, val asc: Boolean = false)

/** Told when a synced group's quotes have all arrived. */
fun interface QuoteFullListener {
    fun onQuoteFull()
}

/** One counter moved to position [pos] of its group. */
data class CounterActionWithPos(val counterId: String, val pos: Int)

/** A Hong Kong IPO waiting to be shown in the watchlist. */
data class IpoItem(val counterId: String)

/** A list the server builds (fixed negative id), e.g. HK smart list or index constituents. */
data class SmartWatchlist(val id: Long, val smartIds: List<String>?)

object SmartWatchlistStore {
    private val lists = ConcurrentHashMap<Long, SmartWatchlist>()

    fun getSmartList(id: Long): SmartWatchlist? = lists[id]

    fun putSmartList(list: SmartWatchlist) {
        lists[list.id] = list
    }
}
