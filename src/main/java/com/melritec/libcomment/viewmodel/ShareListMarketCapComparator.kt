/*
 * Sorts share-list stock items by market cap in the direction chosen when the comparator is built.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.libcomment.entity.ShareListStockItem
import java.util.Comparator

/**
 * Orders by market cap: sortOrder 0 ascending, 1 descending, anything else keeps items equal.
 */
class ShareListMarketCapComparator(private val sortOrder: Int?): Comparator<ShareListStockItem?> {
    override fun compare(o1: ShareListStockItem?, o2: ShareListStockItem?): Int {
        // A null item or a missing market cap is treated as 0.0.
        val marketCap1 = o1?.sort_market_cap ?: 0.0
        val marketCap2 = o2?.sort_market_cap ?: 0.0
        val diff = when (sortOrder) {
            0 -> marketCap1 - marketCap2
            1 -> marketCap2 - marketCap1
            else -> 0.0
        }
        // Reduces the difference to its sign so small fractional gaps still order items; for
        // example, sortOrder 0 with caps 3.0 and 3.2 gives diff -0.2, returning -1.
        return when {
            diff == 0.0 -> 0
            diff < 0 -> -1
            else -> 1
        }
    }
}
