/*
 * Shared styling for CombinedChart widgets: subclasses call these protected helpers and supply the
 * top offset and x-axis labels through the two abstract methods. applyBaseStyle switches both y
 * axes off, so styleLeftAxis must run after it for the left axis to show. configureXAxis reads
 * xMax from the CombinedData, so the data must be built first. fitAxisRanges then sets the y
 * ranges from the line and bar sets, and sets on the same axis widen each other's range.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import com.melritec.android.libui.charting.charts.CombinedChart
import com.melritec.android.libui.charting.components.AxisBase
import com.melritec.android.libui.charting.components.XAxis
import com.melritec.android.libui.charting.components.YAxis
import com.melritec.android.libui.charting.data.BarData
import com.melritec.android.libui.charting.data.CombinedData
import com.melritec.android.libui.charting.data.LineData
import com.melritec.android.libui.charting.formatter.AxisValueFormatter
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.market.R
import com.melritec.market.mvvm.ui.widget.AxisLabelFormatter

abstract class BaseCombinedChartStyle {

    protected fun applyBaseStyle(chart: CombinedChart) {
        chart.description.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.setScaleEnabled(false)
        chart.setDrawValueAboveBar(false)
        chart.setNoDataText("")
        chart.setScaleXEnabled(false)
        chart.setHighlightFullBarEnabled(false)
        chart.setExtraTopOffset(getExtraTopOffset())
        chart.setExtraBottomOffset(1f)
        chart.setMinOffset(0f)
        // Bars are drawn before lines, so line series sit on top of the bars.
        chart.setDrawOrder(arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE))
        chart.legend.isEnabled = false
        chart.setDrawValueAboveBar(true)
        chart.axisLeft.isEnabled = false
        chart.axisRight.isEnabled = false
    }

    /**
     * Turns the left axis back on as a dashed-grid backdrop with a zero line and exactly five
     * evenly spaced positions. Every label formats to an empty string, so only the lines show.
     */
    protected fun styleLeftAxis(chart: CombinedChart) {
        val ctx = chart.context
        val yl = chart.axisLeft
        yl.setDrawGridLines(true)
        yl.setDrawAxisLine(false)
        yl.setDrawZeroLine(true)
        yl.setZeroLineColor(skin.support.content.res.SkinCompatResources.getColor(chart.context, R.color.line_color))
        yl.setZeroLineWidth(0.5f)
        yl.setTextColor(skin.support.content.res.SkinCompatResources.getColor(ctx, R.color.text_color_2))
        yl.setTextSize(10f)
        yl.setLabelCount(5, true)
        yl.setGridColor(skin.support.content.res.SkinCompatResources.getColor(ctx, R.color.color_neutral_colour_70))
        yl.setGridLineWidth(0.5f)
        yl.enableGridDashedLine(2f, 8f, 0f)
        yl.setYOffset(-5f)
        yl.setXOffset(0f)
        yl.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        yl.isEnabled = true
        yl.valueFormatter = AxisValueFormatter { _, _, _ -> "" }
    }

    /**
     * Fits the x axis to the entries: with data.xMax of 1 the axis spans -0.5 to 1.5, leaving half
     * a unit beside the first and last entry. When showLabel is false the labels keep their
     * spacing but are blank.
     */
    protected fun configureXAxis(chart: CombinedChart, xAxis: XAxis, data: CombinedData, showLabel: Boolean = true) {
        val labels = getXLabels()
        //x
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setGranularity(1f)
        xAxis.setYOffset(5f)
        xAxis.labelCount = labels.size
        xAxis.setTextSize(10f)
        xAxis.setTextColor(skin.support.content.res.SkinCompatResources.getColor(chart.context, R.color.text_color_2))
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.valueFormatter = LabelFormatter(showLabel, labels)
        val xMax = data.xMax + 0.5f
        xAxis.axisMinimum = -0.5f
        xAxis.axisMaximum = xMax
    }

    protected fun fitAxisRanges(
        chart: CombinedChart,
        lineData: LineData?,
        barData: BarData?
    ) {
        // Both axes start at 0..0, and a bound still equal to 0 counts as unset, so the first line
        // set takes its own padded range and later sets only widen it.
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.axisMaximum = 0f
        chart.axisRight.axisMinimum = 0f
        chart.axisRight.axisMaximum = 0f
        //linedata分开来
        lineData?.dataSets?.forEach {
            val axis = if (it.axisDependency == YAxis.AxisDependency.LEFT) {
                chart.axisLeft
            } else {
                chart.axisRight
            }

            // pad the line data range by 10% on both ends
            val yMaxOffset = (it.yMax - it.yMin) * 0.1f

            var min = it.yMin - yMaxOffset
            var max = it.yMax + yMaxOffset
            if (axis.axisMinimum != 0f) {
                min = minOf(min, axis.axisMinimum)
            }
            axis.setAxisMinimum(min)

            if (axis.axisMaximum != 0f) {
                max = maxOf(max, axis.axisMaximum)
            }
            axis.setAxisMaximum(max)
        }
        //bar 单独
        barData?.dataSets?.forEach {
            val axis = if (it.axisDependency == YAxis.AxisDependency.LEFT) {
                chart.axisLeft
            } else {
                chart.axisRight
            }
            // Bar ranges always take in 0, so bars rise from a baseline: after the line set above,
            // bars with yMin 5 and yMax 30 widen the axis to 0..30.
            axis.setAxisMinimum(minOf(minOf(it.yMin, 0f), axis.axisMinimum))
            axis.setAxisMaximum(maxOf(maxOf(it.yMax, 0f), axis.axisMaximum))
        }
    }

    abstract fun getExtraTopOffset(): Float
    abstract fun getXLabels(): List<String>

    /**
     * Picks the label by the index the axis passes, not by the x value; an index outside the list,
     * or showLabel false, gives an empty label.
     */
    class LabelFormatter(
            private val showLabel: Boolean,
            private val labels: List<String>
    ) : AxisLabelFormatter {
        override fun getFormattedValue(
                value: Float,
                index: Int,
                axis: AxisBase?
        ): String {
            return if (showLabel) {
                labels.getOrNull(index) ?: ""
            } else {
                ""
            }
        }
    }
}
