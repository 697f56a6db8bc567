/*
 * Binds one row per chosen stock, showing its name, a code line, a market tag and a "Lite" tag,
 * with a close button that passes the stock to deleteCallback.
 */
package com.melritec.libcomment.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ItemStockChooseLatestBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter

class ChooseLatestStockAdapter(stocks: List<BaseStock>, private val deleteCallback: (BaseStock) -> Unit)
    : BaseBindingAdapter<ItemStockChooseLatestBinding, BaseStock>(stocks) {
    override fun getLayoutResId(viewType: Int) = R.layout.item_stock_choose_latest
    override fun onBindItem(binding: ItemStockChooseLatestBinding, item: BaseStock, position: Int, holder: BaseViewHolder?) {
        binding.marketTvStockItemName.text = item.name ?: ""
        // Shows the market prefix taken from counter_id, or the stock code when that prefix is
        // null or empty, and an empty string when both are null.
        binding.marketTvStockItemCounterId.text = StockMarketUtils.getMarketPrefix(item.counter_id).let {
            if (it.isNullOrEmpty()) item.code else it
        } ?: ""
        StockMarketUtils.setTextWithDefaultSize(binding.marketIvMarketItemType, item.market)
        StockMarketUtils.bindTextAndStroke(binding.marketIvLiteType, "Lite")
        // The Lite tag is hidden for counters that StockMarketUtils reports as outside the main
        // time zone.
        binding.marketIvLiteType.visibility = if (StockMarketUtils.isOutsideMainTimeZone(item.counter_id)) View.GONE else View.VISIBLE
        binding.ivStockChooseClose.setOnClickListener {
            deleteCallback(item)
        }
    }
}
