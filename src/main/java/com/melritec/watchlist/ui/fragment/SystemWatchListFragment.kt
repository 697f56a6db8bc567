/*
 * Shows a system watch-list group as a plain StockWatchListFragment of TYPE_SYSTEM. It changes
 * only the empty view: a skinned empty image, the follow-list-empty text, and a hidden create-list
 * link.
 */
package com.melritec.watchlist.ui.fragment

import android.view.View
import com.melritec.common.eventbus.BindEventBus
import skin.support.content.res.SkinCompatResources

@BindEventBus
class SystemWatchListFragment : StockWatchListFragment() {

    override val watchType: WatchType
        get() = WatchType.TYPE_SYSTEM

    override fun onPrepareLayout() {
        emptyView.ivDataEmpty.setImageResource(SkinCompatResources.getTargetResId(context, com.melritec.watchlist.R.mipmap.common_list_empty))
        emptyView.tvDataEmpty.setText(com.melritec.watchlist.R.string.market_follow_list_empty)
        emptyView.tvCreateStockList.setVisibility(View.GONE)
    }
}
