/*
 * Holds a counter's supply record: its name, industry, description, two customer counts as Double,
 * and the customer list.
 */
package com.melritec.market.mvvm.entity

/**
 * customer_count is a separate nullable Int, and nothing here ties it to the size of
 * customer_list.
 */
data class MarketSupply(
    val counter_id: String,
    val name: String?,
    val industry_id: String?,
    val industry_name: String?,
    val description: String?,
    val big_market_value_customer_count: Double?,
    val big_operating_revenue_customer_count: Double?,
    val customer_list: ArrayList<SupplyCustom>,
    val customer_count: Int?
)
