/*
 * Callbacks the presenters use to report one counter's new price or a bulk refresh.
 */
package com.melritec.mdtrade.quote.multi

interface MultiQuoteProvider {
    fun onCounterPriceUpdated(counterId:String)
    fun onPricesRefreshed()
}
