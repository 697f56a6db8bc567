package com.melritec.android.mdmarket.export.chart

import android.graphics.Canvas
import android.graphics.Paint
import com.melritec.android.libui.charting.charts.Chart
import com.melritec.android.libui.charting.components.XAxis
import com.melritec.android.libui.charting.renderer.XAxisRenderer
import com.melritec.android.libui.charting.utils.Transformer
import com.melritec.android.libui.charting.utils.ViewPortHandler

/**
 * X axis renderer of the shareholder chart: a label centred on its value that would run past the
 * chart's edge (the first and last categories) is pushed back inside it.
 */
class LBXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer,
    private val chart: Chart<*>
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabel(c: Canvas, label: String, x: Float, y: Float, paint: Paint) {
        if (!mXAxis.isAvoidFirstLastClippingEnabled) {
            super.drawLabel(c, label, x, y, paint)
            return
        }
        val half = paint.measureText(label) / 2f
        val centre = x.coerceIn(half, (chart.width - half).coerceAtLeast(half))
        super.drawLabel(c, label, centre, y, paint)
    }
}
