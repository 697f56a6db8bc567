/*
 * Stock row that scrolls horizontally, whose content is drawn by WatchListDrawItemView. Each bind
 * method forwards to the draw layer only while isVisible() holds. The AI-mode flag is the
 * exception and is forwarded first, even when hidden, so the layer already has the current mode
 * once the row shows. canScrollHorizontally returns false unless the row is VISIBLE, so a hidden
 * row does not take horizontal scroll.
 */
package com.melritec.watchlist.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.melritec.common.uiLib.chart.MinutesChartView
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.ItemScrollerWatchlistNewBinding
import com.melritec.watchlist.export.widget.TouchSyncHorizontalScrollView
import com.melritec.watchlist.ui.widget.draw.WatchListDrawItemView

import lb.quote.gateway.GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse
import lb.quote.gateway.OptionFieldsResponseOuterClass.OptionFieldsResponse

import unnamed.isVisible

class ScrollerWatchListItemNew(context: Context, attrs: AttributeSet?) : TouchSyncHorizontalScrollView(context, attrs) {
    private val binding: ItemScrollerWatchlistNewBinding

    val minuteChart: MinutesChartView
    val layerDraw: WatchListDrawItemView

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_scroller_watchlist_new, this, true)
        minuteChart = binding.marketChartMarketItem
        layerDraw = binding.layerDraw
    }

    /**
     * Reporting no scroll while not VISIBLE lets horizontal gestures pass to other views instead
     * of a hidden row.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return visibility == View.VISIBLE && super.canScrollHorizontally(direction)
    }

    fun bindStock(
        counterId: String,
        multiData: GetStocksFieldsResponse.Security?,
        rate: Double,
        rateType: Int,
        isPortAI: Boolean
    ) {
        // Set before the visibility check, so a hidden row still keeps the mode up to date.
        binding.layerDraw.setIsPortAiMode(isPortAI)
        if (!isVisible()) return
        binding.layerDraw.updateStock(counterId, multiData, rate)
    }

    fun setNullPlaceholder(counterId: String) {
        if (!isVisible()) return
        binding.layerDraw.setNullPlaceholder(counterId)
    }

    /**
     * Passes data to the layer through updateStockWithoutRate, with no rate value.
     */
    fun bindLayerData(data: GetStocksFieldsResponse.Security?, counterId: String) {
        if (!isVisible()) return
        binding.layerDraw.updateStockWithoutRate(data, counterId)
    }

    fun bindOptionData(counterId: String, optionData: OptionFieldsResponse.Security?) {
        if (!isVisible()) return
        binding.layerDraw.updateOption(counterId, optionData)
    }

}
