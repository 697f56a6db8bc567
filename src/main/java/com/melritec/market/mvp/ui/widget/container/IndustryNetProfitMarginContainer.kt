/*
 * Builds the net profit margin card. The init block sets the isAll, isStock and rank flags, the
 * title icons and the background, plus a "check more" link that writes "net_profit_margin" to
 * sortKeyLiveData. bindIntervals and bindIndicator then fill the card when data arrives. The
 * IndustryBarGraph held here is both the chart's draw proxy and the receiver of interval data, and
 * it reports back the height the chart area is resized to.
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
import com.melritec.market.databinding.IndustryNetProfitMarginInfoBinding
import com.melritec.market.mvp.ui.widget.chart.IndustryBarGraph
import com.melritec.market.mvvm.entity.IndustryIndicatorItem
import com.melritec.market.mvvm.entity.IndustryIntervals
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel
import quote.format.formatPercentFloat
import skin.support.content.res.SkinCompatResources

/**
 * Net profit margin card; its view ids differ from the other cards (tvNetProfitMarginSectionTitle, tvNetProfitMarginMore, tvStockNetProfitMarginName, tvStockNetProfitMarginValue), so copying code
 * between cards needs care.
 */
class IndustryNetProfitMarginContainer(
    binding: IndustryNetProfitMarginInfoBinding,
    isAll: Boolean,
    lifecycleOwner: LifecycleOwner,
    model: StockIndustryRankViewModel
) :
    IndustrySection<IndustryNetProfitMarginInfoBinding>(binding, isAll, lifecycleOwner, model) {

    /**
     * Declaration order initializes this before init, so netProfitMarginChart receives a non-null
     * proxy.
     */
    private val drawProxy = IndustryBarGraph()

    /**
     * This is also the value the "check more" click publishes.
     */
    override fun getIndicatorCode(): String {
        return "net_profit_margin"
    }

    init {
        binding.apply {
            setIsAll(isAll)
            isStock = model.loaded
            // For example, loaded=false with isAll=true gives true; only loaded=true with
            // isAll=true hides the rank.
            showIndustryRank = !model.loaded || !isAll

            // In this layout the section title carries the header icon and the "more" text is the "check more" link.
            tvNetProfitMarginSectionTitle.setCompoundDrawableCompat(if (model.loaded.not()) drawables[1] else drawables[0], direction = 1)
            tvStockNetProfitMarginSectionTitle.setCompoundDrawableCompat(drawables[1], direction = 1)
            tvStockNetProfitMarginSectionTitle.text = getSectionTitle()
            tvNetProfitMarginMore.setCompoundDrawableCompat(drawables[2], 16.intDpToPx(), 16.intDpToPx(), R.color.text_color_2, 3)
            tvNetProfitMarginMore.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
            tvNetProfitMarginMore.text = getStringRes(R.string.market_order_check_more)
            // A click callback runs on the main thread, where LiveData's value setter is allowed.
            tvNetProfitMarginMore.setOnClickListener { model.sortKeyLiveData.value = getIndicatorCode() }
            netProfitMarginChart.setDrawProxy(drawProxy)
            root.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 8.intDpToPx())
        }
    }

    override fun bindIntervals(data: Array<IndustryIntervals>?) {
        // Nothing happens for null or empty data, so earlier titles and height stay in place.
        data?.also {
            if (data.isNotEmpty()) {
                binding.netProfitMarginChart.apply {
                    setTitleList(data.map { it.name }.toList())
                }
                // The graph decides its box height and the chart area is resized to match.
                drawProxy.initData(data) { boxHeight ->
                    binding.netProfitMarginChartArea.apply {
                        val params = layoutParams
                        // The float height is truncated, so 240.6 becomes 240 px, and writing
                        // layoutParams back makes the view lay itself out again.
                        params.height = boxHeight.toInt()
                        layoutParams = params
                    }
                }
            }
        }
    }

    override fun bindIndicator(data: IndustryIndicatorItem) {
        binding.apply {
            tvStockNetProfitMarginName.text = data.name
            // There is no empty check here, so a null value or a null toFloat() result leaves the
            // text blank.
            tvStockNetProfitMarginValue.text = data.value?.toFloat()?.formatPercentFloat()
            // The 14sp size and text_color_1 are passed with the range from 0 to the rank's
            // length, which covers only the rank; ranking 105 with total 300 gives "105/300" and
            // the range 0..3.
            tvStockNetProfitMarginRank.setSizedText("${data.ranking}/$total", 14.intSpToPx(), 0, data.ranking.toString().length, false, R.color.text_color_1)
            // A null median, or a null toFloat() result, leaves the median text blank.
            tvNetProfitMarginMedian.text = data.median?.toFloat()?.formatPercentFloat()
        }
    }
}
