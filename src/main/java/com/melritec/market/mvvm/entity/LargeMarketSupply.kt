/*
 * Holds one counter's supply record: its name, industry, description, two customer counts as
 * Double, the customer list, an optional indicator list, and pe and roe kept as strings.
 */
package com.melritec.market.mvvm.entity

import com.melritec.market.mvp.model.entity.ScreenerResultItemIndicator

/**
 * Only counter_id and customer_list are non-null, so readers must handle every other field being
 * absent.
 */
data class LargeMarketSupply(
    val counter_id: String,
    val name: String?,
    val industry_id: String?,
    val industry_name: String?,
    val description: String?,
    val big_market_value_customer_count: Double?,
    val big_operating_revenue_customer_count: Double?,
    val customer_list: ArrayList<SupplyCustom>,
    val customer_count: Int?,
    val indicators: ArrayList<ScreenerResultItemIndicator>?,
    val pe: String?,
    val roe: String?
)
