/*
 * Pairs a rank and total with a string timestamp, all nullable.
 */
package com.melritec.market.mvp.model.entity

data class IndustryRankEntity(val timestamp:String?=null,val rank:Int?=null,val total:Int?=null)
