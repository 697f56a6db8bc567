/*
 * Holds one screener entry point as three nullable strings, each defaulting to null so an instance
 * can be built with no arguments; the companion holds fixed string keys, each equal to its own
 * constant name.
 */
package com.melritec.market.mvvm.entity

data class ScreenerEntrance(
    val location: String? = null,
    val entrance_title: String? = null,
    val theme_id: String? = null,
) {
    /**
     * Being const, these keys are compile-time constants, so they can be used as when-branch
     * labels.
     */
    companion object {
        const val overview_pe = "overview_pe"
        const val overview_dividend_yield = "overview_dividend_yield"
        const val summary_dividend_column = "summary_dividend_column"
        const val financials_liabilities_asset = "financials_liabilities_asset"
        const val financials_liabilities_turnover = "financials_liabilities_turnover"
        const val financials_profit_eps = "financials_profit_eps"
        const val financials_dividend_column = "financials_dividend_column"
        const val financials_profit_roe = "financials_profit_roe"
        const val financials_latest_report = "financials_latest_report"

    }

}
