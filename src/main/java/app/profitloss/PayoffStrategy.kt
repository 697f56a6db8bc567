/*
 * Base class for the per-style payoff formatters. create picks a subclass from proxy.style,
 * getPoints lists the chart markers, and each subclass's getProfitLoss turns a chart position into
 * display text. By default the hooks give one profit-loss point, one strike price and no mirroring
 * or inversion. Subclasses override these hooks to change what getPoints returns.
 */
package app.profitloss

import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.proxy.OptionProfitLossChart
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.core.uitls.NumberUtils

/**
 * 期权策略配置
 * 对应期权策略：
 * </p>
 * 1	买入一个到期日相同、行权价不同的认购期权和认沽期权
 * 2	卖出一个到期日相同、行权价不同的认购期权和认沽期权
 * 3	买入一个到期日相同、行权价较低的认购期权， 卖出一个到期日相同、行权价较高的认购期权
 * 4	卖出一个到期日相同、行权价较低的认购期权， 买入一个到期日相同、行权价较高的认购期权
 * 5	卖出一个到期日相同、行权价较高的认沽期权， 买入一个到期日相同、行权价较低的认沽期权
 * 6	买入一个到期日相同、行权价较高的认沽期权， 卖出一个到期日相同、行权价较低的认沽期权
 * 7	买入两个到期日相同、行权价较低和较高的认购期权， 卖出一个到期日相同、行权价中间的认购期权
 * 8	卖出两个到期日相同、行权价较低和较高的认购期权， 买入一个到期日相同、行权价中间的认购期权
 * 9	买入一个到期日相同、行权价较低的认购期权和一个行权价较高的认沽期权， 卖出两个行权价相同、行权价介于前两者之间的合理性价比的期权
 * 10	卖出一个到期日相同、行权价较低的认购期权和一个行权价较高的认沽期权， 买入两个行权价相同、行权价介于前两者之间的合理性价比的期权
 * 11	买入一个到期日相同、行权价较高的认购期权， 数量为行权价较低的两个期权
 * 12	卖出一个到期日相同、行权价较高的认购期权， 数量为行权价较低的两个期权
 * 13	卖出一个到期日相同、行权价较低的认购期权及相同数量的更高行权价的认购期权， 数量为二者各一的较低行权价的认购期权
 * 14	买入一个到期日相同、行权价较低的认购期权及相同数量的更高行权价的认购期权， 数量为二者各一的较低行权价的认购期权
 */
abstract class PayoffStrategy(var type: Int, var proxy: OptionProfitLossChart) {
    /**
     * Both labels are read from string resources through AppContextHolder when an instance is
     * built, so each strategy keeps fixed label strings.
     */
    private val maxProfitLossLabel =
        AppContextHolder.getContext().getString(R.string.option_max_profit_loss_point)
    private val exercisePriceLabel = AppContextHolder.getContext().getString(R.string.option_exercise_price)
    open fun getProfitLossCount(): Int = 1
    open fun getExercisePriceCount(): Int = 1
    open fun isMirrored(): Boolean = false
    open fun isInverted(): Boolean = false
    /**
     * Builds the markers in a fixed order, profit-loss points first and strike prices after. A
     * style with two of each yields profitLossPoint, profitLossPoint2, strike 0 and strike 1. The
     * boolean is true for profit-loss markers and false for strikes.
     */
    fun getPoints(): List<OptionProfitLossChart.ChartPoint> {
        val points = arrayListOf<OptionProfitLossChart.ChartPoint>()
        if (getProfitLossCount() >= 1) {
            points.add(
                OptionProfitLossChart.ChartPoint(
                    NumberUtils.parseFloat(proxy.optionProfitLoss?.profitLossPoint),
                    true,
                    maxProfitLossLabel
                )
            )
        }
        if (getProfitLossCount() >= 2) {
            points.add(
                OptionProfitLossChart.ChartPoint(
                    NumberUtils.parseFloat(proxy.optionProfitLoss?.profitLossPoint2),
                    true,
                    maxProfitLossLabel
                )
            )
        }
        if (getExercisePriceCount() >= 1) {
            points.add(
                OptionProfitLossChart.ChartPoint(
                    NumberUtils.parseFloat(proxy.strikePrices.getOrDefault(0)),
                    false,
                    exercisePriceLabel
                )
            )
        }
        if (getExercisePriceCount() >= 2) {
            points.add(
                OptionProfitLossChart.ChartPoint(
                    NumberUtils.parseFloat(proxy.strikePrices.getOrDefault(1)),
                    false,
                    exercisePriceLabel
                )
            )
        }
        return points
    }

    /**
     * If callers omit originalData it is false. When it is true, the subclasses shown skip their
     * chart-bound check and compute the value from the slope formula.
     */
    abstract fun getProfitLoss(pointX: Float, originalData: Boolean = false): String

    companion object {
        /**
         * Maps style numbers 1 to 14 to their formatters, and every other style returns null, so
         * callers must handle a missing strategy. Each subclass shown passes its own style number
         * as type; for example, style 7 builds LongButterflyPayoff with type 7.
         */
        fun create(proxy: OptionProfitLossChart): PayoffStrategy? {
            return when (proxy.style) {
                1 -> ReverseLossFormatter(proxy)
                2 -> LossAtPointFormatter(proxy)
                3 -> LongCallSpreadPayoff(proxy)
                4 -> ShortCallSpreadPayoff(proxy)
                5 -> StraddleFormatter(proxy)
                6 -> ReverseStraddleFormatter(proxy)
                7 -> LongButterflyPayoff(proxy)
                8 -> ShortButterflyPayoff(proxy)
                9 -> LongCondorPayoff(proxy)
                10 -> ShortCondorPayoff(proxy)
                11 -> LossSlopeLabel(proxy)
                12 -> ProfitSlopeLabel(proxy)
                13 -> RangeLossLabel(proxy)
                14 -> RangeProfitLabel(proxy)
                else -> null
            }
        }

    }
}
