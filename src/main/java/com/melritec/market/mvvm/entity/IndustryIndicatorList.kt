/*
 * Groups one indicator with its ranked rows and its current and industry info; only list and
 * currency are non-null.
 */
package com.melritec.market.mvvm.entity

data class IndustryIndicatorList(
    val indicator: IndustryIndicatorItem?,
    val total: String?,
    val currency: String,
    val current: IndustryCurrentInfo?,
    val list: Array<IndustryIndicatorListItem>,
    val industry: IndustryCurrentInfo?
)
