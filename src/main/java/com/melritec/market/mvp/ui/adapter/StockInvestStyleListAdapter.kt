/*
 * Lists investment style groups. Each group has a chart bound from the bean's counter, name and
 * rise and fall counts, plus a nested list of member stocks. Every bind builds a fresh
 * StockInvestStyleStockAdapter from a copy of the bean's stocks and sets it on the row's
 * RecyclerView. Tapping a group row or any member row goes through openCounter, which opens stock
 * detail for that single counter.
 */
package com.melritec.market.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.router.RouterTable
import com.melritec.market.R
import com.melritec.market.databinding.MarketInvestStyleListItemBinding
import com.melritec.market.databinding.MarketInvestStyleStockListItemBinding
import com.melritec.market.mvp.model.entity.StockInvestStyleBean
import com.melritec.market.mvp.model.entity.StockInvestStyleStockBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import helper.ViewHelper
import global.melritec.libpierui.adapter.BaseBindingAdapter

class StockInvestStyleListAdapter(data: MutableList<StockInvestStyleBean>?) :
    BaseBindingAdapter<MarketInvestStyleListItemBinding, StockInvestStyleBean>(data) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.market_invest_style_list_item
    }

    override fun onBindItem(binding: MarketInvestStyleListItemBinding?, item: StockInvestStyleBean?, position: Int, holder: BaseViewHolder?) {
        binding?.chartView?.apply {
            counterId = item?.counter_id
            stockName = item?.name
            // Missing counts become 0, so the chart always gets numbers, and bind() runs only
            // after all four fields are set.
            riseNum = item?.rise_num ?: 0
            fallNum = item?.fall_num ?: 0
            bind()
        }
        // toMutableList copies the stocks, so the nested adapter works on its own list, and null
        // stocks give a null list.
        val stockInvestStyleStockAdapter = StockInvestStyleStockAdapter(item?.stocks?.toMutableList())
        binding?.recyclerView?.adapter = stockInvestStyleStockAdapter
        // The listener captures this item, and setting it on every bind replaces the listener left
        // from the holder's previous item.
        binding?.root?.setOnClickListener {
            openCounter(item?.counter_id)
        }
    }

    private fun openCounter(counterId: String?) {
        // A null counter id opens nothing.
        counterId?.let {
            val params = RouterTable.openStockDetail(0, arrayListOf(counterId))
            params.navigate()
        }
    }

    /**
     * The class is inner so that its rows can call the outer openCounter.
     */
    private inner class StockInvestStyleStockAdapter(data: MutableList<StockInvestStyleStockBean>?) :
        BaseBindingAdapter<MarketInvestStyleStockListItemBinding, StockInvestStyleStockBean>(data) {
        override fun getLayoutResId(viewType: Int): Int {
            return R.layout.market_invest_style_stock_list_item
        }

        override fun onBindItem(binding: MarketInvestStyleStockListItemBinding?, item: StockInvestStyleStockBean?, position: Int, holder: BaseViewHolder?) {
            binding?.changeText?.text = item?.name
            ViewHelper.applyTextStyle(binding?.changeText)
            StockDetailUtils.setChangePercentText(binding?.nameText ,item?.chg)
            binding?.root?.setOnClickListener {
                openCounter(item?.counter_id)
            }
        }

    }

}
