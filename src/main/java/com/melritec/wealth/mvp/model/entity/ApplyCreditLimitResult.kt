package com.melritec.wealth.mvp.model.entity

/**
 *   "max_credit_amount" : "1000",
"adjust_status": 1
 */
data class ApplyCreditLimitResult(
        val adjust_status: Int?,
        val max_credit_amount: String?
)
