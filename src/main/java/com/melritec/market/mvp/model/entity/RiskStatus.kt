/*
 * Pairs an integer pi with a risk string; both are required.
 */
package com.melritec.market.mvp.model.entity

data class RiskStatus(
    val pi: Int,
    val risk: String
)
