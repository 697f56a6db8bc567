package com.melritec.market.mvp.ui.widget.stockDetail.param

import android.content.Context
import com.melritec.common.global.entity.StockDetail
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.config.StockDetailParamConfig
import java.text.DecimalFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The stock page's quote grid (the quote tab's StockDetailParams): a stock's template lays out its
 * fields and the quote fills them; the amplitude and the market value are worked out from the
 * quote when the server sends no figure.
 */
@RunWith(RobolectricTestRunner::class)
class StockDetailQuoteGridTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun quote(lastDone: String) = StockDetail().apply {
        setCounter_id("ST/US/AAPL")
        setTpl(1)
        setCurrency("USD")
        setHigh("12.50")
        setLow("11.50")
        setOpen("11.80")
        setPrev_close("12.00")
        setLast_done(lastDone)
        setTotal_shares("1000000")
    }

    private fun grid(lines: Int, detail: StockDetail) = StockDetailParamsContainer(context, null).apply {
        applyParams(detail.tpl, detail.currency, false, lines)
        bindStockDetail(detail, DecimalFormat("0.00"), false)
    }

    @Test
    fun theQuoteFillsItsTemplatesFields() {
        // the expanded panel: both rows of the template
        val grid = grid(Int.MAX_VALUE, quote("12.20"))
        assertEquals("12.50", grid.getItemText(StockDetailParamConfig.HIGH))
        assertEquals("11.50", grid.getItemText(StockDetailParamConfig.LOW))
        assertEquals("11.80", grid.getItemText(StockDetailParamConfig.OPEN))
        assertEquals("12.00", grid.getItemText(StockDetailParamConfig.PRE_CLOSE))
        // (high - low) / previous close
        assertEquals("8.33%", grid.getItemText(StockDetailParamConfig.AMPLITUDE))
        // no market_cap from the server: last price times total shares
        assertEquals(
            com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter.formatAmount(context, "1.22E7"),
            grid.getItemText(StockDetailParamConfig.MARKET_VALUE)
        )
    }

    @Test
    fun oneLineShowsOnlyTheDaysPricesAndNoPriceShowsAPlaceholder() {
        val grid = grid(1, quote(""))
        assertEquals("12.50", grid.getItemText(StockDetailParamConfig.HIGH))
        assertEquals("12.00", grid.getItemText(StockDetailParamConfig.PRE_CLOSE))
        assertEquals("", grid.getItemText(StockDetailParamConfig.AMPLITUDE))
        // two lines: the template's first row only
        val twoLines = grid(2, quote(""))
        assertEquals("", twoLines.getItemText(StockDetailParamConfig.AMPLITUDE))
        assertEquals(context.getString(R.string.common_text_placeholder), twoLines.getItemText(StockDetailParamConfig.MARKET_VALUE))
    }
}
