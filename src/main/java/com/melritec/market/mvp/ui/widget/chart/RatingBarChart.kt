/*
 * Draws a vertical rating bar chart through ChartDrawProxy. setData stores the rating list and
 * calls notifyReady, and drawVertical then paints one labelled grid line per entry of levels, plus
 * one rounded bar per rating. Letter ratings become heights through levelToRatio and are scaled
 * against a fixed 110dp height measured up from bottomY, so A is the top line and the empty level
 * is the baseline. The last bar takes text_color_1 and the others text_color_3.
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
import com.melritec.market.mvvm.entity.StockHistoryRatingBean
import skin.support.content.res.SkinCompatResources

class RatingBarChart : ChartDrawProxy() {

    private var ratingData: List<StockHistoryRatingBean>? = null
    private val textPaint: Paint =
            Paint().configurePaint(textSize = intSpToPx(10).toFloat(), paintColor = R.color.text_color_2)
    private val barPaint: Paint =
            Paint().configurePaint()
    private val linePaint: Paint =
            Paint().configurePaint(paintColor = R.color.line_color, strokeWidth = 1f)

    private val textColor: Int = SkinCompatResources.getColor(AppContextHolder.getContext(),R.color.text_color_1)

    /**
     * Pixel height that ratio 1.0 (level A) reaches above bottomY; topY does not limit it.
     */
    private var chartHeight = 110.intDpToPx().toFloat()

    /**
     * Left edge of bar index; startMargin 20 and margin 30 at index 2 give 80.
     */
    private fun computeBarX(startMargin: Float, margin: Float, index: Int, barWidth: Float): Float {
        return startMargin + margin * index
    }

    /**
     * Every ratio is divided by this, so at 1.0 a ratio is directly a fraction of chartHeight.
     */
    private var levelRange = 1.0f

    /**
     * Grid rows from top to bottom; the trailing empty string maps to ratio 0 and draws the
     * baseline with no label.
     */
    private val levels: ArrayList<String> = arrayListOf("A", "B", "C", "D", "E", "")

    /**
     * Null, empty and unknown letters all map to 0, giving a zero-height bar at bottomY.
     */
    private fun levelToRatio(level: String?): Float {
        if (level == null || level.isEmpty()) {
            return 0.0f
        }
        return when (level) {
            "A" -> 1.0f
            "B" -> 0.8f
            "C" -> 0.6f
            "D" -> 0.4f
            "E" -> 0.2f
            else -> 0.0f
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
        // The lambda parameter levels is the rating list and shadows the levels field, which the
        // grid loop reaches as this.levels; swapping them mixes up grid rows and bars.
        ratingData?.let { levels ->
            if (ratingData!!.isNotEmpty()) {
                for (i in 0 until this.levels.size) {
                    val level = this.levels[i]
                    // For example, level C with bottomY 300 and chartHeight 330 gives 300 - 0.6 ×
                    // 330 = 102.
                    val levelY: Float =
                            bottomY - levelToRatio(this.levels[i]) / this.levelRange * chartHeight
                    canvas?.drawLine(0f, levelY, canvas.width.toFloat(), levelY, linePaint)
                    // The label baseline sits 2px above its line so the letter clears it.
                    canvas?.drawText(level, 0, level.length, 0f, levelY - 2, textPaint)
                }
                for (i in 0 until levels.size) {
                    val barX = computeBarX(startMargin, margin, i, barWidth)
                    val barY =
                            bottomY - levelToRatio(levels[i].value) / levelRange * chartHeight
                    // textColor was read once at construction, while the other bars re-read
                    // text_color_3 on each draw.
                    if (i == ratingData!!.size - 1) {
                        barPaint.color = textColor
                    } else {
                        barPaint.color = SkinCompatResources.getColor(AppContextHolder.getContext(),R.color.text_color_3)
                    }

                    // Passes the bar's centre x, its bottom at bottomY and the height from bottomY
                    // up to barY.
                    canvas?.drawRoundedBar(
                        barX + barWidth / 2, bottomY, barWidth, height = bottomY - barY,
                        paint = barPaint
                    )
                }
            }
        }
    }

    fun setData(data: List<StockHistoryRatingBean>) {
        ratingData = data
        notifyReady()
    }

}
