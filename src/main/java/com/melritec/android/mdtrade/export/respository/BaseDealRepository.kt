/*
 * Loads and prepares data for an order-entry screen: server order info, buying power, fee
 * estimates, average cost after a fill, amend previews and option quote details. Most methods read
 * the shared `dealInfo`, which is taken from the view model when the object is built, so calls
 * that need a counter id report an error while it is null or blank. The suspend methods wrap each
 * API reply in `Result2`, turning a failed reply into an `IOException` that carries the server
 * message. `getAvgCost` and `submitAmendOrder` answer through listeners instead. `getOptionDetail`
 * turns the websocket or HTTP callback into a suspending call, and `refreshMarketPrice` copies
 * order info returned by the server into a `DealInfoBean`.
 */
package com.melritec.android.mdtrade.export.respository

import android.text.TextUtils
import callback.RequestCallback2
import com.melritec.android.mdtrade.export.api.TradeApi
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.EstimateFees
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.android.mdtrade.export.respository.TradeRepository.AvgCostListener
import com.melritec.android.mdtrade.export.respository.TradeRepository.SimulateAssetListener
import com.melritec.android.mdtrade.export.respository.connection.ConnectionStrategyRouter
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.util.QuoteDetailMapper
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.global.entity.AvgCost
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.isSuccess
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.mvvm.Result2
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.entity.OptionDetailInfoDataV2
import com.melritec.common.quoteCenter.entity.WarrantDetail
import com.melritec.common.quoteCenter.quotews.QuoteWSCallback
import com.melritec.common.quoteCenter.util.QuoteMapper
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.trackdata.TrackDataUtils
import com.melritec.common.ws.WSQuoteManager
import com.melritec.core.network.TrackLogData
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import lb.quote.gateway.OptionDetailResponseOuterClass
import lb.quote.gateway.SecurityDetailRequestOuterClass
import quote.api2.QuoteApi
import java.io.IOException
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

abstract class BaseDealRepository : TradeRepository {
    companion object {
        private const val TAG = "BaseDealRepository"
    }

    /**
     * Returned by `getOrderInfo` when it declines a request before any network call, so callers
     * can tell a local refusal from a network `IOException`.
     */
    class OrderInfoRejectException: Exception()

    var viewModel: StockDealViewModel? = null
    /**
     * Holds the same object reference as the view model held at construction. Changes to that
     * object are seen here, but if the view model later points at a different `DealInfoBean`, this
     * field keeps the old one until it is reassigned.
     */
    var dealInfo: DealInfoBean? = null


    /**
     * A null view model leaves `dealInfo` null. Then `estimateFees` returns an error, and
     * `getAvgCost` reports an error unless the quantity is zero.
     */
    constructor(viewModel: StockDealViewModel?) {
        this.viewModel = viewModel
        dealInfo = viewModel?.dealInfo
    }

    /**
     * The counter id is read once, before the scope. Four checks each return
     * `OrderInfoRejectException` without calling the server: an invalid account token, an index or
     * board counter, an Lb-category counter, and an empty counter id.
     */
    override suspend fun getOrderInfo(orderId: String?): Result2<OrderStockInfo>? {
        val counterId = this.dealInfo?.counterId
        return coroutineScope {
            if (RouterTable.openAccountService().service().get()?.isTokenValid() != true) {
                return@coroutineScope Result2.Error(OrderInfoRejectException())
            }
            if (StockMarketUtils.isIndexOrBoard(counterId)) {
                return@coroutineScope Result2.Error(OrderInfoRejectException())
            }
            if (StockMarketUtils.isLbCategory(counterId)) {
                return@coroutineScope Result2.Error(OrderInfoRejectException())
            }
            if(TextUtils.isEmpty(counterId)){
                return@coroutineScope Result2.Error(OrderInfoRejectException())
            }
            // The same `orderId` is passed in both id positions of the request.
            val job = TradeApi.api2.getOrderInfo(counterId, orderId, orderId)
            val response = job.await()
            // Stays empty when the call fails. On success it becomes "sc:" plus the settlement
            // currency, for example "sc:USD", and it is attached to the response's tracking log.
            var responseUploadData = ""
            val result: Result2<OrderStockInfo> = if (response.isSuccess()) {
                val body: OrderStockInfo = response.body!!
                responseUploadData = "sc:" + body.settlementCurrency
                Result2.Success(body)
            } else {
                Result2.Error(IOException(response.reResult?.message ?: ""))

            }
            // The tracking upload runs on both the success and the failure path, after the result
            // has been chosen.
            val downloadInfo: TrackLogData? = response.downloadInfo
            downloadInfo?.responseUploadData = responseUploadData
            TrackDataUtils.upload(response.downloadInfo)
            result
        }
    }

