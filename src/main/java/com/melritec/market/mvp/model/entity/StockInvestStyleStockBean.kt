/*
 * One stock within a board; chg is a String here, unlike the Double change field of
 * StockHotItemEntry.
 */
package com.melritec.market.mvp.model.entity

data class StockInvestStyleStockBean(val counter_id: String? = null,
                                     val name: String? = null,
                                     val chg: String? = null)
