/*
 * Holds one hot-list stock row as mostly nullable strings, and turns those strings into display
 * text for market value and turnover rate. Both public methods try a figure derived from other
 * fields first, then a ready-made field, and return the placeholder string resource when neither
 * exists. Compact number formatting goes through the calculate service looked up from
 * ServiceLocator, so that service must be registered before either method runs.
 */
package com.melritec.android.mdmarket.export.entity

import android.content.Context
import app.option.ServiceLocator
import com.melritec.android.mdmarket.export.R
import com.melritec.android.mdmarket.export.router.MarketCalculateService
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringUtils

data class HotListBean(
    val counter_id: String?,
    val last_done: String?,
    val chg: String?,
    val inflow: String?,
    val balance: String?,
    val turnover_rate: String?,
    val market_cap: String?,
    val name: String?,
    val market: String?,
    val code: String?,
    val intro: String?,
    val prev_close: String?,
    val amount: String?,
    val total_shares: String?,
    val circulating_shares: String?,
    val is_pre_post: Int,
    val pre_post_price: String?,
    val pre_post_chg: String?,
    val delay: Boolean?,
    val extend_state: Int? = 0,
    val extend_price: String?,
    val extend_chg: String?,
    val article: HotListArticleBean?
) {

    /**
     * Returns the placeholder when the value is empty or when the service's compact formatter
     * returns null; otherwise it parses the value to a double and formats that.
     */
    private fun formatStr(value: String?, mContext: Context): String {
        if (StringUtils.isEmpty(value)) return mContext.resources.getString(R.string.common_text_placeholder)
        val number = NumberUtils.parseDouble(value)
        return ServiceLocator.instance.calculateService().get().formatCompactValue(
            number,
            true
        )
            ?: mContext.resources.getString(R.string.common_text_placeholder)
    }

    /**
     * For example, total_shares "1000" and last_done "2.5" give a product of 2500, which is then
     * formatted compactly; market_cap is used only when total_shares is null or empty.
     */
    fun getRealTotalShare(pContext: Context): String? {
        // 预期市值 = 当前股价 * 总股本，无总股本时取默认市值
        val val1 = if (total_shares.isNullOrEmpty()) {
            ""
        } else {
            DecimalUtils.multiplyStrings(total_shares, last_done).toString()
        }
        val val2 = market_cap
        return if (val1.isNotEmpty()) {
            formatStr(val1, pContext)
        } else if (val2.isNullOrEmpty().not()) {
            formatStr(val2, pContext)
        } else {
            pContext.getString(R.string.common_text_placeholder)
        }
    }


    /**
     * With amount "500" and circulating_shares "10000", the result is 500 / 10000 × 100 = 5, shown
     * with two decimals and a "%" sign; turnover_rate is used only when either input is missing.
     */
    fun getTuroverRate(context: Context): String {
        if (!amount.isNullOrEmpty() && !circulating_shares.isNullOrEmpty()) {
            val percentage = DecimalUtils.divideStrings(amount, circulating_shares) * 100
            return DecimalFormatUtils.formatDouble(
                percentage,
                DecimalFormatUtils.getDecimalFormat(2)
            ) + "%"
        } else if (!turnover_rate.isNullOrEmpty())
            return StockMarketUtils.formatPercent2(
                NumberUtils.parseDouble(
                    turnover_rate
                )
            )
        else return context.getString(R.string.common_text_placeholder)
    }
}
