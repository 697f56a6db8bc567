/*
 * Holds one period's institutional holding figures, all kept as nullable strings.
 */
package com.melritec.market.mvvm.entity

data class HoldingSummary(
    val period: String? = null,
    val accum_buy: String? = null,
    val accum_sell: String? = null,
    val stock_price: String? = null,
    val percent_stock_price_changed: String? = null,
    val shares_held: String? = null, //持股数
    val percent_shares_held: String? = null //持股占比
) {
    /**
     * Falls back to accum_sell only when accum_buy is null or empty; it is set at construction and
     * is left out of equals and copy.
     */
    var shares_chg: String? =
        if (accum_buy.isNullOrEmpty()) accum_sell else accum_buy //持股增减


}
