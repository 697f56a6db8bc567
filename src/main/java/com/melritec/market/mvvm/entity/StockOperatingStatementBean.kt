/*
 * Describes one operating report entry with title, text, keywords, link and optional financial
 * data.
 */
package com.melritec.market.mvvm.entity

import com.melritec.market.mvp.model.entity.StockFinancialReportListBean

/**
 * Open so subclasses can extend it; sort is the only mutable field, and all others are fixed at
 * construction.
 */
open class StockOperatingStatementBean(

        val id: String? = null, // 经营报告id

        val report: String? = null, // 经营报告名称

        val title: String? = null, // 标题

        val txt: String? = null, // 新闻

        val latest: Boolean = false, // 是否最新

        val web_url: String? = null,

        var sort: Int = 0,

        val keywords: List<String>? = null,

        val financial: StockFinancialReportListBean? = null // 财务信息

)
