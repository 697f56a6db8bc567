/*
 * Fills a TextView with a cached stock's percentage change and a matching colour. Nothing happens
 * when the counter is not in QuoteDataCenter's cache. A status accepted by isValidStatus shows
 * that status text instead. Otherwise the change against the previous close, or the previous year
 * close for TYPE_YEAR_CHANGE, is shown with a sign.
 */
package com.melritec.market.mvp.ui.utils

import android.widget.TextView
import appcontext.AppContextHolder
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources

class PriceChangeBinder {
    companion object {
        const val TYPE_DAY_CHANGE = 1
        const val TYPE_YEAR_CHANGE = 2

        fun setPriceChange(tvPriceChange: TextView, counterId: String, type: Int = TYPE_DAY_CHANGE) {
            val stock = QuoteDataCenter.getInstance().getCachedStock(counterId)
            val accountService = RouterTable.openAccountService().build().get() as AccountService
            stock?.let {
                if (StockMarketUtils.isValidStatus(it.trade_status)) {
                    tvPriceChange.setTextColor(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_3))
                    tvPriceChange.text = AppContextHolder.getContext().getString(CommonConst.getTradeStatusRes(it.trade_status))
                    return
                }

                // Any type other than TYPE_YEAR_CHANGE uses prev_close.
                val referValue = if (type == TYPE_YEAR_CHANGE) it.prev_year_close else it.prev_close

                var change = StockMarketUtils.getScaledChange(referValue, it.last_done)

                // nightTextColor holds the rise colour and primaryColor the fall colour.
                val nightTextColor: Int = accountService.riseColor
                val primaryColor: Int = accountService.fallColor

                // isUp is taken before a warning status zeroes change, but it is only read in the
                // non-warning branch.
                val isUp = change > 0
                // Under a warning status the text shows a zero change in text_color_2, whatever
                // the real change is.
                if (StockMarketUtils.isWarningStatus(it.trade_status)) {
                    tvPriceChange.setTextColor(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_2))
                    change = 0.0
                } else {
                    if (change == 0.0) {
                        tvPriceChange.setTextColor(accountService.flatColor)
                    } else {
                        tvPriceChange.setTextColor(if (isUp) nightTextColor else primaryColor)
                    }
                }

                tvPriceChange.text = StockMarketUtils.formatSignedPercent2(change)
            }
        }

    }
}
