/*
 * Holds one industry indicator's figures, its ranking and its interval buckets; only total and
 * code are non-null.
 */
package com.melritec.market.mvvm.entity

data class IndustryIndicatorItem(
    val name: String?,
    val value: String?,
    val ranking: Int?,
    val total: String,
    val average: String?,
    val median: String?,
    val intervals: Array<IndustryIntervals>?,
    val code: String
)
