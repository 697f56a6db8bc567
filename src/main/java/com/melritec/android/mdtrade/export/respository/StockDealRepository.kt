/*
 * Supplies stock-specific trade data on top of BaseDealRepository. Order replacement goes to
 * ConnectionStrategyRouter together with the account key. The suspend fetches read the counter id
 * from dealInfo, await an API call and wrap the outcome in Result2. Quote detail responses are
 * converted with toStockQuoteDetail and reported through TrackDataUtils. Price refreshes also take
 * the lot size as the quantity step.
 */
package com.melritec.android.mdtrade.export.respository

import android.text.TextUtils
import app.model.ApiService
import api.FundApi
import com.melritec.android.mdmarket.export.entity.MarketTimeBean
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.respository.connection.ConnectionStrategyRouter
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.mvvm.Result2
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.trackdata.TrackDataUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringUtils
import kotlinx.coroutines.coroutineScope
import java.io.IOException

open class StockDealRepository(stockDealViewModel: StockDealViewModel?) :
    BaseDealRepository(stockDealViewModel) {
    override fun replaceOrder(
        order_id: String?,
        counter_id: String?,
        currency: String?,
        action: Int?,
        order_type: String?,
        price: String?,
        quantity: String?,
        fractional_shares: Boolean?,
        requestLister: TradeRepository.BuyLimitListener,
    ) {
        // The order id fills both id arguments of getTradeBuyLimit, and the market code is derived
        // from counter_id. The outcome reaches the caller asynchronously through requestLister,
        // not as a return value.
        ConnectionStrategyRouter.getInstance().getTradeBuyLimit(
            price,
            counter_id,
            StockMarketUtils.getMarketCode(counter_id),
            currency,
            order_id,
            order_id,
            action,
            order_type,
            fractional_shares,
            accountKey,
            requestLister
        )
    }

    override suspend fun getQuoteDetail(): Result2<BaseQuoteDetail> {
        val counterId = this.dealInfo?.counterId
        // A null or empty counter id short-circuits to an Error with an empty message, so no
        // request is sent.
        return if (TextUtils.isEmpty(counterId)) {
            Result2.Error(IOException(""))
        } else coroutineScope {
            val request = ApiService.getStockDetail(counterId)
            val response = request.await()
            // counter id and template are attached to the request's upload data for tracking
            val extraData = java.lang.StringBuilder()
            val result: Result2<BaseQuoteDetail>
            if (response.isSuccessWithData()) {
                val quoteDetailBean = toStockQuoteDetail(response.body!!)
                extraData.append("ci:").append(quoteDetailBean.counter_id).append(" ").append("tpl:").append(quoteDetailBean.tpl)
                result = Result2.Success(quoteDetailBean)
            } else {
                result = Result2.Error(IOException(response?.reResult?.message ?: ""))
            }
            // Tracking is uploaded on success and on failure alike; on failure nothing was
            // appended to the upload data.
            response.downloadInfo?.setResponseUploadData(extraData.toString())
            TrackDataUtils.upload(response.downloadInfo)
            result
        }
    }

    override fun refreshMarketPrice(
        dealInfoBean: DealInfoBean,
        orderStockInfo: OrderStockInfo?,
        marketPrice: String?,
    ) {
        super.refreshMarketPrice(dealInfoBean, orderStockInfo, marketPrice)
        // This runs after the base update, so a non-empty lot_size overrides the quantity step.
        // With no order info or an empty lot_size, the base value is kept.
        if (orderStockInfo != null && !StringUtils.isEmpty(orderStockInfo.lot_size)) {
            dealInfoBean.quantityStep = NumberUtils.parseNumber(orderStockInfo.lot_size)
        }
    }

    /**
     * Returns null instead of a Result2 when the counter id is empty or StockMarketUtils.isOp is
     * true, so callers must read null as "no request made". Otherwise the market time comes from
     * FundApi.
     */
    suspend fun fetchMarketTime(): Result2<MarketTimeBean>? {
        val counterId = this.dealInfo?.counterId
        return if (TextUtils.isEmpty(counterId) || StockMarketUtils.isOp(counterId)) {
            null
        } else coroutineScope {
            val request = FundApi.getMarketTime()
            val response = request.await()
            if (response.isSuccessWithData()) {
                Result2.Success(response.body!!)
            } else {
                Result2.Error(IOException(response?.reResult?.message ?: ""))
            }
        }
    }
}
