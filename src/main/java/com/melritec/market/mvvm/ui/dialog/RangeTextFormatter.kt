/*
 * Turns an optional min/max pair into a label, putting the unit after each bound that is present.
 */
package com.melritec.market.mvvm.ui.dialog

object RangeTextFormatter {
    fun formatRange(min: String?, max: String?, unit: String): String {
        if (min.isNullOrEmpty() && max.isNullOrEmpty()) {
            return ""
        }
        
        // With min "3", max "3" and unit "%", this returns "3%"; min "1" and max "5" give "1% -
        // 5%".
        if (min == max) {
            return "$min$unit"
        }
        
        if (min.isNullOrEmpty() && !max.isNullOrEmpty()) {
            return "≤ $max$unit"
        }
        if (!min.isNullOrEmpty() && !max.isNullOrEmpty()) {
            return "$min$unit - $max$unit"
        }
        if (!min.isNullOrEmpty() && max.isNullOrEmpty()) {
            return "≥ $min$unit"
        }
        return ""
    }
}
