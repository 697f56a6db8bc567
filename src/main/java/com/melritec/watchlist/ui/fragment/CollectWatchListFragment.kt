/*
 * Shows the collected-stocks watch list, whose empty state has the shared image and a group-empty
 * message.
 */
package com.melritec.watchlist.ui.fragment

import android.view.View
import com.melritec.common.eventbus.BindEventBus
import com.melritec.watchlist.R
import skin.support.content.res.SkinResources

@BindEventBus
class CollectWatchListFragment : StockWatchListFragment() {

    override val watchType: WatchType
        get() = WatchType.TYPE_COLLECT

    override fun onPrepareLayout() {
        emptyView.ivDataEmpty.setImageResource(SkinResources.resolveResId(context, R.mipmap.common_list_empty))
        emptyView.tvDataEmpty.setText(R.string.market_share_group_empty)
        // The create button stays hidden, unlike in the all and custom lists.
        emptyView.tvCreateStockList.visibility = View.GONE
    }

}
