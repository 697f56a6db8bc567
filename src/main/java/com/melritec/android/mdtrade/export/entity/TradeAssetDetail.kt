/*
 * Mutable holder combining an account's cash figures with nested cash info and holding details,
 * all nullable.
 */
package com.melritec.android.mdtrade.export.entity

class TradeAssetDetail {

    var aaid: String? = null
    var currency: String? = null
    var available_cash: String? = null
    var cash_info: TradeAssetDetailCashInfo? = null
    var holding: TradeAssetDetailHolding? = null

}
