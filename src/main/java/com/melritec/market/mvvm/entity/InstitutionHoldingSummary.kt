/*
 * Groups holding summaries under one institution type string.
 */
package com.melritec.market.mvvm.entity

data class InstitutionHoldingSummary(val institution_type: String? = null, val holding_summary: List<HoldingSummary>? = null)
