package com.melritec.market.mvp.ui.widget.container

import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import com.melritec.common.kotlin.extends_.dp
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.extends_.setSizedText
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.IndustryRetainedProfitsInfoBinding
import com.melritec.market.mvp.ui.widget.chart.IndustryBarGraph
import com.melritec.market.mvvm.entity.IndustryIndicatorItem
import com.melritec.market.mvvm.entity.IndustryIntervals
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel
import skin.support.content.res.SkinCompatResources
import app.ui.textformat.formatWithPrefix

/**
 * Industry section for the "net_profit" indicator: a bar chart of intervals plus the current
 * item's value, rank, total and average.
 */
@SuppressLint("SetTextI18n")
class RetainedProfitsInfoHolder(
        binding: IndustryRetainedProfitsInfoBinding,
        isAll: Boolean,
        lifecycleOwner: LifecycleOwner,
        model: StockIndustryRankViewModel,
) : IndustrySection<IndustryRetainedProfitsInfoBinding>(
        binding,
        isAll,
        lifecycleOwner,
        model,
) {
    private val chartProxy = IndustryBarGraph()
    override fun getIndicatorCode(): String =
        "net_profit"

    init {
        binding.isAll = isAll
        binding.isStock = model.loaded
        // The industry rank row is hidden only when model.loaded and isAll are both true.
        binding.showIndustryRank = !(model.loaded && isAll)
        // drawables index 0 is used when model.loaded is true, index 1 otherwise; the stock
        // title below always takes index 1.
        binding.tvRetainedProfitsSectionTitle.setCompoundDrawableCompat(
                drawables[if (model.loaded) 0 else 1],
                direction = 1
        )
        binding.tvStockRetainedProfitsSectionTitle.setCompoundDrawableCompat(
                drawables[1],
                direction = 1
        )
        binding.tvStockRetainedProfitsSectionTitle.text = getSectionTitle()
        binding.tvRetainedProfitsMore.apply {
            setCompoundDrawableCompat(
                    drawables[2], 16.intDpToPx(), 16.intDpToPx(), R.color.text_color_2, direction = 3
            )
            setTextColor(
                    SkinCompatResources.getColor(
                            this@RetainedProfitsInfoHolder.context,
                            R.color.text_color_2
                    )
            )
            text = getStringRes(R.string.market_order_check_more)
            // Tapping "more" writes this section's getIndicatorCode() as the sort key, so observers of
            // sortKeyLiveData re-sort by net profit.
            setOnClickListener {
                model.sortKeyLiveData.value = getIndicatorCode()
            }
        }
        binding.retainedProfitsChart.setDrawProxy(chartProxy)
        binding.root.background = ShapeDrawables.createSolidDrawable(
                R.color.front_bg_color_1,
                8.intDpToPx()
        )
    }

    override fun bindIntervals(data: Array<IndustryIntervals>?) {
        // A null or empty array leaves the chart and its titles as they were instead of clearing
        // them.
        data?.takeIf { it.isNotEmpty() }?.also {
            binding.retainedProfitsChart.setTitleList(it.map { i -> i.name })
            // The chart reports the height it needs through the callback, and the area's layout
            // params are reassigned so the new height takes effect.
            chartProxy.initData(it) { height ->
                binding.retainedProfitsChartArea.layoutParams =
                        binding.retainedProfitsChartArea.layoutParams.apply {
                            this.height = height.toInt()
                        }
            }
        }
    }

    override fun bindIndicator(data: IndustryIndicatorItem) {
        binding.tvStockRetainedProfitsName.text = data.name
        binding.tvStockRetainedProfitsValue.text =
                data.value?.let { it.toDoubleOrDefault().formatWithPrefix() }
        binding.tvStockRetainedProfitsRank.apply {
            // The rank digits are sized separately: for ranking 3 of 45 the text is "3/45" and
            // only the range 0..1 gets 14sp and text_color_1.
            val rank = data.ranking.toString()
            val total = total.toString()
            setSizedText(
                    msg = "$rank/$total", size = 14.intSpToPx(), start = 0, end = rank.length,
                    bold = false, colorRes = R.color.text_color_1
            )
        }
        binding.tvRetainedProfitsTotal.text = data.total.toDoubleOrDefault().formatWithPrefix()
        binding.tvRetainedProfitsAverage.text =
                data.average?.let { it.toDoubleOrDefault().formatWithPrefix() }
        // Bracketed part of the indicator name, appended to the total label
        val companyName = when {
            // When name is null, indexOf yields null, which differs from -1, so this branch runs
            // and companyName ends up empty. For "Net profit (ABC)" it takes "(ABC)", starting at
            // the first "(".
            data.name?.indexOf("(") != -1 ->
                data.name?.let { it.substring(it.indexOf("(")) } ?: ""
            else -> ""
        }
        // The total label is only rewritten when model.loaded is false; otherwise the label
        // keeps whatever text it had.
        if (!model.loaded) {
            binding.tvRetainedProfitsTotalLabel.text =
                    getStringRes(R.string.market_industry_retained_profits_total) + companyName
        }
    }
}
