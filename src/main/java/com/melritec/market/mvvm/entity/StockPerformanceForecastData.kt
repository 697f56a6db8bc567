/*
 * Wraps a nullable list of performance forecast beans, null by default.
 */
package com.melritec.market.mvvm.entity

data class StockPerformanceForecastData(val items: List<StockPerformanceForecastBean>? = null)
