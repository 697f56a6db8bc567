/*
 * Compares stock groups by their isShareList() value in ascending order, using Kotlin's
 * compareValues.
 */
package com.melritec.market.mvp.ui.dialog

import com.melritec.common.global.entity.StockGroup

class ShareListComparator : Comparator<StockGroup> {

    override fun compare(o1: StockGroup, o2: StockGroup): Int {
        return compareValues(o1.isShareList(), o2.isShareList())
    }
}
