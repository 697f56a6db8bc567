/*
 * Shows the ROE section of an industry ranking view. It follows the same pattern as the other
 * indicator holders: init configures the views once from isAll and model.loaded, bindIntervals
 * feeds the bar-chart proxy, and bindIndicator writes the stock's ROE figures. The "more" link
 * sets the shared sort key to "roe".
 */
package com.melritec.market.mvp.ui.widget.container

import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import androidx.lifecycle.LifecycleOwner
import com.melritec.common.kotlin.extends_.dp
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.extends_.setSizedText
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.IndustryRoeInfoBinding
import com.melritec.market.mvp.ui.widget.chart.IndustryBarGraph
import com.melritec.market.mvvm.entity.IndustryIndicatorItem
import com.melritec.market.mvvm.entity.IndustryIntervals
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel
import quote.format.formatPercentFloat
import skin.support.content.res.SkinCompatResources

class RoeInfoHolder(
        binding: IndustryRoeInfoBinding,
        isAll: Boolean,
        lifecycleOwner: LifecycleOwner,
        model: StockIndustryRankViewModel,
) : IndustrySection<IndustryRoeInfoBinding>(binding, isAll, lifecycleOwner, model) {
    /**
     * One proxy per holder, linked to roeChart in init and refilled by each non-empty
     * bindIntervals call.
     */
    private val chartProxy = IndustryBarGraph()
    override fun getIndicatorCode(): String =
        "roe"

    init {
        binding.isAll = isAll
        binding.isStock = model.loaded
        // The industry rank row is hidden only when the view model is loaded and the section shows
        // all.
        binding.showIndustryRank = !(model.loaded && isAll)
        binding.tvRoeSectionTitle.setCompoundDrawableCompat(
                drawables[if (model.loaded) 0 else 1],
                direction = 1
        )
        binding.tvStockRoeSectionTitle.setCompoundDrawableCompat(
                drawables[1],
                direction = 1
        )
        binding.tvStockRoeSectionTitle.text = getSectionTitle()
        binding.tvRoeMore.apply {
            setCompoundDrawableCompat(
                    drawables[2], 16.intDpToPx(), 16.intDpToPx(), R.color.text_color_2, direction = 3
            )
            setTextColor(
                    SkinCompatResources.getColor(
                            this@RoeInfoHolder.context,
                            R.color.text_color_2
                    )
            )
            text = getStringRes(R.string.market_order_check_more)
            setOnClickListener {
                // Observers of sortKeyLiveData then re-sort the ranking by ROE.
                model.sortKeyLiveData.value = getIndicatorCode()
            }
        }
        binding.roeChart.setDrawProxy(chartProxy)
        binding.root.background = ShapeDrawables.createSolidDrawable(
                R.color.front_bg_color_1,
                8.intDpToPx()
        )
    }

    override fun bindIntervals(data: Array<IndustryIntervals>?) {
        // Null or empty interval data is ignored, so the previous chart content stays.
        data?.takeIf { it.isNotEmpty() }?.also {
            binding.roeChart.setTitleList(it.map { i -> i.name })
            // The height is truncated by toInt, for example 88.9 becomes 88, before it is applied
            // to the chart area.
            chartProxy.initData(it) { height ->
                binding.roeChartArea.layoutParams = binding.roeChartArea.layoutParams.apply {
                    this.height = height.toInt()
                }
            }
        }
    }

    override fun bindIndicator(data: IndustryIndicatorItem) {
        binding.tvStockRoeName.text = data.name
        // A null value clears the text rather than showing a placeholder, while an empty string is
        // still passed to toFloat.
        binding.tvStockRoeValue.text = data.value?.let { it.toFloat().formatPercentFloat() }
        binding.tvStockRoeRank.apply {
            val rank = data.ranking.toString()
            // Uses the section's total. For example, ranking 12 of 80 gives "12/80", with the 14sp
            // style over the first two characters.
            val total = total.toString()
            setSizedText(
                    msg = "$rank/$total", size = 14.intSpToPx(), start = 0, end = rank.length,
                    bold = false, colorRes = R.color.text_color_1
            )
        }
        // A null median clears the label.
        binding.tvRoeMedian.text = data.median?.let { it.toFloat().formatPercentFloat() }
    }
}
