package com.melritec.market.mvp.ui.dialog

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melritec.common.global.entity.Stock
import com.melritec.common.router.RouterTable
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.market.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The live room's related stocks sheet lists the stocks it is handed, each in a row, and subscribes
 * their quotes. The live room opens it by its route (RouterTable.openLiveRelativeStockDialog, the
 * list under "stocks") and shows the sheet the route gives.
 */
@RunWith(RobolectricTestRunner::class)
class LiveDetailRelativeStocksDialogTest {

    @Test
    fun theSheetShowsARowWithTheStocksNameCodeAndMarketAndNoPriceBeforeAQuote() {
        val stock = Stock().apply {
            counter_id = "ST/US/TSLA"
            name = "Tesla"
            code = "TSLA"
            market = "US"
        }
        // The app's start brings up the quote socket manager (which registers the quote calls) on
        // its IO pool: let it finish.
        val io = TaskExecutor.ioExecutor.threadPoolExecutor
        val deadline = System.currentTimeMillis() + 10000
        while ((io.activeCount > 0 || io.queue.isNotEmpty()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = RouterTable.openLiveRelativeStockDialog(arrayListOf(stock)).build().navigate() as LiveDetailRelativeStocksDialog
        sheet.show(activity.supportFragmentManager, "goLiveRelativeStockDialog")
        shadowOf(Looper.getMainLooper()).idle()

        val row = sheet.requireDialog().findViewById<LiveDetailRelativeStocksItemView>(R.id.market_item_market)
        assertEquals("Tesla", row.findViewById<TextView>(R.id.market_tv_market_item_name).text.toString())
        assertEquals("TSLA", row.findViewById<TextView>(R.id.market_tv_market_item_counter_id).text.toString())
        assertEquals("US", row.findViewById<TextView>(R.id.market_iv_market_item_type).text.toString())
        // No quote is cached for it yet: the price shows the placeholder.
        assertEquals(activity.getString(R.string.market_text_placeholder),
                row.findViewById<TextView>(R.id.market_tv_market_item_price).text.toString())
    }
}
