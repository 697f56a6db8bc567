/*
 * Strategy for placing one chart title, given its bar's x, the text height and the view height.
 */
package com.melritec.common.uiLib.chart.graph

import android.graphics.Canvas
import android.graphics.Paint

abstract class TitleRenderer {
    abstract fun drawTitle(
        canvas: Canvas?,
        text: String,
        textHeight: Float,
        pointX: Float,
        height: Float,
        paint: Paint
    )
}
