/*
 * Pairs a key and a strategy with a total HoldView and its list of holdings.
 */
package com.melritec.common.global.entity

data class LegView(val key:String,val strategy:String,val total:HoldView,val holdings:List<HoldView>)
