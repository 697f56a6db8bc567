/*
 * Draws one title horizontally centered on pointX, with its baseline a tenth of textHeight above
 * the bottom edge given as height.
 */
package com.melritec.common.uiLib.chart.graph

import android.graphics.Canvas
import android.graphics.Paint

//region 普通标题
class CenteredTitleRenderer : TitleRenderer() {
    override fun drawTitle(
        canvas: Canvas?,
        text: String,
        textHeight: Float,
        pointX: Float,
        height: Float,
        paint: Paint
    ) {
        val offset = (paint.measureText(text) / 2)
        val pointY: Float = height - textHeight / 10
        canvas?.drawText(text, 0, text.length, pointX - offset, pointY, paint)
    }
}
