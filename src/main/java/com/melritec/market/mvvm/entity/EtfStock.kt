/*
 * Describes one ETF stock. The price, change and balance fields are var, so they can be reassigned
 * after construction.
 */
package com.melritec.market.mvvm.entity

data class EtfStock(
    val counter_id: String? = null,
    val name: String? = null,
    val market: String? = null,
    val code: String? = null,
    var last_done: String? = null,
    var chg: String? = null,
    var total_balance: String? = null
) {
    /**
     * Each sort indicator string equals the name of the last_done, chg or total_balance field, and
     * the ORDER values set the direction.
     */
    companion object {
        const val SORT_INDICATOR_LAST_DONE = "last_done"
        const val SORT_INDICATOR_CHG = "chg"
        const val SORT_INDICATOR_TOTAL_AMOUNT = "total_balance"

        const val ORDER_ASC = "asc"
        const val ORDER_DESC = "desc"
    }
}
