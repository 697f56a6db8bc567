/*
 * Compact chart card for key factors. It uses the same renderer and legend dots as the deep-data
 * card but has no header, actions or indicator tips. setData is the only entry point. A null value
 * hides the card. Otherwise the renderer binds the data and the legend is rebuilt from the
 * indicators it reports.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding
import com.melritec.market.databinding.MarketStockDetailKeyFactorChartItemViewBinding
import com.melritec.market.mvvm.entity.ChartData
import com.melritec.market.mvvm.entity.IndicatorEntity
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone

class StockDetailKeyFactorChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinCompatConstraintLayout(context, attrs) {

    /**
     * Inflated attached to this view, so the item layout becomes this layout's child.
     */
    private val binding = MarketStockDetailKeyFactorChartItemViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val chartViewProxy = DeepDataChartRenderer(binding.chart)

    init {
        val padding = 20.toPx()
        setPadding(padding, 0, padding, 0)
        // The legend starts empty and stays that way until setData supplies indicators.
        binding.flexLayout.removeAllViews()
    }

    /**
     * A null or empty list only hides the container and leaves earlier items inside it. The dots
     * here have no tips icon or click handler.
     */
    private fun bindIndicators(indicators: List<IndicatorEntity>?) {
        // Existing items are cleared first, so calling setData more than once with indicators
        // rebuilds the legend.
        if (!indicators.isNullOrEmpty()) {
            binding.flexLayout setVisibleOrGone true
            binding.flexLayout.removeAllViews()
            indicators.forEach { indicator ->
                val dotItemBinding = MarketStockDetailDeepDataChartItemDotViewBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
                dotItemBinding.dotIcon.background = ShapeDrawables.createColorRoundDrawable(
                    indicator.color,
                    6.toPx()
                )
                dotItemBinding.titleText.text = indicator.title
                binding.flexLayout.addView(dotItemBinding.root)
            }
        } else {
            binding.flexLayout setVisibleOrGone false
        }
    }

    /**
     * bind must run before getIndicators, because the legend is built from what the renderer
     * reports after binding, not read from chartData directly.
     */
    fun setData(chartData: ChartData?) {
        chartData ?: kotlin.run {
            this setVisibleOrGone false
            return
        }
        this setVisibleOrGone true

        chartViewProxy.bind(chartData)
        bindIndicators(chartViewProxy.getIndicators())
    }
}
