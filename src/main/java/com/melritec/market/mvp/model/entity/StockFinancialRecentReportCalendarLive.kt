/*
 * Describes one calendar entry with its market, content, dates, chart reference, key-value list,
 * star count, currency and extension data, all of them optional.
 */
package com.melritec.market.mvp.model.entity

import com.melritec.android.mdmarket.export.entity.DataKV

/**
 * Every property defaults to null, so an entry can be built from any subset of fields. Data-class
 * equality and copy cover all fields, including the data_kv list and the ext object.
 */
data class StockFinancialRecentReportCalendarLive(
        val id: String? = null,
        val counter_id: String? = null,
        val counter_name: String? = null,
        val market: String? = null,
        val content: String? = null,
        val date_type: String? = null,
        val date: String? = null,
        val chart_uid: String? = null,
        val data_kv: List<DataKV>? = null,
        val type: String? = null,
        val datetime: String? = null,
        val icon: String? = null,
        val star: Int? = null,
        val financial_market_time: String? = null,
        val currency: String? = null,
        val ext: StockFinancialRecentReportCalendarLiveExt? = null
)
