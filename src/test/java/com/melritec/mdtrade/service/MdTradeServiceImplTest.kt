package com.melritec.mdtrade.service

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.common.global.constant.CommonConst
import com.melritec.core.network.HttpManager
import com.melritec.mdtrade.fragment.DealStockFragment
import com.melritec.mdtrade.fragment.QuickDealNewFragment
import com.melritec.mdtrade.widget.normal.OptionDetailDealView
import com.melritec.mdtrade.widget.normal.StockDetailDealView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The trade service as the stock page asks for it (TradeOrderRouter, /mdtrade/service): it hands out
 * the trade pane for the page's counter, which the page adds to its content and binds to the counter.
 */
@RunWith(RobolectricTestRunner::class)
class MdTradeServiceImplTest {

    @Test
    fun theServiceHandsOutTheStockPaneBoundToTheCounterAndTheOptionPaneForAnOption() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val service = TradeOrderRouter.api.getMdTradeService().get()
        assertTrue(service is MdTradeServiceImpl)

        // as DynamicStockDetailActivity.showTradeView shows it
        val pane = service.getOrderHelper(page, "ST/US/AAPL")
        assertTrue(pane.javaClass.name, pane is StockDetailDealView)
        page.findViewById<FrameLayout>(android.R.id.content).addView(pane as View)
        pane.setPageTag(CommonConst.ChannelName.STOCK_DETAIL)
        pane.observe(page, "ST/US/AAPL", "1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val fragments = page.supportFragmentManager.fragments
        assertTrue(fragments.toString(), fragments.any { it is QuickDealNewFragment && it.counterId == "ST/US/AAPL" })
        assertTrue(fragments.toString(), fragments.any { it is DealStockFragment })
        assertEquals("ST/US/AAPL", (pane as StockDetailDealView).stockDealViewModel.dealInfo.counterId)

        // an option's counter gets the option pane, and so does the option list's request
        assertTrue(service.getOrderHelper(page, "OP/US/AAPL250117C150000") is OptionDetailDealView)
        assertTrue(service.getTradeHelper(page) is OptionDetailDealView)
    }
}
