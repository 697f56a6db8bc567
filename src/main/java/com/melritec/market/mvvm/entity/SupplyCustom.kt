/*
 * Holds a required counter_id, an optional name, and Double market_value and operating_revenue.
 */
package com.melritec.market.mvvm.entity

data class SupplyCustom(val counter_id: String, val name: String?, val market_value: Double, val operating_revenue: Double) {
}
