/*
 * Sends trade requests as enqueued calls on TradeApi.api2 and turns their RequestCallback2 results
 * into listener calls. For buy limits, the call is built before any network use so its cache key
 * can be read. The listener then decides whether to go on, and the same key travels with the
 * callback. Simulated-asset requests are always enqueued, with no key check.
 */
package com.melritec.android.mdtrade.export.respository.connection

import callback.RequestCallback2
import com.melritec.android.mdtrade.export.api.TradeApi
import com.melritec.android.mdtrade.export.entity.BuyLimit
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.respository.TradeRepository
import com.melritec.common.global.entity.SimulateAssetCalculation
import com.melritec.common.quoteCenter.StockMarketUtils

class HttpTradeConnection : TradeConnectionStrategy {
    override fun getSimulatedAssetCalculation(
        submit_price: String?,
        order_id: String?,
        quantity: String?,
        orderStockInfo: OrderStockInfo?,
        dealInfoBean: DealInfoBean,
        listener: TradeRepository.SimulateAssetListener
    ) {
        // The market code is derived from dealInfoBean.counterId instead of being passed in. The
        // settlement currency is null whenever orderStockInfo is null.
        TradeApi.api2.getSimulateAsset(
            submit_price,
            dealInfoBean.counterId,
            orderStockInfo?.settlementCurrency,
            order_id,
            dealInfoBean.orderAction,
            StockMarketUtils.getMarketCode(dealInfoBean.counterId),
            quantity
        ).enqueue(HttpTradeConnection.AssetCalculationCallback(listener))
    }

    override fun getTradeBuyLimit(
        submitPrice: String?,
        counterId: String?,
        market: String?,
        settlementCurrency: String?,
        orderId: String?,
        orderIdStr: String?,
        action: Int?,
        orderType: String?,
        fractionalShares: Boolean?,
        cacheKeyPrefix: String?,
        requestLister: TradeRepository.BuyLimitListener
    ) {
        // The call is created before the shouldRequest check because the cache key comes from the
        // call itself. An unneeded request is built but never enqueued.
        val call =
            TradeApi.api2.getEstimateBuyLimit(
                submitPrice,
                counterId,
                market,
                settlementCurrency,
                orderId,
                orderIdStr,
                action,
                orderType,
                fractionalShares
            )
        // Kotlin turns a null prefix into the text "null" in front of the call's key, so a missing
        // prefix still yields a non-null key.
        val cacheKey = cacheKeyPrefix + call.getCacheKey()
        // The listener decides by key whether the request is sent
        if (!requestLister.shouldRequest(cacheKey)) {
            return
        }
        // The callback keeps the exact key that passed shouldRequest, so the loaded result is
        // reported under that same key.
        call.enqueue(
            HttpTradeConnection.BuyLimitCallback(
                requestLister,
                cacheKey
            )
        )
    }

    override fun getName(): String = "HTTP"

    override fun isSupported(): Boolean = true

    private class AssetCalculationCallback(private val listener: TradeRepository.SimulateAssetListener) :
        RequestCallback2<SimulateAssetCalculation> {
        /**
         * Passes a null result on to the listener unchanged.
         */
        override fun onReqSuccess(result: SimulateAssetCalculation?) {
            listener.onResult(result)
        }

        override fun onReqFailed(code: Int, message: String) {
            listener.onReqFailed(code, message)
        }
    }

    private class BuyLimitCallback(private val listener: TradeRepository.BuyLimitListener, private val key: String) :
        RequestCallback2<BuyLimit> {
        override fun onReqSuccess(buyLimit: BuyLimit?) {
            listener.onBuyLimitLoaded(key, buyLimit)
        }

        /**
         * Only the message reaches the listener; the numeric code is dropped here, unlike in
         * AssetCalculationCallback.
         */
        override fun onReqFailed(code: Int, message: String?) {
            listener.onError(message)
        }
    }
}
