/*
 * Loads industry and board ranking data for a sort screen, either by launching coroutines in
 * viewModelScope or by handing request objects to ApiCache along with a callback adapter.
 * loadBoards fetches the US and HK concept groups in parallel and reports them on the main thread.
 * loadMarketItems and loadIndustryParents route their results through MarketItemCallback and
 * ParentItemCallback, which reduce each page result to a plain list or null. The nested enum maps
 * an API indicator number to a display group number.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.re.ReConceptBoard
import com.melritec.market.mvvm.entity.IndustryMarketItem
import com.melritec.market.mvvm.entity.IndustryParentItem
import com.melritec.market.mvvm.entity.IndustrySortIndicators
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IndustrySortViewModel : ViewModel() {

    private val api = MarketApi2.instance

    val selectedIndicator = MutableLiveData<Int>()
    val boardCache = HashMap<String, MutableLiveData<List<IndustrySortIndicators>>>()
    val sortIndicatorsLiveData = MutableLiveData<IndustrySortIndicators>()
    /**
     * Starts as true, so observers see a loading state before any data arrives.
     */
    val loadingLiveData = MutableLiveData(true)

    /**
     * Sort indicator types with their label and API indicator value
     */
    enum class IndustryIndicatorType(label: String, val indicator: Int) {
        TYPE_RISE_INDUSTRY("领涨行业", 0),
        TYPE_TODAY_TREND("今日走势", 1),
        TYPE_INDUSTRY_POPULARITY("行业人气", 2),
        TYPE_INDUSTRY_VALUE("市值", 3),
        TYPE_INDUSTRY_INCOME("营收", 4),
        TYPE_INDUSTRY_INCOME_GROWTHRATE("营收增长率", 5),
        TYPE_RETAINED_PROFITS("净利润", 6),
        TYPE_RETAINED_PROFITS_GROWTHRATE("净利润增长率", 7);

        companion object {
            private fun findByIndicator(indicator: Int): IndustryIndicatorType? {
                // Scans the constants in declaration order and returns null when no constant
                // carries the given number.
                return IndustryIndicatorType::class.java.enumConstants?.firstOrNull { it.indicator == indicator }
            }

            /**
             * Buckets indicators as follows: 0 gives 1, 1 gives 2, and 2 gives 3. The value,
             * income and profit indicators 3, 4 and 6 give 4. The growth-rate indicators 5 and 7,
             * and any unknown number for which the lookup returns null, fall through to 5. For
             * example, mapToGroup(6) is 4, and both mapToGroup(7) and mapToGroup(99) are 5.
             */
            fun mapToGroup(indicator: Int): Int {
                return when (findByIndicator(indicator)) {
                    TYPE_RISE_INDUSTRY -> 1
                    TYPE_TODAY_TREND -> 2
                    TYPE_INDUSTRY_POPULARITY -> 3
                    TYPE_INDUSTRY_VALUE, TYPE_INDUSTRY_INCOME, TYPE_RETAINED_PROFITS -> 4
                    else -> 5
                }
            }
        }
    }

    fun loadBoards(callback: (HashMap<String, ReConceptBoard?>) -> Unit) {
        // Both async requests start before either is awaited, so the two calls run concurrently on
        // the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            val usDeferred = async { api.getConceptGroup("market_us", 0, 10).await() }
            val hkDeferred = async { api.getConceptGroup("market_hk", 0, 10).await() }

            val usBoard = usDeferred.await()
            val hkBoard = hkDeferred.await()

            withContext(Dispatchers.Main) {
                // The callback is invoked only when both responses succeed with data; if either
                // one fails, nothing is delivered and the caller gets no signal at all.
                if (usBoard.isSuccessWithData() && hkBoard.isSuccessWithData()) {
                    callback.invoke(
                        HashMap<String, ReConceptBoard?>().apply {
                            // The map keys are the fixed strings US and HK, not the market
                            // parameters sent in the requests.
                            put("US", usBoard.body)
                            put("HK", hkBoard.body)
                        }
                    )
                }
            }
        }
    }

    fun loadMarketItems(callback: (List<IndustryMarketItem>?) -> Unit) {
        // The strategy value 2 is passed to ApiCache as is; MarketItemCallback drops items from
        // disabled markets before the lambda sees them.
        ApiCache.loadWithStrategy<FPageResult<IndustryMarketItem>>(
            2,
            api.getIndustryRankCategories(),
            MarketItemCallback(callback)
        )
    }

    fun loadIndustryParents(market: String, indicator: Int, sortType: Int, callback: (List<IndustryParentItem>?) -> Unit) {
        // Unlike loadMarketItems, the results reach the lambda unfiltered; the strategy value 3 is
        // passed to ApiCache as is.
        ApiCache.loadWithStrategy<FPageResult<IndustryParentItem>>(
            3,
            api.getIndustryRankLists(market, indicator, sortType, 0),
            ParentItemCallback(callback)
        )
    }
}
