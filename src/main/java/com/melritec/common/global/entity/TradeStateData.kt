/*
 * Wraps a non-null list of StockStats, which may be empty.
 */
package com.melritec.common.global.entity

data class TradeStateData(val stats: List<StockStats>)
