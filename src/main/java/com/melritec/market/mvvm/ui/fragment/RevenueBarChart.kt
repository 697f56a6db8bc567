/*
 * Renders revenue composition as stacked bars on a combined chart, filling in the hooks of
 * StockRevenueChartRenderer. buildBarData makes one bar per revenue period, stacking the value
 * parsePercent gives for each item from the view model. It takes its colours from the view model's
 * selection state. buildLineData returns an empty, non-highlightable line layer, so only bars
 * show. The axis hooks keep only the left axis with grid lines, fixed to a 0 to 1 range.
 */
package com.melritec.market.mvvm.ui.fragment

import com.melritec.android.libui.charting.charts.CombinedChart
import com.melritec.android.libui.charting.data.BarEntry
import com.melritec.android.libui.charting.data.Entry
import com.melritec.android.libui.charting.components.AxisBase
import com.melritec.android.libui.charting.components.YAxis
import com.melritec.android.libui.charting.data.BarData
import com.melritec.android.libui.charting.data.BarDataSet
import com.melritec.android.libui.charting.data.LineData
import com.melritec.android.libui.charting.formatter.IValueFormatter
import com.melritec.android.libui.charting.utils.ViewPortHandler
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.StockPieChartHelper
import com.melritec.market.mvvm.viewmodel.StockDetailSegmentViewModel
import skin.support.content.res.SkinCompatResources

/**
 * 营收构成的堆叠柱状图，每根柱子由各项占比组成
 */
class RevenueBarChart(chart: CombinedChart, viewmodel: StockDetailSegmentViewModel) :
    StockRevenueChartRenderer(chart, viewmodel) {

    override fun buildBarData(): BarData {
        val context = chart.context
        // With no revenues loaded, an empty BarData is returned and nothing is plotted.
        val revenues = revenues ?: return BarData()
        val dataSets = mutableListOf<BarDataSet>()
        val values = mutableListOf<BarEntry>()
        // Each revenue becomes one bar at x equal to its index, with one stack segment per item in
        // getItemsOf order. A null item list gives an entry with an empty stack.
        for ((index, revenue) in revenues.withIndex()) {
            val multiValue = mutableListOf<Float>()
            viewModel.getItemsOf(revenue)?.let { levels ->
                for (level in levels) {
                    multiValue.add(parsePercent(level.percent))
                }
            }
            values.add(BarEntry(index.toFloat(), multiValue.toFloatArray()))
        }
        val dataSet = BarDataSet(values, "")
        // Whether the view model has a selected item picks between one colour for the whole set
        // and a per-segment colour list.
        if (viewModel.hasSelectedItem()) {
            dataSet.setColor(viewModel.getSelectedIndex())
        }else{
            dataSet.colors = viewModel.getSelectedIndexes()
        }
        dataSet.axisDependency = YAxis.AxisDependency.LEFT
        dataSet.setHighLightColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        dataSet.setHighLightAlpha(12)
        dataSet.setHighlightEnabled(true)
        dataSet.setValueTextSize(10f)
        dataSet.setValueTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        dataSet.valueFormatter = (object : IValueFormatter {
            override fun getFormattedValue(
                value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?
            ): CharSequence {
                if (entry == null) {
                    return ""
                }
                // Labels are also hidden for x positions that shouldShowLabel rejects for the
                // current x-axis label count.
                if (!shouldShowLabel(chart.xAxis.labelCount, entry.x.toInt())) {
                    return ""
                }
                val datas = (entry as BarEntry).yVals
                // Only single-value bars get a text label. A bar with two or more stack segments,
                // such as 3, returns an empty string, so stacked bars stay unlabelled.
                if ( (datas?.size ?: 0) > 1){
                    return ""
                }
                return StockPieChartHelper.formatValue(value.toString(), true)
            }
        })
        // Value text is drawn only when there are at most five bars.
        dataSet.setDrawValues(values.size <= 5)
        dataSets.add(dataSet)
        val barData = BarData(dataSets)
        // 按柱子数量调整柱宽
        if ((dataSets.firstOrNull()?.entryCount
                ?: 0) < 5
        ) {
            // Below five bars the width grows with the count: 3 bars give 0.085 × 3 = 0.255 and 4
            // give 0.34. From five bars on it stays at 0.45. With zero bars the width is 0.
            barData.setBarWidth(
                0.085f * (dataSets.firstOrNull()?.entryCount
                    ?: 0)
            )
        } else {
            barData.setBarWidth(0.45f)
        }
        return barData
    }

    /**
     * An empty line layer, so the combined chart draws bars only.
     */
    override fun buildLineData(): LineData {
        val lineData = LineData()
        lineData.setHighlightEnabled(false)
        return lineData
    }

    /**
     * Answers true only for the left axis. The actual right axis is disabled in setupRightAxis.
     */
    override fun isRightAxis(axis: AxisBase): Boolean {
        return axis == chart.axisLeft
    }

    override fun setupLeftAxis() {
        super.setupLeftAxis()
        chart.axisLeft.setDrawGridLines(true)
    }

    override fun setupRightAxis() {
        chart.axisRight.isEnabled = false
    }

    /**
     * Both data arguments are ignored, and the left axis is pinned to 0 through 1 whatever values
     * the bars hold.
     */
    override fun adjustAxisRanges(lineData: LineData, barData: BarData) {
        chart.axisLeft.axisMaximum = 0f
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.axisMaximum = 1f
    }
}
