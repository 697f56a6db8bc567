/*
 * Draws a line chart of industry indicator values in rank order, with x running from rank 1 to the
 * item count and an optional marker on the current rank. setRankData stores the items and rank.
 * updateLayout then sizes the chart area, finds the minimum and maximum values and rebuilds the
 * path. drawContent strokes that path with a shadow, draws the marker and writes the two end
 * labels, so what is drawn reflects the items as of the last updateLayout. updateLayout,
 * drawContent and setRankData are synchronized on the chart, and items is a copy-on-write list.
 */
package com.melritec.market.mvp.ui.widget.market

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.ThemedPaint
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.kotlin.extends_.safeDivide
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.chart.minutes.MinutesChartView2
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.mvvm.entity.IndustryIndicatorListItem
import skin.support.content.res.SkinCompatResources
import java.util.concurrent.CopyOnWriteArrayList

class IndustryTrendChart(val context: Context) : MinutesChartView2() {
    /**
     * 1-based rank of the highlighted item; null draws no marker.
     */
    private var rank: Int? = null
    private var maxValue = 0f
    private var minValue = 0f
    private var chartWidth = 0f
    private var yRange = 0f
    private var baseline = 0f
    private var topBound = 0f
    private var chartBottom = 0f
    private val accountService = RouterTable.openAccountService().provider().get() as AccountService
    /**
     * Fallback baseline of 40 dp, used when updateLayout receives a negative bottomY.
     */
    private var margin = 40.intDpToPx()
    private var paddingTop = 4.toPx()
    private var paddingX = 4.toPx()

    private val solidPaint = ThemedPaint(R.color.text_color_1).apply {
        configurePaint(style = Paint.Style.STROKE, strokeWidth = 1.5f.dpToPx(), colorRes = R.color.text_color_1)
    }

    private val textPaint = ThemedPaint(R.color.text_color_3).apply {
        configurePaint(textSize = 10.intSpToPx(), colorRes = R.color.text_color_3)
    }

    private val dotPaint = ThemedPaint(R.color.common_color_new_brand)
    /**
     * The two alpha-tinted shadow colours switch on isDarkMode; refreshPaints reapplies the
     * same choice.
     */
    private var shadowColor = Color.parseColor(if (accountService.isDarkMode()) "#34F5F6F6" else "#341F2A32")
    private val path = Path()
    private val items = CopyOnWriteArrayList<IndustryIndicatorListItem>()
    /**
     * Size of a two-digit sample, used to reserve space under the line and to pull the trailing
     * label inside the chart.
     */
    private var textHeight = 0f
    private var textWidth = 0f

    init {
        val bounds = Rect()
        textPaint.getTextBounds("10", 0, 2, bounds)
        textHeight = (bounds.bottom - bounds.top).toFloat()
        textWidth = (bounds.right - bounds.left).toFloat()
    }

    private fun normalizeY(diff: Float): Float {
        val range = maxValue - minValue
        // Maps a value into 0..1 between the current min and max; e.g. min 2, max 10 and value 6
        // give 0.5.
        return diff.minus(minValue).safeDivide(range)
    }

    private fun stepWidth(size: Int, drawWidth: Float): Float {
        // Callers only get here with more than one item, so size - 1 is at least 1; e.g. 300 px
        // over 4 items gives 100 px steps.
        return drawWidth / (size - 1)
    }

    // The trailing label (index items.size) takes the last item's position, shifted left to stay inside the chart
    private fun xForIndex(index: Int): Float {
        val x = (if (index == items.size) index - 1 else index) * stepWidth(items.size, chartWidth) + paddingX
        return if (index == items.size) x - textWidth - paddingX else x
    }

    /**
     * The minimum value lands on chartBottom and the maximum on topBound, so larger values sit
     * higher.
     */
    private fun yForItem(item: IndustryIndicatorListItem): Float = chartBottom - normalizeY(item.value.toFloat()) * yRange

