/*
 * Paints a solid block over part of the view's width, growing from the left or from the right edge
 * according to a fraction. The colour, direction and fraction are set through three setters, and
 * each of them requests a redraw only when its value actually changes. Nothing is painted until a
 * colour has been set.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.UiThread

class PercentDrawColorView : View {
    private lateinit var mPaint: Paint

    /**
     * Kept nullable so that "no colour set yet" stays distinct from a real colour value of 0.
     */
    private var drawColor: Int? = null

    private var direction: Direction = Direction.LEFT_TO_RIGHT

    /**
     * Treated as a fraction of the width: 0.25 on a 200px view covers 50px.
     */
    private var percent: Float = 0f

    enum class Direction { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    constructor(context: Context) : super(context) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPaint()
    }

    private fun initPaint() {
        mPaint = Paint()
        mPaint.style = Paint.Style.FILL
    }

    /**
     * With width 200 and percent 0.25, left-to-right fills x 0..50, and right-to-left fills x
     * 150..200, both at full height.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (drawColor == null) {
            return
        }
        mPaint.color = drawColor!!
        if (direction == Direction.LEFT_TO_RIGHT) {
            canvas.drawRect(0f, 0f, width * percent, height.toFloat(), mPaint)
        } else if (direction == Direction.RIGHT_TO_LEFT) {
            canvas.drawRect(width * (1 - percent), 0f, width.toFloat(), height.toFloat(), mPaint)
        }
    }

    @UiThread
    fun setDirection(direction: Direction) {
        if (this.direction != direction) {
            this.direction = direction
            invalidate()
        }
    }

    @UiThread
    fun setDrawColor(color: Int) {
        if (drawColor != color) {
            drawColor = color
            invalidate()
        }
    }

    @UiThread
    fun setDrawPercent(percent: Float) {
        if (this.percent == percent) {
            return
        }
        this.percent = percent
        invalidate()
    }
}
