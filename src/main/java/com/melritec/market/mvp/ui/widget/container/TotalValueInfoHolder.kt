/*
 * Sets up and fills the industry card for the "total_assets" indicator. It follows the same order
 * as the other section holders: init sets flags from isAll and model.loaded, styles the titles and
 * the "more" label, and connects the bar chart to its own IndustryBarGraph. bindIntervals gives
 * interval names to the chart, and the graph's height callback resizes the space view.
 * bindIndicator writes the name, the stock value, the rank, and the industry total and average as
 * prefixed numbers. When the model is not loaded it also adds the unit part of the name to the
 * third title.
 */
package com.melritec.market.mvp.ui.widget.container

import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.stringFromRes
import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.spToPx
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.extends_.setSizedText
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.IndustryTotalValueInfoBinding
import com.melritec.market.mvp.ui.widget.chart.IndustryBarGraph
import com.melritec.market.mvvm.entity.IndustryIndicatorItem
import com.melritec.market.mvvm.entity.IndustryIntervals
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel
import app.ui.textformat.formatWithPrefix
import skin.support.content.res.SkinCompatResources

@SuppressLint("SetTextI18n")
class TotalValueInfoHolder(
    binding: IndustryTotalValueInfoBinding,
    isAll: Boolean,
    lifecycleOwner: LifecycleOwner,
    model: StockIndustryRankViewModel
) : IndustrySection<IndustryTotalValueInfoBinding>(binding, isAll, lifecycleOwner, model) {

    private val drawProxy = IndustryBarGraph()

    init {
        binding.isAll = isAll
        binding.isStock = model.loaded
        // Only a loaded model in the all view hides the industry rank.
        binding.showIndustryRank = !model.loaded || !isAll
        // Icon index 1 is used when the model is not loaded and index 0 otherwise.
        binding.tvTotalValueSectionTitle.setCompoundDrawableCompat(drawables[if (!model.loaded) 1 else 0], direction = 1)
        binding.tvStockTotalValueSectionTitle.setCompoundDrawableCompat(drawables[1], direction = 1)
        binding.allLabel.setCompoundDrawableCompat(
            drawables[2], 16.intDpToPx(), 16.intDpToPx(),
            R.color.text_color_2, 3
        )
        binding.allLabel.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        binding.allLabel.text = R.string.market_order_check_more.stringFromRes()

        binding.allLabel.setOnClickListener {
            // Clicking writes "total_assets" into the view model's sort key on the main thread.
            model.sortKeyLiveData.value = getIndicatorCode()
        }
        binding.totalValueBarChart.setDrawProxy(drawProxy)

        binding.root.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 8.intDpToPx())
    }

    override fun getIndicatorCode(): String {
        return "total_assets"
    }

    override fun bindIntervals(data: Array<IndustryIntervals>?) {
        // Null or empty intervals leave the chart and space view unchanged.
        if (data != null && data.isNotEmpty()) {
            binding.totalValueBarChart.setTitleList(data.map { it.name }.toList())
            // The callback resizes view space to the height the graph reports, truncated to whole
            // pixels.
            drawProxy.initData(data) {
                binding
                    .space
                    .layoutParams
                    .apply {
                        height = it.toInt()
                    }.also {
                        binding.space.layoutParams = it
                    }
            }
        }
    }

    override fun bindIndicator(data: IndustryIndicatorItem) {
        binding.tvTotalValueTitle1.text = data.name
        binding.tvStockTotalValue.text = data.value?.toDoubleOrDefault()?.formatWithPrefix()
        // Ranking 3 of total 40 shows "3/40", with the range 0 to 1 covering only "3".
        binding.tvStockTotalValueRank.setSizedText(
            "${data.ranking}/$total",
            14.intSpToPx(),
            0,
            data.ranking.toString().length,
            false,
            R.color.text_color_1
        )
        binding.tvIndustryTotalValueTotal.text = data.total.toDoubleOrDefault().formatWithPrefix()
        binding.tvIndustryTotalValueAverage.text = data.average?.toDoubleOrDefault()?.formatWithPrefix()
        // Part of the name from "(" onwards, appended to the section title
        val leftStr = (if (data.name?.indexOf("(") == -1) "" else data.name?.substring(data.name.indexOf("("))) ?: ""
        // When the model is loaded this title is not touched and keeps its earlier text.
        if (!model.loaded) {
            binding.tvTotalValueTitle3.text = R.string.market_industry_assets_total.stringFromRes() + leftStr
        }
    }

}
