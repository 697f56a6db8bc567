/*
 * Computes the profit-or-loss text shown at an x position on an option payoff chart. The curve has
 * one strike and stays flat at the maximum loss up to the strike, then rises linearly.
 */
package app.profitloss

import com.melritec.android.mdtrade.export.proxy.OptionProfitLossChart
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal
import kotlin.math.abs

/**
 * Label of Loss Slope (亏斜)
 *
 */
class LossSlopeLabel(proxy: OptionProfitLossChart) : PayoffStrategy(
    11,
    proxy
) {

    override fun getExercisePriceCount(): Int {
        return 1
    }

    override fun getProfitLossCount(): Int {
        return 0
    }

    override fun isInverted(): Boolean {
        return true
    }

    override fun getProfitLoss(pointX: Float, originalData: Boolean): String {
        val x: Float = pointX
        val maxLoss: Float = NumberUtils.parseFloat(proxy.optionProfitLoss?.maxLoss)
        val price: Float = proxy.points?.getOrNull(0)?.y ?: 0f
        // The slope spreads the absolute max loss over the distance from the left bound to the
        // strike. For example, maxLoss -100, strike 50 and leftBound 0 give k 2, so x 60 reads
        // -80.00; a zero span sets k to 0.
        val k: Float = if (price - proxy.leftBound == 0.0f
        ) 0f else abs(maxLoss) / (price - proxy.leftBound)
        // 画布左侧水平直线部分
        if (pointX <= price) {
            return proxy.optionProfitLoss?.maxLoss ?: "--"
        }
        // Raw values skip the right-bound clamp and keep extrapolating the line, truncated toward
        // zero to two decimals.
        if (originalData) {
            // 真实值
            return ((maxLoss + ((x - price) * k))
                .toString()).toBigDecimal().setScale(2, BigDecimal.ROUND_DOWN)
                .toPlainString()
        }
        return if (pointX >= proxy.rightBound) {
            proxy.optionProfitLoss?.maxProfit ?: "--"
        } else {
            ((maxLoss + ((x - price) * k))
                .toString()).toBigDecimal().setScale(2, BigDecimal.ROUND_DOWN)
                .toPlainString()
        }
    }
}
