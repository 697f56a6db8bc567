/*
 * Filters and orders a wealth account's holdings and the tab codes built from them. Each filter
 * method builds a new list and never returns null. The summary readers collect counter ids and
 * warrants from a WealthSummary. getCurrencyCodes takes the given holds, or reads them from
 * WealthDataManager when none are passed, and hands market codes to sortMarkets. sortMarkets
 * orders them either by a saved order or by Asia order, holdings and trading hours.
 */
package com.melritec.wealth.util

import android.text.TextUtils
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.StockHold
import com.melritec.common.global.entity.WealthSummary
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.MarketOrderUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.service.wealthdata.WealthDataManager

object HoldingListUtils {
    private val supportedMarkets = arrayListOf("HK", "US", "CN")

    /**
     * Keeps every non-null hold whose isWarrant is false, in input order; a null or empty input
     * gives an empty list.
     */
    fun excludeWarrants(oldHoldList: List<StockHold?>?): List<StockHold> {
        val holds = ArrayList<StockHold>()
        if (!CollectionUtils.isEmpty(oldHoldList)) {
            for (hold in oldHoldList!!) {
                if (hold != null && !hold.isWarrant) {
                    holds.add(hold)
                }
            }
        }
        return holds
    }

    fun filterByCurrency(data: List<StockHold>?, currency: String): List<StockHold> {
        val holds = ArrayList<StockHold>()
        data?.let {
            data.forEach {
                // Exact, case-sensitive match: a hold with currency "usd" is not kept when
                // currency is "USD".
                if (currency == it.currency) {
                    holds.add(it)
                }
            }
        }
        return holds
    }

    fun filterByMarket(data: List<StockHold>?, market: String?): List<StockHold> {
        // An empty market code returns nothing rather than every hold; which holds match is left
        // to HoldUtils.holdMatchesMarket.
        if (data == null || CollectionUtils.isEmpty(data) || TextUtils.isEmpty(market)) {
            return ArrayList()
        }
        val holds = ArrayList<StockHold>()
        data.forEach {
            if (HoldUtils.holdMatchesMarket(market, it)) {
                holds.add(it)
            }
        }
        return holds
    }

    fun filterByUnderlyingCounterId(data: List<StockHold?>?, underlyingCounterId: String?): List<StockHold> {
        if (data == null || CollectionUtils.isEmpty(data) || TextUtils.isEmpty(underlyingCounterId)) {
            return ArrayList()
        }
        val holds = ArrayList<StockHold>()
        data.forEach {
            it?.let {
                // ignoreCase is false, so ids must match exactly; null entries were already
                // skipped by the let above.
                if (underlyingCounterId.equals(it.underlying_counter_id, false)) {
                    holds.add(it)
                }
            }
        }
        return holds
    }

    /**
     * With no list passed it reads the holds from WealthDataManager. While the account service
     * reports isPendingSync it returns the distinct currencies of the holds; otherwise it returns
     * what HoldUtils.filterMarkets gives for the default markets, ordered by sortMarkets.
     */
    fun getCurrencyCodes(list: List<StockHold>?): List<String> {
        val result = ArrayList<String>()

        val dataList = list ?: WealthDataManager.getInstance().getHolds()
        if ((RouterTable.openAccountService().route().target() as AccountService).isPendingSync) {
            if (dataList != null) {
                for (stockHold in dataList) {
                    // Collects each currency once, in order of first appearance, skipping null
                    // holds and empty currencies.
                    if (stockHold != null && !TextUtils.isEmpty(stockHold.currency)
                            && !result.contains(stockHold.currency)) {
                        result.add(stockHold.currency)
                    }
                }
            }

            // When no currency is found it falls back to USD and HKD, which are then sorted like
            // any others; a single currency needs no sorting and is returned as is.
            if (result.isEmpty()) {
                result.add("USD")
                result.add("HKD")
            } else if (result.size == 1) {
                return result
            }

            val supportCurrencies = CurrencyManager.getInstance().allCurrencies
            // This local list shadows the parameter inside this branch and holds the currency
            // codes in CurrencyManager's order.
            val list = supportCurrencies.map { it.currency }
            // Known currencies follow CurrencyManager's order, and unknown ones go after them,
            // alphabetically among themselves. Example: with the order HKD, USD, CNY, the codes
            // EUR, USD, HKD sort to HKD, USD, EUR.
            val supportedCurrencyComparator = { currency1: String, currency2: String ->
                val index1 = list.indexOf(currency1)
                val index2 = list.indexOf(currency2)
                when {
                    index1 < 0 && index2 < 0 -> currency1.compareTo(currency2)
                    index1 < 0 -> 1
                    index2 < 0 -> -1
                    else -> index1 - index2
                }
            }
            result.sortWith(supportedCurrencyComparator)

            return result
        }

        val filterMarkets = HoldUtils.filterMarkets(dataList, HoldUtils.getDefaultMarkets())
        result.addAll(filterMarkets!!)
        // Here list is the parameter again, so when it is null sortMarkets loads the holds itself.
        sortMarkets(result, list)
        return result
    }

    fun getCounterIds(wealthSummary: WealthSummary?): MutableSet<String> {
        val counterIds = HashSet<String>()
        // The set drops duplicate counter ids and skips null summaries; a null summary or empty
        // summary list gives an empty set.
        if (wealthSummary != null && !CollectionUtils.isEmpty(wealthSummary.holdingSummaryList)) {
            for (summary in wealthSummary.holdingSummaryList) {
                if (summary != null) {
                    counterIds.add(summary.counter_id)
                }
            }
        }
        return counterIds
    }

