/*
 * Models a concept tag whose change and inflow are kept as text and turned into display strings on
 * demand. Its market is derived from counter_id instead of being stored. An empty change yields a
 * localized placeholder read through the app context.
 */
package com.melritec.market.mvvm.entity

import android.text.TextUtils
import app.ui.textformat.formatWithPrefix
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.market.R
import quote.format.formatPercentFloat
import appcontext.AppContextHolder

data class ConceptTagItem(
        val id: String,
        val name: String,
        val chg: String,
        val inflow: String,
        val counter_id: String
) {
    fun getInflowString(): String = inflow.toDoubleOrDefault().formatWithPrefix("+")
    fun getMarket() = StockMarketUtils.getMarketCode(counter_id)

    // Empty change shows the placeholder text instead of a percentage
    fun getRateString(): String {
        return (if (TextUtils.isEmpty(chg)) {
            AppContextHolder.getContext().getString(R.string.common_text_placeholder)
        } else {
            // The !! turns a null from either branch into a NullPointerException instead of
            // returning null.
            chg.toFloat().formatPercentFloat(100f, 2, "+")
        })!!
    }
}
