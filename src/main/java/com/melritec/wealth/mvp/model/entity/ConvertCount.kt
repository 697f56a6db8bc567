/*
 * Pairs an order count with a total amount kept as text.
 */
package com.melritec.wealth.mvp.model.entity

data class ConvertCount(val order_count: Int, val total_amount: String)
