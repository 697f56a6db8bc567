/*
 * Finds, in a list of per-market trading states, the entry for a counter id's market code.
 */
package com.melritec.android.mdmarket.export.entity

import android.text.TextUtils
import com.melritec.common.quoteCenter.StockMarketUtils

class MarketTimeBean {
    var market_time: List<MarketTime>? = null

    fun getMarketTime(counterId: String?): MarketTime? {
        val market = StockMarketUtils.getMarketCode(counterId)
        if (!TextUtils.isEmpty(market) && market_time != null) {
            market_time?.forEach {
                // The match ignores case and the first hit wins; an empty code, a null list or no
                // match gives null.
                if (market.equals(it.market, true)) {
                    return it
                }
            }
        }
        return null
    }
}
