/*
 * A plain holder for one economic item; every field is nullable and defaults to null, so any
 * subset may be supplied.
 */
package com.melritec.android.mdmarket.export.entity

data class MarketEconomicItemEntity(
    val id: String? = null,
    val act_desc: String? = null,
    val date: String? = null,
    val date_str: String? = null,
    val timestamp: String? = null,
    val chart_uid: String? = null,
    val data_kv: List<DataKV?>? = null,
    val icon: String? = null,
    val url: String? = null,
    val star: Int? = null
)
