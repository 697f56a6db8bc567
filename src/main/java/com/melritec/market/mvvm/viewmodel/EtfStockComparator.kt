/*
 * Orders ETF stocks by total balance read as a number: ascending for "asc", descending for "desc",
 * and every pair equal for any other value or null; null stocks or balances count as 0.0.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.market.mvvm.entity.EtfStock

class EtfStockComparator(val sortOrder: String?) : Comparator<EtfStock> {
    override fun compare(o1: EtfStock?, o2: EtfStock?): Int {
        val balance1 = o1?.total_balance?.toDoubleOrDefault() ?: 0.0
        val balance2 = o2?.total_balance?.toDoubleOrDefault() ?: 0.0
        val diff = when (sortOrder) {
            "asc" -> {
                balance1 - balance2
            }
            "desc" -> {
                balance2 - balance1
            }
            else -> {
                0.0
            }
        }
        // Maps the sign to -1, 0 or 1, so a gap of 0.4 gives 1 instead of truncating to 0.
        return if (diff == 0.0)
            0
        else if (diff < 0.0)
            -1
        else
            1
    }
}
