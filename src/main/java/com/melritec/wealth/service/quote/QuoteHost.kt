/*
 * Callback that a quote provider uses to report changed or newly fetched quotes.
 */
package com.melritec.wealth.service.quote

interface QuoteHost {
    fun onQuoteChange()
    fun onQuoteGet()
}
