/*
 * Draws one horizontal bar split into coloured segments, one per value, on a background colour.
 * Each segment's width is proportional to the value's magnitude relative to a maximum. setData
 * derives that maximum from the data, setDataWithMax takes it from the caller, and both trigger a
 * redraw. setColors supplies the segment colours and an optional background colour but does not
 * redraw.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.market.R
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min
import skin.support.content.res.SkinCompatResources

class ValuePercentView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var bgColor: Int
    private var datas: FloatArray = FloatArray(0)
    private var colors: IntArray = IntArray(0)
    private val paint = Paint().configurePaint()
    private var maxValue = 0f
    private var ignoreNegative = false

    init {
        bgColor = SkinCompatResources.getColor(context, R.color.line_color)
    }

    private fun drawBackground(canvas: Canvas?) {
        paint.color = Color.YELLOW
        canvas?.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), height.toFloat().div(2), height.toFloat().div(2), paint)
    }

    /**
     * A null bgColor keeps the current background colour, which defaults to the skin's line_color.
     * New colours show on the next draw.
     */
    fun setColors(colors: IntArray, @ColorInt bgColor: Int?) {
        this.colors = colors
        if (bgColor != null) {
            this.bgColor = bgColor
        }
    }

    /**
     * Values whose magnitude exceeds max are clipped to max, so one such value fills the whole
     * width by itself.
     */
    fun setDataWithMax(datas: FloatArray, max: Float, ignoreNegative: Boolean = false) {
        this.datas = datas
        maxValue = max
        this.ignoreNegative = ignoreNegative
        invalidate()
    }

    /**
     * The maximum is the largest absolute value. For example, [3, -5, 2] gives 5.
     */
    fun setData(datas: FloatArray, ignoreNegative: Boolean = false) {
        this.datas = datas
        var realMax = 0f
        datas.forEach {
            realMax = max(realMax, it.absoluteValue)
        }
        this.maxValue = realMax
        this.ignoreNegative = ignoreNegative
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn, not even the background, when there is no data or every value is 0.
        if (datas.isEmpty() || maxValue <= 0) {
            return
        }
        paint.color = bgColor
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        var start = 0f
        datas.forEachIndexed { index, value ->
            paint.color = colors[index % colors.size]
            // Example: with width 300, maxValue 10 and a value of 5, the segment is 150px wide.
            // With ignoreNegative set, a negative value gets zero width.
            var end = start + width * (if (ignoreNegative && value < 0f) 0f else min(maxValue, value.absoluteValue)) / maxValue
            // non-empty segments are kept at least 4dp wide
            if (end != start && end - start < 4.intDpToPx()) {
                // Widened segments push every later segment to the right, because start carries
                // forward from end.
                end = start + 4.intDpToPx()
            }
            canvas.drawRect(start, 0f, end, height.toFloat(), paint)
            start = end
        }
    }
}
