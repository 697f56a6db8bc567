/*
 * Wraps one list of plan items, which stays null until assigned.
 */
package com.melritec.mdtrade.data.entity

data class DcaPlan(
        var plans: List<PlanItem>? = null
)
