/*
 * Computes the payoff text for a one-strike chart curve. The curve holds at the maximum profit up
 * to the strike, then falls linearly, and display values show maxLoss past the right bound.
 */
package app.profitloss

import com.melritec.android.mdtrade.export.proxy.OptionProfitLossChart
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal
import kotlin.math.abs

/**
 * Label of Profit Slope (盈斜)
 *
 */
class ProfitSlopeLabel(proxy: OptionProfitLossChart) : PayoffStrategy(
    12,
    proxy
) {

    override fun getExercisePriceCount(): Int {
        return 1
    }

    override fun getProfitLossCount(): Int {
        return 0
    }

    override fun isMirrored(): Boolean {
        return true
    }

    override fun isInverted(): Boolean {
        return true
    }

    override fun getProfitLoss(pointX: Float, originalData: Boolean): String {
        val x: Float = pointX
        val maxProfit: Float = NumberUtils.parseFloat(proxy.optionProfitLoss?.maxProfit)
        val price: Float = proxy.points?.getOrNull(0)?.y ?: 0f
        // For example, maxProfit 100, strike 50 and leftBound 0 give k 2, so x 60 reads 100 - 20 =
        // 80.00; a zero span sets k to 0 and flattens the line.
        val k: Float = if (price - proxy.leftBound == 0.0f
        ) 0f else abs(maxProfit) / (price - proxy.leftBound)
        // 画布左侧水平直线部分
        if (pointX <= price) {
            return proxy.optionProfitLoss?.maxProfit ?: "--"
        }
        if (originalData) {
            // 真实值
            return ((maxProfit - ((x - price) * k))
                .toString()).toBigDecimal().setScale(2, BigDecimal.ROUND_DOWN)
                .toPlainString()
        }
        // Display values stop at the right bound and show maxLoss there, while raw values above
        // keep following the line, truncated toward zero to two decimals.
        return if (pointX >= proxy.rightBound) {
            proxy.optionProfitLoss?.maxLoss ?: "--"
        } else {
            ((maxProfit - ((x - price) * k))
                .toString()).toBigDecimal().setScale(2, BigDecimal.ROUND_DOWN)
                .toPlainString()
        }
    }
}
