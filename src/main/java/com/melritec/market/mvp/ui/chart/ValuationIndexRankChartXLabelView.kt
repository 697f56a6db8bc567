/*
 * Draws chart x-axis labels but paints only the first and last entries of the list. `setXLabels`
 * stores the list and requests a redraw. `onDraw` skips a null or empty list, then spaces slots
 * evenly from the left padding across the remaining width.
 */
package com.melritec.market.mvp.ui.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.melritec.common.kotlin.extends_.defaultTextAscent
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatView

class ValuationIndexRankChartXLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatView(context, attrs, defStyleAttr) {
    /**
     * The colour is read from the skin resources once, when the view is constructed.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textSize = DensityUtils.sp2px(10.0f).toFloat()
        color = SkinCompatResources.getColor(context, R.color.text_color_2)
    }
    private val padding = 30.toPx()

    private var xLabels: List<String>? = null

    private fun drawXLabels(canvas: Canvas) {
        xLabels?.let {
            // Width left for spacing is the view width minus the padding and half of each end
            // label's measured width. For example, width 300, padding 30, first label 20 wide and
            // last 40 wide gives 300 - 30 - 10 - 20 = 240, which five labels split into steps of
            // 60.
            val widthCount =
                (this.width - padding - paint.measureText(it[0]) / 2.0f - paint.measureText(
                    it[it.size - 1]
                ) / 2.0f).toFloat()
            // With a single label there is no gap to divide, so that label stays at the padding.
            val widthSpace = if (it.size > 1) widthCount / (it.size - 1) else 0f

            it.forEachIndexed { index, s ->
                if (index == 0 || index == it.lastIndex) {
                    val x = padding + index * widthSpace
                    canvas.drawText(
                        s,
                        x,
                        (this.height / 2.0f + paint.defaultTextAscent / 2),
                        paint
                    )
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // This guard also keeps the `it[0]` lookup in `drawXLabels` from running on an empty list.
        if (xLabels.isNullOrEmpty()) return
        drawXLabels(canvas)
    }

    fun setXLabels(labels: List<String>) {
        this.xLabels = labels
        this.invalidate()
    }
}
