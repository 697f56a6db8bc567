/*
 * Runs a paged stock screener for a supply-chain market and holds its filter and sort state.
 * loadFilterIndicators fetches the indicator catalogue, marks the entries that match stockFilters
 * as picked, and publishes them in filterIndicators. loadPage turns those picked indicators into
 * request bodies, adds the sort settings and market, and feeds the returned items into results.
 * loadPage dereferences filterIndicators.value with !!, so a successful loadFilterIndicators must
 * come first. Network calls run on IO, and state changes happen on Main.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setListValue
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.api.MarketApi2
import com.melritec.market.api.MarketApi3
import com.melritec.market.mvp.model.FilterIndicatorsBody
import com.melritec.market.mvp.model.entity.FilterIndicator
import com.melritec.market.mvp.model.entity.ScreenerResultItem
import com.melritec.market.mvp.model.entity.ScreenerResultItemIndicator
import com.melritec.market.mvp.model.entity.StockFilter
import com.melritec.market.mvp.ui.utils.StockFilterUtils
import com.melritec.market.mvvm.entity.SupplyMarket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SupplyFilterResultViewModel : ViewModel() {
    /**
     * The user's chosen filters, matched by id against the catalogue in loadFilterIndicators.
     */
    var stockFilters: ArrayList<StockFilter>? = arrayListOf()
    var industryCode: String? = null
    var totalCount = 0
    var region: String? = null
    var marketType = 0
    var market: SupplyMarket? = null
    val results = MutableLiveData<ArrayList<ScreenerResultItem>>()
    var loading = false
    /**
     * Position in indicators of the column to sort by; only used when sortType is not 0.
     */
    var indicatorIndex = 0
    /**
     * 0 means the default order (orderBy 3, empty sortOrder), 1 means desc and 2 means asc.
     */
    var sortType = 0
    var hasMore = false
    var indicators: ArrayList<ScreenerResultItemIndicator>? = arrayListOf()//Sort field   Indicator list
    val filterIndicators = MutableLiveData<ArrayList<FilterIndicator>?>(null)
    var keyword: String? = null

    fun loadPage(page: Int) {
        // Overlapping requests are dropped rather than queued, so a page asked for while another
        // is in flight is lost.
        if (loading) return
        loading = true
        var sortOrder: String? = ""
        if (sortType == 1) {
            sortOrder = "desc"
        } else if (sortType == 2) {
            sortOrder = "asc"
        }
        var orderBy = 3
        if (sortType == 0) {
            orderBy = 3
        } else {
            // An empty indicators list or an out-of-range index keeps orderBy at 3; for example,
            // indicatorIndex 2 with two indicators still sorts by 3.
            if (!CollectionUtils.isEmpty(indicators)) {
                if (indicators!!.size > indicatorIndex) {
                    orderBy = indicators!![indicatorIndex].id
                }
            }
        }
        // This throws if filterIndicators is still null, which is its initial value.
        val pickedIndicators = filterIndicators.value!!
        var list: List<FilterIndicatorsBody>? = StockFilterUtils.toFilterBodiesFromIndicators(pickedIndicators)
        // An empty filter list is sent as null rather than as an empty list.
        if (list!!.size <= 0) {
            list = null
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The page size of 20 here must match the hasMore check below.
            val data = MarketApi3.instance.screenSupplyChainStocks(page, 20, orderBy, sortOrder, market?.code, marketType, list)
            val result = data.await()
            withContext(Dispatchers.Main) {
                if (result.isSuccessWithData()) {
                    result.body!!.apply {
                        if (this.items.size > 0) {
                            // The sort-column header is rebuilt from the first item's indicators
                            // only when the page is non-empty, so an empty page keeps the previous
                            // columns.
                            indicators?.clear()
                            val indicatorsHeader = this.items[0].indicators
                            if (indicatorsHeader != null && indicatorsHeader.isNotEmpty()) {
                                indicators?.addAll(indicatorsHeader)
                            }
                        }
                        // hasMore is true when the page came back with the full 20-item page size,
                        // e.g. a full 20 gives true and 12 items gives false.
                        hasMore = this.items.size >= 20
                        if (results.value == null) {
                            results.value = arrayListOf()
                        }
                        // Passes whether this is the first page together with the new items.
                        results.setListValue(this.items, page == 1)
                    }
                }
                // The flag is cleared once a response arrives, whether it succeeded or not.
                loading = false
            }
        }
    }

    fun loadFilterIndicators() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = MarketApi2.instance.getSupplierIndicators()
            val result = data.await()
            withContext(Dispatchers.Main) {
                if (result.isSuccessWithData()) {
                    val list = result.body?.list
                    // The list currently held by the LiveData is cleared in place before the new
                    // list replaces it.
                    val currentIndicators = filterIndicators.value
                    currentIndicators?.clear()
                    // Tracks filter ids already matched, so an id repeated in stockFilters or
                    // found in several groups is added only once.
                    val hashSet = HashSet<Int>()
                    val newList = ArrayList<FilterIndicator>()

                    // Because the outer loop runs over stockFilters, newList keeps the user's
                    // filter order, and groups of the common type are skipped.
                    if (stockFilters != null) {
                        for (item in stockFilters!!) {
                            for (group in list!!) {
                                if (!StockFilterUtils.isCommonType(group.group_type)) {
                                    for (wrapper in group.indicators) {
                                        if (item != null) {
                                            if (item.id == wrapper.id && !hashSet.contains(item.id)) {
                                                hashSet.add(item.id)
                                                // The catalogue entry takes on the user's picked
                                                // range, date and technical settings so that
                                                // loadPage can build request bodies from it.
                                                wrapper.isPicked = true
                                                wrapper.pickedMin = item.min
                                                wrapper.pickedMax = item.max
                                                wrapper.pickedDate = item.date
                                                wrapper.pickedTechIndicator = item.pickTechIndicators
                                                wrapper.pickedSubIndicator = item.pickedSubIndicator
                                                newList.add(wrapper)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    this@SupplyFilterResultViewModel.filterIndicators.value = newList
                    this@SupplyFilterResultViewModel.filterIndicators.refreshLiveData()
                }
            }
        }
    }
}
