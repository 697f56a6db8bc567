package com.melritec.market.mvp.ui.widget

import androidx.fragment.app.FragmentActivity
import com.melritec.common.global.entity.StockKLine
import com.melritec.core.uitls.DateUtils
import com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The K-line lookup of the financial cards' price-change rows, by a period's end in seconds as each card writes it. */
@RunWith(RobolectricTestRunner::class)
class FinancialReportChartViewTest {

    private fun line(close: String, seconds: Long) = StockKLine().apply { this.close = close; timestamp = seconds.toString() }

    @Test
    fun eachCardsPeriodEndFindsTheLastCloseOfItsYearUpToItsMonth() {
        // 2023-01-16, 2023-06-15, 2023-07-17 (mid-month: the same month in any time zone).
        val lines = listOf(line("110", 1673827200), line("130", 1686787200), line("140", 1689552000))
        val june2023 = 1688083200L // 2023-06-30, a report's fp_end
        // The dividend card's "yyyy.MM.dd", the statement cards' date, the report chart's "yyyy-MM-dd".
        assertEquals("130", FinancialReportChartView.findStockKLine(lines, DateUtils.formatYearMonthDay(june2023))?.close)
        assertEquals("130", FinancialReportChartView.findStockKLine(lines, DateUtils.formatTimestamp(june2023))?.close)
        assertEquals("130", FinancialReportChartView.findStockKLine(lines, "2023-06-30")?.close)
        // A year with no lines has no close (the row shows "--").
        assertNull(FinancialReportChartView.findStockKLine(lines, DateUtils.formatYearMonthDay(1656547200L)))
    }

    @Test
    fun aChinaStocksPickedReportTabLoadsThatReport() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chart = FinancialReportChartView(host, null)
        chart.loadChart("ST/SH/600519", "af")
        // The picker lists annual, interim, quarter, Q1 and Q3 reports; its pick is handed on by position.
        val picked = FinancialTimeChoseView::class.java.getDeclaredField("listener")
            .apply { isAccessible = true }.get(chart.subTypeView) as FinancialTimeChoseView.SelectListener
        picked.onItemSelected(2)
        assertEquals("qf", chart.reportType)
        picked.onItemSelected(4)
        assertEquals("3q", chart.reportType)
    }
}
