/*
 * Draws vertical percentage bars for a list of StockHistoryIncomeBean items, with gridlines and
 * scale labels. setData stores the list and a style flag and calls notifyReady; until then, or
 * while the list is empty, drawVertical draws nothing. drawVertical gets a padded, rounded ceiling
 * and floor from computeExtremeValue and picks one of three scales: all non-negative, all
 * non-positive or mixed. It then draws gridlines through drawYLabel and each bar from the zero
 * line, with its label above or below it.
 */
package com.melritec.market.mvp.ui.widget.chart

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.drawRoundedBar
import com.melritec.common.kotlin.extends_.textLineHeight
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.uiLib.chart.graph.ChartDrawProxy
import com.melritec.market.R
import com.melritec.market.mvvm.entity.StockHistoryIncomeBean
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

class ContrastBarChart : ChartDrawProxy() {
    fun hasCurrentInterval() = false

    private val peachPaint = Paint().configurePaint(textSize = intSpToPx(9), paintColor = R.color.color_peach_pink_100)
    private val bluePaint = Paint().configurePaint(textSize = intSpToPx(9), paintColor = R.color.color_blue_100)
    private val pinkPaint = Paint().configurePaint(textSize = intSpToPx(9), paintColor = R.color.color_pink_100)
    private val goldPaint = Paint().configurePaint(textSize = intSpToPx(9), paintColor = R.color.color_gold_100)


    private val peachFillPaint = Paint().configurePaint(
            paintColor = R.color.color_peach_pink_100
    )
    private val blueFillPaint = Paint().configurePaint(
            paintColor = R.color.color_blue_100
    )
    private val pinkFillPaint = Paint().configurePaint(
            paintColor = R.color.color_pink_100
    )
    private val goldFillPaint = Paint().configurePaint(
            paintColor = R.color.color_gold_100
    )
    private val gridPaint = Paint().configurePaint(strokeWidth = 1f, paintColor = R.color.line_color)
    private val labelPaint = Paint().configurePaint(textSize = intSpToPx(9), paintColor = R.color.text_color_2)

    /**
     * Spacing unit for labels: 1.5 of it is reserved under the chart, and labels sit half a line
     * above or 1.5 lines below their reference.
     */
    private val labelHeight = labelPaint.textLineHeight
    private var chartHeight = 140.intDpToPx().toFloat()
    /**
     * Extremes are padded by 20% before scaling, so the tallest bar fills 1/1.2, about 83%, of
     * chartHeight.
     */
    private val ratio = 1.2
    private lateinit var mData: List<StockHistoryIncomeBean>
    private val textBounds = Rect()
    private var forCashStyle = false
    override fun drawVertical(
            canvas: Canvas?,
            topY: Float,
            bottomY: Float,
            startMargin: Float,
            margin: Float,
            barWidth: Float,
            barPadding: Float,
            customTitleHeight: Float
    ) {
        val barBottom = bottomY - labelHeight * 3 / 2
        if (::mData.isInitialized && mData.isNotEmpty()) {
            var ceilValue = computeExtremeValue()
            val floorValue = computeExtremeValue(1)
            var barHeightRatio: Float
            var barTop: Float
            // Zero line at the bottom and bars grow upward; if every value is 0, the ratio stays 0
            // instead of dividing by zero.
            if (ceilValue >= 0 && floorValue >= 0) {// 全部数值为正值
                barHeightRatio = if (ceilValue > 0) chartHeight / ceilValue else 0f
                barTop = barBottom
                drawYLabel(canvas, barBottom - chartHeight, "$ceilValue%")
            } else if (ceilValue <= 0 && floorValue <= 0) {//全部数值为负值
                barHeightRatio = chartHeight / abs(floorValue)
                barTop = barBottom - chartHeight
                drawYLabel(canvas, barBottom, "$floorValue%")
            } else {//数值有正有负
                // Mixed signs use a symmetric scale around the larger magnitude: values 5 and -10
                // give ceil 6.0 and floor -12.0, so 12.0 is used, the ratio is chartHeight/24 and
                // the zero line sits at half of chartHeight.
                ceilValue = if (abs(ceilValue) > abs(floorValue)) ceilValue else abs(floorValue)
                barHeightRatio = chartHeight / (ceilValue * 2)
                barTop = barBottom - abs(ceilValue) * barHeightRatio
                drawYLabel(canvas, barBottom - chartHeight, "$ceilValue%")
                // When the zero line is within 1.5 label heights of the bottom line, this label
                // goes under its line so the two do not overlap.
                drawYLabel(canvas, barBottom, "-$ceilValue%", abs(barTop - barBottom) < labelHeight * 1.5)
            }
            // The same overlap rule applies against the top line; in the all-non-positive case the
            // zero line is the top line, so its label always goes below it.
            drawYLabel(canvas, barTop, "0.00%", abs(barTop - (barBottom - chartHeight)) < labelHeight * 1.5)
            for (index in 0 until mData.size) {
                val barData = mData[index]
                val barLeft = barX(startMargin, margin, index, barWidth)
                val barHeight = barData.value * barHeightRatio
                val barLabelText = "${if (barData.value > 0) "+" else ""}${barData.name}%"
                // Positive bars get their label half a line above the bar end; zero and negative
                // ones get it 1.5 lines past the end, below the bar.
                val y = if (barData.value > 0) labelHeight / 2 else -labelHeight * 3 / 2
                val backgroundPaint: Paint
                val textPaint: Paint
                // The first two bars are peach and blue, or pink and gold in cash style; every
                // later bar is pink.
                when (index) {
                    0 -> {
                        textPaint = if (forCashStyle) pinkPaint else peachPaint
                        backgroundPaint = if (forCashStyle) pinkFillPaint else peachFillPaint
                    }
                    1 -> {
                        textPaint = if (forCashStyle) goldPaint else bluePaint
                        backgroundPaint = if (forCashStyle) goldFillPaint else blueFillPaint
                    }
                    else -> {
                        textPaint = pinkPaint
                        backgroundPaint = pinkFillPaint
                    }
                }

                textPaint.getTextBounds(barLabelText, 0, barLabelText.length, textBounds)
                canvas?.drawText(barLabelText, 0, barLabelText.length,
                        barLeft + barWidth / 2 - textBounds.width() / 2,
                        barTop - barHeight - y, textPaint)
                canvas?.drawRoundedBar(barLeft + barWidth / 2, barTop, barWidth, height = barHeight, paint = backgroundPaint)
            }
        }
    }

