package com.melritec.common.global.entity

/**
 * One strike price of an option chain day: the [price] and the counter ids of its call and put.
 */
data class StrikePriceInfo(
    var price: String? = null,
    var call_counter_id: String? = null,
    var put_counter_id: String? = null,
)
