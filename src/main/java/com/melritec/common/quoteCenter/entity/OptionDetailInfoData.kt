/*
 * Holds an option's quote fields: prices, volatility and contract values as nullable strings,
 * counts and times as nullable integers, bid and ask depth lists, and an optional status
 * description.
 */
package com.melritec.common.quoteCenter.entity

import com.melritec.common.global.entity.StockStatusDescInfo

/**
 * Every field is nullable but only status_desc has a default, so each constructor call must pass
 * all other values, even if null. tags and stock_derivatives accept elements of any type.
 */
data class OptionDetailInfoData  (
    val trade_status: Int?,
    val timestamp: Int?,
    val last_done: String?,
    val open: String?,
    val high: String?,
    val low: String?,
    val prev_close: String?,
    val amount: Int?,
    val balance: String?,
    val day_to_expire: Int?,
    val strike_price: String?,
    val expire_date: String?,
    val open_interest: Int?,
    val contract_multiplier: String?,
    val contract_type: String?,
    val contract_size: String?,
    val implied_volatility: String?,
    val bid_depths: List<Depth>?,
    val ask_depths: List<Depth>?,
    val tpl: Int?,
    val stock_name: String?,
    val direction: String?,
    val sub_status: Int?,
    val sub_market: String?,
    val tags: List<Any>?,
    val underlying_counter_id: String?,
    val historical_volatility: String?,
    val exchange: String?,
    val counter_id: String?,
    val stock_derivatives: List<Any>?,
    val currency: String?,
    val status_desc: StockStatusDescInfo? = null
)
