/*
 * Describes one holding, with its quantities and costs kept as nullable strings, so any numeric
 * parsing is left to callers.
 */
package com.melritec.android.mdtrade.export.entity

class TradeAssetDetailHolding {

    var counter_id: String? = null
    var currency: String? = null
    var market: String? = null
    var total_quantity: String? = null
    var available_quantity: String? = null
    var underlying_available_quantity: String? = null
    var average_cost: String? = null
    var diluted_avg_cost: String? = null

}
