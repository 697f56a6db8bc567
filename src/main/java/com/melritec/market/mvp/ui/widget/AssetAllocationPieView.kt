package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.uiLib.chart.circle.CircleChart
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.AssetAllocationListItem
import com.melritec.market.mvp.model.entity.SimpleLegendBean
import com.melritec.market.mvp.ui.adapter.AssetAllocationPieAdapter
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils

/**
 * The fund's asset-allocation pie on the stock page: a donut of the holdings' position ratios
 * beside their legend (AssetAllocationPieAdapter); slices and legend rows take the same score
 * colours by position.
 */
class AssetAllocationPieView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val drawProxy = DonutChartView()
    private val adapter = AssetAllocationPieAdapter(R.layout.market_item_asset_allocation_pie, ArrayList())

    init {
        orientation = HORIZONTAL
        val chart = CircleChart(context, null)
        chart.setDrawProxy(drawProxy)
        addView(chart, LayoutParams(100.dpToPx(), 100.dpToPx()))
        val legend = RecyclerView(context)
        legend.layoutManager = LinearLayoutManager(context)
        legend.adapter = adapter
        addView(legend, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = 16.dpToPx() })
    }

    /** One slice per holding, its share the holding's position ratio (a fraction). */
    fun setData(items: List<AssetAllocationListItem>?) {
        val list = items ?: emptyList()
        drawProxy.setData(list.map { SimpleLegendBean(it.name, NumberUtils.toDouble(it.position_ratio).toFloat()) }, StockDetailUtils.getScoreColors())
        adapter.setNewData(list)
    }
}
