/*
 * Pairs a name with a counter id; both are required.
 */
package com.melritec.market.mvvm.entity

data class IndustryJumpInfo(
    val name: String,
    val counter_id: String
)
