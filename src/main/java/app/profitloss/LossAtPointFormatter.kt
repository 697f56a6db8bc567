/*
 * Formats the profit or loss at an x position on an option payoff chart. It uses the chart's max
 * loss and max profit strings and the y values of its first two points as x breakpoints; a missing
 * point counts as 0.
 */
package app.profitloss

import com.melritec.android.mdtrade.export.proxy.OptionProfitLossChart
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal

class LossAtPointFormatter : PayoffStrategy {
    constructor(proxy: OptionProfitLossChart) : super(2, proxy)

    override fun getProfitLoss(pointX: Float, originalData: Boolean): String {
        val originLossNumerical = NumberUtils.toFloat(proxy.optionProfitLoss?.maxLoss)
        val point1 = proxy.points.getOrNull(0)?.y ?: 0f
        val point2 = proxy.points.getOrNull(1)?.y ?: 0f
        // The slope is |maxLoss| over the breakpoint gap, or 0 when the two coincide. E.g. maxLoss
        // "-300", breakpoints 10 and 13: slope 100, x 11.5 gives -150.00, x 14 gives 100.00, and x
        // at or below 10 returns "-300".
        val coefficient = if (point2 - point1 != 0f) kotlin.math.abs(originLossNumerical) / (point2 - point1) else 0f
        return if (pointX >= proxy.rightBound && !originalData) {
            proxy.optionProfitLoss?.maxProfit ?: "--"
        } else if (pointX <= point1) {
            proxy.optionProfitLoss?.maxLoss ?: "--"
        } else if ((pointX > point1 && pointX < point2) || pointX >= point2) {
            pointX.minus(point2).times(coefficient).toString().toBigDecimal().setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
        } else {
            "--"
        }
    }
}
