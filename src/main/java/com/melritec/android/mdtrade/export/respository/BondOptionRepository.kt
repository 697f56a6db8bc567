/*
 * Computes the largest option quantity a user can buy or short-sell on a bond contract. Each buy
 * takes the smaller of a margin limit and a funds limit. The margin limit is max_buy_limit divided
 * by the long initial margin. The funds limit is available money, less commission and third,
 * divided by price and then by the option unit count. Buy results are floored to whole numbers and
 * never go below zero. The short-sell path applies only the margin limit, using the short margin.
 */
package com.melritec.android.mdtrade.export.respository

import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OptionCalculateData
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.kotlin.extends_.toSafeDouble
import com.melritec.core.uitls.DecimalUtils
import java.math.BigDecimal
import java.math.RoundingMode

class BondOptionRepository :
    OptionSellCalculator() {

    override suspend fun calculateMaxBuyQuantity(
        dealInfoBean: DealInfoBean,
        orderStockInfo: OrderStockInfo?,
        price: Double,
        lotSize: Int,
        calculatePurchase: Double,
        commission: String?,
        third: String?,
        bondData: OptionCalculateData?
    ): BigDecimal? {
        if (bondData == null || orderStockInfo == null || price <= 0.0) {
            // -1 is kept apart from a real zero quantity, so the caller can tell that no quantity
            // could be computed.
            return BigDecimal(-1)
        }
        val diffQty = DecimalUtils.divideDefault(bondData.max_buy_limit.toSafeDouble(), bondData.longSingleOptionImMargin.toSafeDouble())
        // The funds limit, with an example at scale 0: (1000 - 5 - 5) / 2 = 495, then 495 / 100
        // floors to 4. max(ONE) makes an option unit count below 1 count as 1.
        val avlQty =
            bondData.available_finance.toBigDecimal().minus(commission.toBigDecimal())
                .minus(third.toBigDecimal()).divide(
                    BigDecimal(price), RoundingMode.CEILING
                ).divide(BigDecimal(dealInfoBean.optionUnitNum).max(BigDecimal.ONE), RoundingMode.FLOOR)
        // diffQty is a Double, so it passes through its string form before the comparison.
        // Example: min(3.7, 4) = 3.7, clamped at zero, then floored to 3.
        return diffQty.toString().toBigDecimal().min(avlQty).max(BigDecimal.ZERO).setScale(0, BigDecimal.ROUND_FLOOR)
    }

    override suspend fun calculateMaxBuyQuantityWithFinancing(
        dealInfoBean: DealInfoBean,
        orderStockInfo: OrderStockInfo?,
        price: Double,
        currentPrice: Double,
        financingBuy: BigDecimal,
        cash: Double,
        commission: String?,
        third: String?,
        bondData: OptionCalculateData?
    ): BigDecimal? {
        if (bondData == null || orderStockInfo == null || price <= 0.0) {
            return BigDecimal(-1)
        }
        val diffQty = DecimalUtils.divideDefault(bondData.max_buy_limit.toSafeDouble(), bondData.longSingleOptionImMargin.toSafeDouble())
        val avlQty =
            bondData.available_cash.toBigDecimal().minus(commission.toBigDecimal())
                .minus(third.toBigDecimal()).divide(
                    BigDecimal(price), RoundingMode.CEILING
                ).divide(BigDecimal(dealInfoBean.optionUnitNum).max(BigDecimal.ONE), RoundingMode.FLOOR)
        // Same as the plain buy, but it draws on available_cash instead of available_finance and
        // is also capped by financingBuy.
        return diffQty.toString().toBigDecimal().min(avlQty).min(financingBuy).max(BigDecimal.ZERO)
            .setScale(0, BigDecimal.ROUND_FLOOR)
    }

    override fun computeOptionSellEmptyQty(
        dealInfoBean: DealInfoBean,
        orderStockInfo: OrderStockInfo,
        purchasingPower: Double,
        strikePrice: String,
        bondData: OptionCalculateData?
    ): BigDecimal {
        if (bondData == null) return BigDecimal.ZERO
        // There is no funds limit on this path, and missing data gives 0 here rather than -1.
        val diffQty = DecimalUtils.divideDefault(bondData.max_buy_limit.toSafeDouble(), bondData.shortSingleOptionImMargin.toSafeDouble())
        return diffQty.toBigDecimal().setScale(0, BigDecimal.ROUND_FLOOR)
    }
}
