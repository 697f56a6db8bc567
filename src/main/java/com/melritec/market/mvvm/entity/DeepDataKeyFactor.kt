/*
 * Pairs a counter id with an optional factor node, an existence flag and counts that default to
 * zero.
 */
package com.melritec.market.mvvm.entity

data class DeepDataKeyFactor constructor(
    val counter_id: String? = null,
    val node: DeepDataKeyFactorNode? = null,
    val exist: Boolean = false,
    val chart_count: Int = 0,
    val node_count: Int = 0,
)
