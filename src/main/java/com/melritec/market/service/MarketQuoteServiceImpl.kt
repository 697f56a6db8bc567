/*
 * Tracks the latest trade status and timestamp for each market or sub-market code, fed by the
 * listener that init registers with the quote data center, and passes updates on to subscribed
 * callbacks. Callbacks from subMarketStatus fire only when a key's status changes or is first
 * seen, while callbacks from subscribeMarketStatus fire on every update. Both kinds are filtered
 * by the market list stored under the callback's hash code. Each subscription unregisters itself
 * when its LifecycleOwner is destroyed. Queries for unknown keys return 0.
 */
package com.melritec.market.service

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdmarket.export.router.MarketQuoteService
import com.melritec.common.kotlin.extends_.getIfPresent
import com.melritec.common.quoteCenter.MarketTimeListener
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.logMessage
import com.melritec.market.mvp.model.data.KLineCacheCenter
import com.melritec.market.mvp.agent.FollowStockTask
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import stock.share.ui.StockNameListener
import common.view.widget.BooleanResultCallback
import lb.push.quote.gateway.QuoteMarketTimeOuterClass.QuoteMarketTime
import lb.quote.gateway.MarketTimeOuterClass.MarketTime
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

@Route(path = "/market/quote/service")
class MarketQuoteServiceImpl : MarketQuoteService {
    /**
     * Both update paths write here, so market codes and sub-market codes share one key space.
     */
    private val marketStatus = ConcurrentHashMap<String, Int>()
    /**
     * Overwritten on every update, whether or not the status changed.
     */
    private val timestampMap = ConcurrentHashMap<String, Long>()
    private val subMarketStatusMap = ConcurrentHashMap<String, Int>()
    /**
     * Filled by subMarketStatus and notified only on status transitions.
     */
    private val lifecycleCallbacks = CopyOnWriteArrayList<(String, Int, Long) -> Unit>()
    /**
     * Filled by subscribeMarketStatus and notified on every update.
     */
    private val plainCallbacks = CopyOnWriteArrayList<(String, Int, Long) -> Unit>()
    // markets each callback listens to, keyed by the callback's hash code
    private val callbackMarketMap = ConcurrentHashMap<Int, List<String>>()

    /**
     * Null pushes from the quote data center are dropped before reaching the update methods.
     */
    override fun init(context: Context?) {
        logMessage("测试市场状态更新", "初始化订阅")
        QuoteDataCenter.getInstance().apply {
            addMarketTimeListener(object : MarketTimeListener {
                override fun onMarketTimeUpdate(marketTime: MarketTime?) {
                    marketTime?.let {
                        this@MarketQuoteServiceImpl.updateMarketTime(it)
                    }
                }

                override fun onSubMarketTimePush(subMarket: String?, timeValue: QuoteMarketTime.SubMarketTime?) {
                    timeValue?.let { this@MarketQuoteServiceImpl.updateSubMarketTime(it) }
                }

            })
        }
    }

    override fun updateMarketTime(marketTime: MarketTime) {
        // put returns the previous value, so storing and detecting a change happen in one step.
        // For example, a stored 1 and an incoming 2 notify both lists, while a repeated 2 notifies
        // only plainCallbacks.
        val oldStatus = marketStatus.put(marketTime.market, marketTime.tradeStatus)
        timestampMap[marketTime.market] = marketTime.timestamp
        val tradeStatus = marketTime.tradeStatus
        if (null == oldStatus || oldStatus != marketTime.tradeStatus) {
            lifecycleCallbacks.forEach {
                // A callback whose market list lacks this key, or which has no list, is skipped.
                if (callbackMarketMap[it.hashCode()]?.contains(marketTime.market) == true) {
                    it.invoke(marketTime.market, tradeStatus, marketTime.timestamp)
                }
            }
        }
        plainCallbacks.forEach {
            if (callbackMarketMap[it.hashCode()]?.contains(marketTime.market) == true) {
                it.invoke(marketTime.market, tradeStatus, marketTime.timestamp)
            }
        }
    }

    override fun updateSubMarketTime(subMarketTime: QuoteMarketTime.SubMarketTime) {
        // Mirrors updateMarketTime, keyed by the sub-market code and stored in the same
        // marketStatus map.
        val oldStatus = marketStatus.put(subMarketTime.subMarket, subMarketTime.tradeStatus)
        timestampMap[subMarketTime.subMarket] = subMarketTime.timestamp
        val tradeStatus = subMarketTime.tradeStatus
        if (null == oldStatus || oldStatus != subMarketTime.tradeStatus) {
            lifecycleCallbacks.forEach {
                if (callbackMarketMap[it.hashCode()]?.contains(subMarketTime.subMarket) == true) {
                    it.invoke(subMarketTime.subMarket, tradeStatus, subMarketTime.timestamp)
                }
            }
        }
        plainCallbacks.forEach {
            if (callbackMarketMap[it.hashCode()]?.contains(subMarketTime.subMarket) == true) {
                it.invoke(subMarketTime.subMarket, tradeStatus, subMarketTime.timestamp)
            }
        }
    }

