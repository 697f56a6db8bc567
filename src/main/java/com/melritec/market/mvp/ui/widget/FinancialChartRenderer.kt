/*
 * Builds a two-line chart from FinancialChartData: a solid line for valueAlt and a dashed line for
 * estValueAlt, both keyed by list position, with periodTextAlt labels under each point. render
 * stores the list, styles the chart, builds the line data, styles the axes, pads the left axis
 * range from the data, sets the x labels, and only then assigns the data and invalidates.
 * Per-point flags tell each line's value labels whether to sit above the other line's. Y-axis
 * labels are blanked, so readings appear only as point labels formatted through valueFormatter.
 */
package com.melritec.market.mvp.ui.widget

import com.melritec.android.libui.charting.components.AxisBase
import com.melritec.android.libui.charting.components.XAxis
import com.melritec.android.libui.charting.components.YAxis
import com.melritec.android.libui.charting.data.Entry
import com.melritec.android.libui.charting.data.LineData
import com.melritec.android.libui.charting.data.LineDataSet
import com.melritec.android.libui.charting.formatter.IAxisValueFormatter
import com.melritec.android.libui.charting.utils.ViewPortHandler
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.toPercentString
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvvm.ui.widget.AxisLabelFormatter
import datasets.ILineDataSet
import kotlin.math.abs
import skin.support.content.res.SkinCompatResources

class FinancialChartRenderer(val chart: FinancialLineChart) {

    /**
     * Set by render and read by buildLineData and configureXAxis, so it must be assigned before
     * either runs.
     */
    private var datas: List<FinancialChartData>? = null
    /**
     * Index 0 colours the actual-value line and index 1 the estimate line.
     */
    private val colors = intArrayOf(
        SkinCompatResources.getColor(chart.context, R.color.common_color_new_brand),
        SkinCompatResources.getColor(chart.context, R.color.text_color_2)
    )

    /**
     * Exposes formatValue as an axis formatter; point labels reuse it with index -1 and the left
     * axis.
     */
    val valueFormatter = IAxisValueFormatter { value, index, axis ->
        formatValue(value, index, axis)
    }

    /**
     * Wraps around the palette, so getColor(2) returns the same colour as getColor(0).
     */
    fun getColor(index: Int) = colors[index % colors.size]

    fun render(datas: List<FinancialChartData>?) {
        this.datas = datas
        chart.description.setEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setScaleEnabled(false)
        chart.isScaleXEnabled = false
        chart.setExtraTopOffset(20f)
        chart.setExtraBottomOffset(1f)
        chart.setMinOffset(0f)
        chart.legend.setEnabled(false)
        // Built before adjustAxisRange because that method reads the combined yMin and yMax of
        // this data.
        val data = buildLineData()
        data.setHighlightEnabled(false)
        configureAxes()
        adjustAxisRange(data)
        val xAxis = chart.xAxis
        configureXAxis(xAxis, data)
        chart.data = data
        chart.invalidate()
    }

