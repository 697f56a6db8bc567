/*
 * Computes the payoff text for a two-strike chart curve: flat at maxProfit up to the first point,
 * linear between the points, and flat at maxLoss from the second point on. The originalData flag
 * does not change the result.
 */
package app.profitloss

import com.melritec.android.mdtrade.export.proxy.OptionProfitLossChart
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal

/**
 * Label of Range Loss
 *
 */
class RangeLossLabel(proxy: OptionProfitLossChart) : PayoffStrategy(
    13,
    proxy
) {

    override fun getExercisePriceCount(): Int {
        return 2
    }

    override fun getProfitLossCount(): Int {
        return 0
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
            // A missing maxProfit yields an empty string here, unlike the -- fallbacks below.
            return proxy.optionProfitLoss?.maxProfit ?: ""
        }
        return if (pointX > leftPoint && pointX < rightPoint) {
            // For example, maxProfit 50, maxLoss -30 and points 10 and 20 give slope 8, so x 15
            // reads 50 - 40 = 10.00, truncated toward zero to two decimals.
            val denominator: Float = rightPoint - leftPoint
            if (denominator == 0.0f) return "--"
            ((maxProfit - ((x - leftPoint) * ((maxProfit - maxLoss) / denominator))).toString())
                .run {
                    BigDecimal(this)
                        .setScale(2, BigDecimal.ROUND_DOWN)
                        .toPlainString()
                }
        } else if (pointX >= rightPoint) {
            proxy.optionProfitLoss?.maxLoss ?: "--"
        } else "--"
    }
}
