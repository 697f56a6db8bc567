/*
 * Adds network-backed option order support on top of OptionDealRepository: order factors, the
 * underlying's last price, theta and rho, profit/loss estimates, available-open quantity and the
 * option quote detail. Several methods read the inherited dealInfo, so it must be set before
 * calculateOptionProfitLoss or getQuoteDetail return anything but null or an Error. Callback-style
 * methods report through the passed lambda or listener, while suspend methods wrap results in
 * Result2. For theta and rho, the underlying's detail is fetched first, and its last price, with
 * the option's fields, goes into the calculate service.
 */
package com.melritec.android.mdtrade.export.respository

import android.text.TextUtils
import app.model.ApiService
import callback.RequestCallback2
import com.melritec.android.mdmarket.export.router.MarketCalculateService
import com.melritec.android.mdmarket.export.router.MarketConfigureService
import com.melritec.android.mdtrade.export.api.TradeApi
import com.melritec.android.mdtrade.export.entity.AvailableOpenQuantity
import com.melritec.android.mdtrade.export.entity.AvailableOpenQuantityV2
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OptionCalculateData
import com.melritec.android.mdtrade.export.entity.OptionProfitLoss
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.mvvm.Result2
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.core.network.ApiResponse2
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import java.io.IOException
import kotlinx.coroutines.coroutineScope
import app.warrant.detail.CacheCallback
import app.option.ServiceLocator

