/*
 * Pairs a nullable list of operating statement entries with a total count.
 */
package com.melritec.market.mvvm.entity

data class StockOperatingStatementData(val list: List<StockOperatingStatementBean>? = null, val total: Int = 0)
