/*
 * Minute-level K-line periods from 1 to 45 minutes. Each typeId equals its minute count, so every
 * value stays below the hourly periods, which start at 60.
 */
package app.kline

import androidx.annotation.StringRes
import com.melritec.market.R

enum class KlinePeriod(
    @StringRes override val resId: Int,
    override val typeId: Int
) : KlinePeriodItem {

    ONE_MINUTE(R.string.common_kline_1_minute, 1),
    TWO_MINUTE(R.string.common_kline_2_minute, 2),
    THREE_MINUTE(R.string.common_kline_3_minute, 3),
    FIVE_MINUTE(R.string.common_kline_5_minute, 5),
    TEN_MINUTE(R.string.common_kline_10_minute, 10),
    FIFTEEN_MINUTE(R.string.common_kline_15_minute, 15),
    TWENTY_MINUTE(R.string.common_kline_20_minute, 20),
    THIRTY_MINUTE(R.string.common_kline_30_minute, 30),
    FORTY_FIVE_MINUTE(R.string.common_kline_45_minute, 45)
}
