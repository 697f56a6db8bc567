package com.melritec.wealth.util

import com.melritec.common.global.entity.MMFHold
import com.melritec.common.global.entity.MMFSummary
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The money-market fund summary the fund screens show: balances, total and seven-day income of
 * the holdings added up (each cut to cents), and the last income of the latest income date only.
 */
@RunWith(RobolectricTestRunner::class)
class MmfUtilsTest {

    private fun hold(currency: String, balance: String, history: String, week: String, last: String, date: String) =
        MMFHold().apply {
            this.currency = currency
            total_balance = balance
            history_pl = history
            seven_days_pl = week
            last_pl = last
            last_pl_dt = date
        }

    @Test
    fun summaryAddsHoldingsCutToCentsAndTakesTheLatestDaysIncome() {
        val summary = MMFSummary()
        summary.holdings.add(hold("HKD", "1000.555", "10.129", "1.005", "0.5", "2024.03.01"))
        summary.holdings.add(null)
        summary.holdings.add(hold("HKD", "2000.10", "5.001", "2.001", "0.7", "2024.03.02"))
        summary.holdings.add(hold("HKD", "0", "0", "0", "0.3", "2024.03.02"))

        MmfUtils.calculateSummary(summary, "HKD")

        assertEquals(BigDecimal("3000.65"), summary.total_shown)
        assertEquals(BigDecimal("15.12"), summary.income_shown)
        assertEquals(BigDecimal("3.00"), summary.sevendayIncome_shown)
        // only the holdings of the latest date (03.02) count for the last income: 0.7 + 0.3
        assertEquals(0, BigDecimal("1.00").compareTo(summary.last_pl_shown))
        assertEquals("2024.03.02", summary.last_pl_dt)
    }

    @Test
    fun balanceOfACurrencyAddsOnlyThatCurrencysHoldings() {
        val summary = MMFSummary()
        summary.holdings.add(hold("USD", "100.50", "0", "0", "0", ""))
        summary.holdings.add(hold("HKD", "999", "0", "0", "0", ""))
        summary.holdings.add(hold("USD", "0.25", "0", "0", "0", ""))

        assertEquals(0, BigDecimal("100.75").compareTo(MmfUtils.getTotalBalanceByCurrency(summary, "USD")))
        assertEquals(BigDecimal.ZERO, MmfUtils.getTotalBalanceByCurrency(null, "USD"))
    }
}
