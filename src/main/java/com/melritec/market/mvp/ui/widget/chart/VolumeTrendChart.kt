/*
 * Draws a volume trend line over a dashed horizontal midline. setData stores the items,
 * point_count and a reference volume taken from the second-to-last raw entry, then asks the
 * callback to invalidate. calculate rebuilds linePath, scaling each item between the minimum and
 * maximum of the items and the reference, and colors the line by comparing the last item with the
 * reference. drawChart strokes that prepared path and the midline.
 */
package com.melritec.market.mvp.ui.widget.chart

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.lastOrNull
import com.melritec.common.kotlin.extends_.resetWith
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.chart.minutes.MinutesChartView2
import com.melritec.market.R
import com.melritec.market.mvp.ui.fragment.market.entity.ExpireOptionVolumeTrend
import com.melritec.market.mvp.ui.fragment.market.entity.ExpireOptionVolumeTrendItem
import kotlin.math.max
import kotlin.math.min

class VolumeTrendChart : MinutesChartView2() {
    private val linePaint = Paint().configurePaint(
        style = Paint.Style.STROKE,
        strokeWidth = 1.5f.dpToPx()
    )

    private val dashPaint = Paint().configurePaint(
        style = Paint.Style.STROKE,
        strokeWidth = 1.intDpToPx().toFloat()
    ).apply {
        pathEffect = DashPathEffect(
            floatArrayOf(2.intDpToPx().toFloat(), 2.intDpToPx().toFloat()),
            0f
        )
    }

    private val linePath = Path()

    private var pointCount = 0
    /**
     * Baseline included in the min/max range and compared with the last item to choose the rise,
     * fall or neutral color.
     */
    private var referenceVolume = 0L

    private val items = arrayListOf<ExpireOptionVolumeTrendItem>()
    private val accountService = RouterTable.openAccountService().route().get() as AccountService
    private val textColor = ContextCompat.getColor(
        AppContextHolder.getContext(),
        R.color.text_color_2
    )


    override fun calculate(
        drawWidth: Float,
        startMargin: Float,
        topY: Float,
        bottomY: Float
    ) {
        linePath.reset()
        // With fewer than two items the path stays empty, so only the midline shows.
        if (items.size > 1) {
            // Items are right-aligned within pointCount slots: with drawWidth 300, pointCount 31
            // and 10 items, step is 10, the first item sits at 210 and the last at 300.
            val step = drawWidth / (max(pointCount, this.items.size) - 1)

            var minIV = referenceVolume
            var maxIV = minIV

            for (item in items) {
                val iv = item.data.toLongOrZero()
                maxIV = max(maxIV, iv)
                minIV = min(minIV, iv)
            }
            // At least 1, so equal values do not divide by zero.
            val range = max(maxIV - minIV, 1L)
            val height = bottomY - topY - 1.intDpToPx()
            this.items.lastOrNull()?.data.toLongOrZero().let {
                linePaint.color = when {
                    it > referenceVolume -> accountService.getRiseColor()
                    it < referenceVolume -> accountService.getFallColor()
                    else -> textColor
                }
            }
            items.forEachIndexed { index, volumeTrendItem ->
                val iv = volumeTrendItem.data.toLongOrZero()
                val x = (pointCount - items.size + index) * step
                // With min 100, max 300, height 200 and iv 200, y lands 100 above bottomY.
                val y = bottomY - (iv - minIV) * height / range

                if (linePath.isEmpty) {
                    linePath.moveTo(x, y)
                } else {
                    linePath.lineTo(x, y)
                }
            }
        }
    }

    override fun drawChart(
        canvas: Canvas?,
        topY: Float,
        bottomY: Float,
        customTitleHeight: Float
    ) {
        canvas?.apply {
            dashPaint.color = R.color.line_color.skinColorFromRes()
            // The midline sits at half the canvas height, independent of the data.
            drawLine(0f, canvas.height / 2f, canvas.width.toFloat(), canvas.height / 2f, dashPaint)

            drawPath(linePath, linePaint)
        }
    }

    fun setData(data: ExpireOptionVolumeTrend?) {
        // A null clears all state, so the next calculate leaves the path empty.
        if (data == null) {
            pointCount = 0
            items.clear()
            referenceVolume = 0L
            callback?.invalidate()
        } else {
            pointCount = data.point_count
            items.resetWith(data.data.filterNotNull())
            // Nulls are dropped from items, but the reference index uses the raw list size; with
            // fewer than two raw entries, getOrNull yields null, which then goes through
            // toLongOrZero.
            referenceVolume = data.data.getOrNull(data.data.size - 2)?.data.toLongOrZero()
            callback?.invalidate()
        }
    }
}
