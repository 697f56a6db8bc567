package com.melritec.common.quoteCenter.entity

/**
 * One financial report date of a stock: date as yyyyMMdd, its title, text and the estimate
 * figures as type/value pairs, in the report's currency.
 */
data class ReportItem(
    val date: String = "",
    val date_str: String? = null,
    val date_type: String? = null,
    val act_title: String? = null,
    val act_desc: String? = null,
    val currency: String? = null,
    val data_kv: List<DataKv> = emptyList()
) {
    data class DataKv(val type: String? = null, val value: String? = null)
}
