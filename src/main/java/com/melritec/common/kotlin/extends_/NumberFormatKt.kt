/*
 * Formats numbers for display: sums and differences of possibly missing values, ratios and signed
 * values, all at a fixed number of decimals. It also converts dp and sp to pixels and picks min or
 * max from varargs. Rounding always goes through BigDecimal division by ONE at the requested scale
 * with HALF_UP. A missing receiver is shown as "--".
 */
package com.melritec.common.kotlin.extends_

import android.text.TextUtils
import android.util.TypedValue
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.DensityUtils
import java.math.BigDecimal
import kotlin.math.min
import appcontext.AppContextHolder

/**
 * Dividing by one with a scale and a rounding mode is how each formatter sets the decimal count.
 */
private val ONE = BigDecimal("1")

fun Float.safeDivide(data: Float): Float {
    // A zero divisor gives 0 instead of Infinity or NaN, whereas formatRatio shows "--".
    return if (data == 0f) 0f else this / data
}

fun Float.nanToZero(): Float {
    return if (this.isNaN()) 0f else this
}

/**
 * Subtracts value from the receiver; formatSum below adds them.
 */
fun Float?.formatDifference(value: Float?, length: Int = 2): String {
    when {
        this == null -> {
            return "--"
        }
        value == null -> {
            // With only the receiver present, its plain toString comes back unrounded, so 1.005
            // stays "1.005".
            return this.toString()
        }
        else -> {
            return DecimalUtils.subtractStrings(this.toString(), value.toString()).formatDouble(length)
        }
    }
}

fun String?.formatDifferenceOrDash(value: String?, length: Int = 2): String {
    when {
        // Empty strings count as missing, the same as null.
        this.isNullOrEmpty() -> {
            return "--"
        }
        value.isNullOrEmpty() -> {
            return this
        }
        else -> {
            return DecimalUtils.subtractStrings(this, value).formatDouble(length)
        }
    }
}

fun Float?.formatSum(value: Float?, length: Int = 2): String {
    when {
        this == null -> {
            return "--"
        }
        value == null -> {
            return this.toString()
        }
        else -> {
            return DecimalUtils.addStrings(this.toString(), value.toString()).formatDouble(length)
        }
    }
}

fun String?.formatSumOrDash(value: String?, length: Int = 2): String {
    when {
        this.isNullOrEmpty() -> {
            return "--"
        }
        value.isNullOrEmpty() -> {
            return this
        }
        else -> {
            return DecimalUtils.addStrings(this, value).formatDouble(length)
        }
    }
}

fun Float.formatRatio(data: Float, length: Int): String {
    // Example: 1f.formatRatio(4f, 2) gives "+0.25".
    return if (data == 0f) {
        "--"
    } else {
        (this / data).formatSignedFloat(length)
    }
}


fun Float.getPositiveSign(): String {
    // Zero and negative values get no prefix; negatives already carry their minus sign.
    return if (this > 0) "+" else ""
}

fun Float.dpToPx(): Float {
    return DensityUtils.dp2pxFloat(this)
}

fun Int.intDpToPx(): Float {
    return DensityUtils.dp2pxFloat(this.toFloat())
}

fun Float.floatDpToPx(): Float {
    return DensityUtils.dp2pxFloat(this)
}

fun Float.spToPx(): Float {
    // Unlike the other conversions, this reads the app context's display metrics directly instead
    // of going through DensityUtils.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, AppContextHolder.getContext().resources.displayMetrics)
}

fun Int.intSpToPx(): Float {
    return DensityUtils.sp2px(this.toFloat()).toFloat()
}

fun maxDouble(vararg value: Double): Double = value.maxOrNull() ?: value.getOrDefault(0)
fun maxFloat(vararg value: Float): Float = value.maxOrNull() ?: value.getOrDefault(0)
fun maxInt(vararg value: Int): Int = value.maxOrNull() ?: value.getOrDefault(0)
fun maxLong(vararg value: Long): Long = value.maxOrNull() ?: value.getOrDefault(0)

fun minDouble(vararg value: Double): Double = value.minOrNull() ?: value.getOrDefault(0)
fun minFloat(vararg value: Float): Float = value.minOrNull() ?: value.getOrDefault(0)
fun minInt(vararg value: Int): Int = value.minOrNull() ?: value.getOrDefault(0)
fun minLong(vararg value: Long): Long = value.minOrNull() ?: value.getOrDefault(0)

fun Double.formatDouble(length: Int, defaultValue: String = ""): String {
    return if (isNaN()) {
        defaultValue
    } else {
        // BigDecimal(Double) keeps the exact binary value, so 2.675 at length 2 becomes "2.67",
        // not "2.68".
        BigDecimal(this).divide(
            ONE, length, BigDecimal.ROUND_HALF_UP
        ).toString()
    }
}

fun Float.formatFloat(length: Int, errorValue: Float? = null, defaultValue: String = ""): String {
    // errorValue marks a sentinel that is shown as defaultValue, the same as NaN.
    return if (isNaN() || (errorValue != null && errorValue == this)) {
        defaultValue
    } else {
        // Going through toString uses the short decimal form, so 2.675f at length 2 gives "2.68".
        BigDecimal(this.toString()).divide(
            ONE, length, BigDecimal.ROUND_HALF_UP
        ).toString()
    }
}

fun String.formatStringNumber(length: Int): String {
    return if (TextUtils.isEmpty(this)) {
        this
    } else {
        // Any string whose toSafeFloat is 0 yields "0.00", whatever the length.
        if (this.toSafeFloat() == 0f) {
            "0.00"
        } else {
            // The scale is capped at the string's length: "1.5" with length 5 gets scale 3 and
            // becomes "1.500".
            BigDecimal(
                this
            ).divide(
                ONE,
                min(length, this.length),
                BigDecimal.ROUND_HALF_UP
            ).toString()
        }
    }
}

fun Float.formatSignedFloat(length: Int): String {
    val formattedValue = BigDecimal(this.toString()).divide(
        ONE,
        length,
        BigDecimal.ROUND_HALF_UP
    ).toString()
    // Values that round to zero get a plus sign: -0.001 at length 2 becomes "+0.00".
    return if (formattedValue.toSafeFloat() >= 0f) "+$formattedValue" else formattedValue
}

fun String.formatSignedString(length: Int): String {
    // The receiver must be decimal text, because BigDecimal throws NumberFormatException for
    // anything else, including an empty string.
    val formattedValue = BigDecimal(
        this
    ).divide(
        ONE, length, BigDecimal.ROUND_HALF_UP
    ).toString()
    return if (formattedValue.toSafeFloat() >= 0f) "+$formattedValue" else formattedValue
}

/**
 * The string as a Float; null, empty or not a number reads as 0.
 */
fun String?.toSafeFloat(): Float = toFloatOrZero()

/**
 * The string as a Double; null, empty or not a number reads as 0.
 */
fun String?.toSafeDouble(): Double = toDoubleOrDefault()
