/*
 * Draws the text twice per frame so it appears outlined. The first pass draws a thick, bold,
 * round-joined outline in the skin's stroke color. The paint is then restored and the fill color
 * is drawn on top. The fill color is taken from the text color at construction and can be replaced
 * with setInnerTextColor.
 */
package com.melritec.libnews.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.libnews.R
import skin.support.content.res.SkinCompatResources

class LiveStrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val strokeEnabled = true

    /**
     * Every draw ends by applying this color with setTextColor, so a plain setTextColor call from
     * outside is overwritten on the next frame; use setInnerTextColor instead.
     */
    private var innerTextColor = currentTextColor

    /**
     * The paint's own join is kept so it can be put back after the outline pass switches to ROUND.
     */
    private val strokeJoin = paint.strokeJoin

    private val strokeColor = SkinCompatResources.getColor(context, R.color.news_live_subtitle_border_text)

    override fun onDraw(canvas: Canvas) {
        if (strokeEnabled) {
            // Draw the outline pass first, then restore the paint so the fill is drawn on top
            setTextColor(strokeColor)

            paint.color = strokeColor
            // The 4 dp stroke is added around each glyph because the style is FILL_AND_STROKE, so
            // roughly 2 dp shows outside the fill.
            paint.strokeWidth = 4.toPx().toFloat()
            paint.strokeJoin = Paint.Join.ROUND

            paint.style = Paint.Style.FILL_AND_STROKE

            paint.isFakeBoldText = true
            paint.setShadowLayer(1f, 0f, 0f, 0)

            super.onDraw(canvas)

            setTextColor(innerTextColor)

            paint.color = innerTextColor

            paint.strokeWidth = 0f
            paint.strokeJoin = strokeJoin
            paint.style = Paint.Style.FILL

            paint.isFakeBoldText = false
            paint.setShadowLayer(0f, 0f, 0f, 0)
        }

        // With strokeEnabled this is the fill pass over the outline; otherwise it is the only
        // pass.
        super.onDraw(canvas)
    }

    /**
     * This only stores the color; it is applied on the next onDraw.
     */
    fun setInnerTextColor(textColorInt: Int) {
        this.innerTextColor = textColorInt
    }

}
