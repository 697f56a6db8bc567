/*
 * Groups rating indicator items under a field name and display name.
 */
package com.melritec.market.mvvm.entity

data class StockRatingIndicator(val field_name: String = "", val name: String = "",
                                val items: MutableList<StockRatingIndicatorItem>? = null)
