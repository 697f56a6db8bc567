/*
 * Receives stock detail updates; isOneceUpdate returns false unless an implementer overrides it.
 */
package com.melritec.market.mvp.model

import com.melritec.common.global.entity.StockDetail

interface StockDetailUpdateListener {
    fun onStockDetailUpdate(stockDetail: StockDetail)

    fun isOneceUpdate(): Boolean {
        return false
    }
}
