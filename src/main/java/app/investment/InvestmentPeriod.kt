/*
 * Immutable investment period record that exposes its period string through the PeriodProvider
 * contract.
 */
package app.investment

import app.period.PeriodProvider

/**
 * 投资周期
 */
data class InvestmentPeriod(
        val id: Int,
        val period: String? = "",
        val apiKey: String? = ""
) : PeriodProvider {

    override fun getPeriodValue(): String? {
        return period
    }
}
