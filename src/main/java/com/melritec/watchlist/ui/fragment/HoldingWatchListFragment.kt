/*
 * Keeps all of StockWatchListFragment's behaviour and changes only the watch type to TYPE_HOLDING.
 */
package com.melritec.watchlist.ui.fragment

import com.melritec.common.eventbus.BindEventBus

@BindEventBus
class HoldingWatchListFragment : StockWatchListFragment() {
    override val watchType: WatchType
        get() = WatchType.TYPE_HOLDING
}
