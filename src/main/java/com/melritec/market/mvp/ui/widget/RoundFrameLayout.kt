/*
 * Clips the layout's drawing to a rounded rectangle the size of its measured bounds. The path is
 * rebuilt on every measure pass, so a radius change goes through requestLayout to reach it, and
 * the clip is skipped while the radius is zero.
 */
package com.melritec.market.mvp.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

@SuppressLint("DrawAllocation")
class RoundFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val path = Path()
    private var cornerRadius: Float = 0f

    init {
        // Layouts skip onDraw by default, and this makes sure the clip in onDraw is actually
        // reached.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        if (cornerRadius != 0f) {
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        path.reset()
        path.addRoundRect(
                RectF(0f, 0f, this.measuredWidth.toFloat(), this.measuredHeight.toFloat()), cornerRadius, cornerRadius, Path.Direction.CW)
    }

    /**
     * Only stores the radius; the path picks it up on the re-measure triggered here.
     */
    fun setCornor(cornor: Float) {
        cornerRadius = cornor
        requestLayout()
    }
}
