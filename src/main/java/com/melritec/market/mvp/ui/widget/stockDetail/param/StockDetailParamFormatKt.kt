/*
 * Turns a price difference and a last price, both given as strings, into display text for the
 * parameter grid: a decimal figure, an amount, or a percentage. Each of these falls back to the
 * common placeholder string when the difference is null or empty. The three internal entry points
 * only forward to private implementations.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param

import android.content.Context
import com.melritec.common.kotlin.extends_.stringFromRes
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import java.text.DecimalFormat

/**
 * Shared formatter built with precision argument 2. Only the positive branch of formatChangeText
 * uses it.
 */
private val decimalFormat: DecimalFormat = DecimalFormatUtils.getDecimalFormat(2)
internal fun formatChange(priceDiff: String?, lastDone: String?) = formatChangeText(priceDiff, lastDone)
internal fun formatRatio(priceDiff: String?, context: Context, lastDone: String?) = formatRatioText(priceDiff, context, lastDone)
internal fun formatPercent(priceDiff: String?) = formatPercentText(priceDiff)

private fun formatChangeText(priceDiff: String?, lastDone: String?): String {
    return if (priceDiff.isNullOrEmpty()) {
        R.string.common_text_placeholder.stringFromRes()
    } else {
        val diff = DecimalUtils.divideStrings(priceDiff, lastDone)
        when {
            diff < 0.0 -> R.string.market_loss.stringFromRes()
            // A zero quotient shows the placeholder and a negative one shows the loss label, so
            // only positive values reach decimalFormat.
            diff == 0.0 -> R.string.common_text_placeholder.stringFromRes()
            else -> DecimalFormatUtils.formatDouble(diff, decimalFormat)
        }
    }
}

private fun formatRatioText(priceDiff: String?, context: Context, lastDone: String?): String {
    return if (priceDiff.isNullOrEmpty()) {
        R.string.common_text_placeholder.stringFromRes()
    } else {
        val diff = DecimalUtils.multiplyStrings(lastDone, priceDiff)
        when {
            // A zero product and a negative product both become the placeholder. Only a positive
            // product is passed on, as a string, to the amount formatter.
            diff <= 0.0 -> R.string.common_text_placeholder.stringFromRes()
            else -> StockDetailFormatter.formatAmount(context, diff.toString())
        }
    }
}

private fun formatPercentText(priceDiff: String?): String {
    return if (priceDiff.isNullOrEmpty()) {
        R.string.common_text_placeholder.stringFromRes()
    } else {
        "$priceDiff%"
    }
}
