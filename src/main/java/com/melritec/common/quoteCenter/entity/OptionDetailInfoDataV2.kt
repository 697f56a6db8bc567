/*
 * Holds one option contract's quote snapshot as an immutable data class: prices as strings,
 * counters as ints, bid and ask depth lists, contract terms, and an optional status description
 * and extended quote. Every property is nullable. Its only custom behaviour is a compact toString.
 */
package com.melritec.common.quoteCenter.entity

import com.melritec.common.global.entity.StockStatusDescInfo

/**
 * Only status_desc and extend_quote have defaults, so they alone may be left out at construction.
 * Overriding toString leaves the generated equals, hashCode and copy working over all properties.
 */
data class OptionDetailInfoDataV2(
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
    val status_desc: StockStatusDescInfo? = null,
    val extend_quote: ExtendQuote? = null
) {
    // Lists are shown by size only and status_desc is cut to 15 characters to keep the output short.
    override fun toString(): String {
        // A null list prints as size=null, not 0; for example, five bid depths give
        // "bid_depths_size=5". Null string fields appear as 'null' inside quotes. status_desc goes
        // through Kotlin's nullable toString, so a null value prints "null" instead of throwing.
        // Of extend_quote, only last_done and prev_close are printed.
        return "OptionDetailInfoDataV2(" +
                "trade_status=$trade_status, " +
                "timestamp=$timestamp, " +
                "last_done='$last_done', " +
                "open='$open', " +
                "high='$high', " +
                "low='$low', " +
                "prev_close='$prev_close', " +
                "amount=$amount, " +
                "balance='$balance', " +
                "day_to_expire=$day_to_expire, " +
                "strike_price='$strike_price', " +
                "expire_date='$expire_date', " +
                "open_interest=$open_interest, " +
                "contract_multiplier='$contract_multiplier', " +
                "contract_type='$contract_type', " +
                "contract_size='$contract_size', " +
                "implied_volatility='$implied_volatility', " +
                "bid_depths_size=${bid_depths?.size}, " +
                "ask_depths_size=${ask_depths?.size}, " +
                "tpl=$tpl, " +
                "stock_name='$stock_name', " +
                "direction='$direction', " +
                "sub_status=$sub_status, " +
                "sub_market='$sub_market', " +
                "tags_size=${tags?.size}, " +
                "underlying_counter_id='$underlying_counter_id', " +
                "historical_volatility='$historical_volatility', " +
                "exchange='$exchange', " +
                "counter_id='$counter_id', " +
                "stock_derivatives_size=${stock_derivatives?.size}, " +
                "currency='$currency', " +
                "status_desc='${status_desc.toString().take(15)}, " +
                "extend_quote='${extend_quote?.let { "last_done='${it.last_done}', prev_close='${it.prev_close}'" } ?: "null"}'" +
                ")"
    }
}
