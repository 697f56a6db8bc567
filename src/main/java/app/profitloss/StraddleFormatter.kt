/*
 * Formats a three-breakpoint payoff that mirrors ReverseStraddleFormatter. It returns the maxLoss
 * string at or left of the first point, the maxProfit string at or right of the third, and a
 * rising line crossing zero at the second point; originalData is not used.
 */
package app.profitloss

import com.melritec.android.mdtrade.export.proxy.OptionProfitLossChart
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal

class StraddleFormatter : PayoffStrategy {
    constructor(proxy: OptionProfitLossChart) : super(5, proxy)

    override fun getProfitLoss(pointX: Float, originalData: Boolean): String {
        val maxProfitNumerical = NumberUtils.toFloat(proxy.optionProfitLoss?.maxProfit)
        val originLossNumerical = NumberUtils.toFloat(proxy.optionProfitLoss?.maxLoss)
        val point1 = proxy.points.getOrNull(0)?.y ?: 0f
        val point2 = proxy.points.getOrNull(1)?.y ?: 0f
        val point3 = proxy.points.getOrNull(2)?.y ?: 0f

        val coefficient = if (point3 - point1 != 0f) (kotlin.math.abs(originLossNumerical) + kotlin.math.abs(maxProfitNumerical)) / (point3 - point1) else 0f
        return if(pointX <= point1){
            proxy.optionProfitLoss?.maxLoss ?: "--"
        }else if (pointX >= point3){
            proxy.optionProfitLoss?.maxProfit ?: "--"
        }else if ((pointX > point1 && pointX < point2)
            || (pointX >= point2&&pointX < point3) ) {
            // Truncated toward zero at two decimals. E.g. maxLoss "-100", maxProfit "100", points
            // 10, 12, 14: slope 50, x 11 gives -50.00, x 13 gives 50.00.
            pointX.minus(point2).times(coefficient).toString()
                .toBigDecimal().setScale(2, BigDecimal.ROUND_DOWN)
                .toPlainString()
        }else{
            "--"
        }
    }

    override fun getExercisePriceCount(): Int = 2
}
