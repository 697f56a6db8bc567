/*
 * Draws a nine-bucket histogram of how many items fell, stayed flat or rose by each range. setData
 * copies the counts from IndexStaticsInfo into an array ordered from the largest fall to the
 * largest rise, records the largest count and calls notifyReady. drawVertical reads that array and
 * maxCount to scale each bar within the space left above one label height. Until setData has run,
 * indexCounts is null and nothing is drawn. Fall buckets use the account's fall color, rise
 * buckets its rise color, and the flat bucket uses colors[3].
 */
package com.melritec.market.mvp.ui.widget.chart

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.drawRoundedBar
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.chart.graph.ChartDrawProxy
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.IndexStaticsInfo
import skin.support.content.res.SkinCompatResources

class IndexCountGraph : ChartDrawProxy() {
    private val accountService: AccountService =
        RouterTable.openAccountService().provider().get() as AccountService
    private val barPaint: Paint = Paint().configurePaint()
    private val textPaint: Paint =
        Paint().configurePaint(textSize = intSpToPx(12).toFloat())
    /**
     * Entry 3 colors both the bar and the label of the flat bucket.
     */
    private val colors = intArrayOf(
        accountService.getFallColor(),
        SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_1),
        accountService.getRiseColor(),
        SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.tag_border_color),
        SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_2)
    )

    private var indexCounts: IntArray? = null
    /**
     * Largest bucket count, set by setData; bar heights are count / maxCount of the available
     * height.
     */
    private var maxCount = 0
    private var minCount = 0
    /**
     * Overwritten with half the bar width on every draw, then used to center the bar and its label
     * within each slot.
     */
    private var textOffset: Float = intDpToPx(4).toFloat()
    /**
     * Height of a sample two-character string at the 12sp label size; drawVertical reserves 1.25
     * of it so the tallest bar's label fits.
     */
    private var textHeight: Float = Rect().let { bounds ->
        textPaint.getTextBounds("资产", 0, 2, bounds)
        bounds.height().toFloat()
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
        indexCounts?.let { counts ->
            val lineHeight = (bottomY - topY - textHeight * 1.25).toFloat()
            textOffset = barWidth / 2
            // Assumes nine counts, which setData always builds.
            for (index in 0..8) {

                val text = "${counts[index]}"
                val startX = margin * index
                // When every bucket is 0, maxCount is 0; the bar is skipped and the label sits at
                // the baseline.
                val startY = bottomY -
                    (if (maxCount == 0) 0f else counts[index].toFloat() / maxCount) * lineHeight -
                    textOffset
                // For example, count 30 with maxCount 60 and lineHeight 180 gives a 90px bar. When
                // maxCount is 0 the result is not finite, but the count is also 0, so the bar is
                // skipped.
                val barHeight = counts[index].toFloat() / maxCount * lineHeight

                // A zero bucket gets no bar but still gets its "0" label.
                if (counts[index] != 0) {
                    // Buckets 0-3 are falls and 5-8 are rises, with colors read from
                    // accountService on each draw; bucket 4 is the flat bucket.
                    barPaint.color = when {
                        index < 4 -> accountService.getFallColor()
                        index > 4 -> accountService.getRiseColor()
                        else -> colors[3]
                    }
                    canvas?.drawRoundedBar(
                        startX + textOffset,
                        bottomY,
                        barWidth,
                        height = barHeight,
                        paint = barPaint
                    )
                }
                textPaint.color = when {
                    index < 4 -> accountService.getFallColor()
                    index > 4 -> accountService.getRiseColor()
                    else -> colors[3]
                }
                // The label is centered on the bar's middle (startX plus half the bar width, minus
                // half the text width) and drawn 3dp above startY, which already sits textOffset
                // above the bar top.
                canvas?.drawText(
                    text,
                    startX + textOffset - textPaint.measureText(text) / 2,
                    startY - intDpToPx(3),
                    textPaint
                )
            }
        }
    }

    /**
     * Both extremes are seeded with rise_less_than_three, which is one of the nine values, so
     * maxCount ends as their true maximum.
     */
    fun setData(data: IndexStaticsInfo) {
        maxCount = data.rise_less_than_three
        minCount = data.rise_less_than_three
        // Index order runs from the largest fall (0) through flat (4) to the largest rise (8),
        // which drawVertical's color split relies on.
        indexCounts = IntArray(9) {
            val value = when (it) {
                0 -> data.fall_more_than_seven
                1 -> data.fall_five_to_seven
                2 -> data.fall_three_to_five
                3 -> data.fall_less_than_three
                4 -> data.flatline
                5 -> data.rise_less_than_three
                6 -> data.rise_three_to_five
                7 -> data.rise_five_to_seven
                else -> data.rise_more_than_seven
            }
            maxCount = maxOf(maxCount, value)
            minCount = minOf(minCount, value)
            return@IntArray value
        }
        notifyReady()
    }
}
