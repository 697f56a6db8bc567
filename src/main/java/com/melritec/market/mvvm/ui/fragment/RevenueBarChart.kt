package com.melritec.market.mvvm.ui.fragment

import com.melritec.android.libui.charting.charts.CombinedChart
import com.melritec.android.libui.charting.data.BarEntry
import com.melritec.android.libui.charting.data.Entry
import com.melritec.android.libui.charting.data.a_2
import com.melritec.android.libui.charting.data.b_2
import com.melritec.android.libui.charting.data.n_2
import com.melritec.android.libui.charting.formatter.g_2
import com.melritec.android.libui.charting.utils.m_2
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.ValueTextFormatter
import com.melritec.market.mvvm.viewmodel.StockDetailSegmentViewModel
import skin.support.content.res.SkinCompatResources

/**
 * 营收构成的堆叠柱状图，每根柱子由各项占比组成
 */
class RevenueBarChart(chart: CombinedChart, viewmodel: StockDetailSegmentViewModel) :
    StockRevenueChartRenderer(chart, viewmodel) {

    override fun buildBarData(): a_2 {
        val context = chart.context
        // No revenue periods gives an empty chart instead of an error.
        val revenues = revenues ?: return a_2()
        val dataSets = mutableListOf<e3.a_2>()
        val values = mutableListOf<BarEntry>()
        // One stacked bar per period, x equal to its index; each stack segment is one item's
        // percent.
        for ((index, revenue) in revenues.withIndex()) {
            val multiValue = mutableListOf<Float>()
            viewModel.getItemsOf(revenue)?.let { levels ->
                for (level in levels) {
                    multiValue.add(parsePercent(level.percent))
                }
            }
            values.add(BarEntry(index.toFloat(), multiValue.toFloatArray()))
        }
        val dataSet = b_2(values, "")
        // A single selected item takes priority over the multi-selection set.
        if (viewModel.hasSelectedItem()) {
            dataSet.y1(viewModel.getSelectedIndex())
        }else{
            dataSet.A1(viewModel.getSelectedIndexes())
        }
        dataSet.G0(com.melritec.android.libui.charting.components.j_2.a_2.LEFT)
        dataSet.T1(SkinCompatResources.getColor(context, R.color.text_color_1))
        dataSet.j2(12)
        dataSet.c(true)
        dataSet.t(10f)
        com.melritec.market.R(SkinCompatResources.getColor(context, R.color.text_color_1))
        dataSet.l1(object : g_2 {
            override fun c(
                value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: m_2?
            ): CharSequence {
                if (entry == null) {
                    return ""
                }
                // Labels skip x positions that shouldShowLabel rejects, to avoid crowding.
                if (!shouldShowLabel(chart.xAxis.E(), entry.i().toInt())) {
                    return ""
                }
                val datas = (entry as BarEntry).t()
                // Values are printed only for bars with one segment; stacked bars stay unlabeled.
                if ( (datas?.size ?: 0) > 1){
                    return ""
                }
                return ValueTextFormatter.parseValue(value.toString(), true)
            }
        })
        // Value drawing is turned on only when there are at most five bars.
        dataSet.C(values.size <= 5)
        dataSets.add(dataSet)
        val barData = a_2(dataSets)
        // 按柱子数量调整柱宽
        if ((dataSets.firstOrNull()?.o1()
                ?: 0) < 5
        ) {
            barData.U(
                0.085f * (dataSets.firstOrNull()?.o1()
                    ?: 0)
            )
        } else {
            barData.U(0.45f)
        }
        return barData
    }

    override fun buildLineData(): n_2 {
        val lineData = n_2()
        lineData.K(false)
        return lineData
    }

    override fun isRightAxis(axis: com.melritec.android.libui.charting.components.a_2): Boolean {
        // The left axis is treated as the right one here, because this chart plots only on the
        // left axis.
        return axis == chart.axisLeft
    }

    override fun setupLeftAxis() {
        super.setupLeftAxis()
        chart.axisLeft.m0(true)
    }

    override fun setupRightAxis() {
        chart.axisRight.g(false)
    }

    override fun adjustAxisRanges(lineData: n_2, barData: a_2) {
        // Axis is fixed to 0..1 since each stack is a share of the total.
        chart.axisLeft.H = 0f
        chart.axisLeft.j0(0f)
        chart.axisLeft.g0(1f)
    }
}
