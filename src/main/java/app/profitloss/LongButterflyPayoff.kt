/*
 * Formats the profit-or-loss text at a horizontal chart position for the long butterfly in the
 * class comment. It reads the y values of the first three proxy.points as the left edge, the peak
 * and the right edge. Positions outside the chart bounds show maxLoss and the peak shows
 * maxProfit. Every other position follows a line whose slope is maxProfit divided by the width of
 * the left leg.
 */
package app.profitloss

import com.melritec.android.mdtrade.export.proxy.OptionProfitLossChart
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal
import kotlin.math.abs

/**
 * 买入两个到期日相同、行权价较低和较高的认购期权， 卖出一个到期日相同、行权价中间的认购期权
 */
class LongButterflyPayoff(proxy: OptionProfitLossChart) :
    PayoffStrategy(7, proxy) {


    override fun getProfitLossCount(): Int =2
    override fun isInverted(): Boolean = true
    override fun getProfitLoss(pointX: Float, originalData: Boolean): String {
        val maxProfit = NumberUtils.parseFloat(proxy.optionProfitLoss?.maxProfit)
        val startX = proxy.points.getOrDefault(0)?.y ?: 0f
        val midX = proxy.points.getOrDefault(1)?.y ?: 0f
        val endX = proxy.points.getOrDefault(2)?.y ?: 0f
        // Example: startX 10, midX 12, endX 14 and maxProfit 1.5 give a ratio of 0.75, so pointX
        // 11 and 13 both show 0.75 and pointX 9 shows -0.75; the value is cut toward zero to two
        // places.
        val ratio = if (midX - startX != 0f) abs(maxProfit) / (midX - startX) else 0f
        return if ((pointX <= proxy.leftBound || pointX >= proxy.rightBound) && originalData.not()) {
            proxy.optionProfitLoss?.maxLoss ?: "--"
        } else if (pointX == midX) {
            proxy.optionProfitLoss?.maxProfit ?: ""
        } else if (pointX < startX || pointX > startX && pointX < midX) {
            ((pointX - startX) * ratio).toString().toBigDecimal().setScale(2, BigDecimal.ROUND_DOWN)
                .toPlainString()
        } else if (pointX > endX || pointX > midX && pointX < endX) {
            ((endX - pointX) * ratio).toString().toBigDecimal().setScale(2, BigDecimal.ROUND_DOWN)
                .toPlainString()
        } else {
            "--"
        }
    }
}
