/*
 * Maps entry i to an x spaced evenly across the plot area and its value, clamped to 0..100, to a y
 * rising from the bottom margin. onDraw paints grid lines, the scale bar, the line and the
 * highlight in that order, reusing one Paint and one Path. setData clears the highlighted index
 * and onTouchEvent sets or clears it; both then call invalidate so the next onDraw shows the
 * change.
 */
package com.melritec.market.mvvm.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.melritec.market.mvvm.entity.TemperatureHistoryItem

/**
 * The market temperature history chart of [TemperatureChartAndTitleBarView]: temperatures (0 to
 * 100) over time as a line coloured by the temperature bands of [options] (`gradientColors` at
 * `gridValues`), the band grid lines, a scale bar when the primary style is visible, and, while
 * the chart is touched, a highlight line at the nearest point with the marker over it.
 */
class TemperatureChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    val options = ChartStyleHolder()
    private var entries: List<TemperatureHistoryItem> = emptyList()
    private var marker: TemperatureMarker? = null
    /**
     * Index into entries of the touched point; -1 means none, and drawHighlight skips any value
     * outside entries.indices.
     */
    private var highlighted = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    fun setData(data: List<TemperatureHistoryItem>) {
        entries = data
        highlighted = -1
        invalidate()
    }

    fun setMarkerView(markerView: TemperatureMarker) {
        marker = markerView
    }

    /**
     * The secondary left margin, plus the bar's width and its own margin when the scale bar is
     * visible, so the line starts right of the bar; e.g. margins 10 and 4 with a 6 px bar give 20.
     */
    private fun left() = options.secondaryStyle.leftMargin.toFloat() +
        if (options.primaryStyle.isVisible) options.primaryStyle.lineWidth + options.primaryStyle.leftMargin else 0f

    private fun top() = options.primaryStyle.topMargin.toFloat()
    private fun right() = width - options.secondaryStyle.rightMargin.toFloat()
    private fun bottom() = height - options.secondaryStyle.bottomMargin.toFloat()

    private fun xOf(index: Int): Float {
        // A single entry sits at the left edge, which also keeps the division below from using a
        // zero divisor.
        if (entries.size <= 1) return left()
        // With 5 entries, left 20 and right 420, index 2 lands at 20 + 400 * 2 / 4 = 220.
        return left() + (right() - left()) * index / (entries.size - 1)
    }

    /**
     * With top 10 and bottom 210, a value of 25 maps to 210 - 200 * 0.25 = 160.
     */
    private fun yOf(value: Float): Float = bottom() - (bottom() - top()) * value.coerceIn(0f, 100f) / 100f

    private fun bandShader(): Shader? {
        val style = options.secondaryStyle
        // LinearGradient pairs each colour with one position, so there is no shader unless the two
        // arrays match and hold at least two entries.
        if (style.gradientColors.size < 2 || style.gradientColors.size != style.gridValues.size) return null
        val positions = FloatArray(style.gridValues.size) { style.gridValues[it] / 100f }
        // The gradient runs from bottom to top, so grid value 30 sits 30% of the way up, the same
        // height yOf gives it; CLAMP holds the end colours beyond the plot.
        return LinearGradient(0f, bottom(), 0f, top(), style.gradientColors, positions, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val style = options.secondaryStyle
        if (style.isDrawGrid) {
            // Each layer resets the shared Paint so a shader, path effect or width from an earlier
            // layer doesn't carry over.
            paint.reset()
            paint.style = Paint.Style.STROKE
            paint.color = style.gridColor
            paint.strokeWidth = style.gridLineWidth
            paint.pathEffect = style.gridPathEffect
            style.gridValues.forEach { canvas.drawLine(left(), yOf(it), right(), yOf(it), paint) }
        }
        if (options.primaryStyle.isVisible) {
            paint.reset()
            paint.style = Paint.Style.FILL
            // With a null shader the bar falls back to the reset paint's default colour.
            paint.shader = bandShader()
            val barLeft = options.primaryStyle.leftMargin.toFloat()
            canvas.drawRect(barLeft, top(), barLeft + options.primaryStyle.lineWidth, bottom(), paint)
        }
        // The grid and bar are drawn even with no data.
        if (entries.isEmpty()) return
        path.reset()
        entries.forEachIndexed { i, item ->
            if (i == 0) path.moveTo(xOf(i), yOf(item.y)) else path.lineTo(xOf(i), yOf(item.y))
        }
        paint.reset()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = style.borderWidth
        paint.color = style.lineColor
        // A non-null gradient paints the stroke in place of lineColor.
        paint.shader = bandShader()
        canvas.drawPath(path, paint)
        drawHighlight(canvas)
    }

    private fun drawHighlight(canvas: Canvas) {
        val index = highlighted
        if (index !in entries.indices) return
        val x = xOf(index)
        paint.reset()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.color = options.labelStyle.lineColor
        paint.strokeWidth = options.labelStyle.lineWidth
        canvas.drawLine(x, top(), x, bottom(), paint)
        val m = marker ?: return
        // Refreshed on every draw before the marker is drawn, so it shows the current entry.
        m.refreshContent(index, entries[index])
        // The marker sits above the point, kept inside the chart's width.
        val mx = (x - m.width / 2f).coerceIn(0f, (width - m.width).coerceAtLeast(0).toFloat())
        // save and restore keep the translate from affecting later drawing.
        canvas.save()
        canvas.translate(mx, top())
        m.draw(canvas)
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Not consumed with no entries, so the touch passes on.
        if (entries.isEmpty()) return false
        // Down and move pick a point; any other action, such as up or cancel, clears the
        // highlight.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Keeps a scrolling parent from taking the drag so moving keeps updating the
                // highlight.
                parent?.requestDisallowInterceptTouchEvent(true)
                val step = if (entries.size <= 1) 1f else (right() - left()) / (entries.size - 1)
                // Rounds to the nearest point: left 20 and step 100 with a touch at x 175 give
                // 1.55 + 0.5 = 2.05, index 2; touches beyond either end clamp to the first or last
                // index.
                highlighted = ((event.x - left()) / step + 0.5f).toInt().coerceIn(0, entries.size - 1)
            }
            else -> highlighted = -1
        }
        invalidate()
        return true
    }
}
