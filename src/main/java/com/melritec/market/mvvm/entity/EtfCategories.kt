/*
 * Holds the list of ETF categories, which is null when absent.
 */
package com.melritec.market.mvvm.entity

data class EtfCategories(
    val categories: List<EtfCategory>? = null
)
