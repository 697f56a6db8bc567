package com.melritec.market.mvp.ui.utils

/**
 * The "tabs" route parameter of the stock detail page: tab names joined by commas
 * ("overview,finance"). Blank names are dropped; no parameter gives no tabs.
 */
object TabsParser {
    fun parse(tabs: String?): MutableList<String> =
        tabs?.split(",")?.map { it.trim() }?.filterTo(ArrayList()) { it.isNotEmpty() } ?: ArrayList()
}
