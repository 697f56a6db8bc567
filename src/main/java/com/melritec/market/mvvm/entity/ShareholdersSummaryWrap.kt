/*
 * Wraps a nullable list of ShareholdersSummary entries, null when absent.
 */
package com.melritec.market.mvvm.entity

data class ShareholdersSummaryWrap(
    val share_holders_summary:MutableList<ShareholdersSummary>?=null
)