    /**
     * Picks one of three endpoints. A target channel that is amending an order uses the
     * replace-order endpoint with quantity, counter and order id. A target channel placing a new
     * order sends only the currency and channel. Any other channel uses the risk-account endpoint,
     * which ignores `qty` and `isModify`.
     */
    override suspend fun getPurchase(
        counterId: String?, tradeCurrency: String?, qty: String?, orderId: String?, isModify: Boolean
    ): Result2<Map<String, Any>>? {
        return coroutineScope {
            val deferred = if (CapitalAccountHelper.getInstance().isTargetChannel()) {
                if (isModify) { //改单接口 和查价格的接口不一样
                    TradeApi.api2.getPurchaseInReplaceOrder(
                        tradeCurrency,
                        CapitalAccountHelper.getInstance().getAccountChannel(),
                        qty,
                        counterId,
                        orderId
                    ).await()
                } else {
                    TradeApi.api2.getPurchase(
                        tradeCurrency,
                        CapitalAccountHelper.getInstance().getAccountChannel()
                    ).await()
                }

            } else {
                TradeApi.api2.getRiskAccountPurchase(
                    counterId,
                    tradeCurrency,
                    CapitalAccountHelper.getInstance().getAccountChannel(),
                    orderId
                ).await()
            }

            // The body is cast to a map without checking. A failed reply becomes an `IOException`
            // whose message falls back to an empty string.
            val result: Result2<Map<String, Any>> = if (deferred?.isSuccess() == true) {
                val response  = deferred?.body!! as Map<String, Any>
                Result2.Success(response)
            } else {
                Result2.Error(IOException(deferred?.reResult?.message ?: ""))
            }
            return@coroutineScope result
        }
    }

    override suspend fun estimateFees(qty: String?, price: String?, order_tag: Int): Result2<EstimateFees> {
        // Rejects the request before any network call when there is no deal info or no counter id,
        // or when `qty` or `price` parses to 0.0. The error message is empty in this case.
        if (null == dealInfo || TextUtils.isEmpty(dealInfo!!.counterId) || 0.0 == NumberUtils.parseDouble(qty) || 0.0 == NumberUtils.parseDouble(price)) {
            return coroutineScope { Result2.Error(IOException("")) }
        }
        return coroutineScope {
            val counterId = dealInfo!!.counterId
            val currency = dealInfo!!.currency
            val tradeCurrency = dealInfo!!.tradeCurrency
            // GBX-pence counters are priced in pence but the fee API takes the major unit, so a
            // price of "150" is sent as "1.5".
            val priceTmp = if (StockMarketUtils.isGbxPence(counterId, currency, tradeCurrency)) {
                (NumberUtils.parseDouble(price) / 100).toString()
            } else {
                price
            }
            val quantity: Double = NumberUtils.parseDouble(qty)
            val optionUnitNum: Double = dealInfo!!.optionUnitNum
            var qtyTmp: String?
            qtyTmp = if (StockMarketUtils.isOp(dealInfo!!.counterId)) {
                (DecimalUtils.multiply2(quantity, optionUnitNum)).toString()
            } else {
                qty
            }
            // The open or close label is derived from the order action together with the current
            // position in this counter.
            var order_type =
                DealUtils.getOpenCloseLabel(dealInfo!!.orderAction, TradeAssetManager.getPositionProfit(dealInfo!!.counterId))
            // `orderAction` 1 maps to direction 0, and any other action maps to 1.
            var order_direction = if (1 == dealInfo!!.orderAction) {
                0
            } else {
                1
            }
            val accountChannel = CapitalAccountHelper.getInstance().getAccountChannel()
            val job = TradeApi.api2.getEstimateFees(dealInfo!!.counterId, dealInfo!!.tradeCurrency,
                priceTmp,
                qtyTmp,
                order_direction,
                accountChannel,
                order_tag.toString(),
                DealUtils.toApiOrderType(dealInfo!!.dealType),
                order_type)
            val response = job.await()
            // A successful reply with a null body is still reported as an error with an empty
            // message.
            val result: Result2<EstimateFees> = if (response.isSuccess()) {
                val body: EstimateFees? = response.body
                if (null != body) {
                    Result2.Success(body)
                } else {
                    Result2.Error(IOException(""))
                }
            } else {
                Result2. Error( IOException(response.reResult?.message ?: ""))
            }
            result
        }
    }

