/*
 * Sorts share-list stock items by turnover rate in the direction fixed at construction.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.libcomment.entity.ShareListStockItem
import java.util.Comparator

/**
 * Orders by turnover rate: sortOrder 0 ascending, 1 descending, anything else keeps items equal.
 */
class ShareListTurnoverRateComparator(private val sortOrder: Int?): Comparator<ShareListStockItem?> {
    override fun compare(o1: ShareListStockItem?, o2: ShareListStockItem?): Int {
        val rate1 = o1?.turnover_rate?.let { it.toDoubleOrDefault() } ?: 0.0
        val rate2 = o2?.turnover_rate?.let { it.toDoubleOrDefault() } ?: 0.0
        val diff = when (sortOrder) {
            0 -> rate1 - rate2
            1 -> rate2 - rate1
            else -> 0.0
        }
        // Maps the difference to -1, 0 or 1; for example, sortOrder 0 with rates 1.2 and 0.8 gives
        // diff 0.4, returning 1.
        return when {
            diff == 0.0 -> 0
            diff < 0 -> -1
            else -> 1
        }
    }
}
