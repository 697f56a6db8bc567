/*
 * Drives the quote header view with a stock page and a security-info source, both built as dynamic
 * proxies, then reads back its text views and colours. Each test builds a fresh header through
 * header(), which sets the page, then the provider, then the quote, in that order. The tests cover
 * a rising quote, a falling one, a missing price, and a tap on the flag row that opens an
 * explanation popup before any flags exist.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import app.quote.SecurityInfoProvider
import app.quote.StockDetailInterface
import appcontext.AppContextHolder
import com.melritec.android.mdmarket.export.view.StockFlagExplainDynamicView
import com.melritec.android.mdmarket.export.view.StockFlagView
import com.melritec.common.global.entity.StockDetail
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The stock page's quote header: a quote reaches it through setStockDetail, it reads the last
 * price and previous close from the page's security info (as StockPresenter gives them, from the
 * quote) and shows the price, the signed change and the percentage in the rise/fall colour.
 */
@RunWith(RobolectricTestRunner::class)
class StockDetailBaseInfoTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The previous close is fixed at 12.00, so the last price alone decides rise or fall: 12.30
     * gives +0.30, and 0.30 / 12.00 = +2.50%; 11.70 gives -0.30 and -2.50%.
     */
    private fun quote(lastDone: String) = StockDetail().apply {
        setCounter_id("ST/US/AAPL")
        setPrev_close("12.00")
        setLast_done(lastDone)
    }

    /** The page (StockDetailInterface) and its security info; only what the header reads answers. */
    private fun header(detail: StockDetail): StockDetailBaseInfo {
        AppContextHolder.init(app)
        // A proxy whose handler returns null for a method with a primitive return type makes that
        // call throw, so each primitive-returning method listed here, plus hashCode and equals,
        // gets a typed answer; every other method answers null.
        val page = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StockDetailInterface::class.java)) { _, m, _ ->
            when (m.name) {
                "getCounterId" -> detail.counter_id
                "getStockDetail" -> detail
                "isOslMarket", "isDataReady" -> false
                "getTpl", "getSourceId", "hashCode" -> 0
                "equals" -> false
                else -> null
            }
        } as StockDetailInterface
        // Only the two prices are answered, taken straight from the same quote, so the header's
        // figures follow whatever last_done and prev_close the test put in.
        val info = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SecurityInfoProvider::class.java)) { _, m, _ ->
            when (m.name) {
                "getLastDone" -> detail.last_done
                "getPreClose" -> detail.prev_close
                "hashCode" -> 0
                "equals" -> false
                else -> null
            }
        } as SecurityInfoProvider
        // The page and the provider are set before setStockDetail, so both are in place when the
        // quote arrives and the header reads its prices; the null is the view's attribute set.
        return StockDetailBaseInfo(app, null).apply {
            stockDetailInterface = page
            setiBaseSecurityInfoProvide(info)
            setStockDetail(detail)
        }
    }

    /**
     * The result is used as a TextView without a null check, so an id missing from the layout
     * fails the test with an exception.
     */
    private fun StockDetailBaseInfo.text(id: Int) = findViewById<TextView>(id)

    @Test
    fun aQuoteShowsPriceChangeAndPercentageInTheRiseOrFallColour() {
        val up = header(quote("12.30"))
        assertEquals("12.30", up.text(R.id.tv_last_price).text.toString())
        assertEquals("+0.30", up.text(R.id.tv_change_amount).text.toString())
        assertEquals("+2.50%", up.text(R.id.tv_change_rate).text.toString())
        // The price, the change and the percentage must all take the rise colour, not just one of
        // them.
        for (id in listOf(R.id.tv_last_price, R.id.tv_change_amount, R.id.tv_change_rate)) {
            assertEquals(BaseStockDetailView2.getUpColor(), up.text(id).currentTextColor)
        }

        val down = header(quote("11.70"))
        assertEquals("11.70", down.text(R.id.tv_last_price).text.toString())
        assertEquals("-0.30", down.text(R.id.tv_change_amount).text.toString())
        assertEquals("-2.50%", down.text(R.id.tv_change_rate).text.toString())
        for (id in listOf(R.id.tv_last_price, R.id.tv_change_amount, R.id.tv_change_rate)) {
            assertEquals(BaseStockDetailView2.getDownColor(), down.text(id).currentTextColor)
        }
        // Checks that the two colours differ; otherwise the colour checks above could not tell a
        // rise from a fall.
        assertNotEquals(BaseStockDetailView2.getUpColor(), BaseStockDetailView2.getDownColor())
    }

    @Test
    fun noPriceShowsThePlaceholderInTheFlatColour() {
        // An empty last price leaves nothing to compute a change or percentage from.
        val none = header(quote(""))
        val placeholder = app.getString(R.string.common_text_placeholder)
        assertEquals(placeholder, none.text(R.id.tv_last_price).text.toString())
        assertEquals(placeholder, none.text(R.id.tv_change_rate).text.toString())
        assertEquals(BaseStockDetailView2.getFlatColor(), none.text(R.id.tv_change_amount).currentTextColor)
    }

    @Test
    fun tappingTheFlagRowBeforeTheFlagsLoadOpensAnEmptyExplanation() {
        val header = header(quote("12.50"))
        // The header is first put into a started activity's window, since a popup is shown from a
        // view attached to a window.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(header)
        val row = header.findViewById<StockFlagView>(R.id.stock_flag_view).rvStockFlag
        // The down and up events share the down time, hit the same point and are 10 ms apart,
        // short enough to count as a tap rather than a long press.
        val t = SystemClock.uptimeMillis()
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))

        // The application shadow records the most recent popup window shown, which here is the
        // explanation the tap opened.
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        assertTrue(popup.contentView is StockFlagExplainDynamicView)
    }
}
