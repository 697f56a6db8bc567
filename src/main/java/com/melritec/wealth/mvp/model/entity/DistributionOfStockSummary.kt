/*
 * Mutable holder that pairs a nullable market string with a nullable StockHold list.
 */
package com.melritec.wealth.mvp.model.entity

import com.melritec.common.global.entity.StockHold

data class DistributionOfStockSummary(
        var market: String?,
        var stockHoldList: List<StockHold>?
)
