/*
 * A Parcelable pairing of a security's counter id and integer trend, turned into the shared Stock
 * entity by toStock.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import com.melritec.common.global.entity.Stock
import com.melritec.common.quoteCenter.StockMarketUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicStockTrend(
    val counter_id: String? = null,
    val trend: Int = 0,
) : Parcelable {
    fun toStock(): Stock {
        val stock = Stock()
        stock.counter_id = counter_id
        // Stock holds trend as text, so 1 becomes "1"; normalizeStock runs only after both fields
        // are set.
        stock.trend = trend.toString()
        return StockMarketUtils.normalizeStock(stock)
    }
}
