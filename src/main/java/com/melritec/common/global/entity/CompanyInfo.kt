package com.melritec.common.global.entity

/**
 * A security's identity as the server knows it: the counter_id found for a counter id or symbol.
 */
data class CompanyInfo(
    val counter_id: String? = null,
    val symbol: String? = null,
    val name: String? = null,
)
