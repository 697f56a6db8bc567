/*
 * Builds a coloured profit-and-loss label. The amount gets a plus sign when the rate is positive,
 * and the text is assembled from the amount, currency and formatted percent. The whole text is
 * then tinted by the sign of the rate, using colours supplied by the account service.
 */
package com.melritec.libcomment.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.NumberUtils

object PlAmountFormatter {

    /**
     * A rate that fails to parse stays at 0.0 and gets the flat colour. For example, "1.5" gives
     * the rise colour, "-0.3" the fall colour, and "abc" the flat colour.
     */
    private fun getRateColor(rate: String): Int {
        val service = RouterTable.openAccountService().getService() as AccountService
        var rateDouble = 0.0
        try {
            rateDouble = rate.toDouble()
        } catch (e: Exception) {

        }
        var color = service.getFlatColor()
        if (rateDouble > 0) {
            color = service.getRiseColor()
        } else if (rateDouble < 0) {
            color = service.getFallColor()
        }
        return color
    }

    /**
     * The plus sign depends on per, not on amount, and only a "+" is ever added; the amount's own
     * text is kept as given.
     */
    private fun signAmount(amount: String, per: String): String {
        var signAmount = amount
        val perDouble = per.toDoubleOrDefault()
        if (perDouble > 0) {
            signAmount = "+$signAmount"
        }
        return signAmount
    }

    fun buildPlAmountText(
        showAmount: Boolean,
        sumPlAmount: String,
        currency: String,
        per: String
    ): SpannableStringBuilder {
        val percent = NumberUtils.formatPercent(per)
        val sign = "%1\$s %2\$s %3\$s"
        val amount = signAmount(sumPlAmount, per)
        // With showAmount, the inputs "12.30", "USD" and per "0.05" give "+12.30 USD " followed by
        // the formatted percent. Without showAmount, only the percent is shown.
        val profitHint = if (showAmount) sign.format(amount, currency, percent) else percent

        val spanBuilder = SpannableStringBuilder.valueOf(profitHint)

        val color =
            getRateColor(
                per
            )
        // The span covers the full text, so the amount, currency and percent all share one colour.
        spanBuilder.setSpan(
            ForegroundColorSpan(color),
            0, profitHint.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spanBuilder
    }
}
