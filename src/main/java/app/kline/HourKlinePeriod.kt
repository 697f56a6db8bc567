/*
 * Hour-level K-line periods, each pairing a label resource with a typeId equal to its length in
 * minutes, e.g. TWO_HOUR is 120 = 2 × 60.
 */
package app.kline

import androidx.annotation.StringRes
import com.melritec.market.R

enum class HourKlinePeriod(
    @StringRes override val resId: Int,
    override val typeId: Int
) : KlinePeriodItem {

    ONE_HOUR(R.string.common_kline_60_minute, 60),
    TWO_HOUR(R.string.common_kline_2_hour, 120),
    THREE_HOUR(R.string.common_kline_3_hour, 180),
    TOUR_HOUR(R.string.common_kline_4_hour, 240)
}
