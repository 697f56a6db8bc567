/*
 * Holds one stock row of deep-data results, with nullable string fields and an integer label.
 */
package com.melritec.market.mvvm.entity

data class DeepDataStockItem(
    val counter_id: String? = null,
    val market: String? = null,
    val counter_name: String? = null,
    val chart_count: String? = null,
    val updated_at: String? = null,
    val label: Int = 0
) {
    /**
     * The default label of 0 matches neither constant below.
     */
    companion object {
        const val LABEL_HOLD = 1
        const val LABEL_FOLLOW = 2
    }
}
