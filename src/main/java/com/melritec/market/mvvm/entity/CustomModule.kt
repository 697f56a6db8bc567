package com.melritec.market.mvvm.entity

/**
 * {
    "base_url": "",
    "url": "",
    "exist": true/false,
    "chart": ""
}
 */
data class CustomModule(
        val base_url: String?,
        val url: String?,
        val exist: Boolean?,
        val chart: String?
)
