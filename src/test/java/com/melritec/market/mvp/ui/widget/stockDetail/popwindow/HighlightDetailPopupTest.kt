/*
 * Shows HighlightDetailPopup over a FrameLayout anchor in a started activity and checks the k-line
 * strip it draws for two candles in turn. The popup gets its stock page from page(), a dynamic
 * proxy of StockDetailInterface that answers only the calls listed there and returns null for the
 * rest. The expected rise and fall colours come from the AccountService the router provides.
 * showKlineDetail is called twice without hiding in between, and hidePopup closes the strip at the
 * end.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.popwindow

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.quote.SecurityInfoProvider
import app.quote.StockDetailInterface
import appcontext.AppContextHolder
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.lib.lbcharts.model.HighLightInfo
import com.melritec.lib.lbcharts.model.Kline
import com.melritec.market.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The landscape chart's highlight strip: the touched candle's prices, at the stock's price scale, with its change
 * against its previous close in the rise or fall colour.
 */
@RunWith(RobolectricTestRunner::class)
class HighlightDetailPopupTest {

    private fun page(): StockDetailInterface {
        val detail = StockDetail().apply {
            setCounter_id("ST/US/AAPL")
            setLast_done("12.30")
        }
        // A proxy returning null for a method with a primitive return type throws when the value
        // is unboxed. That is why hashCode, equals and getAmountPrecision get explicit values
        // here.
        val info = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SecurityInfoProvider::class.java)) { _, m, _ ->
            when (m.name) {
                "getAmountPrecision", "hashCode" -> 0
                "equals" -> false
                else -> null
            }
        }
        // The same rule applies here: the boolean and int methods that may be called get false or
        // 0 instead of null.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StockDetailInterface::class.java)) { _, m, _ ->
            when (m.name) {
                "getCounterId" -> "ST/US/AAPL"
                "getStockDetail" -> detail
                "getSecurityInfo" -> info
                "isOslMarket", "isDataReady", "equals" -> false
                "getTpl", "getSourceId", "hashCode" -> 0
                else -> null
            }
        } as StockDetailInterface
    }

    /**
     * Only the prices vary between candles. The timestamp and balance stay fixed.
     */
    private fun candle(open: Float, high: Float, low: Float, close: Float, prevClose: Float) = HighLightInfo().apply {
        kline = Kline().apply {
            timestamp = 1733788800L
            this.open = open
            this.high = high
            this.low = low
            this.close = close
            prev_close = prevClose
            balance = 100.0
        }
    }

    @Test
    fun aTouchedCandleShowsItsPricesAndItsChangeInTheRiseOrFallColour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // AppContextHolder is given this activity's application before the popup is built.
        AppContextHolder.init(activity.application)
        val anchor = FrameLayout(activity)
        activity.setContentView(anchor)
        // The expected colours are taken from the same account service, so the checks hold
        // whatever colours are configured.
        val accounts = RouterTable.openAccountService().get() as AccountService
        val popup = HighlightDetailPopup(activity, page())

        // This candle opens at 10 and closes at 12.3, on a previous close of 10.
        popup.showKlineDetail(1000, candle(10f, 12.5f, 9.8f, 12.3f, 10f), anchor, 0)
        assertTrue(popup.isShowing)
        val strip = popup.contentView
        // the minute view, hidden, holds views of the same ids
        fun text(id: Int) = strip.findViewById<View>(R.id.kline_highlight_detail_view).findViewById<TextView>(id)
        assertEquals(View.VISIBLE, strip.findViewById<View>(R.id.kline_highlight_detail_view).visibility)
        assertEquals(View.GONE, strip.findViewById<View>(R.id.minute_highlight_detail_view).visibility)
        // Prices are shown with two decimals, so 9.8 appears as 9.80.
        assertEquals("10.00", text(R.id.tv_open_highlight).text.toString())
        assertEquals("12.50", text(R.id.tv_high_highlight).text.toString())
        assertEquals("9.80", text(R.id.tv_low_highlight).text.toString())
        assertEquals("12.30", text(R.id.tv_close_highlight).text.toString())
        // 12.30 - 10.00 = +2.30, and 2.30 / 10 = +23.00%, with a plus sign on the rise.
        assertEquals("+2.30", text(R.id.tv_change_amount_highlight).text.toString())
        assertEquals("+23.00%", text(R.id.tv_change_rate_highlight).text.toString())
        assertEquals(accounts.riseColor, text(R.id.tv_change_rate_highlight).currentTextColor)

        // the strip stays up while the touch moves on; a falling candle turns its change to the fall colour
        popup.showKlineDetail(1001, candle(12.3f, 12.4f, 11f, 11.07f, 12.3f), anchor, 0)
        // 11.07 - 12.30 = -1.23, and -1.23 / 12.30 = -10.00%.
        assertEquals("-1.23", text(R.id.tv_change_amount_highlight).text.toString())
        assertEquals("-10.00%", text(R.id.tv_change_rate_highlight).text.toString())
        // Here the amount's colour is checked, while the rise case checked the rate's.
        assertEquals(accounts.fallColor, text(R.id.tv_change_amount_highlight).currentTextColor)

        popup.hidePopup()
        // After hidePopup the popup reports it is no longer showing.
        assertTrue(!popup.isShowing)
    }
}
