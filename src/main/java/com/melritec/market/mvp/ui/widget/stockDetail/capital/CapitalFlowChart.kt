/*
 * Draws a bar chart of inflow values with a dashed zero line, start and end dates under the plot,
 * and the range's top and bottom values in the left corners. setDatas stores the list, finds a
 * range that always includes zero, and calls notifyReady. drawVertical then places the zero line
 * and the bars from that range. Bar spacing and the right-hand date depend on chartWidth, which
 * setChartWidth supplies. Bar colors come from the account service's rise and fall colors, set
 * once in init.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.capital

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.drawRoundedBar
import com.melritec.common.kotlin.extends_.defaultTextAscent
import com.melritec.common.kotlin.extends_.textLineHeight
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.withCanvas
import com.melritec.common.kotlin.extends_.formatFloat
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.chart.graph.ChartDrawProxy
import com.melritec.core.uitls.DateUtils
import com.melritec.market.R
import com.melritec.market.mvvm.entity.StockFlowInfo
import kotlin.math.max
import kotlin.math.min

/**
 * 个股详情-资金流向图
 */
class CapitalFlowChart : ChartDrawProxy() {

    fun isFullWidth(): Boolean {
        return true
    }

    private val positivePaint: Paint = Paint().configurePaint()
    private val negativePaint: Paint = Paint().configurePaint()
    private val valuePaint: Paint = Paint().configurePaint(textSize = intSpToPx(10), paintColor = R.color.text_color_2)
    private val datePaint: Paint = Paint().configurePaint(textSize = intSpToPx(10), paintColor = R.color.text_color_2)
    private val dashedPaint: Paint = Paint().configurePaint(
            style = Paint.Style.STROKE,
            strokeWidth = intDpToPx(1),
            paintColor = R.color.line_color
    ).apply {
        // Dash pattern of 10 on, 10 off, used for the zero line.
        pathEffect = DashPathEffect(floatArrayOf(10.0f, 10.0f), 0.0f)
    }

    private val lineWidth = 2f

    private var maxInflow = 0f
    private var minInflow = 0f

    private var topTextY = valuePaint.defaultTextAscent
    private var bottomTextY = valuePaint.textLineHeight
    private var chartWidth: Int = 0

    private lateinit var mDatas: List<StockFlowInfo>
    private val accountService: AccountService

    /**
     * With no items or no usable width, barWidth comes back unchanged. With 20 or more items, the
     * width fits exactly 20 bars: content 400, margin 0, padding 4 gives (400+4)/20-4 = 16.2.
     * Below 20, width shrinks by 1 per call until the row fits: 5 bars of 30 with padding 10 in
     * 180 need 190, then 185, then 180 at width 28, which fits.
     */
    private fun fitBarWidth(startMargin: Float, barPadding: Float, barWidth: Float, count: Int,
                            chartContentWidth: Float): Float {
        if (count == 0 || chartContentWidth <= 0f) {
            return barWidth
        }
        if (count >= 20) {
            return (chartContentWidth - startMargin + barPadding) / 20f - barPadding
        }

        return if (startMargin + count * barWidth + (count - 1) * barPadding > chartContentWidth) {
            fitBarWidth(startMargin, barPadding, barWidth - 1, count, chartContentWidth)
        } else {
            barWidth
        }
    }

