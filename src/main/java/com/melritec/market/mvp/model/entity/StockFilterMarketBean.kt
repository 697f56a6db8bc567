/*
 * Wraps a nullable StockMarketBean list with null-tolerant accessors.
 */
package com.melritec.market.mvp.model.entity

data class StockFilterMarketBean(val data: List<StockMarketBean>?) {
    /**
     * Returns null when data is null or empty.
     */
    fun first(): StockMarketBean? {
        return data?.firstOrNull()
    }

    /**
     * Returns null, not true, when data itself is null.
     */
    fun isEmpty(): Boolean? {
        return data?.isEmpty()
    }
}
