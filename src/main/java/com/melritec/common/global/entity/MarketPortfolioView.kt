/*
 * Summarises a portfolio in one currency: market value, holding and daily profit or loss, cash
 * balances, debt, net asset, buy limits and margin levels.
 */
package com.melritec.common.global.entity

/**
 * Each field is a nullable String that defaults to null, so any figure may be missing and the
 * numbers are kept as text.
 */
data class MarketPortfolioView(
    val currency: String? = null,
    val all_market_value: String? = null,
    val all_hold_pl: String? = null,
    val all_hold_pl_percent: String? = null,
    val all_today_pl: String? = null,
    val all_today_pl_percent: String? = null,
    val total_cash: String? = null,
    val balance: String? = null,
    val withdraw_cash: String? = null,
    val withdraw_cash_ex_mmf: String? = null,
    val frozen_buy_cash: String? = null,
    val outstanding_cash: String? = null,
    val external_amount: String? = null,
    val debt_cash: String? = null,
    val net_asset: String? = null,
    val available_buy_limit: String? = null,
    val max_buy_limit: String? = null,
    val init_margin: String? = null,
    val maintenance_margin: String? = null,
    val margin_call: String? = null
)
