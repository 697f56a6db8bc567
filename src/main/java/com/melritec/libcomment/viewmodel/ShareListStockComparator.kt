/*
 * Orders stock items by this_year_chg parsed as a double, treating null items or values as 0.0.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.common.kotlin.extends_.toDoubleOrZero
import com.melritec.libcomment.entity.ShareListStockItem

class ShareListStockComparator(private val sortOrder: Int?) : Comparator<ShareListStockItem> {

    override fun compare(o1: ShareListStockItem?, o2: ShareListStockItem?): Int {
        val v1 = o1?.this_year_chg?.toDoubleOrZero() ?: 0.0
        val v2 = o2?.this_year_chg?.toDoubleOrZero() ?: 0.0
        // sortOrder 0 gives ascending order and 1 descending; any other value, null included,
        // makes every pair compare equal.
        val result = when (sortOrder) {
            0     -> {
                v1 - v2
            }
            1     -> {
                v2 - v1
            }
            else  -> {
                0.0
            }
        }
        // The difference is reduced to its sign, so 3.5 minus 1.2 gives 1.
        return if (result == 0.0) {
            0
        } else if (result < 0) {
            -1
        } else {
            1
        }
    }
}