    private fun refreshPaints() {
        solidPaint.applyThemeColor()
        textPaint.applyThemeColor()
        dotPaint.applyThemeColor()
        shadowColor = Color.parseColor(if (accountService.isDarkMode()) "#34F5F6F6" else "#341F2A32")
    }

    @Synchronized
    override fun updateLayout(width: Float, startMargin: Float, topY: Float, bottomY: Float) {
        // Theme colours and the shadow colour are reapplied on every layout, so a skin change is
        // picked up.
        refreshPaints()
        baseline = if (bottomY < 0) margin.toFloat() else bottomY
        // A zero width falls back to the screen width, and paddingX is taken off both sides.
        chartWidth = (if (width == 0f) DensityUtils.getScreenWidth(AppContextHolder.getContext()).toFloat() else width) - paddingX * 2
        topBound = topY + paddingTop
        // The strip between chartBottom and baseline holds the rank labels.
        chartBottom = baseline - paddingTop - textHeight
        yRange = chartBottom - topBound
        path.reset()
        // Fewer than two items leave the path empty, matching drawContent's check and keeping
        // stepWidth's divisor above zero.
        if (items.isNotEmpty() && items.size != 1) {
            maxValue = items.maxOf { it.value.toFloat() }
            minValue = items.minOf { it.value.toFloat() }
            items.forEachIndexed { index, item ->
                val x = xForIndex(index)
                val y = yForItem(item)
                if (path.isEmpty) {
                    path.moveTo(x, y)
                } else {
                    path.lineTo(x, y)
                }
            }
        }
    }

    @Synchronized
    override fun drawContent(canvas: Canvas?, topY: Float, bottomY: Float, customTitleHeight: Float) {
        if (items.isNotEmpty() && items.size != 1) {
            // The shadow is cleared straight after the path so it does not stay on solidPaint.
            solidPaint.setShadowLayer(12f, 0f, 24f, shadowColor)
            canvas?.drawPath(path, solidPaint)
            solidPaint.clearShadowLayer()
            if (rank != null) {
                // rank is 1-based; a rank outside the list finds no item and no marker is drawn.
                val pointIndex = rank!! - 1
                val item = items.getOrNull(pointIndex)
                if (item != null) {
                    val x = xForIndex(pointIndex)
                    val y = yForItem(item)

                    dotPaint.style = Paint.Style.FILL
                    dotPaint.color = SkinCompatResources.getColor(context, R.color.common_color_new_brand)
                    canvas?.drawCircle(x, y, 2f.dpToPx(), dotPaint)
                    canvas?.drawLine(x, y, x, chartBottom, dotPaint)

                    // A ring in the front background colour is stroked over the dot so the dot
                    // stands out from the line.
                    dotPaint.color = SkinCompatResources.getColor(context, R.color.front_bg_color_1)
                    dotPaint.strokeWidth = 1f.dpToPx()
                    dotPaint.style = Paint.Style.STROKE
                    canvas?.drawCircle(x, y, 2f.dpToPx(), dotPaint)
                }
            }
            // Rank 1 is written under the first point and the item count under the last point,
            // shifted left by xForIndex.
            canvas?.drawText("1", 0, 1, xForIndex(0), baseline, textPaint)
            val textContent = items.size.toString()
            canvas?.drawText(textContent, 0, textContent.length, xForIndex(items.size), baseline, textPaint)
        }
    }

    fun clearData() {
        items.clear()
        path.reset()
        chartActions?.invalidate()
    }

    @Synchronized
    fun setRankData(list: List<IndustryIndicatorListItem>?, curRank: Int?) {
        // A null list leaves the chart empty; the path is rebuilt only by the next updateLayout.
        items.clear()
        if (list != null) {
            items.replaceListContents(list)
        }
        rank = curRank
        chartActions?.invalidate()
    }

    fun refresh() {
        // Reapplies theme and shadow colours and requests a redraw without touching the data.
        refreshPaints()
        chartActions?.invalidate()
    }

    fun notifyChanged() {
        chartActions?.invalidate()
    }
}
