package com.melritec.market.mvp.ui.widget.market

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.market.R
import com.melritec.market.mvvm.entity.IndustryIndicatorListItem
import skin.support.content.res.SkinCompatResources
import kotlin.math.abs

/**
 * The industry's companies as bars of their indicator values, in list order (IndustryMapRankView's
 * chart, declared nowhere; written from its caller): the bar of the company at rank (1-based) is
 * drawn in the brand colour, the others in the line colour; the tallest bar fills the height.
 */
class MarketRankChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var values = DoubleArray(0)
    private var rank = -1
    private var barColor = 0
    private var rankColor = 0

    init {
        applySkin()
    }

    fun setData(items: List<IndustryIndicatorListItem>, rank: Int) {
        values = items.map { abs(it.value.toDoubleOrDefault()) }.toDoubleArray()
        this.rank = rank
        invalidate()
    }

    fun applySkin() {
        barColor = SkinCompatResources.getColor(context, R.color.line_color)
        rankColor = SkinCompatResources.getColor(context, R.color.common_color_new_brand)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val max = values.maxOrNull() ?: return
        if (max <= 0.0) return
        val slot = width.toFloat() / values.size
        val barWidth = slot * 0.6f
        values.forEachIndexed { index, value ->
            paint.color = if (index + 1 == rank) rankColor else barColor
            val left = index * slot + (slot - barWidth) / 2
            canvas.drawRect(left, (height * (1 - value / max)).toFloat(), left + barWidth, height.toFloat(), paint)
        }
    }
}