    /**
     * Answers only through the listener. Every rejection path reports code -1 with an empty
     * message. A server preview is requested only when the "amount_preview_by_server" feature is
     * enabled, the direction is "CLOSE" and a settlement currency is known.
     */
    override fun submitAmendOrder(submit_price: String?,order_id: String?,quantity: String?,orderStockInfo: OrderStockInfo?,dealInfoBean: DealInfoBean,listener: SimulateAssetListener) {
        if (!AppConfigManager.getInstance().isFeatureEnabled("amount_preview_by_server")) {
            listener.onReqFailed(-1, "")
            return
        }
        if ("CLOSE" != dealInfoBean.orderOperateDirection)
        {
            listener.onReqFailed(-1, "")
        } else if (TextUtils.isEmpty(orderStockInfo?.settlementCurrency)) {
            listener.onReqFailed(-1, "")
        } else if (StockMarketUtils.isStockType(dealInfoBean.counterId) || StockMarketUtils.isOp(dealInfoBean.counterId) && dealInfoBean.optionStrategyLeg == null){
            ConnectionStrategyRouter.getInstance().getSimulatedAssetCalculation(submit_price, order_id, quantity, orderStockInfo, dealInfoBean, listener)
        } else {
            listener.onReqFailed(-1, "")
        }
    }

    /**
     * A zero quantity needs no request. The listener gets the stored average and diluted average
     * costs with an empty key.
     */
    override fun getAvgCost(qty: String?, price: String?, getAvgCostRequestListener: AvgCostListener?) {
        if (qty.toBigDecimal().compareTo(BigDecimal.ZERO) == 0) {
            val avgCost = AvgCost()
            avgCost.avg_cost = TradeAssetManager.getAverageCost(dealInfo?.counterId)
            avgCost.diluted_avg_cost = TradeAssetManager.getDilutedAverageCost(dealInfo?.counterId)
            if (getAvgCostRequestListener != null) getAvgCostRequestListener.onAvgCostLoaded("", avgCost)
        }  else if (null != dealInfo && !TextUtils.isEmpty(dealInfo!!.counterId)) {

            // An order action with no string form ends the call with an error, before any request
            // is built.
            val filled_direction: String = DealUtils.actionToString(dealInfo!!.orderAction)
            if (TextUtils.isEmpty(filled_direction)) {
                if (getAvgCostRequestListener != null) getAvgCostRequestListener.onError("")
                return
            }
            val positionProfit: Double = TradeAssetManager.getPositionProfit(dealInfo!!.counterId)
            // For non-options the position is sent as is, for example "3.0". For options it
            // becomes integer contracts times the quantity step, so a position of 3.0 with step
            // 100 sends "300".
            var filledQty = positionProfit.toString()
            if (StockMarketUtils.isOp(dealInfo!!.counterId))
                filledQty = (positionProfit.toInt() * dealInfo!!.quantityStep.toInt()).toString()
            val currentAvgCpst: String? = TradeAssetManager.getAverageCost(dealInfo!!.counterId)
            val dcAvgCost: String? = TradeAssetManager.getDilutedAverageCost(dealInfo!!.counterId)
            val currency = dealInfo!!.currency
            val tradeCurrency = dealInfo!!.tradeCurrency
            // Applies the same pence-to-major-unit and contracts-to-units conversions as
            // `estimateFees`, so both requests describe the order the same way.
            val priceTmp = if (StockMarketUtils.isGbxPence(dealInfo!!.counterId, currency, tradeCurrency)) {
                (NumberUtils.parseDouble(price) / 100).toString()
            } else {
                price
            }
            val quantity: Double = NumberUtils.parseDouble(qty)
            val optionUnitNum: Double = dealInfo!!.optionUnitNum
            var qtyTmp = if (StockMarketUtils.isOp(dealInfo!!.counterId)) {
                (DecimalUtils.multiply2(quantity, optionUnitNum)).toString()
            } else {
                qty
            }
            val call = TradeApi.api2.getAvgCost(
                filledQty, filled_direction, currentAvgCpst, dcAvgCost, priceTmp, qtyTmp, dealInfo?.counterId
            )
            // key is scoped to the current account
            val key = this.accountKey + call.getCacheKey()
            // The listener can veto the call for this key, for example when the same request is
            // already pending or cached. The key is handed to the callback so a result can be
            // matched to its request.
            if (getAvgCostRequestListener != null && !getAvgCostRequestListener.shouldRequest(key)) {
                return
            }
            call.execute(AvgCostCallback(getAvgCostRequestListener, key))
        } else {
            if (getAvgCostRequestListener != null) {
                getAvgCostRequestListener.onError("")
            }
        }
    }

