/*
 * Draws an intraday line of net inflow on MinutesChartView2, with one point per minute record,
 * colored by whether values are above or below zero. setData stores the records, scans their min
 * and max, and calls callback.refresh. calculate maps the inflow values to y positions between
 * topY and bottomY and builds colored path pieces in segments, splitting the line where it crosses
 * zero. drawChart strokes those pieces and adds the max, min and midpoint labels and the session
 * time labels. totalCount comes from MarketConfigManager for the counterId's market and sets the
 * horizontal step.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.capital

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.TextUtils
import android.util.SparseArray
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.formatFloat
import com.melritec.common.kotlin.extends_.defaultTextAscent
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.chart.minutes.MinutesChartView2
import com.melritec.market.R
import com.melritec.market.config.MarketConfigManager
import com.melritec.market.mvvm.entity.StockFlowInfo

private const val MAX_LENGTH = 105

class MinuteCapitalFlowChart constructor(val counterId :String?): MinutesChartView2() {
    /**
     * maxValue and minValue bound the y scale; setData sets them, and both are 0 when there is no
     * data.
     */
    private var maxValue: Float = 0f
    private var minValue : Float = 0f
    /**
     * Minute count of the trading day, set by resolveTotalCount and used as the divisor for the x
     * step and for time-label placement.
     */
    private var totalCount = 0
    private var midValue : Float = 0f
    private var midY = 0f
    /**
     * Width used to place time labels; 0 means the canvas width is used instead.
     */
    var viewWidth = 0

    private var linePaint = Paint().configurePaint(
        Paint.Style.STROKE,
        strokeWidth = 1.5f.dpToPx(),
        paintColor = R.color.color_ffbb53
    )
    private var textPaint = Paint().configurePaint(
        textSize = intSpToPx(10),
        paintColor = R.color.text_color_2
    )

    private var timeLabelPaint = Paint().configurePaint(
        textSize = intSpToPx(10),
        paintColor = R.color.text_color_2
    )

    private var gridPaint = Paint().configurePaint(
        strokeWidth = 1f,
        paintColor = R.color.line_color
    )
    private var labelBgPaint = Paint().configurePaint(
        paintColor = R.color.common_chart_text_bg_2
    )
    private var flowList : List<StockFlowInfo> = listOf()
    private var linePath = Path()

    /**
     * Taken once from the first textPaint; initPaints builds a new textPaint without updating this
     * value.
     */
    private var textBaseline = textPaint.defaultTextAscent

    /**
     * Path pieces built by calculate, each with a rise or fall color, in left-to-right order.
     */
    private val segments = ArrayList<ColoredPath>()

    //折线点相对中轴的状态：y 小于中轴为 1，大于中轴为 -1，等于中轴为 0
    private val belowState = 1
    private val aboveState = -1
    private var onLineState = 0

    /**
     * This maps a value into 0..1 over [minValue, maxValue]. When max equals min (for example a
     * single point or flat data) it gives 0.5, the vertical centre.
     */
    private fun normalize(value: Float): Float {
        if (maxValue == minValue) return 0.5f
        // Example: min -50 and max 150 map 0 to 0.25 and 150 to 1; calculate subtracts this
        // fraction of the chart height from bottomY, so larger values sit higher.
        return (value - minValue) / (maxValue - minValue)
    }

    private fun stepWidth(contentWidth: Float, itemCount: Int): Float {
        // Distance between consecutive minutes; record i sits at i times this, so the line reaches
        // the right edge only when the records cover totalCount minutes.
        return contentWidth / itemCount
    }

    class ColoredPath(val color: Int, val path: Path)

    private val accountService = RouterTable.openAccountService().get() as AccountService

    /**
     * Sets totalCount as a side effect as well as returning it; with data, the request uses the
     * day of the first record's timestamp, and otherwise it passes null for the date.
     */
    private fun resolveTotalCount(): Int {
        //有数据时按首条数据的日期取分钟总数
        totalCount = if (flowList.isNotEmpty()){
            MarketConfigManager.getInstance()
                .getMinuteCountByDay(
                    StockMarketUtils.getMarketCode(counterId),
                    "",
                    MAX_LENGTH, MarketDateUtils.formatDateCached(flowList[0].timestamp, counterId), 0
                )
        }else MarketConfigManager.getInstance().getMinuteCountByDay(StockMarketUtils.getMarketCode(counterId), "", MAX_LENGTH, null, 0)
        return totalCount
    }

    /**
     * Same request shape as resolveTotalCount, but returns labels keyed by minute position for the
     * given counterId.
     */
    private fun getTimeLabels(counterId: String): android.util.SparseArray<String> {
        return if (flowList.isNotEmpty()){
            MarketConfigManager.getInstance().getMinuteTimeLabels2(
                StockMarketUtils.getMarketCode(counterId),
                "",
                MAX_LENGTH,
                MarketDateUtils.formatDateCached(flowList[0].timestamp, counterId), 0
            )
        }else MarketConfigManager.getInstance().getMinuteTimeLabels2(StockMarketUtils.getMarketCode(counterId), "", MAX_LENGTH, null, 0)
    }

    /**
     * 画净流入折线图
     *
     * @param drawWidth         canvas的内容宽度
     * @param startMargin       canvas左边边界
     * @param topY              canvas内容顶部
     * @param bottomY           canvas内容底部
     */
    override fun calculate(
        drawWidth: Float,
        startMargin: Float,
        topY: Float,
        bottomY: Float
    ) {
        // Both segments and the shared linePath are reset first, because each call rebuilds them
        // from scratch.
        segments.clear()
        linePath.reset()
        val chartHeight = bottomY - topY
        // A non-negative product means both bounds are on the same side of zero, or one of them is
        // zero, so one color is enough. For example, min 0 and max 100 give 0 and a rise-colored
        // line, and min -100 and max 0 give a fall-colored one.
        val value = maxValue * minValue
        if (value >= 0f) {
            //同号
            if (flowList.isNotEmpty()) {
                val y1 = bottomY - normalize(flowList[0].inflow.toFloat()) * chartHeight
                linePath.moveTo(0f, y1)
                val min = Math.min(resolveTotalCount(), flowList.size)
                // Empty inflow strings are filled in place with the previous record's value, which
                // changes the caller's records; records beyond totalCount are not drawn.
                for (i in 1 until min) {
                    if (TextUtils.isEmpty(flowList[i].inflow)) {
                        flowList[i].inflow = flowList[i - 1].inflow
                    }
                    val y = bottomY - normalize(flowList[i].inflow.toFloat()) * chartHeight
                    linePath.lineTo(
                        i * stepWidth(drawWidth, totalCount),
                        y
                    )
                }
            }
            // Added even when flowList is empty, which leaves an empty path in segments.
            segments.add(
                ColoredPath(
                    if (minValue >= 0f) accountService.getRiseColor() else accountService.getFallColor(),
                    linePath
                )
            )
        } else if (flowList.isNotEmpty()) {
            // result is the y of the zero value: bottomY 200, chart height 200, min -50 and max
            // 150 give 200 - 50 / 200 * 200 = 150.
            val result = bottomY + minValue / (maxValue - minValue) * chartHeight
            var pre = Path()
            var preY: Float = bottomY - normalize(flowList[0].inflow.toFloat()) * chartHeight
            // A y smaller than result means a positive value and state 1, a larger y means a
            // negative value and state -1, and an equal y means 0.
            var preState: Int = if (preY > result) aboveState else if (preY == result) onLineState else belowState
            pre.moveTo(0f, preY)
            val min = Math.min(resolveTotalCount(), flowList.size)
            //落到中轴之前的状态
            var stateBeforeAxis = preState
            for (i in 1 until min) {
                if (TextUtils.isEmpty(flowList[i].inflow)) {
                    flowList[i].inflow = flowList[i - 1].inflow
                }
                val y = bottomY - normalize(flowList[i].inflow.toFloat()) * chartHeight
                val state: Int = if (y > result) aboveState else if (y == result) onLineState else belowState
                val currentStepX: Float = i * stepWidth(drawWidth, totalCount)
                // A sum of 0 means the line either crossed from one side of zero to the other or
                // stayed on the zero line; any other sum means it stayed on one side, landed on
                // the axis, or left it.
                if (state + preState == 0) {
                    if (state != preState) {
                        // The crossing x comes from linear interpolation: with a step of 10, preY
                        // 140, y 170 and result 150, the crossing lies a third of the way along,
                        // at (i - 1) * 10 + 3.33. The finished piece is colored by the side preY
                        // was on, with fall for the negative side, and a new piece starts at the
                        // crossing.
                        val newX: Float = (i - 1) * stepWidth(drawWidth, totalCount) +
                                stepWidth(
                                    drawWidth,
                                    totalCount
                                ) * (Math.abs(result - preY) / Math.abs(y - preY))
                        pre.lineTo(newX, result)
                        segments.add(
                            ColoredPath(
                                if (preY >= result) accountService.getFallColor() else accountService.getRiseColor(),
                                pre
                            )
                        )
                        preState = if (y > result) aboveState else if (y == result) onLineState else belowState
                        pre = Path()
                        pre.moveTo(newX, result)
                        pre.lineTo(i * stepWidth(drawWidth, totalCount), y)
                        preY = y
                    } else {
                        // Both points lie on the zero line, so the piece is closed at the current
                        // x and a new piece starts there on the axis.
                        pre.lineTo(currentStepX, result)
                        segments.add(
                            ColoredPath(
                                if (preY >= result) accountService.getFallColor() else accountService.getRiseColor(),
                                pre
                            )
                        )
                        preState = if (y > result) aboveState else if (y == result) onLineState else belowState
                        pre = Path()
                        pre.moveTo(currentStepX, result)
                        preY = result
                    }
                } else { // state*preState>0 state===preState
                    // Same nonzero side as the previous point, so the current piece is extended.
                    if (state * preState > 0) {
                        pre.lineTo((i * stepWidth(drawWidth, totalCount)), y)
                        preY = y
                        preState = state
                    } else if (state == 0) {
                        pre.lineTo((i * stepWidth(drawWidth, totalCount)), y)
                        segments.add(
                            ColoredPath(
                                if (preY >= result) accountService.getFallColor() else accountService.getRiseColor(),
                                pre
                            )
                        )
                        pre = Path()
                        pre.moveTo(((i - 1) * stepWidth(drawWidth, totalCount)), result)
                        pre.lineTo(currentStepX, y)
                        stateBeforeAxis = preState
                        preY = y
                        preState = state
                    } else {
                        // Leaving the axis: the pending piece is colored by stateBeforeAxis rather
                        // than by preY, and a new piece runs from the axis at the previous x to
                        // the current point.
                        segments.add(
                            ColoredPath(
                                if (stateBeforeAxis <= onLineState) accountService.getFallColor() else accountService.getRiseColor(),
                                pre
                            )
                        )
                        preState = if (y > result) aboveState else if (y == result) onLineState else belowState
                        pre = Path()
                        pre.moveTo(((i - 1) * stepWidth(drawWidth, totalCount)), result)
                        pre.lineTo(currentStepX, y)
                        preY = result
                    }
                }
            }
            // The last open piece is always added after the loop, colored by the side of its last
            // point.
            segments.add(
                ColoredPath(
                    if (preY >= result) accountService.getFallColor() else accountService.getRiseColor(),
                    pre
                )
            )
        }
        // midValue and midY place the middle grid line and its label; for example, min -50 and max
        // 150 give 50, which normalize maps to 0.5, half the chart height above bottomY.
        midValue = if (flowList.isNotEmpty()) (maxValue + minValue) / 2 else 0f
        midY =
            if (flowList.isNotEmpty()) bottomY - normalize(midValue) * chartHeight else (bottomY + topY) / 2
    }


    /**
     * 绘画固定位置内容, 和时间
     *
     * @param canvas
     * @param topY
     * @param bottomY
     * @param customTitleHeight
     */
    override fun drawChart(
        canvas: Canvas?,
        topY: Float,
        bottomY: Float,
        customTitleHeight: Float
    ) {
        // Only with data are the mid line, the colored pieces and the value labels drawn; time
        // labels are drawn either way.
        if (flowList.isNotEmpty()) {
            //中间线
            canvas?.drawLine(0f, midY, (canvas.width).toFloat(), midY, gridPaint)
            //折线图
            for (path in segments) {
                linePaint.color = path.color
                canvas?.drawPath(path.path, linePaint)
            }
            //顶部数值
            val maxValueStr = maxValue.formatFloat(2)
            // Each value label sits on a rectangle as wide as its measured text; the top rectangle
            // spans from topY plus 4 dp down to a fixed 16 dp, and its text baseline is
            // textBaseline plus 8 dp.
            canvas?.drawRect(0f,topY + intDpToPx(4),textPaint.measureText(maxValueStr),intDpToPx(16),labelBgPaint)
            canvas?.drawText(maxValueStr, 0, maxValueStr.length, 0f, textBaseline + intDpToPx(8), textPaint)
            //底部数值
            val minValueStr = minValue.formatFloat(2)
            canvas?.drawRect(0f,bottomY - intDpToPx(12),textPaint.measureText(minValueStr),bottomY - intDpToPx(2),labelBgPaint)
            canvas?.drawText(minValueStr, 0, minValueStr.length, 0f, bottomY - intDpToPx(4), textPaint)
            //辅助线数值
            val midValueStr = midValue.formatFloat(2)
            canvas?.drawRect(0f,midY - intDpToPx(12),textPaint.measureText(midValueStr),midY - intDpToPx(2),labelBgPaint)
            canvas?.drawText(midValueStr, 0, midValueStr.length, 0f, midY - intDpToPx(4), textPaint)
        }
        //时间
        counterId?.let {
            // Time labels need a non-empty counterId to look up the market's session.
            if (counterId.isNotEmpty()) {
                val labelWidth = if (viewWidth == 0) canvas?.width else viewWidth
                val timeLabels = getTimeLabels(it)
                // Refreshes totalCount so that label positions use the same day's minute count as
                // the labels themselves.
                resolveTotalCount()
                val size = timeLabels.size()
                for (i in 0 until size) {
                    val key = timeLabels.keyAt(i)
                    val s = timeLabels.valueAt(i)
                    // Key 1 is drawn left-aligned at x 0, and a key within one of totalCount is
                    // right-aligned at labelWidth. Any other key is centred at key / totalCount of
                    // labelWidth; for example, key 120 of 240 is centred at half the width.
                    if (key == 1) {
                        canvas?.drawText(s, 0, s.length, 0f, bottomY + customTitleHeight, timeLabelPaint)
                    } else if (Math.abs(key - totalCount) <= 1) {
                        canvas?.drawText(s, 0, s.length,
                            (labelWidth!! - timeLabelPaint.measureText(s)),
                            bottomY + customTitleHeight,
                            timeLabelPaint
                        )
                    } else {
                        val offsetRate = key * 1.0f / (totalCount * 1.0f)
                        // Ratios of zero or below, such as key 0, are not drawn.
                        if (offsetRate > 0) canvas?.drawText(s, 0, s.length,
                            (labelWidth!!  * offsetRate - timeLabelPaint.measureText(s) / 2),
                            bottomY + customTitleHeight,
                            timeLabelPaint
                        )
                    }
                }
            }
        }
    }

    /**
     * Rebuilds all five paints with their initial settings; textBaseline is not recomputed.
     */
    fun initPaints() {
        linePaint = Paint().configurePaint(
            Paint.Style.STROKE,
            strokeWidth = 1.5f.dpToPx(),
            paintColor = R.color.color_ffbb53
        )
        textPaint = Paint().configurePaint(
            textSize = intSpToPx(10),
            paintColor = R.color.text_color_2
        )
        timeLabelPaint = Paint().configurePaint(
            textSize = intSpToPx(10),
            paintColor = R.color.text_color_2
        )
        gridPaint = Paint().configurePaint(
            strokeWidth = 1f,
            paintColor = R.color.line_color
        )
        labelBgPaint = Paint().configurePaint(
            paintColor = R.color.common_chart_text_bg_2
        )
    }

    /**
     * Replaces the records and rescans the range, starting both bounds at the first value, so
     * all-positive data gets a positive minValue. For example, inflows 10, -30 and 20 give max 20
     * and min -30.
     */
    fun setData(flowList: List<StockFlowInfo>) {
        this.flowList = flowList
        maxValue = 0f
        minValue = 0f
        if (flowList.isNotEmpty()) {
            maxValue = flowList[0].inflow.toFloat()
            minValue = flowList[0].inflow.toFloat()
            flowList.forEach {
                maxValue = Math.max(maxValue, it.inflow.toFloat())
                minValue = Math.min(minValue, it.inflow.toFloat())
            }
        }
        // callback.refresh runs only after maxValue and minValue are set, since calculate and
        // drawChart read them.
        callback.refresh()
    }
}
