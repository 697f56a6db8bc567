/*
 * Pairs a market code with names keyed by locale tag; each name getter returns null when the map
 * is null or lacks that tag.
 */
package com.melritec.market.mvvm.entity

data class ScreenerMarketConfig(
    val code: String? = null,
    val name: Map<String, String>? = null,
) {
    fun nameCN() = name?.get("zh-CN")
    fun nameEn() = name?.get("en")
    fun nameHK() = name?.get("zh-HK")
}
