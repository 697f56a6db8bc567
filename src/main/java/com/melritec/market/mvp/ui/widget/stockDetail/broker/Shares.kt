/*
 * An immutable record holding one value and four chg strings, all as text.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker

data class Shares(
    val value: String, val chg_1: String,
    val chg_5: String,
    val chg_20: String,
    val chg_60: String
) {
}
