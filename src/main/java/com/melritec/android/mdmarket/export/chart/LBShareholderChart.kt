/*
 * Draws shareholding data as bars on the left axis with a filled line on the right axis in one
 * combined chart. setShareholderData is the entry point: it builds both datasets and sets the axis
 * ranges from them. It then assigns the combined data and configures the x axis, which reads the
 * data's x range, so this step must follow the assignment. Last, it installs a marker view. The
 * left axis range comes from computeAxisRange, which splits it into four nice steps with zero on a
 * step boundary. The buy and sell colors come from an AccountService fetched lazily from the
 * router on first use.
 */
package com.melritec.android.mdmarket.export.chart

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.melritec.android.libui.charting.charts.CombinedChart
import com.melritec.android.libui.charting.charts.CombinedChart.DrawOrder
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
import com.melritec.android.mdmarket.export.R
import com.melritec.android.mdmarket.export.chart.combined.LBCombinedMarkerView
import com.melritec.android.mdmarket.export.chart.common.ChartHighlightData
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.GradientUtils
import com.melritec.core.uitls.ColorUtils
import com.melritec.core.uitls.NumberFormatter
import skin.support.content.res.SkinCompatResources
import kotlin.math.ceil
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * 持股图表（柱状图 + 折线图）
 */
class LBShareholderChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CombinedChart(context, attrs) {
  /**
   * Resolved on the first call to createBarData, not at construction time.
   */
  private val accountServiceLazy = lazy {
    RouterTable.openAccountService().getService() as AccountService
  }

  private fun getAccountService(): AccountService {
    return accountServiceLazy.value
  }

  // 缓存原始数据
  private var lineEntries: List<Entry>? = null
  private var barEntries: List<BarEntry>? = null
  private var xValues: List<String>? = null
  private var highlightData
          : List<ChartHighlightData>? = null

  init {
    // Touch and drag stay on while every kind of scaling is off, so gestures only serve
    // highlighting; the highlight does not follow the drag.
    setTouchEnabled(true)
    isDragEnabled = true
    setPinchZoom(false)
    description.setEnabled(false)
    setDrawGridBackground(false)
    setDrawBarShadow(false)
    setScaleEnabled(false)
    setDrawValueAboveBar(true)
    setForceDrawValueAboveBar(true)
    isScaleXEnabled = false
    // 禁用整根柱高亮
    isHighlightFullBarEnabled = false
    // 禁用拖拽时更新高亮
    isHighlightPerDragEnabled = false
    setHighLightDrawBgEnabled(true)
    setClipDataToContent(true)
    setClipDataToBg(true)
    // 设置图表顶部和底部的额外偏移量
    extraTopOffset = 12f
    extraBottomOffset = 12f
    // 设置图表的最小偏移量
    minOffset = 0f
    // 先绘制柱状图，再绘制折线
    drawOrder = arrayOf(
        DrawOrder.BAR, DrawOrder.LINE
    )

    // 关闭图例
    legend.setEnabled(false)

    // 配置左 y 轴
    styleLeftAxis(axisLeft)
    // 禁用右 y 轴
    axisRight.setEnabled(false)
    // 指定 X 轴渲染器
    setXAxisRenderer(LBXAxisRenderer(
        viewPortHandler, xAxis, getTransformer(YAxis.AxisDependency.LEFT),
        this
    ))
  }

  /**
   * 将数值向上凑整到"好看"的数字
   * 例: 23万 → 30万, 0.0023 → 0.003
   */
  private fun roundUpToNiceStep(value: Float): Float {
    // Non-positive input returns 1, which keeps log10 away from zero or negative values.
    if (value <= 0f) return 1f
    // Example: for 230000, log10 is about 5.36 and its floor is 5, so the magnitude is 100000;
    // ceil(2.3) is 3, giving 300000.
    val magnitude = 10.0.pow(Math.floor(log10(value.toDouble()))).toFloat()
    val multiplier = ceil(value / magnitude)
    return multiplier * magnitude
  }

