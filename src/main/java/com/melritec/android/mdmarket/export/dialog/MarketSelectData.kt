/*
 * One market picker row: code, display name, and checked state.
 */
package com.melritec.android.mdmarket.export.dialog

data class MarketSelectData(
    val marketCode: String? = null,
    val marketName: String? = null,
    val selected:Boolean=false
)
