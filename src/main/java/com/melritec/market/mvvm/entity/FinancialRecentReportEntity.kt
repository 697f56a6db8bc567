/*
 * Wraps the per-period report lists with a currency, period options and a current index.
 */
package com.melritec.market.mvvm.entity

data class FinancialRecentReportEntity(val current_index:Int?=null,val currency:String?=null, val opt_periods:List<String>?=null, val list:List<FinancialRecentReportList>?=null)
