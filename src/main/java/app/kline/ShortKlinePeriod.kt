/*
 * A smaller set of minute periods that reuses KlinePeriod's labels and typeIds for 2, 3, 10, 20,
 * 30 and 45 minutes, leaving out 1, 5 and 15.
 */
package app.kline

import androidx.annotation.StringRes
import com.melritec.market.R

enum class ShortKlinePeriod(
    @StringRes override val resId: Int,
    override val typeId: Int
) : KlinePeriodItem {
    TWO_MINUTE(R.string.common_kline_2_minute, 2),
    THREE_MINUTE(R.string.common_kline_3_minute, 3),
    TEN_MINUTE(R.string.common_kline_10_minute, 10),
    TWENTY_MINUTE(R.string.common_kline_20_minute, 20),

    THIRTY_MINUTE(R.string.common_kline_30_minute, 30),
    FORTY_FIVE(R.string.common_kline_45_minute, 45),
}