    private fun buildLineData(): LineData {
        val sets = ArrayList<ILineDataSet>()

        val dataList1 = ArrayList<Entry>()
        val dataList2 = ArrayList<Entry>()
        // By default actual labels go below and estimate labels above; the two are swapped per
        // point when the actual is larger.
        val valuesDrawAbove = Array(this.datas?.size ?: 0) { false }
        val estsDrawAbove = Array(this.datas?.size ?: 0) { true }
        var highlightValueAltIndex: Int? = null
        var highlightEstValueAltIndex: Int? = null
        // A missing string becomes NaN rather than being skipped, so entry x stays equal to the
        // list index; "5%" becomes 0.05.
        this.datas?.forEachIndexed { index, chartData ->
            val value = chartData.valueAlt.let {
                if (!it.isNullOrEmpty()) {
                    parsePercent(it)
                } else {
                    Float.NaN
                }
            }
            dataList1.add(Entry(index.toFloat(), value))

            val estValue = chartData.estValueAlt.let {
                if (!it.isNullOrEmpty()) {
                    parsePercent(it)
                } else {
                    Float.NaN
                }
            }
            dataList2.add(Entry(index.toFloat(), estValue))

            // Compares the raw strings through the toFloat extension; when actual exceeds
            // estimate, the actual label moves above and the estimate label below.
            if (!chartData.valueAlt.isNullOrEmpty() && !chartData.estValueAlt.isNullOrEmpty() && chartData.valueAlt.toFloat() > chartData.estValueAlt.toFloat()) {
                valuesDrawAbove[index] = true
                estsDrawAbove[index] = false
            }

            // If several points carry the flag, the last index wins.
            if (chartData.isHighlightValueAlt) {
                highlightValueAltIndex = index
            }
            if (chartData.isHighlightEstValueAlt) {
                highlightEstValueAltIndex = index
            }
        }

        // Styling shared by both lines; each caller then sets its own formatter, colours and dash
        // style.
        fun configureDataSet(data: ArrayList<Entry>): LineDataSet {
            return LineDataSet(data, "", "").apply {
                setAxisDependency(YAxis.AxisDependency.LEFT)
                setHighlightEnabled(false)
                setLineWidth(1f)
                setCircleHoleRadius(2f)
                setCircleRadius(3f)

                setCircleHoleColor(SkinCompatResources.getColor(chart.context, R.color.front_bg_color_1))
                setDrawValues(true)
                setValueTextSize(10f)

                setValueTextColor(getColor(0))
                setValueFormatter { value, entry, dataSetIndex, viewPortHandler -> valueFormatter.getFormattedValue(value, -1, chart.axisLeft) }
            }
        }
        // The estimate set is added first, so it is dataset 0 in the resulting LineData.
        val dataSet2 = configureDataSet(dataList2).apply {
            setValueFormatter(object : DrawAboveValueFormatter(estsDrawAbove, highlightEstValueAltIndex) {
                override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): CharSequence {
                    return valueFormatter.getFormattedValue(value, -1, chart.axisLeft)
                }
            })
            setColor(getColor(1))
            setCircleColor(getColor(1))
            setValueTextColor(getColor(1))
            // Dashes of 10 drawn, 10 skipped, starting at phase 0.
            enableDashedLine(10f, 10f, 0f)
        }
        sets.add(dataSet2)
        val dataSet1 = configureDataSet(dataList1).apply {
            setValueFormatter(object : DrawAboveValueFormatter(valuesDrawAbove, highlightValueAltIndex) {
                override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): CharSequence {
                    return valueFormatter.getFormattedValue(value, -1, chart.axisLeft)
                }
            })
            setColor(getColor(0))
            setCircleColor(getColor(0))
            setValueTextColor(getColor(0))
            disableDashedLine()
        }
        sets.add(dataSet1)
        return LineData(sets)
    }

    private fun configureYAxis(yAxis: YAxis) {
        val context = chart.context
        yAxis.setDrawGridLines(true)
        yAxis.setDrawAxisLine(false)
        yAxis.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        yAxis.setTextSize(10f)

        // Forces exactly five evenly spaced labels, which position the grid lines.
        yAxis.setLabelCount(5, true)
        yAxis.setGridColor(SkinCompatResources.getColor(context, R.color.line_color))
        yAxis.setGridLineWidth(0.5f)
        yAxis.setYOffset(-5f)
        yAxis.setXOffset(0f)

        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)

        // Every y label is blank, but the grid lines at the five label positions still draw.
        yAxis.setValueFormatter { value, index, axis -> formatEmptyLabel(value, index, axis) }
    }

    private fun formatEmptyLabel(value: Float, index: Int, axis: AxisBase?): String {
        return ""
    }

    private fun configureXAxis(xAxis: XAxis, data: LineData) {
        // When no data has been rendered, the x axis is left as it was.
        this.datas?.let { data ->
            val xValuesMap = data.map {
                it.periodTextAlt
            }
            val datasSize = xValuesMap.size

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            xAxis.setGranularity(1f)
            xAxis.setYOffset(5f)
            xAxis.setLabelCount(datasSize)
            xAxis.setTextSize(10f)
            xAxis.setTextColor(SkinCompatResources.getColor(chart.context, R.color.text_color_2))
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
            xAxis.setValueFormatter(object : AxisLabelFormatter {
                override fun formatAxisLabel(value: Float, index: Int, axis: AxisBase?): String {
                    // The x value is the point index; 2.0 maps to the third period, and anything
                    // past the list gives an empty label.
                    return if (value.toInt() < xValuesMap.size) {
                        xValuesMap.getOrNull(value.toInt())
                            ?: ""
                    } else {
                        ""
                    }
                }

                override fun getFormattedValue(value: Float, index: Int, axis: AxisBase?): String {
                    return if (value.toInt() < xValuesMap.size) {
                        xValuesMap.getOrNull(value.toInt())
                            ?: ""
                    } else {
                        ""
                    }
                }
            })
            // Half a step of margin on each side: four points give a range of -0.5 to 3.5, keeping
            // the end circles and labels inside the chart.
            xAxis.setAxisMinimum(-0.5f)
            xAxis.setAxisMaximum(datasSize - 0.5f)
        }
    }

    private fun configureAxes() {
        chart.axisRight.setEnabled(false)

        val yAxis = chart.axisLeft
        yAxis.setEnabled(true)
        configureYAxis(yAxis)
    }

    /**
     * Both axes are reset to zero first, and zero then acts as an "unset" marker: a later set only
     * widens bounds that are already non-zero.
     */
    private fun adjustAxisRange(lineData: LineData) {
        chart.axisLeft.setAxisMinimum(0f)
        // Assigned directly rather than through a setter, so only the minimum is set explicitly
        // here.
        chart.axisLeft.mAxisMaximum = 0f

        chart.axisRight.setAxisMinimum(0f)
        chart.axisRight.mAxisMaximum = 0f

        // Without data sets both axes stay at 0 to 0.
        val dataSets = lineData.dataSets ?: return

        for (set in dataSets) {
            val axis = when (set.axisDependency) {
                YAxis.AxisDependency.LEFT -> chart.axisLeft
                else -> chart.axisRight
            }

            // Uses the overall data range, so every set yields the same bounds. Example: yMin 0.1
            // and yMax 0.5 give padding 0.1 and an axis of 0 to 0.6.
            var range = lineData.yMax - lineData.yMin
            var minimum: Float
            var maximum: Float

            // A flat series pads by a quarter of its value: 2 to 2 becomes 1.5 to 2.5, while an
            // all-zero series stays 0 to 0.
            if (range == 0f) {
                range = abs(lineData.yMin) * 0.25f
                minimum = lineData.yMin - range
                maximum = lineData.yMax + range
            } else {
                val padding = range * 0.25f
                maximum = lineData.yMax + padding
                minimum = lineData.yMin - padding
            }

            if (axis.axisMinimum != 0f) {
                minimum = minOf(minimum, axis.axisMinimum)
            }
            axis.setAxisMinimum(minimum)

            if (axis.axisMaximum != 0f) {
                maximum = maxOf(maximum, axis.axisMaximum)
            }

            axis.setAxisMaximum(maximum)
        }

    }

    /**
     * Null gives 0; "12.5%" gives 0.125; text without a percent sign is converted unchanged.
     */
    fun parsePercent(value: String?): Float {
        if (value == null) {
            return 0f
        }
        return if (value.contains("%")) {
            value.replace("%", "").toFloat() / 100
        } else {
            value.toFloat()
        }
    }

    /**
     * Ignores index and axis and goes through the string path with percent formatting off.
     */
    private fun formatValue(value: Float, index: Int, axis: AxisBase?): String {
        return formatValueString(value.toString(), false)
    }

    companion object {
        /**
         * With usePercent true the number is turned into a percent string with a "%" suffix;
         * otherwise zero prints as "0" and other values go through NumberUtils.formatNumber.
         */
        fun formatValueString(valueStr: String?, usePercent: Boolean?): String {
            val number = valueStr.toFloat()
            return when {
                usePercent == true -> number.toString().toPercentString() + "%"
                number == 0f -> "0"
                else -> NumberUtils.formatNumber(number.toString())!!
            }
        }
    }
}
