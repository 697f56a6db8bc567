/*
 * Pairs an optional counter_id and name with a nullable value list.
 */
package com.melritec.market.mvvm.entity

data class ScreenerSearchResultItem(
    val counter_id: String? = null,
    val name: String? = null,
    val values: List<ScreenerSearchResultItemValue>? = null,
)
