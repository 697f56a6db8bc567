/*
 * Wraps an optional list of holdings, which is null when none is supplied.
 */
package com.melritec.common.global.entity

data class AccountOverviewStockhold(val holdings: List<StockHold>? = null)
