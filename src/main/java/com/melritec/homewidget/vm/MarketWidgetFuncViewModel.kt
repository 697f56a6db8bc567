/*
 * Supplies a market widget with a stock list and quote fields for it. loadMarketData is the entry
 * point: for a hidden account it falls back to loadDefaultStocks; otherwise it reads the watchlist
 * groups and the stocks of the group named "all", optionally reorders them with
 * sortStocksByMarket, and requests quote fields for them. Both load paths fill the shared stocks
 * list first, then merge the quote response into securityMap, and only then invoke the caller's
 * callback, so callers should read both after the callback runs.
 */
package com.melritec.homewidget.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.watchlist.WatchListRouter
import com.melritec.watchlist.export.router.WatchListManagerService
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
import lb.quote.gateway.GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse
import java.util.concurrent.ConcurrentHashMap

class MarketWidgetFuncViewModel : ViewModel() {
    /**
     * Displayed stock list; loaders change its contents in place rather than swapping the
     * reference, so anyone holding this list sees each update.
     */
    val stocks = ArrayList<BaseStock>()

    val groups = ArrayList<StockGroup>()

    /**
     * Quote data keyed by counter id; each load adds or overwrites entries and none are removed
     * here, so ids from an earlier load stay in the map.
     */
    val securityMap = HashMap<String, GetStocksFieldsResponse.Security>()

    /**
     * Looked up once at construction; loadMarketData reads its visibility and sync flags.
     */
    private val accountService: AccountService? =
        RouterTable.openAccountService().service().get()
    /**
     * Trading flag per raw market code as returned by getMarketCode, rebuilt from scratch on every
     * sort.
     */
    private val counterStates = ConcurrentHashMap<String, Boolean>()

    /**
     * 市场开市状态排序
     */
    fun sortStocksByMarket(stockList: ArrayList<BaseStock>): List<BaseStock> {
        // Rebuilds stockList in place and returns it. Stocks whose market is open come first,
        // grouped by normalized market, and closed ones follow in input order. Example: s1 (open
        // X), s2 (closed Y), s3 (open Z), s4 (open X) with service.groups ["z"] gives s3, s1, s4,
        // s2.
        counterStates.clear()
        // Server time decides the open/closed split, so the device clock does not affect it.
        val currentMillis = AppConfigManager.getInstance().getServerTimeMillis()
        // mutableMapOf keeps insertion order, which is the first-seen order of each open market
        // and the fallback order below.
        var oStockMap = mutableMapOf<String, MutableList<BaseStock>>()
        val cStocks = mutableListOf<BaseStock>()
        stockList.forEach {
            val market = StockMarketUtils.getMarketCode(it.counter_id)
            val inTradingHours = StockMarketUtils.isInTradingHours(currentMillis, market)
            val marketName = StockMarketUtils.normalizeMarket(market)
            // Keyed by the raw code, so two codes that normalize to one market get separate
            // entries.
            counterStates[market] = inTradingHours
            if (inTradingHours) {
                val stocks: MutableList<BaseStock> = if (oStockMap.containsKey(marketName)) {
                    oStockMap[marketName] ?: mutableListOf()
                } else {
                    val list = mutableListOf<BaseStock>()
                    oStockMap[marketName] = list
                    list
                }
                stocks.add(it)
            } else {
                cStocks.add(it)
            }
        }
        val service = RouterTable.openAccountService().service().get()
        val groupStockMap = mutableMapOf<String, List<BaseStock>>()
        // With no service or no groups, open markets keep their first-seen order.
        if (service == null || CollectionUtils.isEmpty(service.groups)) {
            groupStockMap.putAll(oStockMap)
        } else {
            // The order of service.groups decides market order, and names match ignoring case. An
            // open market missing from service.groups is added after the named markets, in
            // first-seen order.
            for (key in service.groups) {
                for (entry in oStockMap.entries) {
                    val k = entry.key
                    val v = entry.value
                    if (k.equals(key, true)) {
                        groupStockMap[k] = v
                        break
                    }
                }
            }
            for (entry in oStockMap.entries) {
                if (!groupStockMap.containsKey(entry.key)) {
                    groupStockMap[entry.key] = entry.value
                }
            }
        }
        // The argument list is cleared and refilled, so the returned list is the same object the
        // caller passed in.
        stockList.clear()
        for (value in groupStockMap.values) {
            if (value != null) {
                stockList.addAll(value)
            }
        }
        stockList.addAll(cStocks)
        return stockList
    }

