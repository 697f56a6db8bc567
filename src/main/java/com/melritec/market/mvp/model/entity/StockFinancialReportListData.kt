/*
 * One page of report periods; total is kept as text, and has_more defaults to false when absent.
 */
package com.melritec.market.mvp.model.entity

data class StockFinancialReportListData(
    val list: List<StockFinancialReportListBean>? = null,
    val total: String? = null,
    val has_more: Boolean = false,
)
