/*
 * Describes a fund shortcut with an icon, a title resource, a Boolean check and a click action
 * that takes a Context. The companion keeps the string keys for shortcut types and modules.
 * Numeric ids are turned into type keys through mappedId, which falls back to the id itself.
 */
package com.melritec.market.mvvm.entity

import android.content.Context

data class FundShortcutModel(val id: String,
                             val icon: Int,
                             val titleRes: Int,
                             val checkFun: () -> Boolean,
                             val onClick: (Context) -> Unit) {
    /**
     * Computed on every read and always empty. It is not a constructor property, so the data
     * class's equals, copy and toString ignore it.
     */
    val group: String
        get() = ""

    companion object {
        const val TYPE_FUND_ORDER = "fund_order"
        const val TYPE_AIP = "aip"
        const val TYPE_PRIVATE_FUND = "private_fund"
        const val TYPE_MMF_FUND = "mmf_fund"
        const val TYPE_COURSE = "course"
        const val TYPE_FUND_RANKING = "ranking"
        const val TYPE_BONDS = "bonds"
        const val TYPE_MORE = "more"
        const val TYPE_YINHEBAO = "yinghebao"
        const val TYPE_BOND_FUND = "bond_fund"
        const val TYPE_EQUITY_FUND = "equity_fund"
        const val TYPE_STRUCTURED_PRODUCT = "structured_product"
        const val TYPE_PI = "pi"

        const val TYPE_MMF = "mmf"

        // Maps numeric shortcut ids to their type keys
        private val idsMap = linkedMapOf(
            "0" to TYPE_FUND_RANKING,
            "1" to TYPE_AIP,
            "2" to TYPE_MMF,
            "3" to TYPE_PRIVATE_FUND,
            "4" to TYPE_COURSE,
            "5" to TYPE_PI,
            "6" to TYPE_BOND_FUND,
            "7" to TYPE_MMF_FUND,
            "8" to TYPE_EQUITY_FUND,
            "9" to TYPE_FUND_ORDER,
            "20" to TYPE_YINHEBAO
        )

        /**
         * Looks the id up in idsMap. A hit gives its type key: "2" gives "mmf" and "7" gives
         * "mmf_fund". An unmapped id such as "10" is returned unchanged.
         */
        fun mappedId(id: String): String {
            return idsMap[id] ?: id
        }

        const val MODULE_CASH_PLUS = "cash_plus"
        const val MODULE_FUND_BANNER = "fund_banner"
        const val MODULE_BEST = "best_performance"
        const val MODULE_POPULAR = "popular_fund"
        const val MODULE_FUND_HOUSE = "fund_house"
        const val MODULE_THEME = "theme_fund"
    }
}
