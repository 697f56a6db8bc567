/*
 * Lifecycle contract for quote sources: start, stop, and resubscribe from wealth summaries.
 */
package com.melritec.wealth.service.quote

import com.melritec.common.global.entity.WealthSummary

interface QuoteProvider {
    fun start()
    fun stop()
    fun refreshHoldings(list:List<WealthSummary>)
}