    fun getUnderlyingCounterIds(wealthSummary: WealthSummary?): MutableSet<String> {
        val counterIds = HashSet<String>()
        if (wealthSummary != null && !CollectionUtils.isEmpty(wealthSummary.holdingSummaryList)) {
            for (summary in wealthSummary.holdingSummaryList) {
                // Unlike getCounterIds, summaries with an empty underlying id are skipped, so
                // empty ids never enter the set.
                if (summary != null && !TextUtils.isEmpty(summary.underlying_counter_id)) {
                    counterIds.add(summary.underlying_counter_id)
                }
            }
        }
        return counterIds
    }

    fun getWarrants(wealthSummary: WealthSummary?): List<StockHold> {
        val warrants = ArrayList<StockHold>()
        // Reads the stock hold list of the summary rather than holdingSummaryList, and keeps only
        // non-null warrants.
        if (wealthSummary != null && wealthSummary.stockholdSummary != null && !CollectionUtils.isEmpty(wealthSummary.stockholdSummary.holdings)) {
            for (hold in wealthSummary.stockholdSummary.holdings) {
                if (hold != null && hold.isWarrant) {
                    warrants.add(hold)
                }
            }
        }
        return warrants
    }

    /**
     * Sorts marketList in place and returns that same list. When the account is not subscribed and
     * a saved order exists, that order alone decides. Otherwise Asia markets are first reordered
     * among their own slots, and then markets with holds and open trading move ahead.
     */
    fun sortMarkets(marketList: MutableList<String>, list: List<StockHold>? = null): MutableList<String> {
        val accountService = RouterTable.openAccountService().route().target() as AccountService
        // 按已保存的持仓分组顺序排序
        if (!accountService.isSubscribed) {
            val tabName = accountService.aiSortMarketOrder
            val order = tabName.split(",")
            // An empty saved string skips this branch and falls through to the default ordering
            // below.
            if (!TextUtils.isEmpty(tabName) && !CollectionUtils.isEmpty(order)) {
                // Markets in the saved order keep that order, and the others go last,
                // alphabetically. Example: the saved order "US,HK" turns the list CN, HK, US into
                // HK, US, CN.
                val sortComparator = { market1: String, market2: String ->
                    val index1 = order.indexOf(market1)
                    val index2 = order.indexOf(market2)
                    when {
                        index1 == index2 && index1 < 0 -> market1.compareTo(market2)
                        index1 < 0 -> 1
                        index2 < 0 -> -1
                        else -> index1 - index2
                    }
                }
                marketList.sortWith(sortComparator)
                return marketList
            }
        }

        // 先按亚洲优先排序
        val asiaMarket = MarketOrderUtils.getAsiaMarkets()
        val asiaMarketSortComparator = { market1: String, market2: String ->
            when {
                asiaMarket.contains(market1) && asiaMarket.contains(market2) -> asiaMarket.indexOf(market1) - asiaMarket.indexOf(market2)
                else -> marketList.indexOf(market1).compareTo(marketList.indexOf(market2))
            }
        }
        // Only the slots holding Asia markets are rewritten, so other markets stay where they
        // were. Example: with an Asia order of CN then HK, the list US, HK, EU, CN becomes US, CN,
        // EU, HK.
        val asiaPositions = marketList.indices.filter { asiaMarket.contains(marketList[it]) }
        val sortedAsia = asiaPositions.map { marketList[it] }.sortedWith(asiaMarketSortComparator)
        asiaPositions.forEachIndexed { i, pos -> marketList[pos] = sortedAsia[i] }

        // 再按无持仓、交易状态排序
        val finalList = list ?: WealthDataManager.getInstance().getHolds()
        // True when no hold matches the market; if no holds can be read at all, every market
        // counts as empty.
        val holdIsEmptyMap = HashMap<String, Boolean>()
        for (market in marketList) {
            val hold = finalList?.find { HoldUtils.holdMatchesMarket(market, it) }
            holdIsEmptyMap[market] = (hold == null)
        }

        // Every market is checked against this one instant, read once before the loop.
        val now = AppConfigManager.getInstance().serverTimeMillis
        val tradeStatusMap = HashMap<String, Boolean>()
        for (market in marketList) {
            tradeStatusMap[market] = StockMarketUtils.isInTradingHours(now, market)
        }
        // The copy is taken before sorting so that ties keep the order left by the Asia step;
        // indexOf on the live list would shift during the sort.
        val previousOrder = ArrayList(marketList)
        // Markets with holds come before those without, then markets in trading hours before
        // closed ones. Example: US with no holds, CN held but closed and HK held and trading give
        // HK, CN, US.
        val holdingAndTradingSortComparator = { market1: String, market2: String ->
            when {
                holdIsEmptyMap[market1] != holdIsEmptyMap[market2] -> {
                    if (holdIsEmptyMap[market1] == true) 1 else -1
                }
                tradeStatusMap[market1] != tradeStatusMap[market2] -> {
                    if (tradeStatusMap[market1] == false) 1 else -1
                }
                else -> {
                    previousOrder.indexOf(market1).compareTo(previousOrder.indexOf(market2))
                }
            }
        }
        marketList.sortWith(holdingAndTradingSortComparator)
        return marketList
    }
}