    fun loadMarketData(call: () -> Unit) {
        if (!accountService!!.isVisibleAccount) {
            loadDefaultStocks(call)
            return
        }
        // Runs in viewModelScope, so the work is tied to this view model's lifetime.
        viewModelScope.launchTask {
            // The groups and their stocks are the watchlist engine's, as the watchlist tab shows them.
            val watchList: WatchListManagerService = WatchListRouter.instance.getManagerService().get()
            run {
                val symbols = ArrayList<String>()
                val ables = watchList.getAllGroups()
                val fgs = watchList.getAllStocks()
                val tempStocks = ArrayList<BaseStock>()

                ables.let {
                    it.let {
                        groups.clear()
                        groups.addAll(it)
                    }
                }

                // Only the group named exactly "all" (case-sensitive) feeds the list; without it,
                // symbols and tempStocks stay empty and the quote request carries no ids.
                val defGrp: StockGroup? = ables?.find { "all" == it.name }
                val map = hashMapOf<String, BaseStock>()
                fgs?.forEach {
                    val counterId = it.counter_id
                    map[counterId] = it
                }
                if (defGrp != null) {
                    val ids = defGrp.counter_ids
                    // Every id goes into symbols, but only ids with a matching watchlist stock
                    // enter tempStocks, so quotes can be requested for ids that are not shown.
                    ids?.forEach {
                        symbols.add(it)
                        if (map.containsKey(it)) {
                            tempStocks.add(map[it]!!)
                        }
                    }
                }
                // When sync is on, the list is reordered by market state; sortStocksByMarket
                // returns tempStocks itself, so both branches pass the same list object.
                if (accountService!!.isSyncEnabled) {
                    stocks.replaceListContents(sortStocksByMarket(tempStocks))
                } else {
                    stocks.replaceListContents(tempStocks)
                }

                val fields = HashSet<Int>()
                // Same six field ids that loadDefaultStocks requests.
                fields.addAll(intArrayOf(1, 2, 4, 7, 13, 19).toList())
                val tempList = mutableListOf<StocksFieldsRequestSecurityBean>()
                symbols.forEach {
                    tempList.add(StocksFieldsRequestSecurityBean().apply {
                        counter_id = it
                        index = "0"
                    })
                }
                // Null replies and replies without securities are skipped; each remaining security
                // is stored by counter id before call() runs.
                QuoteCenterHelper.requestStocksFields(tempList, fields.toTypedArray<Int>()) {
                    val fieldStocks = mutableListOf<GetStocksFieldsResponse.Security>()
                    it.forEach {
                        if (it != null && !CollectionUtils.isEmpty(it.securitiesList)) {
                            fieldStocks.addAll(it.securitiesList)
                        }
                    }
                    fieldStocks.forEach {
                        securityMap[it.counterId] = it
                    }
                    call()
                }
            }
        }
    }

    /**
     * Fallback shown when the account is not visible: five fixed US counter ids with local names.
     */
    fun loadDefaultStocks(call: () -> Unit) {
        //默认展示热门美股
        val counterIds = listOf(
            "ST/US/BABA",     // 阿里巴巴
            "ST/US/AAPL",     // 苹果
            "ST/US/MSFT",     // 微软
            "ST/US/FB",       // Facebook
            "ST/US/GOOG"      // 谷歌
        )
        // Names pair with counterIds by index, so both lists must keep the same length and order.
        val stockNames = listOf(
            "阿里巴巴",     // 阿里巴巴
            "苹果",     // 苹果
            "微软",     // 微软
            "Facebook",       // Facebook
            "谷歌"      // 谷歌
        )
        // Unlike loadMarketData, this path fills stocks directly and applies no market sorting.
        stocks.clear()
        counterIds.forEachIndexed { index, counterId ->
            stocks.add(BaseStock().apply {
                name = stockNames[index]
                this.counter_id = counterId
                // code holds whatever getMarketPrefix derives from the full counter id.
                code = StockMarketUtils.getMarketPrefix(counterId)
            })
        }
        val fields = HashSet<Int>()
        fields.addAll(intArrayOf(1, 2, 4, 7, 13, 19).toList())
        val tempList = mutableListOf<StocksFieldsRequestSecurityBean>()
        stocks.forEach {
            tempList.add(StocksFieldsRequestSecurityBean().apply {
                counter_id = it.counter_id
                index = "0"
            })
        }
        // Same merge as in loadMarketData: call() runs only after securityMap has been updated.
        QuoteCenterHelper.requestStocksFields(tempList, fields.toTypedArray<Int>()) {
            val fieldStocks = mutableListOf<GetStocksFieldsResponse.Security>()
            it.forEach {
                if (it != null && !CollectionUtils.isEmpty(it.securitiesList)) {
                    fieldStocks.addAll(it.securitiesList)
                }
            }
            fieldStocks.forEach {
                securityMap[it.counterId] = it
            }
            call()
        }
    }
}
