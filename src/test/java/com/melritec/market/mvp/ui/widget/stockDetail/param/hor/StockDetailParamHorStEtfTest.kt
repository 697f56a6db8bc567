package com.melritec.market.mvp.ui.widget.stockDetail.param.hor

import android.content.Context
import android.content.ContextWrapper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.quote.SecurityInfoProvider
import app.quote.StockDetailInterface
import com.melritec.common.global.entity.StockDetail
import com.melritec.market.R
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The stock page's landscape quote row of a stock or an ETF: its turnover rate is the day's volume
 * over an ETF's total shares and over a stock's circulating shares, beside the high, low and open.
 */
@RunWith(RobolectricTestRunner::class)
class StockDetailParamHorStEtfTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The stock page the row finds as its context (the row registers with it when built). */
    private class Page(base: Context, page: StockDetailInterface) : ContextWrapper(base), StockDetailInterface by page

    private fun <T> answering(type: Class<T>, answers: Map<String, Any?>): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, _ ->
            when {
                answers.containsKey(m.name) -> answers[m.name]
                m.returnType == java.lang.Boolean.TYPE -> false
                m.returnType == Integer.TYPE -> 0
                m.returnType == java.lang.Long.TYPE -> 0L
                else -> null
            }
        })

    /** The row as the page shows it for one counter. */
    private fun row(counterId: String): StockDetailParamHorStEtf {
        val info = answering(SecurityInfoProvider::class.java, mapOf("getAmountPrecision" to 0))
        val page = answering(StockDetailInterface::class.java, mapOf("getSecurityInfo" to info, "getCounterId" to counterId))
        return StockDetailParamHorStEtf(Page(activity, page), null)
    }

    private fun quote(counterId: String) = StockDetail().apply {
        counter_id = counterId
        high = "10.50"
        low = "9.80"
        open = "10.00"
        amount = "2000000"
        total_shares = "100000000"
        circulating_shares = "50000000"
    }

    private fun StockDetailParamHorStEtf.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun turnoverRateIsOverAnEtfsTotalSharesAndAStocksCirculatingShares() {
        val etf = row("ETF/US/SPY").apply { setStockDetail(quote("ETF/US/SPY")) }
        assertEquals("2.00%", etf.text(R.id.tv_turnover_rate))
        assertEquals("10.50", etf.text(R.id.tv_high))
        assertEquals("9.80", etf.text(R.id.tv_low))
        assertEquals("10.00", etf.text(R.id.tv_open))

        val stock = row("ST/US/AAPL").apply { setStockDetail(quote("ST/US/AAPL")) }
        assertEquals("4.00%", stock.text(R.id.tv_turnover_rate))
    }
}
