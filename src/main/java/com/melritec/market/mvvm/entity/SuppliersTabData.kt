/*
 * Carries tab data in which limit is required, while top and markets may be null.
 */
package com.melritec.market.mvvm.entity

data class SuppliersTabData(
    val top: Int?,
    val limit: Int,
    val markets: List<SupplyMarket>?,
)
