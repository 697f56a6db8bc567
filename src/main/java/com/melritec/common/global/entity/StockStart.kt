/*
 * Pairs a counter_id with a count string; both default to null.
 */
package com.melritec.common.global.entity

data class StockStart(val counter_id: String? = null,
                      val count: String? = null)
