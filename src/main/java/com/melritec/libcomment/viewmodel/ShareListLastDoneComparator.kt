/*
 * Sorts share-list stock items by their last done price in the direction set at construction.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.libcomment.entity.ShareListStockItem
import java.util.Comparator

/**
 * Orders by last done price: sortOrder 0 ascending, 1 descending, anything else keeps items equal.
 */
class ShareListLastDoneComparator(private val sortOrder: Int?): Comparator<ShareListStockItem?> {
    override fun compare(o1: ShareListStockItem?, o2: ShareListStockItem?): Int {
        // A null item or a null price both count as 0.0.
        val lastDone1 = o1?.sort_last_done ?: 0.0
        val lastDone2 = o2?.sort_last_done ?: 0.0
        val diff = when (sortOrder) {
            0 -> lastDone1 - lastDone2
            1 -> lastDone2 - lastDone1
            else -> 0.0
        }
        // Only the sign of the difference is returned; for example, sortOrder 1 with prices 2.5
        // and 4.0 gives diff 1.5, so 1 is returned and 4.0 sorts first.
        return when {
            diff == 0.0 -> 0
            diff < 0 -> -1
            else -> 1
        }
    }
}
