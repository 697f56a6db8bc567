/*
 * Holds the state for an option guide screen. loadConfig fetches a config for a counter and quote
 * color, stores its first tendency as the default in filterState and publishes the config through
 * configLiveData. The filters, sorts and strategies getters derive their results from the last
 * published config. The setters store the user's choices in filterState, and the getters read them
 * back. searchOptions builds query parameters through a builder lambda, runs the search and passes
 * the results to a callback on the main thread. loadConfig must complete before the config-backed
 * getters return anything beyond an empty list or null.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.firstOrNull
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.launchRequest
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.withMain
import com.melritec.market.api.MarketApi3
import com.melritec.market.mvvm.entity.OptionGuideConfig
import com.melritec.market.mvvm.entity.OptionGuideExpectation
import com.melritec.market.mvvm.entity.OptionGuideExpireDate
import com.melritec.market.mvvm.entity.OptionGuideFilter
import com.melritec.market.mvvm.entity.OptionGuideInvestmentStyle
import com.melritec.market.mvvm.entity.OptionGuideSearchItem
import com.melritec.market.mvvm.entity.OptionGuideSort
import com.melritec.market.mvvm.entity.OptionGuideStrategy
import com.melritec.market.mvvm.entity.OptionGuideTendency

class OptionGuideViewModel : ViewModel() {
    private val configLiveData = MutableLiveData<OptionGuideConfig>()
    private var filterState = RecordOptionGuideConfig()
    private var stockDetailLiveData = MutableLiveData<StockDetail>()

    fun loadConfig(counterId: String, quoteColor: Int) {
        viewModelScope.launchRequest {
            val response = MarketApi3.instance.getOptionGuideConfig(counterId, quoteColor).await()
            withMain {
                if (response.isSuccessWithData()) {
                    val data = response.body
                    // On success, the first tendency in the config becomes the default, replacing
                    // any tendency chosen earlier; an empty list leaves it null.
                    filterState.tendency = data?.tendency.firstOrNull()
                    configLiveData.setLiveDataValue(data)
                } else {
                    // Observers receive null, after which filters and sorts return empty lists;
                    // filterState keeps its current tendency.
                    configLiveData.setLiveDataValue(null)
                }
            }
        }
    }

    fun searchOptions(builder: OptionGuideSearchBuilder.() -> Unit, call: (list: List<OptionGuideSearchItem>, total: Int) -> Unit) {

        val searchBuilder = OptionGuideSearchBuilder()
        // The builder lambda runs synchronously on the caller's thread, so the request uses the
        // field values as they stand once the lambda returns.
        builder(searchBuilder)
        viewModelScope.launchRequest {
            val response = MarketApi3.instance
                    .searchOptionGuide(
                            searchBuilder.keyword,
                            searchBuilder.pageIndex,
                            searchBuilder.category,
                            searchBuilder.tendency,
                            searchBuilder.filterType,
                            searchBuilder.sortOrder,
                            searchBuilder.strategy,
                            searchBuilder.expectation,
                            searchBuilder.sortType,
                    ).await()
            withMain {
                val result = response?.body
                // A missing response, body or list yields an empty list and a total of 0, so the
                // callback never receives null.
                call(result?.list ?: arrayListOf(), result?.total_count ?: 0)
            }
        }
    }

    // Tendency value 1 means up, 2 means down
    fun selectTendency(up: Boolean) {
        // Looks up the tendency only in the loaded config. If no config has loaded or no entry
        // matches, this sets the tendency to null, clearing the earlier choice. For example,
        // up=false picks the first entry whose value is 2.
        filterState.tendency = configLiveData.value?.tendency?.find { if (up) it.value == 1 else it.value == 2 }
    }

    val filters: List<OptionGuideFilter> get() {
        // Keeps only the filters whose tendencys list contains the current tendency's value. For
        // example, with tendency value 2, a filter listing [1, 2] is kept and one listing [1] is
        // dropped. With no tendency set, 0 is looked up instead.
        return configLiveData.value?.filter?.filter {
            it.tendencys.contains(filterState.tendency?.value
                    ?: 0)
        } ?: arrayListOf()
    }

    val sorts: List<OptionGuideSort> get() {
        return configLiveData.value?.sort ?: arrayListOf()
    }

    /**
     * Unlike sorts and filters, this returns null rather than an empty list when no config has
     * loaded.
     */
    val strategies: List<OptionGuideStrategy>? get() {
        return configLiveData.value?.strategy
    }

    fun observeConfig(owner: LifecycleOwner?, observer: Observer<OptionGuideConfig>) {
        // A null owner means the observer is never registered, and no error is raised.
        owner?.let {
            configLiveData.observe(it, observer)
        }
    }

    fun observeStockDetail(owner: LifecycleOwner?, observer: Observer<StockDetail>) {
        owner?.let {
            stockDetailLiveData.observe(it, observer)
        }
    }

    fun setAmountMode(check: Boolean) {
        filterState.checkAmount = check
    }

    fun setInvestmentStyle(style: OptionGuideInvestmentStyle?) {
        filterState.goalStyle = style
    }

    fun setExpectation(expectation: OptionGuideExpectation?) {
        filterState.expectation = expectation
    }

    fun setExpireDate(expireDate: OptionGuideExpireDate?) {
        filterState.expireDate = expireDate
    }

    fun setPercent(percent: String) {
        filterState.goalPercent = percent
    }

    fun setPrice(price: String) {
        filterState.goalPrice = price

    }

    val isAmount: Boolean
        get() = filterState.checkAmount

    val tendency: OptionGuideTendency? get() {
        return filterState.tendency
    }

    fun isUpTendency(): Boolean {
        // Returns false when no tendency is set as well as when the value is 2.
        return tendency?.value == 1
    }

    val investmentStyle: OptionGuideInvestmentStyle? get() {
        return filterState.goalStyle
    }

    val expectation: OptionGuideExpectation? get() {
        return filterState.expectation
    }

    val expireDate: OptionGuideExpireDate? get() {
        return filterState.expireDate
    }

    val percent: String get() {
        return filterState.goalPercent
    }

    val price: String get() {
        return filterState.goalPrice
    }

    /**
     * Setting this publishes the value through stockDetailLiveData, so observers added by
     * observeStockDetail are notified; reading it returns the last value published.
     */
    var stockDetail: StockDetail?
        set(stockDetail) {
        stockDetailLiveData.setLiveDataValue(stockDetail)
    }

        get() {
        return stockDetailLiveData.value
    }

    val selectedInvestmentStyle: OptionGuideInvestmentStyle? get() {
        return this.filterState.goalStyle
    }

    /**
     * Defaults send an empty keyword and zero for every number except sortOrder, which starts at
     * 2.
     */
    inner class OptionGuideSearchBuilder {
        var keyword = ""
        var pageIndex = 0
        var pageSize = 0
        var category = ""
        var tendency = 0
        var filterType = 0
        var sortOrder = 2
        var strategy = 0
        var expectation = 0
        var sortType = 0
    }

}
