/*
 * Groups one item's indicator strings with its ExpireOptionChildItem options and an optional
 * volume trend.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

data class ExpireOptionDetailItem(val counter_id:String,val name:String,val code:String,val indicator:List<String>,
                                  val options:List<ExpireOptionChildItem>,val volume_trend: ExpireOptionVolumeTrend?)
