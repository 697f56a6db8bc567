package com.melritec.common.global.entity

/**
 * Risk figures of one account in one currency (main_currency), as decimal strings.
 */
data class AccountRisk(
    val main_currency: String? = null,
    val total_asset: String? = null,
    val im_margin: String? = null,
    val mm_margin: String? = null,
    val warning_val: String? = null,
    val max_buy_limit: String? = null,
    val available_buy_limit: String? = null,
)
