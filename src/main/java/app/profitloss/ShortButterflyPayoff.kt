/*
 * Formats the profit-or-loss text for the short butterfly in the class comment. It reads the y
 * values of the first three proxy.points as the left edge, the trough and the right edge.
 * Positions outside the chart bounds show maxProfit and the trough shows maxLoss. The legs fall
 * along a line whose slope is abs(maxLoss) divided by the width of the left leg.
 */
package app.profitloss

import com.melritec.android.mdtrade.export.proxy.OptionProfitLossChart
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal
import kotlin.math.abs

/**
 * 卖出两个到期日相同、行权价较低和较高的认购期权， 买入一个到期日相同、行权价中间的认购期权
 */
class ShortButterflyPayoff(proxy: OptionProfitLossChart) :
    PayoffStrategy(8, proxy) {

    override fun getProfitLossCount(): Int =2
    override fun getProfitLoss(pointX: Float, originalData: Boolean): String {
        val maxLoss = NumberUtils.parseFloat(proxy.optionProfitLoss?.maxLoss)
        val startX = proxy.points.getOrDefault(0)?.y ?: 0f
        val midX = proxy.points.getOrDefault(1)?.y ?: 0f
        val endX = proxy.points.getOrDefault(2)?.y ?: 0f
        // Example: startX 10, midX 12, endX 14 and maxLoss -1.5 give a ratio of 0.75, so pointX 11
        // and 13 show -0.75 and pointX 15 shows 0.75.
        val ratio = if (midX - startX != 0f) abs(maxLoss) / (midX - startX) else 0f
        return if ((pointX <= proxy.leftBound || pointX >= proxy.rightBound) && originalData.not()) {
            proxy.optionProfitLoss?.maxProfit ?: "--"
        } else if (pointX == midX) {
            proxy.optionProfitLoss?.maxLoss ?: ""
        } else if (pointX < startX || pointX > startX && pointX < midX) {
            ((startX - pointX) * ratio).toString().toBigDecimal().setScale(2, BigDecimal.ROUND_DOWN)
                .toPlainString()
        } else if (pointX > endX || pointX > midX && pointX < endX) {
            ((pointX - endX) * ratio).toString().toBigDecimal().setScale(2, BigDecimal.ROUND_DOWN)
                .toPlainString()
        } else {
            "--"
        }
    }
}
