package com.melritec.wealth.mvp.model.entity

import com.melritec.common.global.entity.WUTHold

/**
 * The unit-trust row of the portfolio distribution: the fund summary item and the fund holdings
 * the row lists.
 */
class DistributionOfUT(
        val dataItem: UTDataItem?,
        val holdList: List<WUTHold>?
)
