/*
 * Orders EtfStock items by their last_done price read as a double: ascending for "asc", descending
 * for "desc", and every pair compares equal for any other sortOrder.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.toDoubleOrZero
import com.melritec.market.mvvm.entity.EtfStock

class EtfStockPriceComparator(val sortOrder: String?) : Comparator<EtfStock> {
    override fun compare(o1: EtfStock?, o2: EtfStock?): Int {
        // A null item or a null last_done counts as price 0.0.
        val lastDone1 = o1?.last_done?.toDoubleOrZero() ?: 0.0
        val lastDone2 = o2?.last_done?.toDoubleOrZero() ?: 0.0
        val cmp =
            when (sortOrder) {
                "asc" -> lastDone1.minus(lastDone2)
                "desc" -> lastDone2.minus(lastDone1)
                else -> 0.0
            }
        // The double difference becomes -1, 0 or 1 rather than being cast to Int, so a small gap
        // such as 0.3 - 0.1 = 0.2 still gives 1 instead of 0.
        return when {
            cmp == .0 -> {
                0
            }
            cmp < .0 -> {
                -1
            }
            else -> {
                1
            }
        }
    }
}
