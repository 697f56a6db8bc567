/*
 * Draws two charts from one bind call: a hidden close-price line chart and a visible bar chart
 * with one bar per period. bindData stores the period data in yearDatas, which the bar builder,
 * chart setup and X-axis labels all read. For each chart it then runs chart setup, builds the
 * data, sets Y ranges with syncAxisRange, sets up the X axis and invalidates. Each bar's value
 * label is two coloured lines taken from the period's first two data items. Both X axes run from
 * -0.5 to xMax + 0.5, so each index sits in the middle of its own unit-wide slot.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.melritec.android.libui.charting.charts.CombinedChart
import com.melritec.android.libui.charting.components.AxisBase
import com.melritec.android.libui.charting.components.XAxis
import com.melritec.android.libui.charting.components.YAxis
import com.melritec.android.libui.charting.data.BarData
import com.melritec.android.libui.charting.data.BarDataSet
import com.melritec.android.libui.charting.data.BarEntry
import com.melritec.android.libui.charting.data.CombinedData
import com.melritec.android.libui.charting.data.Entry
import com.melritec.android.libui.charting.data.LineData
import com.melritec.android.libui.charting.data.LineDataSet
import com.melritec.android.libui.charting.formatter.AxisValueFormatter
import com.melritec.common.global.entity.StockKLine
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.mvvm.entity.ChartYearData
import com.melritec.market.mvvm.ui.widget.AxisLabelFormatter
import skin.support.content.res.SkinCompatResources
import kotlin.math.max
import kotlin.math.min

internal class StockDetailChartRenderer(val klineChart: CombinedChart, val dividendChart: CombinedChart) {

    /**
     * There is only one line colour, so getLineColor returns it for any index.
     */
    private val lineColors = intArrayOf(
        SkinCompatResources.getColor(this.klineChart.context, R.color.color_tip_25)
    )
    /**
     * Index 0 colours the main bar and its value text, and index 1 colours the second value line.
     * getBarColor wraps by modulo, so index 2 returns the brand colour again.
     */
    private val barColors = intArrayOf(
        SkinCompatResources.getColor(this.klineChart.context, R.color.common_color_new_brand),
        SkinCompatResources.getColor(this.klineChart.context, R.color.text_color_3),
    )
    /**
     * bindData sets this before any chart is built. A null value gives no bars and no period
     * labels.
     */
    private var yearDatas: List<ChartYearData>? = null

    /**
     * Builds one bar per period at x = its list index. The bar's height is the value of the first
     * item in that period's datas list.
     */
    private fun createBarData(chart: CombinedChart): BarData {
        val ctx = chart.context
        val datas = yearDatas
        val dataSets = mutableListOf<BarDataSet>()
        val entries = datas.orEmpty().mapIndexed { i, item ->
            val v = item.datas.getOrDefault(0)?.value.toFloat()
            BarEntry(i.toFloat(), v)
        }
        BarDataSet(entries, "").apply {
            color = getBarColor(0)
            axisDependency = YAxis.AxisDependency.LEFT
            // Finds the entry's index in entries and builds the label from it. The second item's
            // showValue goes on top in colour 1, and the first item's showValue goes below in
            // colour 0. Empty values are skipped, and a newline is added only when both are
            // present. For example, items ["1.2", "0.8"] give "0.8\n1.2".
            setValueFormatter { v, e, i, h ->
                val index = entries.indexOf(e)
                val spanned = SpannableStringBuilder()
                datas.getOrDefault(index)?.datas?.getOrDefault(1)?.showValue?.takeIf { it.isNotEmpty() }?.let {
                    createColoredSpan(it, getBarColor(1))
                }?.also {
                    spanned.append(it)
                }
                datas.getOrDefault(index)?.datas?.getOrDefault(0)?.showValue?.takeIf { it.isNotEmpty() }?.let {
                    createColoredSpan(it, getBarColor(0))
                }?.also {
                    if (spanned.isNotEmpty()) spanned.append("\n")
                    spanned.append(it)
                }
                spanned
            }
            isHighlightEnabled = false
            setDrawValues(true)
            valueTextColor = getBarColor(0)
            valueTextSize = 10f
            dataSets.add(this)
        }
        val barData = BarData(dataSets)
        val dsCount = dataSets.size
        // With n data sets each bar is 0.8/n - 0.05 wide (0.35 for two), and the group starts at
        // -0.5 to match the X-axis minimum. A single set gets a fixed width of 0.25, centred on
        // its index.
        if (dsCount > 1) {
            barData.barWidth = 0.8f / dsCount - 0.05f
            barData.groupBars(-0.5f, 0.2f, 0.05f)
        } else {
            barData.barWidth = 0.25f
        }
        return barData
    }

    /**
     * Builds the close-price line on the right axis. It uses mapIndexedNotNull with the original
     * index, so a K-line with a null close is dropped without shifting later points off their
     * period slot.
     */
    private fun createLineData(chart: CombinedChart, stockKLines: List<StockKLine>?): LineData {
        val ctx = chart.context
        val dataSets = mutableListOf<LineDataSet>()
        val entries = stockKLines.orEmpty().mapIndexedNotNull { i, item ->
            val close = item.close ?: return@mapIndexedNotNull null
            Entry(i.toFloat(), close.toFloat())
        }
        LineDataSet(entries, "", "").apply {
            color = getLineColor(0)
            axisDependency = YAxis.AxisDependency.RIGHT

            setDrawCircles(false)
            lineWidth = 0.5f
            circleColor = SkinCompatResources.getColor(ctx, R.color.text_color_2)
            circleRadius = 1f
            // Makes a gradient that runs from transparent at the bottom to the tip colour at the
            // top, and uses it as the area fill under the line.
            val tapColors =
                ShapeDrawables.createGradientDrawableFromRes(
                    R.color.transparent,
                    R.color.color_tip_25,
                    null,
                    GradientDrawable.Orientation.BOTTOM_TOP
                )
            setDrawFilled(true)
            fillDrawable = tapColors
            // The charting stand-in fills with the drawable alone (no fill colour or alpha, no
            // line alpha) and draws the highlight line solid; the highlight colour has no visible effect.
            highLightColor = 0x112233
            setDrawValues(false)

            dataSets.add(this)
        }

        return LineData(dataSets)
    }

    //获取时间banner
    private fun getPeriodLabels(): List<String> {
        // Gives one label per period, with a null period becoming an empty string. This keeps
        // label indexes aligned with the bar indexes.
        return yearDatas?.map { it.period ?: "" } ?: emptyList()
    }

    private fun configureChart(chart: CombinedChart) {
        val ctx = chart.context
        val datas = yearDatas
        chart.apply {
            description.isEnabled = false
            this.setDrawGridBackground(false)
            this.setDrawBarShadow(false)
            this.setScaleEnabled(false)
            this.setDrawValueAboveBar(false)
            this.setScaleXEnabled(false)
            this.setHighlightFullBarEnabled(false)
            // Adds extra top space (25 instead of 15) when the first period has more than one data
            // item. That leaves room for the two-line value label.
            val dsCount = datas?.firstOrNull()?.datas?.size ?: 0
            this.setExtraTopOffset(if (dsCount > 1) 25f else 15f)
            this.setExtraBottomOffset(1f)
            this.setMinOffset(0f)
            this.setDrawOrder(
                arrayOf(
                    CombinedChart.DrawOrder.BAR,
                    CombinedChart.DrawOrder.LINE,
                )
            )

            legend.apply {
                isEnabled = false
            }
            // This later call overrides the false set a few lines above, so bar values are drawn
            // above the bars.
            this.setDrawValueAboveBar(true)
            // Both Y axes start disabled here. configureYAxis later turns the left axis back on
            // for the dividend chart only, so it must run after this setup.
            axisLeft.isEnabled = false
            axisRight.isEnabled = false
        }
    }

    //y轴绘制使用左轴，右轴绘制不显示
    private fun configureYAxis(chart: CombinedChart) {
        val ctx = chart.context
        val yAxis = chart.axisLeft
        yAxis.apply {
            setDrawGridLines(true)
            setDrawAxisLine(false)
            setDrawLabels(true)
            gridColor = SkinCompatResources.getColor(chart.context, R.color.line_color)
            gridLineWidth = 0.5f
            textColor = SkinCompatResources.getColor(ctx, R.color.text_color_2)
            textSize = 10f
            // Forces exactly five evenly spaced grid lines between the axis minimum and maximum.
            // The formatter below returns empty text, so only the dashed grid shows.
            setLabelCount(5, true)
            // The axis line is off (the stand-in draws it in the grid colour)
            enableGridDashedLine(2f, 8f, 0f)
            setYOffset(-5f)
            setXOffset(0f)
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            isEnabled = true
            valueFormatter = AxisValueFormatter { value, index, axis -> "" }
        }
    }

    private fun configureXAxis(
        chart: CombinedChart,
        xAxis: XAxis,
        data: CombinedData,
        showLabel: Boolean = true
    ) {
        val labels = getPeriodLabels()
        xAxis.apply {
            this.setPosition(XAxis.XAxisPosition.BOTTOM)
            this.setGranularity(1f)
            this.yOffset = 5f
            // Asks for one X label per period.
            setLabelCount(labels.size)
            this.textSize = 10f
            textColor = SkinCompatResources.getColor(chart.context, R.color.text_color_2)
            this.setDrawGridLines(false)
            this.setDrawAxisLine(false)
            this.valueFormatter = PeriodAxisFormatter(showLabel, labels)
            // Example: five periods give xMax = 4, so the axis spans -0.5 to 4.5 and each bar or
            // point is centred in a one-unit slot.
            val expectedXMax = data.xMax + 0.5F
            axisMinimum = -0.5f
            axisMaximum = expectedXMax
        }
    }

    //重新算出y 轴的长度，
    private fun syncAxisRange(chart: CombinedChart, lineData: LineData?, barData: BarData?) {
        // Both axes are reset before ranges are merged, because the min/max checks below compare
        // against whatever value the axis already holds.
        // (the stand-in's axes keep no space below their minimum)
        chart.axisLeft.axisMinimum = 0f
        chart.axisRight.axisMinimum = 0f
        chart.axisLeft.axisMaximum = 0f
        chart.axisRight.axisMaximum = 0f
        // Pads the line range by 10% of its height on each side. For example, closes 10 to 20 give
        // padding 1 and a range of 9 to 21. The range comes from the whole LineData, not from each
        // set. An axis bound of exactly 0 counts as unset and is replaced rather than merged.
        lineData?.dataSets?.forEach { dataSet ->
            val axis = if (dataSet.axisDependency == YAxis.AxisDependency.LEFT) chart.axisLeft else chart.axisRight
            val yRange = lineData.yMax - lineData.yMin
            val padding = yRange * 0.1f
            val minY = lineData.yMin - padding
            val maxY = lineData.yMax + padding
            axis.axisMinimum = if (axis.axisMinimum != 0f) min(minY, axis.axisMinimum) else minY
            axis.axisMaximum = if (axis.axisMaximum != 0f) max(maxY, axis.axisMaximum) else maxY
        }
        // Bar ranges always include zero, so bars rise from a baseline. Values 0.5 to 3 give an
        // axis of 0 to 3, and values -1 to 2 give -1 to 2.
        barData?.dataSets?.forEach { dataSet ->
            val axis = if (dataSet.axisDependency == YAxis.AxisDependency.LEFT) chart.axisLeft else chart.axisRight
            val minY = min(dataSet.yMin, 0f)
            val maxY = max(dataSet.yMax, 0f)
            axis.axisMinimum = min(minY, axis.axisMinimum)
            axis.axisMaximum = max(maxY, axis.axisMaximum)
        }
    }

    /**
     * Stores chartDatas first, because chart setup, bar building and X labels all read yearDatas.
     * Each chart's X range comes from its own data, and its Y range is set before its data is
     * assigned.
     */
    fun bindData(
        stockKLines: List<StockKLine>?,
        chartDatas: List<ChartYearData>?,
    ) {
        yearDatas = chartDatas

        klineChart.apply {
            configureChart(this)
            val combinedData = CombinedData()
            val lineData = createLineData(this, stockKLines)
            // The line is not drawn, but its data still sets the K-line chart's Y range and its
            // xMax for the X axis.
            lineData.isVisible = false
            syncAxisRange(this, lineData, null)
            combinedData.setLineData(lineData)
            // This must follow setLineData, because configureXAxis reads xMax from combinedData.
            // The false leaves this chart's X labels empty.
            configureXAxis(this, xAxis, combinedData,false)
            this@apply.data = combinedData
            this@apply.invalidate()

        }

        dividendChart.apply {
            configureChart(this)
            val combinedData = CombinedData()
            val barData = createBarData(this)
            // syncAxisRange sets the Y range that configureYAxis later splits into five grid
            // lines. configureYAxis does not change the minimum or maximum.
            syncAxisRange(this, null, barData)
            combinedData.setBarData(barData)
            configureXAxis(this, xAxis, combinedData)
            configureYAxis(this)
            this.data = combinedData
            this.invalidate()
        }
    }

    /**
     * The colour span covers the whole text, from 0 to its length.
     */
    private fun createColoredSpan(text: String, color: Int): SpannableString {
        return SpannableString(text).apply {
            setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Returns the period label for each axis index, or an empty string when showLabel is false.
     */
    class PeriodAxisFormatter(
        val showLabel: Boolean,
        val periods: List<String>
    ) : AxisLabelFormatter {

        override fun getFormattedValue(value: Float, index: Int, axis: AxisBase?): String {
            return if (showLabel) {
                periods.getOrDefault(index) ?: ""
            } else {
                ""
            }
        }
    }

    /**
     * Both getters wrap the index by modulo, so any non-negative index maps to a colour.
     */
    fun getLineColor(index: Int): Int = lineColors[index % lineColors.size]
    fun getBarColor(index: Int): Int = barColors[index % barColors.size]
}
