/*
 * Draws a thin vertical timeline with a dot at anchorYMargin along the view's left edge. The style
 * comes from XML and can be replaced by setStyle. Styles -1 and 0 draw nothing. Style 1 draws a
 * filled dot with a line down to the bottom. Style 2 draws a line from the top into a hollow dot
 * and another line below it. Style 3 draws the line from the top and the hollow dot, with nothing
 * below. setStyle and setAnchorYMargin redraw the view, and so does each layout pass.
 */
package com.melritec.mdtrade.widget.order

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.trade.R

class LeftAdditionOrderLineView constructor(context: Context?, attrs: AttributeSet?) :
    View(context, attrs) {
    /**
     * The paints are lazy because strokeWidth is declared after them. Building them eagerly would
     * read it before it is set.
     */
    private val paint by lazy {
        Paint().configurePaint(strokeWidth = strokeWidth, paintColor = R.color.text_color_1)
    }
    private val strokePaint by lazy {
        Paint().configurePaint(Paint.Style.STROKE, strokeWidth = 1.intDpToPx(), paintColor = R.color.text_color_1)
    }

    private var style: Int = -1
    private var anchorYMargin: Float = 0f
    private val dotRadius: Float = 2.intDpToPx()
    private val dotGap: Float = 2.intDpToPx()
    private val strokeWidth: Float = 0.5f.dpToPx()

    init {
        // With a null context the defaults stay: style -1, so nothing is drawn. The attributes are
        // recycled once read.
        val attributes = context?.obtainStyledAttributes(attrs, R.styleable.LeftAdditionOrderLineView)
        attributes?.apply {
            style = getInt(R.styleable.LeftAdditionOrderLineView_line_style, -1)
            anchorYMargin = getDimension(R.styleable.LeftAdditionOrderLineView_anchor_y_margin, 0f)
        }
        attributes?.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (style == -1 || style == 0) {
            return
        }
        val startY = anchorYMargin
        // Subtracting half the stroke width puts the line under the dot's centre. Both x and the
        // line ends are in the view's own coordinates.
        val xPadding = dotRadius - strokeWidth / 2

        when(style){
           // Example at density 2: dotRadius and dotGap are 4 px and the anchor is 40 px. The
           // filled dot spans y 36–44, and the line starts at 48 and runs to the view's height.
           1 ->{
               canvas.drawCircle(dotRadius, startY, dotRadius, paint)
               canvas.drawLine(xPadding, startY + dotRadius + dotGap, xPadding, height.toFloat(), paint)
           }
           2 ->{
               canvas.drawLine(xPadding, 0f, xPadding, startY, paint)
               // The dot centre sits dotGap below the anchor. Because dotGap equals dotRadius, the
               // top of the circle meets the upper line's end at startY. The lower line starts at
               // the bottom edge of the circle.
               canvas.drawCircle(dotRadius, startY + dotGap, dotRadius, strokePaint)
               canvas.drawLine(xPadding, startY + dotGap + dotRadius, xPadding, height.toFloat(), paint)
           }
           3 ->{
               canvas.drawLine(xPadding, 0f, xPadding, startY, paint)
               canvas.drawCircle(dotRadius, startY + dotGap, dotRadius, strokePaint)
           }
        }
    }

    fun setAnchorYMargin(margin: Float) {
        anchorYMargin = margin
        invalidate()
    }

    fun setStyle(style: Int) {
        this.style = style
        invalidate()
    }

    /**
     * Redrawing after layout keeps the lines that end at height in step with the view's new size.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        invalidate()
    }
}
