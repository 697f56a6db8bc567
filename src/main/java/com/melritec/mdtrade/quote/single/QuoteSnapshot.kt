/*
 * Read-only view of one counter's latest quote fields, implemented by StockQuote and OptionQuote
 * through AbstractQuoteDepth.
 */
package com.melritec.mdtrade.quote.single

import com.melritec.common.global.entity.StockBidAskDepths

interface QuoteSnapshot {
    fun isLatency(): Boolean

    fun getLastDone(): String?

    fun getMarketPrice(): String?

    fun getBidDepths(): List<StockBidAskDepths>?

    fun getAskDepths(): List<StockBidAskDepths>?

    fun getPreClose(): String?

    fun getPretradeClose(): String?

    fun getOvernightPreclose(): String?

    fun getTradeStatus(): Int
}
