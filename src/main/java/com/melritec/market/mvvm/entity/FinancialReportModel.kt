/*
 * Carries one financial report: two optional texts, an optional indicator list and a required
 * currency.
 */
package com.melritec.market.mvvm.entity

data class FinancialReportModel(val report: String?,
                                val report_txt: String?,
						   val indicators: MutableList<FinancialReportIndicatorsModel>?,
						   val currency: String)
