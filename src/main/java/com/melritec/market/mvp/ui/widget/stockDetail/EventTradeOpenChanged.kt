/*
 * Event data holding a single open flag for trading state.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

data class EventTradeOpenChanged(val open: Boolean) {
}
