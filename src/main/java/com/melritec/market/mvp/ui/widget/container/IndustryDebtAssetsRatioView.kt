/*
 * Renders the debt-to-assets-ratio card of the industry ranking screen from its view binding and
 * the shared StockIndustryRankViewModel. The init block sets the binding flags, title icons, the
 * "check more" link and the rounded background once, and attaches drawProxy to the chart.
 * bindIntervals then loads interval data into that same graph object and sizes a spacer from the
 * height it reports. bindIndicator fills the ratio, rank and median texts, and a tap on the link
 * writes this card's indicator code into the model's sortKeyLiveData.
 */
package com.melritec.market.mvp.ui.widget.container

import androidx.lifecycle.LifecycleOwner
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.extends_.setSizedText
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.IndustryDebtAssetsRatioInfoBinding
import com.melritec.market.mvp.ui.widget.chart.IndustryBarGraph
import com.melritec.market.mvvm.entity.IndustryIndicatorItem
import com.melritec.market.mvvm.entity.IndustryIntervals
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel
import quote.format.formatPercentFloat
import skin.support.content.res.SkinCompatResources

class IndustryDebtAssetsRatioView constructor(
    binding: IndustryDebtAssetsRatioInfoBinding,
    isAll: Boolean,
    lifecycleOwner: LifecycleOwner,
    model: StockIndustryRankViewModel
) : IndustrySection<IndustryDebtAssetsRatioInfoBinding>(binding, isAll, lifecycleOwner, model) {

    /**
     * One graph object per card: init hands it to the chart and bindIntervals loads data into it,
     * so both must use this instance.
     */
    private val drawProxy: IndustryBarGraph = IndustryBarGraph()

    init {
        binding.setIsAll(isAll)
        binding.setIsStock(model.loaded)
        // The rank row is hidden only when loaded and isAll are both true; for example,
        // loaded=true with isAll=false still shows it.
        binding.setShowIndustryRank(!model.loaded || !isAll)
        // Icon index 1 is used while the model is not loaded and index 0 otherwise; the stock
        // title below always takes index 1.
        binding.tvDebtAssetsRatioSectionTitle.setCompoundDrawableCompat(drawables[if (!model.loaded) 1 else 0], direction = 1)
        binding.tvStockDebtAssetsRatioSectionTitle.setCompoundDrawableCompat(drawables[1], direction = 1)
        binding.tvStockDebtAssetsRatioSectionTitle.text = getSectionTitle()

        binding.tvDebtAssetsRatioMore.setCompoundDrawableCompat(drawables[2], 16.intDpToPx(), 16.intDpToPx(), R.color.text_color_2, 3)
        binding.tvDebtAssetsRatioMore.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        binding.tvDebtAssetsRatioMore.text = getStringRes(R.string.market_order_check_more)
        // Any observer of the model's sortKeyLiveData receives this card's indicator code on each
        // tap.
        binding.tvDebtAssetsRatioMore.setOnClickListener {
            model.sortKeyLiveData.value = getIndicatorCode()
        }
        binding.debtAssetsRatioChart.setDrawProxy(drawProxy)
        binding.root.background = ShapeDrawables.createSolidDrawable(
            R.color.front_bg_color_1,
            8.intDpToPx()
        )
    }

    override fun getIndicatorCode(): String {
        return "debt_assets_ratio"
    }

    /**
     * Null or empty data leaves the chart titles and spacer as an earlier bind left them.
     */
    override fun bindIntervals(data: Array<IndustryIntervals>?) {

        if (!data.isNullOrEmpty()) {
            binding.debtAssetsRatioChart.setTitleList(data.map { it.name })
            drawProxy.initData(data) {
                // The reported height is truncated by toInt (87.9 becomes 87), and the params are
                // reassigned because only setting the property asks the view for a new layout.
                val layoutParams = binding.debtAssetsRatioSpace.layoutParams
                layoutParams.height = it.toInt()
                binding.debtAssetsRatioSpace.layoutParams = layoutParams
            }
        }

    }

    override fun bindIndicator(data: IndustryIndicatorItem) {
        binding.debtAssetsRatioTitle.text = data.name
        binding.debtAssetsRatioValue.text = data.value?.let { it.toFloat().formatPercentFloat() }
        // The span from 0 to the length of ranking styles just the ranking digits, so "12/150"
        // gets its first 2 characters at 14sp in text_color_1.
        binding.tvStockDebtAssetsRatioRank.setSizedText(
            msg = "${data.ranking}/$total",
            size = 14.intSpToPx(),
            start = 0,
            end = data.ranking.toString().length,
            bold = false,
            colorRes = R.color.text_color_1
        )
        // A null median, like a null value above, sets null text, which leaves the field empty.
        binding.debtAssetsRatioMedian.text = data.median?.let { it.toFloat().formatPercentFloat() }
    }
}
