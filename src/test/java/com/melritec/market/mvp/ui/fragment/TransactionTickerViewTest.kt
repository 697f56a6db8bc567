/*
 * Checks TransactionTickerView from a socket push down to its rows. A TransactionViewModel is
 * loaded and subscribed for the counter, the ticker gets a proxy StockDetailInterface, and a
 * QuoteTrades payload is pushed through EngineWsCallback.onPushEvent. After the main looper is
 * idled, the ticker's list must hold one row per trade, with each amount formatted and coloured by
 * its direction. The model comes from the activity's ViewModelProvider and is set up before the
 * ticker, which is then attached to the same activity.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.quote.SecurityInfoProvider
import app.quote.StockDetailInterface
import appcontext.AppContextHolder
import binding2.BindingAdapters
import com.melritec.common.quoteCenter.quotews.EngineWsCallback
import com.melritec.market.R
import com.melritec.market.mvvm.viewmodel.TransactionViewModel
import lb.quote.gateway.QuoteTradesOuterClass.QuoteTrades
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The landscape chart's trade ticker: the trades the quote socket pushes for its counter are listed as rows, each
 * with its amount in the colour of its direction.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionTickerViewTest {

    /**
     * The one counter that the model, the page proxy and the pushed trades all use.
     */
    private val counter = "ST/HK/700"

    /**
     * Builds both interfaces from java.lang.reflect.Proxy handlers that answer by method name.
     * Methods not listed return null. hashCode and equals get answers too, because a Proxy sends
     * them through the same handler.
     */
    private fun page(): StockDetailInterface {
        val info = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SecurityInfoProvider::class.java)) { _, m, _ ->
            when (m.name) {
                "getPreClose", "getLastDone" -> "10.00"
                "getOvernightPrevClose" -> ""
                "getTradeStatus", "getAmountPrecision", "hashCode" -> 0
                "equals" -> false
                else -> null
            }
        }
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StockDetailInterface::class.java)) { _, m, _ ->
            when (m.name) {
                "getCounterId" -> counter
                "getSecurityInfo" -> info
                "isOslMarket", "isDataReady", "equals" -> false
                "getTpl", "getSourceId", "hashCode" -> 0
                else -> null
            }
        } as StockDetailInterface
    }

    /**
     * Each trade's sequence id also offsets its timestamp, so the two trades get distinct, ordered
     * times.
     */
    private fun trade(id: Long, price: String, amount: Long, direction: Int) = QuoteTrades.QuoteTrade.newBuilder()
        .setSequenceId(id).setPrice(price).setAmount(amount).setDirection(direction)
        .setTimestamp(1733816400L + id).setTradeSession(0).build()

    /**
     * Moves the main looper on 100 ms at a time, five times, with short real sleeps in between, so
     * work handed over from other threads can reach the main thread.
     */
    private fun idle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theCountersPushedTradesAreListedWithTheirAmountsInTheirDirectionsColour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppContextHolder.init(activity.application)
        val model = ViewModelProvider(activity).get(TransactionViewModel::class.java)
        model.loadCounter(counter, 0, 0, false, "HK")
        model.subscribeTrades(counter)

        val ticker = TransactionTickerView(activity)
        ticker.setiStockDetailInterface(page())
        activity.setContentView(ticker, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800))
        ticker.setupTicker(counter, activity, 1, 0)

        // Builds the push as the socket callback receives it: a PushEvent carrying the counter and
        // the serialised QuoteTrades bytes.
        EngineWsCallback().onPushEvent(uniffi.engine_uniffi.PushEvent(108u, "", counter, QuoteTrades.newBuilder()
            .setCounterId(counter)
            .addTrades(trade(1, "10.10", 1500, 2))
            .addTrades(trade(2, "9.90", 200, 1))
            .build().toByteArray(), ""))
        idle()

        // The list is measured and laid out by hand so its rows exist as children.
        val list = ticker.findViewById<RecyclerView>(R.id.rv_transaction)
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 800)
        assertEquals(2, list.adapter!!.itemCount)
        // Row 0 holds the first trade of the push and row 1 the second.
        val up = list.getChildAt(0).findViewById<TextView>(R.id.tv_price)
        val down = list.getChildAt(1).findViewById<TextView>(R.id.tv_price)
        // An amount of 1500 shows as 1.5K, while 200 stays as written.
        assertEquals("1.5K", up.text.toString())
        assertEquals("200", down.text.toString())
        // The trade with direction 2 must take the colour BindingAdapters gives a rise ("1"), and
        // the trade with direction 1 the colour it gives a fall ("-1").
        assertEquals(BindingAdapters.resolveChangeColor("1", false), up.currentTextColor)
        assertEquals(BindingAdapters.resolveChangeColor("-1", false), down.currentTextColor)
    }
}
