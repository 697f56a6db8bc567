package com.melritec.common.global.entity

/**
 * The position's average cost after a deal, as the trade estimate (/v1/portfolio/asset avg cost)
 * answers it: avg_cost and the diluted one. Both may be missing.
 */
data class AvgCost(
    var avg_cost: String? = null,
    var diluted_avg_cost: String? = null,
)
