package com.melritec.market.mvvm.entity

/**
 * Historical return of a stock over a chosen period: for each per-share figure (EPS, SPS, BPS,
 * DPS) and ratio (PE, PS, PB, dividend yield) its value at the start and end and its change.
 */
data class StockHistoryIncomeDataV2(
    val start_time: String? = null,
    val end_time: String? = null,
    val eps_start: String? = null,
    val eps_end: String? = null,
    val eps_change: String? = null,
    val pe_start: String? = null,
    val pe_end: String? = null,
    val pe_change: String? = null,
    val sps_start: String? = null,
    val sps_end: String? = null,
    val sps_change: String? = null,
    val ps_start: String? = null,
    val ps_end: String? = null,
    val ps_change: String? = null,
    val bps_start: String? = null,
    val bps_end: String? = null,
    val bps_change: String? = null,
    val pb_start: String? = null,
    val pb_end: String? = null,
    val pb_change: String? = null,
    val dps_start: String? = null,
    val dps_end: String? = null,
    val dps_change: String? = null,
    val dvd_yld_start: String? = null,
    val dvd_yld_end: String? = null,
    val dvd_yld_change: String? = null
)
