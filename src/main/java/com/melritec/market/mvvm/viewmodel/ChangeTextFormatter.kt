package com.melritec.market.mvvm.viewmodel

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.NumberFormatter

/**
 * Changes on the shareholder pages (net buy, quarter-over-quarter changes of holdings): signed and
 * painted in the rise or fall colour of the user's colour setting.
 */
object ChangeTextFormatter {

    /**
     * text in the colour of value's sign.
     */
    fun format(value: Double, text: String): CharSequence {
        val accountService = RouterTable.openAccountService().service().get() as AccountService
        val span = SpannableString(text)
        span.setSpan(ForegroundColorSpan(accountService.getPriceColor(value, false)), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * A change of a percentage as the server gives it ("1.25%"), with "+" when positive; null
     * when there is none.
     */
    fun formatPercentChange(change: String?): CharSequence? {
        val value = change?.trim()?.removeSuffix("%")?.toDoubleOrNull() ?: return null
        return format(value, if (value > 0) "+$change" else change)
    }

    /**
     * A change of a count (shares, holders) with its unit and sign; null when there is none.
     */
    fun formatNumberChange(change: String?): CharSequence? {
        val value = change?.trim()?.toDoubleOrNull() ?: return null
        return format(value, NumberFormatter.formatNum(value, false, true))
    }
}
