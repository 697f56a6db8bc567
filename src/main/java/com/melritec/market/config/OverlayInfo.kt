/*
 * Holds one security's counter id, market, name, code and currency as immutable strings.
 */
package com.melritec.market.config

data class OverlayInfo(
    val counter_id: String,
    val market: String,
    val name: String,
    val code: String,
    val currency: String
)
