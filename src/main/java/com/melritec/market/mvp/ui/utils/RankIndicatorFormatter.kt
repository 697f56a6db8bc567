/*
 * Turns rank row values into display text and colours. The companion's format picks a formatter by
 * a format key, and adjustColor colours a value by its sign with the account's rise and fall
 * colours. The instance methods apply a MarketRankIndicator's format and color fields. They fall
 * back to "--" or a day or night text colour.
 */
package com.melritec.market.mvp.ui.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankIndicator
import appcontext.AppContextHolder
import skin.support.content.res.SkinCompatResources

class RankIndicatorFormatter(context: Context) {

    private val accountService = RouterTable.openAccountService().build().get() as AccountService

    /**
     * Both colours are read once from the constructor's context. resolveColor uses downColor in
     * dark mode and upColor otherwise, not by sign.
     */
    private val upColor = ContextCompat.getColor(context, R.color.text_color_1)
    private val downColor = ContextCompat.getColor(context, R.color.text_color_1_night)

    companion object {

        const val EMPTY_PLACEHOLDER = "--"

        @JvmStatic
        fun format(value: String?, format: String?): String {
            // Null or empty values give "--" before any format key is looked at.
            if (value.isNullOrEmpty()) return EMPTY_PLACEHOLDER
            // A null or unknown format key returns the value unchanged, and "big" keeps a literal
            // "0" as it is.
            return when (format) {
                "percent" -> StockMarketUtils.formatPercent2Plain(value.toDoubleOrDefault())
                "percent_signed" -> StockMarketUtils.formatSignedPercent2(value.toDoubleOrDefault())
                "percent_0" -> StockMarketUtils.formatPercentInt(value.toDoubleOrDefault())
                "big" -> if (value == "0") value else ChartNumberFormat.formatWithSign(value.toDoubleOrDefault(), true, true)
                "big_signed" -> {
                    // Only positive values get a leading "+" from this line; negative values get
                    // no prefix here.
                    val sign = if (NumberUtils.parseDouble(value) > 0) "+" else ""
                    sign + ChartNumberFormat.formatWithSign(value.toDoubleOrDefault(), true, true)
                }
                else -> value
            }
        }

        /**
         * The colour of a change in a rank row: the rise / fall colour of the user's setting by
         * the sign of value ("+1.2%", "-0.5", a bare number), the neutral text colour for zero, no
         * value or a changeType below 0 (a row that colours nothing by sign).
         */
        @JvmStatic
        fun adjustColor(changeType: Int, value: String?): Int {
            val accountService = RouterTable.openAccountService().build().get() as AccountService
            val number = value?.replace("%", "")?.replace("+", "").toDoubleOrDefault(0.0)
            return when {
                // changeType only matters when negative; any other value colours by sign.
                changeType < 0 || number == 0.0 ->
                    SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_1)
                number > 0 -> accountService.riseColor
                else -> accountService.fallColor
            }
        }

        // For example, -3 becomes "-3" and gives the fall colour.
        @JvmStatic
        fun adjustColor(changeType: Int, value: Int): Int = adjustColor(changeType, value.toString())
    }

    fun formatValue(value: String?, indicator: MarketRankIndicator?): String {
        // A null value gives an empty string rather than "--", and a null indicator returns the
        // raw value unformatted.
        if (value == null || indicator == null) return value ?: ""
        val indicatorFormat = indicator.format
        if (value.isEmpty()) return EMPTY_PLACEHOLDER
        return format(value, indicatorFormat)
    }

    fun resolveColor(value: String?, indicator: MarketRankIndicator?): Int {
        if (value == null || indicator == null) {
            // The fallback color depends on whether dark mode is on.
            return if (accountService.isDarkMode) downColor else upColor
        }
        // Only color "volatile" colours by sign. Any other color, and a zero value, use the day or
        // night text colour.
        val color = indicator.color
        val numValue = value.toDoubleOrDefault(0.0)
        if (value.isEmpty()) {
            return if (accountService.isDarkMode) downColor else upColor
        }
        if (color == "volatile") {
            if (numValue > 0) {
                return accountService.riseColor
            }
            if (numValue < 0) {
                return accountService.fallColor
            }
        }
        return if (accountService.isDarkMode) downColor else upColor
    }
}
