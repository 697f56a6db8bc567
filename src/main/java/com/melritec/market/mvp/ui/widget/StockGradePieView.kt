/*
 * Shows a stock's analyst rating breakdown as a donut chart next to a list of legend rows. setData
 * turns the six rating counts into SimpleLegendBean entries, each with a share of the total and a
 * percent text. It hands the same list and the same colour array to both the list adapter and the
 * DonutChartView draw proxy, so rows and slices match colours by position. The adapter and draw
 * proxy are wired once during construction, and setData may then be called repeatedly.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.StockGradePieViewBinding
import com.melritec.market.mvp.model.entity.SimpleLegendBean
import com.melritec.market.mvp.model.entity.StockRecommendationEvaluateHistory
import com.melritec.market.mvp.ui.adapter.CommonPieAdapter
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import skin.support.widget.SkinCompatLinearLayout

class StockGradePieView(context: Context?, attrs: AttributeSet?)
    : SkinCompatLinearLayout(context, attrs) {

    /**
     * Property initializers run in declaration order before the init block, so binding, drawProxy
     * and colors are already set when initAdapter uses them.
     */
    private val binding: StockGradePieViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stock_grade_pie_view, this, true)
    private val drawProxy: DonutChartView = DonutChartView()
    private var legends: ArrayList<SimpleLegendBean> = ArrayList()
    private lateinit var adapter: CommonPieAdapter
    private val colors: IntArray = StockDetailUtils.getScoreColors()

    init {
        initAdapter()
        orientation = HORIZONTAL
    }

    private fun initAdapter() {
        binding.pieChart.setDrawProxy(drawProxy)
        adapter = CommonPieAdapter(ArrayList(), colors)
        adapter.addHeaderView(LayoutInflater.from(context).inflate(R.layout.header_grade_rating, null))
        binding.recyclerView.adapter = adapter
    }

    fun setData(data: StockRecommendationEvaluateHistory?) {
        if (null == data) {
            return
        }
        legends.clear()
        // A zero total is replaced by 1 so the shares come out as 0 instead of NaN. For example,
        // buy 3 of total 12 gives 0.25, and all counts zero with total 0 give 0 for each entry.
        // The percent texts still receive the raw total.
        val total = data.total.toFloat().let { if (it == 0f) 1f else it }
        legends.add(SimpleLegendBean(context.getString(R.string.market_stock_grade_buy),
                data.buy.toFloat() / total,NumberUtils.getPercent(data.buy,data.total),true))
        legends.add(SimpleLegendBean(context.getString(R.string.market_stock_grade_over),
                data.over.toFloat() / total,NumberUtils.getPercent(data.over,data.total)))
        legends.add(SimpleLegendBean(context.getString(R.string.market_stock_grade_hold),
                data.hold.toFloat() / total,NumberUtils.getPercent(data.hold,data.total)))
        legends.add(SimpleLegendBean(context.getString(R.string.market_stock_grade_under),
                data.under.toFloat() / total,NumberUtils.getPercent(data.under,data.total)))
        legends.add(SimpleLegendBean(context.getString(R.string.market_stock_grade_sell),
                data.sell.toFloat() / total,NumberUtils.getPercent(data.sell,data.total)))
        legends.add(SimpleLegendBean(context.getString(R.string.market_stock_grade_no_option),
                data.no_opinion.toFloat() / total,NumberUtils.getPercent(data.no_opinion,data.total)))
        adapter.setNewData(legends)
        drawProxy.setData(legends, colors)
    }
}
