/*
 * Lists NoQuoteStock entries as rows. Each row binds a follow control, the stock's name and code,
 * its last price and its change against the previous close, and opens the stock's detail screen on
 * tap, keyed by counter_id.
 */
package com.melritec.market.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.market.R
import com.melritec.market.databinding.ItemUnlistedStockRelatedListBinding
import com.melritec.market.mvvm.entity.NoQuoteStock
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import global.melritec.libpierui.adapter.BaseBindingAdapter

class UnlistedStockRelatedListAdapter(data: MutableList<NoQuoteStock>) :
    BaseBindingAdapter<ItemUnlistedStockRelatedListBinding, NoQuoteStock>(data) {
    override fun getLayoutResId(position: Int): Int {
        return R.layout.item_unlisted_stock_related_list
    }

    override fun onBindItem(
        mBinding: ItemUnlistedStockRelatedListBinding?,
        item: NoQuoteStock?,
        position: Int,
        holder: BaseViewHolder?
    ) {
        // A null item leaves the row unbound.
        item ?: return
        mBinding?.stockFollowView?.bindCounter(item.counter_id, item.name)
        mBinding?.stockNameCodeView?.setStockInfo(item.name, item.counter_id, false)
        // If stock is null, last_done reads as null here and is passed on to orPlaceholder.
        mBinding?.priceText?.text = StockDetailUtils.orPlaceholder(item.stock?.last_done)
        mBinding?.upDownText?.setChangeText(item.stock?.prev_close, item.stock?.last_done)
        // The click listener is replaced on every bind so that a recycled row opens the stock it
        // currently shows.
        mBinding?.rootLayout?.setOnClickListener {
            openStockDetail(item)
        }
    }

    private fun openStockDetail(stock: NoQuoteStock) {
        StockDetailUtils.navigateToStockDetail(stock.counter_id)
    }
}
