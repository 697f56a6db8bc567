/*
 * Keeps summary figures as nullable strings, so no numeric parsing happens here; accumulated
 * totals and changes sit beside their qoq counterparts and holder counts.
 */
package com.melritec.market.mvvm.entity

data class CompanyInstitutionHoldingSummary(
        val accum_shares_held: String? = null,
        val accum_percent_shares_held: String? = null,
        val accum_shares_changed: String? = null,
        val accum_percent_shares_changed: String? = null,
        val qoq_accum_shares_held: String? = null,
        val qoq_accum_percent_shares_held: String? = null,
        val holder_count: String? = null,
        val qoq_holder_count: String? = null,
        val period: String? = null,
)
