/*
 * Renders a StockHistoryIncomeBean as two bars, its start value at x 0 and its end value at x 1,
 * labelled with the start and end dates. bindData is the entry point: it decides from startValue
 * whether values are percentages, then styles the chart and left axis. It then builds the bar data
 * and fits the left axis to it, styles the x axis from the finished data, and redraws. usesPercent
 * is shared state read by every value formatter, so it is set before anything draws.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import com.melritec.android.libui.charting.charts.CombinedChart
import com.melritec.android.libui.charting.components.XAxis
import com.melritec.android.libui.charting.components.YAxis
import com.melritec.android.libui.charting.data.BarEntry
import com.melritec.android.libui.charting.data.BarData
import com.melritec.android.libui.charting.data.BarDataSet
import com.melritec.android.libui.charting.data.CombinedData
import com.melritec.android.libui.charting.data.Entry
import com.melritec.android.libui.charting.formatter.AxisValueFormatter
import com.melritec.android.libui.charting.formatter.IValueFormatter
import com.melritec.android.libui.charting.utils.ViewPortHandler
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvvm.entity.StockHistoryIncomeBean

class StockIncomeChart(
    private val chart: CombinedChart,
    private val barColor: Int
) {
    private var usesPercent: Boolean = false
    /**
     * Margin in x units used instead of 0.5 on a side whose y axis is enabled.
     */
    private val offsetFactor = 0.8f
    private fun formatValue(value: Float): String {
        val formattedValue = NumberUtils.formatNumber(value.toString())
        return if (usesPercent) "$formattedValue%" else formattedValue
    }

    // only every other y-axis label is shown
    private val valueFormatter = AxisValueFormatter { value, index, _ ->
        if (index % 2 == 0) formatValue(value) else ""
    }

    /**
     * Strips any percent sign before parsing, so "12.5%" and "12.5" both give 12.5; a null value
     * gives 0, drawn as a bar of no height.
     */
    private fun parsePercent(value: String?): Float {
        if (value == null) return 0f

        return value.replace("%", "").toFloat()
    }

    /**
     * One data set on the left axis with the start entry at x 0 and the end entry at x 1. Values
     * are drawn in barColor through formatValue, and each bar is 0.3 wide on the x scale.
     */
    private fun buildBarData(data: StockHistoryIncomeBean): BarData {
        val dataSets = mutableListOf<BarDataSet>()

        val barValues = mutableListOf<BarEntry>()
        val startVal = parsePercent(data.startValue)
        barValues.add(BarEntry(0f, startVal))
        val endVal = parsePercent(data.endValue)
        barValues.add(BarEntry(1f, endVal))

        val barDataSet = BarDataSet(barValues, data.title)
        barDataSet.setLabel(data.title)
        barDataSet.setColor(barColor)
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT) // Use either LEFT or RIGHT axis
        barDataSet.setDrawValues(true)
        barDataSet.setHighlightEnabled(false)
        barDataSet.setValueTextColor(barColor)
        barDataSet.setValueTextSize(10f)
        barDataSet.setValueFormatter(object : IValueFormatter {
            override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): CharSequence =
                formatValue(value)

            override fun getFormattedValueByIndex(value: Float, entry: Entry?, entryIndex: Int, dataSetIndex: Int,
                    viewPortHandler: ViewPortHandler?): CharSequence = formatValue(value)
        })
        dataSets.add(barDataSet)
        return BarData(dataSets).apply {
            barWidth = 0.3f
        }

    }

    /**
     * Labels follow the bar entries' order, so index 0 is the start date and index 1 the end date.
     */
    private fun buildXLabels(data: StockHistoryIncomeBean): List<String> {
        val labels = mutableListOf<String>()
        labels.add(DateUtils.YearMonthDay(data.startTime))
        labels.add(DateUtils.YearMonthDay(data.endTime))
        return labels
    }

    /**
     * Unlike the base style, this axis keeps its labels, drawn inside the chart; of the five
     * forced positions, indices 0, 2 and 4 get text.
     */
    private fun styleYAxis(yAxis: YAxis) {
        val context = chart.context
        yAxis.setDrawGridLines(true)
        yAxis.setDrawAxisLine(false)
        yAxis.setTextColor(skin.support.content.res.SkinCompatResources.getColor(context, R.color.text_color_2))
        yAxis.setTextSize(10f)
        yAxis.setLabelCount(5, true)
        yAxis.setGridColor(skin.support.content.res.SkinCompatResources.getColor(context, R.color.line_color))
        yAxis.setGridLineWidth(0.5f)
        yAxis.setYOffset(-5f)
        yAxis.setXOffset(0f)
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        yAxis.setValueFormatter(valueFormatter)
    }

    private fun styleXAxis(xAxis: XAxis, data: StockHistoryIncomeBean, combinedData: CombinedData) {
        val labels = buildXLabels(data)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setGranularity(1f)
        xAxis.setYOffset(5f)
        xAxis.setLabelCount(labels.size)
        xAxis.setTextSize(10f)
        xAxis.setTextColor(skin.support.content.res.SkinCompatResources.getColor(chart.context, R.color.text_color_2))
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        // Truncates the x value to an index; positions at or past the two labels get an empty
        // string.
        xAxis.setValueFormatter { value, _, _ ->
            val index = value.toInt()
            return@setValueFormatter if (index < labels.size) labels.getOrNull(index) ?: "" else ""
        }
        // With the left axis enabled and the right one disabled, as bindData sets them, the two
        // bars at 0 and 1 get a range of -0.8 to 1.5.
        val xMin = if (chart.axisLeft.isEnabled) -offsetFactor else -0.5f
        val xMax = combinedData.xMax + if (chart.axisRight.isEnabled) offsetFactor else 0.5f
        xAxis.setAxisMinimum(xMin)
        xAxis.setAxisMaximum(xMax)
    }

    /**
     * Resets the left axis to 0..0 and widens it to each set's range plus zero. Values -3 and 8
     * give -3..8, and values 4 and 8 give 0..8.
     */
    private fun fitBarAxisRange(barData: BarData) {
        chart.axisLeft.setAxisMinimum(0f)
        chart.axisLeft.setAxisMaximum(0f)
        barData.dataSets?.forEach {
            val axis = if (it.axisDependency == YAxis.AxisDependency.LEFT) {
                chart.axisLeft
            } else {
                chart.axisRight
            }
            axis.setAxisMinimum(minOf(minOf(it.yMin, 0f), axis.axisMinimum))
            axis.setAxisMaximum(maxOf(maxOf(it.yMax, 0f), axis.axisMaximum))
        }
    }

    fun bindData(data: StockHistoryIncomeBean) {
        // Only startValue is checked, so "5%" makes both bars read as percentages, and a null
        // startValue means plain numbers.
        usesPercent = data.startValue?.contains("%") == true

        chart.apply {
            description.isEnabled = false
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            setScaleEnabled(false)
            setHighlightPerTapEnabled(false)
            setDrawValueAboveBar(true)
            setHighlightFullBarEnabled(false)
            setHighlightFullBarEnabled(false)
            setExtraTopOffset(20f)//top
            setExtraBottomOffset(1f)//bottom
            setMinOffset(0f)
            viewPortHandler.restrainViewPort(0f, 0f, 0f, 0f)
            setDrawOrder(
                arrayOf(
                    CombinedChart.DrawOrder.BAR,

                    )
            )
            legend.isEnabled = false
            // This must be set before the x range is computed below, since both the xMin here and
            // styleXAxis read isEnabled to pick the margin.
            axisLeft.isEnabled = true
            axisRight.isEnabled = false

            val yAxis = axisLeft
            styleYAxis(yAxis)

            val xMin = if (chart.axisLeft.isEnabled) -offsetFactor else -0.5f
            xAxis.setAxisMinimum(xMin)
            val combinedData = CombinedData()

            // The bars are built and the y range fitted before styleXAxis, which reads xMax from
            // combinedData.
            val barData = buildBarData(data)
            fitBarAxisRange(barData)
            combinedData.setData(barData)

            val xAxis = chart.xAxis
            styleXAxis(xAxis, data, combinedData)
            chart.data = combinedData
            chart.invalidate()
        }

    }
}
