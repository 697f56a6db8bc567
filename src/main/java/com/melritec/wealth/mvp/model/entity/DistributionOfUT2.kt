/*
 * A plain class, not a data class, so equality is by reference; it holds a nullable UTDataItem and
 * a WUTHold list.
 */
package com.melritec.wealth.mvp.model.entity

import com.melritec.common.global.entity.WUTHold

class DistributionOfUT2(
        val dataItem: UTDataItem?,
        val holdList: List<WUTHold>?
) {
}
