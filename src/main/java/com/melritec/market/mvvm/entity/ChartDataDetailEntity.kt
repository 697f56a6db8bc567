/*
 * Wraps an optional ChartData; a missing chart defaults to null.
 */
package com.melritec.market.mvvm.entity

data class ChartDataDetailEntity(val chart: ChartData? = null)
