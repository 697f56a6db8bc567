/*
 * Fetches market data for a stock screen and hands each result to a caller-supplied callback on
 * the main thread. Network calls run on the IO dispatcher inside viewModelScope, and each loader's
 * callback runs only when its primary response passes isSuccessWithData. loadContrastData fetches
 * a price comparison first, then starts trade-history and kline-milestone requests concurrently
 * and waits for both before calling back. loadStocks asks QuoteDataCenter to fetch quotes, then
 * reads each stock back from its cache. accountService is resolved through the router when the
 * view model is built and supplies the level for trade history.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.OrderPoints
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.joinArrayWithComma
import com.melritec.common.kotlin.extends_.lastOrNull
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.api.MarketApi2
import com.melritec.market.api.MarketApi3
import com.melritec.market.api.QuoteApi
import com.melritec.market.mvp.model.entity.IndexStaticsInfo
import com.melritec.market.mvp.model.entity.StockDescription
import com.melritec.market.mvp.ui.widget.chart.ContrastPriceData
import com.melritec.market.mvp.ui.widget.chart.ContrastTimeData
import com.melritec.market.mvvm.entity.KlineMilestoneInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StockApagerViewModel : ViewModel() {
    /**
     * The callback gets the price data, the trade points from the first counter id's history, and
     * its milestones; both of the last two may be null.
     */
    fun loadContrastData(counterIds: Array<String>, period: Int, callback: (ContrastPriceData, List<OrderPoints>?,
                                                                            KlineMilestoneInfo?) -> Unit) {
        logContent("测试指数数据", "/v1/quote/securities_contrast counterIds:${counterIds.joinArrayWithComma()}")
        viewModelScope.launch(Dispatchers.IO) {
            // The follow-up requests need this response's timestamps and line type, so it is
            // awaited before anything else starts.
            val result = MarketApi2.instance.compareSecuritiesPrice(counterIds, period).await()
            var resultContrastPriceData = result.body
            // for this period only the points that carry a price are kept
            if (period == 6) {
                // This rebuild keeps prevDataList and lineTypeValue (empty list and 0 when the
                // body is null), so for period 6 the data passed on is never null.
                resultContrastPriceData = ContrastPriceData(
                    ArrayList(),
                    resultContrastPriceData?.prevDataList ?: ArrayList(),
                    resultContrastPriceData?.lineTypeValue ?: 0
                )
                result.body?.coordinateList?.forEach {
                    // A point is dropped when its first data entry is missing or its price is null
                    // or empty.
                    val price = it.data.getOrDefault(0)?.price
                    if (!price.isNullOrEmpty()) {
                        (resultContrastPriceData.coordinateList as ArrayList<ContrastTimeData>).add(it)
                    }
                }
            }
            // This test reads the unfiltered body, so the requests still start when period 6
            // filtering leaves no points.
            val tradeResultDeferred = if (result.body?.coordinateList?.isNotEmpty() == true) {
                // etd is the first point's timestamp. With points at 1000, 1060 … 2000, etd is
                // "1000" and fbt is 1060 - 1000 + 2000 = 2060.
                val etd = result.body?.coordinateList.getOrDefault(0)?.timestamp.toString()
                // start time: last point plus one step between the first two points
                val fbt = (result.body?.coordinateList.getOrDefault(1)?.timestamp
                    ?: 0) - (result.body?.coordinateList.getOrDefault(0)?.timestamp
                    ?: 0) + (result.body?.coordinateList.lastOrNull()?.timestamp ?: 0)
                val fbt2 = fbt.toString()
                // Both async blocks start before either is awaited, so the two requests run at the
                // same time.
                async {
                    QuoteApi.api.getTradeHistory(
                        counterIds[0],
                        fbt2,
                        "",
                        result.body?.lineTypeValue.toString(),
                        etd,
                        accountService.getLevel()
                    ).await()
                }
            } else {
                null
            }
            val milestoneResultDeferred = if (result.body?.coordinateList?.isNotEmpty() == true) {
                async {
                    QuoteApi.api
                        .getActivityKlineMilestones(
                            result.body?.lineTypeValue
                                ?: 0,
                            counterIds[0]
                        )
                        .await()
                }
            } else {
                null
            }
            // Both are null when the coordinate list was empty, and the callback then gets null
            // for both.
            val tradeHistory = tradeResultDeferred?.await()
            val milestoneResult = milestoneResultDeferred?.await()
            withContext(Dispatchers.Main) {
                // Only the price response decides success. When it fails, the callback is never
                // called, even if the other two requests returned data.
                if (result.isSuccessWithData()) {
                    resultContrastPriceData?.let { callback.invoke(it, tradeHistory?.body?.list, milestoneResult?.body) }
                }
            }
        }
    }


    /**
     * When the request fails or the body is null, the callback is not called.
     */
    fun loadIndexStatics(countetId: String, callback: (IndexStaticsInfo) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            MarketApi2.instance.getIndexStatics(countetId).await().let {
                withContext(Dispatchers.Main) {
                    if (it.isSuccessWithData()) {
                        it.body?.let { it1 -> callback.invoke(it1) }
                    }
                }
            }
        }
    }

    /**
     * A successful response can still pass a null list to the callback.
     */
    fun loadStockDescriptions(counterId: String, type: Int, callback: (List<StockDescription>?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            MarketApi3.instance.getDescriptions(counterId, type).await().let {
                withContext(Dispatchers.Main) {
                    if (it.isSuccessWithData()) {
                        callback.invoke(it.body?.list)
                    }
                }
            }
        }
    }


    fun loadStocks(
        counterIds: Array<String>,
        call: (ArrayList<Stock?>) -> Unit
    ) {
        QuoteDataCenter.getInstance().fetchStockQuotes(
            counterIds.map {
                // Every requested counter starts at index 0 with last_line_no 0.
                StockQuoteParam().apply {
                    counter_id = it
                    index = 0
                    last_line_no = 0
                }
            }
        ) {
            // Runs when the fetch completes, so the cache read picks up the freshly fetched
            // quotes.
            fetchBaseStocks(counterIds, call)
        }
    }


    private fun fetchBaseStocks(counterIds: Array<String>, call: (ArrayList<Stock?>) -> Unit) {
        val baseStocks = ArrayList<BaseStock?>()
        for (counterId in counterIds) {
            baseStocks.add(
                QuoteDataCenter.getInstance().getCachedStock(counterId)?.apply {
                    this.counter_id = counterId
                }
            )
        }
        // Type erasure means the cast checks only the list type, not the element types.
        @Suppress("UNCHECKED_CAST")
        call.invoke(baseStocks as ArrayList<Stock?>)
    }

    /**
     * Built during construction; the cast throws if the route yields something other than an
     * AccountService.
     */
    private val accountService: AccountService =
        RouterTable.openAccountService().route().get() as AccountService

}
