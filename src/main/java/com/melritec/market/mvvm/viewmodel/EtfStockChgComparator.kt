/*
 * Orders EtfStock values by their chg string parsed as a double. The order is ascending for "asc"
 * and descending for "desc"; any other sortOrder, including null, treats all pairs as equal. A
 * null stock or null chg counts as 0.0.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.toDoubleOrZero
import com.melritec.market.mvvm.entity.EtfStock

class EtfStockChgComparator(val sortOrder:String?) : Comparator<EtfStock> {
    override fun compare(p0: EtfStock?, p1: EtfStock?): Int {
        val p0Value = p0?.chg?.toDoubleOrZero() ?: 0.0
        val p1Value = p1?.chg?.toDoubleOrZero() ?: 0.0
        val compareValue = when {
            sortOrder == "asc" -> {
                p0Value - p1Value
            }
            sortOrder == "desc" -> {
                p1Value - p0Value
            }
            else -> {
                0.0
            }
        }
        // The difference is mapped to -1, 0 or 1 rather than cast to Int, so 1.2 vs 0.9 ascending
        // (0.3) yields 1 instead of truncating to 0.
        if(Math.abs(compareValue)==0.0)return 0
        return if(compareValue<0.0) -1 else 1
    }
}
