/*
 * Holds one option guide search row; prices and ratios arrive as strings and strategy as an
 * integer code.
 */
package com.melritec.market.mvvm.entity

data class OptionGuideSearchItem(
    val counter_id: String,
    val name: String,
    val strategy: Int,
    val last_done: String,
    val chg: String,
    val probability: String,
    val iv: String,
    val max_profit: String,
    val max_loss: String
) {
}
