/*
 * Holds the state of the stock-position screen: holdings from WealthService are grouped into one
 * list and one tab per market, and a chosen sort field and direction pick the comparator used when
 * a market list is shown. buildTabs first fetches holding periods. Its callback then fills
 * marketStockHolds, publishes the tabs sorted by MarketOrderComparator, selects the "all" key and
 * resets sorting through sortBy. fillMarketList then copies one market's holdings into the checked
 * or unchecked list and sorts it. sortBy and indexOfTab read LiveData values with !!, so they need
 * buildTabs' callback to have run.
 */
package com.melritec.libcomment.viewmodel

import android.graphics.Bitmap
import android.graphics.Paint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.community.api.SocialApi

import appcontext.AppContextHolder

import com.melritec.common.global.entity.StockHold
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.mvvm.SingleLiveEvent
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.JsonHolder
import com.melritec.core.uitls.CollectionUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.entity.StockPositionTab

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.melritec.common.quoteCenter.StockMarketUtils

class StockPositionViewModel : ViewModel() {

    /**
     * Unchecked-mode list shown to the UI; fillMarketList refills it in place from
     * marketStockHolds when isChecked is false.
     */
    val mCurrentList: MutableLiveData<ArrayList<StockHold>> = MutableLiveData()
    /**
     * Checked-mode counterpart of mCurrentList, refilled when isChecked is true.
     */
    val mCheckCurrentList: MutableLiveData<ArrayList<StockHold>> = MutableLiveData()
    /**
     * Maps a market key, or "all", to that market's holdings; each list is sorted by
     * valueDownComparator when built, and buildTabs and reset replace the whole map.
     */
    var marketStockHolds: HashMap<String, List<StockHold>?> = HashMap()
    /**
     * buildTabs assigns an empty map before its asynchronous part; hasTabCheckList reports whether
     * that has happened, because reading this property earlier throws.
     */
    lateinit var mTabCheckList: HashMap<String, HashSet<String>>
    val tabs: MutableLiveData<List<StockPositionTab>> = MutableLiveData()
    val toggleShowCount: MutableLiveData<Boolean> = MutableLiveData(true)
    var mCheckList: HashSet<String> = HashSet()
    val mCurrentKey: MutableLiveData<String> = MutableLiveData()
    val mCheckCurrentKey: MutableLiveData<String> = MutableLiveData()
    var bitmaps: Array<Bitmap> = arrayOf()
    val bitmapEvent = SingleLiveEvent<Bitmap>()
    val extras: HashMap<String, Any> = HashMap()
    var singlePosition = true
    val markets = arrayListOf<String>()

    private val accountService = RouterTable.openAccountService().build().navigation() as AccountService
    private val wealthDataService =
        RouterTable.openWealthDataService().build().navigation() as WealthDataService
    private val wealthService = RouterTable.openWealthService().build().navigation() as WealthService

    /**
     * Comparator chosen by sortBy; null means the NORMAL direction, in which lists keep their
     * stored value-descending order.
     */
    val sortMethod: MutableLiveData<Comparator<StockHold>> = MutableLiveData()
    /**
     * Direction per sort field; it stays null until buildTabs' callback creates the map.
     */
    val sortType: MutableLiveData<HashMap<SortField, SortDirection>> = MutableLiveData()
    val hasHoldings: MutableLiveData<Boolean> = MutableLiveData(false)
    val refreshLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Each comparator is built once, so sortMethod holds the same instances, and each lambda
     * forwards to a compare function below.
     */
    private val countDownComparator = Comparator<StockHold> { arg0, arg1 -> compareCountDown(arg0, arg1) }
    private val countUpComparator = Comparator<StockHold> { arg0, arg1 -> compareCountUp(arg0, arg1) }
    private val incomeDownComparator = Comparator<StockHold> { arg0, arg1 -> compareIncomeDown(arg0, arg1) }
    private val incomeUpComparator = Comparator<StockHold> { arg0, arg1 -> compareIncomeUp(arg0, arg1) }
    private val valueDownComparator = Comparator<StockHold> { arg0, arg1 -> compareValueDown(arg0, arg1) }
    private val valueUpComparator = Comparator<StockHold> { arg0, arg1 -> compareValueUp(arg0, arg1) }

