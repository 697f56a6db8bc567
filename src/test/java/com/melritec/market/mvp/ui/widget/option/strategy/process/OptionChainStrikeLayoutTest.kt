package com.melritec.market.mvp.ui.widget.option.strategy.process

import com.melritec.common.global.entity.OptionFieldSortBean
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.global.entity.StrikePriceInfo
import com.melritec.market.mvp.ui.widget.option.OptionChainItem
import com.melritec.market.mvp.ui.widget.option.strategy.chainList.OptionChainDataHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * How the option chain lays out its strike rows: the current-price row sits before the first
 * strike at or above the underlying's price; in extended hours strikes neither side of which trades
 * then are left out; the vertical-spread layout pairs strikes the commonest width apart.
 */
@RunWith(RobolectricTestRunner::class)
class OptionChainStrikeLayoutTest {

    private fun strikes(vararg prices: String) =
        prices.map { StrikePriceInfo(it, "OP/US/C$it", "OP/US/P$it") }

    private fun detail(lastDone: String) = StockDetail().apply { last_done = lastDone; prev_close = "94" }

    /** Each row as its text; the current-price row as "|". */
    private fun rows(strategy: BaseOptionStrategy, items: List<OptionChainItem>) =
        items.map { if (it.count == 1) "|" else strategy.getItemText(it) }

    @Test
    fun theCurrentPriceRowGoesBeforeTheFirstStrikeAtOrAboveThePrice() {
        val strategy = BaseOptionStrategy()
        val list = strikes("90", "100", "110")
        assertEquals(listOf("90", "|", "100", "110"), rows(strategy, strategy.buildStrikeItems(detail("95"), list)))
        assertEquals(listOf("|", "90", "100", "110"), rows(strategy, strategy.buildStrikeItems(detail("90"), list)))
        // Above every strike (or no strikes at all): the row comes last.
        assertEquals(listOf("90", "100", "110", "|"), rows(strategy, strategy.buildStrikeItems(detail("120"), list)))
        assertEquals(listOf("|"), rows(strategy, strategy.buildStrikeItems(detail("120"), null)))
    }

    @Test
    fun inExtendedHoursOnlyStrikesWithAnExtendedSideStay() {
        val strategy = BaseOptionStrategy()
        val list = strikes("90", "100", "110").also {
            it[0].put_support_extend = 1
            it[2].call_support_extend = 1
        }
        strategy.attachBridge(host(extendedHours = true))
        assertEquals(listOf("90", "|", "110"), rows(strategy, strategy.buildStrikeItems(detail("95"), list)))
        strategy.attachBridge(host(extendedHours = false))
        assertEquals(listOf("90", "|", "100", "110"), rows(strategy, strategy.buildStrikeItems(detail("95"), list)))
    }

    @Test
    fun aSpreadPairsStrikesTheCommonestWidthApart() {
        val strategy = StrikeWidthStrategy()
        val list = strikes("10", "12.5", "15", "20")
        // Widths 2.5 and 5 both pair two strikes (10/12.5, 12.5/15 and 10/15, 15/20): the smaller wins.
        strategy.setStrikePrices(list)
        assertEquals(listOf("10/12.5", "|", "12.5/15"), rows(strategy, strategy.buildStrikeItems(detail("11"), list)))
        // A straddle shows each strike twice.
        val straddle = PairedPriceStrategy()
        assertEquals(listOf("10/10", "|"), rows(straddle, straddle.buildStrikeItems(detail("11"), strikes("10"))))
    }

    @Test
    fun aSpreadOverOneStrikeKeepsOneRowPerStrike() {
        val strategy = StrikeWidthStrategy()
        val list = strikes("100")
        // One strike gives no width to pair by: the strike row and the current-price row stay.
        strategy.setStrikePrices(list)
        assertEquals(listOf(0, 1), strategy.buildStrikeItems(detail("120"), list).map { it.count })
    }

    @Test
    fun decimalStrikesPairAtTheirCommonWidth() {
        val strategy = StrikeWidthStrategy()
        val list = strikes("10.1", "10.2", "10.3")
        // Both steps are 0.1 apart, so both pairs show.
        strategy.setStrikePrices(list)
        assertEquals(listOf("|", "10.1/10.2", "10.2/10.3"), rows(strategy, strategy.buildStrikeItems(detail("10"), list)))
    }

    private fun host(extendedHours: Boolean) = object : OptionChainDataHost {
        override val stockDetail2 = emptyList<OptionChainItem>()
        override val fieldList = emptyList<OptionFieldSortBean>()
        override fun refreshView() = fieldList
        override fun handleData(scrollToCenter: Boolean) {}
        override fun hasData() = extendedHours
        override fun findSecurity(counterId: String?) = null
        override fun subscribeCounters(ids: List<String>) {}
        override fun unsubscribeCounters(ids: List<String>) {}
        override fun refreshData() {}
    }
}
