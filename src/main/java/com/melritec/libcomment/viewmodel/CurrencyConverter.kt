/*
 * Converts an amount priced in a market's currency to US dollars, using the market's currency unit
 * and CurrencyManager.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.common.manager.CurrencyManager
import currency.CurrencyHelper
import java.math.BigDecimal

/**
 * 将指定市场的金额转换为美元。
 */
fun Double.toUsd(market: String): Double {
    return convertToUsd(this, market)
}

private fun convertToUsd(value: Double, market: String): Double {
    val currency = CurrencyHelper.MarketColorHelperHolder.getCurrencyUnit(market)
    // Parsing value.toString() keeps 0.1 as exactly 0.1 in BigDecimal.
    return CurrencyManager.getInstance().convert(BigDecimal(value.toString()), currency, "USD").toDouble()
}
