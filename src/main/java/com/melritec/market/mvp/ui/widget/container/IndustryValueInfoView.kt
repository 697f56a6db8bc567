/*
 * Renders the market-value card of the industry ranking screen from its view binding and the
 * shared StockIndustryRankViewModel. The init block sets binding flags, icons, the "check more"
 * label and the background, and attaches drawProxy to the bar chart. bindIntervals loads interval
 * data into that graph and sizes a spacer from the height it reports. bindIndicator fills the
 * stock's value and rank and the industry total and average; while the model is not loaded it also
 * appends the bracketed part of the indicator name to the total's title.
 */
package com.melritec.market.mvp.ui.widget.container

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import app.ui.textformat.formatWithPrefix
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.extends_.setSizedText
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.IndustryValueInfoBinding
import com.melritec.market.mvp.ui.widget.chart.IndustryBarGraph
import com.melritec.market.mvvm.entity.IndustryIndicatorItem
import com.melritec.market.mvvm.entity.IndustryIntervals
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel
import skin.support.content.res.SkinCompatResources

/**
 * 行业内的市值
 */
@SuppressLint("SetTextI18n")
class IndustryValueInfoView constructor(
        binding: IndustryValueInfoBinding,
        isAll: Boolean,
        lifecycleOwner: LifecycleOwner,
        model: StockIndustryRankViewModel
) : IndustrySection<IndustryValueInfoBinding>(binding, isAll, lifecycleOwner, model) {


    /**
     * The chart receives this instance in init and bindIntervals fills it later, so both must
     * refer to the same object.
     */
    private val drawProxy: IndustryBarGraph = IndustryBarGraph()

    init {
        binding.isAll = isAll
        binding.isStock = model.loaded
        // Hidden only for loaded=true with isAll=true.
        binding.showIndustryRank = !model.loaded || !isAll
        // Icon index 1 while the model is not loaded, otherwise 0; the stock title always gets
        // index 1.
        binding.valueSectionTitle.setCompoundDrawableCompat(drawables[if (!model.loaded) 1 else 0], direction = 1)
        binding.stockValueSectionTitle.setCompoundDrawableCompat(drawables[1], direction = 1)
        binding.stockValueSectionTitle.text = getSectionTitle()

        binding.allLabel.setCompoundDrawableCompat(drawables[2], 16.intDpToPx(), 16.intDpToPx(), R.color.text_color_2, 3)
        binding.allLabel.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        binding.allLabel.text = getStringRes(R.string.market_order_check_more)
        // Each tap sets "market_value" as the model's sort key, which the model's observers
        // receive.
        binding.allLabel.setOnClickListener {
            model.sortKeyLiveData.value = getIndicatorCode()
        }

        binding.valueBarChart.setDrawProxy(drawProxy)

        binding.root.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 8.intDpToPx())
    }

    override fun getIndicatorCode(): String {
        return "market_value"
    }

    override fun bindIntervals(data: Array<IndustryIntervals>?) {
        // Null or empty data is ignored, so the chart keeps its earlier titles and the spacer its
        // earlier height.
        if (!data.isNullOrEmpty()) {
            binding.valueBarChart.setTitleList(data.map { it.name })
            drawProxy.initData(data) {
                // Cuts the reported height to an Int (e.g. 40.8 becomes 40) and reassigns the
                // params so the spacer is laid out again.
                val layoutParams = binding.valueSpace.layoutParams
                layoutParams.height = it.toInt()
                binding.valueSpace.layoutParams = layoutParams
            }
        }
    }

    override fun bindIndicator(data: IndustryIndicatorItem) {

        binding.valueTitle1.text = data.name

        binding.stockValue.text = if (data.value != null) data.value.toDoubleOrDefault().formatWithPrefix() else null
        // Only the ranking digits are styled: ranking 25 gives end 2, so "25" in "25/300" is drawn
        // at 14sp in text_color_1.
        binding.stockValueRank.setSizedText(
                msg = "${data.ranking}/$total",
                size = 14.intSpToPx(),
                start = 0,
                end = data.ranking.toString().length,
                bold = false,
                colorRes = R.color.text_color_1
        )

        binding.industryTotalValue.text = data.total.toDoubleOrDefault().formatWithPrefix()
        binding.industryAverageValue.text = if (data.average != null) data.average.toDoubleOrDefault().formatWithPrefix() else null

        // Yields the text from the first "(" on, e.g. "Value(bn)" gives "(bn)", or "" when there
        // is none; a null name leaves sub null, which the ?: "" below turns into no suffix.
        val sub = if (data.name?.indexOf("(") == -1) "" else data.name?.substring(data.name?.indexOf("(") ?: 0)

        // The total title is rewritten only in the not-loaded state.
        if (!model.loaded) {
            binding.valueTitle3.text = getStringRes(R.string.market_industry_value_total) + (sub ?: "")
        }

    }
}
