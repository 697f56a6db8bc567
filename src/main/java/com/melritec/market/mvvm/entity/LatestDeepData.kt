/*
 * Wraps a list of DeepDataStockItem entries with next and current_time strings.
 */
package com.melritec.market.mvvm.entity

/**
 * Every field defaults to null, so an empty instance is valid.
 */
data class LatestDeepData(
    val list: List<DeepDataStockItem>? = null,
    val next: String? = null,
    val current_time: String? = null
)
