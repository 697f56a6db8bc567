/*
 * Sends buy-limit estimates and simulated asset calculations as protobuf requests through
 * `TradeApi.api2` calls. If a call fails, it sends the same arguments again through the HTTP
 * methods of `ConnectionStrategyRouter`. Buy-limit requests are keyed by a cache key built from
 * the caller's prefix and the call name. The listener's `shouldRequest` decides whether a request
 * is sent at all. Results from successful calls are posted to the main thread before the listener
 * sees them, so callers can update UI directly.
 */
package com.melritec.android.mdtrade.export.respository.connection

import com.melritec.android.mdtrade.export.api.TradeApi
import com.melritec.android.mdtrade.export.entity.BuyLimit
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.MlegAvailableOpenQuantity
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.respository.TradeRepository
import com.melritec.common.global.entity.convertSimulateAssetCalculation
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.quotews.QuoteWSCallback
import com.melritec.common.utils.PushUtils
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.LogUtils2
import lb.order.connect.OrderPB

class WsTradeConnectionStrategy : TradeConnectionStrategy {

    /**
     * Returns true unconditionally, with no check of the connection state.
     */
    override fun isSupported(): Boolean = true

    override fun getName(): String = "WS"

    /**
     * Returns nothing; the outcome arrives only through `requestLister`, either as
     * `onBuyLimitLoaded` or from the HTTP fallback. `orderIdStr` is not put into the request and
     * is only passed on to that fallback.
     */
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
        // Null arguments become "", 0, false or an order id of 0 before being set on the builder.
        // Market also defaults to "" when null.
        val request: OrderPB.EstimateAvailableBuyLimitRequest = OrderPB.EstimateAvailableBuyLimitRequest.newBuilder()
            .setSubmitPrice(submitPrice ?: "")
            .setCounterId(counterId ?: "")
            .setMarket(market ?: "")
            .setSettlementCurrency(settlementCurrency ?: "")
            .setAction(action ?: 0)
            .setOrderType(orderType ?: "")
            .setOrderId(orderId.toLongOrZero())
            .setFractionalShares(fractionalShares ?: false)
            .build()
        val api = TradeApi.api2
        val call = api.estimateAvailableBuyLimit(request)
        // A null prefix is printed by the string template as "null". For example, prefix "p1" and
        // a call named "est" give "p1-est". The same key is handed back in `onBuyLimitLoaded` so
        // the caller can match results to requests.
        val cacheKey = "$cacheKeyPrefix-" + call.name
        // When the listener declines this key, the request is dropped and no callback
        // fires. Only keys the listener asks for are sent.
        if (!requestLister.shouldRequest(cacheKey)) {
            if (PushUtils.isDebugEnabled()) {
                LogUtils2.debug(TAG, "request cancelled for cacheKey: $cacheKey $request")
            }
            return
        }
        if (PushUtils.isDebugEnabled()) {
            LogUtils2.debug("WsTradeBuyLimitStrategy", "send Request for cacheKey: $cacheKey $request")
        }
        call.enqueue(object : QuoteWSCallback<OrderPB.EstimateAvailableBuyLimitResponse> {
            override fun onQuoteWSSuccess(data: OrderPB.EstimateAvailableBuyLimitResponse?) {
                // Conversion runs on the callback's thread before the hop to the main thread.
                // `data` may be null and is passed to the converter as is.
                val buyLimit: BuyLimit = BuyLimit.convertPbToBuyLimit(data)
                if (PushUtils.isDebugEnabled()) {
                    LogUtils2.debug(TAG, "onQuoteWSSuccess for cacheKey: $cacheKey, buyLimit: $buyLimit")
                }
                TaskExecutor.mainThread.execute(Runnable { requestLister.onBuyLimitLoaded(cacheKey, buyLimit) })
            }

            // `statusCode` and `msg` are dropped, so the listener never sees the socket error. If
            // the HTTP path consults `shouldRequest`, the same listener is asked a second time for
            // this key.
            override fun onQuoteWSFail(statusCode: Int, msg: String?) {
                // fall back to the HTTP request
                requestBuyLimit(submitPrice, counterId, market, settlementCurrency, orderId, orderIdStr, action, orderType, fractionalShares, cacheKeyPrefix, requestLister)
            }
        })
    }


    /**
     * Unlike the buy-limit path, this one has no cache key and no `shouldRequest` gate, so every
     * call sends a request. Counter id and action come from `dealInfoBean`, settlement currency
     * from `orderStockInfo` when it is present, and the market is derived from the counter id
     * instead of being passed in.
     */
    override fun getSimulatedAssetCalculation(
        submit_price: String?,
        order_id: String?,
        quantity: String?,
        orderStockInfo: OrderStockInfo?,
        dealInfoBean: DealInfoBean,
        listener: TradeRepository.SimulateAssetListener
    ) {
        val request = OrderPB.SimulateAssetCalculationRequest.newBuilder()
            .setSubmitPrice(submit_price ?: "")
            .setCounterId(dealInfoBean.counterId ?: "")
            .setSettlementCurrency(orderStockInfo?.settlementCurrency ?: "")
            .setOrderId(order_id.toLongOrZero())
            .setAction(dealInfoBean.orderAction)
            .setMarket(StockMarketUtils.getMarketCode(dealInfoBean.counterId) ?: "")
            .setQuantity(quantity ?: "")
            .build()


        TradeApi.api2.simulateAssetCalculation(request).enqueue(object : QuoteWSCallback<OrderPB.SimulateAssetCalculationResponse> {
            override fun onQuoteWSSuccess(data: OrderPB.SimulateAssetCalculationResponse?) {
                if (PushUtils.isDebugEnabled()) {
                    LogUtils2.debug(TAG, "simulateAssetCalculation onQuoteWSSuccess: $data")
                }
                // `data` may be null here and is handed to the converter unchanged.
                TaskExecutor.mainThread.execute(Runnable { listener.onResult(convertSimulateAssetCalculation(data)) })
            }

            // The fallback receives the original arguments and the same listener, so the caller
            // gets one result through `onResult` whichever path answers.
            override fun onQuoteWSFail(statusCode: Int, msg: String?) {
                if (PushUtils.isDebugEnabled()) {
                    LogUtils2.debug(TAG, "simulateAssetCalculation onQuoteWSFail: $statusCode, $msg")
                }
                // fall back to the HTTP request
                ConnectionStrategyRouter.getInstance().getHttpSimulatedAssetCalculation(
                    submit_price,
                    order_id,
                    quantity,
                    orderStockInfo,
                    dealInfoBean,
                    listener
                )
            }

        })
    }

    /**
     * Wraps `requestLister` in a forwarder that passes each of its four callbacks straight
     * through. The forwarder does not post to the main thread itself, so the thread of HTTP
     * results depends on the router.
     */
    private fun requestBuyLimit(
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
        ConnectionStrategyRouter.getInstance()
            .requestHttpBuyLimit(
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
                object : TradeRepository.BuyLimitListener {
                    override fun onBuyLimitLoaded(cacheKey: String?, buyLimit: BuyLimit?) {
                        requestLister.onBuyLimitLoaded(cacheKey, buyLimit)
                    }

                    override fun onMlegQuantityLoaded(cacheKey: String?, data: MlegAvailableOpenQuantity?) {
                        requestLister.onMlegQuantityLoaded(cacheKey, data)
                    }

                    override fun shouldRequest(cacheKey: String?): Boolean {
                        return requestLister.shouldRequest(cacheKey)
                    }

                    override fun onError(message: String?) {
                        requestLister.onError(message)
                    }
                })
    }

    companion object {
        /**
         * Log tag shared by the debug lines in this class.
         */
        private const val TAG = "ITradeConnectionStrategy"
    }
}
