/*
 * Runs OptionProfitLossChart as the draw proxy of the deal page's MinutesChart and reads profit
 * and loss along the laid-out chart through PayoffStrategy. Each chart test sets a strategy style,
 * the option's maximum profit, maximum loss and break-even point, a market price and its strikes.
 * It then lays the chart out so the proxy has points and bounds to work with. Readings come back
 * as strings, which value parses so they can be compared with a tolerance. AppContextHolder is
 * initialised before each test, ahead of any chart code.
 */
package com.melritec.android.mdtrade.export.proxy

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.profitloss.PayoffStrategy
import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.entity.OptionProfitLoss
import com.melritec.common.uiLib.chart.minutes.MinutesChart
import com.melritec.trade.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The option profit/loss diagram of the deal page: the chart lays out its payoff and reads values along it. */
@RunWith(RobolectricTestRunner::class)
class OptionProfitLossChartTest {

    @Before
    fun init() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    /** Puts the chart into the deal page's profit/loss layout and lays it out at 400 x 300 px. */
    private fun chart(style: Int, profitLoss: OptionProfitLoss, marketPrice: String, vararg strikes: String): OptionProfitLossChart {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        // The layout is inflated and attached to a bare FrameLayout, and the chart is then found
        // in it by its id.
        LayoutInflater.from(context).inflate(R.layout.trade_option_profit_lost_line, parent, true)
        val view = parent.findViewById<MinutesChart>(R.id.profit_loss_minutes_chart)
        val proxy = OptionProfitLossChart()
        // The proxy is attached and given its data before measure and layout, so the layout pass
        // runs with the option data in place.
        view.setDrawProxy(proxy)
        proxy.setOptionData(style, profitLoss, marketPrice, arrayListOf(*strikes))
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 300)
        return proxy
    }

    /**
     * Throws NumberFormatException if the reading is not a plain number.
     */
    private fun value(text: String) = text.toDouble()

    @Test
    fun aLongCallSpreadRisesFromTheStrikeToItsMaximumProfit() {
        val proxy = chart(3, OptionProfitLoss(0, maxProfit = "300", maxLoss = "-200", profitLossPoint = "12"), "11", "10")
        // The strike and the break-even point sit on the price axis in price order, inside the chart.
        assertEquals(listOf(10f, 12f), proxy.points.map { it.price })
        // Each point's y must lie strictly between leftBound and rightBound, and the two points
        // must keep price order.
        assertTrue(proxy.leftBound < proxy.points[0].y && proxy.points[0].y < proxy.points[1].y
                && proxy.points[1].y < proxy.rightBound)
        val payoff = PayoffStrategy.create(proxy)!!
        val start = proxy.points[0].y
        val end = proxy.points[1].y
        assertEquals("300", payoff.getProfitLoss(end))
        assertEquals("300", payoff.getProfitLoss(proxy.rightBound))
        assertEquals("-200", payoff.getProfitLoss(proxy.leftBound))
        // Halfway between the strike and break-even points the reading must be 150, half of the
        // 300 maximum, within 0.02.
        assertEquals(150.0, value(payoff.getProfitLoss((start + end) / 2)), 0.02)
    }

    @Test
    fun aReverseLossFallsTowardsTheStrikeAndShowsTheLossBeyondTheRightEdge() {
        val proxy = chart(1, OptionProfitLoss(0, maxProfit = "400", maxLoss = "-100", profitLossPoint = "18"), "19", "20")
        val payoff = PayoffStrategy.create(proxy)!!
        val first = proxy.points[0].y
        val second = proxy.points[1].y
        assertEquals("400", payoff.getProfitLoss(first))
        // Midway between the two points the reading must be 200, half of the 400 at the first
        // point.
        assertEquals(200.0, value(payoff.getProfitLoss((first + second) / 2)), 0.02)
        assertEquals("-100", payoff.getProfitLoss(proxy.rightBound))
        // The raw reading at the edge continues the line instead of showing the tail value.
        assertTrue(value(payoff.getProfitLoss(proxy.rightBound, true)) < 0)
    }

    @Test
    fun onlyTheFourteenStrategiesHaveAPayoff() {
        val proxy = OptionProfitLossChart()
        proxy.style = 15
        // This proxy is never laid out, so create is checked on the style alone: 15 gives null,
        // and 14 gives a strategy whose type is 14.
        assertNull(PayoffStrategy.create(proxy))
        proxy.style = 14
        assertEquals(14, PayoffStrategy.create(proxy)!!.type)
    }
}
