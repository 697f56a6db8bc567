/*
 * Wraps a stock name, which may be null and has no default.
 */
package com.melritec.android.mdcomment.export.event

data class StockNameUpdateEvent(
    val stockName: String?
)
