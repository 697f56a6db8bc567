package com.melritec.market.mvp.ui.widget.stockDetail.orderbook

import android.view.View
import android.widget.TextView
import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.market.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The stock page's order book: each depth level is a row that shows its price and its sequence badge. */
@RunWith(RobolectricTestRunner::class)
class OrderBookViewTest {

    @Test
    fun eachDepthLevelIsARowWithItsPrice() {
        val book = OrderBookView(RuntimeEnvironment.getApplication(), null)
        val depths = listOf("187.50", "187.40").mapIndexed { i, price ->
            StockBidAskDepths().apply { setPrice(price); setPrice_level(i + 1); setSequence(i + 1L); setCount(2); setVolume(300) }
        }
        book.setData(depths, 1, "ST/US/AAPL", "187.45", 0)
        book.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        book.layout(0, 0, 400, book.measuredHeight)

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
        shownPrices()
        book.updateDepths(depths("187.50", "187.45", "187.35", "187.20"), "ST/US/AAPL")

        assertEquals(listOf("187.50", "187.45", "187.35", "187.20"), shownPrices())
    }
}
