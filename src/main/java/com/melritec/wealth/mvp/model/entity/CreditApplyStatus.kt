/*
 * Nullable record of a credit application: currency, amounts before and after, review status,
 * remark and apply time.
 */
package com.melritec.wealth.mvp.model.entity

data class CreditApplyStatus(
        val credit_currency: String?,
        val before_credit_amount: String?,
        val after_credit_amount: String?,
        val review_status: Int?,
        val remark: String?,
        val apply_at: Long?
)
