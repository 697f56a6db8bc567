/*
 * Detail row with optional counter_id, name, code and indicator strings.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

data class MarketOptionsListDetailItem(
    val counter_id: String? = null,
    val name: String? = null,
    val code: String? = null,
    val indicators: List<String>? = null
)