class OptionDealRepository2(
        stockDealViewModel: StockDealViewModel?
) : OptionDealRepository(stockDealViewModel) {

    /**
     * Both services are resolved once, at construction. calculateService computes theta and rho,
     * and configureService supplies the chartRatio passed to both calculations.
     */
    private val calculateService: MarketCalculateService = ServiceLocator.instance.calculateService().get()
    private val configureService: MarketConfigureService = ServiceLocator.instance.configureService().get()
    /**
     * Holds the latest request started by loadOptionDetail; each call replaces the previous
     * reference.
     */
    private var stockDetailRequest: RequestCall<StockDetail>? = null

    /**
     * isModify chooses the endpoint: a modify sends oldOrderId with the counter, while a new open
     * order does not. The price is sent in its toString form, so 1.5 goes out as "1.5".
     */
    suspend fun calculateOption(counterId: String, price: Double, currency: String?,
                                isModify: Boolean,
                                oldOrderId: String = ""): Result2<OptionCalculateData> {
        return coroutineScope {
            var response: ApiResponse2<OptionCalculateData?>? = null
            if (isModify) {
                response = TradeApi.api2.getOptionCalculateFactor(oldOrderId, counterId, price.toString(), currency).await()
            } else {
                response = TradeApi.api2.getOptionOpenOrderFactor(counterId, price.toString(), currency).await()
            }
            // A response that fails this check, including a null response, becomes an Error
            // carrying the server message when there is one.
            if (response?.isSuccessWithData() == true) {
                Result2.Success<OptionCalculateData>(response.body!!)
            } else Result2.Error(IOException(response?.reResult?.message ?: ""))
        }
    }

    /**
     * Passes on only last_done from the returned detail rather than the whole detail; on failure,
     * the message is wrapped in an IOException.
     */
    override fun loadOptionDetail(counterId: String?, callback: (Result2<String>) -> Unit) {
        stockDetailRequest = ApiService.api.getStockDetail(counterId)
        stockDetailRequest?.enqueue(
                object : RequestCallback2<StockDetail> {
                    override fun onReqSuccess(result: StockDetail) {
                        callback(Result2.Success(result.last_done))
                    }

                    override fun onReqFailed(code: Int, message: String) {
                        callback(Result2.Error(IOException(message)))
                    }
                }
        )
    }

    override fun requestDeltaTheta(
            baseQuoteDetail: BaseQuoteDetail?,
            getDeltaThetaRequestListener: OptionDealRepository.DeltaThetaRequestListener) {
        // When baseQuoteDetail or its option_Detail is null, no request is made and the listener
        // is never called.
        baseQuoteDetail?.option_Detail?.let { optionDetail ->
            QuoteDataCenter.getInstance().getStockDetail(optionDetail.underlyingCounterId, object : CacheCallback<StockDetail> {
                // Failures and cached values are ignored, so the listener is only called after a
                // non-null network result.
                override fun onResultCode(failMessage: String?, failCode: Int) {}
                override fun onCached(cache: StockDetail?) = Unit

                override fun onSuccess(netData: StockDetail?) {
                    if (netData == null) return
                    // expireDate is parsed as yyyyMMdd in the default time zone, and the day count
                    // from today feeds both theta and rho.
                    val daysBetween = DateUtils.daysBetween(DateUtils.today(), DateUtils.parseDate(optionDetail.expireDate, "yyyyMMdd", DateUtils.defaultTimeZone))
                    // The call flag is set when direction equals "C". The spot input is the
                    // underlying's last price minus dividendToExpire, so a last price of 100 with
                    // a dividend of 2 gives 98. Rho below uses the same inputs.
                    val theta = calculateService.calcTheta(TextUtils.equals(optionDetail.direction, "C"),
                            NumberUtils.toFloat(optionDetail.strikePrice),
                            NumberUtils.toFloat(netData.last_done) - NumberUtils.toFloat(optionDetail.dividendToExpire),
                            daysBetween,
                            configureService.chartRatio, NumberUtils.toFloat(optionDetail.impliedVolatility))

                    val rho = calculateService.calcRho(TextUtils.equals(optionDetail.direction, "C"),
                            NumberUtils.toFloat(optionDetail.strikePrice),
                            NumberUtils.toFloat(netData.last_done) - NumberUtils.toFloat(optionDetail.dividendToExpire), daysBetween,
                            configureService.chartRatio, NumberUtils.toFloat(optionDetail.impliedVolatility))
                    // Theta is passed first and rho second.
                    getDeltaThetaRequestListener.onDeltaThetaReceived(theta, rho)
                }

                override fun onUpdate(packageData: StockDetail?) = Unit
            })
        }
    }

    override fun calculateOptionProfitLoss(
            stockInfo: OrderStockInfo?,//入参
            totalAmount: String?,//入参
            underlyMarketPrice: String?,//入参
            baseQuoteDetail: BaseQuoteDetail?,
            qty: String?,//入参
            useInputPrice: String?,//入参
            buyOnePrice: String?,//入参
            sellOnePrice: String?): OptionProfitLoss? {
        // Without deal info there is nothing to estimate; the dealInfo!! uses below depend on this
        // check.
        if (dealInfo == null)
            return null
        // The held position's profit for this counter, looked up by counterId, is one of the
        // estimate's inputs.
        val currentProfitLoss = TradeAssetManager.getPositionProfit(dealInfo!!.counterId)
        return TradeDisplayUtils.calculateProfitLoss(
                dealInfo!!.orderAction, //买卖方向
                stockInfo?.contract_direction, //合约方向
                totalAmount,   //总额
                underlyMarketPrice,  //正股价格
                baseQuoteDetail?.strikePrice,   //行权价
                qty, //申报数量
                dealInfo!!.optionUnitNum.toString(), //合约单位
                useInputPrice, //委托价格
                buyOnePrice,       //买一价
                sellOnePrice,     //卖一价
                currentProfitLoss,   // 当前持仓盈亏
                dealInfo!!.dealType)
    }


    override fun refreshMarketPrice(dealInfoBean: DealInfoBean, orderStockInfo: OrderStockInfo?, marketPrice: String?) {
        // The base update runs first. contract_direction is then overwritten only when
        // orderStockInfo is present; otherwise the earlier value stays.
        super.refreshMarketPrice(dealInfoBean, orderStockInfo, marketPrice)
        if (orderStockInfo != null) {
            dealInfoBean.contract_direction = orderStockInfo.contract_direction
        }
    }

    // Requests the buy limit only when the listener accepts the cache key
    override fun replaceOrder(order_id: String?, counter_id: String?, currency: String?, action: Int?, order_type: String?, price: String?, quantity: String?, fractional_shares: Boolean?, requestLister: TradeRepository.BuyLimitListener) {
        // The feature flag chooses the V2 endpoint, which also sends quantity, or the older
        // endpoint, which does not. In both branches the cache key is prefixed with accountKey, so
        // identical requests from different accounts get different keys.
        if (AppConfigManager.getInstance().isFeatureEnabled("margin_details_byserver")) {
            val call = TradeApi.api2.getAvailableOpenQuantityV2(order_id, counter_id, currency, action,
                    order_type, price, quantity)
            val cacheName = accountKey + call.getCacheKey()
            // The request is sent only when the listener answers true for this key; if shouldRequest
            // returns false, nothing is enqueued and no listener callback fires.
            if (requestLister.shouldRequest(cacheName)) {
                call.enqueue(object : RequestCallback2<AvailableOpenQuantityV2> {
                    override fun onReqSuccess(availableOpenQuantity: AvailableOpenQuantityV2?) {
                        // A success with a null body is dropped without telling the listener.
                        if (availableOpenQuantity != null) {
                            requestLister.onBuyLimitLoaded(cacheName, availableOpenQuantity.toBuyLimit())
                        }
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        requestLister.onError(message)
                    }
                })
            }
        } else {
            // Same flow as the V2 branch, without the quantity argument.
            val call = TradeApi.api2.getAvailableOpenQuantity(order_id, counter_id, currency, action, order_type,
                    price)
            val cacheName = accountKey + call.getCacheKey()
            if (requestLister.shouldRequest(cacheName)) {
                call.enqueue(object : RequestCallback2<AvailableOpenQuantity> {
                    override fun onReqSuccess(availableOpenQuantity: AvailableOpenQuantity?) {
                        if (availableOpenQuantity != null) {
                            requestLister.onBuyLimitLoaded(cacheName, availableOpenQuantity.toBuyLimit())
                        }
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        requestLister.onError(message)
                    }
                })
            }
        }
    }

    override suspend fun getQuoteDetail(): Result2<BaseQuoteDetail>? {
        // With no counterId there is nothing to query, so an Error is returned without a request.
        if (dealInfo?.counterId == null) {
            return Result2.Error(IOException(""))
        }
        return coroutineScope {
            try {
                // The !! here is covered by the null check above.
                val counterId = dealInfo!!.counterId!!
                val quoteDetail = getOptionDetail(counterId)
                if (quoteDetail != null) {
                    Result2.Success(toOptionQuoteDetail(quoteDetail))
                } else Result2.Error(IOException(""))
            } catch (ex: java.lang.Exception) {
                Result2.Error(IOException(""))
            }
        }
    }


}
