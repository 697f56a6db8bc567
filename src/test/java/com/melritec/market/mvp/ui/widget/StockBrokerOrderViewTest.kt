/*
 * Builds a StockBrokerOrderView in an activity with one sell-side broker row, a compare price of
 * 10 and a price provider that returns an empty StockBidAskDepths. It lays the view out 600 pixels
 * wide, sends a single ACTION_DOWN at (30, 20), and expects the price-click callback never to run.
 */
package com.melritec.market.mvp.ui.widget

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.common.global.entity.StockBrokerInfo
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The broker queue: taps on its rows and the price levels behind them. */
@RunWith(RobolectricTestRunner::class)
class StockBrokerOrderViewTest {

    @Test
    fun aTapOnALevelWithNoPriceFiresNoCallback() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = StockBrokerOrderView(host, null)
        view.setComparePrice("10")
        // The level has no price yet, which drawing shows as the placeholder.
        view.setPriceProvider { _, _, _ -> StockBidAskDepths() }
        var clicked: String? = null
        view.setPriceClickCallBack { clicked = it }
        view.updateData(listOf(StockBrokerInfo(1, listOf("1234"))), "HK", StockBrokerOrderView.SELL_SIDE)
        // The width is fixed exactly and the height is left unspecified, so the view picks its own
        // height from its rows before layout gives the touch real bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 30f, 20f, 0)
        view.onTouchEvent(down)
        down.recycle()

        // clicked is written only by the callback, so null here means no price string was ever
        // passed to it.
        assertNull(clicked)
    }
}
