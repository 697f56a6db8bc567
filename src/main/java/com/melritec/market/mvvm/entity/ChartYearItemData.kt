/*
 * Holds one raw value string and turns it into display text.
 */
package com.melritec.market.mvvm.entity

import android.text.TextUtils
import com.melritec.core.uitls.NumberUtils

data class ChartYearItemData(val value: String? = null, val showPercent: Boolean = false) {
    /**
     * Computed on each read: null or empty gives "--", exactly "infinity" gives "+∞", otherwise
     * showPercent picks percent or plain number formatting.
     */
    val showValue: String
        get() {
            if (value == null || value.length == 0) {
                return "--";
            } else if (TextUtils.equals(value, "infinity")) {
                return "+∞";
            } else if (showPercent) {
                return NumberUtils.formatPercent(NumberUtils.parseNumber(value));
            } else {
                return NumberUtils.formatNumber(value);
            }
        }
}
