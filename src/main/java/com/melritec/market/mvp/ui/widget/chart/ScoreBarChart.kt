/*
 * Draws a vertical bar chart of score counts through ChartDrawProxy. setData swaps null for an
 * empty list, derives the scale in computeGridValues, then calls notifyReady; drawVertical reads
 * the maxValue and gridValues that step fills. Five grid lines at quarters of the scaled maximum
 * are labelled with whole numbers, and each count gets a rounded bar with its count printed above
 * it. Paints are created in init, before any data arrives.
 */
package com.melritec.market.mvp.ui.widget.chart

import android.graphics.Canvas
import android.graphics.Paint
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.drawRoundedBar
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.uiLib.chart.graph.ChartDrawProxy
import com.melritec.market.R
import com.melritec.market.mvvm.entity.StockScoreCount
import skin.support.content.res.SkinCompatResources

class ScoreBarChart : ChartDrawProxy() {

    private var data: List<StockScoreCount>? = null

    /**
     * Pixel height that maxValue maps to; bars rise from bottomY.
     */
    private var maxBarHeight = 110.intDpToPx().toFloat()

    /**
     * Left edge of bar index; startMargin 20 and margin 30 at index 2 give 80.
     */
    private fun computeBarX(startMargin: Float, margin: Float, index: Int, barWidth: Float): Float {
        return startMargin + margin * index
    }

    /**
     * Top of the scale; it stays 100 only until setData recomputes it from the data.
     */
    private var maxValue = 100.0f

    private lateinit var textPaint: Paint
    private lateinit var barPaint: Paint
    private lateinit var linePaint: Paint
    /**
     * Five values from 0 to maxValue in quarter steps, refilled by each computeGridValues call.
     */
    private val gridValues: ArrayList<Float> = ArrayList()

    init {
        initPaints()
    }

    /**
     * Called only from setData after data was set non-null, so data!! does not throw here.
     */
    private fun computeGridValues() {
        gridValues.clear()
        // An empty list gives null from maxByOrNull, so maxValue becomes 0.
        maxValue = data!!.maxByOrNull {
            it.count
        }?.count?.toFloat() ?: 0.0f
        // With all counts zero maxValue stays 0 and drawVertical places grid lines and bars at bottomY.
        if (maxValue != 0.0f) {
            // add 20% margin for chart
            maxValue = (maxValue * 1.2).toFloat()
        }
        // For example, a top count of 50 gives maxValue 60 and grid values 0, 15, 30, 45, 60.
        for (i in 0..4) {
            gridValues.add(maxValue / 4 * i)
        }
    }

    fun hasCustomTitle(): Boolean {
        return false
    }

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
        // The lambda parameter levels is the count list.
        data?.let { levels ->
            if (levels.isNotEmpty()) {

                // Grid labels use text_color_2, then the colour switches to text_color_1 for the
                // count labels; both are re-read on each draw.
                textPaint.color = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_2)
                for (i in 0 until gridValues.size) {
                    // The label is cut toward zero, so a grid value of 7.5 prints as 7.
                    val grid = gridValues[i].toInt().toString()
                    // A maxValue of 0 would divide by zero, so every line then sits at bottomY.
                    val gridY = if (maxValue == 0.0f) bottomY else bottomY - gridValues[i] / maxValue * maxBarHeight
                    canvas?.drawLine(0f, gridY, canvas.width.toFloat(), gridY, linePaint)
                    canvas?.drawText(grid, 0, grid.length, 0f, gridY - 2, textPaint)
                }
                textPaint.color = SkinCompatResources.getColor(AppContextHolder.getContext(),R.color.text_color_1)

                for (i in 0 until levels.size) {
                    val barX = computeBarX(startMargin, margin, i, barWidth)
                    // For example, count 30, maxValue 60 and maxBarHeight 330 give a bar 165 tall.
                    val barY = if (maxValue == 0.0f) bottomY else bottomY - levels[i].count.toFloat() / maxValue * maxBarHeight
                    val text = levels[i].count.toString()
                    canvas?.drawRoundedBar(
                        barX + barWidth / 2, bottomY, barWidth, height = bottomY - barY, // TODO draw the last bar with another color
                        paint = barPaint
                    )
                    // Shifts the count left of barX by (length - 2) quarter bar widths and puts it
                    // 6px above the bar top; a two-digit count starts exactly at barX.
                    canvas?.drawText(text, 0, text.length, barX - (text.length - 2) * barWidth / 4, barY - 6, textPaint)
                }
            }
        }
    }

    /**
     * init calls this so the lateinit paints exist before drawVertical; calling it again resets
     * textPaint's colour.
     */
    fun initPaints() {
        this.textPaint =
            Paint().configurePaint(textSize = intSpToPx(10).toFloat(), paintColor = R.color.text_color_2)
        this.barPaint =
            Paint().configurePaint(paintColor = R.color.text_color_1)
        this.linePaint =
            Paint().configurePaint(paintColor = R.color.line_color, strokeWidth = 1f)
    }

    /**
     * Null becomes an empty list, which makes maxValue 0, and drawVertical then draws nothing for
     * it.
     */
    fun setData(data: List<StockScoreCount>?) {
        this.data = data ?: ArrayList()
        computeGridValues()
        notifyReady()
    }

}
