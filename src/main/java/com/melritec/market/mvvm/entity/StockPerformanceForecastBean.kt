/*
 * Holds EPS forecast figures and institution counts as text, and derives a display date from the
 * forecast start timestamp.
 */
package com.melritec.market.mvvm.entity

import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils

/**
 * Text fields default to a dash when omitted, but an explicit null still passes through.
 */
data class StockPerformanceForecastBean(val forecast_eps_median: String? = "-",
                                        val forecast_eps_mean: String? = "-",
                                        val forecast_eps_lowest: String? = "-",
                                        val forecast_eps_highest: String? = "-",
                                        val institution_total: String? = "-",
                                        val institution_up: String? = "-",
                                        val institution_down: String? = "-",
                                        val forecast_start_date: String? = null,
                                        val forecast_end_date: String? = null) {
    /**
     * timeStr is computed once at construction and is empty when parseLong yields 0.
     */
    val timeStr: String = if (NumberUtils.parseLong(forecast_start_date) != 0L) {
        // Falls back to empty text if formatDate returns null.
        DateUtils.formatDate(NumberUtils.parseLong(forecast_start_date)) ?: ""
    } else {
        ""
    }
}
