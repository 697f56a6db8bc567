/*
 * Checks StockPositionViewModel's sorting by calling sortBy and fillMarketList directly on a
 * seeded us market, and also checks SortDirection's cycle and MarketOrderComparator. The second
 * argument of fillMarketList picks the target: false fills mCurrentList and true fills
 * mCheckCurrentList.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.common.global.entity.StockHold
import com.melritec.libcomment.entity.StockPositionTab
import com.melritec.libcomment.viewmodel.StockPositionViewModel.SortDirection
import com.melritec.libcomment.viewmodel.StockPositionViewModel.SortField
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/**
 * The post editor's position picker (StockPositionViewModel): a market's list sorted by the chosen
 * field and direction, one field marked at a time, tabs in market order.
 */
@RunWith(RobolectricTestRunner::class)
class StockPositionViewModelTest {

    private fun hold(id: String, rate: String) = StockHold().apply {
        counter_id = id
        market = "us"
        income_rate = BigDecimal(rate)
    }

    @Test
    fun incomeSortOrdersTheMarketListsAndNormalKeepsTheirOrder() {
        val vm = StockPositionViewModel()
        // sortType starts as an empty map, so the test can see sortBy write each field's direction
        // into it.
        vm.sortType.value = HashMap()
        // Income rates are 0.10, 0.30 and -0.20 in the order A, B, C. DOWN gives B, A, C; UP gives
        // C, A, B; NORMAL restores A, B, C.
        vm.marketStockHolds["us"] = listOf(hold("A.US", "0.10"), hold("B.US", "0.30"), hold("C.US", "-0.20"))

        vm.sortBy(SortField.HOLD_INCOME, SortDirection.DOWN)
        vm.fillMarketList("us", false)
        assertEquals(listOf("B.US", "A.US", "C.US"), vm.mCurrentList.value!!.map { it.counter_id })
        assertEquals(SortDirection.DOWN, vm.sortType.value!![SortField.HOLD_INCOME])
        assertEquals(SortDirection.NORMAL, vm.sortType.value!![SortField.COUNT_VALUE])

        vm.sortBy(SortField.HOLD_INCOME, SortDirection.UP)
        vm.fillMarketList("us", true)
        assertEquals(listOf("C.US", "A.US", "B.US"), vm.mCheckCurrentList.value!!.map { it.counter_id })

        // NORMAL on another field is expected to reset HOLD_INCOME as well and to return the list
        // to its seeded order.
        vm.sortBy(SortField.HOLD_PERCENT, SortDirection.NORMAL)
        vm.fillMarketList("us", false)
        assertEquals(listOf("A.US", "B.US", "C.US"), vm.mCurrentList.value!!.map { it.counter_id })
        assertEquals(SortDirection.NORMAL, vm.sortType.value!![SortField.HOLD_INCOME])
    }

    @Test
    fun directionsCycleAndTabsFollowTheMarketOrder() {
        assertEquals(
            listOf(SortDirection.DOWN, SortDirection.UP, SortDirection.NORMAL),
            listOf(SortDirection.NORMAL.next(), SortDirection.DOWN.next(), SortDirection.UP.next())
        )
        val tabs = listOf("hk", "jp", "all", "us").map { StockPositionTab(it, it, 0f) }
        assertEquals(listOf("all", "us", "hk", "jp"), tabs.sortedWith { o1, o2 -> MarketOrderComparator(o1, o2) }.map { it.market })
    }
}
