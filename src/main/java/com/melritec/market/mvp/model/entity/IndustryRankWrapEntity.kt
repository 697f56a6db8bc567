/*
 * Groups four lists of rank entries, pe, pb, ps and dvd, under one kline_type.
 */
package com.melritec.market.mvp.model.entity

/**
 * Only max_num is non-null and defaults to zero; an omitted list stays null rather than empty.
 */
data class IndustryRankWrapEntity(val kline_type:String?=null,
                                  val pe:List<IndustryRankEntity>?=null,
                                  val pb:List<IndustryRankEntity>?=null,
                                  val ps:List<IndustryRankEntity>?=null,
                                  val dvd:List<IndustryRankEntity>?=null,
                                  val max_num:Int=0)
