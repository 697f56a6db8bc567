package com.melritec.market.util

import java.util.Locale
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.sqrt

/**
 * Indicator line colours (bare "RRGGBB" hex strings) and the derived figures of the warrant
 * detail cards: premium, leverage, effective leverage, moneyness, break-even, distance to the call
 * price, delta (Black-Scholes) and the inline (range) warrant figures. Categories are
 * CommonConst.OptionType's: Call/Bull are bullish, Put/Bear bearish, Inline has a price range.
 * Figures that can't be computed (a zero price) read "--".
 */
object ChartColorHelper {

    private const val EMPTY = "--"

    /**
     * "#ff4040", "0xFF4040" and "FF4040" all give "FF4040"; null gives "".
     */
    fun normalizeColor(color: String?): String {
        var value = color?.trim() ?: return ""
        if (value.startsWith("#")) {
            value = value.substring(1)
        } else if (value.startsWith("0x", ignoreCase = true)) {
            value = value.substring(2)
        }
        return value.uppercase(Locale.ROOT)
    }

    private fun isBearish(category: String?): Boolean {
        return "Put".equals(category, ignoreCase = true) || "Bear".equals(category, ignoreCase = true)
    }

    private fun percent(value: Double): String = String.format(Locale.US, "%.2f%%", value * 100)

    /**
     * Premium: how far the stock must move for holding to break even, relative to the stock price.
     * Bullish: (warrant × ratio + strike − stock) / stock; bearish: (warrant × ratio − strike + stock) / stock.
     */
    fun calcPremium(warrantPrice: Float, conversionRatio: Float, strike: Float, stockPrice: Float, category: String?): String {
        if (stockPrice == 0f) return EMPTY
        val cost = warrantPrice.toDouble() * conversionRatio
        val premium = if (isBearish(category)) cost - strike + stockPrice else cost + strike - stockPrice
        return percent(premium / stockPrice)
    }

    /**
     * Leverage ratio: stock price / (warrant price × conversion ratio).
     */
    fun calcLeverageRatio(stockPrice: Float, warrantPrice: Float, conversionRatio: Float): String {
        val cost = warrantPrice.toDouble() * conversionRatio
        if (cost == 0.0) return EMPTY
        return String.format(Locale.US, "%.2f", stockPrice / cost)
    }

    /**
     * Effective leverage: |delta| × leverage ratio.
     */
    fun calcEffectiveLeverage(delta: Float, stockPrice: Float, warrantPrice: Float, conversionRatio: Float): String {
        val cost = warrantPrice.toDouble() * conversionRatio
        if (cost == 0.0) return EMPTY
        return String.format(Locale.US, "%.2f", abs(delta) * stockPrice / cost)
    }

    /**
     * In (+) or out (−) of the money relative to the strike: bullish (stock − strike) / strike,
     * bearish (strike − stock) / strike.
     */
    fun calcInOutPrice(stockPrice: Float, strike: Float, category: String?): String {
        if (strike == 0f) return EMPTY
        val diff = if (isBearish(category)) strike - stockPrice else stockPrice - strike
        return percent(diff.toDouble() / strike)
    }

    /**
     * Distance of the stock price to the call (knock-out) price, relative to the stock price.
     */
    fun calcToCallPrice(stockPrice: Float, callPrice: Float): String {
        if (stockPrice == 0f) return EMPTY
        return percent(abs(stockPrice.toDouble() - callPrice) / stockPrice)
    }

    /**
     * Break-even stock price at expiry: strike ± warrant price × conversion ratio.
     */
    fun calcBreakEvenPoint(strike: Float, warrantPrice: Float, conversionRatio: Float, category: String?): Double {
        val cost = warrantPrice.toDouble() * conversionRatio
        return if (isBearish(category)) strike - cost else strike + cost
    }

    /**
     * Black-Scholes delta for a spot, strike, time in years, rate and volatility (fractions);
     * 0 when it can't be computed.
     */
    fun calcDelta(spot: Float, strike: Float, years: Float, rate: Float, volatility: Float, category: String?): Float {
        if (spot <= 0f || strike <= 0f || years <= 0f || volatility <= 0f) return 0f
        val d1 = (ln(spot.toDouble() / strike) + (rate + volatility.toDouble() * volatility / 2) * years) /
                (volatility * sqrt(years.toDouble()))
        val callDelta = OptionPricing.normalCdf(d1)
        return (if (isBearish(category)) callDelta - 1 else callDelta).toFloat()
    }

    fun formatValue(value: Float): String = String.format(Locale.US, "%.3f", value)

    /**
     * Inline warrant: the stock's distance to the upper and lower bound, "+a%/-b%".
     */
    fun getInlineRangeText(ceiling: Float, floor: Float, stockPrice: Float): String {
        if (stockPrice == 0f) return EMPTY
        val toCeiling = (ceiling.toDouble() - stockPrice) / stockPrice
        val toFloor = (floor.toDouble() - stockPrice) / stockPrice
        return "${if (toCeiling > 0) "+" else ""}${percent(toCeiling)}/${percent(toFloor)}"
    }

    /**
     * Inline warrant: "In" while the stock trades inside [floor, ceiling], "Out" outside; other
     * categories have no range.
     */
    fun calcInlineStatus(stockPrice: Float, ceiling: Float, floor: Float, category: String?): String {
        if (!"Inline".equals(category, ignoreCase = true) || stockPrice == 0f) return EMPTY
        return if (stockPrice in floor..ceiling) "In" else "Out"
    }
}
