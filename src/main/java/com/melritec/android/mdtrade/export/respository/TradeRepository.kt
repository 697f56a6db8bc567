/*
 * Declares the trade data operations used by order screens: market price refresh, order amendment,
 * quote and order lookups, purchase and fee checks, and average cost. Suspend methods return a
 * nullable Result2. Callback methods report through the listener interfaces declared here, several
 * of which let the caller skip a request by cache key.
 */
package com.melritec.android.mdtrade.export.respository

import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.BuyLimit
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.EstimateFees
import com.melritec.android.mdtrade.export.entity.MlegAvailableOpenQuantity
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.common.global.entity.AvgCost
import com.melritec.common.global.entity.SimulateAssetCalculation
import com.melritec.common.mvvm.Result2

interface TradeRepository {

    fun refreshMarketPrice(dealInfoBean: DealInfoBean, orderStockInfo: OrderStockInfo?, marketPrice: String?)

    /**
     * Results and errors for the replaced order arrive through the BuyLimitListener passed in, not
     * through a return value.
     */
    fun replaceOrder(order_id: String?, counter_id: String?, currency: String?, action: Int?, order_type: String?, price: String?, quantity: String?, fractional_shares: Boolean?, requestLister: BuyLimitListener)

    suspend fun getQuoteDetail(): Result2<BaseQuoteDetail>?

    /**
     * 订单信息
     */
    suspend fun getOrderInfo(orderId: String? = null): Result2<OrderStockInfo>?

    /**
     *
     * 流水校验
     */
    suspend fun getPurchase(
        counterId: String?,
        tradeCurrency: String?,
        qty: String? = null,
        orderId: String? = null,
        isModify: Boolean = false
    ): Result2<Map<String, Any>>?

    /**
     * 获取费用预估接口
     */
    suspend fun estimateFees(qty: String?, price: String?, order_tag: Int): Result2<EstimateFees>?


    /**
     * 模拟资产接口
     */
    fun submitAmendOrder(
        submit_price: String?,
        order_id: String?,
        quantity: String?,
        orderStockInfo: OrderStockInfo?,
        dealInfoBean: DealInfoBean,
        listener: SimulateAssetListener
    )

    /**
     * Reports through AvgCostListener; the listener parameter is nullable.
     */
    fun getAvgCost(qty: String?, price: String?, getAvgCostRequestListener: AvgCostListener?)

    /**
     * Receives either a simulated asset calculation, possibly null, or a failure code with a
     * message.
     */
    interface SimulateAssetListener {
        fun onResult(result: SimulateAssetCalculation?)
        fun onReqFailed(code: Int, message: String)
    }

    /**
     * shouldRequest lets the implementation decide by key whether the request is sent; it answers
     * false when it already holds the data.
     */
    interface BuyLimitListener {
        fun onBuyLimitLoaded(cacheKey: String?, buyLimit: BuyLimit?)
        fun onMlegQuantityLoaded(cacheKey: String?, data: MlegAvailableOpenQuantity?)
        fun onError(message: String?)
        fun shouldRequest(cacheKey: String?): Boolean
    }

    /**
     * Follows the BuyLimitListener pattern: results carry the cacheKey they were requested under,
     * and shouldRequest can skip a request.
     */
    interface AvgCostListener {
        fun onAvgCostLoaded(cacheKey: String?, avgCost: AvgCost?)
        fun onError(message: String?)
        fun shouldRequest(cacheKey:String?):Boolean
    }

    /**
     * Holds the multi-leg quantity callbacks of BuyLimitListener on their own, with the same
     * cacheKey and shouldRequest contract.
     */
    interface MlegQuantityListener {
        fun onMlegQuantityLoaded(cacheKey: String?, data: MlegAvailableOpenQuantity?)
        fun onError(message: String?)
        fun shouldRequest(cacheKey: String?): Boolean
    }
}
