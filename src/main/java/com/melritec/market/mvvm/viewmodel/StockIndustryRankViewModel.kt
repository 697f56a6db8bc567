/*
 * Holds the state of an industry-ranking screen: the security code, the chosen indicator key and
 * LiveData for the results. Each load method calls MarketApi3 on the IO dispatcher. The detail and
 * indicator-list loads then switch to Main before posting to detailLiveData or calling the
 * caller's callback. Set counterId and indicatorLiveData before loading, because both values are
 * read to build each request. isStockType decides which of two request arguments carries
 * counterId; the other gets "".
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.market.api.MarketApi3
import com.melritec.market.mvvm.entity.IndustryDetailData
import com.melritec.market.mvvm.entity.IndustryIndicatorList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StockIndustryRankViewModel : ViewModel() {

    /**
     * Read by every load method; when empty, the requests go out with empty codes.
     */
    var counterId = ""//symbol 代码
    var rankType = ""
    var sortField = ""
    var loaded = false

    val sortKeyLiveData = MutableLiveData<String>()
    /**
     * Its current value is sent as the indicator with the detail and indicator-list requests, and
     * is null until first set.
     */
    val indicatorLiveData = MutableLiveData<String>()
    /**
     * Filled in init with one LiveData for each of the twelve indicator constants, so a lookup
     * with any of those keys finds an entry. Any other key returns null, and nothing in this class
     * posts to these entries.
     */
    val indicatorLiveDataMap = hashMapOf<String, MutableLiveData<IndustryIndicatorList>>()
    val detailLiveData = MutableLiveData<IndustryDetailData>()

    init {
        //市值
        indicatorLiveDataMap[MARKET_VALUE] = MutableLiveData()
        //总资产
        indicatorLiveDataMap[TOTAL_ASSETS] = MutableLiveData()
        //营业收入
        indicatorLiveDataMap[OPERATING_REVENUE] = MutableLiveData()
        //净利润
        indicatorLiveDataMap[NET_PROFIT] = MutableLiveData()
        //净资产收益率
        indicatorLiveDataMap[ROE] = MutableLiveData()
        //分红
        indicatorLiveDataMap[DIVIDEND] = MutableLiveData()
        //净利润率
        indicatorLiveDataMap[NET_PROFIT_MARGIN] = MutableLiveData()
        //资产周转率
        indicatorLiveDataMap[ASSET_TURN] = MutableLiveData()
        //杠杆比率
        indicatorLiveDataMap[LEVERAGE] = MutableLiveData()
        //资产负债比率
        indicatorLiveDataMap[DEBT_ASSETS_RATIO] = MutableLiveData()
        //收入增长
        indicatorLiveDataMap[REVENUE_GROWTH_RATE] = MutableLiveData()
        //净利润增长
        indicatorLiveDataMap[NET_PROFIT_GROWTH_RATE] = MutableLiveData()
    }

    /**
     * Gives each indicator key a fixed position from 0 to 11, in the same order as init. For
     * example, "roe" gives 4. An unknown key gives 0, the same as MARKET_VALUE, so a caller cannot
     * tell it apart.
     */
    fun indexOfIndicator(key: String): Int {
        return when (key) {
            MARKET_VALUE -> {
                0
            }
            TOTAL_ASSETS -> {
                1
            }
            OPERATING_REVENUE -> {
                2
            }
            NET_PROFIT -> {
                3
            }
            ROE -> {
                4
            }
            DIVIDEND -> {
                5
            }
            NET_PROFIT_MARGIN -> {
                6
            }
            ASSET_TURN -> {
                7
            }
            LEVERAGE -> {
                8
            }
            DEBT_ASSETS_RATIO -> {
                9
            }
            REVENUE_GROWTH_RATE -> {
                10
            }
            NET_PROFIT_GROWTH_RATE -> {
                11
            }
            else -> {
                0
            }
        }
    }

    fun loadIndustryRank() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = MarketApi3.instance.getRankingInIndustry(counterId).await()
            data.isSuccessWithData()
        }
    }

    fun loadIndustryDetail() {
        // Checked once on the calling thread. For a stock, counterId goes as the first argument
        // and "" as the second; otherwise the two swap.
        val isStock = StockMarketUtils.isStockType(counterId)
        viewModelScope.launch(Dispatchers.IO) {
            val data = MarketApi3.instance.getIndustryRankingDetails(if (isStock) counterId else "",
                if (!isStock) counterId else "", indicatorLiveData.value).await()
            // The LiveData is set on Main. If the response is not a success with data,
            // detailLiveData keeps its previous value.
            withContext(Dispatchers.Main) {
                if (data.isSuccessWithData()) {
                    detailLiveData.setLiveDataValue(data.body)
                }
            }
        }
    }

    /**
     * Requests page `page` of industry `code`, 20 rows per page, for the current indicator. The
     * result goes only to the callback, and it is skipped on failure. With a null callback, the
     * request is still sent.
     */
    fun loadIndicatorList(code: String, page: Int, callback: ((data: IndustryIndicatorList) -> Unit)? = null) {
        val isStock = StockMarketUtils.isStockType(counterId)
        viewModelScope.launch(Dispatchers.IO) {
            val data = MarketApi3.instance.getRankingIndicatorDetailsInIndustry(
                if (isStock) counterId else "",
                if (!isStock) counterId else "", indicatorLiveData.value, code, page, 20).await()
            withContext(Dispatchers.Main) {
                if (data.isSuccessWithData()) {
                    callback?.invoke(data.body!!)
                }
            }
        }
    }

    /**
     * These strings are the keys used by both indicatorLiveDataMap and indexOfIndicator. A new
     * indicator needs an entry in init and a branch in the when, or it will map to position 0 with
     * no LiveData.
     */
    companion object {
        //市值
        const val MARKET_VALUE = "market_value"
        //总资产
        const val TOTAL_ASSETS = "total_assets"
        //营业收入
        const val OPERATING_REVENUE = "operating_revenue"
        //净利润
        const val NET_PROFIT = "net_profit"
        //净资产收益率
        const val ROE = "roe"
        //分红
        const val DIVIDEND = "dividend"
        //净利润率
        const val NET_PROFIT_MARGIN = "net_profit_margin"
        //资产周转率
        const val ASSET_TURN = "asset_turn"
        //杠杆比率
        const val LEVERAGE = "leverage"
        //资产负债比率
        const val DEBT_ASSETS_RATIO = "debt_assets_ratio"
        //收入增长
        const val REVENUE_GROWTH_RATE = "revenue_growth_rate"
        //淨利潤增長
        const val NET_PROFIT_GROWTH_RATE = "net_profit_growth_rate"
    }

}
