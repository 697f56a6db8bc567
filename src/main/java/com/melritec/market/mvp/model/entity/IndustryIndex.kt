/*
 * Immutable industry record; every field defaults to null, so a caller can build it from any
 * subset.
 */
package com.melritec.market.mvp.model.entity

data class IndustryIndex(val counter_id:String?=null,val name:String?=null,
                         val rise_num:Int?=null,val fall_num:Int?=null,
                         val rank:Int?=null,
                         val stock_num:Int?=null,
                         val stock_name:String?=null)
