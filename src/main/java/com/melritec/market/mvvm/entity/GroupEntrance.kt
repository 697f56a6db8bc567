/*
 * Holds optional lists of tips and entries, both null when built with no arguments, so callers
 * must handle null rather than an empty list. Its companion keeps string keys: a set of financial
 * metric keys and three feature keys.
 */
package com.melritec.market.mvvm.entity

data class GroupEntrance(val tips: List<GroupEntranceTip>? = null, val entries: List<GroupEntranceEntry>? = null) {
    companion object {
        /**
         * Each metric constant's value is the same text as its own name.
         */
        const val operating_revenue = "operating_revenue"
        const val net_profit = "net_profit"
        const val eps = "eps"
        const val bps = "bps"
        const val leverage = "leverage"
        const val net_operate_cash_flow = "net_operate_cash_flow"
        const val net_finance_cash_flow = "net_finance_cash_flow"
        const val net_invest_cash_flow = "net_invest_cash_flow"
        const val net_free_cash_flow = "net_free_cash_flow"
        const val asset_turn = "asset_turn"
        const val asset_liab = "asset_liab"
        const val roe = "roe"
        const val dividend = "dividend"

        /**
         * These three keys have a KEY_ prefix and upper-case names, unlike the metric keys above.
         */
        const val KEY_STOCK_VS = "stock_vs"
        const val KEY_STOCK_PICKER = "stock_picker"
        const val KEY_WIKI = "wiki"
    }
}
