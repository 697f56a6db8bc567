/*
 * Binds each StockBrokenInfo to a BrokerDetailItemView row and registers that row's scroller with
 * the shared ScrollSyncManager. It also forwards row clicks to an optional listener. The listener
 * is read when a click happens, so it can be set after rows are bound.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.adapter

import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.broker.BrokerDetailItemView
import com.melritec.market.mvp.ui.widget.stockDetail.broker.StockBrokenInfo

class BrokerDetailAdapter(
    fragment: Fragment,
    data: MutableList<StockBrokenInfo>?,
    private val syncScrollerManager: ScrollSyncManager
) :
    BaseQuickAdapter<StockBrokenInfo, BaseViewHolder>(
        R.layout.broker_detail_item,
        data
    ) {
    private var listener: OnBrokerClickListener? = null
    override fun convert(helper: BaseViewHolder, item: StockBrokenInfo) {
        val view = helper.getView<BrokerDetailItemView>(R.id.id_broker_detail_item)
        val scroller = view.getScroller()
        if (scroller != null) {
            // This runs on every bind, including rebinding recycled views, so the same view's
            // scroller can reach addScroll more than once.
            syncScrollerManager.addScroll(scroller)
        }
        view.setData(item)
        view.setOnClickListener {
            listener?.onBrokerItemClick(item)
        }
    }

    fun setOnBrokerClickListener(listener: OnBrokerClickListener) {
        this.listener = listener
    }

    interface OnBrokerClickListener {
        fun onBrokerItemClick(item: StockBrokenInfo)
    }
}
