/*
 * Null-tolerant helpers that turn strings into numbers, booleans and display text. Most parsers
 * catch their own exceptions and fall back to zero, false, a given default or the placeholder
 * "--", so a bad string never reaches the caller as an exception. Display helpers format with
 * DecimalFormat patterns or the shared NumberUtils, and truncateByBytes shortens text by an
 * estimated byte width.
 */
package com.melritec.common.kotlin.extends_

import android.text.TextUtils
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal
import java.text.DecimalFormat

private const val PLACEHOLDER = "--"
/**
 * Whole-string match: an optional sign, digits, then an optional fraction, so "-3.5" passes but
 * ".5" and "3." do not; the percent pattern also allows one trailing %.
 */
private val NUMBER_PATTERN = "[+-]?\\d+(\\.\\d+)?".toRegex()
private val PERCENT_NUMBER_PATTERN = "[+-]?\\d+(\\.\\d+)?%?$".toRegex()

val String?.isNullOrEmpty
    get() = this.isNullOrEmpty()

val String?.isNotNullOrEmpty: Boolean
    get() = !this.isNullOrEmpty()

/**
 * Counts chars below 128 as one byte and all others as two. Example with num=5: "abcdefg" gives
 * "abcde..."; "ab中文x" reaches 6 bytes on 文, which is dropped, giving "ab中...". With num=9, a
 * two-byte char that ends at byte 10 is kept.
 */
fun String.truncateByBytes(num: Int): String {
    if (TextUtils.isEmpty(this)) return this
    var bytesCount = 0
    var i = 0
    var cut = 0
    var isHalfWord = false
    var cutBytesCount = 0  // 截断处的字节数，为10时多保留一个字符
    while (i < this.length) {
        val c = this[i]
        bytesCount += if (c.toInt() < 128) 1 else 2

        if (bytesCount == num || c.toInt() >= 128 && bytesCount == num + 1) {// 移行
            cut = i
            isHalfWord = !(c.toInt() < 128) && bytesCount == num + 1
            cutBytesCount = bytesCount
        } else if (bytesCount == num + 1) { // 超出一个字符
            cut = i - 1
            cutBytesCount = bytesCount
        }
        i++
    }
    return if (bytesCount <= num) {
        this  // 不超过num个字节
    } else {
        this.substring(0, cut + if (isHalfWord && cutBytesCount != 10) 0 else 1) + "..."
    }
}


val String.isNumber: Boolean
    get() = matches(NUMBER_PATTERN)

val String.isPercentNumber: Boolean
    get() = matches(PERCENT_NUMBER_PATTERN)

/**
 * 若内容不为null且不为空返回this 否则返回defaultValue
 */
inline fun String?.orDefault(defaultValue: () -> String): String {
    // The lambda runs only when the receiver is null or empty; a blank string such as " " is
    // returned as it is.
    return this?.takeIf {
        it.isNotEmpty()
    } ?: run {
        defaultValue()
    }
}

fun Long?.longOrPlaceholder(): String {
    return if (this == null) {
        PLACEHOLDER
    } else {
        toString()
    }
}

fun String?.appendSuffix(suffix: String = ""): String {
    // Null or empty gives "--" without the suffix; otherwise "12" with "%" gives "12%".
    return if (isNullOrEmpty()) PLACEHOLDER else "$this$suffix"
}


/**
 * 将字符串转换成BigDecimal，为空或解析失败时返回BigDecimal.ZERO
 */
