/*
 * Read-only nullable UTDataItem plus nullable WUTHold list, with data-class equality.
 */
package com.melritec.wealth.mvp.model.entity

import com.melritec.common.global.entity.WUTHold

data class DistributionOfWM(
        val dataItem: UTDataItem?,
        val holdList: List<WUTHold>?
)
