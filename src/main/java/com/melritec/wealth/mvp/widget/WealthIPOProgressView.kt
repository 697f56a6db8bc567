/*
 * Draws one step of a horizontal progress track: a thin line plus a dot, centred vertically. A
 * START step puts the dot 40dp from the left and runs the line to the right edge. END mirrors
 * that, and MIDDLE centres the dot with a line on both sides. WealthIPOStatusView calls setLight
 * with a lit flag and a position. A lit step becomes a solid brand-coloured dot and line, while an
 * unlit one is a line-coloured ring filled with the background colour.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.melritec.core.uitls.DensityUtils
import com.melritec.wealth.R
import skin.support.content.res.SkinCompatResources

class WealthIPOProgressView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private val mPaint = Paint()
    private val mPaintInner = Paint()
    private val mMarginStart: Float
    private val mLineHeight: Float
    private val mDotMargin: Float
    private val mRadius: Float
    private val mRadiusInner: Float
    private val mStrokeWidth: Float
    /**
     * Drawn as a middle step until setLight supplies a position.
     */
    private var mPos = WealthIPOStatusView.POSITION_MIDDLE
    private var mLight = false
    private val mRect: Rect

    init {
        mMarginStart = DensityUtils.dpToPx(40f).toFloat()
        mLineHeight = DensityUtils.dpToPx(1f).toFloat()
        mDotMargin = DensityUtils.dpToPx(8f).toFloat()
        mRadius = DensityUtils.dpToPx(4f).toFloat()
        mRadiusInner = DensityUtils.dpToPx(2.5f).toFloat()
        mStrokeWidth = DensityUtils.dpToPx(1f).toFloat()
        mRect = Rect()

        // These are the unlit colours; resetColor reads the skin colours again on each setLight
        // call.
        mPaint.color = SkinCompatResources.getColor(context, R.color.common_color_line)
        mPaint.strokeWidth = mStrokeWidth
        mPaintInner.color = SkinCompatResources.getColor(context, R.color.common_color_main_bg)
    }

    private fun resetColor() {
        if (mLight) {
            mPaint.color = SkinCompatResources.getColor(context, R.color.common_color_brand)
        } else {
            mPaint.color = SkinCompatResources.getColor(context, R.color.common_color_line)
            mPaint.strokeWidth = mStrokeWidth
        }
        mPaintInner.color = SkinCompatResources.getColor(context, R.color.common_color_main_bg)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the view's height, used as the vertical centre in local coordinates.
        val h = (bottom - top) / 2f
        var draw = -1f
        when (mPos) {
            WealthIPOStatusView.POSITION_START -> {
                // At 2px per dp and a width of 300, the dot is at x=80 and the line runs from 96
                // to 300, leaving an 8dp gap before the dot.
                draw = mMarginStart
                // The line is mLineHeight above and below centre, about 2dp thick in total. All x
                // values are local to this view.
                mRect[(draw + mDotMargin).toInt(), (h - mLineHeight).toInt(), width] = (h + mLineHeight).toInt()
                canvas.drawRect(mRect, mPaint)
            }
            WealthIPOStatusView.POSITION_END -> {
                // With the same numbers, the dot is at x=220 and the line runs from 0 to 204.
                draw = width - mMarginStart
                mRect[0, (h - mLineHeight).toInt(), (draw - mDotMargin).toInt()] = (h + mLineHeight).toInt()
                canvas.drawRect(mRect, mPaint)
            }
            else -> {
                draw = width / 2f
                mRect[0, (h - mLineHeight).toInt(), (draw - mDotMargin).toInt()] = (h + mLineHeight).toInt()
                canvas.drawRect(mRect, mPaint)
                mRect[(draw + mDotMargin).toInt(), (h - mLineHeight).toInt(), width] = (h + mLineHeight).toInt()
                canvas.drawRect(mRect, mPaint)
            }
        }
        // The outer circle has a 4dp radius. When unlit, a 2.5dp background-coloured circle is
        // drawn on top, which leaves a 1.5dp ring.
        canvas.drawCircle(draw, h, mRadius, mPaint)
        if (!mLight) {
            canvas.drawCircle(draw, h, mRadiusInner, mPaintInner)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Redraws after layout so that the dot and line positions use the new width.
        invalidate()
    }

    fun setLight(light: Boolean, pos: Int) {
        mLight = light
        mPos = pos
        resetColor()
        invalidate()
    }
}
