package com.melritec.watchlist.ui.fragment.sort

import com.melritec.common.global.entity.BaseStock
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The watchlist's split sort: rising and falling rows are sorted apart and joined as rising, flat,
 * falling, then rows with no quote, whatever order they came in.
 */
class DefaultStockSorterTest {
    private fun stocks(vararg ids: String) = ids.map { id -> BaseStock().apply { counter_id = id } }

    @Test
    fun sortedGroupsAreJoinedRisingFlatFallingOther() = runBlocking {
        val groups = listOf(stocks("ST/US/B", "ST/US/A"), stocks("ST/US/D", "ST/US/C"), stocks("ST/US/F"), stocks("ST/US/E"))
        val rows = DefaultStockSorter().processGroupsConcurrently(groups) { group -> group.sortedBy { it.counter_id } }
        assertEquals(listOf("ST/US/A", "ST/US/B", "ST/US/F", "ST/US/C", "ST/US/D", "ST/US/E"), rows.map { it.counter_id })
    }

    @Test
    fun anUnsplitListIsSortedWhole() = runBlocking {
        val rows = DefaultStockSorter().processGroupsConcurrently(listOf(stocks("ST/HK/2", "ST/HK/1"))) { group -> group.sortedBy { it.counter_id } }
        assertEquals(listOf("ST/HK/1", "ST/HK/2"), rows.map { it.counter_id })
    }
}
