/*
 * Draws a GradientDrawable as usual. When the drawable has rounded corners, it then paints each
 * StrokeInfo as a nested rounded-rect outline, working from the outer edge inward. The strokes sit
 * side by side without overlapping.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.skinColorFromRes

class StrokeDrawable(val strokeList: Array<StrokeInfo>) : GradientDrawable() {

    private val strokePaint = Paint().configurePaint(
            Paint.Style.STROKE,
    )

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        if (cornerRadius == 0f)
            return

        // The first stroke is centred half its width inside the bounds; an empty list draws
        // nothing extra.
        var first = strokeList.firstOrNull()?.strokeWidth?.div(2) ?: return

        strokeList.forEachIndexed { i, it ->
            strokePaint.color = it.colorRes.skinColorFromRes()
            strokePaint.strokeWidth = it.strokeWidth

            if (!bounds.isEmpty) {
                // Each outline uses its own radius, not the drawable's cornerRadius.
                canvas.drawRoundRect(bounds.left + first, bounds.top + first, bounds.right - first, bounds.bottom - first, it.radius, it.radius, strokePaint)
            }

            // Steps inward by half this width and half the next, e.g. widths 2 and 4 give insets 1 and 4.
            first += (it.strokeWidth + (strokeList.getOrNull(i + 1)?.strokeWidth ?: 0f)) / 2
        }
    }

    data class StrokeInfo(@ColorRes val colorRes: Int, val strokeWidth: Float, val radius: Float)
}
