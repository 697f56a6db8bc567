/*
 * Forwards quote change and fetch events to an optional host; a null host ignores them.
 */
package com.melritec.wealth.service.quote

abstract class AbstractQuoteProvider(var quoteHost: QuoteHost?):QuoteProvider {
    fun notifyQuoteChange() {
        quoteHost?.onQuoteChange()
    }
    fun notifyQuoteGet() {
        quoteHost?.onQuoteGet()
    }
}
