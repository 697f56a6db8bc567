/*
 * Draws a combined bar-and-line chart that keeps the full data series but shows only a sliding
 * window of five x slots at a time. Swipe callbacks from the nested gesture listener move the
 * window by one slot or one page. Each move goes through setRangeData, which cuts every series,
 * label list and highlight list to the window, and applyData then rebuilds the chart data from
 * scratch. Within that rebuild, bars are renumbered and grouped first, lines are then moved to
 * match the first bar, and finally both y axes are fitted and the x axis is labelled. Swiping only
 * has an effect after setChartData has stored the series.
 */
package com.melritec.android.mdmarket.export.chart.combined

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.melritec.android.libui.charting.charts.CombinedChart
import com.melritec.android.libui.charting.components.MarkerView
import com.melritec.android.libui.charting.components.AxisBase
import com.melritec.android.libui.charting.components.XAxis
import com.melritec.android.libui.charting.components.YAxis
import com.melritec.android.libui.charting.data.BarEntry
import com.melritec.android.libui.charting.data.Entry
import com.melritec.android.libui.charting.data.BarData
import com.melritec.android.libui.charting.data.BarDataSet
import com.melritec.android.libui.charting.data.CombinedData
import com.melritec.android.libui.charting.data.LineData
import com.melritec.android.libui.charting.data.LineDataSet
import com.melritec.android.libui.charting.formatter.AxisValueFormatter
import com.melritec.android.libui.charting.formatter.IValueFormatter
import com.melritec.android.libui.charting.utils.ViewPortHandler
import com.melritec.android.mdmarket.export.R
import com.melritec.android.mdmarket.export.chart.common.HighlightData
import com.melritec.android.mdmarket.export.chart.common.SwipeGestureListener
import com.melritec.core.uitls.ColorUtils
import skin.support.content.res.SkinCompatResources
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class LBCombinedChart : CombinedChart {
    /**
     * Full, uncut series from setChartData. They are cut by the same range as xValues,
     * highlightDataList and barDrawValues, so element i of each is treated as the same x slot.
     */
    private var lineEntrySets: List<List<Entry>>? = null
    private var barEntrySets: List<List<BarEntry>>? = null
    private var xValues: List<String>? = null
    private var highlightDataList: List<HighlightData>? = null
    private var barDrawValues: List<String>? = null
    /**
     * Default palettes, replaced in full when setChartData passes a list. Lookups take the index
     * modulo the list size, so a replacement list must not be empty.
     */
    private val lineColors = mutableListOf<Int>().apply {
        add(SkinCompatResources.getColor(context, R.color.chart_color_yellow))
    }
    private val barColors = mutableListOf<Int>().apply {
        add(SkinCompatResources.getColor(context, R.color.chart_color_purple))
        add(SkinCompatResources.getColor(context, R.color.chart_color_blue))
    }
    /**
     * Colors are picked by segment position, so segment 0 of every stacked bar gets the same
     * color.
     */
    private val barStackColors = mutableListOf<Int>().apply {
        add(SkinCompatResources.getColor(context, R.color.market_chart_up_color))
        add(SkinCompatResources.getColor(context, R.color.color_cyan_70))
        add(SkinCompatResources.getColor(context, R.color.chart_color_yellow))
        add(SkinCompatResources.getColor(context, R.color.color_orange_110))
        add(SkinCompatResources.getColor(context, R.color.common_color_new_quote_reb))
    }
    /**
     * The slicing helpers treat last as an exclusive end, so 0..5 shows entries 0 to 4, which is
     * five slots.
     */
    private var visibleRange: IntRange = 0..visibleCount

    companion object {
        private const val visibleCount = 5
    }

    /**
     * Receives the new window each time setRangeData runs, including the first call from
     * setChartData, before the chart data is rebuilt.
     */
    var onRangeChangeListener: ((IntRange) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setTouchEnabled(true)

        // enable dragging (moving the chart)
        setDragEnabled(true)
        // disable pinch zoom
        setPinchZoom(false)

        description.isEnabled = false
        setDrawGridBackground(false)
        setDrawBarShadow(false)

        setScaleEnabled(false)
        // Bars are listed first and lines second, so lines are drawn over the bars.
        setDrawOrder(arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE))
        setDrawValueAboveBar(true)
        setForceDrawValueAboveBar(true)
        setScaleXEnabled(false)
        setHighlightFullBarEnabled(false)
        setHighlightPerDragEnabled(false)
        setHighLightDrawBgEnabled(true)
        setClipDataToContent(true)
        setClipDataToBg(false)
        extraTopOffset = 12f
        extraBottomOffset = 12f
        minOffset = 0f
        val legend = legend
        legend.isEnabled = false
        val leftAxis = axisLeft
        // Both y axes stay hidden but still hold the ranges set in fitAxesToData, which let bars
        // and lines scale independently.
        disableAxis(leftAxis)
        val rightAxis = axisRight
        disableAxis(rightAxis)

        rightAxis.resetAxisMinimum()
        setupGestureListener()
    }

    /**
     * 向右滑动一页的时候，要需要设置可显示的范围
     */
    private fun shiftRightPage() {
        // The total slot count is the longest series of either kind; for example, lines of 12 and
        // bars of 10 give 12.
        val lineCount = this.lineEntrySets?.maxOfOrNull { it.size } ?: 0
        val barCount = this.barEntrySets?.maxOfOrNull { it.size } ?: 0
        val count = max(lineCount, barCount)
        if (visibleRange.last == count) {
            return
        }
        // Advances up to five slots without passing count and keeps the window five wide. With 12
        // slots, 0..5 becomes 5..10 and then 7..12.
        val newLast = min(visibleRange.last + visibleCount, count)
        setRangeData(newLast - visibleCount..newLast)
    }

    /**
     * 向左滑动一格的时候，要需要设置可显示的范围
     */
    private fun shiftLeftOne() {
        // Nothing moves at the left edge; otherwise the window steps back one slot, so 3..8
        // becomes 2..7.
        if (visibleRange.first == 0) {
            return
        }
        val newFirst = max(visibleRange.first - 1, 0)
        setRangeData(newFirst..newFirst + visibleCount)
    }

    /**
     * 向左滑动一页的时候，要需要设置可显示的范围
     */
    private fun shiftLeftPage() {
        if (visibleRange.first == 0) {
            return
        }
        // Backs up five slots but not below zero, so 7..12 becomes 2..7 and then 0..5.
        val newFirst = max(0, visibleRange.first - visibleCount)
        setRangeData(newFirst..newFirst + visibleCount)
    }

    /**
     * 尝试获取原数据的子数据集
     */
    private fun <T> sliceByRange(
        originEntrySet: List<List<T>>?,
        range: IntRange
    ): List<List<T>> {
        // A null source or an inverted range gives an empty result.
        if (originEntrySet == null) {
            return emptyList()
        }
        val start = range.first
        var end = range.last
        if (start > end) {
            return emptyList()
        }
        // Each series is capped by its own size, so shorter series give shorter or empty slices.
        // With range 7..12, a series of 12 gives entries 7 to 11 and a series of 10 gives 7 to 9.
        return originEntrySet.map { entries ->
            val lowerBound = start.coerceAtLeast(0)
            val upperBound = end.coerceAtMost(entries.size)
            if (lowerBound < upperBound) entries.subList(lowerBound, upperBound)
            else emptyList()
        }
    }

    /**
     * 截取子数据
     */
    private fun <T> List<T>.subListInRange(range: ClosedRange<Int>): List<T> {
        // Both ends are clamped into 0..size, and the end is kept at or after the clamped start,
        // so a window hanging off either edge does not throw. For example, -2..3 on a list of 3
        // becomes subList(0, 3).
        return this.subList(
            range.start.coerceIn(0, this.size),
            range.endInclusive.coerceIn(range.start.coerceIn(0, this.size), this.size)
        )
    }

    /**
     * 向右滑动一格的时候，要需要设置可显示的范围
     */
    private fun shiftRightOne() {
        val lineCount = this.lineEntrySets?.maxOfOrNull { it.size } ?: 0
        val barCount = this.barEntrySets?.maxOfOrNull { it.size } ?: 0
        val count = max(lineCount, barCount)
        if (visibleRange.last == count) {
            return
        }
        // Moves the window one slot right, so 0..5 becomes 1..6, and stops once the exclusive end
        // reaches the total count.
        val newLast = min(visibleRange.last + 1, count)
        setRangeData(newLast - visibleCount..newLast)
    }

    fun setChartData(
        lineEntrySet: List<List<Entry>>,
        barEntrySet: List<List<BarEntry>>,
        xValues: List<String>,
        highlightDataList: List<HighlightData>,
        lineColors: List<Int>? = null,
        barColors: List<Int>? = null,
        barStackColors: List<Int>? = null,
        barDrawValues: List<String>? = null,
        isDefaultShowLatest: Boolean? = true
    ) {
        // A null color argument keeps the current palette.
        lineColors?.let {
            this.lineColors.clear()
            this.lineColors.addAll(it)
        }
        barColors?.let {
            this.barColors.clear()
            this.barColors.addAll(it)
        }
        barStackColors?.let {
            this.barStackColors.clear()
            this.barStackColors.addAll(it)
        }
        this.lineEntrySets = lineEntrySet
        this.barEntrySets = barEntrySet
        this.xValues = xValues
        this.highlightDataList = highlightDataList
        this.barDrawValues = barDrawValues
        val lineCount = lineEntrySet.maxOfOrNull { it.size } ?: 0
        val barCount = barEntrySet.maxOfOrNull { it.size } ?: 0
        val count = max(lineCount, barCount)
        // Opens on either the last five slots or the first five. With fewer than five slots, the
        // latest window starts below zero: 3 slots give -2..3, which the slicing clamps to 0..3.
        setRangeData(if (isDefaultShowLatest == true) count - visibleCount..count else 0..visibleCount)
    }

    /**
     * The window is stored and reported first. The highlight is then cleared so none survives from
     * the old slice, and after that every stored list is cut to the same range.
     */
    private fun setRangeData(range: IntRange) {
        visibleRange = range
        onRangeChangeListener?.invoke(range)
        highlightValues(null)
        val xValues = this.xValues?.subListInRange(range) ?: emptyList()
        val highlightDataList = this.highlightDataList?.subListInRange(range) ?: emptyList()
        // Stays null when no bar strings were given, which turns value drawing off in getBarData.
        val barDrawValues = this.barDrawValues?.subListInRange(range)
        applyData(
            sliceByRange(lineEntrySets, range),
            sliceByRange(barEntrySets, range),
            xValues,
            highlightDataList,
            barDrawValues
        )
    }

    private fun applyData(
        lineEntrySet: List<List<Entry>>,
        barEntrySet: List<List<BarEntry>>,
        xValues: List<String>,
        highlightDataList: List<HighlightData>,
        barDrawValues: List<String>?
    ) {
        // Bars are renumbered from 0 within the slice. The entry objects are shared with the
        // stored series, so their x is rewritten on every rebuild.
        assignBarIndices(barEntrySet)
        val barData = getBarData(barEntrySet, barDrawValues)
        // Must run after getBarData, because grouping there may move the first bar's x, and the
        // line offset copies that value.
        offsetLineEntries(barData, lineEntrySet)
        val lineData = getLineData(lineEntrySet)
        // When any bar entry exists, only the bars respond to highlighting.
        if (barData.entryCount > 0) {
            lineData.setHighlightEnabled(false)
        }
        fitAxesToData(lineData, barData)
        val combinedData = CombinedData()
        combinedData.setLineData(lineData)
        combinedData.setBarData(barData)
        // The data must be assigned before the x axis is configured, because configureXAxis reads
        // xMax from it.
        data = combinedData
        // 配置 X 轴
        configureXAxis(xAxis, xValues)
        // A new marker is built for each slice so that its highlight list matches the visible
        // slots.
        val mv: MarkerView =
            LBCombinedMarkerView(context, highlightDataList)
        mv.let {
            it.setChartView(this)
            marker = it
        }
        invalidate()
    }

    /**
     * 将每个 BarEntry 的位置设置为其在列表中的 index
     */
    private fun assignBarIndices(barEntrySet: List<List<BarEntry>>) {
        barEntrySet.forEach { list ->
            list.forEachIndexed { subIndex, barEntry ->
                barEntry.x = subIndex.toFloat()
            }
        }
    }

    /**
     * Colors cycle by data set index; with two bar colors, data set 2 reuses color 0.
     */
    private fun getBarColor(index: Int) = barColors[index % barColors.size]

    private fun getBarStackColor(index: Int) = barStackColors[index % barStackColors.size]

    /**
     * 构建 BarData
     */
    private fun getBarData(
        barEntrySet: List<List<BarEntry>>,
        barDrawValues: List<String>?
    ): BarData {
        val barDataSets = mutableListOf<BarDataSet>()
        barEntrySet.forEachIndexed { index, entries ->
            val barDataSet = BarDataSet(entries, "")

            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT)
            val barEntry = entries.firstOrNull()
            // Stacking is judged from the first entry only, and the color list gets one color for
            // each segment of that entry.
            if (barEntry?.isStacked == true) {
                // 设置堆叠柱状图
                barDataSet.setColors(
                    arrayListOf<Int>().apply {
                        barEntry.yVals?.apply {
                            this.indices.forEach { index ->
                                add(getBarStackColor(index))
                            }
                        }
                    }
                )
            } else {
                barDataSet.setColor(getBarColor(index))
            }
            barDataSet.setHighLightColor(
                ColorUtils.withAlphaFraction(
                    SkinCompatResources.getColor(
                        context,
                        R.color.chart_color_purple
                    ),
                    0.06f
                )
            )
            // Value labels are on only when a non-empty list of strings was supplied, and the
            // formatter shows those strings instead of the numbers.
            val hasDrawValues = !barDrawValues.isNullOrEmpty()
            barDataSet.setDrawValues(hasDrawValues)
            if (hasDrawValues) {
                barDataSet.setValueTextSize(12f)
                barDataSet.setValueTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
                barDataSet.setValueFormatter(BarValueFormatter(barDrawValues))
            }
            barDataSets.add(barDataSet)
        }
        val barData = BarData(barDataSets)
        val barDataSize = barDataSets.size
        if (barDataSize > 1) {
            // 多组柱子并排显示时，按组数计算柱宽和间距
            val barWeight = max(
                1 / barDataSize.toFloat(),
                0.2f
            )
            val barMargin = 0.05f
            barData.setBarWidth((1f - barWeight) / barDataSize - barMargin)
            // Grouping starts at -(0.025 + 0.5) = -0.525, which is half a slot plus half a margin
            // left of zero.
            barData.groupBars(
                -(barMargin / 2 + 1f / 2),
                barWeight,
                barMargin
            )
        } else {
            // 只有一组柱子时，按条目数计算柱宽，否则就会导致柱子很宽或更窄
            val entryCount = barDataSets.firstOrNull()?.entryCount ?: 0

            // With one set, the width grows with the entry count, so 3 entries give 0.255. It is
            // fixed at 0.3 from five entries on, and no entries give width 0.
            barData.setBarWidth(
                if (entryCount >= 5) {
                    0.3f
                } else {
                    0.085f * entryCount
                }
            )
        }
        return barData
    }

    private fun getLineColor(index: Int) = lineColors[index % lineColors.size]

    /**
     * 构建 LineData
     */
    private fun getLineData(
        lineEntrySet: List<List<Entry>>
    ): LineData {
        val lineDataSets: MutableList<LineDataSet> = mutableListOf()
        // Every line uses the right axis, so fitAxesToData scales lines apart from the left-axis
        // bars; colors cycle through lineColors by set index.
        lineEntrySet.forEachIndexed { index, entries ->
            val lineDataSet = LineDataSet(entries, "", "")
            lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT)
            lineDataSet.setDrawCircles(false)
            lineDataSet.setHighlightLineWidth(0.5f)
            lineDataSet.setHighLightColor(
                ColorUtils.withAlphaFraction(
                    SkinCompatResources.getColor(
                        context,
                        R.color.chart_color_purple
                    ),
                    0.06f
                )
            )
            lineDataSet.setLineWidth(2f)
            lineDataSet.setColor(getLineColor(index))
            lineDataSet.setCircleColor(getLineColor(index))
            lineDataSet.setCircleRadius(4f)
            lineDataSet.setCircleHoleRadius(5f)
            lineDataSet.setCircleHoleColor(Color.WHITE)
            lineDataSet.disableDashedLine()
            lineDataSet.setDrawValues(false)
            lineDataSets.add(lineDataSet)
        }

        return LineData(lineDataSets)
    }

    /**
     * 禁用 Y 轴
     */
    private fun disableAxis(yAxis: YAxis) {
        yAxis.isEnabled = false
    }

    /**
     * 配置 X 轴
     */
    private fun configureXAxis(xAxis: XAxis, xValues: List<String>) {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setGranularity(1f)
        xAxis.setYOffset(5f)
        xAxis.setLabelCount(5)
        xAxis.setTextSize(10f)
        xAxis.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setValueFormatter(
            XAxisValueFormatter(xValues)
        )
        // The axis runs half a slot past the first and last x; for example, xMax 4 gives -0.5 to
        // 4.5, so the end bars are not cut at the edges.
        val min = -0.5f
        val max = (data as CombinedData).xMax + 0.5f
        xAxis.setAxisMinimum(min)
        xAxis.setAxisMaximum(max)
    }

    /**
     * 为了保证 bar 和 line 图左端齐平，需要给 line 数据加上 offset
     */
    private fun offsetLineEntries(
        barData: BarData,
        lineEntrySet: List<List<Entry>>
    ) {
        // 为了保证 bar 和 line 图左端齐平，需要给 line 数据加上 offset
        val barEntry = barData.dataSets.firstOrNull()?.takeIf { it.entryCount > 0 }?.getEntryForIndex(0)
        // Lines take the first bar's x as their base, whatever value grouping left there, and the
        // base is 0 when there are no bars. Line points then follow at base, base+1, and so on.
        val offset = barEntry?.x ?: 0f
        lineEntrySet.forEach { list ->
            list.forEachIndexed { subIndex, entry ->
                entry.x = subIndex + offset
            }
        }
    }

    /**
     * 适配坐标轴
     */

    private fun fitAxesToData(
        lineData: LineData,
        barData: BarData
    ) {
        // 曲线的坐标轴在头部和尾部各留出数据跨度 * 0.1 的空间
        val delta = (lineData.yMax - lineData.yMin) * 0.1f
        // For example, yMin 10 and yMax 20 give delta 1 and an axis of 9 to 21; a flat line gets
        // no padding at all.
        val axisLeftMin = lineData.yMin - delta
        val axisLeftMax = lineData.yMax + delta

        // The axis follows the first line set's dependency, which getLineData sets to right; with
        // no line sets, no axis is changed.
        val lineAxis = lineData.dataSets?.firstOrNull()?.run {
            if (axisDependency == YAxis.AxisDependency.LEFT) axisLeft else axisRight
        }
        lineAxis?.apply {
            setAxisMinimum(axisLeftMin)
            setAxisMaximum(axisLeftMax)
        }

        // 柱子的坐标轴范围总是包含 0
        val barAxis = barData.dataSets?.firstOrNull()?.run {
            if (axisDependency == YAxis.AxisDependency.LEFT) axisLeft else axisRight
        }
        barAxis?.apply {
            // Values from 3 to 8 give an axis of 0 to 8, while values from -2 to 5 keep -2 to 5.
            val top = min(0f, barData.yMin)
            setAxisMinimum(top)
            setAxisMaximum(max(barData.yMax, 0f))
        }
    }

    private fun setupGestureListener() {
        onChartGestureListener = ChartGestureListener(context)
    }

    /**
     * Each swipe callback maps to one window shift; the swipe detection itself is in
     * SwipeGestureListener.
     */
    private inner class ChartGestureListener : SwipeGestureListener {
        constructor(context: Context) : super(context)

        override fun onSwipeRightOne() {
            shiftRightOne()
        }

        override fun onSwipeRightPage() {
            shiftRightPage()
        }

        override fun onSwipeLeftOne() {
            shiftLeftOne()
        }

        override fun onSwipeLeftPage() {
            shiftLeftPage()
        }
    }

    private class XAxisValueFormatter(private val xValues: List<String>) : AxisValueFormatter {
        override fun getFormattedValue(
            value: Float,
            index: Int,
            axis: AxisBase?
        ): String {
            // Labels come from the visible slice by truncated x, so 2.0 shows xValues[2], and
            // positions without a label show empty text.
            return xValues.getOrNull(value.toInt()) ?: ""
        }
    }

    private class BarValueFormatter(private val barDrawValues: List<String>?) : IValueFormatter {
        override fun getFormattedValue(
            value: Float,
            entry: Entry,
            dataSetIndex: Int,
            viewPortHandler: ViewPortHandler?
        ): CharSequence {

            // Passes entry index 0, so on this path a bar with more than one segment shows no
            // text.
            return getFormattedValueByIndex(
                value,
                entry,
                0,
                dataSetIndex,
                viewPortHandler
            )
        }

        override fun getFormattedValueByIndex(
            value: Float,
            entry: Entry?,
            entryIndex: Int,
            dataSetIndex: Int,
            viewPortHandler: ViewPortHandler?
        ): CharSequence {
            if (entry == null) {
                return ""
            }
            // The entry's x, rounded, gives the index into the display strings; this matches the
            // slice because assignBarIndices sets bar x values to 0, 1, … and grouping keeps each
            // bar within half a slot of that value.
            val xIndex = entry.x.roundToInt()

            // The entry is cast to BarEntry, so this formatter works only on bar data sets.
            val barValues = (entry as BarEntry).yVals
            val barValueSize = barValues?.size ?: 0
            // A stacked bar with three values shows its string only when entryIndex is 2; a plain
            // bar always shows the string at its slot.
            return if (barValueSize > 1) {
                // 堆叠柱状图只在最后一段显示数值
                if (entryIndex == barValueSize - 1) {
                    barDrawValues?.getOrNull(xIndex) ?: ""
                } else {
                    ""
                }
            } else {
                barDrawValues?.getOrNull(xIndex) ?: ""
            }
        }
    }
}
