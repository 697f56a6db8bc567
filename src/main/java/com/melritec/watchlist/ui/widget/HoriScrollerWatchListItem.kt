/*
 * Wraps a horizontally scrolling watchlist row whose content is drawn by a WatchListDrawItemView
 * layer next to a minute chart. The draw layer is switched to horizontal mode at construction. The
 * bind methods pass stock quotes, option data or an empty placeholder straight to it, keyed by
 * counter id, and both child views are exposed so callers can work with them directly.
 */
package com.melritec.watchlist.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.melritec.common.uiLib.chart.MinutesChartView
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.ItemHoriScrollerWatchlistBinding
import com.melritec.watchlist.export.widget.TouchSyncHorizontalScrollView
import com.melritec.watchlist.ui.widget.draw.WatchListDrawItemView
import lb.quote.gateway.GetStocksFieldsResponseOuterClass
import lb.quote.gateway.OptionFieldsResponseOuterClass

class HoriScrollerWatchListItem(context: Context, attrs: AttributeSet?) :
    TouchSyncHorizontalScrollView(context, attrs) {
    private val binding =
        DataBindingUtil.inflate<ItemHoriScrollerWatchlistBinding>(
            LayoutInflater.from(context),
            R.layout.item_hori_scroller_watchlist, this, true
        )

    val minuteChart: MinutesChartView = binding.marketChartMarketItem
    val layerDraw: WatchListDrawItemView = binding.layerDraw

    init {
        layerDraw.setHorizontal(true)
    }

    fun bindQuote(
        counterId: String,
        multiData: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security?,
        rate: Double,
        rateType: Int
    ) {
        this.binding.layerDraw.updateStock(counterId, multiData, rate)
    }

    fun setNullPlaceholder(counterId: String) {
        this.binding.layerDraw.setNullPlaceholder(counterId)
    }

    fun bindOption(
        counterId: String,
        optionData: OptionFieldsResponseOuterClass.OptionFieldsResponse.Security?
    ) {
        this.binding.layerDraw.updateOption(counterId, optionData)
    }
}
