/*
 * Binds the dividend indicator card. On construction it sets up the titles, the legend dots, the
 * "more" link and the bar chart. The base class's observers then deliver data for the code
 * "dividend". Indicator data fills the name, the percent value, the rank over total and the
 * median. Interval data sets the chart titles and lets the graph drawer resize the chart
 * container.
 */
package com.melritec.market.mvp.ui.widget.container

import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.extends_.setSizedText
import com.melritec.common.kotlin.extends_.toSafeFloat
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.IndustryStockDividendInfoBinding
import com.melritec.market.mvp.ui.widget.chart.IndustryBarGraph
import com.melritec.market.mvvm.entity.IndustryIndicatorItem
import com.melritec.market.mvvm.entity.IndustryIntervals
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel
import quote.format.formatPercentFloat
import skin.support.content.res.SkinCompatResources

class IndustryDividendSection(
    binding: IndustryStockDividendInfoBinding,
    isAll: Boolean,
    lifecycleOwner: LifecycleOwner,
    model: StockIndustryRankViewModel
) :
    IndustrySection<IndustryStockDividendInfoBinding>(binding, isAll, lifecycleOwner, model) {

    /**
     * Drawer shared with the chart view; bindIntervals hands it the intervals and it reports back
     * a height for the chart layout.
     */
    private val drawProxy = IndustryBarGraph()

    init {
        binding.isAll = isAll
        binding.isStock = model.loaded
        // Rank rows are hidden only when the model is loaded and the whole list is shown, e.g.
        // loaded=true with isAll=true hides them and any other mix shows them.
        binding.showIndustryRank = !model.loaded || !isAll
        // The legend dot uses index 1 (brand colour) when the model is not loaded, otherwise index
        // 0.
        binding.tvStockDividendSectionTitle.setCompoundDrawableCompat(drawables[if (!model.loaded) 1 else 0], direction = 1)
        binding.tvStockStockDividendSectionTitle.setCompoundDrawableCompat(drawables[1], direction = 1)
        binding.tvStockStockDividendSectionTitle.text = getSectionTitle()
        binding.tvStockDividendMore.setCompoundDrawableCompat(drawables[2],
            16.intDpToPx(), 16.intDpToPx(), R.color.text_color_2,
            3)
        binding.tvStockDividendMore.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        binding.tvStockDividendMore.text = getStringRes(R.string.market_order_check_more)
        // Tapping "more" posts this section's code as the sort key, so observers of
        // sortKeyLiveData can re-sort by dividend.
        binding.tvStockDividendMore.setOnClickListener {
            model.sortKeyLiveData.value = getIndicatorCode()
        }
        binding.chartStockDividend.setDrawProxy(drawProxy)
        binding.root.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 8.intDpToPx())
    }

    override fun getIndicatorCode(): String {
        return "dividend"
    }

    override fun bindIntervals(data: Array<IndustryIntervals>?) {
        data?.run {
            // A null or empty interval array leaves the chart untouched.
            if (isNullOrEmpty()) return@run
            binding.chartStockDividend.setTitleList(map { it.name })
            // The callback receives a height from the drawer and applies it, truncated to Int, to
            // the chart container.
            drawProxy.initData(this) {
                binding.layoutStockDividendChart.updateLayoutParams {
                    height = it.toInt()
                }
            }
        }
    }

    override fun bindIndicator(data: IndustryIndicatorItem) {
        binding.tvStockDividendName.text = data.name
        binding.tvStockDividendValue.text = data.value?.toSafeFloat()?.formatPercentFloat()
        // Shown as "ranking/total" with only the ranking digits styled at 14sp, e.g. ranking 3 and
        // total "120" give "3/120" with the span ending at 1; total is already set by the base
        // class before this call.
        binding.tvStockDividendRank.setSizedText(
            "${data.ranking}/${total}", size = 14.intSpToPx(),
            start = 0, end = data.ranking.toString().length, bold = false, colorRes = R.color.text_color_1
        )
        binding.tvStockDividendMedian.text = data.median?.toSafeFloat()?.formatPercentFloat()
    }
}
