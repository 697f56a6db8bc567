/*
 * Orders ShareListStockItem by sort_balance: ascending for sortOrder 0, descending for 1, and all
 * items equal for any other value, including null.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.libcomment.entity.ShareListStockItem

class SortBalanceComparator(private val sortOrder: Int?) : Comparator<ShareListStockItem> {
    override fun compare(o1: ShareListStockItem?, o2: ShareListStockItem?): Int {
        // A null item counts as 0.0.
        val d1 = o1?.sort_balance ?: 0.0
        val d2 = o2?.sort_balance ?: 0.0

        val d = when (sortOrder) {
            0 -> d1 - d2
            1 -> d2 - d1
            else -> 0.0
        }
        // Only the sign is kept: 2.5 - 4.0 = -1.5 yields -1.
        return if (d == 0.0) {
            0
        } else if (d < 0) {
            -1
        } else {
            1
        }
    }
}
