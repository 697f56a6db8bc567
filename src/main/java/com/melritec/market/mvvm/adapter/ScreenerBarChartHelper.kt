/*
 * Draws a compact bar chart from a list of ScreenerSearchResultMultiValues on a CombinedChart.
 * updateChart is the only public entry point. It turns off touch, the legend, labels, grid lines
 * and the right axis, and builds a single BarDataSet with one bar per list index. It then widens
 * the left axis so it always spans zero and sets the x range half a slot beyond the first and last
 * bar. Last, it assigns the data and invalidates the chart. Each call rebuilds the data from the
 * given list, so only the latest list is shown.
 */
package com.melritec.market.mvvm.adapter

import android.graphics.Color

import com.melritec.android.libui.charting.charts.CombinedChart
import com.melritec.android.libui.charting.components.AxisBase
import com.melritec.android.libui.charting.components.XAxis
import com.melritec.android.libui.charting.components.YAxis
import com.melritec.android.libui.charting.data.BarData
import com.melritec.android.libui.charting.data.BarDataSet
import com.melritec.android.libui.charting.data.BarEntry
import com.melritec.android.libui.charting.data.CombinedData
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.market.R
import com.melritec.market.mvvm.entity.ScreenerSearchResultMultiValues
import skin.support.content.res.SkinCompatResources

class ScreenerBarChartHelper(private val barChart: CombinedChart) {

    // 条形颜色
    private val colors = listOf(
        Color.parseColor("#3337A0FF"),
        Color.parseColor("#4D37A0FF"),
        Color.parseColor("#6637A0FF"),
        Color.parseColor("#8037A0FF"),
        Color.parseColor("#37A0FF")
    )

    /**
     * Bars sit at x = 0 … n-1, so the axis runs from -0.5 to xMax + 0.5 to keep the outer bars
     * inside the plot; with 4 values, xMax is 3 and the axis spans -0.5 to 3.5.
     */
    private val xAxisOffset = -0.5F

    private fun createBarData(multiValues: List<ScreenerSearchResultMultiValues>): BarData {
        val dayUpList: MutableList<BarEntry> = ArrayList()
        // The x of each bar is its list index and the y is value.y, so the list order decides the
        // bar order.
        multiValues.onEachIndexed { index, value ->
            dayUpList.add(BarEntry(index.toFloat(), value.y.toFloat()))
        }
        val upGroup: BarDataSet = BarDataSet(dayUpList, "")
        upGroup.apply {
            setColors(colors)
            setAxisDependency(YAxis.AxisDependency.LEFT)
            setDrawValues(false)
            // Values, highlight and legend label are all turned off, so only the bars are drawn.
            isHighlightEnabled = false
        }

        val sets: MutableList<BarDataSet> = ArrayList()
        sets.add(upGroup)

        val barData = BarData(sets)
        // A width of 0.65 of one x unit leaves a 0.35 gap between neighbouring bars.
        barData.barWidth = 0.65f
        return barData
    }

    /**
     * 只是x轴刻度数量和美化
     */
    private fun configureXAxis(xAxis: XAxis, multiValues: List<ScreenerSearchResultMultiValues>, data: CombinedData) {
        xAxis.apply {
            setPosition(XAxis.XAxisPosition.BOTTOM)
            setGranularity(1f)
            setYOffset(5f)
            setLabelCount(multiValues.size)
            setDrawLabels(false)
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setAxisMinimum(xAxisOffset)
            setAxisMaximum(data.xMax - xAxisOffset)
        }
    }

    /**
     * 调整左轴范围，使其始终包含 0
     */
    private fun adjustAxisLeftRange(barData: BarData) {
        // The range is reset to 0..0 first so bounds from an earlier call do not carry over; each
        // set then only widens it.
        val axisLeft: AxisBase = barChart.axisLeft
        axisLeft.apply {
            setAxisMinimum(0f)
            setAxisMaximum(0f)
        }
        barData.dataSets?.also {
            it.forEach {
                // Clamping with 0 keeps zero inside the range, so the zero line stays visible. For
                // example, values from 1 to 4 give 0..4, and values from -2 to 5 give -2..5.
                axisLeft.setAxisMinimum(kotlin.math.min(kotlin.math.min(it.yMin, 0f), axisLeft.axisMinimum))
                axisLeft.setAxisMaximum(kotlin.math.max(kotlin.math.max(it.yMax, 0f), axisLeft.axisMaximum))
            }
        }
    }

    fun updateChart(multiValues: List<ScreenerSearchResultMultiValues>) {
        barChart.apply {
            // Disabling the view, scaling, markers and per-tap highlight makes the chart
            // display-only.
            isEnabled = false
            description.isEnabled = false
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            setScaleEnabled(false)
            setDrawValueAboveBar(false)
            setDrawMarkers(false)
            setHighlightFullBarEnabled(false)
            isHighlightPerTapEnabled = false
            // A zero minimum offset and zero viewport restraints leave no padding around the plot,
            // so the bars fill the view.
            minOffset = 0f
            viewPortHandler.restrainViewPort(0f, 0f, 0f, 0f)
        }
        // 图例隐藏
        barChart.legend.isEnabled = false

        // 配置左侧
        barChart.axisLeft.apply {
            // The left axis stays enabled with labels and lines hidden, so that it can draw the
            // zero line set up below.
            isEnabled = true
            setDrawLabels(false)
            setDrawAxisLine(false)
            setDrawGridLines(false)
            setDrawZeroLine(true)
            setZeroLineColor(SkinCompatResources.getColor(barChart.context, R.color.line_color))
            setZeroLineWidth(1f)
        }
        // 配置右侧
        barChart.axisRight.isEnabled = false

        // 创建条形图数据
        val combinedData = CombinedData()
        val barData = createBarData(multiValues)
        // The axis range is computed from barData before it goes into combinedData.
        adjustAxisLeftRange(barData)
        combinedData.setData(barData)

        // 配置X轴
        val xAxis = barChart.xAxis
        // Needs combinedData already holding barData, since the x range comes from data.xMax.
        configureXAxis(xAxis, multiValues, combinedData)
        barChart.apply {
            // Assigning the data and then calling invalidate redraws the chart with the new bars.
            data = combinedData
            invalidate()
        }
    }

}
