/*
 * Carries one holding as loosely typed values, mostly strings, with nullable flags and
 * corporate-action lists, and turns it into a StockHold through coverToStockHold. The caller
 * builds a HoldView, assigns aaid, then calls the conversion, which copies most fields straight
 * across and parses a few amounts into BigDecimal. Text fields are kept next to their parsed
 * numbers, so StockHold holds both a numeric and a display form of each profit and loss figure.
 */
package com.melritec.common.global.entity

import com.melritec.common.global.entity.wealth.StockHoldAction
import com.melritec.common.global.entity.wealth.StockHoldActionSummary
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.quoteCenter.StockMarketUtils

/**
 * Every constructor value is optional and defaults to null, or to false for the Boolean flags, so
 * a partial payload can still be built and converted field by field.
 */
data class HoldView(
        val counter_id: String? = null,
        val name: String? = null,
        val currency: String? = null,
        val last_done: String? = null,
        val prev_close: String? = null,
        val quantity: String? = null,
        val available_quantity: String? = null,
        val individual_quantity: String? = null,
        val market_value: String? = null,
        val equity_value: String? = null,
        val cost_price: String? = null,
        val average_cost: String? = null,
        val diluted_avg_cost: String? = null,
        val finally_unrealized_pl: String? = null,
        val finally_unrealized_pl_percent: String? = null,
        val today_pl: String? = null,
        val today_pl_percent: String? = null,
        val today_invest: String? = null,
        val hold_ratio: String? = null,
        val short_name: String? = null,
        val short_code: String? = null,
        val position_sign: String? = null,
        val position_side: String? = null,
        val strategy_name: String? = null,
        val underlying_counter_id: String? = null,
        val underlying_counter_id_name: String? = null,
        val strike_price: String? = null,
        val expiry_date: String? = null,
        val due_date: String? = null,
        val market_ratio: String? = null,
        val latency: Boolean? = false,
        val report_acts: List<StockHoldAction>? = null,
        val other_acts: List<StockHoldAction>? = null,
        val type: String? = null,
        val delta: String? = null,
        val theta: String? = null,
        val gamma: String? = null,
        val vega: String? = null,
        val rho: String? = null,
        val time_value: String? = null,
        val intrinsic_value: String? = null,
        val open_interest: String? = null,
        val premium: String? = null,
        val premium_str: String? = null,
        val implied_volatility: String? = null,
        val implied_volatility_str: String? = null,
        val remaining_days: String? = null,
        val remaining_days_str: String? = null,
        val region: String? = null,
        val markets_ratio: String? = null,
        val show_ipo_tip: Boolean? = false,
        val option_extend_trade: Boolean? = false,
        val interest_eligible_quantity: String? = null,
        val insurable_quantity: String? = null,
        val has_opportunity: Boolean? = false,
) {
    // aaid is declared in the body, not the constructor, so the data class's generated equals,
    // hashCode, copy and toString leave it out, and copy() does not carry it. It must be set
    // before coverToStockHold, which writes it to owner_aaid.
    var aaid: String = ""

    // Builds a new StockHold on every call and never changes this object, so repeated calls give
    // independent copies.
    fun coverToStockHold(): StockHold {
        val newHold = StockHold()
        newHold.owner_aaid = aaid
        newHold.counter_id = counter_id
        newHold.name = name
        // region wins whenever it is not null, even if it is blank. Only a null region falls back
        // to deriving the market code from counter_id.
        newHold.market = region ?: StockMarketUtils.getMarketCode(counter_id)
        newHold.currency = currency
        newHold.last_done = last_done
        newHold.prev_close = prev_close
        newHold.quantity = quantity
        newHold.available_quantity = available_quantity
        newHold.individual_quantity = individual_quantity
        newHold.today_pl = today_pl
        newHold.average_cost = average_cost
        newHold.diluted_avg_cost = diluted_avg_cost

        // Amounts are parsed with the project's nullable-String toBigDecimal extension. For cost
        // and both profit and loss figures, the unparsed text is also stored in the matching Str
        // field.
        newHold.value = market_value.toBigDecimal()
        newHold.netValue = equity_value.toBigDecimal()                          // 净值
        newHold.lastPrice = last_done.toBigDecimal()                            // 现价
        newHold.costValue = cost_price.toBigDecimal()                           // 成本
        newHold.costValueStr = cost_price                                       // 成本
        newHold.income = finally_unrealized_pl.toBigDecimal()                   // 现价总盈亏绝对值
        // The percent sign is removed before parsing, so "12.5%" becomes "12.5" and parses as
        // 12.5, not 0.125. Because of the safe call, a null percent passes null straight to the
        // extension.
        newHold.income_rate = finally_unrealized_pl_percent?.replace("%", "").toBigDecimal()    // 现价总盈亏比例
        newHold.incomeStr = finally_unrealized_pl                               // 现价总盈亏绝对值
        newHold.income_rate_str = finally_unrealized_pl_percent                 // 现价总盈亏比例
        newHold.incomeToday = today_pl.toBigDecimal()                           // 当日盈亏绝对值
        newHold.incomeTodayRate = today_pl_percent?.replace("%", "").toBigDecimal()             // 当日盈亏比例
        newHold.incomeTodayStr = today_pl                                       // 当日盈亏绝对值
        newHold.incomeTodayRateStr = today_pl_percent                           // 当日盈亏比例

        newHold.hold_ratio = hold_ratio
        newHold.short_name = short_name
        newHold.short_code = short_code
        newHold.position_sign = position_sign
        newHold.position_side = position_side
        newHold.strategy_name = strategy_name

        // options
        newHold.type = type
        newHold.underlying_counter_id = underlying_counter_id
        newHold.underlying_counter_id_name = underlying_counter_id_name
        newHold.strike_price = strike_price
        newHold.expiry_date = expiry_date
        newHold.due_date = due_date

        newHold.market_ratio = market_ratio
        newHold.markets_ratio = markets_ratio

        // Null flags are collapsed to false, so StockHold receives plain true or false values.
        newHold.latency = latency ?: false
        newHold.showIpoTip = show_ipo_tip ?: false
        // companyAction is set only when at least one list has entries. Both lists are then
        // assigned as they are, so one of them may still be null or empty.
        if (!report_acts.isNullOrEmpty() || !other_acts.isNullOrEmpty()) {
            val stockHoldActionSummary = StockHoldActionSummary()
            stockHoldActionSummary.reportDateList = report_acts
            stockHoldActionSummary.actionList = other_acts
            newHold.companyAction = stockHoldActionSummary
        }

        // Commas are removed before parsing, so "1,234.50" becomes "1234.50". No other grouping
        // characters are removed.
        newHold.sumInvest = today_invest?.replace(",", "").toBigDecimal()

        newHold.delta = delta
        newHold.theta = theta
        newHold.gamma = gamma
        newHold.vega = vega
        newHold.rho = rho
        newHold.time_value = time_value
        newHold.intrinsic_value = intrinsic_value
        newHold.open_interest = open_interest

        newHold.premium = premium
        newHold.premium_str = premium_str

        newHold.implied_volatility = implied_volatility
        newHold.implied_volatility_str = implied_volatility_str

        newHold.remaining_days = remaining_days
        newHold.remaining_days_str = remaining_days_str

        newHold.interest_eligible_quantity = interest_eligible_quantity
        newHold.insurable_quantity = insurable_quantity
        // Comparing with true maps both null and false to false, just as the elvis defaults above
        // do.
        newHold.has_opportunity = has_opportunity == true
        return newHold
    }
}
