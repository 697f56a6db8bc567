/*
 * Fetches trade statistics on the IO dispatcher inside viewModelScope and delivers them to a
 * callback on the main thread. Each method awaits one MarketApi2 request and passes the body when
 * isSuccessWithData holds, otherwise null; pending work is cancelled when the view model is
 * cleared.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvvm.entity.StatisticsDetailData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatisticsViewModel : ViewModel() {

    fun loadDetailByTimestamp(counterId: String, timestamp: String, last_end_price: String, tradeType: Int = 0, callback: (data: StatisticsDetailData?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Page size is fixed at 20, and tradeType is sent as its decimal string, so the
            // default 0 becomes "0".
            val response = MarketApi2.instance.getAllTradeStatistics(counterId, 20, timestamp, last_end_price, tradeType.toString()).await()
            // Switches to Main so the callback can safely update UI; only the await runs on IO.
            withContext(Dispatchers.Main) {
                if (response.isSuccessWithData()) {
                    callback.invoke(response.body)
                } else {
                    callback.invoke(null)
                }
            }
        }
    }

    fun loadDetailByCount(counterId: String, count: String, timestamp: String, tradeType: Int = 0, callback: (data: StatisticsDetailData?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // For counters that isOp accepts, the coroutine ends without a request and the
            // callback is never called, unlike a failed request, which yields null.
            if (StockMarketUtils.isOp(counterId)) return@launch
            val response = MarketApi2.instance.getTopTradeStatistics(counterId, count, timestamp, tradeType.toString()).await()
            withContext(Dispatchers.Main) {
                if (response.isSuccessWithData()) {
                    callback.invoke(response.body)
                } else {
                    callback.invoke(null)
                }
            }
        }
    }
}
