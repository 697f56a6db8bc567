/*
 * Draws a selected pie segment normally and then outlines it with two wedge strokes whose opacity
 * follows an animation. startAnimation runs a 0 to 1 animator whose updates set progress and ask
 * the bound observer to redraw. draw turns progress into stroke alpha, and it reads the observer's
 * radius for the second wedge.
 */
package com.melritec.common.uiLib.chart.circle.press

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.AccelerateInterpolator
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.uiLib.chart.circle.SegmentData

class ArcPressEffect : PressEffect() {

    private val strokePaint =
        Paint().configurePaint(
            style = Paint.Style.STROKE,
            strokeWidth = 2.intDpToPx().toFloat(),
            paintColor = R.color.common_color_new_brand
        )

    /**
     * This is the animated fraction in 0..1, written only by the animator.
     */
    private var progress = 0.0

    /**
     * This trims the outline at both segment edges; it stays 0 here, so the outline spans the
     * whole segment.
     */
    private var gapAngle = 0F

    private val animator by lazy {
        ValueAnimator.ofFloat(0F, 1F).apply {
            interpolator = AccelerateInterpolator()
            // Each frame stores the value and calls onProgress, which the observer uses to redraw.
            addUpdateListener {
                progress = it.animatedValue.toString().toDoubleOrDefault()
                observer?.onProgress()
            }
        }
    }

    override fun draw(canvas: Canvas?, centerX: Float, centerY: Float, radius: Float, entry: SegmentData, block: () -> Unit) {
        if (!entry.isSelected)
            block.invoke()
        else {

            // Index 1 fades in while others fade out; progress 0.5 gives alpha 127 either way.
            val alpha = if (entry.index == 1) progress else (1 - progress)
            block.invoke()
            strokePaint.alpha = (alpha * 255).toInt()
            val pieRadius = observer?.getRadius() ?: 0F
            // Both wedges use useCenter true, so each outline includes the two radii to the
            // centre. The first uses the passed radius and the second uses the observer's radius.
            canvas?.drawArc(
                centerX - radius, centerY - radius,
                centerX + radius, centerY + radius,
                entry.start + gapAngle, entry.end - entry.start - 2 * gapAngle,
                true, strokePaint
            )

            canvas?.drawArc(
                centerX - pieRadius, centerY - pieRadius,
                centerX + pieRadius, centerY + pieRadius,
                entry.start + gapAngle, entry.end - entry.start - 2 * gapAngle,
                true, strokePaint
            )

        }
    }

    override fun canPress(entry: SegmentData): Boolean {
        return entry.isSelected
    }

    override fun startAnimation() {
        animator.start()
    }

    fun Double.isInRange(range: FloatArray): Boolean {
        return this >= range[0] && this <= range[1]
    }
}
