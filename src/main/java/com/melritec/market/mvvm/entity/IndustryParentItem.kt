/*
 * Models an industry with its change value and child items, plus an expand flag that can be
 * changed after construction.
 */
package com.melritec.market.mvvm.entity

import android.text.TextUtils
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.market.R
import quote.format.formatPercentFloat
import appcontext.AppContextHolder

data class IndustryParentItem(
        val counter_id: String?,
        val name: String?,
        val chg: String?,
        val lists: List<IndustryChildItem>?,
        var expand: Boolean = false) {

    /**
     * Null or empty chg yields the placeholder text; otherwise chg is converted to a float and
     * passed to formatPercentFloat with 100f, 2 and "+".
     */
    fun getIndustryRate(): String? {
        return if (TextUtils.isEmpty(chg)) {
            AppContextHolder.getContext().getString(R.string.common_text_placeholder)
        } else {
            chg?.toFloat()?.let { it.formatPercentFloat(100f, 2, "+") }
        }
    }
}
