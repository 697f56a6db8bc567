/*
 * Loads a market's index list and trading statuses, fetches quotes for those indexes, groups the
 * indexes by market in a set order, and calls a callback so the home widget can redraw. The flow
 * starts at loadQuoteConfig, which goes to applyQuoteConfig, then loadStockIndexes, then
 * refreshAll. refreshAll starts an async quote request and also runs the grouping and sorting.
 * Each of these two paths posts the callback to the main thread on its own, so one refresh can
 * call it twice, in either order. Shared state is kept in concurrent maps and copy-on-write lists,
 * because it is written from request coroutines and read from the widget.
 */
package com.melritec.homewidget.ui.market

import com.melritec.market.mvp.model.entity.MarketStockIndex
import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.ApiService
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockIndex
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.global.entity.re.ReQuoteConfig
import com.melritec.common.global.entity.re.ReStockQuote
import com.melritec.common.kotlin.extends_.launchRequest
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.MarketOrderUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.StringHelper2
import quote.api2.QuoteApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountryMarketModel : ViewModel() {
    /**
     * 市场指标状态
     */
    private val marketStatuses = ConcurrentHashMap<String, Int>()

    /**
     * 行情配置中的市场名称
     */
    private val marketNames = LinkedHashSet<String>()

    /**
     * 要显示的大盘指标
     */
    private var stockIndexes: CopyOnWriteArrayList<StockIndex> = CopyOnWriteArrayList()

    /**
     * 已经请求过的counterId集合
     */
    private val requestedCounterIds = HashSet<String>()
    /**
     * Latest price snapshot per counter id. updateQuotes writes it and getStock reads it; entries
     * are overwritten and never removed.
     */
    private val stockQuotes = ConcurrentHashMap<String, Stock>()

    //需要显示的市场集合
    private val marketGroups = CopyOnWriteArrayList<MarketStockIndex>()

    /**
     * 加载股票指数
     */
    fun loadStockIndexes(call: () -> Unit) {
        // The index list is fetched only while the cached list is empty. Later calls skip the
        // network and go straight to refreshAll.
        if (CollectionUtils.isEmpty(stockIndexes)) {
            val result: FPageResult<StockIndex>? = ApiService.getMarketIndexes("ALL").execute().body
            val list = result?.list
            val markets: MutableSet<String> = StockMarketUtils.getSupportedMarkets()
            if (list != null) {
                // An empty list returns before refreshAll, so the callback is never called. A null
                // list still reaches refreshAll, but both paths there return early on an empty
                // stockIndexes, so again no callback runs.
                if (CollectionUtils.isEmpty(list)) {
                    return
                }
                stockIndexes.clear()
                var market: String
                for (index in list) {
                    market = StockMarketUtils.getMarketCode(index.counter_id)
                    // Mainland market codes are folded into "CN" only for the supported-market
                    // check. The stored index keeps its own counter id.
                    if (StockMarketUtils.isChinaMainland(market)) {
                        market = "CN"
                    }
                    if (!TextUtils.isEmpty(market) && markets.contains(market)) {
                        stockIndexes.add(index)
                    }
                }
            }
            refreshAll(call)
            return
        }
        // Reached only when indexes were already loaded; a fresh load returns after its own
        // refresh.
        refreshAll(call)
    }

    /**
     * Returns -1 when no statuses are loaded, the market is blank, or it is unknown. Keys are
     * upper-cased, so "hk" and "HK" read the same entry.
     */
    fun getMarketStatus(market: String): Int {
        if (CollectionUtils.isEmpty(marketStatuses) || TextUtils.isEmpty(market)) {
            return -1
        }
        val tempMarket = market.uppercase(Locale.getDefault())
        if (!marketStatuses.containsKey(tempMarket)) {
            return -1
        }
        return marketStatuses[tempMarket] ?: -1
    }

    fun getMarketStatuses(): ConcurrentHashMap<String, Int> {
        return marketStatuses
    }

    fun getMarketGroups(): CopyOnWriteArrayList<MarketStockIndex> {
        return marketGroups
    }

    /**
     * Entry point of the load chain. The config response, which may be null, is handed to
     * applyQuoteConfig together with the caller's callback.
     */
    fun loadQuoteConfig(call: () -> Unit) {
        viewModelScope.launchRequest({
            applyQuoteConfig(ApiService.getQuoteConfig().await().body, call)
        })
    }

    /**
     * Returns null for an empty id or for a counter whose quote has not arrived yet.
     */
    fun getStock(counterId: String?): Stock? {
        if (StringHelper2.isEmpty(counterId)) {
            return null
        }
        return stockQuotes[counterId] ?: return null
    }

    /**
     * Quotes whose prices are null are skipped. The quote's latency flag is copied onto the stored
     * Stock. call() runs even for a null or empty result, so the widget still redraws.
     */
    private fun updateQuotes(result: FPageResult<ReStockQuote>?, call: () -> Unit) {
        if (result != null) {
            val list = result.list
            if (!CollectionUtils.isEmpty(list)) {
                for (quote in list) {
                    val counter = quote!!.counter_id
                    val stock: Stock? = quote.prices
                    if (stock != null) {
                        stock.isLatency = quote.isLatency
                        stockQuotes[counter] = stock
                    }
                }
            }
        }
        call()
    }

    @Deprecated("增加的时候做了一个判断")
    fun placeholderAction() {
    }

    /**
     * Groups indexes by normalized market. mutableMapOf keeps insertion order, so groups follow
     * first appearance: indexes A(HK), B(US), C(HK) give [HK:[A,C], US:[B]].
     */
    private fun buildMarketGroups() = run {
        val marketMap = mutableMapOf<String, MutableList<StockIndex>>()
        stockIndexes.forEach {
            val market = StockMarketUtils.normalizeMarket(StockMarketUtils.getMarketCode(it?.counter_id))
            val indexes = marketMap[market] ?: mutableListOf()
            marketMap[market!!] = indexes
            it?.let { index ->
                indexes.add(index)
            }
        }

        mutableListOf<MarketStockIndex>().apply {
            marketMap.forEach {
                this.add(MarketStockIndex(it.value, it.key))
            }
        }
    }

    /**
     * Synchronized so two config results cannot interleave their writes to marketNames. Names are
     * replaced only when the new market list is non-empty; statuses are overwritten per market and
     * never cleared.
     */
    @Synchronized
    private fun applyQuoteConfig(quoteConfig: ReQuoteConfig?, call: () -> Unit) {
        if (quoteConfig != null) {
            val markets = quoteConfig.markets
            if (markets != null && markets.isNotEmpty()) {
                this.marketNames.clear()
                for (market in markets) {
                    val name = market.name!!.uppercase(Locale.getDefault())
                    this.marketNames.add(name)
                    setMarketStatus(name, market.market_status)
                }
            }
        }
        loadStockIndexes(call)
    }

    /**
     * Uses the device's local hour in the range [8, 17). At 16:59 it returns true; at 17:00, or if
     * formatting or parsing throws, it returns false.
     */
    @SuppressLint("SimpleDateFormat")
    fun isTradingHours(): Boolean {
        try {
            val sdf = SimpleDateFormat("HH:mm")
            val tempDate = Date(System.currentTimeMillis())
            val minTime: Int = 8
            val maxTime: Int = 17
            val tempTime: String? = sdf.format(tempDate)
            val hour = tempTime!!.split(":")[0].toInt()
            if (hour in minTime until maxTime) {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Blank market names are ignored, and keys are upper-cased to match getMarketStatus.
     */
    fun setMarketStatus(market: String, tradeStatus: Int) {
        if (TextUtils.isEmpty(market)) {
            return
        }
        val tempMarket = market.uppercase(Locale.getDefault())
        marketStatuses[tempMarket] = Integer.valueOf(tradeStatus)
    }

    private fun sortMarkets(call: () -> Unit) {
        sortMarketGroups(call)
    }

    /**
     * 市场排序
     */
    private fun sortMarketGroups(call: () -> Unit) {
        // With no indexes this returns without calling back.
        if (CollectionUtils.isEmpty(stockIndexes)) {
            return
        }
        val new1MarketGroups = buildMarketGroups()
        val markets = mutableListOf<String>().apply {
            new1MarketGroups.forEach { this.add(it.market) }
        }
        // Gives the preferred market order. When both markets are in it, they are ordered by
        // position, so with [US, HK] the HK group moves after US.
        val finalMarketList = MarketOrderUtils.marketOrder(markets)
        // Groups are rebuilt from scratch on each refresh rather than merged.
        marketGroups.clear()
        marketGroups.addAll(new1MarketGroups)
        marketGroups.sortWith { d, d1 ->
            if (finalMarketList.contains(d?.market) && finalMarketList.contains(d1?.market)) {
                //它们都在列表里面的排序
                finalMarketList.indexOf(d?.market) - finalMarketList.indexOf(d1?.market)
            } else {
                1
            }
        }
        // Sorted on the request's thread; the widget is drawn on the main thread, as after the quotes.
        viewModelScope.launch(Dispatchers.Main) { call() }
    }

    private fun requestIndexQuotes(call: () -> Unit) {
        if (CollectionUtils.isEmpty(stockIndexes)) {
            return
        }
        val counterJson = mutableListOf<StockQuoteParam>()
        stockIndexes.forEach { index ->
            val counterId = index?.counter_id
            if (!TextUtils.isEmpty(counterId)) {
                requestedCounterIds.add(counterId!!)
                val stockQuoteParam = StockQuoteParam()
                stockQuoteParam.counter_id = counterId
                stockQuoteParam.last_line_no = 0
                stockQuoteParam.index = 0
                counterJson.add(stockQuoteParam)
            }
        }
        requestQuotes(counterJson, call)
    }

    /**
     * An empty parameter list returns without calling back. Otherwise the response is applied on
     * the main thread, and updateQuotes then calls back.
     */
    fun requestQuotes(counterJson: List<StockQuoteParam>, call: () -> Unit) {
        if (CollectionUtils.isEmpty(counterJson)) {
            return
        }
        viewModelScope.launchRequest({
            val response = QuoteApi.api.fetchStockQuotes(counterJson).await()
            withContext(Dispatchers.Main) {
                updateQuotes(response.body, call)
            }
        })
    }

    /**
     * The quote request runs asynchronously while sorting finishes in this call, so the sorted
     * groups are usually shown before their prices arrive in a second callback.
     */
    fun refreshAll(call: () -> Unit) {
        placeholderAction()
        requestIndexQuotes(call)
        sortMarketGroups(call)
    }
}