    /**
     * Recomputed on each read from the primary capital account's channel, org id and aaid. It is
     * an empty string when the account service or its primary capital is missing.
     */
    val accountKey: String
        get() {
            val accountService = RouterTable.openAccountService().service().get()
            val primaryCapital: CapitalAccountItem = accountService?.primaryCapital ?: return ""
            return primaryCapital.account_channel + primaryCapital.orgId + primaryCapital.aaid
        }


    /**
     * Does nothing when `orderStockInfo` is null. The price step is derived from `marketPrice`,
     * which falls back to 0.0 when it cannot be parsed.
     */
    override fun refreshMarketPrice(dealInfoBean: DealInfoBean, orderStockInfo: OrderStockInfo?, marketPrice: String?) {
        if(orderStockInfo!=null){
            dealInfoBean.priceStep = DealUtils.getPriceTickSize(dealInfoBean.counterId, marketPrice.toDoubleOrDefault(0.0), orderStockInfo.bid_sizes)
            dealInfoBean.currency = orderStockInfo.channelCurrency
            dealInfoBean.tradeCurrency = orderStockInfo.settlementCurrency
            dealInfoBean.financeFeeRate = orderStockInfo.finance_fee_rate
            // Existing bid sizes are replaced only by a non-empty list.
            if (!CollectionUtils.isEmpty(orderStockInfo.bid_sizes))
                dealInfoBean.bid_sizes = orderStockInfo.bid_sizes
            // Fills the price from the last done price only when none is set, so a price the user
            // entered survives a refresh.
            if (TextUtils.isEmpty(dealInfoBean.price)) {
                dealInfoBean.price = orderStockInfo.last_done
            }
            dealInfoBean.setMarginRate(orderStockInfo.marginCurrency, orderStockInfo.marginRebateRate)
            // The default deduction fields are overwritten on every refresh.
            dealInfoBean.default_deductions_card_id = orderStockInfo.deductions_card_id
            dealInfoBean.default_deductions_card_type = orderStockInfo.deductionsCardType
            dealInfoBean.default_deductions_remain = orderStockInfo.deductionsRemain
            dealInfoBean.default_deductions_currency = orderStockInfo.deductionsCurrency
            if (!TextUtils.isEmpty(orderStockInfo.counter_id)) {
                // Card selections are reset only the first time info for a new counter arrives.
                // Later refreshes for the same counter keep whatever cards the user has picked
                // since.
                if (orderStockInfo.counter_id != dealInfoBean.lastSetDefaultCardsCounterId) {
                    dealInfoBean.lastSetDefaultCardsCounterId = orderStockInfo.counter_id
                    dealInfoBean.setRemainCard(
                        orderStockInfo.comm_card_id,
                        orderStockInfo.comm_card_type,
                        orderStockInfo.comm_remain,
                        orderStockInfo.comm_currency,orderStockInfo.comm_rebate_rate
                    )
                    dealInfoBean.has_remain_card = !TextUtils.isEmpty(orderStockInfo.comm_card_id)
                    dealInfoBean.setDeductionsCard(
                        orderStockInfo.deductions_card_id,
                        orderStockInfo.deductionsCardType,
                        orderStockInfo.deductionsRemain,
                        orderStockInfo.deductionsCurrency
                    )
                    dealInfoBean.has_deductions_card =
                        !TextUtils.isEmpty(orderStockInfo.deductions_card_id)
                    dealInfoBean.setPlatformCard(
                        orderStockInfo.platform_deductions_card_id,
                        orderStockInfo.platformDeductionsCardType,
                        orderStockInfo.platformDeductionsRemain,
                        orderStockInfo.platformDeductionsCurrency
                    )
                    dealInfoBean.has_platform_deductions_card =
                        !TextUtils.isEmpty(orderStockInfo.platform_deductions_card_id)
                }
            }
        }

    }

