/*
 * Draws a paired bar chart for four metrics, with a left bar from the current-index data and a
 * right bar from the supply info in two colours. setData stores both sources, sets maxValues to
 * the larger magnitude of each pair plus headroom, and picks layoutMode from whether any value is
 * negative. drawChart reads that state to place each bar, its rounded cap and its label.
 * initPaints sets text size and textOffset, which the negative-value labels rely on.
 * updateCurrency rebuilds maxValues only, leaving layoutMode as setData chose it.
 */
package com.melritec.market.mvp.ui.widget.market

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import androidx.core.content.ContextCompat

import com.melritec.common.kotlin.extends_.formatStringNumber
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.uiLib.chart.graph.ChartDrawProxy
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvvm.entity.StockSupplyData
import com.melritec.market.mvvm.entity.StockSupplyInfo

import appcontext.AppContextHolder

import kotlin.math.abs
import kotlin.math.max

class StockSupplyChart : ChartDrawProxy() {
    /**
     * Assigned only in setData, always before maxValues, so the maxValues guard in drawChart also
     * proves this and supplyInfo are set.
     */
    private lateinit var currentData: StockSupplyData.CurrentIndex
    private lateinit var supplyInfo: StockSupplyInfo
    //结构
    private var layoutMode = 0
    //y坐标缩放比例
    private lateinit var maxValues: FloatArray

    /**
     * Set in initPaints to the sample glyphs' height above the baseline; a label below a negative
     * bar tip is pushed down by this extra amount.
     */
    private var textOffset = 0f
    private var textHeight = 0f

    private lateinit var currency: String
    /**
     * Gap in pixels between a bar's tip and its label.
     */
    private val textPadding = 9.intDpToPx()
    /**
     * Pixels the cap arc is shifted away from the zero axis, down for positive bars and up for
     * negative ones.
     */
    private val arcOffset = 2

