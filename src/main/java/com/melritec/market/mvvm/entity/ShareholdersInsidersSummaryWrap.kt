/*
 * Wraps an optional list of HoldingSummary entries, null by default.
 */
package com.melritec.market.mvvm.entity

data class ShareholdersInsidersSummaryWrap(
    val insider_holdings: List<HoldingSummary>? = null
)
