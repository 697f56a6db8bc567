package com.melritec.android.mdtrade.export.respository

import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OptionCalculateData
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import java.math.BigDecimal

/**
 * 计算相关接口
 */
interface CalculationRepository {
    /**
     * 计算手数
     */
     suspend fun calculateMaxBuyQuantity(
        dealInfoBean: DealInfoBean,
        orderStockInfo: OrderStockInfo?,
        price: Double,
        lotSize: Int,
        calculatePurchase: Double,
        commission: String?,
        third: String?,
        bondData: OptionCalculateData?
    ): BigDecimal?

    /**
     * 融资买可以买的数量
     *
     */
    suspend fun calculateMaxBuyQuantityWithFinancing(
        dealInfoBean: DealInfoBean,
        orderStockInfo: OrderStockInfo?,
        price: Double,
        currentPrice: Double,
        financingBuy: BigDecimal,
        cash: Double,
        commission: String?,
        third: String?,
        bondData: OptionCalculateData?
    ): BigDecimal?

    /**
     * 卖多空订单信息
     */
    suspend fun calculateMaxSellQuantity(
        dealInfoBean: DealInfoBean,
        leftOrderQtq: Double
    ): BigDecimal?

    /**
     * 计算可用金额
     */
    suspend fun calculateAvailableBalance(
        dealInfoBean: DealInfoBean,
        leftOrderBalance: Double
    ): Double?
}
