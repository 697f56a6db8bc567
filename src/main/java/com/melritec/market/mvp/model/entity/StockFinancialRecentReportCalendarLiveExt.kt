/*
 * Wraps one stock's latest earnings forecast, which stays null when omitted.
 */
package com.melritec.market.mvp.model.entity

data class StockFinancialRecentReportCalendarLiveExt(
    //预告信息结构：该股票最新财报预告信息
    val financial_report: StockFinancialRecentCalendarReport? = null,
)
