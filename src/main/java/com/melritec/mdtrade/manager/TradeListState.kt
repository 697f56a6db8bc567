/*
 * Keeps two process-wide mutable values in a singleton: a sort number, default 0, and a show flag,
 * default true.
 */
package com.melritec.mdtrade.manager

object TradeListState {
    var sort: Int = 0
    var show: Boolean = true

}
