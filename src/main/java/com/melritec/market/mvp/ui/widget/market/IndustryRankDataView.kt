/*
 * Shows, for one counter, how its industry spreads over a chosen indicator (market value, total
 * assets, operating revenue or net profit), as a titled bar chart with a total and an average.
 * loadIndustryRank sets the title, reports a tracking event and sends the request. A response is
 * used only if its indicator code matches the requested key and it belongs to the latest request.
 * renderIntervals then gives the chart its titles and feeds IndustryBarGraph, which reports a
 * height used to resize the chart area. requestSeq is the state shared between calls and their
 * callbacks.
 */
package com.melritec.market.mvp.ui.widget.market

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.textformat.formatWithPrefix
import callback.RequestCallback2
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.extends_.setSizeBounds
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.api.MarketApi3
import com.melritec.market.databinding.MarketViewIndustryRankDataBinding
import com.melritec.market.mvp.ui.widget.chart.IndustryBarGraph
import com.melritec.market.mvvm.entity.IndustryIndicatorList
import com.melritec.market.mvvm.entity.IndustryIntervals

class IndustryRankDataView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = DataBindingUtil.inflate<MarketViewIndustryRankDataBinding>(
         LayoutInflater.from(context),
         R.layout.market_view_industry_rank_data,
         this,
         true
    )

    /**
     * This one instance is set as the chart's draw proxy in init and later gets its data in
     * renderIntervals.
     */
    private val barGraph = IndustryBarGraph()

    private var requestSeq = 0

    init {
        binding.rankChart.setDrawProxy(barGraph)
        // Places an 8 dp by 8 dp square in the brand color beside the legend text.
        binding.tvLegend.setCompoundDrawableCompat(
            ShapeDrawables.createSolidDrawable(
                R.color.common_color_new_brand,
                8.intDpToPx()
            ).setSizeBounds(8.intDpToPx(), 8.intDpToPx()),
            direction = 1
        )
    }

    /**
     * Any type other than 0, 1 or 2, for example 5 or -1, maps to net_profit, the same fallback
     * the title and tracking branches use.
     */
    private fun indicatorKey(indicatorType: Int): String {
        return when (indicatorType) {
            0 -> "market_value"
            1 -> "total_assets"
            2 -> "operating_revenue"
            else -> "net_profit"
        }
    }

    fun loadIndustryRank(
        counterId: String?, indicatorType: Int,
        callback: (it: IndustryIndicatorList) -> Unit
    ) {
        // A null or empty counterId returns before the title, tracking or sequence change, so the
        // view keeps what it showed.
        if (TextUtils.isEmpty(counterId)) {
            return
        }
        binding.tvRankTitle.text = resources.getString(
            when (indicatorType) {
                0 -> R.string.market_industry_value_distribute
                1 -> R.string.market_industry_total_value_distribute
                2 -> R.string.market_industry_income_distribute
                else -> R.string.market_industry_retained_profits_distribute
            }
        )
        LbTrackerManager.reportBehaviorWithDetail(
            "80000",
            112,
            when (indicatorType) {
                0 -> "市值"
                1 -> "总资产"
                2 -> "营业收入"
                else -> "净利润"
            }
        )
        // Captured before the request: with two quick calls, the first gets 1 and the second gets
        // 2, so the first response is dropped whenever it arrives.
        val seq = ++requestSeq
        MarketApi3.instance
            .getRankingIndicatorDetailsInIndustry(
                "",
                counterId,
                StockMarketUtils.getCurrencyCode(counterId),
                indicatorKey(indicatorType),
                1,
                1
            )
            .enqueue(object : RequestCallback2<IndustryIndicatorList> {
                override fun onReqSuccess(t: IndustryIndicatorList?) {
                    // A null response or indicator updates nothing.
                    t?.indicator?.apply {
                        // These returns leave onReqSuccess itself because apply is inline.
                        if (code != indicatorKey(indicatorType)) return
                        // Only the response to the most recent call updates the view.
                        if (seq != requestSeq) return
                        binding.tvIndicatorName.text = name
                        binding.tvTotalValue.text = total.toDoubleOrDefault().formatWithPrefix()
                        // A null average sets null text, which empties the field instead of
                        // keeping the old value.
                        binding.tvAverageValue.text = average?.toDoubleOrDefault()?.formatWithPrefix()
                        // Null intervals are drawn as an empty array rather than skipped.
                        renderIntervals(intervals ?: emptyArray())
                    }
                }

                // Failures are ignored, so the new title stays above the previous indicator's
                // data.
                override fun onReqFailed(code: Int, msg: String?) {
                }

            })
    }

    private fun renderIntervals(data: Array<IndustryIntervals>) {
        // Titles follow the same order as the interval data given to the graph.
        binding.rankChart.setTitleList(Array(data.size) { data[it].name }.asList())
        // The graph reports a height and the chart area is resized to it, truncated toward zero: 120.7 becomes
        // 120 px.
        barGraph.initData(data) {
            // Reassigning the params, not just changing them in place, makes the view lay out
            // again at the new height.
            binding.rankChartArea.layoutParams =
                binding.rankChartArea.layoutParams.apply {
                    height = it.toInt()
                }
        }
    }
}
