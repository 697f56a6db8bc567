/*
 * Has the same shape as the bond variant: a nullable UTDataItem and a nullable WUTHold list.
 */
package com.melritec.wealth.mvp.model.entity

import com.melritec.common.global.entity.WUTHold

data class DistributionOfOther(
        val dataItem: UTDataItem?,
        val holdList: List<WUTHold>?
)
