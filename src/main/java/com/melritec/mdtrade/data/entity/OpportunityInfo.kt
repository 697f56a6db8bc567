/*
 * Holds a counter's expiry date, contract multiplier and strike price, all kept as nullable
 * strings.
 */
package com.melritec.mdtrade.data.entity

data class OpportunityInfo(
        val counter_id: String?,
        val expire_date: String?,
        val contract_multiplier: String?,
        val strike_price: String?
)
