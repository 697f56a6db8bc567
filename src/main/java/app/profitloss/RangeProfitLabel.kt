/*
 * Computes the payoff text for a two-strike chart curve that reverses the range-loss shape. It is
 * flat at maxLoss up to the first point, linear between the points, and flat at maxProfit from the
 * second point on; originalData does not change the result.
 */
package app.profitloss

import com.melritec.android.mdtrade.export.proxy.OptionProfitLossChart
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal

/**
 * Label of Range Profit (区间盈)
 *
 */
class RangeProfitLabel(proxy: OptionProfitLossChart) : PayoffStrategy(
    14,
    proxy
) {

    override fun getExercisePriceCount(): Int {
        return 2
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
        val maxLoss: Float = NumberUtils.parseFloat(proxy.optionProfitLoss?.maxLoss)
        val leftPoint: Float = proxy.points?.getOrNull(0)?.y ?: 0f
        // Points are read by index from the chart proxy, and a missing one defaults to 0.
        val rightPoint: Float = proxy.points?.getOrNull(1)?.y ?: 0f

        // 画布左侧水平直线部分
        if (pointX <= leftPoint) {
            // A missing maxLoss yields an empty string here, unlike the -- fallbacks below.
            return proxy.optionProfitLoss?.maxLoss ?: ""
        }
        return if (pointX > leftPoint && pointX < rightPoint) {
            // For example, maxLoss -30, maxProfit 50 and points 10 and 20 give slope (-30 - 50) /
            // 10 = -8, so x 15 reads -30 + 40 = 10.00, truncated toward zero to two decimals.
            val denominator: Float = rightPoint - leftPoint
            if (denominator == 0.0f) return "--"
            ((maxLoss - ((x - leftPoint) * ((maxLoss - maxProfit) / denominator))).toString())
                .run {
                    BigDecimal(this)
                        .setScale(2, BigDecimal.ROUND_DOWN)
                        .toPlainString()
                }
        } else if (pointX >= rightPoint) {
            proxy.optionProfitLoss?.maxProfit ?: "--"
        } else "--"
    }
}
