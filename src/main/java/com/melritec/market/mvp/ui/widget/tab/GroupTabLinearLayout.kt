/*
 * Lays out tabs in a horizontal row and, when given a nonzero radius, clips all of its drawing to
 * a rounded rectangle of its measured size. onMeasure rebuilds the path on each pass, and draw and
 * onDraw apply it around the normal drawing; a radius of 0 skips clipping.
 */
package com.melritec.market.mvp.ui.widget.tab

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.LinearLayout

class GroupTabLinearLayout(val radius: Float, context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val clipPath = Path()

    init {
        orientation = HORIZONTAL
        if (radius != 0f) {
            // Clears the skip-draw flag so the overridden draw runs even without a background.
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
    }

    /**
     * The clip in draw covers the background, this layout's own drawing and the children.
     */
    override fun draw(canvas: Canvas) {
        if (radius == 0f) {
            super.draw(canvas)
        } else {
            canvas.save()
            canvas.clipPath(clipPath)
            super.draw(canvas)
            canvas.restore()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (radius == 0f) {
            super.onDraw(canvas)
        } else {
            canvas.save()
            canvas.clipPath(clipPath)
            super.onDraw(canvas)
            canvas.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        clipPath.reset()
        // For example, 300 by 40 px with radius 20 gives fully rounded ends.
        clipPath.addRoundRect(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), radius, radius, Path.Direction.CW)
    }
}
