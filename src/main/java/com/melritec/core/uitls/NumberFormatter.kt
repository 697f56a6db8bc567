package com.melritec.core.uitls

/**
 * Share counts and amounts of shareholder pages: large values with a unit (K, M, B).
 */
object NumberFormatter {

    /** The value with a unit and two decimals; with [absolute] the sign is dropped, with [signed] a positive value gets "+". */
    @JvmStatic
    @JvmOverloads
    fun formatNum(value: Any?, absolute: Boolean = false, signed: Boolean = false): String {
        val decimal = NumberUtils.decimalOrNull(value) ?: return NumberUtils.EMPTY_VALUE
        val shown = if (absolute) decimal.abs() else decimal
        val text = NumberUtils.formatBigNumber(shown, 2)
        return if (signed && shown.signum() > 0) "+$text" else text
    }

    @JvmStatic
    fun formatAmount(value: Any?): String = NumberUtils.formatAmount(value)

    @JvmStatic
    fun formatQuantity(value: Any?): String = NumberUtils.formatQuantity(value)

    @JvmStatic
    fun format(value: Any?): String = NumberUtils.formatNumber(value, 2)
}
