/*
 * Draws every segment unchanged through the given block, with no press animation and no pressable
 * segments.
 */
package com.melritec.common.uiLib.chart.circle.press

import android.graphics.Canvas
import com.melritec.common.uiLib.chart.circle.SegmentData

class ImmediatePressEffect : PressEffect() {

    override fun draw(
        canvas: Canvas?,
        centerX: Float,
        centerY: Float,
        radius: Float,
        entry: SegmentData,
        block: () -> Unit
    ) {
        block.invoke()
    }
}
