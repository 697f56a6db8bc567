/*
 * Implements the calculation repository by handing the arithmetic to OrderFeeCalculator and
 * reading positions from TradeAssetManager. Both buy methods first raise an option's optionUnitNum
 * to at least 1 on the passed DealInfoBean, so that change stays on the caller's object. The
 * financing variant also writes canBuyAmount back to it. Quantities are returned floored to whole
 * units.
 */
package com.melritec.android.mdtrade.export.respository

import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OptionCalculateData
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.android.mdtrade.export.util.OrderFeeCalculator
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.DecimalUtils
import java.math.BigDecimal
import kotlin.math.max

/**
 * 计算实现类
 */
open class CalculationRepositoryImpl : CalculationRepository {

    /**
     * Passes counterId, both currencies and the amount held by open orders to the fee calculator,
     * and returns its result unchanged.
     */
    override suspend fun calculateAvailableBalance(
        dealInfoBean: DealInfoBean,
        leftOrderBalance: Double
    ): Double? {
        // 使用外部计算器计算可用余额
        return OrderFeeCalculator.calcAvailableCash(
            dealInfoBean.counterId,
            dealInfoBean.tradeCurrency,
            dealInfoBean.currency, leftOrderBalance
        )

    }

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
        // For options, a unit count below 1 is raised to 1, so the multiplier the calculator
        // receives is never below one.
        if (StockMarketUtils.isOp(dealInfoBean.counterId)) {
            if (dealInfoBean.optionUnitNum < 1.0) {
                dealInfoBean.optionUnitNum = 1.0
            }
        }
        // 计算买入数量
        return OrderFeeCalculator.calcMaxBuyQuantity(
            dealInfoBean.counterId,
            dealInfoBean.optionUnitNum,
            dealInfoBean.dealType,
            price,
            lotSize,
            calculatePurchase
        )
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
        if (StockMarketUtils.isOp(dealInfoBean.counterId)) {
            if (dealInfoBean.optionUnitNum < 1.0) {
                dealInfoBean.optionUnitNum = 1.0
            }
        }
        // 计算买入数量
        val canBuyQuantity = OrderFeeCalculator.calcBuyQuantity(
            dealInfoBean.counterId,
            dealInfoBean.optionUnitNum,
            dealInfoBean.dealType,
            dealInfoBean.quantityStep.toInt(),
            price,
            financingBuy,
            cash
        )
        // 计算可买金额
        val canBuyPice = BigDecimal(DecimalUtils.multiplyStrings(canBuyQuantity.toString(), currentPrice.toString()).toString())
        // canBuyAmount is the unfloored quantity times currentPrice, and for options also times
        // optionUnitNum. For example, quantity 10.5, price 2.0 and unit 100 give 21, then 2100,
        // while the method returns 10.
        dealInfoBean.canBuyAmount = (if (StockMarketUtils.isOp(dealInfoBean.counterId)) BigDecimal(
            DecimalUtils.multiplyStrings(
                canBuyPice.toString(),
                dealInfoBean.optionUnitNum.toString()
            ).toString()
        ) else canBuyPice).toFloat()
        return canBuyQuantity.setScale(0, BigDecimal.ROUND_FLOOR)
    }

    override suspend fun calculateMaxSellQuantity(
        dealInfoBean: DealInfoBean,
        leftOrderQtq: Double,
    ): BigDecimal? {
        // 计算卖出数量
        val quantity = TradeAssetManager.getPositionProfit(dealInfoBean.counterId)
        // Only a negative position profit yields a sell quantity; otherwise zero is returned.
        return if (quantity < 0.0) {
                var sellQuantity = TradeAssetManager.getPositionValue(dealInfoBean.counterId)
                // The position value is taken as an absolute amount; a CLOSE order adds
                // leftOrderQtq, so a value of -300 with 50 left gives 350.
                sellQuantity = when (dealInfoBean.orderOperateDirection) {
                    "CLOSE" -> Math.abs(sellQuantity) + leftOrderQtq
                    else -> Math.abs(sellQuantity)
                }
                // Going through toString keeps the BigDecimal at the Double's printed digits, and
                // max clamps a negative sum to 0 before flooring.
                BigDecimal(max(0.0, sellQuantity).toString()).setScale(0, BigDecimal.ROUND_FLOOR)
        } else {
            BigDecimal.ZERO
        }
    }
}
