/*
 * Holds one conversion between two currencies, with nullable string amounts and rate.
 */
package com.melritec.common.global.entity

data class CurrencyExchangeBean(
        val key: String,
        val from_currency: String,
        val to_currency: String,
        val from_amount: String?,
        val to_amount: String?,
        val rate: String?
)
