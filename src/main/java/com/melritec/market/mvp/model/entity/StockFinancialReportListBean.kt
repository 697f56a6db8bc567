/*
 * One report period of a stock: its period codes and display labels, name, code, counter id,
 * market and currency, plus the indicator values for that period; every field defaults to null, so
 * any can be absent.
 */
package com.melritec.market.mvp.model.entity

import com.melritec.market.mvvm.entity.FinancialReportIndicatorsModel

data class StockFinancialReportListBean(
        val range: String? = null,//类型(w周/m月/q季/a年)
        val report: String? = null,//财报周期
        val report_txt: String? = null,//展示的财报周期
        val report_desc: String? = null,//财报周期展示
        val name: String? = null,//股票名称
        val code: String? = null,//股票代码
        val counter_id: String? = null,//标的id
        val region: String? = null,//所属市场
        val currency: String? = null,//货币
        val indicators: List<FinancialReportIndicatorsModel>? = null
)
