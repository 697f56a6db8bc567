/*
 * Sorts four rows of ShareListDetailViewModel by the change column each way. The last-done column
 * is given an ascending order first, so the test can see that order cleared.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.libcomment.entity.ShareListStockItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The share list's stock columns: a column's sort orders the rows by it, either way, and leaves it
 * the only column with an order.
 */
@RunWith(RobolectricTestRunner::class)
class ShareListDetailViewModelTest {

    /**
     * The rows differ only by counter id and chg, which may be null.
     */
    private fun row(counterId: String, chg: String?) = ShareListStockItem(chg = chg).apply { counter_id = counterId }

    @Test
    fun aColumnSortOrdersTheRowsByItAndClearsTheOtherColumnsOrder() {
        val viewModel = ShareListDetailViewModel()
        viewModel.buildHeaders()
        viewModel.headersLiveData.value = viewModel.headersLiveData.value!!.map {
            if (it.key == ShareListDetailViewModel.LAST_DONE_KEY) it.copy(sortOrder = SortOrder.ASCENDING) else it
        }
        // The changes are 0.01, -0.02, 0.05 and none, and descending gives C, A, D, B. So the row
        // without a value sorts between the positive and the negative ones, as zero would.
        viewModel.itemsLiveData.value = listOf(row("A", "0.01"), row("B", "-0.02"), row("C", "0.05"), row("D", null))
        val chg = viewModel.headersLiveData.value!!.first { it.key == ShareListDetailViewModel.CHG_KEY }

        viewModel.sortByHeader(chg.copy(sortOrder = SortOrder.DESCENDING))
        assertEquals(listOf("C", "A", "D", "B"), viewModel.itemsLiveData.value!!.map { it.counter_id })
        assertEquals(listOf(ShareListDetailViewModel.CHG_KEY to SortOrder.DESCENDING),
            viewModel.headersLiveData.value!!.filter { it.sortOrder != null }.map { it.key to it.sortOrder })

        viewModel.sortByHeader(chg.copy(sortOrder = SortOrder.ASCENDING))
        assertEquals(listOf("B", "D", "A", "C"), viewModel.itemsLiveData.value!!.map { it.counter_id })
    }
}
