/*
 * Draws a colour legend: nine equal-width coloured blocks in a thin bar, each with a percentage
 * label centred beneath it. onMeasure fixes the height to the 4dp bar plus one line of text, and
 * onDraw splits the current width evenly across the colours. The colour order depends on
 * accountService.isNewUser(): when it is true the colours are used in list order, and otherwise in
 * reverse order. The labels always stay in list order.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import com.melritec.common.kotlin.expansion.measureFontSpacing
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.withCanvas
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R

/**
 * Description:行业地图，颜色指标view
 */
class MarketIndustryColorView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {
    /**
     * The 9sp text size must match the 9 passed to measureFontSpacing for textHeight, or the
     * labels will not fit the measured height.
     */
    private val textPaint =
        Paint().configurePaint(
            paintColor = R.color.text_color_1_supplement,
            textSize = intSpToPx(9).toFloat()
        )
    private val barPaint = Paint().configurePaint()
    /**
     * Colours are resolved once, when the view is constructed. onDraw indexes this list by label
     * index, so it must keep the same length (nine) as labels.
     */
    private val colors =
        arrayListOf(
            R.color.market_heat_map_color_fourth_green,
            R.color.market_heat_map_color_third_green,
            R.color.market_heat_map_color_second_green,
            R.color.market_heat_map_color_first_green,
            R.color.market_heat_map_color_zero,
            R.color.market_heat_map_color_first_red,
            R.color.market_heat_map_color_second_red,
            R.color.market_heat_map_color_third_red,
            R.color.market_heat_map_color_fourth_red
        ).map { it.skinColorFromRes() }
    private val labels =
        arrayListOf(
            "< -5.0%",
            "-5.0%",
            "-2.0%",
            "-0.5%",
            "0.0%",
            "+0.5%",
            "+2.0%",
            "+5.0%",
            "> +5.0%"
        )

    /**
     * Used only for the first block. Its two non-zero radii sit at positions 0 and 3, while
     * rightRadii mirrors them at positions 1 and 2.
     */
    private val leftRadii = floatArrayOf(
        intDpToPx(10).toFloat(),
        0f,
        0f,
        intDpToPx(10).toFloat()
    )
    private val rightRadii = floatArrayOf(
        0f,
        intDpToPx(10).toFloat(),
        intDpToPx(10).toFloat(),
        0f
    )
    /**
     * Shared by onMeasure and onDraw, so the text row's height and its label baseline come from
     * the same value.
     */
    private val textHeight = intSpToPx(9).measureFontSpacing()

    private val accountService: AccountService =
        RouterTable.openAccountService().route().get() as AccountService

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.withCanvas {
            // For example, a 900px width gives blockWidth 100, so block i starts at x = 100·i.
            val blockWidth = width.toFloat() / colors.size
            val barHeight = intDpToPx(4).toFloat()
            labels.forEachIndexed { index, s ->
                // only the first and last blocks get rounded corners
                val radiusArray = when (index) {
                    0 -> leftRadii
                    // colors.size - 1 is 8, the last block.
                    colors.size - 1 -> rightRadii
                    else -> null
                }
                // In reversed order, index 0 takes colors[8] and index 8 takes colors[0], while
                // the labels do not move.
                barPaint.color = if (accountService.isNewUser()) colors[index] else colors[colors.size - 1 - index]
                drawRectOrRoundRect(
                    index * blockWidth,
                    0f,
                    blockWidth,
                    barHeight,
                    radiusArray,
                    barPaint
                )
                // The label is centred on its block; with blockWidth 100, index 2 is centred at x
                // = 250.
                drawText(
                    s,
                    index * blockWidth + blockWidth / 2,
                    barHeight + textHeight / 2,
                    textPaint,
                    Gravity.CENTER_HORIZONTAL
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The toInt() truncates any fraction. The width from super is kept, and only the height is
        // replaced when it differs.
        val compHight = (intDpToPx(4) + textHeight).toInt()
        if (measuredHeight != compHight) {
            setMeasuredDimension(measuredWidth, compHight)
        }
    }
}
