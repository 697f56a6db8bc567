package com.melritec.market.mvp.ui.widget.chart

import androidx.fragment.app.FragmentActivity
import com.melritec.common.uiLib.chart.minutes.MinutesChart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The price trend chart lays out a trend whose points carry a second price: the second line needs
 * its own base price, and a trend given only the first base price draws the first line alone.
 */
@RunWith(RobolectricTestRunner::class)
class PriceTrendChartViewTest {

    @Test
    fun aTrendWithTwoPricesAndOneBasePriceLaysOutTheFirstLine() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chart = MinutesChart(activity)
        val proxy = PriceTrendChartView()
        chart.setDrawProxy(proxy)
        var lastX = -1f
        proxy.setPriceCallback(object : PriceTrendChartView.OnPriceTouchListener {
            override fun onPriceSelected(x: Float, y: Float, direction: Boolean?) {
                lastX = x
            }
        })
        val points = mutableListOf(
            ContrastTimeData(1_000L, listOf(ContrastTimePrice("10"), ContrastTimePrice("20"))),
            ContrastTimeData(2_000L, listOf(ContrastTimePrice("11"), ContrastTimePrice("21")))
        )

        proxy.setData(ContrastPriceData(points, listOf(ContrastTimePrice("10")), 0), "ST/US/AAPL",
            PriceTrendChartView.TYPE_LIMIT, maxcount = 10)
        chart.refresh()

        // The last point sits one step right of the first.
        assertTrue(lastX > 0f)
    }
}
