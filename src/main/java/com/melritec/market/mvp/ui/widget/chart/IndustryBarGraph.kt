/*
 * Draws a bar chart of industry intervals, with each bar labeled by its value and a unit string.
 * initData stores the intervals and records the largest value and whether any interval is current.
 * It also reports, through an optional callback, the tallest vertical extent of a slanted interval
 * name, then calls notifyReady. drawVertical draws two horizontal guide lines and then scales each
 * bar against maxValue within a fixed 150dp area. When some interval is current, that bar is
 * highlighted and the others are dimmed. Subclasses can override barX to change horizontal
 * placement.
 */
package com.melritec.market.mvp.ui.widget.chart

import android.graphics.Canvas
import android.graphics.Paint
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.drawRoundedBar
import com.melritec.common.kotlin.extends_.defaultTextAscent
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.uiLib.chart.graph.ChartDrawProxy
import com.melritec.market.R
import com.melritec.market.mvvm.entity.IndustryIntervals
import kotlin.math.sin
import skin.support.content.res.SkinCompatResources

open class IndustryBarGraph : ChartDrawProxy() {
    private val unitTxt: String =
        AppContextHolder.getContext().getString(R.string.market_home_num)
    private val textPaint: Paint =
        Paint().configurePaint(
            textSize = intSpToPx(10).toFloat(),
            paintColor = R.color.text_color_1
        )
    /**
     * Used by initData to adjust the slanted name height.
     */
    private val textHeight: Float = textPaint.defaultTextAscent
    private val barPaint: Paint = Paint().configurePaint()
    private val linePaint: Paint =
        Paint().configurePaint(strokeWidth = 1.0f, paintColor = R.color.line_color)
    /**
     * Index 1 is the highlight color, and index 0 is used for non-current bars only when some
     * interval is current.
     */
    private val barColors = intArrayOf(
        SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.color_blue_black_100),
        SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.common_color_new_brand)
    )

    /**
     * drawVertical checks isInitialized, so drawing before initData shows only the guide lines.
     */
    private lateinit var mData: Array<IndustryIntervals>
    private var maxValue = 0.0f
    /**
     * Reset to 150dp at the start of each draw; the tallest bar plus its rounded half-width fills
     * this height.
     */
    private var barHeight = intDpToPx(150).toFloat()
    /**
     * Recomputed in initData for each data set; true when any interval in that set is current.
     */
    private var hasCurrentInterval = false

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
        barHeight = intDpToPx(150).toFloat()
        val barHalfWidth = barWidth / 2
        // Height available to the tallest bar's body. For example, if 150dp is 450px and barWidth
        // is 30, unitHeight is 435.
        val unitHeight = barHeight - barHalfWidth
        canvas?.drawLine(0.0f, (topY + bottomY) / 2, canvas.width.toFloat(), (topY + bottomY) / 2, linePaint)
        // The y here works out to bottomY - barHeight - 3dp, a line just above the highest
        // possible bar.
        canvas?.drawLine(
            0.0f,
            bottomY - unitHeight - barHalfWidth - intDpToPx(3),
            canvas.width.toFloat(),
            bottomY - unitHeight - barHalfWidth - intDpToPx(3),
            linePaint
        )
        if (::mData.isInitialized && mData.isNotEmpty()) {
            for (index in mData.indices) {
                val barX = barX(startMargin, margin, index, barWidth)
                // If every value is 0, maxValue is 0, so the bar top is taken as bottomY; only the
                // label in the zero branch uses that y.
                val barY = if (maxValue == 0f) bottomY else bottomY - mData[index].floatValue / maxValue * unitHeight
                val unitText = "${mData[index].value}$unitTxt"

                // A zero value gets only its label, drawn 4dp above bottomY, with no bar.
                if (mData[index].floatValue == 0.0f) {
                    canvas?.drawText(unitText, barX + barHalfWidth - textPaint.measureText(unitText) / 2, barY - intDpToPx(4), textPaint)
                }else {
                    // Highlights only the current interval when one exists; otherwise every bar
                    // uses the highlight color.
                    val barColor = if (hasCurrentInterval) {
                        if (mData[index].is_current == true) {
                            barColors[1]
                        } else {
                            barColors[0]
                        }
                    } else {
                        barColors[1]
                    }
                    barPaint.color = barColor
                    // The bar height bottomY - barY equals floatValue / maxValue * unitHeight.
                    canvas?.drawRoundedBar(
                        barX + barHalfWidth,
                        bottomY,
                        barWidth,
                        height = bottomY - barY,
                        paint = barPaint
                    )
                    canvas?.drawText(unitText, barX + barHalfWidth - textPaint.measureText(unitText) / 2, barY - intDpToPx(4), textPaint)
                }
            }
        }
    }

    /**
     * Default placement puts each bar's left edge at startMargin plus index times margin;
     * subclasses may change this.
     */
    protected open fun barX(startMargin: Float, margin: Float, index: Int, barWidth: Float): Float {
        return startMargin + margin * index
    }

    /**
     * The value and flag resets let a new data set replace the old one without keeping its maximum
     * or current state.
     */
    fun initData(data: Array<IndustryIntervals>, yAxisWidth: ((Float) -> Unit)? = null) {
        mData = data
        maxValue = 0f
        hasCurrentInterval = false
        var dateHeight = 0f
        data.forEach {
            hasCurrentInterval = hasCurrentInterval || it.is_current == true
            maxValue = maxOf(maxValue, it.floatValue)
            // Vertical extent of a name drawn at a 25 degree slant
            val width = textPaint.measureText(it.name) * sin(25 * Math.PI / 180).toFloat() - textHeight * 0.4f + intDpToPx(2)
            dateHeight = maxOf(dateHeight, width)
        }
        // Receives the largest slanted name height, before notifyReady is called.
        yAxisWidth?.invoke(dateHeight)
        notifyReady()
    }
}
