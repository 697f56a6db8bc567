/*
 * Carries one indicator's value and year-over-year figure as strings and converts them for
 * display.
 */
package com.melritec.market.mvvm.entity

import com.melritec.common.kotlin.extends_.toFloat

data class FinancialReportIndicatorsModel(val field_name: String?, val indicator_name: String?, val indicator_value: String?, val yoy: String?) {
    fun getValueStr(): String {
        // A null or empty value shows as "--".
        if (!indicator_value.isNullOrEmpty()) {
            return indicator_value
        } else {
            return "--"
        }
    }

    /**
     * Parsing of the nullable string is left to the imported toFloat extension.
     */
    fun getYoyFloat(): Float {
        return yoy.toFloat()
    }

}
