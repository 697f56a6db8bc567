/*
 * The same five periods and typeIds as LandscapeOptionPeriodType, kept as a separate
 * KlinePeriodItem enum whose last constant is named FORTY_FIVE_MINUTE.
 */
package kline

import app.kline.KlinePeriodItem
import com.melritec.market.R

enum class LandscapePeriodType(override val resId: Int, override val typeId: Int) : KlinePeriodItem {
    TWO_MINUTE(R.string.common_kline_2_minute, 2),//2M
    THREE_MINUTE(R.string.common_kline_3_minute, 3),//3M
    TEN_MINUTE(R.string.common_kline_10_minute, 10),//10M
    TWENTY_MINUTE(R.string.common_kline_20_minute, 20),//20M
    FORTY_FIVE_MINUTE(R.string.common_kline_45_minute, 45);//45M
}
