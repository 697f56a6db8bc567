/*
 * Supplies the current market; getContext returns null unless overridden.
 */
package app.trade.market

import android.content.Context

interface MarketContextProvider {
    fun getContext(): Context? {
        return null
    }

    fun getCurrentMarket(): String
}
