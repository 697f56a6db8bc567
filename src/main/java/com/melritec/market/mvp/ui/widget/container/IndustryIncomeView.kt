/*
 * Renders the operating-revenue card of the industry ranking screen from its view binding and the
 * shared StockIndustryRankViewModel. The init block sets the binding flags, section icons, the
 * "check more" link and the background, and attaches drawProxy to the bar chart before any data
 * arrives. bindIntervals loads interval data into that graph and resizes a spacer from the height
 * it reports back. bindIndicator fills the stock's revenue and rank plus the industry total and
 * average, and, in the not-loaded state, appends the unit found in the indicator name to the
 * total's title.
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
import com.melritec.market.databinding.IndustryIncomeInfoBinding
import com.melritec.market.mvp.ui.widget.chart.IndustryBarGraph
import com.melritec.market.mvvm.entity.IndustryIndicatorItem
import com.melritec.market.mvvm.entity.IndustryIntervals
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel
import skin.support.content.res.SkinCompatResources

/**
 * 行业内的营收
 */
@SuppressLint("SetTextI18n")
class IndustryIncomeView constructor(
        binding: IndustryIncomeInfoBinding,
        isAll: Boolean,
        lifecycleOwner: LifecycleOwner,
        model: StockIndustryRankViewModel
) : IndustrySection<IndustryIncomeInfoBinding>(binding,isAll, lifecycleOwner, model) {

    /**
     * Shared by the chart (attached in init) and bindIntervals (which loads it), so a new instance
     * would leave the chart drawing nothing new.
     */
    private val drawProxy: IndustryBarGraph = IndustryBarGraph()

    init {
        binding.isAll = isAll
        binding.isStock = model.loaded
        // False only when loaded and isAll are both true; every other combination shows the
        // industry rank.
        binding.showIndustryRank = !model.loaded || !isAll
        // Index 1 when the model is not loaded, index 0 when it is.
        binding.tvIncomeSectionTitle.setCompoundDrawableCompat(drawables[if (!model.loaded) 1 else 0], direction = 1)
        binding.tvStockIncomeSectionTitle.setCompoundDrawableCompat(drawables[1], direction = 1)
        binding.tvStockIncomeSectionTitle.text = getSectionTitle()
        binding.tvIncomeMore.setCompoundDrawableCompat(drawables[2], 16.intDpToPx(), 16.intDpToPx(), R.color.text_color_2, 3)
        binding.tvIncomeMore.setTextColor(SkinCompatResources.getColor(context,R.color.text_color_2))
        binding.tvIncomeMore.text = getStringRes(R.string.market_order_check_more)
        // Publishes "operating_revenue" as the model's sort key for its observers.
        binding.tvIncomeMore.setOnClickListener {
            model.sortKeyLiveData.value = getIndicatorCode()
        }
        // Done here so bindIntervals only needs to fill drawProxy.
        binding.incomeChart.setDrawProxy(drawProxy)
        binding.root.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 8.intDpToPx())
    }


    override fun getIndicatorCode(): String {
        return "operating_revenue"
    }

    override fun bindIntervals(data: Array<IndustryIntervals>?) {

        // Nothing changes for null or empty data.
        if (!data.isNullOrEmpty()) {
            binding.incomeChart.setTitleList(data.map { it.name })
            drawProxy.initData(data) {
                // Reassigning layoutParams triggers a relayout; the height is cut to an Int, e.g.
                // 64.5 becomes 64.
                val layoutParams = binding.incomeSpace.layoutParams
                layoutParams.height = it.toInt()
                binding.incomeSpace.layoutParams = layoutParams
            }
        }

    }

    override fun bindIndicator(data: IndustryIndicatorItem) {

        binding.incomeTitle.text = data.name
        binding.incomeValue.text = if (data.value != null) data.value.toDoubleOrDefault().formatWithPrefix() else null
        // Shows "ranking/total" with only the ranking part styled; ranking 7 gives end 1, so just
        // the "7" is set to 14sp and text_color_1.
        binding.tvStockIncomeRank.setSizedText(
                msg = "${data.ranking}/$total",
                size = 14.intSpToPx(),
                start = 0,
                end = data.ranking.toString().length,
                bold = false,
                colorRes = R.color.text_color_1
        )

        binding.incomeTotalValue.text = data.total.toDoubleOrDefault().formatWithPrefix()
        binding.incomeAverageValue.text = if (data.average != null) data.average.toDoubleOrDefault().formatWithPrefix() else null
        // Suffix runs from the first "(" of the name to its end: "Revenue(bn)" gives "(bn)", a
        // name with no "(" gives "", and a null name reaches the else branch where ?: "" also
        // yields "".
        val sub = if (data.name?.indexOf("(") == -1) "" else data.name?.substring(data.name?.indexOf("(") ?: 0) ?: ""
        // Only the not-loaded layout gets its total title rebuilt with that suffix.
        if (!model.loaded) {
            binding.incomeTotalTitle.text = getStringRes(R.string.market_industry_income_total) + sub
        }

    }

}
