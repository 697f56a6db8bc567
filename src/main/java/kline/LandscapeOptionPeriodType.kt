/*
 * Landscape option kline periods as KlinePeriodItem values; each pairs a string resource with a
 * typeId equal to the minute count in its resource name.
 */
package kline

import app.kline.KlinePeriodItem
import com.melritec.market.R

enum class LandscapeOptionPeriodType(override val resId: Int, override val typeId: Int) : KlinePeriodItem {
    TWO_MINUTE(R.string.common_kline_2_minute, 2),
    THREE_MINUTE(R.string.common_kline_3_minute, 3),
    TEN_MINUTE(R.string.common_kline_10_minute, 10),
    TWENTY_MINUTE(R.string.common_kline_20_minute, 20),
    FORTY_FIVE(R.string.common_kline_45_minute, 45);
}
