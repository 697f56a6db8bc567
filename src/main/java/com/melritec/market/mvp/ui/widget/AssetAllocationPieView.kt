package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.uiLib.chart.circle.CircleChart
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.AssetAllocationListItem
import com.melritec.market.mvp.ui.adapter.AssetAllocationPieAdapter
import com.melritec.market.mvp.ui.widget.stockDetail.AssetAllocationChart

/**
 * The fund's asset-allocation pie on the stock page: the tree's AssetAllocationChart (each slice a
 * holding's share of the summed position ratios) beside its legend (AssetAllocationPieAdapter).
 */
class AssetAllocationPieView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val drawProxy = AssetAllocationChart()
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

    /** One slice and one legend row per holding. */
    fun setData(items: List<AssetAllocationListItem>?) {
        val list = items ?: emptyList()
        drawProxy.initData(list)
        adapter.setNewData(list)
    }
}