    private val leftPaint = Paint()
    private val rightPaint = Paint()
    private val leftColor = ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.color_fd8985)
    private val rightColor = ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.color_7ea6ff)

    /**
     * 根据原始值进行转换
     * @param offset 绘制偏移
     * @param chartHeight value轴绘制高度
     * @param curValue 原始数值
     * @param indicatorIndex 值对应图表的绘制区域标识
     * @return 返回真实的坐标值
     */
    private fun scaleValue(offset: Float, chartHeight: Float, curValue: Float, indicatorIndex: Int): Float {
        // Maps a value into pixels, where larger values give smaller y. Example, layoutMode 0,
        // offset 0, chartHeight 200, max 124, value 100: 200 - 200*100/124 ≈ 38.7. In the split
        // layout indexHeight is 100, so 100 gives ≈ 19.4 and -100 gives ≈ 180.6, below the middle
        // axis.
        val yHeight = chartHeight - offset
        val indexHeight = if (layoutMode == 0) yHeight else yHeight / 2f
        val currentHeight = indexHeight * curValue
        // When both values of a metric are zero, the max is zero; returning the baseline avoids
        // dividing by zero and equals zeroAxisY in both layouts.
        if (this.maxValues[indicatorIndex] == 0f) return indexHeight + offset
        return indexHeight - currentHeight / this.maxValues[indicatorIndex] + offset
    }

    /**
     * 零轴的y坐标
     * @param offset 绘制偏移
     * @param chartHeight 该图的总高度，用来计算坐标
     * @return 返回零轴的坐标值
     */
    private fun zeroAxisY(offset: Float, chartHeight: Float): Float {
        // Layout 0 has no negative values, so bars grow up from the bottom edge; otherwise the
        // axis is midway between offset and chartHeight.
        if (this.layoutMode == 0) {
            return chartHeight
        }
        return (offset + chartHeight) / 2
    }

    override fun isBothSided(): Boolean {
        return true
    }

    /**
     * Does nothing until setData has run. Each of the four slots draws two bars, two caps and two
     * labels.
     */
    override fun drawChart(canvas: Canvas?, topY: Float, bottomY: Float, startMargin: Float, margin: Float, barWidth: Float, barPadding: Float, customHeight: Float) {
        if (!this::maxValues.isInitialized) return
        // Half the bar width, used as the cap radius.
        val doubleW = barWidth / 2
        // Distance between the centres of the left and right bars in a slot.
        val dw = barWidth + barPadding
        var leftYNumber = 0f
        var rightYNumber = 0f
        var leftText = ""
        var rightText = ""
        var showLeft = true
        var showRight = true

        for (i in 0 until 4) {
            // Slot centre; the left bar sits dw/2 before it and the right bar dw/2 after it.
            val pointX = startMargin + margin * i
            when (i) {
                0 -> {
                    // Both bars of a slot use the same maxValues entry, so their heights can be
                    // compared.
                    leftYNumber = scaleValue(topY, bottomY, currentData.getTotal_assets(currency)
                        .toFloat(), 0)
                    rightYNumber = scaleValue(topY, bottomY, curValue = supplyInfo.getTotal_assets(currency)
                        .toFloat(), indicatorIndex = 0)
                    // The sign check reads the getter without the currency argument; it decides
                    // whether the cap and label sit above or below the tip.
                    showLeft = currentData.getTotal_assets().toFloat() >= 0
                    showRight = supplyInfo.getTotal_assets().toFloat() >= 0
                    leftText = NumberUtils.formatNum(currentData.getTotal_assets(currency))
                    rightText = NumberUtils.formatNum(supplyInfo.getTotal_assets(currency))
                }
                1 -> {
                    leftYNumber = scaleValue(topY, bottomY, currentData.getDebt_assets_ratio().toFloat(), 1)
                    rightYNumber = scaleValue(topY, bottomY, supplyInfo.getDebt_assets_ratio().toFloat(), 1)
                    showLeft = currentData.getDebt_assets_ratio().toFloat() >= 0
                    showRight = supplyInfo.getDebt_assets_ratio().toFloat() >= 0
                    // The ratio takes no currency and is shown with two decimals and a percent
                    // sign instead of going through NumberUtils.
                    leftText = currentData.getDebt_assets_ratio().formatStringNumber(2) + "%"
                    rightText = supplyInfo.getDebt_assets_ratio().formatStringNumber(2) + "%"
                }
                2 -> {
                    leftYNumber = scaleValue(topY, bottomY, currentData.getSales(currency)
                        .toFloat(), 2)
                    rightYNumber = scaleValue(topY, bottomY, supplyInfo.getSales(currency).toFloat(), 2)
                    showLeft = currentData.getSales().toFloat() >= 0
                    showRight = supplyInfo.getSales().toFloat() >= 0
                    leftText = NumberUtils.formatNum(currentData.getSales(currency))
                    rightText = NumberUtils.formatNum(supplyInfo.getSales(currency))
                }
                3 -> {
                    leftYNumber = scaleValue(topY, bottomY, currentData.getNet_income(currency)
                        .toFloat(), 3)
                    rightYNumber = scaleValue(topY, bottomY, supplyInfo.getNet_income(currency)
                        .toFloat(), 3)
                    showLeft = currentData.getNet_income().toFloat() >= 0
                    showRight = supplyInfo.getNet_income().toFloat() >= 0
                    leftText = NumberUtils.formatNum(currentData.getNet_income(currency))
                    rightText = NumberUtils.formatNum(supplyInfo.getNet_income(currency))
                }
            }
            // A line drawn with a stroke as wide as the bar fills the bar from the zero axis to
            // the scaled value.
            leftPaint.strokeWidth = barWidth
            rightPaint.strokeWidth = barWidth
            //draw柱子
            canvas?.drawLine(pointX - dw / 2, zeroAxisY(topY, bottomY), pointX - dw / 2, leftYNumber, leftPaint)
            canvas?.drawLine(pointX + dw / 2, zeroAxisY(topY, bottomY), pointX + dw / 2, rightYNumber, rightPaint)

            // Caps and labels are drawn with a 1dp stroke. Each cap is a filled half circle of
            // diameter barWidth over its bar: sweep -180 gives the upper half for non-negative
            // values, and 180 gives the lower half.
            leftPaint.strokeWidth = 1.intDpToPx().toFloat()
            rightPaint.strokeWidth = 1.intDpToPx().toFloat()
            //draw小弧型
            canvas?.drawArc(pointX - barWidth - barPadding / 2, leftYNumber - doubleW + (if (showLeft) arcOffset else -arcOffset),
                    pointX - barPadding / 2, leftYNumber + doubleW + (if (showLeft) arcOffset else -arcOffset),
                    0f, if (showLeft) -180f else 180f, true, leftPaint)
            //draw对应小弧型
            canvas?.drawArc(pointX + barPadding / 2, rightYNumber - doubleW + (if (showRight) arcOffset else -arcOffset),
                    pointX + barWidth + barPadding / 2, rightYNumber + doubleW + (if (showRight) arcOffset else -arcOffset),
                    0f, if (showRight) -180f else 180f, true, rightPaint)
            //左右文字
            canvas?.drawText(leftText, 0, leftText.length, pointX - barPadding - leftPaint.measureText(leftText), leftYNumber - if (showLeft) textPadding else -(textPadding + textOffset), leftPaint)
            // A non-negative label's baseline sits textPadding above the tip. A negative label
            // goes textPadding plus textOffset below it, so the top of its text clears the bar
            // end. The left label is right-aligned to end at pointX - barPadding.
            canvas?.drawText(rightText, 0, rightText.length, pointX + barPadding / 2, rightYNumber - if (showRight) textPadding else -(textPadding + textOffset), rightPaint)
        }
    }

    /**
     * Both paints get the same anti-aliasing, fill style and 10sp text and differ only in colour.
     */
    override fun initPaints(barWidth: Float, barPadding: Float) {
        leftPaint.isAntiAlias = true
        rightPaint.isAntiAlias = true
        leftPaint.style = Paint.Style.FILL
        rightPaint.style = Paint.Style.FILL
        leftPaint.textSize = 10.intSpToPx().toFloat()
        rightPaint.textSize = 10.intSpToPx().toFloat()
        leftPaint.color = leftColor
        rightPaint.color = rightColor
        val fontMetrics = leftPaint.fontMetrics
        val rect = Rect()
        // Bounds top is negative above the baseline, so -(bottom + top) is the glyph height above
        // it; for example top -12 and bottom 1 give textOffset 11.
        leftPaint.getTextBounds("百万", 0, 2, rect)
        textOffset = -(rect.bottom + rect.top).toFloat()
        textHeight = fontMetrics.bottom - fontMetrics.top
    }

    /**
     * Returns and keeps the previous state if either source is null; a null currency keeps the
     * previously stored one.
     */
    fun setData(mCur: StockSupplyData.CurrentIndex?, supplyInfo: StockSupplyInfo?, currency: String?) {
        mCur ?: return
        supplyInfo ?: return
        currentData = mCur
        this.supplyInfo = supplyInfo
        if (currency != null) {
            this.currency = currency
        }
        // Each entry is the larger magnitude of the pair times 1.24. For 100 and -50 it is 124, so
        // the tallest bar fills about 81% of its half or full height and leaves room for its cap
        // and label.
        maxValues = FloatArray(4) { index ->
            var result = 0f
            when (index) {
                0 -> {
                    result = max(abs(currentData.getTotal_assets(this.currency).toFloat()), abs(this.supplyInfo.getTotal_assets(this.currency).toFloat()))
                }
                1 -> {
                    result = max(abs(currentData.getDebt_assets_ratio().toFloat()), abs(this.supplyInfo.getDebt_assets_ratio().toFloat()))
                }
                2 -> {
                    result = max(abs(currentData.getSales(this.currency).toFloat()), abs(this.supplyInfo.getSales(this.currency).toFloat()))
                }
                3 -> {
                    result = max(abs(currentData.getNet_income(this.currency).toFloat()), abs(this.supplyInfo.getNet_income(this.currency).toFloat()))
                }
            }
            result * 1.24f
        }

        // Stops at the first metric whose smaller value is negative. The check uses the getters
        // without a currency argument.
        var hasNegativeValue = false
        run preLoop@{
            for (i in 0 until 4) {
                if (when (i) {
                            0 -> {
                                Math.min(currentData.getTotal_assets().toFloat(), this.supplyInfo.getTotal_assets().toFloat()) < 0
                            }
                            1 -> {
                                Math.min(currentData.getDebt_assets_ratio().toFloat(), this.supplyInfo.getDebt_assets_ratio().toFloat()) < 0
                            }
                            2 -> {
                                Math.min(currentData.getSales().toFloat(), this.supplyInfo.getSales().toFloat()) < 0
                            }
                            3 -> {
                                Math.min(currentData.getNet_income().toFloat(), this.supplyInfo.getNet_income().toFloat()) < 0
                            }
                            else -> false
                        }) {
                    hasNegativeValue = true
                    return@preLoop
                }
            }
        }
        // Any non-zero mode makes scaleValue use half the height and zeroAxisY use the middle, so
        // negative bars can extend downward.
        layoutMode = if (hasNegativeValue) 2 else 0
        // Notifies the callback holder, if set, that the data changed.
        callback?.onDataChanged()
    }

    /**
     * Stores the currency even before any data arrives, so a later setData with a null currency
     * can use it.
     */
    fun updateCurrency(currency: String?) {
        if (currency != null) {
            this.currency = currency
        }
        if (!this::currentData.isInitialized) {
            return
        }
        // Only the currency-dependent maxima can change here; the scan for negative values is not
        // repeated.
        maxValues = FloatArray(4) { index ->
            var result = 0f
            when (index) {
                0 -> {
                    result = max(abs(currentData.getTotal_assets(this.currency).toFloat()), abs(supplyInfo.getTotal_assets(this.currency).toFloat()))
                }
                1 -> {
                    result = max(abs(currentData.getDebt_assets_ratio().toFloat()), abs(supplyInfo.getDebt_assets_ratio().toFloat()))
                }
                2 -> {
                    result = max(abs(currentData.getSales(this.currency).toFloat()), abs(supplyInfo.getSales(this.currency).toFloat()))
                }
                3 -> {
                    result = max(abs(currentData.getNet_income(this.currency).toFloat()), abs(supplyInfo.getNet_income(this.currency).toFloat()))
                }
            }
            result * 1.24f
        }
        callback?.onDataChanged()
    }
}
