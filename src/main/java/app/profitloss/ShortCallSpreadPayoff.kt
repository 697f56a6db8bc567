/*
 * Formats the profit-or-loss text at a horizontal chart position for the short call spread in the
 * class comment. The y values of the first two proxy.points mark the start and end of the falling
 * leg. Left of the chart bound it shows maxProfit, from endX onward maxLoss, and between them a
 * line that falls through zero at startX.
 */
package app.profitloss

import com.melritec.android.mdtrade.export.proxy.OptionProfitLossChart
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal
import kotlin.math.abs

/**
 * 卖出一个到期日相同、行权价较低的认购期权， 买入一个到期日相同、行权价较高的认购期权
 */
class ShortCallSpreadPayoff(proxy: OptionProfitLossChart) :
    PayoffStrategy(4, proxy) {

    override fun isInverted(): Boolean = true
    override fun getProfitLoss(pointX: Float, originalData: Boolean): String {
        val maxLoss = NumberUtils.parseFloat(proxy.optionProfitLoss?.maxLoss)
        val startX = proxy.points.getOrDefault(0)?.y ?: 0f
        val endX = proxy.points.getOrDefault(1)?.y ?: 0f
        // Example: startX 10, endX 12 and maxLoss -2 give a ratio of 1, so pointX 11 shows -1.00
        // and pointX 9 shows 1.00.
        val ratio = if (endX - startX != 0f) abs(maxLoss) / (endX - startX) else 0f
        return if (pointX <= proxy.leftBound && originalData.not()) {
            proxy.optionProfitLoss?.maxProfit ?: "--"
        } else if (pointX >= endX) {
            proxy.optionProfitLoss?.maxLoss ?: "--"
        } else if (pointX > startX && pointX < endX || pointX < startX) {
            ((startX - pointX) * ratio).toString().toBigDecimal().setScale(2, BigDecimal.ROUND_DOWN)
                .toPlainString()
        } else {
            "--"
        }
    }
}
