/*
 * Wraps one price level's string amounts and gives Long versions, worked out again on each read.
 */
package com.melritec.market.mvvm.entity

import com.melritec.common.kotlin.extends_.toLongOrZero

data class StatisticsPriceData(
        val buy_amount: String,
        val sell_amount: String,
        val neutral_amount: String,
        val price: String
) {
    val buyAmountNum: Long
        get() = buy_amount.toLongOrZero()
    val neutralAmountNum: Long
        get() = neutral_amount.toLongOrZero()
    val sellAmountNum: Long
        get() = sell_amount.toLongOrZero()
    /**
     * Sum of the three parsed amounts: 100 buy, 50 sell and 10 neutral give 160.
     */
    val totalAmountNum: Long
        get() = buyAmountNum + sellAmountNum + neutralAmountNum
}
