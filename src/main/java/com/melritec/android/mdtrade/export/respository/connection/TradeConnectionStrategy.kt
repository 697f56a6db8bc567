/*
 * Defines the contract the router calls on each transport. Both request methods return nothing and
 * report back only through the listener they receive. getName and isSupported let an
 * implementation describe itself.
 */
package com.melritec.android.mdtrade.export.respository.connection

import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.respository.TradeRepository

interface TradeConnectionStrategy {
    companion object {
        const val STRATEGY_NAME = "ITradeConnectionStrategy"

    }

    /**
     * Overrides inherit the null default for cacheKeyPrefix and may not redeclare it, so callers
     * can omit it through either type.
     */
    fun getTradeBuyLimit(
        submitPrice: String?,
        counterId: String?,
        market: String?,
        settlementCurrency: String?,
        orderId: String?,
        orderIdStr: String?,
        action: Int?,
        orderType: String?,
        fractionalShares: Boolean?,
        cacheKeyPrefix: String? = null,
        requestLister: TradeRepository.BuyLimitListener
    )

    fun getSimulatedAssetCalculation(
        submit_price: String?,
        order_id: String?,
        quantity: String?,
        orderStockInfo: OrderStockInfo?,
        dealInfoBean: DealInfoBean,
        listener: TradeRepository.SimulateAssetListener,
    )

    fun getName(): String

    fun isSupported(): Boolean

}
