package com.melritec.market.mvp.ui.widget.liveTrading

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import androidx.fragment.app.FragmentManager
import com.melritec.android.mdmarket.export.entity.LiveTradingShowType
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.inter.QuoteDetailHost
import com.melritec.android.mdtrade.export.inter.TradeBoardCallback
import com.melritec.android.mdtrade.export.inter.TradeDrawerState
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.market.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.DecimalFormat

/**
 * The live trading room's chart type selector in its room: the room's views take their host from
 * their context, report to the room, and the room's drawer state keeps what they report.
 */
@RunWith(RobolectricTestRunner::class)
class LiveTradingRoomTest {

    /** The room as its views see it: their context, handing every report to its drawer state and its views. */
    private class Room(base: Context) : ContextThemeWrapper(base, androidx.appcompat.R.style.Theme_AppCompat_Light), QuoteDetailHost {
        val state = TradeDrawerState()
        val views = ArrayList<TradeBoardCallback>()
        val reports = ArrayList<Int>()
        val relay = object : TradeBoardCallback {
            override fun onTabSelected(newIndex: Int) = (views + state).forEach { it.onTabSelected(newIndex) }
            override fun onEditState(position: Int) {
                reports.add(position)
                (views + state).forEach { it.onEditState(position) }
            }
        }
        override fun getCounterId() = "ST/US/AAPL"
        override fun isLatency() = false
        override fun addWatcher(watcher: TradeBoardCallback) { views.add(watcher) }
        override fun removeWatcher(watcher: TradeBoardCallback) { views.remove(watcher) }
        override fun getSupportFragmentManager(): FragmentManager = throw UnsupportedOperationException()
        override fun getDealViewModel(): StockDealViewModel = throw UnsupportedOperationException()
        override fun getPriceFormat() = DecimalFormat("0.00")
        override fun getQuoteDetail(): BaseQuoteDetail? = null
        override fun getDealDrawerState() = state
        override fun isSubscribed() = false
        override fun getOrderStockInfo(): OrderStockInfo? = null
    }

    private lateinit var room: Room
    private lateinit var selector: LiveTradingKlineTypeSelector

    @Before
    fun open() {
        room = Room(RuntimeEnvironment.getApplication())
        selector = LiveTradingKlineTypeSelector(room, null)
        selector.setWatcher(room.relay)
        room.addWatcher(selector)
    }

    @Test
    fun theLineButtonSwitchesBetweenKlineAndLineAsTheRoomShowsThem() {
        // The room opens on the K-line.
        assertEquals(LiveTradingShowType.SHOW_KLINE, room.dealDrawerState.heightType)
        selector.findViewById<View>(R.id.iv_broken_line).performClick()
        assertEquals(LiveTradingShowType.SHOW_LINE, room.dealDrawerState.heightType)
        selector.findViewById<View>(R.id.iv_broken_line).performClick()
        assertEquals(LiveTradingShowType.SHOW_KLINE, room.dealDrawerState.heightType)
    }

    @Test
    fun aPeriodIsReportedOnceAndTheRoomLoadsItsKlines() {
        selector.findViewById<View>(R.id.tv_1day).performClick()
        selector.findViewById<View>(R.id.tv_1day).performClick()
        // The room's K-line period is the day's; the tab in use reports nothing again.
        assertEquals(1000, room.dealDrawerState.mode)
        assertEquals(listOf(1000), room.reports)
        // The one-minute tab the room opened on reports again once another is in use.
        selector.findViewById<View>(R.id.tv_one_minute).performClick()
        assertEquals(1, room.dealDrawerState.mode)
    }
}
