/*
 * Pairs a StockGroupViewEvent type with an optional payload, null when omitted.
 */
package com.melritec.market.mvvm.viewmodel

data class EventDelivery(
    val type: StockGroupViewEvent,
    val data: Any? = null
)
