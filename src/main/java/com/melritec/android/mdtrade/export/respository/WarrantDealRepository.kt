/*
 * Changes only the quote source for warrants: the detail is fetched with
 * QuoteApi.fetchWarrantDetail and converted by toWarrantQuoteDetail. Order replacement, market
 * time and lot-size handling are inherited from StockDealRepository.
 */
package com.melritec.android.mdtrade.export.respository

import android.text.TextUtils
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.mvvm.Result2
import kotlinx.coroutines.coroutineScope
import quote.api2.QuoteApi
import java.io.IOException

class WarrantDealRepository(stockDealViewModel: StockDealViewModel?) :
    StockDealRepository(stockDealViewModel) {

    /**
     * Unlike the stock version, this uploads no tracking data. An empty counter id still returns
     * an Error without sending a request.
     */
    override suspend fun getQuoteDetail(): Result2<BaseQuoteDetail> {
        val counterId = this.dealInfo?.counterId
        return if (TextUtils.isEmpty(counterId)) {
            Result2.Error(IOException(""))
        } else coroutineScope {
            val request = QuoteApi.api.fetchWarrantDetail(counterId)
            val body = request.await()
            if (body.isSuccessWithData()) {
                Result2.Success(toWarrantQuoteDetail(body.body!!))
            } else {
                Result2.Error(IOException(body?.reResult?.message ?: ""))
            }
        }
    }

}
