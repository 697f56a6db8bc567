/*
 * Formats numeric strings for display. Quantities and amounts pick an AmountFormatUtils formatter
 * by the number of decimal places, signed changes get a leading plus when positive, and a price's
 * fractional part can be drawn at another text size. Null input and zero map to fixed fallback
 * strings.
 */
package com.melritec.android.mdtrade.export.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.DensityUtils
import java.math.BigDecimal

object PriceFormatter {

    /**
     * Trailing zeros are stripped before counting decimals: "1200.00" has scale 0 and goes to
     * formatInteger, "1.50" has scale 1 and goes to formatTwoDecimals, and a string like "0.12345"
     * goes to formatDecimal in stripped form. Unparseable input gives "--".
     */
    fun String?.formatQuantity(): String {
        if (this.isNullOrEmpty()) return ""
        var quantity: String
        try {
            // toPlainString before re-parsing keeps "1200" at scale 0 instead of the negative
            // scale stripTrailingZeros gives it.
            val subAmount = BigDecimal(this).stripTrailingZeros().toPlainString()
            val scale = BigDecimal(subAmount).scale()
            quantity = if (scale == 0) {
                AmountFormatUtils.formatInteger(this)
            } else if (scale <= 2) {
                AmountFormatUtils.formatTwoDecimals(this)
            } else {
                AmountFormatUtils.formatDecimal(subAmount)
            }
        } catch (e: Exception) {
            quantity = "--"
            e.printStackTrace()
        }
        return quantity
    }

    fun formatAmount(value: String?): String {
        return value?.run {
            if (this.toBigDecimal() == BigDecimal.ZERO) {
                "0.00"
            } else {
                val fraction = AmountFormatUtils.getDecimalPlaces(this)
                if (fraction <= 2) {
                    AmountFormatUtils.formatTwoDecimals(this)
                } else {
                    AmountFormatUtils.formatDecimal(this)
                }
            }
        } ?: "0.00"
    }

    fun formatSignedChange(value: String?): String {
        // The plus sign is added only to positive values that do not already start with one;
        // negative values keep the formatter's own sign.
        return value?.run {
            val formValue = this.toBigDecimal()
            if (formValue == BigDecimal.ZERO) {
                "0.00"
            } else {
                val offset = AmountFormatUtils.formatTwoDecimals(this)
                if (formValue > BigDecimal.ZERO && !this.startsWith("+")) {
                    "+$offset"
                } else {
                    offset
                }
            }
        } ?: "0.00"
    }

    /**
     * Resizes from the first "." to the end, so in "12.345" only ".345" changes size. sizePx goes
     * through dp2px, so it is treated as dp.
     */
    fun buildSizedPriceText(text: String?, sizePx: Float): SpannableString {
        if (text.isNullOrEmpty())
            return SpannableString("")
        val pos = text.indexOf(".")
        return if (pos == -1) SpannableString(text) else SpannableString(text).apply {
            val size = DensityUtils.dp2px(sizePx)
            setSpan(AbsoluteSizeSpan(size), pos, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
