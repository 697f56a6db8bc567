/*
 * Sorts share-list stock items by sort_inflow: sortOrder 0 gives ascending order, 1 gives
 * descending, and any other value, null included, treats all items as equal.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.libcomment.entity.ShareListStockItem

class ShareListInflowComparator(private val sortOrder: Int?) :
    Comparator<ShareListStockItem> {
    override fun compare(
        o1: ShareListStockItem?,
        o2: ShareListStockItem?
    ): Int {
        // A null item or null inflow counts as 0.0.
        val inflow1 = o1?.sort_inflow ?: 0.0
        val inflow2 = o2?.sort_inflow ?: 0.0
        val result = when (sortOrder) {
            0 -> inflow1 - inflow2
            1 -> inflow2 - inflow1
            else -> 0.0
        }
        // Only the sign is kept, so a difference of 0.4 gives 1 instead of being truncated to 0.
        return when {
            result == 0.0 -> 0
            result < 0 -> -1
            else -> 1
        }
    }
}
