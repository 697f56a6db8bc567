/*
 * String and number formatters for quote displays that turn prices, ratios, volumes and
 * percentages into text. Missing or zero inputs mostly map to a placeholder or "0.00%" instead of
 * throwing. Arithmetic goes through DecimalUtils or plain doubles, and the result is passed to
 * StockMarketUtils percent formatters or formatStringNumber for rounding.
 */
package quote.format

import com.melritec.common.kotlin.extends_.formatFloat
import com.melritec.common.kotlin.extends_.formatStringNumber
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.DecimalUtils
import kotlin.math.abs

private const val PLACEHOLDER = "--"

/**
 * Computes (this − base) / |preClose|, where base is sub when non-empty and preClose otherwise;
 * for example "11" with preClose "10" gives 1 / 10 = 0.1 before percent formatting.
 */
fun String?.formatRatio(
    sub: String? = null,
    preClose: String?,
    scale: Int = 5,
    prefix: Boolean = true,
    placeHolder: String = PLACEHOLDER
): String {
    if (isNullOrEmpty() || preClose.isNullOrEmpty())
        return placeHolder
    else if (preClose.toDoubleOrDefault() == 0.0)
        return placeHolder
    else {
        val delta = if (sub.isNullOrEmpty()) {
            DecimalUtils.subtractStrings(this!!, preClose!!)
        } else {
            DecimalUtils.subtractStrings(this!!, sub!!)
        }
        val value = DecimalUtils.divideScaled(delta, abs(preClose.toDoubleOrDefault()), scale);
        if (prefix)
            return StockMarketUtils.formatSignedPercent2(value)
        else
            return StockMarketUtils.formatPercent2(value)
    }
}

/**
 * The price over a per-share figure (earnings for P/E, book value for P/B), with precision
 * decimals; the placeholder when either is missing, the figure is zero, or for an ETF.
 */
fun String?.formatPeRatio(perShare: String?, isETF: Boolean = false, precision: Int = 2): String {
    if (isETF || isNullOrEmpty() || perShare.isNullOrEmpty()) return PLACEHOLDER
    val value = perShare.toDoubleOrDefault()
    if (value == 0.0) return PLACEHOLDER
    // For example, "20" over "4" gives 5.0, which is then rounded to precision decimals.
    return (toDoubleOrDefault() / value).toString().formatStringNumber(precision)
}

/**
 * Returns the plain quotient now / close, not a difference; for example, "12" with "-10" and abs
 * true gives 1.2.
 */
fun String?.formatChange(
    preClose: String?,
    abs: Boolean = true,
    percent: Boolean = false,
    scale: Int = 5
): String {
    return if (isNullOrEmpty() || preClose.isNullOrEmpty() || preClose.toDoubleOrDefault() == 0.0)
        PLACEHOLDER
    else {
        val now = toDoubleOrDefault()
        val close = preClose!!.toDoubleOrDefault()
        DecimalUtils.divideScaled(
            now,
            if (abs) kotlin.math.abs(close) else close,
            scale
        ).run {
            if (percent) StockMarketUtils.formatSignedPercent2(this) else this.toString()
        }
    }
}

/**
 * Values below 1000, including every negative one, print unchanged; 2500 becomes 2.5 rounded to
 * round decimals followed by "k".
 */
fun Int?.formatVolume(round: Int = 2): String {
    return if (this == null)
        PLACEHOLDER
    else if (this < 1000)
        toString()
    else (this / 1000f).formatFloat(round) + "k";
}

/**
 * The value is multiplied by scale first, so 0.1234 with scale 100 yields 12.34 before rounding;
 * the prefix is added only when the value is positive.
 */
fun Float?.formatPercentFloat(
    scale: Float = 1f,
    round: Int = 2,
    prefix: String = ""
): String {
    // The fallback text is fixed and ignores round and prefix.
    if (this == null || isNaN() || isInfinite())
        return "0.00%"
    return (if (this > 0) prefix else "") + (this * scale).toString().formatStringNumber(round) + "%";
}

fun Double?.formatPercentDouble(
    scale: Float = 1f,
    round: Int = 2,
    prefix: String = ""
): String {
    // Because scale is a Float, this * scale is widened to a Double.
    if (this == null || isNaN() || isInfinite())
        return "0.00%"
    return (if (this > 0) prefix else "") + (this * scale).toString().formatStringNumber(round) + "%";
}

fun String?.formatPercentText(
    scale: Float = 1f,
    round: Int = 2,
    prefix: String = "",
    placeholder: String = ""
): String {
    if (this.isNullOrEmpty())
        return placeholder
    val d = this.toDoubleOrDefault()
    return (if (d > 0) prefix else "") + (d * scale).toString().formatStringNumber(round) + "%"
}

/**
 * Returns defaultValue when either operand is null, NaN, infinite or zero, so 0.0.safeDivide(5.0,
 * -1.0) gives -1.0 rather than 0.0.
 */
fun Double?.safeDivide(value: Double?, defaultValue: Double = 0.0): Double {
    if (value == null || value.isNaN() || value.isInfinite() || value == 0.0)
        return defaultValue
    if (this == null || isNaN() || isInfinite() || this == 0.0)
        return defaultValue
    return this / value
}