  /**
   * 计算 bar 图范围，使得 0 落在整数分界线上。
   * 先将整体范围凑整到"好看"数字，再按比例分配布局。
   */
  private fun computeAxisRange(minVal: Float, maxVal: Float): Pair<Float, Float> {
    // With all values at zero, this symmetric range keeps the axis from collapsing to a single
    // point.
    if (minVal == 0f && maxVal == 0f) return Pair(-1f, 1f)
    val ySegmentCount = 4
    val totalRange = maxVal - minVal
    // Example: for minVal -50 and maxVal 130, the range 180 divided by 4 is 45, which rounds up to
    // 50. That gives 1 step below zero and 3 above, so the result is (-50, 150).
    var step = roundUpToNiceStep(totalRange / ySegmentCount)
    // Widen the step to the next nice value until the whole steps on both sides of zero fit in
    // the segments.
    while (ceil((-minVal / step).toDouble()) + ceil((maxVal / step).toDouble()) > ySegmentCount) {
      // Example: for minVal -35 and maxVal 65, the first step is 30, which needs 2 + 3 = 5
      // segments. Adding one magnitude gives 40, which needs 1 + 2 = 3, so the loop stops.
      step = roundUpToNiceStep(step + 10.0.pow(Math.floor(log10(step.toDouble()))).toFloat())
    }
    // negSteps is clamped to 0..4 and posSteps takes the rest, so the range always spans exactly
    // four steps. With the five labels set in styleLeftAxis, zero then falls on a gridline.
    var negSteps = ceil((-minVal / step).toDouble()).toInt().coerceIn(0, ySegmentCount)
    val posSteps = ySegmentCount - negSteps
    return Pair(-negSteps * step, posSteps * step)
  }