    private fun drawGrid(canvas: Canvas?, bottomY: Float, maxY: Int, minY: Int) {
        val step = computeStep(maxY, minY)
        repeat(5) {
            val gridText = "${minY + it * step}%"
            val y = bottomY - (chartHeight / 5) * it
            canvas?.drawLine(0f, y, canvas.width.toFloat(), y, gridPaint)
            canvas?.drawText(
                    gridText,
                    0,
                    gridText.length,
                    0f,
                    y - labelHeight / 2,
                    labelPaint
            )
        }
    }

    /**
     * Draws a full-width line at y and the text at the left edge, half a line above the line, or
     * 1.5 lines below it when isMix is set.
     */
    private fun drawYLabel(canvas: Canvas?, y: Float, yValue: String = "", isMix: Boolean = false) {
        canvas?.drawLine(0f, y, canvas.width.toFloat(), y, gridPaint)
        canvas?.drawText(
                "$yValue%",
                0,
                yValue.length,
                0f,
                if (isMix) y + labelHeight * 3 / 2 else y - labelHeight / 2,
                labelPaint
        )
    }


    /**
     * Tag 0 gives the maximum and tag 1 the minimum, both starting from 0, so the maximum is never
     * below 0 and the minimum never above 0; any other tag gives 0. The result is scaled by ratio
     * and rounded to two decimals with a dot separator, so 5.004 becomes 6.0048 and then 6.00.
     */
    private fun computeExtremeValue(tag: Int = 0): Float {
        var extremeValue = 0f
        if (tag == 0) {
            mData.map {
                if (extremeValue < it.value) {
                    extremeValue = it.value
                }
            }
        } else if (tag == 1) {
            mData.map {
                if (extremeValue > it.value) {
                    extremeValue = it.value
                }
            }
        }
        val result = extremeValue * ratio
        return DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(result).toFloat()
    }

    /**
     * Bars are spaced two margins apart and shifted one barWidth past startMargin: start 10,
     * margin 20, width 8 and index 1 give 58.
     */
    private fun barX(startMargin: Float, margin: Float, index: Int, barWidth: Float) =
            startMargin + margin * index * 2 + barWidth

    private fun computeStep(max: Int, min: Int) = ((abs(max) + abs(min)) / 4).toDouble()

    /**
     * mData starts uninitialized, so nothing is drawn before the first call.
     */
    fun setData(data: List<StockHistoryIncomeBean>, forCashStyle: Boolean = false) {
        mData = data
        this.forCashStyle = forCashStyle
        notifyReady()
    }
}
