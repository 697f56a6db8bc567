/*
 * Replaces the value-drawing step of a MacdDrawer so each label is laid out by a StaticLayout and
 * drawn at the point's x and an adjusted y. When the formatter is a DrawAboveValueFormatter, its
 * valuesDrawAbove flags choose, per entry index, whether the label sits above y or below it. Its
 * highlightIndex picks one entry whose label first gets a rounded background in the label colour,
 * after which the paint switches to a skin colour for the text. ValueLabelYFunction holds the
 * vertical offset rule.
 */
package com.melritec.market.mvp.ui.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import appcontext.AppContextHolder
import com.melritec.android.libui.charting.animation.MatchInfo
import com.melritec.android.libui.charting.data.Entry
import com.melritec.android.libui.charting.formatter.EntryValueFormatter
import com.melritec.android.libui.charting.renderer.MacdDrawer
import com.melritec.android.libui.charting.utils.App2
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.market.R
import chart.provider.LineDataProvider
import skin.support.content.res.SkinCompatResources

/**
 * 使用 StaticLayout 绘制数值文字，高亮项绘制圆角背景。
 * */
internal class ValueLabelRenderer(
    chart: LineDataProvider,
    animator: MatchInfo,
    viewPortHandler: App2
) : MacdDrawer(chart, animator, viewPortHandler) {

    /**
     * Paddings and corner radius of the highlight background, converted to pixels by toPx.
     */
    private val horizontalPadding = 2.toPx()
    private val verticalPadding = 1.toPx()
    private val cornerRadius = 4.toPx().toFloat()

    override fun drawValue(
        canvas: Canvas?,
        formatter: EntryValueFormatter?,
        value: Float,
        entry: Entry?,
        dataSetIndex: Int,
        x: Float,
        y: Float,
        color: Int
    ) {
        // With no canvas there is nothing to draw on.
        canvas?: return
        valuePaint.color = color
        // The small stroke on a filled paint thickens the glyphs; the same paint also fills the
        // highlight background.
        valuePaint.style = Paint.Style.FILL_AND_STROKE
        valuePaint.strokeWidth = 1.05f
        val drawAboveValueFormatter = formatter as? DrawAboveValueFormatter
        // A null formatter gives an empty label, which still builds a layout and, when
        // highlighted, a background of padding only.
        val entryString = formatter?.getFormattedValue(value, entry, dataSetIndex, viewPortHandler) ?: ""


        // The layout is as wide as the canvas and aligned normally, so a one-line label starts at
        // the translated x; its height sets both the draw-above offset and the background height.
        val layout = StaticLayout.Builder
            .obtain(
                entryString,
                0,
                entryString.length,
                valuePaint,
                canvas.width
            )
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build()

        val computeLabelY: (Float, Boolean) -> Float = ValueLabelYFunction(layout)

        // Entries whose i() is null fall back to index 0 and so share entry 0's draw-above flag
        // and highlight match.
        val entryIndex = entry?.i()?.toInt() ?: 0
        // With no DrawAboveValueFormatter or no flag list, the label goes below y.
        val hasFlagDrawAbove = drawAboveValueFormatter?.valuesDrawAbove?.getOrDefault(entryIndex)
            ?: false
        val nextY = computeLabelY(y, hasFlagDrawAbove)

        drawAboveValueFormatter?.highlightIndex?.let {
            if (it == entryIndex) {
                // 画背景
                val textWidth = valuePaint.measureText(entryString.toString())
                canvas.save()
                // The rectangle starts horizontalPadding left of x - textWidth / 2; for example
                // textWidth 40 and padding 4 at x 100 give a left edge at 56 and a width of 48.
                canvas.translate(x - textWidth / 2 - horizontalPadding, nextY - verticalPadding)
                val rect = RectF(
                    0f,
                    0f,
                    textWidth + 2 * horizontalPadding,
                    layout.height.toFloat() + 2 * verticalPadding
                )
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, valuePaint)
                // Restoring first undoes the background translation; the text colour set next
                // lasts only for this label, because each call resets valuePaint.color.
                canvas.restore()
                // 修改画笔颜色为对应背景的文字颜色
                valuePaint.color = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.front_bg_color_1)
            }
        }

        canvas.save()
        // 由于使用了StaticLayout，为了使文字和y值对齐，需要定义x和y的绘制坐标。
        canvas.translate(x, nextY)
        layout.draw(canvas)
        canvas.restore()
    }

    /**
     * Captures the layout so the offset rule can use its height.
     */
    internal class ValueLabelYFunction(private val layout: StaticLayout) :
        (Float, Boolean) -> Float {
        override fun invoke(y: Float, drawAbove: Boolean): Float {
            // Above: moves up one layout height, so the label ends at y. Below: moves down
            // 3.toPx() × 1.75 × 2; if 3.toPx() is 6, that is 21px.
            return if (drawAbove) y - layout.height else y + 3.toPx() * 1.75f * 2
        }
    }
}