  private fun createBarData(barEntrySet: List<BarEntry>): BarData {
    val barDataSet = BarDataSet(barEntrySet, "")
    barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT)
    barDataSet.setRiseFallColors(
        getAccountService().getBuyColor(),
        getAccountService().getSellColor()
    )
    barDataSet.setHighLightColor(
        ColorUtils.withAlphaFraction(
            SkinCompatResources.getColor(
                context,
                R.color.chart_color_purple
            ), 0.06f
        )
    )
    barDataSet.setDrawValues(false)
    val barData = BarData(barDataSet)
    val size = barEntrySet.size
    // Five or more bars get a width of 0.3. Fewer bars get narrower ones: 3 bars give 0.255, and 0
    // bars give 0.
    barData.setBarWidth(if (size >= 5) 0.3f else size * 0.085f)
    return barData
  }

  private fun createLineData(lineEntrySet: List<Entry>): LineData {
    val lineDataSet = LineDataSet(
        lineEntrySet, "", ""
    )
    // The line uses the right axis, which is hidden, so its scale is independent of the bars;
    // updateAxisRanges sets that axis's range separately.
    lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT)
    lineDataSet.setDrawCircles(false)
    lineDataSet.setHighlightLineWidth(0.5f)
    lineDataSet.setHighLightColor(ColorUtils.withAlphaFraction(SkinCompatResources.getColor(context, R.color.chart_color_purple), 0.06f))
    lineDataSet.setLineWidth(1f)
    lineDataSet.setColor(SkinCompatResources.getColor(context, R.color.color_tip_25))
    lineDataSet.setDrawHorizontalHighlightIndicator(false)
    lineDataSet.setDrawCircleHole(false)
    lineDataSet.disableDashedLine()
    lineDataSet.setDrawValues(false)

    // The fill fades from transparent at the bottom to the line color at the top.
    val drawable = GradientUtils.createGradientDrawable(
        R.color.transparent,
        R.color.color_tip_25,
        null, GradientDrawable.Orientation.BOTTOM_TOP
    )
    lineDataSet.setDrawFilled(true)
    lineDataSet.setFillDrawable(drawable)
    return LineData(lineDataSet)
  }

  private fun styleLeftAxis(yAxis: YAxis) {
    yAxis.setDrawGridLines(true)
    yAxis.setDrawAxisLine(false)
    yAxis.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
    yAxis.setTextSize(10f)
    val labelCount = 5
    // computeAxisRange gives the left axis four equal steps, which matches these five forced
    // labels.
    yAxis.setLabelCount(labelCount, true)
    yAxis.setGridColor(SkinCompatResources.getColor(context, R.color.line_color))
    yAxis.setGridLineWidth(0.5f)
    yAxis.setYOffset(-5f)
    yAxis.setXOffset(0f)
    yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
    yAxis.setValueFormatter { value, index, axis ->
      formatYLabel(value, index, axis)
    }
  }

  private fun formatYLabel(value: Float, position: Int, axis: AxisBase?): String {
    // Zero is shown as a plain "0"; any other value is passed to NumberFormatter as its Float
    // string.
    return if (value == 0f) "0" else NumberFormatter.format(value.toString())
  }

  private fun configureXAxis(xAxis: XAxis, xValues: List<String>) {
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
    xAxis.setGranularity(1f)
    xAxis.setYOffset(5f)
    // One label slot per x value, although XValueFormatter leaves every slot blank except the
    // first and last.
    xAxis.setLabelCount(xValues.size)
    xAxis.setTextSize(10f)
    xAxis.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))

    xAxis.setDrawGridLines(false)
    xAxis.setDrawAxisLine(false)
    xAxis.setAvoidFirstLastClipping(true)
    xAxis.setValueFormatter(XValueFormatter(xValues))
    // The half-unit padding on each side keeps the first and last bars from being cut off. Reading
    // data here requires the chart data to be assigned first.
    xAxis.setAxisMinimum(-0.5f)
    xAxis.setAxisMaximum(data.getXMax() + 0.5f)
  }

  private fun updateAxisRanges(
    lineData: LineData,
    barData: BarData
  ) {
    // 获取最大值和最小值，并添加一些间距
    val lineMargin = (lineData.getYMax() - lineData.getYMin()).let { if (it == 0f) 0f else it * 0.1f }
    // The axis is chosen from the dataset's own dependency, which createLineData sets to RIGHT.
    val yAxisRight = lineData.getDataSets()?.firstOrNull()?.let { lineDS ->
      if (lineDS.getAxisDependency() == YAxis.AxisDependency.LEFT) axisLeft else axisRight
    }
    yAxisRight?.run {
      setAxisMinimum(lineData.getYMin() - lineMargin)
      setAxisMaximum(lineData.getYMax() + lineMargin)
    }

    val yAxisLeft = barData.getDataSets()?.firstOrNull()?.let { barDS ->
      if (barDS.getAxisDependency() == YAxis.AxisDependency.LEFT) axisLeft else axisRight
    }

    // Clamping the inputs forces zero into the range. Example: bars from 0 to 130 give a step of
    // 40 with no negative steps, so the result is (0, 160).
    val (left, right) = computeAxisRange(
        min(barData.getYMin(), 0f), max(barData.getYMax(), 0f)
    )
    yAxisLeft?.setAxisMinimum(left)
    yAxisLeft?.setAxisMaximum(right)
  }

  /**
   * 设置持股数据（综合数据）
   * @param lineEntrySet 折线图数据
   * @param barEntrySet 柱状图数据
   * @param xValues X轴标签
   * @param highlightDataList 高亮标签数据
   */
  fun setShareholderData(
    lineEntrySet: List<Entry>,
    barEntrySet: List<BarEntry>,
    xValues: List<String>,
    highlightDataList: List<ChartHighlightData>
  ) {
    // 缓存数据
    lineEntries = lineEntrySet
    barEntries = barEntrySet
    this.xValues = xValues
    this.highlightData = highlightDataList
    val barData = createBarData(barEntrySet)
    val lineData = createLineData(lineEntrySet)

    if (barData.getEntryCount() > 0) {
      // When bars exist, only bars can be highlighted and the line never takes the highlight.
      lineData.setHighlightEnabled(false)
    }
    // 修改 Y 轴范围
    updateAxisRanges(lineData, barData)
    val combinedData = CombinedData()
    combinedData.setLineData(lineData)
    combinedData.setBarData(barData)
    data = combinedData

    val xAxis = xAxis
    // This must follow the data assignment above, because configureXAxis reads data.getXMax().
    configureXAxis(xAxis, xValues)

    val marker =
      LBCombinedMarkerView(context, highlightDataList)
    marker.setChartView(this)
    setMarker(marker)
    invalidate()
  }

  /**
   * Labels only the first and last x positions. Example: with 6 values, only indexes 0 and 5 get
   * text, and the value is truncated with toInt.
   */
  private class XValueFormatter(
    private val xValues: List<String>
  ) : AxisValueFormatter {

    override fun getFormattedValue(
      value: Float,
      index: Int,
      axis: AxisBase?
    ): String {
      val itemIndex = value.toInt()
      // A single value has a lastIndex of 0, so its label is shown once; an empty list yields ""
      // through getOrNull.
      return if (itemIndex == 0 || itemIndex == xValues.lastIndex) {
        xValues.getOrNull(itemIndex).orEmpty()
      } else {
        ""
      }
    }
  }

}
