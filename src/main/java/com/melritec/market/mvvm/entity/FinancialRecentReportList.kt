/*
 * Holds one fiscal period's year, period and label with its detail rows.
 */
package com.melritec.market.mvvm.entity

data class FinancialRecentReportList(val fiscal_year:String?=null, val fiscal_period:String?=null, val period_text:String?=null, val details:List<FinancialRecentReportDetail>?=null)
