/*
 * Nullable currency and balance pair; the balance stays a string, not a number.
 */
package com.melritec.android.mdtrade.export.entity

class TradeAssetDetailCashInfo {

    var currency: String? = null
    var balance: String? = null

}
