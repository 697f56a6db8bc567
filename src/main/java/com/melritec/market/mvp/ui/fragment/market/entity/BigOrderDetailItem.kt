/*
 * Holds one large-order record. Every field is nullable and defaults to null, so any field can be
 * left out. Amounts and prices are kept as strings.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

data class BigOrderDetailItem(
    val id: Int? = null,
    val counter_id: String? = null,
    val timestamp: Long? = null,
    val name: String? = null,
    val alert_name: String? = null,
    val amount: String? = null,
    val balance: String? = null,
    val last_done: String? = null,
    val underlying_last_done: String? = null,
    val iv: String? = null,
    val emotion: Int? = null,
)
