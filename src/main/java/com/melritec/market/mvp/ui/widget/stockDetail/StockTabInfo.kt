/*
 * Describes valuation tabs as a display name, a tracking key and an integer type code. It builds
 * four default tabs from localized strings and maps indicator keys to the same type codes.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import appcontext.AppContextHolder
import com.melritec.market.R

internal class StockTabInfo(val tabName: String, val trackName: String, val type: Int) {
    companion object {
        /**
         * Returns null for any key other than the four listed; for example "dvd_yld" gives 5, the
         * same type as the last default tab, whose trackName is empty.
         */
        fun typeForIndicator(indicator: String?): Int? = when (indicator) {
            "pe" -> 1
            "pb" -> 2
            "ps" -> 3
            "dvd_yld" -> 5
            else -> null
        }

        fun createDefaultTabs(): List<StockTabInfo> = mutableListOf<StockTabInfo>().apply {
            add(StockTabInfo(AppContextHolder.getAppContext().getString(R.string.market_stock_pe_ratio), "pe", 1))
            add(StockTabInfo(AppContextHolder.getAppContext().getString(R.string.market_stock_pb), "pb", 2))
            add(StockTabInfo(AppContextHolder.getAppContext().getString(R.string.market_stock_ps), "ps", 3))
            add(StockTabInfo(AppContextHolder.getAppContext().getString(R.string.market_stock_dvd_yld), "", 5))
        }

        /**
         * Keeps list order, so element i of the array is the name of tabs[i].
         */
        fun tabNames(tabs: List<StockTabInfo>) = tabs.map { it.tabName }.toTypedArray()
    }
}
