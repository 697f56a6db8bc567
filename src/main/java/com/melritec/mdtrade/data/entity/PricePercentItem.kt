/*
 * Pairs a price string with a percentage that callers may update.
 */
package com.melritec.mdtrade.data.entity

data class PricePercentItem(
    val price: String,
    var percent: Float
)
