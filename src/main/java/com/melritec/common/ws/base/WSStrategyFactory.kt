/*
 * Chooses the websocket implementation for a numeric mode, once for the general connection and
 * once for the quote connection, using the same rule for both.
 */
package com.melritec.common.ws.base

import com.melritec.common.quoteCenter.quotews.QuoteWebSocket
import com.melritec.common.quoteCenter.quotews.QuoteWsClient
import com.melritec.common.quoteCenter.quotews.base.QuoteWsClient as IQuoteWSStrategy
import com.melritec.common.ws.enginews.EngineWSStrategy
import com.melritec.common.ws.oldws.OldWSStrategy

object WSStrategyFactory {
    // Mode 1 selects the engine connection; mode 0 and any other value use the legacy websocket.
    fun getStrategy(wsMode: Int): IWSStrategy {
        return when (wsMode) {
            1 -> {
                // A new engine strategy object is built on every call, so two calls with mode 1
                // return two separate objects.
                EngineWSStrategy()
            }

            0 -> {
                OldWSStrategy.getInstance()
            }

            else -> {
                OldWSStrategy.getInstance()
            }
        }
    }

    /**
     * Applies the same mode rule to the quote type imported as IQuoteWSStrategy: mode 1 builds a
     * new QuoteWsClient, any other mode returns QuoteWebSocket.getInstance().
     */
    fun getQuoteWSStrategy(wsMode: Int): IQuoteWSStrategy {
        return when (wsMode) {
            1 -> {
                QuoteWsClient()
            }

            0 -> {
                QuoteWebSocket.getInstance()
            }

            else -> {
                QuoteWebSocket.getInstance()
            }
        }
    }
}
