/*
 * Mutable holder that pairs a nullable market string with one nullable StockHold.
 */
package com.melritec.wealth.mvp.model.entity

import com.melritec.common.global.entity.StockHold

data class DistributionOfStock(
        var market: String?,
        var stockHold: StockHold?
)
