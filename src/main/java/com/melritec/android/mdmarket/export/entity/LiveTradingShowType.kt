/*
 * Integer codes 1001 and 1002 name the live-trading chart display modes.
 */
package com.melritec.android.mdmarket.export.entity

object LiveTradingShowType {
    val SHOW_KLINE = 1001
    val SHOW_LINE = 1002
}
