/*
 * Options row that scrolls horizontally, whose content is drawn by OptionsListDrawItemView. The
 * row exposes the minute chart and draw layer to its owner. setData and setNullPlaceholder pass
 * their arguments straight to the draw layer, without checking visibility as the other rows do.
 */
package com.melritec.watchlist.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.melritec.common.uiLib.chart.MinutesChartView
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.ItemScrollerOptionsNewBinding
import com.melritec.watchlist.export.widget.TouchSyncHorizontalScrollView
import com.melritec.watchlist.ui.widget.draw.OptionsListDrawItemView

import lb.quote.gateway.OptionFieldsResponseOuterClass.OptionFieldsResponse

class ScrollerOptionsListItemNew(context: Context, attrs: AttributeSet?) : TouchSyncHorizontalScrollView(context, attrs) {

    private val binding: ItemScrollerOptionsNewBinding

    /**
     * Exposed so the owner can feed the chart directly, because this class never binds it itself.
     */
    val minuteChart: MinutesChartView
    val layerDraw: OptionsListDrawItemView

    init {
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_scroller_options_new, this, true)

        minuteChart = binding.marketChartMarketItem
        layerDraw = binding.layerDraw
    }


    fun setData(multiData: OptionFieldsResponse.Security?) {
        binding.layerDraw.setData(multiData)
    }

    fun setNullPlaceholder(counterId: String) {
        binding.layerDraw.setNullPlaceholder(counterId)
    }
}
