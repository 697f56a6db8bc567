/*
 * Holds IPO pricing figures: offer range bounds, final issue price and total shares, all as
 * strings.
 */
package com.melritec.market.mvvm.entity

/**
 * Not Parcelable and without defaults, so all four values must be supplied.
 */
data class StockIPOBaseInfoData(
        /*发行区间底*/
        var min_price: String,
        /*发行区间顶*/
        var max_price: String,
        /*最终发行价*/
        var issue_price: String,
        /*总发行股数*/
        var total_shares: String
)
