/*
 * Draws a company's revenue series on a CombinedChart: one bar per StockRevenue, optionally
 * stacked from the view model's sub items, with a year-on-year percent line on the right axis.
 * renderChart drives the flow in a fixed order: it stores the list in revenues, styles both Y
 * axes, builds line and bar data from revenues, fixes the axis ranges from both data sets, then
 * sets up the X axis from the combined data and redraws. Bar value labels and X axis labels share
 * shouldShowLabel, which thins labels to about five across the series. Subclasses can override the
 * data builders, axis setup, range calculation and right-axis test.
 */
package com.melritec.market.mvvm.ui.fragment

import android.graphics.DashPathEffect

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
import com.melritec.android.libui.charting.formatter.IValueFormatter
import com.melritec.android.libui.charting.utils.ViewPortHandler
import com.melritec.android.mdmarket.export.util.ChartColors
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.StockPieChartHelper
import com.melritec.market.mvvm.entity.StockRevenue
import com.melritec.market.mvvm.ui.widget.AxisLabelFormatter
import com.melritec.market.mvvm.viewmodel.StockDetailSegmentViewModel
import skin.support.content.res.SkinCompatResources
import kotlin.math.ceil


/**
 * 财报图表渲染器 - 柱状图与同比折线的组合图表
 */
