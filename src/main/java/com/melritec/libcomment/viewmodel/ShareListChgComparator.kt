/*
 * Compares share-list items by chg parsed as a double, with a null item or chg counting as 0.0, in
 * the direction sortOrder selects.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.libcomment.entity.ShareListStockItem

class ShareListChgComparator(private val sortOrder: Int?) : Comparator<ShareListStockItem> {
    override fun compare(o1: ShareListStockItem?, o2: ShareListStockItem?): Int {
        val pre = o1?.chg?.toDoubleOrDefault() ?: 0.0
        val next = o2?.chg?.toDoubleOrDefault() ?: 0.0
        // Any other sortOrder, including NONE or null, makes every pair equal.
        val diff = when (sortOrder) {
            SortOrder.ASCENDING -> pre - next
            SortOrder.DESCENDING -> next - pre
            else -> 0.0
        }
        // For example, ascending 1.5 against 2.0 gives -0.5, so the result is -1.
        return when {
            diff == 0.0 -> 0
            diff < 0.0 -> -1
            else -> 1
        }
    }
}
