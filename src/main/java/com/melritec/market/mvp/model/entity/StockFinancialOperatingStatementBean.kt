/*
 * Holds one operating statement with manager info, a total, text and a web link; every field may
 * be null.
 */
package com.melritec.market.mvp.model.entity

data class StockFinancialOperatingStatementBean(
        val mgr: ManagerInfo? = null,
        val total: String? = null,
        val id: String? = null,
        val report: String? = null,
        val txt: String? = null,
        val web_url: String? = null
)