open class StockRevenueChartRenderer(
    val chart: CombinedChart,
    val viewModel: StockDetailSegmentViewModel
) {

    /**
     * Set by renderChart before the data builders run; while it is null they return empty data.
     */
    protected var revenues: List<StockRevenue>? = null

    // 标签显示相关
    private val labelInterval = 5

    // 数值格式化
    private val valueFormatter = AxisValueFormatter { value, index, axis ->
        formatLeftAxisLabel(value, index, axis).toString()
    }

    // ========== 配置方法 ==========

    private fun styleYAxis(yAxis: YAxis) {
        // Shared by both Y axes; setLabelCount(5, true) forces exactly five evenly spaced labels
        // from the axis minimum to its maximum.
        val context = chart.context
        yAxis.setDrawGridLines(true)
        yAxis.setDrawAxisLine(false)
        yAxis.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        yAxis.setTextSize(10f)
        yAxis.setLabelCount(5, true)
        yAxis.setGridColor(SkinCompatResources.getColor(context, R.color.line_color))
        yAxis.setGridLineWidth(0.5f)
        yAxis.setYOffset(-5f)
        yAxis.setXOffset(0f)
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        yAxis.valueFormatter = valueFormatter
    }

    /**
     * Reads data.xMax, so the bar and line data must already be in the CombinedData passed in.
     */
    private fun setupXAxis(xAxis: XAxis, chartDataList: List<StockRevenue>, data: CombinedData) {
        // 提取 X 轴标签数据
        val xVals = ArrayList<String>(chartDataList.size)
        chartDataList.forEach { item ->
            xVals.add(item.report_txt.orEmpty())
        }

        // 设置位置和样式
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setGranularity(1f)
        xAxis.setYOffset(5f)
        // The label count equals the number of revenues, and the bar value formatter later reads
        // this value as the series length for shouldShowLabel.
        xAxis.labelCount = xVals.size
        xAxis.setTextSize(10f)
        xAxis.setTextColor(SkinCompatResources.getColor(chart.context, R.color.text_color_2))
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)

        // 设置自定义格式化器 - 精确控制每个标签的显示
        xAxis.valueFormatter = RevenueAxisFormatter(xVals, this)

        // 设置显示范围，留出边距确保第一个和最后一个标签可见
        val maxX = data.xMax
        // Bars sit at integer x positions, so half a slot of padding on each side keeps the outer
        // bars whole; for four revenues xMax is 3 and the axis runs from -0.5 to 3.5.
        xAxis.axisMinimum = -0.5f  // 留出左边距
        xAxis.axisMaximum = maxX + 0.5f  // 留出右边距
    }

    /**
     * 格式化轴标签，按是否为右轴区分格式
     */
    private fun formatLeftAxisLabel(value: Float, entryIndex: Int, axis: AxisBase): CharSequence {
        // One formatter serves both Y axes and the value labels; the isRight flag passed to
        // formatValue is what makes right-axis text differ.
        val isRight = isRightAxis(axis)
        return StockPieChartHelper.formatValue(value.toString(), isRight)
    }

    // ========== 自定义 X 轴格式化器 ==========

    private class RevenueAxisFormatter(
        private val labels: List<String>,
        private val renderer: StockRevenueChartRenderer
    ) : AxisLabelFormatter {

        /**
         * Returns the label for every index, unlike getFormattedValue below, which also applies
         * the shouldShowLabel thinning.
         */
        override fun formatAxisLabel(value: Float, index: Int, axis: AxisBase?): String {
            val idx = value.toInt()

            return if (idx < labels.size) {
                labels.getOrDefault(idx) ?: ""
            } else {
                ""
            }
        }

        /**
         * value is truncated to an int slot index, so -0.5 at the left padding becomes 0.
         */
        override fun getFormattedValue(value: Float, index: Int, axis: AxisBase?): String {
            val idx = value.toInt()

            return if (idx < labels.size && renderer.shouldShowLabel(labels.size, idx)) {
                labels.getOrDefault(idx) ?: ""
            } else {
                ""
            }
        }
    }

    // ========== 数据格式化和解析 ==========

    /**
     * 按右轴格式化折线数值标签
     */
    private fun formatRightAxisLabel(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): CharSequence {
        // Routes line values through the shared formatter with the right axis, so they get
        // right-axis formatting; the entry and viewport are ignored.
        val rightAxis = chart.axisRight
        return valueFormatter.getFormattedValue(value, -1, rightAxis)
    }

    /**
     * 判断是否为右轴，子类可重写
     */
    protected open fun isRightAxis(axis: AxisBase): Boolean {
        // Decides right-axis formatting by comparing the axis with the chart's own right axis.
        return axis == chart.axisRight
    }

    protected fun parsePercent(value: String?): Float {
        if (value == null) {
            return 0f
        }
        // Percent strings are turned into fractions, so "12.5" becomes 0.125; a null string gives
        // 0.
        return value.toFloat() / 100f
    }

    protected fun parseValue(value: String?): Float {
        if (value == null) {
            return 0f
        }
        return value.toFloat()
    }

    // ========== 子类可扩展的数据构建方法 ==========

    /**
     * 构建柱状图数据 - 子类可重写以自定义颜色等
     */
    protected open fun buildBarData(): BarData {
        val context = chart.context
        // Builds a single bar set with one entry per revenue at x equal to its list position.
        val chartDataList = revenues ?: return BarData()

        val barEntries = ArrayList<BarDataSet>()
        val values = ArrayList<BarEntry>()
        var index = 0

        chartDataList.forEach { item ->
            val xIndex = index++
            val tempValue = ArrayList<Float>()
            // The entry's y values are the parsed values of the view model's sub items for that
            // revenue, and several values make it a stacked bar; when getItemsOf returns null the
            // entry gets an empty value array.
            val items = viewModel.getItemsOf(item)
            items?.forEach { sub ->
                tempValue.add(parseValue(sub.value))
            }
            values.add(BarEntry(xIndex.toFloat(), tempValue.toFloatArray()))
        }

        val set1 = BarDataSet(values, "")
        // With a selected item the whole set takes the single color from getSelectedIndex();
        // otherwise each stack segment takes a color from the getSelectedIndexes() list.
        if (viewModel.hasSelectedItem()) {
            set1.setColor(viewModel.getSelectedIndex())
        } else {
            set1.colors = viewModel.getSelectedIndexes()
        }
        set1.axisDependency = YAxis.AxisDependency.LEFT

        set1.setHighLightColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        set1.setHighLightAlpha(12)
        set1.setHighlightEnabled(true)
        set1.setValueTextSize(10f)
        set1.setValueTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        set1.valueFormatter = (object : IValueFormatter {
            override fun getFormattedValue(value: Float, entry: Entry, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): CharSequence {
                return this.getFormattedValueByIndex(value, entry, 0, dataSetIndex, viewPortHandler)
            }

            override fun getFormattedValueByIndex(value: Float, entry: Entry?, entryIndex: Int, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): CharSequence {
                if (entry == null) return ""
                // 使用 labelInterval，每隔几个显示一个标签
                if (!shouldShowLabel(chart.xAxis.labelCount, entry.x.toInt())) return ""
                val barEntry = entry as BarEntry
                val floats = barEntry.yVals
                val count = floats?.size ?: 0
                // For a stacked bar only the top segment is labeled, and it shows the stack total:
                // yVals [2, 3, 5] put "10" above the third segment and nothing on the others.
                return if (count > 1) {
                    // 堆叠柱状图：只在最上面的堆叠段显示总值
                    if (entryIndex == count - 1) {
                        valueFormatter.getFormattedValue(barEntry.yVals.sum(), -1, chart.axisLeft)
                    } else ""
                } else {
                    valueFormatter.getFormattedValue(value, -1, chart.axisLeft)
                }
            }
        })
        // Value labels are drawn only when there are at most five bars.
        set1.setDrawValues(values.size <= 5)
        barEntries.add(set1)

        val data = BarData(barEntries)
        val first = barEntries.firstOrNull()
        val dataSetNumber = first?.entryCount ?: 0
        // Width is in x-axis units, one unit per slot: five or more bars get 0.45, and fewer get
        // 0.085 each, so four bars are 0.34 wide and one bar 0.085.
        val barWidth = if (dataSetNumber >= 5) 0.45f else dataSetNumber * 0.085f
        data.barWidth = barWidth

        return data
    }

    /**
     * 构建折线图数据 - 子类可重写
     */
    protected open fun buildLineData(): LineData {
        val rightDataSets = ArrayList<LineDataSet>()
        // Produces one right-axis line set whose points sit at the same x positions as the bars.
        val chartDataList = revenues ?: return LineData()

        val values = ArrayList<Entry>()
        var c = 0

        chartDataList.forEach { item ->
            val pos = c.toFloat()

            // With a selected item the line follows that item's first sub-item yoy; otherwise it
            // follows the revenue's own yoy.
            val yoy = if (viewModel.hasSelectedItem()) {
                val items = viewModel.getItemsOf(item)
                items?.firstOrNull()?.yoy
            } else {
                item.yoy
            }
            // A null or empty yoy skips the point but the counter still advances, so later points
            // stay aligned with their bars and the line has a gap.
            if (!yoy.isNullOrEmpty()) {
                val parsePercent = parsePercent(yoy)
                values.add(Entry(pos, parsePercent))
            }
            c++
        }

        val set = LineDataSet(values, "", "")
        set.axisDependency = YAxis.AxisDependency.RIGHT
        set.setDrawHorizontalHighlightIndicator(false)
        set.setHighlightEnabled(false)
        set.setLineWidth(1f)
        set.setColor(ChartColors.getLineColor(0))
        set.setCircleHoleColor(ChartColors.getLineColor(0))
        set.setCircleHoleRadius(2f)
        set.setCircleRadius(3f)
        set.setCircleColor(SkinCompatResources.getColor(chart.context, R.color.front_bg_color_1))
        set.disableDashedLine()
        set.setDrawValues(false)
        set.setValueTextColor(SkinCompatResources.getColor(chart.context, R.color.text_color_1))
        // Values are not drawn here, but a formatter is still attached so line values format with
        // the right-axis rule.
        set.valueFormatter = IValueFormatter(this::formatRightAxisLabel)
        rightDataSets.add(set)

        return LineData(rightDataSets)
    }

    /**
     * 设置左轴 - 子类可重写
     */
    protected open fun setupLeftAxis() {
        val leftAxis = chart.axisLeft
        leftAxis.isEnabled = true
        styleYAxis(leftAxis)
    }

    /**
     * 设置右轴 - 子类可重写
     */
    protected open fun setupRightAxis() {
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = true
        styleYAxis(rightAxis)
        // The right axis reuses the shared style and then turns setDrawGridLines off, unlike the left axis.
        rightAxis.setDrawGridLines(false)
    }

    /**
     * 调整轴范围 - 可在子类中重写以自定义范围计算
     */
    protected open fun adjustAxisRanges(lineData: LineData, barData: BarData) {
        // 重置轴范围
        chart.axisLeft.axisMinimum = 0f
        // Zero acts as the "not yet set" marker in the line pass below, so both axes start from
        // 0..0.
        chart.axisLeft.axisMaximum = 0f
        chart.axisRight.axisMinimum = 0f
        chart.axisRight.axisMaximum = 0f

        // 计算轴范围
        lineData.dataSets?.forEach { dataSet ->
            val axis = if (dataSet.axisDependency == YAxis.AxisDependency.LEFT) chart.axisLeft else chart.axisRight
            // The line range is padded by 10% of its spread on each side: yoy from -0.1 to 0.3
            // gives a range of 0.4 and bounds -0.14 to 0.34.
            val range = lineData.yMax - lineData.yMin
            var min = lineData.yMin - (range * 0.1f)
            var max = lineData.yMax + (range * 0.1f)

            // A bound already set by an earlier set is only widened, never narrowed; a bound of
            // exactly zero counts as unset and is replaced.
            if (axis.axisMinimum != 0f) {
                min = min.coerceAtMost(axis.axisMinimum)
            }
            axis.setAxisMinimum(min)

            if (axis.axisMaximum != 0f) {
                max = max.coerceAtLeast(axis.axisMaximum)
            }
            axis.setAxisMaximum(max)
        }

        barData.dataSets?.forEach { dataSet ->
            val axis = if (dataSet.axisDependency == YAxis.AxisDependency.LEFT) chart.axisLeft else chart.axisRight
            val range = barData.yMax - barData.yMin
            // Bar bounds always include zero, so bars grow from the baseline: values from 3 to 10
            // give 0 to 10 on their axis.
            val min = barData.yMin.coerceAtMost(0f)
            val max = barData.yMax.coerceAtLeast(0f)

            // The bar bounds are merged with whatever the line pass left on the same axis, so the
            // result covers both data sets.
            axis.setAxisMinimum(min.coerceAtMost(axis.axisMinimum))
            axis.setAxisMaximum(max.coerceAtLeast(axis.axisMaximum))
        }
    }

    // ========== 公开接口 ==========

    fun renderChart(chartDataList: List<StockRevenue>?) {
        // A null list leaves the chart as it was drawn before; any other list replaces revenues
        // before the builders read it.
        if (chartDataList == null) return

        val context = chart.context
        revenues = chartDataList

        // 配置图表
        chart.description.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.setScaleEnabled(false)
        chart.setDrawValueAboveBar(true)
        chart.setForceDrawValueAboveBar(true)
        chart.setScaleXEnabled(false)
        chart.setHighlightFullBarEnabled(false)
        chart.setExtraTopOffset(20f)
        chart.setExtraBottomOffset(1f)
        chart.setMinOffset(0f)
        // Bars are drawn first so the yoy line is painted over them.
        chart.setDrawOrder(arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE))
        chart.legend.isEnabled = false

        // 配置左轴和右轴
        setupLeftAxis()
        setupRightAxis()

        // 构建数据
        val data = CombinedData()
        // Both builders read revenues, and their results must exist before adjustAxisRanges and
        // setupXAxis use them.
        val lineData = buildLineData()
        val barData = buildBarData()

        // 调整轴范围
        adjustAxisRanges(lineData, barData)

        // 处理零线显示
        val leftAxis = chart.axisLeft
        val dataSets = barData.dataSets
        val anyDataSets = dataSets.any { it.isStacked }
        // A dashed zero line is drawn only for stacked bars whose left axis reaches below zero, to
        // mark the baseline between negative and positive segments.
        if (anyDataSets && chart.axisLeft.axisMinimum < 0f) {
            // Dash and gap are both 4dp long.
            val lineLength = 4.dpToPx().toFloat()
            leftAxis.setDrawZeroLine(true)
            leftAxis.setZeroLineColor(SkinCompatResources.getColor(context, R.color.text_color_2))
            leftAxis.setZeroLineDashPathEffect(DashPathEffect(floatArrayOf(lineLength, lineLength), 0f))
        } else {
            leftAxis.setDrawZeroLine(false)
        }

        // 设置数据
        data.setData(lineData)
        // Both data sets go into the CombinedData before setupXAxis reads its xMax.
        data.setData(barData)

        val xAxis = chart.xAxis
        setupXAxis(xAxis, chartDataList, data)

        chart.setData(data)
        // Data goes into the chart only after every axis is configured, and invalidate triggers
        // the redraw.
        chart.invalidate()
    }

    // ========== 辅助方法 ==========

    protected fun shouldShowLabel(labelSize: Int, index: Int): Boolean {
        // 根据标签总数和间隔，决定是否显示该标签
        val interval = ceil(labelSize * 1.0 / labelInterval).toInt()
        // interval is ceil(labelSize / 5), so about five labels show: with 10 labels the interval
        // is 2 and 9 % 2 is not 0, so indices 0, 2, 4, 6, 8 show. With 7 labels the interval is
        // also 2 but 6 % 2 == 0, so the pattern shifts to indices 1, 3, 5 and index 0 is hidden
        // because -1 % 2 is -1 in Kotlin.
        return if ((labelSize - 1) % interval == 0) {
            // 能整除时，从第二个标签开始按间隔显示
            (index - 1) % interval == 0
        } else {
            // 否则按间隔显示
            index % interval == 0
        }
    }
}
