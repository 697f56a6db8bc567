/*
 * Robolectric tests that build a BrokerDetailDrawItemView on the test application, pass one
 * StockBrokenInfo to setData, and read back the text of its views and its ProgressBar's progress
 * by view id.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker

import android.widget.ProgressBar
import android.widget.TextView
import com.melritec.market.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A broker's row of the broker holding list (item_scroller_broker_detail): the holding ratio as a
 * percentage with its bar, the share count, and the 1/5/20/60-day changes, "--" where the server
 * sent none.
 */
@RunWith(RobolectricTestRunner::class)
class BrokerDetailDrawItemViewTest {

    private val view = BrokerDetailDrawItemView(RuntimeEnvironment.getApplication())

    private fun text(id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun showsRatioBarAndChanges() {
        view.setData(
            StockBrokenInfo(
                "Broker A", "B001",
                BrokerRatio("0.1278", "-0.0012", "", "0.05", "0.1"),
                Shares("", "", "", "", ""), false
            )
        )
        assertEquals("12.78%", text(R.id.detail_share_percent))
        // The bar takes the whole-number part of the percentage: 0.1278 shows as 12.78% and moves
        // the bar to 12, not 13.
        assertEquals(12, view.findViewById<ProgressBar>(R.id.broker_detail_progress_bar).progress)
        // A blank share value shows "0", while a blank change further down shows "--".
        assertEquals("0", text(R.id.detail_share_num))
        // The ratio changes are scaled the same way: -0.0012 × 100 gives -0.12%, and 0.05 gives
        // 5.00% with two decimals.
        assertEquals("-0.12%", text(R.id.detail_1d_change_percent))
        assertEquals("--", text(R.id.detail_5d_change_percent))
        assertEquals("5.00%", text(R.id.detail_20d_change_percent))
        assertEquals("10.00%", text(R.id.detail_60d_change_percent))
        assertEquals("--", text(R.id.detail_60d_change_num))
    }

    @Test
    fun blankRatioShowsZeroPercent() {
        view.setData(StockBrokenInfo("Broker B", "B002", BrokerRatio("", "", "", "", ""), Shares("", "", "", "", ""), false))
        // A blank ratio is shown as a zero figure rather than the "--" used for blank changes.
        assertEquals("0.00%", text(R.id.detail_share_percent))
        assertEquals(0, view.findViewById<ProgressBar>(R.id.broker_detail_progress_bar).progress)
    }
}
