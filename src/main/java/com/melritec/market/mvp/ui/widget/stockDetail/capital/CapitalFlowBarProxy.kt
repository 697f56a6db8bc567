/*
 * Draws three horizontal capital-flow rows (large, medium and small order values) for one flow
 * record, each as a tinted rounded bar with a small solid marker at its origin and a numeric
 * label. The owner supplies colours through setColors and setBgColors, then data and a value range
 * through setData or setDataRange. drawHorizontal maps each value into a bar length with
 * barLengthInRange and shrinks the label with fitTextSize when it would run past the canvas width.
 * With reverse set, the bar, marker and label are anchored at end instead of start and laid out
 * leftward.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.capital

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.defaultTextAscent
import com.melritec.common.kotlin.extends_.drawRoundedBar
import com.melritec.common.kotlin.extends_.formatFloat
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.uiLib.chart.graph.ChartDrawProxy
import com.melritec.market.mvvm.entity.StockFlowDetail
import kotlin.math.abs

/**
 *Description :资金流向图表
 */

class CapitalFlowBarProxy : ChartDrawProxy() {
    /**
     * Solid colours indexed by row 0..2, used for the markers; every label is drawn in index 0.
     * Being lateinit, this array and mBgColors must be set before the first draw.
     */
    private lateinit var mColors: IntArray
    /**
     * Translucent bar fill colours, indexed by row like mColors.
     */
    private lateinit var mBgColors: IntArray
    private var flowData: StockFlowDetail.Flow? = null
    /**
     * maxValue and minValue bound the linear mapping in barLengthInRange; a maxValue of 0 makes
     * every bar length 0.
     */
    private var maxValue = 0f
    private var minValue = 0f
    private var reverse = false
    private val paint = Paint().configurePaint(textSize = 13.intSpToPx())
    private val lineWidth = 1.intDpToPx()
    private val textPadding = 20.intDpToPx()
    private val scale = 1f
    private var textHeight = paint.defaultTextAscent

    fun isDrawingEnabled(): Boolean = false

    override fun drawHorizontal(canvas: Canvas?, start: Float, end: Float, margin: Float, right: Float, x: Float,
                          length: Float, length2: Float, drawText: Boolean) {
        // Nothing is drawn until setData or setDataRange supplies a non-null flow, so passing null
        // blanks the chart.
        val flowData = flowData ?: return
        // Row 0 is large, 1 medium and 2 small; each row sits right pixels below the previous one,
        // starting at margin, and the else branch cannot be reached.
        for (position in 0 until 3) {
            // x is used both as the paint stroke width and as an argument to drawRoundedBar.
            paint.strokeWidth = x
            // horizontal end position of the bar
            val barEnd: Float
            val top: Float
            val value = when (position) {
                0 -> {
                    top = margin
                    barEnd = start + barLengthInRange(flowData.large, length, length2)
                    (flowData.large.toFloat() / scale).formatFloat(2)
                }
                1 -> {
                    top = margin + right
                    barEnd = start + barLengthInRange(flowData.medium, length, length2)
                    (flowData.medium.toFloat() / scale).formatFloat(2)
                }
                2 -> {
                    top = margin + 2 * right
                    barEnd = start + barLengthInRange(flowData.small, length, length2)
                    (flowData.small.toFloat() / scale).formatFloat(2)
                }
                else -> {
                    top = 0f
                    barEnd = 0f
                    "0.00"
                }
            }
            paint.color = mBgColors[position]
            // The bar and marker are skipped when the mapped length is 0, which happens when
            // maxValue is 0.
            if (barEnd != start) {
                // In reverse mode the origin is end and the length start - barEnd is negated, so
                // the bar grows leftward.
                canvas?.drawRoundedBar(if (reverse) end else start, top, x,
                        if (reverse) start - barEnd else barEnd - start, paint = paint, corners = 2.intDpToPx())
                // The marker is a 10dp square inset 5dp from the bar origin and raised 4dp above
                // the row top, extending left in reverse mode.
                val mstart = if (reverse) end - 5.intDpToPx() else start + 5.intDpToPx()
                val mtop = top - 4.intDpToPx()
                val mend = if (reverse) mstart - 10.intDpToPx() else mstart + 10.intDpToPx()
                val tend = mtop + 10.intDpToPx()
                paint.color = mColors[position]
                canvas?.drawRoundRect(RectF(mstart, mtop, mend, tend), 2.intDpToPx(), 2.intDpToPx(), paint)
            }
            paint.color = mColors[0]
            // The stroke width is reset to 1 so labels are not drawn with the bar thickness.
            paint.strokeWidth = 1f
            if (barEnd == start) {
                if (reverse) canvas?.drawText(value, 0, value.length, end - textPadding - paint.measureText(value), top + textHeight / 2, paint)
                else canvas?.drawText(value, 0, value.length, start + textPadding, top + textHeight / 2, paint)
            } else {
                // The label starts textPadding past start and may be shrunk so it ends before the
                // canvas right edge; the reverse branch places it right-aligned at end -
                // textPadding instead.
                paint.textSize = fitTextSize(13.intSpToPx(), start + textPadding, canvas!!.width.toFloat(), value)
                val valueLength = paint.measureText(value)
                if (reverse) canvas.drawText(value, 0, value.length, end - textPadding - valueLength, top + textHeight / 2, paint)
                else canvas.drawText(value, 0, value.length, start + textPadding, top + textHeight / 2, paint)
            }
        }
    }

    private fun barLength(value: String, length: Float): Float {
        if (maxValue == 0f) return 0f
        return abs(value.toFloat()) / maxValue * length
    }

    /**
     * Maps |value - minValue| linearly from the range minValue..maxValue onto length2..length.
     * Example: min 0, max 100, value 50, length 200, length2 20 gives 50 / 100 * 180 + 20 = 110.
     */
    private fun barLengthInRange(value: String, length: Float, length2: Float): Float {
        if (maxValue == 0f) return 0f
        return abs(value.toFloat() - minValue) / (maxValue - minValue) * (length - length2) + length2
    }

    /**
     * Recursively lowers the size by 2 px until text placed at start fits within width, stopping
     * early once the size drops below 6sp or start already lies beyond width. It leaves
     * paint.textSize set to the returned size.
     */
    private fun fitTextSize(size: Float, start: Float, width: Float, text: String): Float {
        paint.textSize = size
        if (start > width || size < 6.intSpToPx()) return size
        return if (start + paint.measureText(text) > width) fitTextSize(size - 2, start, width, text)
        else size
    }

    fun setColors(colors: IntArray) {
        mColors = colors
    }

    fun setBgColors(colors: IntArray) {
        mBgColors = colors
    }

    fun setData(flows: StockFlowDetail.Flow?, max: Float) {
        // Uses 0 as the lower bound, so bars scale from 0 up to max.
        setDataRange(flows, max, 0f)
    }

    /**
     * Range and data are both stored before notifyReady is called.
     */
    fun setDataRange(flows: StockFlowDetail.Flow?, max: Float, min: Float) {
        this.maxValue = max
        this.minValue = min
        this.flowData = flows
        notifyReady()
    }

    /**
     * 是否翻转,默认不翻转
     * 对于流入而言,需要翻转处理
     */
    fun setReverse(re: Boolean) {
        this.reverse = re
    }
}
