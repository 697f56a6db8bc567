/*
 * Single season K-line period with its own label and typeId 3500, which differs from every minute
 * and hour typeId.
 */
package app.kline

import androidx.annotation.StringRes
import com.melritec.market.R

enum class SeasonKlinePeriod(
    @StringRes override val resId: Int,
    override val typeId: Int
) : KlinePeriodItem {

    ONE_SEASON(R.string.common_kline_1_season, 3500),
}
