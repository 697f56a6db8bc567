/*
 * Extension functions that turn an option's quote fields into display values. Each format function
 * returns "--" when its inputs are missing and otherwise formats the number from the matching get
 * function. useQuoteExtend takes the last price and implied volatility from extendQuotes instead
 * of the field itself. Return rate and probability both compare getIntrinsicValue with the
 * underlying's last price from StockDetail.
 */
package com.melritec.market.mvp.ui.widget.option

import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.kotlin.extends_.formatDouble
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.core.uitls.DateUtils
import com.melritec.market.config.MarketConfigManager
import com.melritec.market.util.OptionPricing
import quote.format.formatPercentDouble
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max
import lb.quote.gateway.OptionFieldsResponseOuterClass.OptionFieldsResponse

private const val EMPTY_VALUE = "--"

/**
 * This formatter is shared; formatProbability sets its time zone to TIME_ZONE before each use, so
 * today's date is taken in that zone.
 */
private val DATE_FORMAT =  SimpleDateFormat("yyyy.MM.dd")

private val TIME_ZONE = DateUtils.DEFAULT_TIME_ZONE

/**
 * 内在价值
 */
fun OptionFieldsResponse.Field?.formatIntrinsicValue(useQuoteExtend: Boolean = false): String {
    if(this == null) return EMPTY_VALUE
    return getIntrinsicValue(useQuoteExtend).formatDouble(2)
}

/**
 * Strike plus last price when direction is "C" in any case, strike minus it otherwise. For
 * example, strike 100 and last 5 give 105 for a call and 95 for a put. With useQuoteExtend the
 * price comes from the first extended snapshot, or from an empty string when there is none.
 */
fun OptionFieldsResponse.Field?.getIntrinsicValue(useQuoteExtend: Boolean = false): Double {
    if(this == null) return .0
    return strikePrice.toDoubleOrDefault() + (if(direction.uppercase(Locale.ROOT) == "C") 1 else -1) * (if(useQuoteExtend) extendQuotes.snapshotsList.getOrDefault(0)?.lastDone ?: "" else lastDone).toDoubleOrDefault()
}

/**
 * 预计回报
 */
fun OptionFieldsResponse.Field?.formatReturnRate(detail: StockDetail?, useQuoteExtend: Boolean = false): String {
    if(this == null || detail == null || detail.last_done.isNullOrEmpty() || detail.last_done.toDoubleOrDefault() == .0) return EMPTY_VALUE
    return getReturnRate(detail, useQuoteExtend).formatPercentDouble(100f, 2)
}

/**
 * Computed as (value − underlying) / underlying, so 105 against 100 gives 0.05. A zero or empty
 * underlying price returns 0.0 before the division.
 */
fun OptionFieldsResponse.Field?.getReturnRate(detail: StockDetail?, useQuoteExtend: Boolean = false): Double {
    if(this == null || detail == null || detail.last_done.isNullOrEmpty() || detail.last_done.toDoubleOrDefault() == .0) return 0.0
    return (getIntrinsicValue(useQuoteExtend) - detail.last_done.toDoubleOrDefault()) / detail.last_done.toDoubleOrDefault()
}

/**
 * 中间价
 */
fun OptionFieldsResponse.Field?.formatMidPrice(): String {
    if(this == null) return EMPTY_VALUE
    return getMidPrice().formatDouble(2)
}

fun OptionFieldsResponse.Field?.getMidPrice(): Double {
    if(this == null) return .0
    return (high.toDoubleOrDefault() + low.toDoubleOrDefault()) / 2
}

fun OptionFieldsResponse.Field?.formatProbability(detail: StockDetail?, useQuoteExtend: Boolean = false): String {
    if(this == null || detail == null || detail.last_done.isNullOrEmpty() || (if(useQuoteExtend) extendQuotes.iv else impliedVolatility).isNullOrEmpty() || detail.last_done.toDoubleOrDefault() == .0) return EMPTY_VALUE
    val interestRate = MarketConfigManager.getInstance().getInterestRate()
    val sigma = (if(useQuoteExtend) extendQuotes.iv else impliedVolatility).toDoubleOrDefault()
    if(sigma == .0 || sigma.isNaN()) return EMPTY_VALUE
    val now = Date()
    DATE_FORMAT.timeZone = TIME_ZONE
    // Counts whole days from today to expireDate, which is read as yyyyMMdd. Formatting today and
    // parsing it again drops the time of day.
    val t = DateUtils.daysBetween(DateUtils.parseDate(DATE_FORMAT.format(now), "yyyy.MM.dd", TIME_ZONE), DateUtils.parseDate(expireDate, "yyyyMMdd", TIME_ZONE))
    if(t < 0) return EMPTY_VALUE
    // Measured in years with a floor of one day, so expiry today gives t = 0 and tTrading = 1/365.
    val tTrading = max(1, t) / 365.0

    if(tTrading == .0) return "NaN"
    val d1 = (kotlin.math.ln(detail.last_done.toDoubleOrDefault() / getIntrinsicValue(useQuoteExtend)) + (interestRate - 0.5 * sigma * sigma) * tTrading) / (sigma * kotlin.math.sqrt(tTrading))

    // A call yields normalCdf(d1), and any other direction yields 1 minus it.
    return (if(direction.uppercase(Locale.ROOT) == "C") OptionPricing.normalCdf(d1) else 1 - OptionPricing.normalCdf(d1)).formatPercentDouble(100f, 2)
}
