/*
 * Draws a horizontal trade-distribution chart with one bar per price level. Each bar is placed
 * vertically by its price between the provider's minimum and maximum, and split left to right into
 * buy, sell and neutral segments scaled against maxTotal. setDatas and setExtremeValueProvider
 * store their input and call notifyReady. Without data or a provider, or when either extreme is
 * zero, only a centred no-trades message is drawn.
 */
package com.melritec.market.mvp.ui.widget.chart

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.textLineHeight
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.chart.graph.ChartDrawProxy
import com.melritec.market.R
import com.melritec.market.mvvm.entity.StatisticsPriceData
import skin.support.content.res.SkinCompatResources
import kotlin.math.abs
import kotlin.math.max

class TradeDistributionChart : ChartDrawProxy() {

    /**
     * This paint is shared by every bar segment and by the message; its colour is reset before
     * each draw.
     */
    private val paint = Paint().configurePaint(textSize = 10.intSpToPx())

    /**
     * The baseline is measured once at 10sp, and drawNoTrades resets the text size to the same
     * 10sp before using it.
     */
    private val textBaseline = paint.textLineHeight
    private val barRect = RectF()
    private var datas: ArrayList<StatisticsPriceData>? = null
    /**
     * The largest sum of buy, sell and neutral amounts over all rows; the row with this total
     * spans mMaxLength.
     */
    private var maxTotal: Float = 0f
    private val barColors:IntArray
    private var extremeValueProvider: ExtremeValueProvider? = null
    /**
     * A value of 0 means the canvas height is used instead.
     */
    private var chartHeight = 0f

