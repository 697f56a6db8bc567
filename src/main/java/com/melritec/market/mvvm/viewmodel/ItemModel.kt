/*
 * Holds one security's market data and financial figures, mostly as nullable strings, along with
 * two mutable flags, chose and isFirstChose. Being Serializable means every field must also be
 * serializable.
 */
package com.melritec.market.mvvm.viewmodel

import java.io.Serializable

/**
 * Only counter_id must be non-null. The data-class equals and hashCode include the mutable chose
 * and isFirstChose, so changing either flag changes the instance's equality and hash, which
 * matters if it is kept in a hash-based set or map.
 */
data class ItemModel(
        val counter_id: String,
        val market: String?,
        val name: String?,
        val pe: String?,
        val mkt_val: String?,
        val operating_revenue: String?,
        val operating_revenue_yoy: String?,
        val financial_report_type: String?,
        val total_assets: String?,
        val net_profit: String?,
        val net_profit_yoy: String?,
        val net_profit_margin: String?,
        val roe: String?,
        val leverage: String?,
        val assetTurn: String?,
        val main_industry: String?,
        val max_business_ratio: String?,
        val max_business_name: String?,
        val year_chg: String?,
        val month_chg: String?,
        val last_day_chg: String?,
        var chose: Boolean = false,
        var isFirstChose: Boolean = false,
        val currency: String? = null) : Serializable
