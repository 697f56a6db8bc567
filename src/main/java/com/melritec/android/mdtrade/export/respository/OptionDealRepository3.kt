/*
 * Supplies the deal screen's repository hooks for a multi-leg option strategy, reading the
 * strategy legs from the view model's dealInfo.optionStrategyLeg. Open-quantity, order-info and
 * fee calls post those legs through TradeApi.api2, while quote detail, delta/theta and option
 * price are answered from data already on the view model. loadStrategyQuoteDetail builds a
 * strategy quote from a stock-detail call followed by an option-field fetch, each awaited in turn.
 * Quantity lookups are keyed by a tag that the listener uses to decide whether a request is sent
 * at all.
 */
package com.melritec.android.mdtrade.export.respository

import app.model.ApiService
import callback.RequestCallback2
import com.melritec.android.mdtrade.export.api.TradeApi
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.EstimateFees
import com.melritec.android.mdtrade.export.entity.MlegAvailableOpenQuantity
import com.melritec.android.mdtrade.export.entity.OptionProfitLoss
import com.melritec.android.mdtrade.export.entity.OptionStrategyQuoteDetail
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.leg.OptionLegHelper
import com.melritec.android.mdtrade.export.util.applyLegInfo
import com.melritec.android.mdtrade.export.util.getCounterIds
import com.melritec.android.mdtrade.export.util.toEstimatedLegs
import com.melritec.android.mdtrade.export.util.toPostLegs
import com.melritec.android.mdtrade.export.util.toPostMultiLeg
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.global.entity.AvgCost
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.mvvm.Result2
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.util.QuoteSubscribeUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.trackdata.TrackDataUtils
import com.melritec.core.uitls.NumberUtils
import java.io.IOException
import kotlinx.coroutines.coroutineScope

/**
 * Passes the nullable view model to OptionDealRepository; the overrides reach all their strategy
 * data through viewModel?.dealInfo, so without a view model or a strategy leg they fall back to
 * null arguments or placeholder results.
 */