    init {
        // The order matters because segment index j selects the colour: rise for buy, fall for
        // sell, blue for neutral.
        val accountService = RouterTable.openAccountService().route().resolve().get() as AccountService
        barColors = intArrayOf(accountService.getRiseColor(),
                accountService.getFallColor(),
                SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.color_geek_blue_90))
    }

    /**
     * Fewer rows give thicker bars. For example, 40 rows give 3dp, while 240 or more give 1px, not
     * 1dp. Without data the height is 1dp.
     */
    private fun getBarHeight():Float {
        val data = datas ?: return 1.intDpToPx()
        return when {
            data.size < 30 -> 4.intDpToPx()
            data.size < 50 -> 3.intDpToPx()
            data.size < 120 -> 2.intDpToPx()
            data.size < 240 -> 1.intDpToPx()
            else -> 1f
        }
    }

    override fun isAxisVisible(): Boolean {
        return false
    }

    override fun drawHorizontal(canvas: Canvas?, topX: Float, endX: Float, startMargin: Float, margin: Float, barWidth: Float, mMaxLength: Float, mMinLength: Float, nothing: Boolean) {
        val localDatas = datas
        val localExtremeValueProvider = extremeValueProvider
        if (localDatas == null || localDatas.isEmpty() || localExtremeValueProvider == null) {
            drawNoTrades(canvas)
            return
        }
        val minValue = localExtremeValueProvider.getMinValue()
        val maxValue = localExtremeValueProvider.getMaxValue()
        // A zero extreme is treated as having no trades.
        if (minValue == 0f || maxValue == 0f) {
            drawNoTrades(canvas)
            return
        }
        // Paddings and dataHeight use areaHeight, which falls back to the canvas height when no
        // chart height is set.
        val areaHeight = if (chartHeight == 0f) {
            canvas!!.height.toFloat()
        } else {
            chartHeight
        }
        // With an areaHeight of 240, paddingTop is 20, dataHeight is 200 and top is 220. The
        // minimum price then maps to y 220 and the maximum to y 20.
        val paddingTop = 1 * areaHeight / 12 // px
        val dataHeight = 10 * areaHeight / 12 // px
        var barHeight = getBarHeight() // px
        var top = areaHeight - paddingTop
        val total = maxValue - minValue
        // This keeps the division finite when the extremes are equal; every dy is then 0, so all
        // bars sit at top.
        val dataRange = if (total == 0f) 0.00000001f else total

        // Shrink the bar height while neighbouring bars would overlap
        var lastOffsetTop = 0f
        // Each pass checks neighbouring rows whose centres are closer than barHeight and takes
        // 0.2px off, stopping once the height falls below 1.5px. The first row is compared with y
        // 0.
        if (barHeight >= 1.5f) {
            for (data in localDatas) {
                val dy = (data.price.toFloat() - minValue) * dataHeight / dataRange
                val offsetTop = top - dy
                val offset = abs(offsetTop - lastOffsetTop)
                if (offset < barHeight && barHeight >= 1.5f) {
                    barHeight -= 0.2f
                }
                lastOffsetTop = offsetTop
            }
        }
        for (data in localDatas) {
            val currentTop = if (dataRange == 0f) canvas?.height?.div(2f) ?: 0f else top - (data.price.toFloat() - minValue) * dataHeight / dataRange
            var startX = 0f
            // j runs from 0 to 2 and indexes both the amount and barColors; each segment starts
            // where the previous one ended.
            for (j in 0..2) {
                val value = when (j) {
                    0 -> data.buy_amount.toFloat()
                    1 -> data.sell_amount.toFloat()
                    else -> data.neutral_amount.toFloat()
                }
                val itemWidth = value * mMaxLength / maxTotal
                paint.color = barColors[j]
                val barTop = currentTop - barHeight / 2
                val barBottom = currentTop + barHeight / 2
                // Once a bar would reach above the canvas top, the rest of that row's segments are
                // skipped.
                if (barTop < 0) {
                    break
                }
                val endX1 = startX + itemWidth
                barRect.set(startX, barTop, endX1, barBottom)
                canvas?.drawRect(barRect, paint)
                // Draws a half-circle cap of diameter barHeight on the right end of the segment,
                // sweeping 180 degrees from the top, shifted 1px left.
                canvas?.drawArc(endX1 - barHeight / 2 - 1, barTop, endX1 + barHeight / 2 - 1, barBottom, -90f, 180f, true, paint)
                startX = endX1
            }
        }
    }

    fun drawNoTrades(canvas: Canvas?) {
        paint.textSize = 10.intSpToPx()
        paint.color = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_3)
        val str = AppContextHolder.getContext().getString(R.string.market_stock_no_trades)
        // Centred horizontally with measureText and vertically by halving the canvas height plus
        // the text line height.
        canvas?.drawText(str, 0, str.length, (canvas.width - paint.measureText(str)) / 2, (canvas.height + textBaseline) / 2, paint)
    }

    /**
     * Recomputes maxTotal from scratch so that stale widths are not kept from earlier data.
     */
    fun setDatas(datas: ArrayList<StatisticsPriceData>) {
        this.datas = datas
        maxTotal = 0f
        if (!datas.isNullOrEmpty()) {
            for (data in datas) {
                maxTotal = max(maxTotal, data.buy_amount.toFloat() + data.sell_amount.toFloat() + data.neutral_amount.toFloat())
            }
        }
        notifyReady()
    }

    fun setExtremeValueProvider(extremeValueProviderP: ExtremeValueProvider) {
        extremeValueProvider = extremeValueProviderP
        notifyReady()
    }

    /**
     * Supplies the price bounds that map prices to y positions.
     */
    interface ExtremeValueProvider {
        fun getMinValue(): Float

        fun getMaxValue(): Float
    }

    /**
     * Unlike the other setters, this only stores the height and does not call notifyReady; refresh
     * does.
     */
    fun setChartHeight(height: Float) {
        chartHeight = height
    }

    fun refresh() {
        notifyReady()
    }

    companion object {
        private const val PADDING_DIVISOR = 12
        private const val TOP_PADDING_UNITS = 1
        private const val BOTTOM_PADDING_UNITS = 1
        private const val LABEL_TEXT_SIZE = 10
    }

}
