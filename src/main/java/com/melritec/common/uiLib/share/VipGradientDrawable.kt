/*
 * Draws a rounded VIP badge background: a white rounded rectangle, the linear gradient over it,
 * then a row of faint vertical bars. The first gradient stop comes from share_vip_color and the
 * remaining times - 1 stops all use endColor; times also divides the height for each bar.
 */
package com.melritec.common.uiLib.share

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.melritec.common.R
import com.melritec.core.uitls.DensityUtils

class VipGradientDrawable(context: Context, endColor: Int, times: Int) :
    GradientDrawable() {

    val context = context
    val times = times
    var stepRect: Rect? = null
    var cornerRadiusPx = 0
    val stepPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val solidPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var stepWidth: Int = 0
    var barWidth: Int = 0

    init {
        shape = RECTANGLE
        gradientType = LINEAR_GRADIENT

        val colors = IntArray(times, { i ->
            if (i == 0) ContextCompat.getColor(context, R.color.share_vip_color) else endColor
        })

        setColors(colors)
        cornerRadiusPx = DensityUtils.dp2px(context, 8f)
        cornerRadius = cornerRadiusPx.toFloat()
        stepPaint.color = Color.argb(20, 255, 255, 255)
        solidPaint.color = Color.WHITE
        stepWidth = DensityUtils.dp2px(context, 6f)
        barWidth = DensityUtils.dp2px(context, 2f)
    }


    /**
     * Built once from the first bounds and then reused, so the bar height stays fixed; e.g. 90px
     * tall with times 3 gives 30px bars.
     */
    private fun ensureStepRect(bounds: Rect): Rect {
        if (null == stepRect) {
            val h = bounds.height() * 1f / times
            stepRect = Rect(0, 0, barWidth, h.toInt())
        }
        return stepRect!!
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        canvas.drawRoundRect(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            cornerRadiusPx.toFloat(),
            cornerRadiusPx.toFloat(),
            solidPaint
        )

        super.draw(canvas)


        val width = bounds.width()
        val rect = ensureStepRect(bounds)

        canvas.save()
        canvas.translate(cornerRadiusPx.toFloat(), 0f)
        val startX = cornerRadiusPx
        // Bars start one corner radius in and stop so the last fits before the right edge; e.g.
        // width 300, radius 24, bar 6, step 18 gives bars at x = 24, 42, … 258, 14 in all.
        val endX = width - barWidth - startX
        val step = stepWidth
        for (i in startX..endX step step) {
            canvas.drawRect(rect, stepPaint)
            canvas.translate(step.toFloat(), 0f)
        }

        canvas.restore()
    }
}
