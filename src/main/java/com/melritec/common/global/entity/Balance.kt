/*
 * A balance in one currency, with holding value and pending buy and sell order counts and amounts.
 */
package com.melritec.common.global.entity

data class Balance(
    val currency: String? = null,
    val holding_value: String? = null,
    val pending_buy_orders: Int? = null,
    val pending_buy_value: String? = null,
    val pending_sold_orders: Int? = null,
    val pending_sold_value: String? = null
)
