/*
 * Formats the profit-or-loss text for the short condor in the class comment. It reads the y values
 * of the first four proxy.points as the outer left, inner left, inner right and outer right
 * positions. Outside the chart bounds it shows maxProfit, and the flat bottom between the inner
 * positions shows maxLoss. Both outer legs slope by abs(maxLoss) divided by the width of the left
 * leg.
 */
package app.profitloss

import com.melritec.android.mdtrade.export.proxy.OptionProfitLossChart
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal
import kotlin.math.abs

/**
 * 卖出一个到期日相同、行权价较低的认购期权和一个行权价较高的认沽期权， 买入两个行权价相同、行权价介于前两者之间的合理性价比的期权
 */
class ShortCondorPayoff(proxy: OptionProfitLossChart) :
    PayoffStrategy(10, proxy) {

    override fun getProfitLossCount(): Int = 2
    override fun getExercisePriceCount(): Int = 2
    override fun getProfitLoss(pointX: Float, originalData: Boolean): String {
        val maxLoss = NumberUtils.parseFloat(proxy.optionProfitLoss?.maxLoss)
        val startX = proxy.points.getOrDefault(0)?.y ?: 0f
        val LeftMidX = proxy.points.getOrDefault(1)?.y ?: 0f
        val RightMidX = proxy.points.getOrDefault(2)?.y ?: 0f
        val endX = proxy.points.getOrDefault(3)?.y ?: 0f
        // The right leg reuses this left-leg ratio. With startX 10, LeftMidX 12 and maxLoss -1 it
        // is 0.5, so pointX 11 shows -0.50, and with RightMidX 14 and endX 16, pointX 15 also
        // shows -0.50.
        val ratio = if (LeftMidX - startX != 0f) abs(maxLoss) / (LeftMidX - startX) else 0f
        return if ((pointX <= proxy.leftBound || pointX >= proxy.rightBound) && originalData.not()) {
            proxy.optionProfitLoss?.maxProfit ?: "--"
        } else if (pointX == LeftMidX || pointX == RightMidX || pointX > LeftMidX && pointX < RightMidX) {
            proxy.optionProfitLoss?.maxLoss ?: "--"
        } else if (pointX < startX || pointX > startX && pointX < LeftMidX) {
            ((startX - pointX) * ratio).toString().toBigDecimal().setScale(2, BigDecimal.ROUND_DOWN)
                .toPlainString()
        } else if (pointX > endX || pointX > RightMidX && pointX < endX) {
            ((pointX - endX) * ratio).toString().toBigDecimal().setScale(2, BigDecimal.ROUND_DOWN)
                .toPlainString()
        } else {
            "--"
        }
    }
}
