/*
 * Loads the stocks a home-screen widget shows, plus their quote fields, and can reorder them by
 * whether each market is trading. loadWidgetData reads groups and followed stocks from the
 * watchlist manager service. It picks either the holdings list or the stocks of the group named in
 * the widget settings, and runs sortStockList on them when account sync is on. It then requests
 * quote fields for the chosen counter ids. Results land in the concurrent stocks, groups and
 * securities collections, which the getters hand out directly; callers should read them once the
 * callback given to loadWidgetData has run.
 */
package com.melritec.homewidget.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.watchlist.WatchListRouter


import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.global.entity.StocksFieldsRequestSecurityBean
import com.melritec.common.kotlin.extends_.launchTask
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.util.QuoteCenterHelper
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.CollectionUtils
import com.melritec.homewidget.utils.WidgetSettingType
import com.melritec.homewidget.utils.WidgetSettings
import com.melritec.watchlist.export.router.WatchListManagerService

import lb.quote.gateway.GetStocksFieldsResponseOuterClass

import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class WidgetFuncViewModel : ViewModel() {
    private val stocks = CopyOnWriteArrayList<BaseStock>()
    private val groups = CopyOnWriteArrayList<StockGroup>()
    /**
     * Keyed by counterId; each load adds or overwrites entries, and nothing in this class removes
     * them.
     */
    private val securities = ConcurrentHashMap<String, GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security>()
    /**
     * Resolved once when the view model is built, and the cast needs the service to be a non-null
     * AccountService; loadWidgetData uses it only to decide whether to sort.
     */
    private val accountService = RouterTable.openAccountService().holder().getService() as AccountService
    /**
     * Keyed by raw market code, while grouping below uses the normalized market name, so several
     * codes can share one group.
     */
    private val tradableFlags = ConcurrentHashMap<String, Boolean>()

    /**
     * Mutates and returns the list it is given: in-hours stocks grouped by market, markets ordered
     * by the account's groups, then every out-of-hours stock in input order. With markets X and Y
     * open, input [a(Y), b(X), c(closed), d(Y)] and account groups ["X"] give [b, a, d, c].
     */
    fun sortStockList(stockList: ArrayList<BaseStock>): List<BaseStock> {
        // 清空缓存
        tradableFlags.clear()

        // One server time is taken for the whole pass, so every stock is judged at the same
        // instant.
        val serverTimeMillis = AppConfigManager.getInstance().serverTimeMillis
        val marketMap = LinkedHashMap<String, ArrayList<BaseStock>>()
        val unTradableStocks = ArrayList<BaseStock>()

        // 分组并同时缓存 tradable 状态
        stockList.forEach { stock ->
            val marketCode = StockMarketUtils.getMarketCode(stock.counter_id)
            val isInTradingHours = StockMarketUtils.isInTradingHours(serverTimeMillis, marketCode)
            val marketName = StockMarketUtils.normalizeMarket(marketCode)

            tradableFlags[marketCode] = isInTradingHours

            if (isInTradingHours) {
                val marketList = marketMap.getOrPut(marketName) { ArrayList() }
                marketList.add(stock)
            } else {
                unTradableStocks.add(stock)
            }
        }

        // This local shadows the field and is null-checked instead of cast.
        val accountService = RouterTable.openAccountService().holder().getService()

        // 按账户分组指定顺序排序
        val orderedMarketMap = LinkedHashMap<String, List<BaseStock>>()

        // With no account groups, markets keep the order in which their first stock appeared.
        if (accountService != null && !CollectionUtils.isEmpty(accountService.groups)) {
            // 按账户分组顺序添加
            accountService.groups.forEach { group ->
                for ((market, stocks) in marketMap.entries) {
                    // Matching ignores case, and the break keeps only the first matching market
                    // per group; a group naming no open market adds nothing.
                    if (market.equals(group, ignoreCase = true)) {
                        orderedMarketMap[market] = stocks
                        break
                    }
                }
            }
            // Markets not named by any account group follow in their original order.
            marketMap.forEach { (market, stocks) ->
                if (!orderedMarketMap.containsKey(market)) {
                    orderedMarketMap[market] = stocks
                }
            }
        } else {
            // 不按账户分组的情况
            orderedMarketMap.putAll(marketMap)
        }

        // 清空原始列表并重新排序
        stockList.clear()
        orderedMarketMap.forEach { (market, stocks) ->
            stocks?.let {
                stockList.addAll(it)
            }
        }

        // 保留无法交易的股票在市场列表之后
        stockList.addAll(unTradableStocks)

        // The same instance as the argument, now reordered.
        return stockList
    }

    fun getGroups(): CopyOnWriteArrayList<StockGroup> {
        return groups
    }

    fun getStocks(): CopyOnWriteArrayList<BaseStock> {
        return stocks
    }

    fun loadWidgetData(call: () -> Unit) {
        viewModelScope.launchTask {
            // The groups and their stocks are the watchlist engine's, as the watchlist tab shows them.
            val watchList: WatchListManagerService = WatchListRouter.instance.getManagerService().get()
            val widgetStocks = watchList.getStocks()
            val counterIds = arrayListOf<String>()
            val stockGroups = watchList.getAllGroups()
            val stockFollowInfos = watchList.getAllStocks()
            val stocksList = arrayListOf<BaseStock>()
            // Groups are fully replaced on every load.
            stockGroups.let {
                groups.clear()
                groups.addAll(it)
            }
            // 将所有股票信息转化为 map
            val stocksMap = mutableMapOf<String, BaseStock>()
            // If a counter_id repeats, the later stock wins.
            stockFollowInfos?.forEach {
                stocksMap[it.counter_id] = it
            }
            if (StockMarketUtils.isHoldings(WidgetSettings.getSettingValue(WidgetSettingType.TYPE_SETTING_GROUP))) {
                stocksList.addAll(widgetStocks)
                widgetStocks.forEach {
                    counterIds.add(it.counter_id)
                }
            } else {
                // The group name must match the setting exactly; if none matches, no stocks are
                // shown and no quotes are requested.
                stockGroups?.firstOrNull {
                    it.name == WidgetSettings.getSettingValue(WidgetSettingType.TYPE_SETTING_GROUP)
                }?.let { group ->
                    group.counter_ids?.forEach {
                        counterIds.add(it)
                        // Ids with no followed-stock entry are still requested for quotes but do
                        // not appear in stocks.
                        stocksMap[it]?.let { stock ->
                            stocksList.add(stock)
                        }
                    }
                }
            }
            // Sorting by trading hours happens only when account sync is enabled; otherwise the
            // group's own order is kept.
            if (accountService.isSyncEnabled) {
                stocks.replaceListContents(sortStockList(stocksList))
            } else {
                stocks.replaceListContents(stocksList)
            }
            // The set form drops duplicate field indexes before they are sent as an array.
            val stockIndexes = intArrayOf(1, 2, 4, 7, 13, 19)
            val indexSet = HashSet<Int>()
            indexSet.addAll(stockIndexes.toList())
            val requestBeans = ArrayList<StocksFieldsRequestSecurityBean>()
            counterIds.forEach {
                val bean = StocksFieldsRequestSecurityBean()
                bean.counter_id = it
                bean.index = "0"
                requestBeans.add(bean)
            }
            QuoteCenterHelper.requestStocksFields(requestBeans, indexSet.toTypedArray()) { beans ->
                val securities = arrayListOf<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security>()
                // Null responses and responses without securities are skipped.
                beans?.forEach {
                    if (it != null && !CollectionUtils.isEmpty(it.securitiesList)) {
                        securities.addAll(it.securitiesList)
                    }
                }
                securities.forEach {
                    // Qualified with the class because the local list above shadows the field.
                    this@WidgetFuncViewModel.securities[it.counterId] = it
                }
                // Runs after the merge, so the getters already expose the new quotes, even when
                // none came back.
                call()
            }
        }
    }

    fun getSecurities(): ConcurrentHashMap<String, GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security> {
        return securities
    }
}
