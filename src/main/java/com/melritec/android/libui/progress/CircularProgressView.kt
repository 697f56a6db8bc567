/*
 * Draws a circular progress indicator: a full background ring plus a progress arc whose sweep is
 * proportional to progress out of 100. The init block reads stroke widths, colors and the starting
 * progress from XML attributes into two stroke paints. onMeasure fits a square bounding rect into
 * the padded content area, and onDraw paints both arcs into that rect. Each setter changes one
 * paint or the progress, then calls invalidate so the next draw uses the new value.
 */
package com.melritec.android.libui.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.melritec.android.libui.R

class CircularProgressView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val mBackGroundPaint by lazy { Paint() }
    private val mProgressPaint by lazy { Paint() }
    private val mRectF by lazy { RectF() }

    /**
     * Percent value. The sweep is progress * -360 / 100, so 25 gives -90 degrees and 100 gives a
     * full ring.
     */
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView)
        mBackGroundPaint.style = Paint.Style.STROKE
        mBackGroundPaint.strokeCap = Paint.Cap.ROUND
        mBackGroundPaint.isAntiAlias = true
        mBackGroundPaint.isDither = true
        mBackGroundPaint.strokeWidth = typedArray.getDimension(R.styleable.CircularProgressView_backWidth, 5F)
        mBackGroundPaint.color = typedArray.getColor(R.styleable.CircularProgressView_backColor, Color.LTGRAY)

        mProgressPaint.style = Paint.Style.STROKE
        mProgressPaint.strokeCap = Paint.Cap.ROUND
        mProgressPaint.isAntiAlias = true
        mProgressPaint.isDither = true
        mProgressPaint.strokeWidth = typedArray.getDimension(R.styleable.CircularProgressView_progressWidth, 10F)
        mProgressPaint.color = typedArray.getColor(R.styleable.CircularProgressView_progressColor, Color.BLUE)

        // Assigned through the setter, so this also invalidates. recycle must come after the last
        // attribute read.
        progress = typedArray.getInteger(R.styleable.CircularProgressView_progress, 0)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mRectF = mRectF
        canvas.drawArc(mRectF, 0f, 360f, false, mBackGroundPaint)
        // Starts at 275 degrees, just past the top, and the negative sweep runs counterclockwise;
        // e.g. progress 40 sweeps -144 degrees.
        canvas.drawArc(mRectF, 275f, progress * -360f / 100, false, mProgressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth - paddingLeft - paddingRight
        val height = measuredHeight - paddingTop - paddingBottom
        // The side is the smaller content dimension minus the wider stroke, which leaves half a
        // stroke of room on each side because strokes are centered on the rect edge; e.g. 200x150
        // content with strokes 5 and 10 gives 140.
        val rectSize = (if (width > height) {
            height
        } else {
            width
        } - if (mBackGroundPaint.strokeWidth > mProgressPaint.strokeWidth) {
            mBackGroundPaint.strokeWidth
        } else {
            mProgressPaint.strokeWidth
        }).toFloat()
        // Centers the square: with the numbers above, left is paddingLeft + 30 and top is
        // paddingTop + 5.
        val left = paddingLeft + (width - rectSize) / 2
        val top = paddingTop + (height - rectSize) / 2
        val right = left + rectSize
        val bottom = top + rectSize
        val mRectF = mRectF
        mRectF.set(left.toFloat(), top.toFloat(), right, bottom)
    }

    fun setBackColor(@ColorRes color: Int) {
        mBackGroundPaint.color = ContextCompat.getColor(context, color)
        invalidate()
    }

    fun setBackWidth(width: Float) {
        mBackGroundPaint.strokeWidth = width
        invalidate()
    }

    /**
     * Clears any shader so the solid color shows. The ColorInt overload below leaves the shader
     * alone and ignores null.
     */
    fun setProgColor(@ColorRes color: Int) {
        mProgressPaint.color = ContextCompat.getColor(context, color)
        mProgressPaint.shader = null
        invalidate()
    }

    fun setProgColor(@ColorInt color: Int?) {
        if (color == null) return
        mProgressPaint.color = color
        invalidate()
    }

    fun setProgWidth(width: Float) {
        mProgressPaint.strokeWidth = width
        invalidate()
    }
}