    override fun drawVertical(canvas: Canvas?, topY: Float, bottomY: Float, startMargin: Float, margin: Float,
                          barWidth: Float, barPadding: Float, customTitleHeight: Float) {
        if (!this::mDatas.isInitialized) {
            return
        }
        if (mDatas.isEmpty()) {
            return
        }
        positivePaint.strokeWidth = barWidth
        negativePaint.strokeWidth = barWidth

        val height = bottomY - topY
        val maxInflow = maxInflow
        val minInflow = minInflow
        val diff = maxInflow - minInflow

        // Zero line position: with max 30, min -10, height 200, topY 0 it is 200 + (-10/40)*200 =
        // 150, three quarters down. setDatas clamps max to at least 0 and min to at most 0. So max
        // <= 0 means all values are non-positive and the line sits at the top. Otherwise min is 0
        // and the line sits at the bottom.
        var baseY = if (maxInflow > 0 && minInflow < 0) {
            height + (minInflow) / (maxInflow - minInflow) * height + topY
        } else if (maxInflow <= 0) {
            topY
        } else {
            bottomY
        }

        canvas?.withCanvas {
            val num = mDatas.size
            //限制显示数量
            val barWidthFixed = fitBarWidth(startMargin, margin, barWidth, num, chartWidth.toFloat())

            // Gaps that spread 7 bars, 20 bars, or the actual count across chartWidth; a single
            // item uses margin instead. Width 700 and bars of 10 give a 7-bar gap of (700-70)/6 =
            // 105.
            val barMargin7 = ((chartWidth - (7 * barWidthFixed)) / 6)
            val barMargin20 = ((chartWidth - (20 * barWidthFixed)) / 19)
            val barMarginAll = if (num <= 1) margin else ((chartWidth - (num * barWidthFixed)) / (num - 1))

            // 少于7根时按7根柱子的间距排列
            val barMargin = if (num >= 7) {
                max(barMargin20, barMarginAll)
            } else {
                barMargin7
            }
            //原点线
            drawLine(0f, baseY, chartWidth.toFloat(), baseY, dashedPaint)
            // At most 20 bars are drawn. Zero values are skipped, which also keeps diff from being
            // 0 in any division. Any nonzero inflow lies within the zero-inclusive range, so diff
            // is positive.
            for (i in 0 until mDatas.size.coerceAtMost(20)) {
                val inflow = mDatas[i].inflow.toFloat()
                if (inflow != 0f) {
                    val isPositive = inflow > 0

                    // Bar center is i*(width+gap)+width/2. Bar length is the value's share of the
                    // range times plot height: inflow 20 with diff 40 and height 200 gives 100.
                    canvas.drawRoundedBar(i.toFloat() * (barWidthFixed + barMargin) + barWidthFixed / 2f,
                            baseY, barWidthFixed, 0f, inflow / diff * height, false,
                            if (isPositive) positivePaint else negativePaint, 0f
                    )
                }
            }

            // Falls back to the canvas width when chartWidth was never set; it is used only to
            // place the end date.
            val canvasW = if (chartWidth == 0) canvas.width else chartWidth
            if (mDatas.isNotEmpty()) {
                // Timestamps are scaled by 1000 before formatting.
                val startTime = DateUtils.formatYearMonthDay(mDatas[0].timestamp * 1000)
                drawText(startTime.toString(), 0f, (bottomY + customTitleHeight / 2).toFloat(), datePaint, 8)
            }

            // The end date comes from the last list item. With 7 or more items it goes at the
            // right edge; otherwise it goes at the last bar slot's left edge.
            if (mDatas.size > 1) {
                val stopTime = DateUtils.formatYearMonthDay(mDatas[mDatas.size - 1].timestamp * 1000)
                if (mDatas.size >= 7) {
                    drawText((stopTime).toString(), canvasW.toFloat(), bottomY + customTitleHeight / 2, datePaint, 9)
                } else {
                    drawText((stopTime).toString(), (mDatas.size - 1) * (barWidthFixed + barMargin), bottomY + customTitleHeight / 2, datePaint, 8)
                }
            }

            val maxValueText = maxInflow.formatFloat(2).toString()
            val minValueText = minInflow.formatFloat(2).toString()
            // After setDatas, max is never negative and min never positive, so both labels are
            // drawn on a background rectangle as wide as the text.
            if (maxInflow >= 0) {
                canvas.drawRect(0f, topY + intDpToPx(4), valuePaint.measureText(maxValueText), intDpToPx(16), Paint().configurePaint(paintColor = R.color.common_chart_text_bg_2))
                canvas.drawText(maxValueText, 0, maxValueText.length, 0f, topTextY + intDpToPx(6), valuePaint)
            }
            if (minInflow <= 0) {
                canvas.drawRect(0f, bottomY - intDpToPx(16), valuePaint.measureText(minValueText), bottomY - intDpToPx(4), Paint().configurePaint(paintColor = R.color.common_chart_text_bg_2))
                canvas.drawText(minValueText, 0, minValueText.length, 0f, bottomY - intDpToPx(8), valuePaint)
            }
        }
    }

    /**
     * Inflows 5 and 12 give max 12 and min 0, so the zero line sits at the bottom. An empty list
     * keeps the previous range, and drawVertical draws nothing for it.
     */
    fun setDatas(list: List<StockFlowInfo>) {
        mDatas = list
        if (mDatas.isNotEmpty()) {
            val maxSelfValueItem = mDatas[0]
            maxInflow = maxSelfValueItem.inflow.toFloat()
            minInflow = maxSelfValueItem.inflow.toFloat()

            for (item in mDatas) {
                maxInflow = max(maxInflow, item.inflow.toFloat())
                minInflow = min(minInflow, item.inflow.toFloat())
            }
            maxInflow = max(0f, maxInflow)
            minInflow = min(0f, minInflow)
        }
        notifyReady()

    }

    fun setChartWidth(chartWidth: Int) {
        this.chartWidth = chartWidth
    }

    init {
        accountService = RouterTable.openAccountService().route().get() as AccountService
        positivePaint.color = accountService.getRiseColor()
        negativePaint.color = accountService.getFallColor()
    }
}
