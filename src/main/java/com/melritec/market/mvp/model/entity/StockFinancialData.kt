/*
 * Holds financial, operating and other report parts, each null unless supplied.
 */
package com.melritec.market.mvp.model.entity

data class StockFinancialData(
        val financial: StockFinancialReportListBean? = null,
        val operating: StockFinancialOperatingStatementBean? = null,
        val others: StockFinancialReportListData? = null
)