class OptionDealRepository3(stockDealViewModel: StockDealViewModel?) :
    OptionDealRepository(stockDealViewModel) {


    /**
     * Makes no request: qty and price are ignored and the listener is called synchronously with
     * null and an AvgCost whose two cost fields are empty strings.
     */
    override fun getAvgCost(
        qty: String?,
        price: String?,
        getAvgCostRequestListener: TradeRepository.AvgCostListener?
    ) {
        val avgCost = AvgCost()
        avgCost.avg_cost = ""
        avgCost.diluted_avg_cost = ""
        getAvgCostRequestListener?.onAvgCostLoaded(null, avgCost)
    }

    override fun replaceOrder(
        order_id: String?,
        counter_id: String?,
        currency: String?,
        action: Int?,
        order_type: String?,
        price: String?,
        quantity: String?,
        fractional_shares: Boolean?,
        requestLister: TradeRepository.BuyLimitListener
    ) {
        // Action 2 returns here with no callback; requestSellOpenQuantity sends the same request
        // with the action fixed at 2.
        if(action!=null&&action==2){
            return
        }
        val optionStrategyLeg = viewModel?.dealInfo?.optionStrategyLeg
        val counterId = optionStrategyLeg?.option_stock?.counter_id
        // inputQty is sent as the last request argument and is also the final part of the tag.
        val maintenanceId = viewModel?.inputQty
        // When there is no strategy leg, counterId, the posted legs and the strategy are all null.
        val quantityCall = TradeApi.api2.getMlegAvailableOpenQuantity(
            order_id,
            counterId,
            currency,
            action,
            order_type,
            price,
            optionStrategyLeg?.toPostLegs(),
            optionStrategyLeg?.strategy,
            maintenanceId
        )
        // Key of this request; the listener decides whether it is sent
        val tag = accountKey + quantityCall.getCacheKey() + (order_id ?: "") + (price ?: "") +
                (counterId ?: "") + (action?.toString() ?: "") + (order_type ?: "") +
                (maintenanceId ?: "")
        // The request goes out only when shouldRequest returns true for this key; otherwise nothing is
        // sent and the listener gets no callback.
        if (requestLister.shouldRequest(tag)) {
            // The call runs asynchronously, so the listener is called after this method returns.
            quantityCall.enqueue(object : RequestCallback2<MlegAvailableOpenQuantity> {
                override fun onReqSuccess(data: MlegAvailableOpenQuantity?) {
                    // A successful response without data is dropped: neither onMlegQuantityLoaded
                    // nor onError is called.
                    if (data == null) {
                        return
                    }
                    // The listener gets back the same tag that shouldRequest was asked about,
                    // together with the data.
                    requestLister.onMlegQuantityLoaded(tag, data)
                }

                // The error code is discarded and only the message, which may be null, is
                // forwarded.
                override fun onReqFailed(code: Int, message: String?) {
                    requestLister.onError(message)
                }
            })
        }

    }

    /**
     * Always succeeds with an empty BaseQuoteDetail and makes no network call.
     */
    override suspend fun getQuoteDetail(): Result2<BaseQuoteDetail> = coroutineScope {
        Result2.Success(
            BaseQuoteDetail()
        )
    }

    override suspend fun getOrderInfo(orderId: String?): Result2<OrderStockInfo> {
        return coroutineScope {

            // The as-cast throws ClassCastException if the router returns anything other than an
            // AccountService.
            val accountService =
                RouterTable.openAccountService().get() as AccountService
            // Without a valid token or a trade-ready account no request is made, and the result is
            // an OrderInfoRejectException.
            if (!accountService.isTokenValid() || !accountService.isTradeReady()) {

                return@coroutineScope Result2.Error(BaseDealRepository.OrderInfoRejectException())
            }

            val optionStrategyLeg = viewModel?.dealInfo?.optionStrategyLeg
            val counterId = optionStrategyLeg?.option_stock?.counter_id
            // The order is looked up by its id and the option stock's counter id, with the legs
            // converted by toPostMultiLeg.
            val request = TradeApi.api2.getMultiLegOrderInfo(
                orderId,
                counterId,
                optionStrategyLeg?.toPostMultiLeg()
            )
            val result = request.await()
            // On success the body is returned with !!, so a null body would throw; otherwise
            // reResult's message, or an empty string, becomes an IOException.
            if (result.isSuccessWithData()) {
                Result2.Success(result.body!!)
            } else {
                return@coroutineScope Result2.Error(
                    IOException((result).reResult?.message ?: "")
                )
            }
        }
    }

    override suspend fun estimateFees(
        qty: String?,
        price: String?,
        order_tag: Int
    ): Result2<EstimateFees> {
        val optionStrategyLeg = viewModel?.dealInfo?.optionStrategyLeg
        // Returns an error with an empty message when there is no leg or when qty or price parses
        // to 0.0, e.g. qty "0" or price "0.00"; past this check, qty and price are not used again.
        if(optionStrategyLeg==null||NumberUtils.parseDouble(qty) == 0.0||NumberUtils.parseDouble(price)==0.0){
            return coroutineScope {
                Result2.Error(IOException(""))
            }
        }
        return coroutineScope {
            // The estimated legs are built from the leg itself, the order tag, the trade currency
            // and the option unit number.
            val unitNum = viewModel?.dealInfo?.optionUnitNum
            val strategyLeg = viewModel?.dealInfo?.optionStrategyLeg

            val postLegs = strategyLeg?.toEstimatedLegs(
                order_tag,
                viewModel?.dealInfo?.tradeCurrency,
                unitNum
            )
            val estimateRequest = TradeApi.api2.getMultiLegEstimateFees(postLegs)

            val result = estimateRequest.await()
            if (result.isSuccessWithData()) {
                // A success flagged with data but a null body still yields an error with an empty
                // message.
                result.body?.run {
                    Result2.Success(this)
                } ?: Result2.Error(IOException(""))

            } else {
                return@coroutineScope Result2.Error(
                    IOException((result).reResult?.message ?: "")
                )
            }
        }
    }

    override fun refreshMarketPrice(
        dealInfoBean: DealInfoBean,
        orderStockInfo: OrderStockInfo?,
        marketPrice: String?
    ) {
        // Runs the base refresh first, then copies orderStockInfo.multi_leg onto the strategy leg;
        // with no leg this step is skipped, and a null orderStockInfo passes null to applyLegInfo.
        super.refreshMarketPrice(dealInfoBean, orderStockInfo, marketPrice)
        val optionStrategyLeg = viewModel?.dealInfo?.optionStrategyLeg
        optionStrategyLeg?.run {
            this.applyLegInfo(orderStockInfo?.multi_leg)
        }
    }


    override fun calculateOptionProfitLoss(
        stockInfo: OrderStockInfo?,
        totalAmount: String?,
        underlyMarketPrice: String?,
        baseQuoteDetail: BaseQuoteDetail?,
        qty: String?,
        useInputPrice: String?,
        buyOnePrice: String?,
        sellOnePrice: String?
    ): OptionProfitLoss? {
        val optionStrategyLeg = viewModel?.dealInfo?.optionStrategyLeg
        val unitNum = viewModel?.dealInfo?.optionUnitNum

        // All four conditions must hold; otherwise the placeholder result has 0 and "--" for its
        // three text values.
        if (unitNum != null && optionStrategyLeg != null && qty.toFloat() != 0f && useInputPrice.toFloat() != 0f) {

            // The profit/loss calculator is chosen by strategy_type, and the unit number is passed
            // as a string; totalAmount, the underlying price, the quote detail and the bid/ask
            // prices go unused.
            return OptionLegHelper.findStrategyLeg(optionStrategyLeg.strategy_type)
                .calculateProfitLoss(
                    optionStrategyLeg,
                    qty,
                    useInputPrice,
                    unitNum.toString()
                )
        } else {
            return OptionProfitLoss(0, "--", "--", "--")
        }
    }

    override fun requestDeltaTheta(
        baseQuoteDetail: BaseQuoteDetail?,
        getDeltaThetaRequestListener: OptionDealRepository.DeltaThetaRequestListener
    ) {
        // Both values come from the current optionStrategyQuote value and are null when it is
        // absent; the listener is called either way and baseQuoteDetail is ignored.
        val delta = viewModel?.optionStrategyQuote?.value?.getDelta()
        val theta = viewModel?.optionStrategyQuote?.value?.getTheta()
        getDeltaThetaRequestListener.onDeltaThetaReceived(
            delta,
            theta
        )
    }

    /**
     * counterId is ignored; the callback runs synchronously with the option stock's market price,
     * or an empty string when that is missing.
     */
    override fun loadOptionDetail(counterId: String?, callback: (Result2<String>) -> Unit) {
        val marketPrice = viewModel?.dealInfo?.optionStrategyLeg?.option_stock?.market_price ?: ""
        callback.invoke(Result2.Success(marketPrice))
    }

    /**
     * Awaits the stock detail and then the option fields one after the other; a failure of either
     * leaves that part of the detail unset, but the result is still Success, and only a missing
     * leg gives an error.
     */
    suspend fun loadStrategyQuoteDetail(): Result2<OptionStrategyQuoteDetail> = coroutineScope {
        val option_strategyLeg = viewModel?.dealInfo?.optionStrategyLeg
        if (option_strategyLeg == null) {
            return@coroutineScope Result2.Error(IOException(""))
        } else {
            val optionStrategyQuoteDetail = OptionStrategyQuoteDetail()
            val option_stock = option_strategyLeg.option_stock
            val stockDetailRequest = ApiService.getStockDetail(option_stock?.counter_id)
            val stockDetailRequestResult = stockDetailRequest.await()
            // Holds "ci:<counter_id> tpl:<tpl>" only when stock detail succeeded; otherwise the
            // tracking payload is an empty string.
            val stringBuilder = StringBuilder()
            if (stockDetailRequestResult.isSuccessWithData()) {
                val stockDetailData = stockDetailRequestResult.body
                optionStrategyQuoteDetail.setStockDetail(viewModel, stockDetailData)
                stringBuilder.append("ci:")
                    .append(stockDetailData?.counter_id)
                    .append(" ")
                    .append("tpl:")
                    .append(stockDetailData?.tpl)
            }
            // The counter ids are taken from the leg and used for the option-field fetch.
            val counterIds = option_strategyLeg?.getCounterIds()
            val optionQuoteFields = QuoteSubscribeUtils.getOptionQuoteFields();
            val optionDataCall =
                QuoteDataCenter.getInstance().fetchOptionFields(optionQuoteFields, counterIds, false, false);
            val optionDataResult = optionDataCall.await()
            if (optionDataResult.isSuccessWithData()) {
                val values = optionDataResult.body
                optionStrategyQuoteDetail.setOptionDetailList(viewModel, values?.securitiesList);
            }

            // Tracking is uploaded from the stock-detail request's downloadInfo whether or not
            // either request succeeded; the option fetch is not tracked.
            stockDetailRequestResult.downloadInfo?.setResponseUploadData(stringBuilder.toString());
            TrackDataUtils.upload(stockDetailRequestResult.downloadInfo)

            Result2.Success(optionStrategyQuoteDetail)
        }
    }



    /**
     * Sends the same open-quantity request as replaceOrder with the action fixed at 2, so "2" is
     * also part of the tag; it reports to an MlegQuantityListener.
     */
    fun requestSellOpenQuantity(
        order_id: String?,
        currency: String?,
        order_type: String?,
        price: String?,
        requestLister: TradeRepository.MlegQuantityListener
    ) {
        val optionStrategyLeg = viewModel?.dealInfo?.optionStrategyLeg
        val counterId = optionStrategyLeg?.option_stock?.counter_id
        val maintenanceId = viewModel?.inputQty
        val quantityCall = TradeApi.api2.getMlegAvailableOpenQuantity(
            order_id,
            counterId,
            currency,
            2,
            order_type,
            price,
            optionStrategyLeg?.toPostLegs(),
            optionStrategyLeg?.strategy,
            maintenanceId
        )
        // Key of this request; the listener decides whether it is sent
        val tag = accountKey + quantityCall.getCacheKey() + (order_id ?: "") + (price ?: "") +
                (counterId ?: "") + (2.toString() ?: "") + (order_type ?: "") +
                (maintenanceId ?: "")
        // The same gating applies: nothing is sent and no callback follows unless shouldRequest
        // accepts the tag, and a null success payload is dropped.
        if (requestLister.shouldRequest(tag)) {
            quantityCall.enqueue(object : RequestCallback2<MlegAvailableOpenQuantity> {
                override fun onReqSuccess(data: MlegAvailableOpenQuantity?) {
                    if (data == null) {
                        return
                    }
                    requestLister.onMlegQuantityLoaded(tag, data)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    requestLister.onError(message)
                }
            })
        }
    }

}
