/*
 * Shows the custom-group watch list with a plain empty view. Its button opens stock search and
 * reports a tracker event, as in the all-stocks list, but this list has no follow-view footer or
 * threshold logic.
 */
package com.melritec.watchlist.ui.fragment

import android.view.View
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.watchlist.R
import com.melritec.common.router.RouterTable
import skin.support.content.res.SkinResources

@BindEventBus
class CustomWatchListFragment : StockWatchListFragment() {

    override val watchType: WatchType
        get() = WatchType.TYPE_CUSTOM

    override fun onPrepareLayout() {
        emptyView.ivDataEmpty.setImageResource(SkinResources.resolveResId(context, R.mipmap.common_list_empty))
        emptyView.tvDataEmpty.setText(R.string.market_follow_list_empty)
        emptyView.tvCreateStockList.setText(R.string.common_add_self_select_stock)
        // Set visible unconditionally, so an empty custom group always offers a way to add stocks.
        emptyView.tvCreateStockList.visibility = View.VISIBLE
        emptyView.tvCreateStockList.setOnClickListener {
            // This button routes with currentGroup, not currentGroup as the all-list fragment
            // does; both report the same tracker event.
            RouterTable.openSearchStocks().navigate()
            LbTrackerManager.reportBehaviorDefault("10000", 13)
        }
    }

}
