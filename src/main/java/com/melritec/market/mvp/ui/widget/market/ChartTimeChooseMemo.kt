/*
 * Persists, per counter id, a picker position and a chart date range in the app preferences, and
 * gives a one-year range when no usable date range is stored. Both keys embed counterId, so each
 * counter has its own entries; a null id becomes the text "null" in the key, so all null-id
 * callers share one entry. A range is written by saveDateRange and read back through
 * savedDateRange.
 */
package com.melritec.market.mvp.ui.widget.market

import app.account.AppPreferences
import com.melritec.core.uitls.DateUtils
import java.util.Calendar
import java.util.Date

/**
 * MarketChartTimeChooseViewMemo
 *
 */
class ChartTimeChooseMemo(val counterId:String?) {
    private val positionKey = "MarketChartTimeChooseViewMemo_position_$counterId"
    private val dateKey = "MarketChartTimeChooseViewMemo_date_$counterId"
    fun savePosition(position: Int) {
        AppPreferences.preferences.putValue(positionKey, position)
    }

    /**
     * The value for a position that was never saved comes from AppPreferences.getInteger.
     */
    fun getSavedPosition() = AppPreferences.preferences.getInteger(positionKey)

    fun saveDateRange(startDate: String, endDate: String) {
        // Saving "a" and "b" stores "a-b". For the pair to read back unchanged, neither string may
        // contain "-".
        AppPreferences.preferences.putValue(dateKey, "$startDate-$endDate")
    }

    /** The saved date range, or the default range when none is stored */
    val savedDateRange: Pair<String, String>
        get() {
            val savedDate = AppPreferences.preferences.getString(dateKey)
            return if (savedDate.isNullOrEmpty()) {
                defaultDateRange
            } else {
                // With more than one "-" in the stored text, only the first two pieces are
                // returned.
                val splits = savedDate.split("-")
                if (splits.size < 2) {
                    defaultDateRange
                } else {
                    Pair(splits[0], splits[1])
                }
            }
        }

    /** From one year ago until today */
    private val defaultDateRange: Pair<String, String>
        get() {
            val calendar = Calendar.getInstance().apply {
                time = Date()
                add(Calendar.YEAR, -1)
            }
            // Dots are removed so the default range uses the same "-"-free form that saveDateRange
            // and the split above need.
            val startDate = DateUtils.YearMonthDay(calendar.time).replace(".", "")
            val endDate = DateUtils.YearMonthDay(Date()).replace(".", "")
            return Pair(startDate, endDate)
        }
}
