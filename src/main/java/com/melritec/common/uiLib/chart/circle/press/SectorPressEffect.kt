/*
 * Draws a selected pie segment shifted outward along its middle angle, with the part inside the
 * original wedge cut away. startAnimation runs a 0 to 1 animator that scales progress up to
 * maxOffset and asks the observer to redraw. draw turns progress into an x/y translation, draws
 * the segment in a separate layer, erases the original wedge area, and merges the layer back.
 */
package com.melritec.common.uiLib.chart.circle.press

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.animation.AccelerateInterpolator
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.uiLib.chart.circle.SegmentData
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class SectorPressEffect : PressEffect() {

    private val clearPaint =
        Paint().configurePaint(paintColor = R.color.transparent)

    private var progress = 0.0

    /**
     * This is the largest shift, 10dp converted to pixels.
     */
    private val maxOffset = 10.intDpToPx().toDouble()

    private val degToRad = PI / 180

    /**
     * The erased wedge is widened by this many degrees on each side.
     */
    private val edgeAngle = 0.5F

    /**
     * These hold the translation computed by the latest draw of a selected segment.
     */
    var offsetX = 0.0
    var offsetY = 0.0

    private val animator by lazy {
        ValueAnimator.ofFloat(0F, 1F).apply {
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                // progress is kept in pixels here, from 0 to maxOffset.
                progress = maxOffset * it.animatedValue.toString().toDoubleOrDefault()
                observer?.onProgress()
            }
        }
    }

    override fun draw(
        canvas: Canvas?,
        centerX: Float,
        centerY: Float,
        radius: Float,
        entry: SegmentData,
        block: () -> Unit
    ) {
        if (!entry.isSelected)
            block.invoke()
        else {
            // degNumber is the middle angle in radians; start 0 and end 90 give about 0.785. That
            // falls in the 0..90 range, so both offsets become about 0.707 times offsetNumber.
            val degNumber = (entry.start + entry.end) / 2 * degToRad
            // Index 1 moves outward as progress grows, while other indexes move back.
            val offsetNumber = if (entry.index == 1) progress else (maxOffset -  progress)

            when {
                degNumber == -90.0 -> {
                    offsetX = 0.0
                    offsetY = -offsetNumber
                }
                degNumber == 0.0 -> {
                    offsetX = offsetNumber
                    offsetY = 0.0
                }
                degNumber == 90.0 -> {
                    offsetX = 0.0
                    offsetY = offsetNumber
                }
                degNumber == 180.0 -> {
                    offsetX = -offsetNumber
                    offsetY = 0.0
                }
                degNumber.isInRange(floatArrayOf(-90F, 0F)) -> {
                    offsetX = cos(-degNumber) * offsetNumber
                    offsetY = -sin(-degNumber) * offsetNumber
                }
                degNumber.isInRange(floatArrayOf(0F, 90F)) -> {
                    offsetX = cos(degNumber) * offsetNumber
                    offsetY = sin(degNumber) * offsetNumber
                }
                degNumber.isInRange(floatArrayOf(90F, 180F)) -> {
                    offsetX = cos(degNumber) * offsetNumber
                    offsetY = sin(degNumber) * offsetNumber
                }
                degNumber.isInRange(floatArrayOf(180F, 270F)) -> {
                    offsetX = -sin(degNumber) * offsetNumber
                    offsetY = cos(degNumber) * offsetNumber
                }
                else -> {
                    offsetX = 0.0
                    offsetY = 0.0
                }
            }

            // A separate layer keeps the later SRC_OUT erase from touching anything drawn before
            // it.
            val layerId = canvas?.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)

            canvas?.translate(offsetX.toFloat(), offsetY.toFloat())
            block.invoke()

            // SRC_OUT keeps the source only where the layer was empty, so the shifted segment's
            // pixels inside the wedge are removed whatever clearPaint's colour.
            clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)

            val pieRadius = observer?.getRadius() ?: 0F
            canvas?.drawArc(
                centerX - pieRadius,
                centerY - pieRadius,
                centerX + pieRadius,
                centerY + pieRadius,
                entry.start - edgeAngle,
                entry.end - entry.start + 2 * edgeAngle,
                true, clearPaint
            )

            // The xfermode is cleared so later draws with clearPaint are not affected.
            clearPaint.xfermode = null

            if (canvas != null)
                // The layer is merged back onto the canvas and the translation is undone.
                canvas.restoreToCount(layerId!!)

        }
    }

    override fun startAnimation() {
        animator.start()
    }

    fun Double.isInRange(range: FloatArray): Boolean {
        return this >= range[0] && this <= range[1]
    }
}