fun String?.toBigDecimal(): BigDecimal {
    return if (isNullOrEmpty()) {
        BigDecimal.ZERO
    } else {
        try {
            // Text that BigDecimal rejects, such as " " or "1,000", throws NumberFormatException
            // here and yields ZERO.
            BigDecimal(this)
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
    }
}

fun String?.toBoolean(): Boolean {
    return if (!isNullOrEmpty()) {
        try {
            // parseBoolean does not throw: it gives true only for "true" in any letter case, so
            // "1" and "yes" give false.
            java.lang.Boolean.parseBoolean(this)
        } catch (e: Exception) {
            false
        }
    } else false
}

inline fun CharSequence?.toDoubleOrZero(): Double {
    return if (!isNullOrEmpty()) {
        try {
            java.lang.Double.parseDouble(this.toString())
        } catch (e: Exception) {
            0.0
        }
    } else 0.0
}

inline fun String?.toDoubleOrDefault(defaultValue: Double = 0.0): Double {
    return if (!isNullOrEmpty()) {
        // Common zero strings skip parsing; any other text that fails to parse returns
        // defaultValue, not zero.
        if (this == "0" || this == "0.0") {
            0.0
        } else {
            try {
                java.lang.Double.parseDouble(this)
            } catch (e: Exception) {
                defaultValue
            }
        }

    } else {
        defaultValue
    }
}

inline fun CharSequence?.toFloatOrZero(): Float {
    return if (!isNullOrEmpty()) {
        try {
            java.lang.Float.parseFloat(this.toString())
        } catch (e: Exception) {
            0f
        }
    } else 0f
}


/**
 * 将字符串转换成Float
 */
fun String?.toFloat(): Float {
    return NumberUtils.parseFloat(this)
}

/**
 * 字符串过滤 转浮点类型 保留两位小数点 转字符串输出
 */
fun String.formatTwoDecimals(): String {
    if (TextUtils.isEmpty(this)) {
        return "0.00"
    }
    return try {
        // The pattern always keeps two decimals: "3.14159" gives "3.14" and "5" gives "5.00".
        DecimalFormat("0.00").format(this.toFloat())
    } catch (e: Exception) {
        "0.00"
    }
}

fun String?.formatOrPlaceholder(): String {
    return try {
        if (isNullOrEmpty()) PLACEHOLDER else  NumberUtils.formatNumber(this)
    }catch (e: Exception){
        PLACEHOLDER
    }
}

internal fun Char.charToInt(): Int {
    return toInt()
}

/**
 * 将CharSequence转换成Int，为空或解析失败时返回0
 */
inline fun CharSequence?.toIntOrZero(): Int {
    return if (!isNullOrEmpty()) {
        try {
            // Overflowing input such as "3000000000" throws NumberFormatException and yields 0,
            // and so do decimals like "1.5".
            java.lang.Integer.parseInt(this.toString())
        } catch (e: Exception) {
            0
        }
    } else {
        0
    }
}

/**
 * 将字符串转化为Int类型的扩展
 */
fun String?.parseIntOrZero(): Int {
    return if (!isNullOrEmpty()) {
        try {
            Integer.parseInt(this)
        } catch (e: Exception) {
            0
        }
    } else {
        0
    }
}

fun String?.toLongOrZero(): Long {
    return if (!isNullOrEmpty()) {
        try {
            java.lang.Long.parseLong(this)
        } catch (e: Exception) {
            0
        }
    } else {
        0
    }
}

/**
 * String转Float
 */
fun String.toPercentFloat(): Float {
    if (TextUtils.isEmpty(this)) {
        return 0F
    }
    return try {
        (this.toDouble() * 100).toFloat()
    } catch (e: Exception) {
        0F
    }
}

/**
 * String转百分比字符串
 */
fun String.toPercentString(): String {
    if (TextUtils.isEmpty(this)) {
        return "0.00"
    }
    return try {
        (DecimalFormat("0.00").format((this.toDouble() * 100).toFloat()))
    } catch (e: Exception) {
        "0.00"
    }
}

/**
 * 如果string最后是"."自动补零
 */
fun String?.padTrailingZero(): String {
    if (this.isNullOrEmpty()) {
        return ""
    }
    // "12." becomes "12.0"; any other non-empty string is returned unchanged.
    return if (endsWith(".")) {
        "${this}0"
    } else this
}
