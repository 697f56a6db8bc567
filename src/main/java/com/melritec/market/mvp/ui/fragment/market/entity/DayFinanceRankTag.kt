/*
 * Holds one rank category's settings and its MarketRankIndicator definitions as an immutable
 * value.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

data class DayFinanceRankTag(val market: String,val name:String,val master_indicator:String,val default_order:String,val indicators:List<MarketRankIndicator>)