    /**
     * Total market value converted from the account currency to standardCurrency by buildTabs;
     * zero until then.
     */
    var mAllvalue: BigDecimal = BigDecimal.ZERO
    val standardCurrency = "USD"

    init {
        mCurrentList.value = ArrayList()
        mCheckCurrentList.value = ArrayList()
        // The listener is registered only when holdings already group into at least one market at
        // construction.
        val holdList = wealthService.getStockHolds(null, false, false)
        if (wealthService.groupByCurrency(holdList).isNotEmpty()) {
            wealthService.addSuccessListener { buildTabs() }
        }
    }

    private fun loadStockPeriods(
        counterIds: Array<String>,
        stockholds: List<StockHold>,
        callback: (Boolean) -> Unit
    ) {
        // The request runs on IO, but results are written and the callback runs on Main, so the
        // LiveData set inside the callback use value rather than postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val response = SocialApi.api.getStockHoldingPeriod(counterIds).await()
            withContext(Dispatchers.Main) {
                if (response.isSuccessWithData()) {
                    // stocks_period is keyed by counter_id; holdings without an entry keep their
                    // existing days.
                    val periodMap = JsonHolder.load(response.body).getMap("stocks_period")
                    stockholds.forEach {
                        if (periodMap[it.counter_id] != null) {
                            it.days = periodMap[it.counter_id].toString()
                        }
                    }
                }
                // The callback gets true even when the response failed, so tabs are still built,
                // just without updated days.
                callback.invoke(true)
            }
        }
    }

    fun buildTabs() {
        val holdList = wealthService.getStockHolds(null, true, false)
        // Grouping gives exchange to holding count, which drives hasHoldings and one tab per
        // exchange.
        val marketAssets = wealthService.groupByCurrency(holdList)
        // postValue works from any thread, while the updates inside the callback use value because
        // they run on Main.
        hasHoldings.postValue(!CollectionUtils.isEmpty(marketAssets))
        val paint = Paint()
        paint.textSize = 14.intSpToPx().toFloat()
        val fontMetrics: Paint.FontMetrics = paint.fontMetrics
        // Height of a 14sp line, from the top to the bottom of the font metrics, passed to every
        // tab.
        val fontHeight = fontMetrics.bottom - fontMetrics.top

        val newTabs = ArrayList<StockPositionTab>(marketAssets.size + 1)
        marketStockHolds = HashMap(marketAssets.size + 1)
        mTabCheckList = HashMap(marketAssets.size + 1)

        val allHoldList = wealthService.getStockHolds(null, true, false)

        // The order of the ids doesn't matter, because the response is keyed by counter_id.
        val sids = Array(allHoldList.size) { index -> allHoldList[index].counter_id }
        allHoldList!!.sortWith(valueDownComparator)

        // Everything below waits for the holding-period request, so the tabs appear only after it
        // returns.
        loadStockPeriods(sids, allHoldList) {
            marketStockHolds["all"] = allHoldList
            val tabText =
                " ${AppContextHolder.getContext().getString(R.string.common_all)} ${allHoldList.size} "
            // The all tab counts every holding: 12 holdings across two markets give the common_all
            // text followed by 12.
            newTabs.add(StockPositionTab("all", tabText, fontHeight, -1))

            marketAssets.forEach { (exchange: String, holdingCount: Int) ->
                val text =
                    "${AppContextHolder.getContext().getString(StockMarketUtils.getMarketNameRes(exchange))} $holdingCount "
                newTabs.add(StockPositionTab(exchange, text, fontHeight))

                // Filters by exact string match of market against the exchange key, so case
                // matters here, although Market.fromMarket lowercases.
                val marketHolds: ArrayList<StockHold>? = allHoldList?.let {
                    val holds = ArrayList<StockHold>()
                    it.forEach { stockHold ->
                        if (exchange == stockHold.market) {
                            holds.add(stockHold)
                        }
                    }
                    holds
                }
                marketHolds?.sortWith(valueDownComparator)
                marketStockHolds[exchange] = marketHolds
            }

            mAllvalue = CurrencyManager.getInstance().convert(
                wealthDataService.totalMarketValue, accountService.currency, standardCurrency
            )

            // Higher Market index first, so all (100) leads, then us, hk and down to au.
            newTabs.sortWith { o1, o2 -> MarketOrderComparator(o1, o2) }
            tabs.value = newTabs
            mCurrentKey.value = "all"
            mCheckCurrentKey.value = "all"
            // A fresh map, which sortBy then fills with NORMAL for all three fields while it
            // clears sortMethod, dropping any earlier choice.
            sortType.value = HashMap<SortField, SortDirection>(3)
            sortBy()
        }
    }

    fun sortBy(type: SortField = SortField.COUNT_VALUE, direction: SortDirection = SortDirection.NORMAL) {
        // Every field is reset to NORMAL before the chosen one is set, so at most one field is not
        // NORMAL. For example, sortBy(HOLD_INCOME, DOWN) leaves HOLD_INCOME as DOWN, leaves the
        // other two as NORMAL and picks incomeDownComparator.
        sortType.value!!.apply {
            put(SortField.COUNT_VALUE, SortDirection.NORMAL)
            put(SortField.HOLD_INCOME, SortDirection.NORMAL)
            put(SortField.HOLD_PERCENT, SortDirection.NORMAL)
            put(type, direction)
        }

        val s: Comparator<StockHold>? = when (type) {
            SortField.COUNT_VALUE -> if (direction == SortDirection.DOWN) {
                countDownComparator
            } else if (direction == SortDirection.UP) {
                countUpComparator
            } else {
                null
            }
            SortField.HOLD_INCOME -> if (direction == SortDirection.DOWN) {
                incomeDownComparator
            } else if (direction == SortDirection.UP) {
                incomeUpComparator
            } else {
                null
            }
            else -> if (direction == SortDirection.DOWN) {
                valueDownComparator
            } else if (direction == SortDirection.UP) {
                valueUpComparator
            } else {
                null
            }
        }
        // This only stores the comparator; the shown lists are resorted when fillMarketList or
        // startSort runs.
        sortMethod.value = s
        sortType.refreshLiveData()
    }

    fun hasTabCheckList(): Boolean {
        return ::mTabCheckList.isInitialized
    }

    /** Whether the position list shows its market tabs (more than one tab). */
    val showTabs: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The lists' heading: the time the positions are shown at, e.g. "2024.03.05 09:07". */
    fun title(): String = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date())

    /** The index of the market tab with this key, or -1 when there is none. */
    fun indexOfKey(key: String?): Int = tabs.value?.indexOfFirst { it.market == key } ?: -1

    /** The market key of the tab at this index. */
    fun sortKeyAt(index: Int): String = tabs.value!![index].market

    fun reset() {
        // Only the data and tabs are cleared; sortType, sortMethod, mTabCheckList and mAllvalue
        // keep their values.
        marketStockHolds = HashMap()
        hasHoldings.value = false
        hasHoldings.refreshLiveData()
        mCurrentList.value?.clear()
        mCurrentList.refreshLiveData()
        mCheckCurrentList.value?.clear()
        mCheckCurrentList.refreshLiveData()
        tabs.value = arrayListOf()
        tabs.refreshLiveData()
    }

    fun fillMarketList(market: String, isChecked: Boolean) {
        // Both branches clear their target list first; when the market has no entry, nothing is
        // added.
        if (isChecked) {
            mCheckCurrentList.value?.clear()
            marketStockHolds[market]?.let {
                mCheckCurrentList.value?.addAll(it)
                // Without a comparator, the list keeps the value-descending order from
                // marketStockHolds.
                if (sortMethod.value != null) {
                    startSort(mCheckCurrentList, sortMethod.value)
                } else {
                    mCheckCurrentList.refreshLiveData()
                }
            }

        } else {
            mCurrentList.value?.clear()
            marketStockHolds[market]?.let {
                mCurrentList.value?.addAll(it)
                if (sortMethod.value != null) {
                    startSort(mCurrentList, sortMethod.value)
                } else {
                    mCurrentList.refreshLiveData()
                }
            }

        }
    }

    fun startSort(datas: MutableLiveData<ArrayList<StockHold>>, srot: Comparator<StockHold>?) {
        // Sorts the list held by the LiveData in place.
        Collections.sort(datas.value, srot)
        datas.refreshLiveData()
    }

    /**
     * index sets the tab order used by MarketOrderComparator, and the larger index comes first.
     */
    enum class Market(val index: Int, val market: String) {
        // 从上到下
        ALL(100, "all"),
        US(8, "us"),
        HK(7, "hk"),
        SG(6, "sg"),
        CN(5, "cn"),
        JP(4, "jp"),
        UK(3, "uk"),
        DE(2, "de"),
        AU(1, "au");

        companion object {
            fun fromMarket(market: String): Market {
                // The key is lowercased, so "US" and "us" both give US; any unrecognised key,
                // including "all", maps to ALL.
                return when (market.lowercase()) {
                    "us" -> US
                    "hk" -> HK
                    "sg" -> SG
                    "au" -> AU
                    "de" -> DE
                    "uk" -> UK
                    "jp" -> JP
                    "cn" -> CN
                    else -> ALL

                }
            }

        }
    }

    enum class SortDirection(val index: Int) {
        NORMAL(0), DOWN(1), UP(2);

        /**
         * Cycles from NORMAL to DOWN to UP and back to NORMAL.
         */
        fun next(): SortDirection {
            return when (index) {
                0 -> DOWN
                1 -> UP
                else -> NORMAL
            }
        }
    }

    enum class SortField(name: String) {
        COUNT_VALUE("数量/市值"), HOLD_INCOME("盈亏"), HOLD_PERCENT("持仓占比");
    }

    /**
     * Larger value first: truncated values 2000 and 500 give 500 - 2000 = -1500, so the 2000
     * holding comes first, and values that differ only in the fraction tie.
     */
    private fun compareValueDown(arg0: StockHold, arg1: StockHold) =
        arg1.getStandardValue(standardCurrency).toInt() - arg0.getStandardValue(standardCurrency).toInt()
    private fun compareValueUp(arg0: StockHold, arg1: StockHold) =
        arg0.getStandardValue(standardCurrency).toInt() - arg1.getStandardValue(standardCurrency).toInt()
    /**
     * The count comparators also use getStandardValue, so they rank the same way as the value
     * comparators.
     */
    private fun compareCountDown(arg0: StockHold, arg1: StockHold) =
        arg1.getStandardValue(standardCurrency).toInt() - arg0.getStandardValue(standardCurrency).toInt()
    private fun compareCountUp(arg0: StockHold, arg1: StockHold) =
        arg0.getStandardValue(standardCurrency).toInt() - arg1.getStandardValue(standardCurrency).toInt()

    private companion object {
        // The rates are compared as floats, so only equal rates tie.
        private fun compareIncomeUp(arg0: StockHold, arg1: StockHold) =
            arg0.income_rate.toFloat().compareTo(arg1.income_rate.toFloat())
        // The arguments are swapped against compareIncomeUp, so the higher rate comes first.
        private fun compareIncomeDown(arg0: StockHold, arg1: StockHold) =
            arg1.income_rate.toFloat().compareTo(arg0.income_rate.toFloat())
    }

    /**
     * A fixed locale, unlike title(), which uses the device default.
     */
    val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA)

    /**
     * Falls back to 0, the first tab, when no tab has the key, where indexOfKey gives -1; it
     * throws if tabs has no value.
     */
    fun indexOfTab(key: String?): Int {
        tabs.value!!.forEachIndexed { index, tab ->
            if (tab.market == key) {
                return index
            }
        }
        return 0
    }

    fun marketAt(index: Int): String? {
        // Null only when tabs has no value; an index out of range throws.
        return tabs.value?.get(index)?.market
    }

    fun currentDateString(): String {
        // The pattern puts the year at 0-3, the month at 5-6, the day at 8-9 and the time from 11.
        // A month of 03 and a day of 05 parse to 3 and 5, so month and day lose their leading zero
        // while the time keeps it.
        val current = dateFormat.format(Date().time)
        return current.substring(0, 4) + "." +
                current.substring(5, 7).parseIntOrZero() + "." +
                current.substring(8, 10).parseIntOrZero() + " " +
                current.substring(11)
    }
}
