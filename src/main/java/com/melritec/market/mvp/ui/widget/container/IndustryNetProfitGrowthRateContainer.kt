/*
 * Builds the net profit growth rate card. The init block sets the flags, title icons and
 * background, plus a "check more" link that publishes "net_profit_growth_rate" to sortKeyLiveData.
 * bindIntervals names the chart bars and lets the shared IndustryBarGraph size the chart area.
 * bindIndicator shows the stock's value and median as percentages, along with its rank out of
 * total.
 */
package com.melritec.market.mvp.ui.widget.container

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.extends_.setSizedText
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.IndustryNetProfitGrowthRateInfoBinding
import com.melritec.market.mvp.ui.widget.chart.IndustryBarGraph
import com.melritec.market.mvvm.entity.IndustryIndicatorItem
import com.melritec.market.mvvm.entity.IndustryIntervals
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel
import quote.format.formatPercentFloat
import skin.support.content.res.SkinCompatResources

class IndustryNetProfitGrowthRateContainer(
    binding: IndustryNetProfitGrowthRateInfoBinding,
    isAll: Boolean,
    lifecycleOwner: LifecycleOwner,
    model: StockIndustryRankViewModel
) :
    IndustrySection<IndustryNetProfitGrowthRateInfoBinding>(binding, isAll, lifecycleOwner, model) {

    /**
     * This is created before init runs because it is declared first, so setDrawProxy receives a
     * live instance; bindIntervals feeds data to the same one.
     */
    private val drawProxy = IndustryBarGraph()

    override fun getIndicatorCode(): String {
        return "net_profit_growth_rate"
    }

    init {
        binding.apply {
            setIsAll(isAll)
            isStock = model.loaded
            // This is false only when loaded and isAll are both true.
            showIndustryRank = !model.loaded || !isAll

            // The title uses drawables[1] before the model is loaded and drawables[0] after.
            tvNetProfitGrowthRateSectionTitle.setCompoundDrawableCompat(if (model.loaded.not()) drawables[1] else drawables[0], direction = 1)
            tvStockNetProfitGrowthRateSectionTitle.setCompoundDrawableCompat(drawables[1], direction = 1)
            tvStockNetProfitGrowthRateSectionTitle.text = getSectionTitle()
            tvNetProfitGrowthRateMore.setCompoundDrawableCompat(drawables[2], 16.intDpToPx(), 16.intDpToPx(), R.color.text_color_2, 3)
            tvNetProfitGrowthRateMore.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
            tvNetProfitGrowthRateMore.text = getStringRes(R.string.market_order_check_more)
            tvNetProfitGrowthRateMore.setOnClickListener { model.sortKeyLiveData.value = getIndicatorCode() }

            netProfitGrowthRateChart.setDrawProxy(drawProxy)
            root.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 8.intDpToPx())
        }
    }

    override fun bindIntervals(data: Array<IndustryIntervals>?) {
        // A null or empty array leaves the chart titles and the area height as they were.
        data?.also {
            if (data.isNotEmpty()) {
                binding.netProfitGrowthRateChart.apply {
                    setTitleList(data.map { it.name }.toList())
                }
                // netProfitGrowthRateChartArea's height follows the box height the graph computes, truncated to whole pixels.
                drawProxy.initData(data) { boxHeight ->
                    binding.netProfitGrowthRateChartArea.apply {
                        // Assigning layoutParams back, rather than only changing height, makes the
                        // view request a new layout.
                        val params = layoutParams
                        params.height = boxHeight.toInt()
                        layoutParams = params
                    }
                }
            }
        }
    }

    override fun bindIndicator(data: IndustryIndicatorItem) {
        binding.apply {
            tvStockNetProfitGrowthRateName.text = data.name
            // TextUtils.isEmpty is true for both null and "", so either case shows the placeholder
            // string instead of a percentage.
            tvStockNetProfitGrowthRateValue.text = if (TextUtils.isEmpty(data.value)) {
                context.getString(R.string.common_text_placeholder)
            } else {
                // The chain is nullable, so a null toFloat() result leaves the text blank.
                data.value?.toFloat()?.formatPercentFloat()
            }

            // The size and colour arguments go with the range from 0 to the rank's length, which
            // covers only the rank; ranking 3 with total 40 gives "3/40" and the range 0..1.
            tvStockNetProfitGrowthRateRank.setSizedText("${data.ranking}/$total", 14.intSpToPx(), 0, data.ranking.toString().length, false, R.color.text_color_1)
            // Unlike the value, the median has no placeholder branch, so a null median leaves the
            // text blank.
            tvNetProfitGrowthRateMedian.text = data.median?.toFloat()?.formatPercentFloat()
        }
    }
}
