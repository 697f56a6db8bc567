/*
 * Holds one shared router that sends buy-limit and simulated-asset requests to one of two
 * strategies kept in a fixed map keyed by ConnectionType. The generic methods check
 * DealUtils.isLongConnectionEnabled() again on every call, so a flag change takes effect on the
 * next request without rebuilding anything. Each time they pick, they store the choice in
 * strategyType. The Http and Ws variants skip the flag and always use their named entry. Results
 * come back only through the listener passed in.
 */
package com.melritec.android.mdtrade.export.respository.connection

import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.respository.TradeRepository
import com.melritec.android.mdtrade.export.util.DealUtils

class ConnectionStrategyRouter private constructor() {
    @Volatile
    private var strategyType: ConnectionType = ConnectionType.WS
    /**
     * Built once per router, so both strategy objects are created up front and reused for every
     * request.
     */
    private val strategies =
        mapOf(
            ConnectionType.WS to WsTradeConnectionStrategy(),
            ConnectionType.HTTP to HttpTradeConnection()
        )

    // Picks WS when enabled, falling back to HTTP
    private fun selectStrategy(): TradeConnectionStrategy {
        val selected = if (DealUtils.isLongConnectionEnabled()) {
            ConnectionType.WS
        } else {
            ConnectionType.HTTP
        }
        strategyType = selected
        // The map has an entry for both enum values, so the lookup for the selected type finds it.
        // The HTTP fallback and the !! would only come into play if an entry were absent.
        return (strategies[selected] ?: strategies[ConnectionType.HTTP])!!
    }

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
    ) {
        selectStrategy().getTradeBuyLimit(
            submitPrice,
            counterId,
            market,
            settlementCurrency,
            orderId,
            orderIdStr,
            action,
            orderType,
            fractionalShares,
            cacheKeyPrefix,
            requestLister
        )
    }

    /**
     * Always goes over HTTP whatever the long-connection flag says. The safe call makes this a
     * silent no-op rather than a crash if the entry is missing.
     */
    fun requestHttpBuyLimit(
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
    ) {
        strategies[ConnectionType.HTTP]?.getTradeBuyLimit(
            submitPrice,
            counterId,
            market,
            settlementCurrency,
            orderId,
            orderIdStr,
            action,
            orderType,
            fractionalShares,
            cacheKeyPrefix,
            requestLister
        )
    }

    /**
     * Always uses the WS entry, even when the long-connection flag is off.
     */
    fun requestWsBuyLimit(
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
    ) {
        strategies[ConnectionType.WS]?.getTradeBuyLimit(
            submitPrice,
            counterId,
            market,
            settlementCurrency,
            orderId,
            orderIdStr,
            action,
            orderType,
            fractionalShares,
            cacheKeyPrefix,
            requestLister
        )
    }


    /**
     * Uses the same per-call flag check as getTradeBuyLimit, so the two request kinds can use
     * different transports if the flag changes between them.
     */
    fun getSimulatedAssetCalculation(
        submit_price: String?,
        order_id: String?,
        quantity: String?,
        orderStockInfo: OrderStockInfo?,
        dealInfoBean: DealInfoBean,
        listener: TradeRepository.SimulateAssetListener
    ) {
        selectStrategy().getSimulatedAssetCalculation(
            submit_price,
            order_id,
            quantity,
            orderStockInfo,
            dealInfoBean,
            listener
        )
    }

    fun getHttpSimulatedAssetCalculation(
        submit_price: String?,
        order_id: String?,
        quantity: String?,
        orderStockInfo: OrderStockInfo?,
        dealInfoBean: DealInfoBean,
        listener: TradeRepository.SimulateAssetListener
    ) {
        strategies[ConnectionType.HTTP]?.getSimulatedAssetCalculation(
            submit_price,
            order_id,
            quantity,
            orderStockInfo,
            dealInfoBean,
            listener
        )
    }

    companion object {
        @Volatile
        private var instance: ConnectionStrategyRouter? = null
        /**
         * Double-checked locking: the first read skips the lock once an instance exists. The
         * second read, inside the lock, stops two threads that both saw null from building two
         * routers.
         */
        fun getInstance(): ConnectionStrategyRouter = instance ?: synchronized(this) {
            instance ?: ConnectionStrategyRouter().also { instance = it }
        }
    }

}
