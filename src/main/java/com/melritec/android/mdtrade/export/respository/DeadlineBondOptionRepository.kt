/*
 * Computes maximum quantities for deadline bond options, branching on contract_direction "C" or
 * "P". Any other direction yields zero. Call buys use the same margin-and-funds limit as plain
 * bond options. Put buys and call short sells are also capped by the underlying position from
 * TradeAssetManager, divided by the option unit count. The quantity already entered is added to
 * that cap when the order direction is "OPEN". Several branches raise dealInfoBean.optionUnitNum
 * to 1 in place, so computing a quantity can change the shared DealInfoBean.
 */
package com.melritec.android.mdtrade.export.respository

import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OptionCalculateData
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.kotlin.extends_.toSafeDouble
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal
import java.math.RoundingMode

class DeadlineBondOptionRepository : OptionSellCalculator() {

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
            // The -1 sentinel sets a missing-input result apart from a computed zero.
            return BigDecimal(-1)
        }
        return if (orderStockInfo.contract_direction == "C") {
            // A zero long margin returns -1 before any division, so it never yields a quantity.
            if (NumberUtils.parseDouble(bondData.longSingleOptionImMargin) == 0.0) return BigDecimal(-1)
            val diffQty = DecimalUtils.divideDefault(bondData.max_buy_limit.toSafeDouble(), bondData.longSingleOptionImMargin.toSafeDouble())
            val avlQty =
                bondData.available_finance.toBigDecimal().minus(commission.toBigDecimal())
                    .minus(third.toBigDecimal()).divide(
                        BigDecimal(price), RoundingMode.CEILING
                    ).divide(BigDecimal(dealInfoBean.optionUnitNum).max(BigDecimal.ONE), RoundingMode.FLOOR)
            // The smallest of the margin and funds limits, clamped at zero and floored to a whole
            // contract count.
            diffQty.toString().toBigDecimal().min(avlQty).max(BigDecimal.ZERO).setScale(0, BigDecimal.ROUND_FLOOR)
        } else if (orderStockInfo.contract_direction == "P") {
            // 看跌，买入期权(开仓)最大可买数量
            if (NumberUtils.parseDouble(bondData.longSingleOptionImMargin) == 0.0) return BigDecimal(-1)
            val diffQty = DecimalUtils.divideDefault(bondData.max_buy_limit.toSafeDouble(), bondData.longSingleOptionImMargin.toSafeDouble())
            // The value held in the underlying, looked up by underlying_counter_id.
            val currPositionVal = TradeAssetManager.getPositionValue(orderStockInfo.underlying_counter_id)
            // This writes into the caller's DealInfoBean, so later calculations also see at least
            // 1.
            if (dealInfoBean.optionUnitNum < 1.0) {
                dealInfoBean.optionUnitNum = 1.0
            }
            // Converts the position into contracts, for example 500 / 100 = 5.
            var canSellQty = DecimalUtils.divideStrings(
                currPositionVal.toString(), dealInfoBean.optionUnitNum.toString()
            ).toString().toBigDecimal()
            // This funds limit divides the Doubles directly and does not subtract commission or
            // third. Example: 1000 / 2 / 100 = 5.
            val avlQty = DecimalUtils.divideDefault(
                DecimalUtils.divideDefault(bondData.available_finance.toSafeDouble(), price), dealInfoBean.optionUnitNum
            )
            if ("OPEN" == dealInfoBean.orderOperateDirection) {
                // An opening order adds its entered quantity to the position cap, for example 5 +
                // 2 = 7.
                canSellQty += dealInfoBean.orderQty.toString().toBigDecimal()
            }
            // Takes the smallest of the margin, position and funds limits and floors it.
            diffQty.toString().toBigDecimal()
                .min(canSellQty).min(avlQty.toString().toBigDecimal()).setScale(
                    0, BigDecimal.ROUND_FLOOR
                )
        } else {
            BigDecimal.ZERO
        }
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
        // The call branch returns early; put handling follows.
        if (orderStockInfo.contract_direction == "C") {
            if (NumberUtils.parseDouble(bondData.longSingleOptionImMargin) == 0.0) return BigDecimal(-1)
            val diffQty = DecimalUtils.divideDefault(bondData.max_buy_limit.toSafeDouble(), bondData.longSingleOptionImMargin.toSafeDouble())
            val avlQty =
                bondData.available_cash.toBigDecimal().minus(commission.toBigDecimal())
                    .minus(third.toBigDecimal()).divide(
                        BigDecimal(price), RoundingMode.CEILING
                    ).divide(BigDecimal(dealInfoBean.optionUnitNum).max(BigDecimal.ONE), RoundingMode.FLOOR)
            // The funds limit uses available_cash, and the result is also capped by financingBuy.
            return diffQty.toString().toBigDecimal().min(avlQty).min(financingBuy).max(BigDecimal.ZERO)
                .setScale(0, BigDecimal.ROUND_FLOOR)
        }
        return if (orderStockInfo.contract_direction == "P") {
            // 看跌，买入期权(开仓)最大可买数量
            if (NumberUtils.parseDouble(bondData.longSingleOptionImMargin) == 0.0) return BigDecimal(-1)
            val diffQty = DecimalUtils.divideDefault(bondData.max_buy_limit.toSafeDouble(), bondData.longSingleOptionImMargin.toSafeDouble())
            val currPositionVal = TradeAssetManager.getPositionValue(orderStockInfo.underlying_counter_id)
            if (dealInfoBean.optionUnitNum < 1.0) {
                dealInfoBean.optionUnitNum = 1.0
            }
            var posQty = DecimalUtils.divideStrings(
                currPositionVal.toString(), dealInfoBean.optionUnitNum.toString()
            ).toString().toBigDecimal() //正股可买数量
            // The unit count was already raised to at least 1 above, so it divides without the
            // max(ONE) guard.
            val avlQty =
                bondData.available_cash.toBigDecimal().minus(commission.toBigDecimal()).minus(third.toBigDecimal())
                    .divide(
                        BigDecimal(price), RoundingMode.CEILING
                    ).divide(BigDecimal(dealInfoBean.optionUnitNum), RoundingMode.FLOOR)
            if ("OPEN" == dealInfoBean.orderOperateDirection) {
                posQty += dealInfoBean.orderQty.toString().toBigDecimal()
            }
            // Four caps apply here: margin, position, funds and financingBuy. The result is
            // clamped at zero and floored.
            return diffQty.toString().toBigDecimal().min(posQty).min(avlQty).min(financingBuy).max(BigDecimal.ZERO)
                .setScale(0, BigDecimal.ROUND_FLOOR)
        } else {
            // Directions other than "C" or "P" give zero.
            BigDecimal.ZERO
        }
    }

    override fun computeOptionSellEmptyQty(
        dealInfoBean: DealInfoBean,
        orderStockInfo: OrderStockInfo,
        purchasingPower: Double,
        strikePrice: String,
        bondData: OptionCalculateData?
    ): BigDecimal {
        // Missing data gives zero here, not -1.
        if (bondData == null) return BigDecimal.ZERO
        return if (orderStockInfo.contract_direction == "C") {
            // 看涨，抛空期权的最大可买数量
            val diffQty = DecimalUtils.divideDefault(bondData.max_buy_limit.toSafeDouble(), bondData.shortSingleOptionImMargin.toSafeDouble())
            // A short call is capped by the underlying position held.
            val currPositionVal = TradeAssetManager.getPositionValue(orderStockInfo.underlying_counter_id)
            if (dealInfoBean.optionUnitNum < 1.0) {
                dealInfoBean.optionUnitNum = 1.0
            }
            var posQty = DecimalUtils.divideStrings(
                currPositionVal.toString(), dealInfoBean.optionUnitNum.toString()
            ).toBigDecimal() //正股可买数量
            if ("OPEN" == dealInfoBean.orderOperateDirection) {
                posQty += dealInfoBean.orderQty.toString().toBigDecimal()
            }
            // The smaller of the margin limit and the position cap, floored.
            diffQty.toBigDecimal().min(posQty).setScale(0, BigDecimal.ROUND_FLOOR)
        } else if (orderStockInfo.contract_direction == "P") {
            // 看跌，抛空期权的最大可买数量
            val diffQty = DecimalUtils.divideDefault(bondData.max_buy_limit.toSafeDouble(), bondData.shortSingleOptionImMargin.toSafeDouble())
            // A short put is limited only by the short margin.
            diffQty.toBigDecimal().setScale(0, BigDecimal.ROUND_FLOOR)
        } else {
            BigDecimal.ZERO
        }
    }
}
