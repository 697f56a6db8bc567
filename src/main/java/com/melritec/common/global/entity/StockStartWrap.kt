/*
 * Wraps an optional mutable list of StockStart entries under stars.
 */
package com.melritec.common.global.entity

data class StockStartWrap(val stars: MutableList<StockStart>? = null)
