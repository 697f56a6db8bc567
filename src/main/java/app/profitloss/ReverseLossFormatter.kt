/*
 * Mirror of LossAtPointFormatter for an inverted payoff. It returns the max profit string at or
 * left of the first breakpoint, a falling line beyond it, and the max loss string past the right
 * bound unless originalData is set.
 */
package app.profitloss

import com.melritec.android.mdtrade.export.proxy.OptionProfitLossChart
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.core.uitls.NumberUtils

class ReverseLossFormatter : PayoffStrategy {
    constructor(proxy: OptionProfitLossChart) : super(1, proxy)

    override fun getProfitLoss(pointX: Float, originalData: Boolean): String {
        val originLossNumerical = NumberUtils.toFloat(proxy.optionProfitLoss?.maxProfit)
        val point1 = proxy.points.getOrNull(0)?.y ?: 0f
        val point2 = proxy.points.getOrNull(1)?.y ?: 0f
        // The slope comes from |maxProfit|, and the result is truncated toward zero at two
        // decimals. E.g. maxProfit "200", breakpoints 20 and 22: slope 100, x 21 gives 100.00, x
        // 23 gives -100.00.
        val coefficient = if (point2 - point1 != 0f) kotlin.math.abs(originLossNumerical) / (point2 - point1) else 0f
        return if (pointX >= proxy.rightBound && !originalData) {
            proxy.optionProfitLoss?.maxLoss ?: "--"
        } else if (pointX <= point1) {
            proxy.optionProfitLoss?.maxProfit ?: "--"
        } else if (pointX > point1 && pointX < point2 || pointX >= point2) {
            point2.minus(pointX).times(coefficient).toString().toBigDecimal().setScale(2, java.math.BigDecimal.ROUND_DOWN).toPlainString()
        } else {
            "--"
        }
    }

    override fun isInverted() = true//反向
}
