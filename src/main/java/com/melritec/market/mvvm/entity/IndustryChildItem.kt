/*
 * Wraps one industry row of a market list. The raw string fields are kept as they arrive, and
 * computed getters turn them into display text, using a shared placeholder string when a change
 * value is empty. The getters resolve strings through the app-wide context holder, so that holder
 * must be ready before they are read.
 */
package com.melritec.market.mvvm.entity

import android.text.TextUtils
import com.melritec.common.global.entity.StockMinutes
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.market.R
import app.ui.textformat.formatWithPrefix
import quote.format.formatPercentFloat
import appcontext.AppContextHolder

/**
 * Every field except delay is read-only, and delay defaults to false. Properties declared in the
 * body, such as riseType, are not part of equals, hashCode or the copy arguments.
 */
data class IndustryChildItem(val counter_id: String?, val name: String?,
                             val chg: String?, val value_name: String?, val value_data: String?,
                             val leading_counter_id: String?, val leading_name: String?, val leading_ticker: String?,
                             val leading_last_done: String?, val leading_chg: String?, val minutes: List<StockMinutes>?,
                             val minutes_count: Int?, val prev_close: String?, var delay: Boolean = false) {

    val industryRate: String?
        get() {
            // TextUtils.isEmpty treats null and "" alike, so both give the placeholder instead of
            // null.
            return if (TextUtils.isEmpty(chg))
                AppContextHolder.getContext().getString(R.string.common_text_placeholder)
            else chg?.toFloat()?.let { it.formatPercentFloat(100f, 2, "+") }
        }

    val stockRate: String?
        get() {
            return if (TextUtils.isEmpty(leading_chg))
                AppContextHolder.getContext().getString(R.string.common_text_placeholder)
            else leading_chg?.toFloat()?.let { it.formatPercentFloat(100f, 2, "+") }
        }

    val stockLastDone: Float
        get() {
            return leading_last_done?.toFloat() ?: 0f
        }

    val inflowString: String?
        get() {
            // The same value_data feeds inflowString, inflowRate and peopleNum, shown either as an
            // amount or as a percentage.
            return value_data?.toDoubleOrDefault()?.let { it.formatWithPrefix() }
        }

    val inflowRate: String?
        get() {
            return if (TextUtils.isEmpty(value_data))
                AppContextHolder.getContext().getString(R.string.common_text_placeholder)
            else value_data?.toFloat()?.let { it.formatPercentFloat(100f, 2, "+") }
        }

    val preCloseFloat: Float
        get() {
            return prev_close?.toFloat() ?: 0f
        }

    val peopleNum: String?
        get() {
            return value_data?.toDoubleOrDefault()?.let { it.formatWithPrefix() }
        }

    // Change of the latest minute price against the previous close, computed once at construction
    val riseType: Float =
        if (minutes != null && minutes.isNotEmpty()) {
            (minutes?.get(minutes.size - 1)?.price?.toFloat() ?: 0f) - preCloseFloat
        } else {
            // With no minutes the change is 0f. Otherwise, for example, a last price of 10.5 and
            // prev_close "10" give 0.5.
            0f
        }
}
