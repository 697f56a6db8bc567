/*
 * Draws one title rotated by a fixed angle about a point half a textHeight above its baseline,
 * with the text ending at pointX plus offsetX. save and restore keep the rotation from affecting
 * later drawing.
 */
package com.melritec.common.uiLib.chart.graph

import android.graphics.Canvas
import android.graphics.Paint
import com.melritec.common.kotlin.extends_.intDpToPx

//region 旋转标题
class RotatedTitleRenderer(val rotation: Int, val offsetX: Float) : TitleRenderer() {
    override fun drawTitle(
        canvas: Canvas?,
        text: String,
        textHeight: Float,
        pointX: Float,
        height: Float,
        paint: Paint
    ) {
        val offset = (paint.measureText(text))
        val pointY = height - textHeight + intDpToPx(3)
        canvas?.save()
        canvas?.rotate(rotation.toFloat(), pointX, pointY - textHeight / 2)
        canvas?.drawText(text, 0, text.length, pointX - offset + offsetX, pointY, paint)
        canvas?.restore()
    }
}
//endregion