    /**
     * Uses the websocket request while the quote socket is open, otherwise the HTTP V2 request,
     * whose reply is mapped to the same response type. The caller suspends until a callback
     * resumes it, and a failure is thrown as an `Exception` whose message is the status code.
     */
    suspend fun getOptionDetail(counterId: String): OptionDetailResponseOuterClass.OptionDetailResponse? {
        val builder = SecurityDetailRequestOuterClass.SecurityDetailRequest.newBuilder()
        builder.counterId = counterId
        return suspendCancellableCoroutine {
            if (WSQuoteManager.instance.isQuoteWsOpen()) {
                QuoteApi.api.fetchOptionDetail(builder.build())
                    .enqueue(QuoteWsCallback(it))
            } else {
                QuoteApi.api.fetchOptionDetailV2(counterId)
                    .execute(QuoteHttpCallback(it))
            }
        }
    }

    /**
     * Each converter builds a new `BaseQuoteDetail` and lets `QuoteDetailMapper` fill it from the
     * source type.
     */
    fun toOptionQuoteDetail(optionDetail:OptionDetailResponseOuterClass.OptionDetailResponse): BaseQuoteDetail {
        val result = BaseQuoteDetail()
        QuoteDetailMapper.fillOptionDetail(optionDetail, result)
        return result
    }

    fun toStockQuoteDetail(stockDetail: StockDetail): BaseQuoteDetail {
        val result = BaseQuoteDetail()
        QuoteDetailMapper.copyStockDetail(stockDetail, result)
        return result
    }

    fun toWarrantQuoteDetail(warrantDetail: WarrantDetail): BaseQuoteDetail {
        val result = BaseQuoteDetail()
        QuoteDetailMapper.fillWarrantDetail(warrantDetail, result)
        return result
    }

    /**
     * The `isActive` checks skip resuming once the continuation has been cancelled or already
     * resumed. On failure the error message is dropped and only the status code is kept.
     */
    private class QuoteWsCallback(
        private val continuation: CancellableContinuation<OptionDetailResponseOuterClass.OptionDetailResponse?>
    ) : QuoteWSCallback<OptionDetailResponseOuterClass.OptionDetailResponse?> {

        override fun onQuoteWSSuccess(optionDetailResult: OptionDetailResponseOuterClass.OptionDetailResponse?) {
            if (continuation.isActive)
                continuation.resume(optionDetailResult)
        }

        override fun onQuoteWSFail(statusCode: Int, msg: String?) {
            if (continuation.isActive)
                continuation.resumeWithException(Exception(statusCode.toString()))
        }
    }

    /**
     * Converts the HTTP V2 payload to the websocket response type, so `getOptionDetail` has one
     * return type whichever transport was used.
     */
    private class QuoteHttpCallback(
        private val continuation: CancellableContinuation<OptionDetailResponseOuterClass.OptionDetailResponse?>
    ) : RequestCallback2<OptionDetailInfoDataV2?> {
        override fun onReqSuccess(result: OptionDetailInfoDataV2?) {
            if (continuation.isActive)
                continuation.resume(QuoteMapper.toOptionDetailResponseV2(result))
        }

        override fun onReqFailed(code: Int, message: String) {
            if (continuation.isActive)
                continuation.resumeWithException(Exception(code.toString()))
        }
    }

    /**
     * Success passes the request key back with the result. Failure passes only the message,
     * without the key. A null listener turns both into no-ops.
     */
    private class AvgCostCallback(private val listener: AvgCostListener?, private val key:String) : RequestCallback2<AvgCost> {
        override fun onReqFailed(code: Int, msg: String?) {
            listener?.onError(msg)
        }

        override fun onReqSuccess(t: AvgCost?) {
            listener?.onAvgCostLoaded(key, t)
        }
    }
}
