/*
 * A touch-synced horizontal scroll container that inflates one item_scroller_broker_detail layout
 * and forwards a broker record to the draw item view inside it. Nothing changes when the record is
 * null.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import com.melritec.market.databinding.ItemScrollerBrokerDetailBinding
import com.melritec.watchlist.export.widget.TouchSyncHorizontalScrollView

/**
 * 券商详情滑动item
 */
class BrokerDetailScrollItem(context: Context, attrs: AttributeSet?) : TouchSyncHorizontalScrollView(context, attrs) {
    /**
     * Data binding inflates the layout straight into this scroller. Every access goes through a
     * safe call, so a null binding turns setData into a no-op.
     */
    private val binding: ItemScrollerBrokerDetailBinding? = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_scroller_broker_detail, this, true)
    /**
     * The account service is looked up through the router each time an item is constructed.
     */
    val accountService = RouterTable.openAccountService().service().target() as AccountService


    fun setData(data: StockBrokenInfo?) {
        data?.let {
            binding?.drawItemView?.setData(it)
        }
    }

}
