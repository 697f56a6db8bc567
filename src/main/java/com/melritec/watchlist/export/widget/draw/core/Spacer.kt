/*
 * Reserves empty space: layout returns a box of the set width and height from the given corner,
 * and draw stays empty.
 */
package com.melritec.watchlist.export.widget.draw.core

import android.graphics.Canvas
import android.graphics.Paint
import drawparams.DrawParams

class Spacer(
    params: DrawParams
) : Element<DrawParams>(params) {
    override fun layout(
        canvas: Canvas?,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint
    ): FloatArray {
        val w = paramsRef.width()
        val h = paramsRef.height()
        // A size of -1 counts as zero, so an unsized spacer takes no room along that axis.
        var cH = top + if (h == -1f) 0f else h
        var cW = left + if (w == -1f) 0f else w

        return floatArrayOf(left, top, cW, cH)
    }
}
