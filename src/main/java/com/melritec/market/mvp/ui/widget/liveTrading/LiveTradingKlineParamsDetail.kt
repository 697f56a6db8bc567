/*
 * Fills a rounded detail card with the open, high, close and low values of one candle, plus an
 * amount and the change against a previous close. The layout is inflated in init before any
 * bindView property is read, and applySkin rebuilds the background so the color resource is
 * resolved again after a skin change. bindEntry does all the formatting and picks the change color
 * from the account service's rise, flat or fall color.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import chart.CandlePoint
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import java.text.DecimalFormat
import skin.support.constraint.SkinCompatConstraintLayout

/**
 * chart details view for a candle entry
 */

class LiveTradingKlineParamsDetail @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : SkinCompatConstraintLayout(context, attrs) {

    /**
     * bindView resolves these views lazily, so they work only after the layout inflated in init is
     * attached.
     */
    private val tv_open by bindView<TextView>(R.id.tv_open)
    private val tv_high by bindView<TextView>(R.id.tv_high)
    private val tv_close by bindView<TextView>(R.id.tv_close)
    private val tv_low by bindView<TextView>(R.id.tv_low)
    private val tv_amount by bindView<TextView>(R.id.tv_amount)
    private val tv_change_amount by bindView<TextView>(R.id.tv_change_amount)
    private val tv_change_rate by bindView<TextView>(R.id.tv_change_rate)

    private val accountService = RouterTable.openAccountService().provider().target() as AccountService

    init {
        LayoutInflater.from(context).inflate(R.layout.market_view_param_detail_live_trading, this, true)
        // All eight radii are 8dp, an x and a y value for each corner, so every corner gets the
        // same rounding.
        background = ShapeDrawables.createCornerRadiiDrawable(R.color.front_bg_color_1,
                floatArrayOf(intDpToPx(8).toFloat(), intDpToPx(8).toFloat(), intDpToPx(8).toFloat(), intDpToPx(8).toFloat(), intDpToPx(8).toFloat(), intDpToPx(8).toFloat(), intDpToPx(8).toFloat(), intDpToPx(8).toFloat()))
    }

    override fun applySkin() {
        super.applySkin()
        background = ShapeDrawables.createCornerRadiiDrawable(R.color.front_bg_color_1,
                floatArrayOf(intDpToPx(8).toFloat(), intDpToPx(8).toFloat(), intDpToPx(8).toFloat(), intDpToPx(8).toFloat(), intDpToPx(8).toFloat(), intDpToPx(8).toFloat(), intDpToPx(8).toFloat(), intDpToPx(8).toFloat()))
    }

    /**
     * set value; the close of [preEntry], when present, is used as the previous close
     */
    fun bindEntry(entry: CandlePoint?, preEntry: CandlePoint?, lastDoneDecimalFormat: DecimalFormat, counterId: String) {
        // A null entry leaves whatever the previous call wrote.
        if (entry == null) return
        val high = entry.high.value
        val open = entry.open.value
        val low = entry.low.value
        val close = entry.close.value
        TextViewHelper.setTextIfDifferent(tv_open, DecimalFormatUtils.formatString(open.toString(), lastDoneDecimalFormat))

        TextViewHelper.setTextIfDifferent(tv_high, DecimalFormatUtils.formatString(high.toString(), lastDoneDecimalFormat))

        TextViewHelper.setTextIfDifferent(tv_close, DecimalFormatUtils.formatString(close.toString(), lastDoneDecimalFormat))

        TextViewHelper.setTextIfDifferent(tv_low, DecimalFormatUtils.formatString(low.toString(), lastDoneDecimalFormat))

        // The amount field is filled from the entry's previousClose, formatted by
        // StockDetailFormatter for the given counterId.
        StockDetailFormatter.setUnitValueDefault(tv_amount, entry.previousClose.value.toString(), counterId, context)
        // The previous candle's close is used when there is one; otherwise the entry's auxiliary5
        // value stands in as the base.
        val usePreClose = preEntry?.close?.value ?: entry.auxiliary5.value
        // Example: close 10.5 and base 10 give a change of 0.5, and divideDefault(0.5, 10.0) gives
        // 0.05 for the rate field.
        val chanedAmount = DecimalUtils.subtractStrings(close.toString(), usePreClose.toString())
        TextViewHelper.setTextIfDifferent(tv_change_amount, StockMarketUtils.formatSignedWithFormat(chanedAmount, lastDoneDecimalFormat))

        TextViewHelper.setTextIfDifferent(tv_change_rate, StockMarketUtils.formatSignedPercent2(DecimalUtils.divideDefault(chanedAmount, usePreClose.toDouble())))

        // A positive change takes the rise color, exactly zero the flat color, and a negative
        // change the fall color; both change fields always share the same color.
        if (chanedAmount > 0) {
            tv_change_amount.setTextColor(accountService.getRiseColor())
            tv_change_rate.setTextColor(accountService.getRiseColor())
        } else if (chanedAmount == 0.0) {
            tv_change_amount.setTextColor(accountService.getFlatColor())
            tv_change_rate.setTextColor(accountService.getFlatColor())
        } else {
            tv_change_amount.setTextColor(accountService.getFallColor())
            tv_change_rate.setTextColor(accountService.getFallColor())
        }
    }
}
