/*
 * Pairs a nullable UTDataItem with a nullable list of WUTHold entries.
 */
package com.melritec.wealth.mvp.model.entity

import com.melritec.common.global.entity.WUTHold

data class DistributionOfBond(
        val dataItem: UTDataItem?,
        val holdList: List<WUTHold>?
)
