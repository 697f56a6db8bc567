/*
 * Pairs a history of StockRevenue reports with business ids; unlike them, it is not Parcelable.
 */
package com.melritec.market.mvvm.entity

data class StockRevenueDetail(
    val historical: List<StockRevenue>? = null,
    val bus_ids: List<String>? = null
)
