/*
 * Draws a vertical connector for a timeline row: a dot placed anchorYMargin from the top, with
 * line segments above it, below it, or both, depending on lineStyle. The style and margin come
 * from XML attributes, and setStyle can change the style later. Three lazily built paints share
 * text_color_1; applySkin re-resolves that color from the skin and redraws. Any style other than
 * 1, 2 or 3, including STYLE_NONE and the default -1, draws nothing.
 */
package com.melritec.android.libui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import appcontext.AppContextHolder
import com.melritec.android.libui.R
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatSupportable

class LeftAdditionLineView(context: Context?, attrs: AttributeSet?) : View(context, attrs), SkinCompatSupportable {

    /**
     * Fills the solid dot used by STYLE_BOTTOM; strokePaint outlines the ring used by STYLE_BOTH
     * and STYLE_TOP.
     */
    private val mPaint by lazy {
        Paint().configurePaint(strokeWidth = strokeWidth, paintColor = R.color.text_color_1)
    }

    private val strokePaint by lazy {
        Paint().configurePaint(style = Paint.Style.STROKE, strokeWidth = strokeWidth, paintColor = R.color.text_color_1)
    }

    private val linePaint by lazy {
        Paint().configurePaint(strokeWidth = lineWidth, paintColor = R.color.text_color_1)
    }

    /**
     * Stays -1 when the attribute is missing, which falls through every case in onDraw.
     */
    private var lineStyle = -1

    /**
     * Distance in pixels from the view's top to the dot.
     */
    private var anchorYMargin: Float = 0.0f

    companion object {
        const val STYLE_NONE = 0 //无线
        const val STYLE_BOTTOM = 1 //从顶部开始
        const val STYLE_BOTH = 2 //顶部和底部都有线
        const val STYLE_TOP = 3 //底部结束
    }

    init {
        val ta = context?.obtainStyledAttributes(attrs, R.styleable.LeftAdditionLineView)
        ta?.let {
            lineStyle = it.getInt(R.styleable.LeftAdditionLineView_line_style, -1)
            anchorYMargin = it.getDimension(R.styleable.LeftAdditionLineView_anchor_y_margin, 0.0f)
        }
        ta?.recycle()
    }

    private val circleRadius: Float = intDpToPx(2)

    /**
     * Space between the bottom of the dot and the start of the line in STYLE_BOTTOM.
     */
    private val gap: Float = intDpToPx(1)

    private val strokeWidth:Float= intDpToPx(1)

    private val lineWidth:Float= 0.5f.dpToPx()

    override fun applySkin() {
        mPaint.color = SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.text_color_1)
        strokePaint.color = SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.text_color_1)
        linePaint.color = SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.text_color_1)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // Uses the view's own coordinates, so the anchor does not depend on the view's position
        // in its parent.
        val acY = anchorYMargin
        // c is the horizontal centre used for circles, and s the x of the lines: half the line
        // width left of centre plus 1px, so a 20px-wide view with 1.5px lines gives s = 10 - 0.75
        // + 1 = 10.25.
        val c = width / 2.0f
        val s = c - lineWidth / 2.0f + 1.0f
        when (lineStyle) {
            STYLE_BOTTOM -> {
                canvas.drawCircle(c, acY, circleRadius, mPaint)
                // The line starts below the dot and the gap; with acY 20, radius 6 and gap 3 it
                // runs from 29 down to the view's bottom.
                canvas.drawLine(s, acY + circleRadius + gap, s, height.toFloat(), linePaint)
            }
            STYLE_BOTH -> {
                canvas.drawLine(s, 0.0f, s, anchorYMargin - 1, linePaint)
                // The ring is centred half a radius below the anchor; with anchor 20 and radius 6
                // the top line ends at 19, the ring is centred at 23 and the lower line starts at
                // 27.
                canvas.drawCircle(c, acY + circleRadius / 2, circleRadius, strokePaint)
                canvas.drawLine(s, anchorYMargin + circleRadius + 1, s, height.toFloat(), linePaint)
            }
            STYLE_TOP -> {
                canvas.drawLine(s, 0.0f, s, anchorYMargin - 1, linePaint)
                canvas.drawCircle(c, acY + circleRadius / 2, circleRadius, strokePaint)
            }
        }
        canvas.restore()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Redraws after every layout pass, since the drawing depends on the view's height.
        invalidate()
    }

    /**
     * Any int is accepted; values outside 1 to 3 clear the drawing on the next frame.
     */
    fun setStyle(style: Int) {
        lineStyle = style
        invalidate()
    }
}
