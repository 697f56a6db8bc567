/*
 * Builds a CombinedChart display from a ChartData payload. bind applies chart options, sets up
 * both Y axes, builds the line sets plus either plain and stacked bars or a single range bar, fits
 * the axis ranges, sets the X labels and then records legend indicators. Items of type 1 become
 * bars and type 2 become lines, and use_left_y_axis == 2 sends an item to the right axis. The
 * stored payload is read later by the Y-axis formatter, and the indicator list is read through
 * getIndicators once bind has run. The X axis labels and the bar value labels both use
 * isLabelVisible to thin labels to about labelInterval steps.
 */
package com.melritec.market.mvvm.ui.widget

import android.graphics.Color
import android.graphics.DashPathEffect
import android.text.TextUtils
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
import com.melritec.android.libui.charting.data.RangeBarData
import com.melritec.android.libui.charting.formatter.AxisValueFormatter
import com.melritec.android.libui.charting.formatter.IValueFormatter
import com.melritec.android.libui.charting.utils.ViewPortHandler
import com.melritec.common.kotlin.extends_.appendItem
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.kotlin.extends_.toPercentString
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvvm.entity.ChartData
import com.melritec.market.mvvm.entity.ChartItem
import com.melritec.market.mvvm.entity.IndicatorEntity
import com.melritec.market.mvvm.entity.XAxisStyle
import com.melritec.market.mvvm.viewmodel.StockDetailDeepDataChartViewModule
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 封装 CombinedChart 的图表配置逻辑，不含任何业务表格渲染逻辑。
 */
