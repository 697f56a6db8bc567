/*
 * Groups report detail rows under a key, a name and a description.
 */
package com.melritec.market.mvvm.entity

data class FinancialRecentReportItem(val key:String?=null, val name:String?=null, val description:String?=null, val items:List<FinancialRecentReportDetail>?=null)
