/*
 * Pairs a counter_id with its name and currency.
 */
package com.melritec.market.mvvm.entity

/**
 * Only counter_id is var, so it alone can change after construction.
 */
data class MarketCounterIdBean(
    var counter_id: String,
    val name: String,
    val currency: String
)
