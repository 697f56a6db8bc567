/*
 * Holds one stock entry with name, codes, market, change, trade status and labels; every field is
 * nullable, so readers must null-check each.
 */
package com.melritec.market.mvp.model.entity

data class StockHotItemEntry(val name:String?,
                             val counter_id:String?,
                             val code:String?,
                             val market:String?,
                             val change:Double?,
                             val trade_status:Int?,
                             val labels:List<String>?)
