/*
 * Holds an optional list of K-line bars and an optional list of financial indicator entries
 * together.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.global.entity.StockKLine
import com.melritec.market.mvvm.entity.StockDetailFinancialData

internal data class CacheData constructor(
        val kLineResult: List<StockKLine>?,
        val indicators: List<StockDetailFinancialData>?)
