/*
 * Sets up and fills one card of an industry ranking screen that shows asset turnover. The init
 * block reads isAll and model.loaded once to set binding flags and to pick the title icons, then
 * connects the bar chart to an IndustryBarGraph it owns. bindIntervals passes interval names to
 * the chart and intervals to the graph, and the graph reports back a height for the chart area.
 * bindIndicator writes the name, value, rank and median. Clicking the "more" label writes this
 * card's code into the view model's sortKeyLiveData.
 */
package com.melritec.market.mvp.ui.widget.container

import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.stringFromRes
import androidx.lifecycle.LifecycleOwner
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.spToPx
import com.melritec.common.kotlin.extends_.formatStringNumber
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.extends_.setSizedText
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.IndustryAssetTurnInfoBinding
import com.melritec.market.mvp.ui.widget.chart.IndustryBarGraph
import com.melritec.market.mvvm.entity.IndustryIndicatorItem
import com.melritec.market.mvvm.entity.IndustryIntervals
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel
import skin.support.content.res.SkinCompatResources

class AssetTurnInfoHolder(
    binding: IndustryAssetTurnInfoBinding,
    isAll: Boolean,
    lifecycleOwner: LifecycleOwner,
    model: StockIndustryRankViewModel
) : IndustrySection<IndustryAssetTurnInfoBinding>(binding, isAll, lifecycleOwner, model) {

    private val drawProxy = IndustryBarGraph()

    init {
        binding.isAll = isAll
        binding.isStock = model.loaded
        // The rank is hidden only when the model is loaded and the view is the all view; either
        // false condition shows it.
        binding.showIndustryRank = !model.loaded || !isAll
        // Index 1 is used when the model is not loaded and index 0 otherwise, while the stock
        // title below always uses index 1.
        binding.tvAssetTurnSectionTitle.setCompoundDrawableCompat(drawables[if (!model.loaded) 1 else 0], direction = 1)
        binding.tvStockAssetTurnSectionTitle.setCompoundDrawableCompat(drawables[1], direction = 1)
        binding.tvStockAssetTurnSectionTitle.text = getSectionTitle()
        binding.tvAssetTurnMore.setCompoundDrawableCompat(
            drawables[2], 16.intDpToPx(), 16.intDpToPx(),
            R.color.text_color_2, 3
        )
        binding.tvAssetTurnMore.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        binding.tvAssetTurnMore.text = R.string.market_order_check_more.stringFromRes()

        binding.tvAssetTurnMore.setOnClickListener {
            // LiveData.setValue must run on the main thread, which a click listener does.
            model.sortKeyLiveData.value = getIndicatorCode()
        }
        binding.assetTurnChart.setDrawProxy(drawProxy)

        binding.root.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 8.intDpToPx())
    }

    override fun getIndicatorCode(): String {
        return "asset_turn"
    }

    override fun bindIntervals(data: Array<IndustryIntervals>?) {
        // A null or empty array leaves the chart and area as they were from any earlier bind.
        if (data != null && data.isNotEmpty()) {
            binding.assetTurnChart.setTitleList(data.map { it.name }.toList())
            // The reported height is truncated, so 123.9 becomes 123 px, and layoutParams is
            // assigned back so that the view lays itself out again.
            drawProxy.initData(data) {
                binding
                    .assetTurnChartArea
                    .layoutParams
                    .apply {
                        height = it.toInt()
                    }.also {
                        binding.assetTurnChartArea.layoutParams = it
                    }
            }
        }
    }

    override fun bindIndicator(data: IndustryIndicatorItem) {
        binding.tvStockAssetTurnName.text = data.name
        // A null value sets null text, which a TextView shows as empty; the median below works the
        // same way.
        binding.tvStockAssetTurnValue.text = data.value?.formatStringNumber(2)
        // For ranking 12 and total 57 the text is "12/57" and the range is 0 to 2, so it covers
        // only the ranking digits.
        binding.tvStockAssetTurnRank.setSizedText(
            "${data.ranking}/$total",
            14.intSpToPx(),
            0,
            data.ranking.toString().length,
            false,
            R.color.text_color_1
        )
        binding.tvAssetTurnMedian.text = data.median?.formatStringNumber(2)
    }
}
