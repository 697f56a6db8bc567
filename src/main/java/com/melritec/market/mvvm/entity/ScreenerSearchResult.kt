/*
 * Holds a total, zero by default, and a nullable list of items.
 */
package com.melritec.market.mvvm.entity

data class ScreenerSearchResult(
    val total: Int = 0,
    val items: List<ScreenerSearchResultItem>? = null,
)
