/*
 * A stock row extending StockItemView that adds overnight pricing. setOverNightDataIfSupport looks
 * up the cached StockDetail by counter_id. Only when isStatus207 accepts its trade_status does
 * setOverNightData show the overnight last price and change, tagged as overnight. Both numbers are
 * colored by the sign of the change through RateColorSelector. Otherwise the pre/after views are
 * left untouched.
 */
package com.melritec.market.mvp.ui.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.StockItemView

/**
 * @Description 相关股票Item
 */
class LiveDetailRelativeStocksItemView : StockItemView {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
    }


    private fun setOverNightData(stockDetail: StockDetail) {
        TextViewHelper.setTextIfDifferent(preAfterPriceView, stockDetail.overnight_price?.last_done)
        val osprChange = StockMarketUtils.getScaledChange(
                stockDetail.overnight_price?.prev_close,
                stockDetail.overnight_price?.last_done)
        TextViewHelper.setTextIfDifferent(preAfterRateView, StockMarketUtils.formatSignedPercent2(osprChange))
        // Up and down colors are obtained by asking for the color of a sample positive and
        // negative price change.
        val upColor = accountService.getPriceColor(1.0, false)
        val downColor = accountService.getPriceColor(-1.0, false)
        val selector = RateColorSelector(upColor, downColor)
        // The test is strictly greater than zero, so a change of 0.0 gets downColor and 0.012 gets
        // upColor.
        val rateColor = selector(osprChange)
        preAfterPriceView.setTextColor(rateColor)
        preAfterRateView.setTextColor(rateColor)
        preAfterView.setText(R.string.trade_overnight_tag)
        preAfterView.visibility = View.VISIBLE
        preAfterPriceView.visibility = View.VISIBLE
        preAfterRateView.visibility = View.VISIBLE
    }

    override fun setOverNightDataIfSupport(stock: Stock?) {
        // A null stock, a null counter_id or no cached detail ends the chain without changing any
        // view.
        stock?.counter_id?.let {
            QuoteDataCenter.getInstance().getCachedStockDetail(it)
        }?.run {
            if (StockMarketUtils.isStatus207(trade_status)) {
                setOverNightData(this)
            }
        }
    }

    /**
     * A function object mapping a change value to a color, so it can be called like a function.
     */
    private class RateColorSelector(
            private val upColor: Int,
            private val downColor: Int
    ) : (Double) -> Int {

        override operator fun invoke(osprChange: Double): Int {
            return if (osprChange > 0.0) upColor else downColor
        }

    }
}
