/*
 * Formats the profit-or-loss text at a horizontal chart position for the long call spread in the
 * class comment. The y values of the first two proxy.points mark the start and end of the rising
 * leg. Left of the chart bound it shows maxLoss, from endX onward maxProfit, and between them a
 * line that crosses zero at startX.
 */
package app.profitloss

import com.melritec.android.mdtrade.export.proxy.OptionProfitLossChart
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal
import kotlin.math.abs

/**
 * 买入一个到期日相同、行权价较低的认购期权，卖出一个到期日相同、行权价较高的认购期权
 */
class LongCallSpreadPayoff(proxy: OptionProfitLossChart) :
    PayoffStrategy(3, proxy) {

    override fun getProfitLoss(pointX: Float, originalData: Boolean): String {
        val maxProfit = NumberUtils.parseFloat(proxy.optionProfitLoss?.maxProfit)
        val startX = proxy.points.getOrDefault(0)?.y ?: 0f
        val endX = proxy.points.getOrDefault(1)?.y ?: 0f
        // Example: startX 10, endX 12 and maxProfit 2 give a ratio of 1, so pointX 11 shows 1.00
        // and pointX 9 shows -1.00.
        val ratio = if (endX - startX != 0f) abs(maxProfit) / (endX - startX) else 0f
        return if (pointX <= proxy.leftBound && originalData.not()) {
            proxy.optionProfitLoss?.maxLoss ?: "--"
        } else if (pointX >= endX) {
            proxy.optionProfitLoss?.maxProfit ?: "--"
        } else if (pointX > startX && pointX < endX || pointX < startX) {
            ((pointX - startX) * ratio).toString().toBigDecimal().setScale(2, BigDecimal.ROUND_DOWN)
                .toPlainString()
        } else {
            "--"
        }
    }

}
