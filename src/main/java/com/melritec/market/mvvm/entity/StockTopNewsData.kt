/*
 * Wraps the list of top-news activity entries returned as one payload.
 */
package com.melritec.market.mvvm.entity

data class StockTopNewsData(
    var activities: List<StockTopNewsBean>
)
