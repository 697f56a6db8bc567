/*
 * Draws a price label at the left edge of the chart and a dashed horizontal line from the end of
 * that label to the right edge of the chart bounds, at the height of a price set through setPrice.
 * init takes the style and adapter from the render and sets up the paints, so it must run before
 * drawForeground. On each foreground pass the drawing reads a low and a high from two adapter
 * items and widens that span by 15 percent on each side. It skips the price when it falls outside
 * that band. Otherwise it maps the price to screen space through the renderer and draws there.
 */
package com.ll.chart.drawing.liveTrading

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.text.TextPaint
import chart.CandlePoint
import chart.style.CandleChartStyle
import com.ll.chart.adapter.KlineAdapter
import com.ll.chart.compat.ChartFonts
import com.ll.chart.compat.DensityUtil
import com.ll.chart.drawing.BaseDrawing
import com.ll.chart.module.base.ChartModule
import com.ll.chart.render.CandleRender
import com.melritec.core.uitls.NumberUtils

/**
 * 在指定价格处绘制价格文字和水平虚线
 *
 */
class PriceLineDrawing : BaseDrawing<CandleRender>() {
    private var adapter: KlineAdapter? = null
    private var currentKline: CandlePoint? = null
    private var highKline: CandlePoint? = null
    private var price: Float = 0f
    private var lowPrice: Float = 0f
    private var highPrice: Float = 0f
    private var padding: Float = 0f
    private var linePaint = Paint()
    private var textPaint: Paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect()
    private val linePath = Path()
    private val point = FloatArray(2)
    private var text: String = ""

    override fun init(render: CandleRender?, chartModule: ChartModule<*>?) {
        super.init(render, chartModule)
        style = render?.config
        adapter = render?.adapter
        // The dash pattern is 2dp drawn, then 2.5dp skipped, with no phase offset; style must be
        // non-null here or the !! throws.
        val pathEffect = DashPathEffect(
            floatArrayOf(
                DensityUtil.dpToPx(style!!.context, 2f),
                DensityUtil.dpToPx(style!!.context, 2.5f)
            )
            , 0f
        )
        linePaint.run {
            this.strokeWidth = this@PriceLineDrawing.style!!.tickLength
            this.style = Paint.Style.STROKE
            isAntiAlias = true
            this.color = this@PriceLineDrawing.style!!.xHighlightColor
            this.pathEffect = pathEffect
        }
        textPaint.run {
            strokeWidth = this@PriceLineDrawing.style!!.tickLength
            textSize = this@PriceLineDrawing.style!!.labelTextSize
            typeface = ChartFonts.typeface
            color = this@PriceLineDrawing.style!!.xHighlightColor
        }
        fillPaint.apply {
            this.style = Paint.Style.FILL
            this.color = this@PriceLineDrawing.style!!.timeLineColor
        }
    }

    override fun onRefresh() {}

    override fun setRange(begin: Int, end: Int, current: Int) {}

    override fun drawData(canvas: Canvas?, begin: Int, end: Int, extremum: FloatArray?) {}

    override fun drawForeground(canvas: Canvas) {
        adapter!!.run {
            // A missing item gives a bound of 0f, so the visible band then starts or ends at zero.
            currentKline = getItem(getColumnCount())
            lowPrice = if (currentKline == null) 0f else currentKline?.low?.value!!

            highKline = getItem(getRowCount())
            highPrice = if (highKline == null) 0f else highKline?.high?.value!!

            // Example: low 100 and high 110 give a padding of 1.5, so only prices from 98.5 to
            // 111.5 are drawn.
            padding = (highPrice - lowPrice) * 0.15f

            // This return leaves drawForeground entirely; the path is still empty at this point,
            // so skipping the reset below does no harm.
            if (!(price >= lowPrice - padding && price <= highPrice + padding)) {
                return
            }
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            //价格点
            point[0] = getLastIndex() + 1f
            point[1] = price
            //转换点
            renderer.mapPoints(point)

            // The label and line are drawn only while the mapped y lies above the bottom of the
            // bounds and the renderer reports no touch hit.
            if (bounds.bottom > point[1] && !renderer.isTouchHit()) {
                val textMeasure = textPaint.measureText(text)
                val startX = 0f + style!!.labelSpacing
                // Adding half the text height to the baseline roughly centres the label on the
                // line.
                val startY = point[1] + textBounds.height() / 2f
                canvas.drawText(
                    text,
                    startX,
                    startY, textPaint
                )
                // The line starts 10 pixels after the measured end of the label, so the two never
                // overlap.
                linePath.moveTo(startX + textMeasure + 10, point[1])
                linePath.lineTo(bounds.right, point[1])
                canvas.drawPath(linePath, linePaint)
            }
        }
        // Path keeps adding segments across calls, so it is cleared after every pass to stop
        // earlier lines from being redrawn.
        linePath.reset()
    }

    /**
     * The raw string is shown as the label as given, while its parsed float decides where it is
     * placed and whether it is drawn.
     */
    fun setPrice(price: String) {
        this.text = price
        this.price = NumberUtils.parseFloat(price).toFloat()
    }
}
