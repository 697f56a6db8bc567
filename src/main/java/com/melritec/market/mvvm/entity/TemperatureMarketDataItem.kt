/*
 * One market's temperature snapshot; every field is a nullable String that defaults to null.
 */
package com.melritec.market.mvvm.entity

data class TemperatureMarketDataItem(
        val temp: String? = null,
        val temp_intro: String? = null,
        val valuation: String? = null,
        val sentiment: String? = null,
        val market: String? = null,
        val updated_at: String? = null

)
