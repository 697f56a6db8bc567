/*
 * Carries one stock line for a calculator trade, with a selection flag and lot size kept out of
 * serialization.
 */
package com.melritec.wealth.mvp.model.entity

data class CalculatorTradeStock(
        val counter_id: String,
        var quantity: String,
        val security_type: String,
        val position_side: String,
        @Transient
        var checked: Boolean = false,
        @Transient
        var lotSize: String? = null
)
