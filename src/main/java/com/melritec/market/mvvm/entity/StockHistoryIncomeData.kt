/*
 * Immutable parcelable holder for growth rates and return figures, where every field is a nullable
 * string that defaults to null, so each figure is carried as text and a missing one stays null.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Return figures come in pairs: for total, income, price-to-earnings, price-to-book and
 * price-to-sales returns, there is one variant with cumulative cash dividends and one with
 * reinvested dividends.
 */
@Parcelize
data class StockHistoryIncomeData(
    val net_profit_rise: String? = null,// 净利润增长率
    val net_assets_rise: String? = null,// 净资产增长率
    val operating_revenue_rise: String? = null,// 营业总收入增长率
    val pe_rise: String? = null,// 市盈率增长率
    val pb_rise: String? = null,// 市净率增长率
    val ps_rise: String? = null,// 市销率增长率
    val total_return_cash: String? = null,// 总回报-累计现金分红
    val total_return_reinvest: String? = null,// 总回报-再投资现金分红
    val share_return_cash: String? = null,// 收入回报-累计现金分红
    val share_return_reinvest: String? = null,// 收入回报-再投资现金分红
    val pe_total_return_cash: String? = null,// 市盈率总回报-累计现金分红
    val pe_total_return_reinvest: String? = null,// 市盈率总回报-再投资现金分红
    val pb_total_return_cash: String? = null,// 市净率总回报-累计现金分红
    val pb_total_return_reinvest: String? = null,// 市净率总回报-再投资现金分红
    val ps_total_return_cash: String? = null,// 市销率总回报-累计现金分红
    val ps_total_return_reinvest: String? = null// 市销率总回报-再投资现金分红
) :
    Parcelable
