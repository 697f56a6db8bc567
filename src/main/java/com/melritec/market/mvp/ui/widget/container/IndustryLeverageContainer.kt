/*
 * Builds the leverage card of the industry ranking screen. The init block sets its flags, title
 * icons, background and "check more" link once. Data then arrives through two methods:
 * bindIntervals names the chart bars and sizes the chart area, and bindIndicator fills in the
 * stock's value, rank and median. One IndustryBarGraph serves as both the chart's draw proxy and
 * the receiver of interval data.
 */
package com.melritec.market.mvp.ui.widget.container

import androidx.lifecycle.LifecycleOwner
import com.melritec.common.kotlin.extends_.formatStringNumber
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.extends_.setSizedText
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.IndustryLeverageInfoBinding
import com.melritec.market.mvp.ui.widget.chart.IndustryBarGraph
import com.melritec.market.mvvm.entity.IndustryIndicatorItem
import com.melritec.market.mvvm.entity.IndustryIntervals
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel
import skin.support.content.res.SkinCompatResources

/**
 * Leverage card of the industry ranking screen; the base section supplies total, drawables,
 * getSectionTitle() and the view model shared by every card.
 */
class IndustryLeverageContainer(binding: IndustryLeverageInfoBinding, isAll: Boolean, lifecycleOwner: LifecycleOwner, model: StockIndustryRankViewModel) :
    IndustrySection<IndustryLeverageInfoBinding>(binding, isAll, lifecycleOwner, model) {

    /**
     * This is declared before the init block, so it already exists when init hands it to
     * leverageChart, and bindIntervals later loads data into this same instance.
     */
    private val drawProxy = IndustryBarGraph()

    override fun getIndicatorCode(): String {
        return "leverage"
    }

    init {
        binding.apply {
            setIsAll(isAll)
            isStock = model.loaded
            // The rank row is hidden only when the model is loaded and isAll is true; for example,
            // loaded=true with isAll=false still shows it.
            showIndustryRank = !model.loaded || !isAll

            // The title uses drawables[1] while the model is not loaded and drawables[0] once it
            // is.
            tvLeverageSectionTitle.setCompoundDrawableCompat(if (model.loaded.not()) drawables[1] else drawables[0], direction = 1)
            tvStockLeverageSectionTitle.setCompoundDrawableCompat(drawables[1], direction = 1)
            tvStockLeverageSectionTitle.text = getSectionTitle()
            tvLeverageMore.setCompoundDrawableCompat(drawables[2], 16.intDpToPx(), 16.intDpToPx(), R.color.text_color_2, 3)
            tvLeverageMore.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
            tvLeverageMore.text = getStringRes(R.string.market_order_check_more)
            // A click callback runs on the main thread, so assigning the LiveData value directly
            // is allowed here.
            tvLeverageMore.setOnClickListener { model.sortKeyLiveData.value = getIndicatorCode() }
            leverageChart.setDrawProxy(drawProxy)
            root.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 8.intDpToPx())
        }
    }

    override fun bindIntervals(data: Array<IndustryIntervals>?) {
        // Null or empty data changes nothing, so the chart keeps any titles and area height from
        // an earlier call.
        data?.also {
            if (data.isNotEmpty()) {
                binding.leverageChart.apply {
                    setTitleList(data.map { it.name }.toList())
                }
                // The graph reports its box height through this callback; the chart area is resized to it so
                // the layout matches the drawn bars.
                drawProxy.initData(data) { boxHeight ->
                    binding.leverageChartArea.apply {
                        // Writing layoutParams back, rather than only changing height, makes the
                        // view request a new layout; a boxHeight of 180.9 becomes 180 px.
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
            tvStockLeverageName.text = data.name
            // A null value or median leaves its TextView blank.
            tvStockLeverageValue.text = data.value?.formatStringNumber(2)
            // The range from 0 to the rank's length covers only the rank digits; for example,
            // ranking 12 and total 85 give "12/85", with 0..2 spanning "12".
            tvStockLeverageRank.setSizedText("${data.ranking}/$total", 14.intSpToPx(), 0, data.ranking.toString().length, false, R.color.text_color_1)
            tvLeverageMedian.text = data.median?.formatStringNumber(2)
        }
    }
}