    override fun getMarketStatus(market: String): Int {
        // Falls back to 0 when the key has never been received.
        return marketStatus.getIfPresent(market) ?: 0
    }

    override fun getMarketDayStatus(market: String): Int {
        return subMarketStatusMap[market] ?: 0
    }

    override fun getMarketUpdateTime(market: String): Long {
        // Returns 0 until a timestamp for the key has arrived.
        return timestampMap[market] ?: 0
    }

    /**
     * Unknown keys map to 0 and are filtered out. The result is true only if some known status
     * passes StockMarketUtils.isDeletedStatus, so no arguments or only unknown markets yield
     * false.
     */
    override fun isMarketOpen(vararg market: String): Boolean {
        return market.toList()
            .map { marketStatus[it] ?: 0 }
            .filter { it != 0 }.any {
                StockMarketUtils.isDeletedStatus(it)
            }
    }


    /**
     * Unregisters a subscribeMarketStatus callback and drops its market list. Because the list is
     * keyed by hash code, the same lambda registered through subMarketStatus loses its list too
     * and stops matching.
     */
    override fun observeMarketTime(call: (String, Int, Long) -> Unit) {
        if (plainCallbacks.contains(call)) {
            plainCallbacks.remove(call)
        }
        if (callbackMarketMap.containsKey(call.hashCode())) {
            callbackMarketMap.remove(call.hashCode())
        }
    }

    /**
     * Unregisters a subMarketStatus callback; the shared hash-code key has the same effect as in
     * observeMarketTime.
     */
    override fun observeMarketStatus(call: (String, Int, Long) -> Unit) {
        if (lifecycleCallbacks.contains(call)) {
            lifecycleCallbacks.remove(call)
        }
        if (callbackMarketMap.containsKey(call.hashCode())) {
            callbackMarketMap.remove(call.hashCode())
        }
    }

    override fun registerCounterListener(counterId: String, listener: BooleanResultCallback): StockNameListener {
        // Builds a new FollowStockTask on each call, and this service keeps no reference to it.
        return FollowStockTask(counterId, listener)
    }

    override fun gotoOnePictureKnowFinancial(counterId: String, stockName: String, desc: String?, year: Int?, period: Int?) {
        // A null desc becomes empty, and a null year or period leaves an empty value, e.g. year
        // null and period 4 give "&year=&period=4&need_login=0".
        var url = StockDetailUtils.buildFinancialReportUrl(counterId, stockName, desc ?: "")
        url += "&year=${year ?: ""}&period=${period ?: ""}&need_login=0"
        RouterTable.openWebviewShareInfo(url, LBJsApi::class.java, null, null).navigate()
    }

    override fun subscribeMarketStatus(markets: Array<String>, owner: LifecycleOwner, call: (String, Int, Long) -> Unit) {
        if (markets.isEmpty()) return
        // Registering the same lambda instance again is ignored, so its first market list stays in
        // force.
        if (!plainCallbacks.contains(call)) {
            // Declared before assignment so the observer can remove itself once it sees
            // ON_DESTROY.
            var observer: LifecycleEventObserver? = null
            observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    observeMarketTime(call)
                    observer?.let { owner.lifecycle.removeObserver(it) }
                }
            }
            owner.lifecycle.addObserver(observer)
            plainCallbacks.add(call)
            // Replaces any list stored under this hash code, including one stored by
            // subMarketStatus.
            callbackMarketMap[call.hashCode()] = markets.toList()
        }
    }

    override fun requestMarketTime(market: String) {
        // Only clears cached minute K-line data for the market; no request is made here.
        KLineCacheCenter.getInstance().deleteMinuteCacheByMarket(market)
    }

    /**
     * Same registration flow as subscribeMarketStatus, but into the change-only lifecycleCallbacks
     * list.
     */
    override fun subMarketStatus(markets: Array<String>, owner: LifecycleOwner, initCallback: Boolean, call: (String, Int, Long) -> Unit) {
        if (markets.isEmpty()) return
        if (!lifecycleCallbacks.contains(call)) {
            var observer: LifecycleEventObserver? = null
            observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    observeMarketStatus(call)
                    observer?.let { owner.lifecycle.removeObserver(it) }
                }
            }
            owner.lifecycle.addObserver(observer)
            lifecycleCallbacks.add(call)
            callbackMarketMap[call.hashCode()] = markets.toList()
            // Reports only the first market's cached status and time, or 0s if none has arrived
            // yet, synchronously on the caller's thread.
            if (initCallback) {
                call.invoke(
                    markets[0],
                    getMarketStatus(markets[0]),
                    getMarketUpdateTime(markets[0])
                )
            }
        }
    }

}
