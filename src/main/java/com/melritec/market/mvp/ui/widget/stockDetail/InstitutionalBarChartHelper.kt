package com.melritec.market.mvp.ui.widget.stockDetail

import com.melritec.android.libui.charting.charts.CombinedChart
import com.melritec.android.libui.charting.components.AxisBase
import com.melritec.android.libui.charting.components.XAxis
import com.melritec.android.libui.charting.components.YAxis
import com.melritec.android.libui.charting.data.BarData
import com.melritec.android.libui.charting.data.BarDataSet
import com.melritec.android.libui.charting.data.BarEntry
import com.melritec.android.libui.charting.data.CombinedData
import com.melritec.android.libui.charting.data.Entry
import com.melritec.android.libui.charting.formatter.AxisValueFormatter
import com.melritec.android.libui.charting.formatter.IValueFormatter
import com.melritec.android.libui.charting.utils.ViewPortHandler
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.kotlin.extends_.toPercentString
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.InstitutionalViewE
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import skin.support.content.res.SkinCompatResources

/**
 * Institution Analysis BarChart helper
 *
 * Renders a stacked bar chart showing analyst rating distribution over time.
 */
class InstitutionalBarChartHelper(
    val chart: CombinedChart,
    var markerAutoHide: Boolean = true
) {
    var colors = StockDetailUtils.getScoreColors()

    fun resetColors() {
        colors = StockDetailUtils.getScoreColors()
    }

    /**
     * Percentage formatter
     */
    val valueFormatter =
        AxisValueFormatter { value, _, _ -> formatPercent(value) }

    /**
     * Parse a value that may carry a percent sign; percent values are returned as a fraction
     */
    fun parsePercentValue(value: String?): Float {
        // A null value counts as zero.
        if (value == null) return 0f
        if (value.contains("%")) {
            // "45%" gives 0.45; a value without a sign is returned as it is.
            return value.replace("%", "").toFloat() / 100
        }
        return value.toFloat()
    }

    /**
     * Render chart with institutional analysis data
     */
    fun render(histories: List<InstitutionalViewE>) {
        val context = chart.getContext()

        with(chart) {
            description.setEnabled(false)
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            setScaleEnabled(false)
            setDrawValueAboveBar(false)
            isScaleXEnabled = false
            isHighlightFullBarEnabled = false  // Don't highlight full bars
            // Only the grade block the user taps is highlighted, not the whole stacked bar.
            setHighlightFullBarEnabled(false)  // Only highlight the grade block user taps
            setForceDrawValueAboveBar(true)  // Force drawing values above bars
            setExtraTopOffset(20f)  // Add extra space at top for labels
            setExtraBottomOffset(1f)
            setMinOffset(0f)
            drawOrder = arrayOf<CombinedChart.DrawOrder>(CombinedChart.DrawOrder.BAR)
            legend.setEnabled(false)  // Disable legend

            // Show marker when highlighting grade blocks
            setDrawValueAboveBar(true)  // Show values above bars
            // The marker is given the same histories list as the bars, so a highlighted x index
            // maps to the same history item.
            marker = MarkerViewCustom(this.context, histories, this@InstitutionalBarChartHelper).apply {
                chartView = this@with
            }
        }

        // Configure axes
        configureLeftAxis()
        chart.axisRight.setEnabled(false)

        // Create and prepare chart data
        val chartData = CombinedData()
        val barData = createBarData(histories)

        // Adjust axis range for bar data
        adjustAxisRange(barData)
        // The axis range is fixed from barData before the data is set on the chart.
        chartData.setData(barData)

        // Configure X axis
        val xAxis = chart.xAxis
        configureXAxis(xAxis, histories, chartData)

        // Apply data and refresh
        chart.setData(chartData)
        chart.invalidate()
    }

    /**
     * Create bar chart data
     */
    private fun createBarData(histories: List<InstitutionalViewE>): BarData {
        val context = chart.getContext()
        val dataSets = ArrayList<BarDataSet>()
        val barEntries = ArrayList<BarEntry>()

        // Create bar entries for grade distribution
        histories.forEachIndexed { index, historyItem ->
            // Create grade data with proper colors
            val gradeLegends = GradeLegendFactory.createGradeLegends(historyItem, colors.toList())
            // Legends come out top-down from Buy to No opinion; reversing puts No opinion first,
            // so it forms the bottom block and Buy sits on top of the stack.
            val gradeValues = gradeLegends.map { it.valueFloat }.reversed()
            barEntries.add(BarEntry(index.toFloat(), gradeValues.toFloatArray()))
        }

        // Configure dataset
        val barDataSet = BarDataSet(barEntries, "").apply {
            // Reversed the same way as the stack values, so each block keeps the color its legend
            // was built with.
            setColors(this@InstitutionalBarChartHelper.colors.toList().reversed())
            axisDependency = YAxis.AxisDependency.LEFT
            highLightColor = SkinCompatResources.getColor(context, R.color.tag_bg_color)
            highLightAlpha = 255
            setDrawValues(true)  // Always show values
            setValueTextSize(10f)
            setValueTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
            // Value formatter - show the API total only on sampled bars
            valueFormatter = object : IValueFormatter {
                override fun getFormattedValue(value: Float, entry: Entry, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): CharSequence {
                    return getFormattedValueByIndex(value, entry, 0, dataSetIndex, viewPortHandler)
                }

                override fun getFormattedValueByIndex(value: Float, entry: Entry?, entryIndex: Int, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): CharSequence {
                    if (entry == null) return ""

                    val xIndex = entry.x.toInt()
                    // Only sampled bars get a label, spaced as in shouldDrawLabel with at most
                    // about 10 labels.
                    if (!shouldDrawLabel(histories.size, xIndex, 10)) {
                        return ""
                    }

                    val barEntry = entry as BarEntry
                    val stackVals = barEntry.yVals
                    val stackSize = stackVals?.size ?: 0

                    // Stacked values: only show on the top block using API total.
                    if (stackSize > 1) {
                        // The top block is the last entry in yVals, so the total is written once
                        // above the whole bar.
                        if (entryIndex == stackSize - 1) {
                            // The API total string is shown as it stands, not the sum of the
                            // stacked fractions; a missing index or an empty total gives no label.
                            val totalStr = histories.getOrDefault(xIndex)?.total
                            if (!totalStr.isNullOrEmpty()) {
                                return totalStr
                            }
                        }
                        return ""
                    }

                    // Non-stacked: value is the total.
                    val totalStr = histories.getOrDefault(xIndex)?.total
                    return if (!totalStr.isNullOrEmpty()) {
                        totalStr
                    } else {
                        ""
                    }
                }
            }
        }
        dataSets.add(barDataSet)

        // Create BarData
        val barData = BarData(dataSets)

        // Set bar width based on data set count
        val dataSetCount = dataSets.size
        // Grouped widths only apply to several data sets; createBarData always builds one, so the
        // else branch is the one taken.
        if (dataSetCount > 1) {
            barData.setBarWidth(0.8f / dataSetCount - 0.05f)
            barData.groupBars(-0.5f, 0.2f, 0.05f)
        } else {
            val dataPointCount = dataSets.firstOrNull()?.entryCount ?: 0
            // A single data set with 5 or more bars uses width 0.45; fewer bars shrink in step,
            // e.g. 3 bars give 3 * 0.085 = 0.255.
            val widthCoefficient = if (dataPointCount >= 5) 0.45f else (dataPointCount * 0.085f)
            barData.setBarWidth(widthCoefficient)
        }

        return barData
    }

    /**
     * Configure left Y axis
     */
    private fun configureLeftAxis() {
        val axisLeft: YAxis = chart.axisLeft
        styleYAxis(axisLeft)
    }

    /**
     * Style Y axis
     */
    private fun styleYAxis(yAxis: YAxis) {
        val context = chart.getContext()

        with(yAxis) {
            setDrawGridLines(true)
            setDrawAxisLine(false)
            setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
            setTextSize(10f)
            setLabelCount(5, true)
            setGridColor(SkinCompatResources.getColor(context, R.color.line_color))
            setGridLineWidth(0.5f)
            setYOffset(-5f)
            setXOffset(0f)
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            setValueFormatter(this@InstitutionalBarChartHelper.valueFormatter)
        }
    }

    /**
     * Configure X axis
     */
    private fun configureXAxis(
        xAxis: XAxis,
        histories: List<InstitutionalViewE>,
        chartData: CombinedData
    ) {
        val dates = histories.map { historyItem ->
            DateUtils.formatDate(historyItem.date.toLongOrZero())
        }

        with(xAxis) {
            setPosition(XAxis.XAxisPosition.BOTTOM)
            setGranularity(1f)
            setYOffset(5f)
            setLabelCount(dates.size)
            setTextSize(10f)
            setTextColor(SkinCompatResources.getColor(chart.getContext(), R.color.text_color_2))
            setDrawGridLines(false)
            setDrawAxisLine(false)
            // Date labels; the sparse variant only keeps every few labels
            setValueFormatter(object : StockAxisFormatter {
                override fun formatAxisLabel(value: Float, index: Int, axis: AxisBase?): String {
                    val intValue = (value).toInt()
                    // Labels past the last date are left blank, because the axis runs half a step
                    // beyond the last bar.
                    return if (intValue < dates.size) {
                        dates.getOrDefault(intValue) ?: ""
                    } else {
                        ""
                    }
                }

                override fun formatSparseAxisLabel(value: Float, index: Int, axis: AxisBase?): String {
                    val intValue = (value).toInt()
                    return if (intValue < dates.size &&
                        shouldDrawLabel(dates.size, intValue, 5)
                    ) {
                        dates.getOrDefault(intValue) ?: ""
                    } else {
                        ""
                    }
                }
            })
        }

        // Adjust X axis range
        val xMax = chartData.xMax
        // The half-step margins at each end keep the first and last bars, centred on whole x
        // values, inside the axis.
        val xLength = xMax + 0.5f
        with(xAxis) {
            setAxisMinimum(-0.5f)
            setAxisMaximum(xLength)
        }
    }

    /**
     * Adjust axis range for bar data
     */
    private fun adjustAxisRange(barData: BarData) {
        // Reset the left axis minimum
        chart.axisLeft.run {
            setAxisMinimum(0f)
            setAxisMaximum(0f)
            // The left axis is cleared before the per-set min and max are merged in below, so a
            // range from an earlier render does not carry over.
            mAxisRange = 0f
        }

        // Adjust based on bar data requirements
        barData.dataSets?.forEach { dataSet ->
            // Adjust axis range based on bar data
            val axisDependency =
                if (dataSet.axisDependency == YAxis.AxisDependency.LEFT) {
                    chart.axisLeft
                } else {
                    chart.axisRight
                }

            // Adjust axis range
            axisDependency.setAxisMinimum(
                Math.min(
                    Math.min(dataSet.yMin, 0f),
                    axisDependency.axisMinimum
                )
            )

            axisDependency.setAxisMaximum(
                Math.max(
                    Math.max(dataSet.yMax, 0f),
                    axisDependency.axisMaximum
                )
            )
        }
    }

    /**
     * Determine if label should be drawn for given index
     */
    private fun shouldDrawLabel(labelSize: Int, index: Int, maxLabelCount: Int): Boolean {
        // i is the sampling step, e.g. 23 labels with at most 10 gives ceil(2.3) = 3.
        val i = (Math.ceil(((labelSize * 1.0) / maxLabelCount)).toInt())
        // When the last index falls on the step, as with 22 labels and step 3 (21 % 3 == 0), the
        // labelled indices start from the second one, 1, 4, ...; otherwise the labels are 0, 3,
        // 6, ... (the same rule as the other bar charts' shouldShowLabel and isLabelVisible).
        return if ((labelSize - 1) % i == 0) {
            (index - 1) % i == 0
        } else {
            index % i == 0
        }
    }

    companion object {
        fun formatValue(valueStr: String?, usePercent: Boolean?): String {
            // Parsed via the toFloat extension on a nullable String, so a null input still gets a
            // value.
            val value = valueStr.toFloat()
            return if (usePercent == true) {
                "${value.toString().toPercentString()}%"
            } else {
                // Zero is written as a plain "0" instead of going through NumberUtils.
                if (value == 0f) "0" else NumberUtils.formatNumber(value.toString())!!
            }
        }

        private fun formatPercent(value: Float): String {
            if (value == 0f) return "0%"

            // Handle decimal percentages (0-1 range)
            val percentage = value * 100
            return "${percentage.toInt()}%"
        }
    }
}