class DeepDataChartRenderer(
    val chart: CombinedChart,
    var markerAutoHide: Boolean = true
) {

    /**
     * Holds the last bound payload, and valueFormatter reads its axis value styles each time
     * labels are formatted. It is null until bind runs, and each bind replaces it.
     */
    private var chartData: ChartData? = null

    // ---- 颜色常量 ----
    // color_map 映射：line = color_gold_100(楼黄)/color_pink_90(粉)/color_blue_purple_100(蓝紫)
    //                bar  = common_color_new_brand(主色)/color_sky_blue_90/color_green_60
    private val lineColors = intArrayOf(
        SkinCompatResources.getColor(chart.context, R.color.color_gold_100),        // 楼黄
        SkinCompatResources.getColor(chart.context, R.color.color_pink_90),         // 粉
        SkinCompatResources.getColor(chart.context, R.color.color_blue_purple_100), // 蓝紫
        SkinCompatResources.getColor(chart.context, R.color.common_color_new_brand), // 主色
        SkinCompatResources.getColor(chart.context, R.color.color_sky_blue_90),      // 天蓝
        SkinCompatResources.getColor(chart.context, R.color.color_green_60)          // 绿色
    )
    /**
     * Fallback colors for unstacked bars, picked by the bar's position among unstacked items when
     * its own color string fails to parse. Like the line palette above, these are resolved once
     * through the skin when the renderer is built.
     */
    private val barColors = intArrayOf(
        SkinCompatResources.getColor(chart.context, R.color.common_color_new_brand), // 主色
        SkinCompatResources.getColor(chart.context, R.color.color_sky_blue_90),      // 天蓝
        SkinCompatResources.getColor(chart.context, R.color.color_green_60),         // 绿色
        SkinCompatResources.getColor(chart.context, R.color.color_blue_purple_100),  // 蓝紫
        SkinCompatResources.getColor(chart.context, R.color.brand_60),               // 品牌60%
        SkinCompatResources.getColor(chart.context, R.color.brand_40)   // 品牌40%
    )
    /**
     * Fallback colors for stack segments and the range bar. For stacks the index comes from one
     * counter that runs across all stack groups.
     */
    private val stackColors = intArrayOf(
        SkinCompatResources.getColor(chart.context, R.color.common_color_new_brand), // 主色
        SkinCompatResources.getColor(chart.context, R.color.color_sky_blue_90),      // 天蓝
        SkinCompatResources.getColor(chart.context, R.color.color_green_60),         // 绿色
        SkinCompatResources.getColor(chart.context, R.color.color_gold_100),         // 楼黄
        SkinCompatResources.getColor(chart.context, R.color.color_pink_90),          // 粉
        SkinCompatResources.getColor(chart.context, R.color.color_blue_purple_100)   // 蓝紫
    )

    /**
     * Legend entries from the last bind, with bars or the range bar first and lines after. It
     * stays null before any bind.
     */
    private var indicators: List<IndicatorEntity>? = null

    // ========================
    // 公开方法：绑定数据
    // ========================
    fun bind(chartData: ChartData) {
        // Every call rebuilds the axes, data and indicators from the given payload, so bind can be
        // called again with new data.
        val context = chart.context
        this.chartData = chartData
        chart.description.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.setScaleEnabled(false)
        chart.setDrawValueAboveBar(false)
        chart.setScaleXEnabled(false)
        chart.setHighlightFullBarEnabled(false)
        chart.setHighlightFullBarEnabled(false)
        // 给顶部/底部留出 label 空间
        chart.setExtraTopOffset(20f)
        chart.setExtraBottomOffset(1f)
        // 最小偏移为 0
        chart.setMinOffset(0f)
        // 绘制顺序：柱状 → 区间柱 → 线
        chart.setDrawOrder(
            arrayOf(
                CombinedChart.DrawOrder.BAR,
                CombinedChart.DrawOrder.RANGE_BAR,
                CombinedChart.DrawOrder.LINE
            )
        )

        // 配置图例
        val legend = chart.legend
        legend.isEnabled = false

        // This later call overrides the false set above, so bar values, when they are drawn, sit
        // above their bars.
        chart.setDrawValueAboveBar(true)
        // The marker gets both the payload and this renderer, and a new one is set on each bind.
        chart.setMarker(MarkerViewCustom(chart.context, chartData, this).apply {
            setChartView(chart)
        })

        // --- 左右轴共用的基础配置 ---
        configureLeftAxis(chartData)
        configureRightAxis(chartData)

        // 若存在区间柱则优先用 rangeBarData，否则用普通堆叠 barData
        val hasRangeBar = chartData.items?.filter { it.type == 1 && it.key_data?.is_range == true }?.isNotEmpty() == true
        // One range item switches the chart to range mode. Ordinary bars are then not built at
        // all, only the first range item is drawn, and lines may show value labels.
        val lineData = buildLineData(chartData, hasRangeBar)
        val barData = if (!hasRangeBar) buildBarData(chartData) else BarData()
        val rangeBarData = if (hasRangeBar) buildRangeBarData(chartData) else RangeBarData()

        // With any bar set present, line highlighting is turned off so touches highlight bars.
        if (barData.dataSetCount > 0 || rangeBarData.dataSetCount > 0) {
            lineData.setHighlightEnabled(false)
        }

        // 动态调整轴范围
        adjustAxisRange(lineData, barData, rangeBarData)

        // 判断是否单根堆叠柱：barSets 中有 stack 型柱（isStacked=true）
        val hasSingleStackBar = barData.dataSets.any { it.isStacked }
        // These reads depend on adjustAxisRange having just run. The dashed zero line is then
        // configured on the left axis only, whichever axis went below zero.
        val isLeftNeedStroke = chart.getAxisLeft().axisMinimum < 0
        val isRightNeedStroke = chart.getAxisRight().axisMinimum < 0

        if (hasSingleStackBar && (isLeftNeedStroke || isRightNeedStroke) && !hasRangeBar) {
            // 计算自定义虚线 dash 间隔/长度
            val intervalX: Float = 4.toPx().toFloat()
            val dashLength: Float = 4.toPx().toFloat()
            chart.getAxisLeft().apply {
                setDrawZeroLine(true)
                setZeroLineColor(SkinCompatResources.getColor(context, R.color.text_color_2))
                setZeroLineDashPathEffect(DashPathEffect(floatArrayOf(dashLength, intervalX), 0f))
            }
        }

        // An empty BarData or RangeBarData is still set, so the kind that is not used simply draws
        // nothing.
        val combinedData = CombinedData()
        combinedData.setData(lineData)
        combinedData.setData(barData)
        combinedData.setData(rangeBarData)

        // X 轴
        configureXAxis(chart.getXAxis(), chartData, combinedData)

        // The X axis is configured before this call because its maximum comes from
        // combinedData.xMax.
        chart.setData(combinedData)
        chart.invalidate()
        // 收集图例指标
        if (hasRangeBar) {
            // Indicators are read from the data sets just built, so their colors and labels match
            // what this bind draws.
            collectRangeBarIndicators(lineData, rangeBarData)
        } else {
            collectBarIndicators(lineData, barData)
        }
    }

    fun getIndicators(): List<IndicatorEntity>? {
        return indicators
    }

    // ========================
    // 单根堆叠柱标签过滤
    // ========================

    /**
     * 根据 label 总数和标签索引，计算是否需要显示当前标签
     */
    private fun isLabelVisible(labelSize: Int, index: Int): Boolean {
        // For example, 23 labels give ceil(23 / 5) = 5, so indices 0, 5, 10, 15 and 20 are shown.
        val interval = kotlin.math.ceil(labelSize * 1.0 / labelInterval).toInt()
        // When the last index already falls on a step, plain index steps show both the first and
        // the last label. Example with 12 labels: (12 - 1) % 3 is 2, so indices 0, 3, 6 and 9 are
        // shown.
        val lastIndexVisible = (labelSize - 1) % interval == 0
        return if (lastIndexVisible)
            index % interval == 0
        else
            index % interval == 0
    }

    // ========================
    // Y 轴 valueFormatter
    // ========================
    val valueFormatter = AxisValueFormatter { value: Float, index: Int, axis: AxisBase? ->
        // valueStyle = left_y_axis_value_style / right_y_axis_value_style，为 3 时显示百分号
        val valueStyle: Int? = when (axis) {
            // The axis being formatted is matched against the chart's two axes, and any other axis
            // gets no style.
            chart.getAxisLeft() -> chartData?.left_y_axis_value_style
            chart.getAxisRight() -> chartData?.right_y_axis_value_style
            else -> null
        }
        // Only style 3 adds a percent sign. Every other style goes through
        // NumberUtils.formatDecimal, and 0 prints as "0".
        val isPercentSuffix = valueStyle == 3
        ValueFormatter.formatValue(value.toString(), isPercentSuffix)
    }

    // ========================
    // 柱形 IDataSet
    // ========================
    private fun buildBarData(chartData: ChartData): BarData {
        val context = chart.context
        val barSets = mutableListOf<BarDataSet>()

        // A null or empty stack keeps an item as its own bar set. Items with the same stack string
        // are merged into one stacked set.
        val barItems = chartData.items?.filter { it.type == 1 }

        // 按 stack id 分组：有 stack 字段的归入同组（多色簇），无 stack 的各自独立
        val stackGroups: MutableMap<String, MutableList<ChartItem>> = mutableMapOf()
        val singleBarItems = barItems?.filter { it.stack.isNullOrEmpty() }
        val stackedItems = barItems?.filter { !it.stack.isNullOrEmpty() }

        stackedItems?.forEach { chartItem ->
            val stackKey = chartItem.stack?.toString() ?: ""
            // Items collect per stack string in input order, and that order later fixes the
            // segment order and the color order within the entry.
            if (stackGroups[stackKey]?.isNotEmpty() == true) {
                stackGroups[stackKey] = stackGroups[stackKey]!!.appendItem(chartItem).toMutableList()
            } else {
                stackGroups[stackKey] = mutableListOf(chartItem)
            }
        }

        // Shared by all stack groups and incremented once per stacked item. The unstacked bars
        // instead use their own position for the bar palette.
        var colorIndex = 0
        // --- 普通单色柱 ---
        singleBarItems?.forEachIndexed { index, chartItem ->
            val entries = mutableListOf<BarEntry>()
            // Each value becomes an entry at x equal to its index. A null value parses to 0, so a
            // zero-height bar keeps the slot.
            chartItem.values?.forEachIndexed { i, value ->
                val v = parseValue(value?.value)
                entries.add(BarEntry(i.toFloat(), v))
            }
            val dataSet = BarDataSet(entries, chartItem.title)
            dataSet.label = chartItem.title
            dataSet.setDescription(chartItem.description)
            dataSet.setColor(getBarColor(chartItem.style?.color, index))
            // Any value other than 2, including null, keeps the set on the left axis, and the same
            // rule is used for lines and range bars.
            dataSet.axisDependency = (if (chartItem.use_left_y_axis == 2) YAxis.AxisDependency.RIGHT else YAxis.AxisDependency.LEFT)
            dataSet.setHighLightColor(SkinCompatResources.getColor(context, R.color.tag_bg_color))
            dataSet.setHighLightAlpha(255)
            dataSet.setDrawValues(false)
            dataSet.setValueTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
            dataSet.setValueTextSize(10f)
            // Labels pass through formatBarLabel, which thins them like the X axis and formats
            // them with the owning axis's value style.
            dataSet.valueFormatter = IValueFormatter { value, entry, dataSetIndex, viewPortHandler ->
                formatBarLabel(chartItem, value, entry, dataSetIndex, viewPortHandler)
            }
            barSets.add(dataSet)
        }

        // Any line item counts as existing labels here.
        val hasExistingBarLabels = run {
            val items = chartData.items ?: return@run false
            items.any { it.type == 2 }
        }
        // Bar values are shown only when the chart has exactly one unstacked bar set, no stack
        // groups and no line items.
        if (!hasExistingBarLabels && barSets.size == 1 && stackGroups.isEmpty()) {
            barSets.first().setDrawValues(true)
        }

        // --- 堆叠柱（多色簇）---
        // 序列取自 stack id 分组，每组内的 items 对应各色，共用根据索引取颜色
        stackGroups.forEach { (stackName, chartItems) ->
            val stackEntries = mutableListOf<BarEntry>()
            // 假设所有 item 的 values.size 一致
            val totalPoints = chartItems.firstOrNull()?.values?.size ?: 0
            // The first item's value count sets the number of entries, and each later item
            // contributes one segment per index.
            for (i in 0 until totalPoints) {
                // For example, two items holding 3 and 5 at index 0 produce an entry at x = 0 with
                // segments [3, 5]. A null value counts as 0.
                val segments = chartItems.map { item ->
                    val v = item.values?.getOrDefault(i)?.value
                    parseValue(v)
                }
                stackEntries.add(BarEntry(i.toFloat(), segments.toFloatArray()))
            }
            val dataSet = BarDataSet(stackEntries, stackName)
            dataSet.setStackLabels(chartItems.map { it.title ?: "" }.toTypedArray())

           // A group with a single item takes that item's title as the set label instead of the
           // stack id.
           if(dataSet.stackLabels?.size==1){
               dataSet.label = dataSet.stackLabels.first()
           }
            dataSet.setStackDescriptions(chartItems.map { it.description ?: "" }.toTypedArray())
            // For example, two groups of two items whose colors fail to parse get stack colors 0,
            // 1 and then 2, 3.
            dataSet.colors = chartItems.map {  getStackColor(it.style?.color, colorIndex++) }
            dataSet.axisDependency = (if (chartItems.firstOrNull()?.use_left_y_axis == 2) YAxis.AxisDependency.RIGHT else YAxis.AxisDependency.LEFT)
            dataSet.setHighLightColor(SkinCompatResources.getColor(context, R.color.tag_bg_color))
            dataSet.setHighLightAlpha(255)
            dataSet.setDrawValues(false)

            barSets.add(dataSet)
        }

        val barData = BarData(barSets)
        val total = barSets.size
        if(total>1){
            // For example, with 3 sets each bar is 0.8 / 3 - 0.05 ≈ 0.217 wide. The group space
            // plus three bars and three bar spaces then sums to 0.2 + 3 × (0.217 + 0.05) ≈ 1.0,
            // one x unit per group starting at -0.5.
            barData.barWidth = 0.8f / total - 0.05f
            barData.groupBars(-0.5f, 0.2f, 0.05f)
        }else{
            // 根据实际数据点数控制柱宽，5 个及以上为 0.45
            val barCount = barSets.firstOrNull()?.entryCount ?: 0
            // For example, 3 points give 3 × 0.085 = 0.255, 5 or more give 0.45, and no points
            // give 0.
            val maxBarWidth = when {
                barCount >= 5 -> 0.45f
                else -> barCount * 0.085f
            }
            barData.barWidth = maxBarWidth
        }
        return barData
    }

    // ========================
    // 折线 LineDataSet
    // ========================
    private fun buildLineData(chartData: ChartData, rangeBar: Boolean): LineData {
        val lineSets = mutableListOf<LineDataSet>()

        // Only type 2 items become lines, and each is colored by its position among line items
        // when its own color fails to parse.
        val lineItems = chartData.items?.filter { it.type == 2 }
        lineItems?.forEachIndexed { index, chartItem ->
            val entries = mutableListOf<Entry>()
            // Null values are skipped rather than plotted as 0, so a line can have fewer entries
            // than its item has values.
            chartItem.values?.forEachIndexed { i, value ->
                // x 取数组下标 i
                value?.value?.let { entries.add(Entry(i.toFloat(), parseValue(it))) }
            }
            val dataSet = LineDataSet(entries, chartItem.title, chartItem.description)
            dataSet.axisDependency = (if (chartItem.use_left_y_axis == 2) YAxis.AxisDependency.RIGHT else YAxis.AxisDependency.LEFT)
            dataSet.setDrawHorizontalHighlightIndicator(false)
            dataSet.setHighlightLineWidth(0.5f)
            dataSet.setHighLightColor(SkinCompatResources.getColor(chart.context, R.color.text_color_2))

            // A missing line width gives 0.
            val lineWidth = chartItem.style?.line_width?.toFloat() ?: 0f
            dataSet.setLineWidth(lineWidth)
            dataSet.setColor(getLineColor(chartItem.style?.color, index))

            val pointSize = chartItem.style?.point_symbol_size?.toFloat() ?: 0f
            // A positive point size fills the hole with the line color at that radius. Otherwise
            // the hole radius is 0.
            if (pointSize > 0) {
                dataSet.setCircleHoleColor(getLineColor(chartItem.style?.color, index))
                dataSet.setCircleHoleRadius(pointSize)
            } else {
                dataSet.setCircleHoleColor(0x112233)
                dataSet.setCircleHoleRadius(0f)
            }

            val pointBorderWidth = chartItem.style?.point_border_width?.toFloat() ?: 0f
            if (pointBorderWidth > 0) {
                // The outer circle is the point size plus the border width, so a size of 3 with a
                // border of 1 gives radius 4 and a 1-wide ring. With no border color it uses
                // front_bg_color_1.
                dataSet.setCircleRadius(pointSize+pointBorderWidth)
                val pointBorderColor = chartItem.style?.point_border_color
                if (!pointBorderColor.isNullOrEmpty()) {
                    dataSet.setCircleColor(getLineColor(pointBorderColor, index))
                } else {
                    dataSet.setCircleColor(SkinCompatResources.getColor(chart.context, R.color.front_bg_color_1))
                }
            } else {
                dataSet.setCircleRadius(0f)
                dataSet.setCircleColor(0x112233)
            }

            // "dashed" uses 10-unit dashes with 10-unit gaps.
            if (chartItem.style?.line_type == "dashed") {
                dataSet.enableDashedLine(10f, 10f, 0f)
            } else {
                dataSet.disableDashedLine()
            }
            // "none" hides the line itself with zero width and a transparent color, which leaves
            // only the circles and value labels.
            if (chartItem.style?.line_type == "none") {
                dataSet.setLineWidth(0f)
                dataSet.setColor(SkinCompatResources.getColor(chart.context, R.color.transparent))
            }

            // Line value labels appear only in range mode, and there only when label_hide isn't
            // true.
            val showLabel = rangeBar && (chartItem.style?.label_hide != true)
            dataSet.setDrawValues(showLabel)
            dataSet.setValueTextColor(SkinCompatResources.getColor(chart.context, R.color.text_color_1))
            dataSet.valueFormatter = IValueFormatter { value, entry, dataSetIndex, viewPortHandler ->
                formatLineLabel(chartItem, value, entry, dataSetIndex, viewPortHandler)
            }
            lineSets.add(dataSet)
        }
        return LineData(lineSets)
    }

    // ========================
    // 区间柱 RangeBarData（rangeBar 模式下使用）
    // ========================
    private fun buildRangeBarData(chartData: ChartData): RangeBarData {
        val rangeSets = mutableListOf<BarDataSet>()
        val context = chart.context

        // 取第一个区间柱 item
        val rangeItem = chartData.items?.filter { it.type == 1 && it.key_data?.is_range == true }?.getOrDefault(0) ?: return RangeBarData(rangeSets)

        // y 起点 = value, y 终点 = valueCeiling
        val entries = mutableListOf<BarEntry>()
        // Each entry holds two values, the start value and the ceiling value. When no range item
        // exists, the method has already returned an empty RangeBarData.
        val count = rangeItem.values?.size ?: 0
        for (i in 0 until count) {
            val value = rangeItem.values?.getOrDefault(i)
            val vals = mutableListOf<Float>()
            val dataVal = parseValue(value?.value)
            var ceilingVal = parseValue(value?.value_ceiling)
            vals.add(dataVal)

            // 当 ceiling-data 差值不足 6% 时，强制显示最小高度
            val diff = abs(ceilingVal - dataVal)
            // For example, a value of 100 with a ceiling of 102 has a gap of 2, which is under 6,
            // so the ceiling becomes 106. A value of 0 never triggers this, because the minimum
            // gap is then 0.
            val minDiff = abs(0.06f * dataVal)
            if (diff < minDiff) {
                ceilingVal = dataVal + 0.06f * dataVal
            }
            vals.add(ceilingVal)
            entries.add(BarEntry(i.toFloat(), vals.toFloatArray()))
        }

        // The set label starts empty and is replaced by the item's title just below.
        val dataSet = BarDataSet(entries, "")
        dataSet.setStackLabels(mutableListOf(rangeItem.title ?: "").toTypedArray())
        if(dataSet.stackLabels?.size==1){
            dataSet.label = dataSet.stackLabels.firstOrNull()?:""
        }
        dataSet.setStackDescriptions(mutableListOf(rangeItem.description ?: "").toTypedArray())
        dataSet.setColor(getStackColor(rangeItem.style?.color, 0))
        dataSet.axisDependency = (if (rangeItem.use_left_y_axis == 2) YAxis.AxisDependency.RIGHT else YAxis.AxisDependency.LEFT)
        dataSet.setHighLightColor(SkinCompatResources.getColor(context, R.color.tag_bg_color))
        dataSet.setHighLightAlpha(255)
        dataSet.setDrawValues(false)
        rangeSets.add(dataSet)

        return RangeBarData(rangeSets).apply {
            // The fixed 0.45 width equals the width a lone bar set gets with five or more points.
            barWidth = 0.45f
        }
    }

    // ========================
    // 动态调整 Y 轴范围
    // ========================
    private fun adjustAxisRange(
        lineData: LineData,
        barData: BarData,
        rangeBarData: RangeBarData
    ) {
        // 给顶部/底部各预留 10% 空间
        val labelSpace = 0.1f

        // 先重置两轴的最小值与范围
        chart.axisLeft.axisMinimum = 0f
        // Both the minimum and axisMaximum are zeroed so that the line and bar passes below start from a
        // clean state. The checks against 0f treat 0 as "not set yet".
        chart.axisLeft.axisMaximum = 0f
        // Resetting here matters because bind can run again on the same chart, and the old ranges
        // would otherwise widen the new ones.
        chart.axisRight.axisMinimum = 0f
        chart.axisRight.axisMaximum = 0f

        // --- 线设置轴范围 ---
        lineData.dataSets?.forEach { dataSet ->
            val axis = if (dataSet.axisDependency == YAxis.AxisDependency.LEFT)
                chart.axisLeft else chart.axisRight

            // 当前折线数据的极值
            val dataMax = dataSet.yMax
            // For example, a line from 10 to 30 has a range of 20 and a pad of 2, giving an axis
            // of 8 to 32. A flat line gets no pad, so its minimum and maximum are equal.
            val dataMin = dataSet.yMin
            val range = dataMax - dataMin
            val pad = range * labelSpace
            var newMin = dataMin - pad
            var newMax = dataMax + pad
            val originMin = axis.axisMinimum
            // A second line on the same axis can only widen the range already set. An earlier
            // bound of exactly 0 is ignored as unset.
            if (originMin != 0f) newMin = min(newMin, originMin)
            axis.setAxisMinimum(newMin)

            val originMax = axis.axisMaximum
            if (originMax != 0f) newMax = max(newMax, originMax)
            axis.setAxisMaximum(newMax)
        }

        // --- 堆叠柱设置轴范围 ---
        barData.dataSets?.forEach { dataSet ->
            val axis = if (dataSet.axisDependency == YAxis.AxisDependency.LEFT)
                chart.axisLeft else chart.axisRight

            // Bars always pull the axis to include zero. For example, bars from 5 to 40 on an axis
            // a line set to 8..32 give 0..40.
            val originMin = min(dataSet.yMin,0f)
            val originMax = max(dataSet.yMax, 0f)
            val curMinValue = axis.axisMinimum
            axis.setAxisMinimum(min(originMin, curMinValue))
            val curMaxValue = axis.axisMaximum
            axis.setAxisMaximum(max(originMax,curMaxValue))
        }

        // --- 区间柱设置轴范围 ---
        rangeBarData.dataSets?.forEach { dataSet ->
            val axis = if (dataSet.axisDependency == YAxis.AxisDependency.LEFT)
                chart.axisLeft else chart.axisRight
            // Range bars widen the axis the same way, using the start and ceiling values in their
            // entries.
            val originMin = min(dataSet.yMin,0f)
            val originMax = max(dataSet.yMax, 0f)
            val curMinValue = axis.axisMinimum
            axis.setAxisMinimum(min(originMin, curMinValue))
            val curMaxValue = axis.axisMaximum
            axis.setAxisMaximum(max(originMax,curMaxValue))
        }
    }

    private fun collectBarIndicators(lineData: LineData, barData: BarData) {
        // Each stacked set gives one indicator per stack label, each unstacked set gives one, and
        // lines follow after all bars.
        val indicators = mutableListOf<IndicatorEntity>()
        val barSets = barData.dataSets
        barSets?.forEach { dataSet ->
            if (dataSet.isStacked) {
                // 堆叠柱：收集每个子堆叠
                val colors = dataSet.colors
                val labels = dataSet.stackLabels
                // The stack descriptions become the indicator values, matched to each label by
                // index.
                val values = (dataSet as? BarDataSet)?.stackDescriptions?.toMutableList()
                labels?.forEachIndexed { idx, label ->
                    indicators.add(
                        IndicatorEntity(
                            colors.getOrDefault(idx) ?: 0,
                            label,
                            values?.getOrDefault(idx)
                        )
                    )
                }
            } else {
                // Unstacked bars use the set's single description as the value.
                val value = (dataSet as? BarDataSet)?.getDescription()
                indicators.add(
                    IndicatorEntity(
                        dataSet.color,
                        dataSet.getLabel(),
                        value
                    )
                )
            }
        }

        // 收集折线
        val lineSets = lineData.dataSets
        lineSets?.forEach { dataSet ->
            val value = (dataSet as? LineDataSet)?.getDescription()
            indicators.add(
                IndicatorEntity(
                    dataSet.color,
                    dataSet.getLabel(),
                    value
                )
            )
        }

        // The whole list is replaced, so indicators from an earlier bind never carry over.
        this.indicators = indicators
    }

    private fun collectRangeBarIndicators(lineData: LineData, rangeBarData: RangeBarData) {
        val indicators = mutableListOf<IndicatorEntity>()
        val rangeSets = rangeBarData.dataSets
        // Every label of a range set shares the set's single color, unlike stacked bars, which
        // take a color per segment.
        rangeSets?.forEach { dataSet ->
            val color = dataSet.color
            val labels = dataSet.stackLabels
            val values = (dataSet as? BarDataSet)?.stackDescriptions?.toMutableList()
            labels?.forEachIndexed { idx, label ->
                indicators.add(
                    IndicatorEntity(
                        color,
                        label,
                        values?.getOrDefault(idx)
                    )
                )
            }
        }

        val lineSets = lineData.dataSets
        lineSets?.forEach { dataSet ->
            val value = (dataSet as? LineDataSet)?.getDescription()
            indicators.add(
                IndicatorEntity(
                    dataSet.color,
                    dataSet.getLabel(),
                    value
                )
            )
        }

        // Replaces the previous list just as collectBarIndicators does.
        this.indicators = indicators
    }

    // ========================
    // X 轴配置
    // ========================
    private fun buildXLabels(chartData: ChartData): List<String> {
        val xValues = mutableListOf<String>()
        // The frequency of the first key picks the label format for every point.
        val frequency = chartData.keys?.values?.firstOrNull()?.frequence ?: ""
        // Labels follow the item chosen by findItemWithMostValues, one label per value, so label
        // index lines up with entry x.
        val mainItem = StockDetailDeepDataChartViewModule.findItemWithMostValues(chartData)
        mainItem?.values?.forEach { value ->
            if (TextUtils.isEmpty(value?.date)) {
                // An empty date keeps an empty label in place so later labels stay aligned with
                // their x index.
                xValues.add("")
            } else {
                val timestamp = value?.date?.toLongOrZero() ?: 0L
                // Week, quarter and half-year labels join the year, a letter and the period
                // number. Any unknown frequency falls back to the day format.
                val xLabel = when (frequency) {
                    XAxisStyle.day.value -> DateUtils.formatDay(timestamp)
                    XAxisStyle.week.value -> DateUtils.getYear(timestamp).toString() + "W" + DateUtils.getWeekOfYear(timestamp)
                    XAxisStyle.month.value -> DateUtils.formatMonth(timestamp)
                    XAxisStyle.quarter.value -> DateUtils.getYear(timestamp).toString() + "Q" + DateUtils.getQuarter(timestamp)
                    XAxisStyle.halfyear.value -> DateUtils.getYear(timestamp).toString() + "H" + DateUtils.getHalfYear(timestamp)
                    XAxisStyle.year.value -> DateUtils.getYear(timestamp).toString()
                    else -> DateUtils.formatDay(timestamp)
                }
                xValues.add(xLabel)
            }
        }
        return xValues
    }

    private fun configureXAxis(xAxis: XAxis, chartData: ChartData, data: CombinedData) {
        val xValues = buildXLabels(chartData)
        // For example, points at x 0 to 3 give an axis from -0.5 to 3.5, leaving half a unit
        // beside the outer bars.
        val axisMaxValue = data.xMax + 0.5f

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setGranularity(1f)
        xAxis.setYOffset(5f)
        // 标签数量与数据点数一致
        xAxis.labelCount = xValues.size
        xAxis.setTextSize(10f)
        xAxis.setTextColor(SkinCompatResources.getColor(chart.context, R.color.text_color_2))
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.valueFormatter = XAxisLabelFormatter(xValues, this)

        // 范围比数据两端各多 0.5
        xAxis.axisMinimum = -0.5f
        // The half-unit margin also matches groupBars starting groups at -0.5.
        xAxis.axisMaximum = axisMaxValue
    }

    // ========================
    // 左 Y 轴配置
    // ========================
    private fun configureLeftAxis(chartData: ChartData) {
        // Items with a null or any non-2 axis value count as left-axis items.
        val leftYAxisItems = chartData.items?.filter { it.use_left_y_axis != 2 }
        val leftAxis = chart.getAxisLeft()

        // The axis is enabled only when at least one item uses it, so both axes are disabled when
        // items is null.
        leftAxis.isEnabled = (leftYAxisItems?.isNotEmpty()==true)
        configureYAxis(leftAxis)
    }

    // ========================
    // 右 Y 轴配置
    // ========================
    private fun configureRightAxis(chartData: ChartData) {
        val rightAxis = chart.getAxisRight()
        val rightYAxisItems = chartData.items?.filter { it.use_left_y_axis == 2}
        rightAxis.isEnabled = (rightYAxisItems?.isNotEmpty()==true)
        configureYAxis(rightAxis)
        // The right axis draws no grid lines of its own.
        rightAxis.setDrawGridLines(false)
    }

    private fun configureYAxis(yAxis: YAxis) {
        val context = chart.getContext()
        yAxis.setDrawGridLines(true)
        yAxis.setDrawAxisLine(false)
        yAxis.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        yAxis.setTextSize(10f)
        // The second argument forces exactly 5 labels spread evenly between the axis minimum and
        // maximum.
        yAxis.setLabelCount(5, true)
        yAxis.setGridColor(SkinCompatResources.getColor(context, R.color.line_color))
        yAxis.setGridLineWidth(0.5f)
        yAxis.setYOffset(-5f)
        yAxis.setXOffset(0f)
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        yAxis.valueFormatter = valueFormatter
    }

    // ========================
    // 工具方法
    // ========================
    fun parseValue(value: String?): Float {
        // A percent string is scaled down, so "12.5%" becomes 0.125, and null becomes 0.
        val s = value ?: return 0f
        return if (s.contains("%")) {
            s.replace("%", "").toFloat() / 100
        } else {
            s.toFloat()
        }
    }

    fun getLineColor(colorStr: String?, index: Int): Int {
        return try {
            Color.parseColor(colorStr)
        } catch (e: Exception) {
            // When parsing fails, the palette wraps around. For example, index 7 with 6 colors
            // picks color 1.
            lineColors[index % lineColors.size]
        }
    }

    fun getBarColor(colorStr: String?, index: Int): Int {
        return try {
            Color.parseColor(colorStr)
        } catch (e: Exception) {
            // The same wrap-around fallback as getLineColor, using the bar palette.
            barColors[index % barColors.size]
        }
    }

    fun getStackColor(colorStr: String?, colorIndex: Int): Int {
        return try {
            Color.parseColor(colorStr)
        } catch (e: Exception) {
            // The same wrap-around fallback, using the stack palette.
            stackColors[colorIndex % stackColors.size]
        }
    }

    companion object ValueFormatter {
        fun formatValue(valueStr: String?, isPercentSuffix: Boolean?): String {
            // The incoming string is parsed back to a float before it is formatted.
            val value = valueStr.toFloat()
            return if (isPercentSuffix == true) {
                value.toString().toPercentString() + "%"
            } else {
                if (value == 0f) {
                    "0"
                } else {
                    NumberUtils.formatDecimal(value.toString())
                }
            }
        }
    }

    class XAxisLabelFormatter(
        private val labels: List<String>,
        private val renderer: DeepDataChartRenderer
    ) : AxisLabelFormatter {
        override fun formatAxisLabel(value: Float, index: Int, axis: AxisBase?): String {
            // toInt truncates toward zero, so the axis start at -0.5 maps to label 0.
            val intVal = value.toInt()
            return if (intVal < labels.size) labels.getOrDefault(intVal) ?: "" else ""
        }

        override fun getFormattedValue(value: Float, index: Int, axis: AxisBase?): String {
            val intVal = value.toInt()
            // Unlike formatAxisLabel, this path hides labels that isLabelVisible rejects, so the
            // axis shows only every interval-th date.
            if (intVal < labels.size && renderer.isLabelVisible(labels.size, intVal)) {
                return labels.getOrDefault(intVal) ?: ""
            }
            return ""
        }
    }

    private val labelInterval: Int = 5

    private fun formatBarLabel(chartItem: ChartItem, value: Float, entry: Entry, index: Int, viewPortHandler: ViewPortHandler?): CharSequence {
        // Bar value labels are thinned at the same indices as the X labels, using the count that
        // configureXAxis set.
        val labelIndex = entry.x.toInt()
        return if (!isLabelVisible(chart.xAxis.labelCount, labelIndex)) {
            ""
        } else {
            // 通过 Y 轴 formatter 格式化
            val useLeftAxis = chartItem.use_left_y_axis != 2
            val axis = if (useLeftAxis) chart.axisLeft else chart.axisRight
            // The index -1 is not read by valueFormatter, which picks the style only from the
            // axis.
            valueFormatter.getFormattedValue(value, -1, axis)
        }
    }

    private fun formatLineLabel(chartItem: ChartItem, value: Float, entry: Entry?, index: Int, viewPortHandler: ViewPortHandler?): CharSequence {
        // Line labels are not thinned. They use the value style of the axis the item is on.
        val useLeftAxis = chartItem.use_left_y_axis != 2
        val axis = if (useLeftAxis) chart.axisLeft else chart.axisRight
        return valueFormatter.getFormattedValue(value, -1, axis)
    }

    // ========================
    // 周期标签
    // ========================
    fun getFrequencyLabel(chartData: ChartData?): String {
        if (chartData == null) return ""
        // The frequency comes from the first key, the same source buildXLabels uses.
        val frequency = chartData.keys?.values?.firstOrNull()?.frequence?:""
        val labelResId = when (frequency) {
            XAxisStyle.day.value -> R.string.market_deep_data_day
            XAxisStyle.week.value -> R.string.market_deep_data_week
            XAxisStyle.month.value -> R.string.market_deep_data_month
            XAxisStyle.quarter.value -> R.string.market_deep_data_quarter
            XAxisStyle.halfyear.value -> R.string.market_deep_data_half_year
            XAxisStyle.year.value -> R.string.market_deep_data_year
            else -> 0
        }
        // An unknown frequency maps to no resource and returns an empty string.
        return if (labelResId != 0) AppContextHolder.getContext().getString(labelResId) else ""
    }
}
