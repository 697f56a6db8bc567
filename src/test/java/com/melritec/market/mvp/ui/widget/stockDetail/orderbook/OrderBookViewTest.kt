/*
 * Checks that OrderBookView turns depth levels into child rows, both when they are set with
 * setData and when they are changed with updateDepths. Also checks that a depth push sent through
 * SubscribeManagerImpl reaches the buy side of DealOrderBookHorizontalView. Each check measures
 * the book 400 px wide and lays it out before reading the rows. The push test idles the main
 * looper after binding and again after dispatching, so posted work runs before the check.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.common.quoteCenter.subcribe.SubscribeManagerImpl
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.DealOrderBookHorizontalView
import lb.quote.gateway.DepthOuterClass.Depth
import lb.quote.gateway.QuoteDepthOuterClass.QuoteDepth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stock page's order book: each depth level is a row that shows its price and its sequence badge. */
@RunWith(RobolectricTestRunner::class)
class OrderBookViewTest {

    @Test
    fun eachDepthLevelIsARowWithItsPrice() {
        val book = OrderBookView(RuntimeEnvironment.getApplication(), null)
        // Two levels, each with price level and sequence 1 and 2 in turn.
        val depths = listOf("187.50", "187.40").mapIndexed { i, price ->
            StockBidAskDepths().apply { setPrice(price); setPrice_level(i + 1); setSequence(i + 1L); setCount(2); setVolume(300) }
        }
        // The price passed in, 187.45, lies between the two levels.
        book.setData(depths, 1, "ST/US/AAPL", "187.45", 0)
        // The width is exactly 400 and the height at most 800, so the book can be shorter than 800
        // if it needs less.
        book.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        book.layout(0, 0, 400, book.measuredHeight)

        // There is one child row per level, in the order given.
        assertEquals(listOf("187.50", "187.40"), (0 until book.childCount).map { book.getChildAt(it).findViewById<TextView>(R.id.tv_price).text.toString() })
    }

    @Test
    fun changedMiddleLevelsShowTheirNewPrices() {
        val book = OrderBookView(RuntimeEnvironment.getApplication(), null)
        fun depths(vararg prices: String) = prices.mapIndexed { i, price ->
            StockBidAskDepths().apply { setPrice(price); setPrice_level(i + 1); setSequence(i + 1L); setCount(2); setVolume(300) }
        }
        fun shownPrices(): List<String> {
            book.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
            book.layout(0, 0, 400, book.measuredHeight)
            return (0 until book.childCount).map { book.getChildAt(it).findViewById<TextView>(R.id.tv_price).text.toString() }
        }
        book.setData(depths("187.50", "187.40", "187.30", "187.20"), 1, "ST/US/AAPL", "187.45", 0)
        // Laying out the four rows first means updateDepths acts on rows that are already shown.
        shownPrices()
        // The first and last prices are unchanged and the two middle ones differ, so this checks
        // that rows whose level stays the same still pick up a new price.
        book.updateDepths(depths("187.50", "187.45", "187.35", "187.20"), "ST/US/AAPL")

        assertEquals(listOf("187.50", "187.45", "187.35", "187.20"), shownPrices())
    }

    @Test
    fun aHongKongDepthPushShowsInTheHorizontalBook() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = DealOrderBookHorizontalView(activity, null)
        activity.setContentView(view)
        val bids = arrayListOf(StockBidAskDepths().apply { setPrice("320.0"); setPrice_level(1); setSequence(1); setVolume(300) })
        // The book is bound with one bid at 320.0 with sequence 1 and with no asks.
        view.bindDepthData("ST/HK/700", 0, "320.0", "320.0", bids, arrayListOf<StockBidAskDepths>(), activity, "HK", 3, "")
        // on screen: the placeholder dimens give the book no height of its own
        view.layoutParams.height = 300
        view.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        // The push carries sequence 2, newer than the bound level's 1, and moves level 1 to 320.2
        // with volume 500.
        SubscribeManagerImpl.getInstance().dispatchData(104, QuoteDepth.newBuilder().setCounterId("ST/HK/700").setSequence(2)
            .addBidDepths(Depth.newBuilder().setPriceLevel(1).setPrice("320.2").setVolume(500L)).build())
        shadowOf(Looper.getMainLooper()).idle()

        val book = view.findViewById<OrderBookView>(R.id.buy_order_book_hor)
        book.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        book.layout(0, 0, 400, book.measuredHeight)
        // Unsubscribing before the assertion means the subscription is dropped even when the check
        // fails.
        view.unsubscribeQuotes()
        // The first buy row shows the pushed 320.2, not the bound 320.0.
        assertEquals("320.2", book.getChildAt(0).findViewById<TextView>(R.id.tv_price).text.toString())
    }
}
