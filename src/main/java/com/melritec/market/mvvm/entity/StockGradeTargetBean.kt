/*
 * Holds a stock's price target range, its previous close and a date span, all as optional strings.
 */
package com.melritec.market.mvvm.entity

import java.io.Serializable

data class StockGradeTargetBean(var highest_price: String? = null,
                                var lowest_price: String? = null,
                                var prev_close: String? = null,
                                var start_date: String? = null,
                                var end_date: String? = null) : Serializable
