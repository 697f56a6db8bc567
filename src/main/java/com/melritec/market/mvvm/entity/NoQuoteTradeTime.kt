/*
 * Nullable key and locations strings, plus a nullable mutable ArrayList of TradeTimeEntry
 * sessions.
 */
package com.melritec.market.mvvm.entity

import java.util.ArrayList

data class NoQuoteTradeTime(
        val key: String?,
        val locations: String?,
        val sessions: ArrayList<TradeTimeEntry>?
)
