/*
 * Bundles the institution type names and per-type holding summaries with the aichat_data and
 * ai_summary strings.
 */
package com.melritec.market.mvvm.entity

data class InstitutionHoldingSummaryWrap(
    val shareholder_activity_time: String? = null, val institution_types: List<String>? = null,
    val institution_holdings: List<InstitutionHoldingSummary>? = null,
    val aichat_data: String? = null,
    val ai_summary: String? = null
)
