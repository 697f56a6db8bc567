/*
 * Shows the revenue-growth-rate section of an industry ranking view. The init block sets up
 * titles, icons, the "more" link and the card background once, and the IndustrySection overrides
 * bindIntervals and bindIndicator fill it with data. bindIntervals passes interval data to one
 * IndustryBarGraph proxy kept for the holder's lifetime, and that proxy reports back the height
 * the chart area should take. bindIndicator fills the stock's name, percentage value,
 * rank-over-total text and median. The view model's loaded flag picks the layout variant, and the
 * "more" link writes the view model's sort key.
 */
package com.melritec.market.mvp.ui.widget.container

import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.melritec.common.kotlin.extends_.dp
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.extends_.setSizedText
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.IndustryRevenueGrowthRateInfoBinding
import com.melritec.market.mvp.ui.widget.chart.IndustryBarGraph
import com.melritec.market.mvvm.entity.IndustryIndicatorItem
import com.melritec.market.mvvm.entity.IndustryIntervals
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel
import quote.format.formatPercentFloat
import skin.support.content.res.SkinCompatResources

class RevenueGrowthRateInfoHolder(
        binding: IndustryRevenueGrowthRateInfoBinding,
        isAll: Boolean,
        lifecycleOwner: LifecycleOwner,
        model: StockIndustryRankViewModel,
) : IndustrySection<IndustryRevenueGrowthRateInfoBinding>(
        binding,
        isAll,
        lifecycleOwner,
        model,
) {
    /**
     * Created once per holder and attached to the chart in init, so every later bindIntervals call
     * reuses the same proxy.
     */
    private val chartProxy = IndustryBarGraph()
    override fun getIndicatorCode(): String =
        "revenue_growth_rate"

    init {
        binding.isAll = isAll
        // model.loaded sets the layout's stock flag here and also picks the section-title drawable
        // below.
        binding.isStock = model.loaded
        // The industry rank row is shown unless model.loaded and isAll are both true.
        binding.showIndustryRank = !(model.loaded && isAll)
        binding.tvRevenueGrowthRateSectionTitle.setCompoundDrawableCompat(
                drawables[if (model.loaded) 0 else 1],
                direction = 1
        )
        binding.tvStockRevenueGrowthRateSectionTitle.setCompoundDrawableCompat(
                drawables[1],
                direction = 1
        )
        binding.tvStockRevenueGrowthRateSectionTitle.text = getSectionTitle()
        binding.tvRevenueGrowthRateMore.apply {
            setCompoundDrawableCompat(
                    drawables[2], 16.intDpToPx(), 16.intDpToPx(), R.color.text_color_2, direction = 3
            )
            setTextColor(
                    SkinCompatResources.getColor(
                            this@RevenueGrowthRateInfoHolder.context,
                            R.color.text_color_2
                    )
            )
            text = getStringRes(R.string.market_order_check_more)
            // Setting the sort key to this section's getIndicatorCode() re-sorts the ranking by revenue
            // growth rate.
            setOnClickListener {
                model.sortKeyLiveData.value = getIndicatorCode()
            }
        }
        // The chart draws through this proxy, and bindIntervals hands its data only to the proxy,
        // not to the chart.
        binding.revenueGrowthRateChart.setDrawProxy(chartProxy)
        binding.root.background = ShapeDrawables.createSolidDrawable(
                R.color.front_bg_color_1,
                8.intDpToPx()
        )
    }

    override fun bindIntervals(data: Array<IndustryIntervals>?) {
        // A null or empty array leaves the chart titles, proxy data and area height as they were.
        data?.takeIf { it.isNotEmpty() }?.also {
            binding.revenueGrowthRateChart.setTitleList(it.map { i -> i.name })
            // The callback gets the height the proxy computed, and toInt truncates it, so 120.7
            // becomes 120. Reassigning layoutParams makes the area take that height.
            chartProxy.initData(it) { height ->
                binding.revenueGrowthRateChartArea.layoutParams =
                        binding.revenueGrowthRateChartArea.layoutParams.apply {
                            this.height = height.toInt()
                        }
            }
        }
    }

    override fun bindIndicator(data: IndustryIndicatorItem) {
        binding.tvStockRevenueGrowthRateName.text = data.name
        binding.tvStockRevenueGrowthRateValue.text = when {
            // TextUtils.isEmpty treats null as empty, so a null or "" value shows the placeholder
            // and the else branch only ever sees non-empty text.
            TextUtils.isEmpty(data.value) -> context.getString(R.string.common_text_placeholder)
            else -> data.value?.let { it.toFloat().formatPercentFloat() }
        }
        binding.tvStockRevenueGrowthRateRank.apply {
            val rank = data.ranking.toString()
            // The total on the right is the section's total, not this local. For example, ranking
            // 3 and total 45 give "3/45", and the 14sp style from 0 to rank.length covers only
            // "3".
            val total = total.toString()
            setSizedText(
                    msg = "$rank/$total", size = 14.intSpToPx(), start = 0, end = rank.length,
                    bold = false, colorRes = R.color.text_color_1
            )
        }
        // A null median sets the text to null, which clears the label instead of showing the
        // placeholder.
        binding.tvRevenueGrowthRateMedian.text =
                data.median?.let { it.toFloat().formatPercentFloat() }
    }
}
