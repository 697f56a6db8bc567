/*
 * Carries two nullable next-day flags for an order.
 */
package com.melritec.mdtrade.data.entity

data class OrderNextDay(
    val is_next_day: Boolean?,
    val is_next_day_after: Boolean?
)
