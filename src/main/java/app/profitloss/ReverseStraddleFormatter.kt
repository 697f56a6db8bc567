/*
 * Formats an inverted three-breakpoint payoff. It returns the maxProfit string at or left of the
 * first point, the maxLoss string at or right of the third, and a line in between that falls
 * through zero at the second point. Unlike the two-point formatters, it has no right-bound check
 * and ignores originalData.
 */
package app.profitloss

import com.melritec.android.mdtrade.export.proxy.OptionProfitLossChart
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal

class ReverseStraddleFormatter : PayoffStrategy {
    constructor(proxy: OptionProfitLossChart) : super(6,proxy)

    override fun getProfitLoss(pointX: Float, originalData: Boolean): String {
        val maxProfitNumerical = NumberUtils.toFloat(proxy.optionProfitLoss?.maxProfit)
        val originLossNumerical = NumberUtils.toFloat(proxy.optionProfitLoss?.maxLoss)
        val point1 = proxy.points.getOrNull(0)?.y ?: 0f
        val point2 = proxy.points.getOrNull(1)?.y ?: 0f
        val point3 = proxy.points.getOrNull(2)?.y ?: 0f

        // The slope spreads the full swing from profit to loss over the outer points. E.g. both
        // 100 in magnitude, points 10, 12, 14: slope 50, x 11 gives 50.00, x 13 gives -50.00.
        val coefficient = if (point3 - point1 != 0f) (kotlin.math.abs(originLossNumerical) + kotlin.math.abs(maxProfitNumerical)) / (point3 - point1) else 0f
        return if(pointX <= point1){
            proxy.optionProfitLoss?.maxProfit ?: "--"
        }else if (pointX >= point3){
            proxy.optionProfitLoss?.maxLoss ?: "--"
        }else if ((pointX > point1 && pointX < point2)
            || (pointX >= point2&&pointX < point3) ) {
            point2.minus(pointX).times(coefficient).toString()
                .toBigDecimal().setScale(2, BigDecimal.ROUND_DOWN)
                .toPlainString()
        }else{
            "--"
        }
    }

    override fun getExercisePriceCount() = 2
    override fun isInverted() = true//反向

}
