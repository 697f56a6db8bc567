/*
 * Turns a position denominator into display text: "1" gives a string resource, and any other value
 * gives "1/value", so "4" becomes "1/4".
 */
package com.melritec.mdtrade.utils

import appcontext.AppContextHolder
import com.melritec.trade.R

object PositionRatioFormatter {
    fun formatPercent(percent: String): String {
         return if ("1" == percent) {
                AppContextHolder.getContext().getString(R.string.all_warehose)
            } else
                "1/$percent"
    }
}
