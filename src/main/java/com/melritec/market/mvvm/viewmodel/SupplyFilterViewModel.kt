/*
 * Holds the state of a supply-chain stock filter screen and turns the indicator groups picked in
 * the UI into a stock count search. loadFilterIndicators fills filterGroups from the network.
 * restorePickedState copies earlier picks from savedGroups onto a fresh list, and
 * pickMarketIndicators and resetFilters mark the market indicator with market. applyFilterGroups
 * then gathers the picked industry, plate, market and other indicators into the view model's
 * fields and, when any is set, runs searchStocks. searchStocks reports progress and the match
 * count through a (text, loading, enable) callback, with the request on Dispatchers.IO and the
 * result on the main thread.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.kotlin.extends_.isSuccess
import com.melritec.common.kotlin.extends_.setListValue
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.api.MarketApi3
import com.melritec.market.mvp.model.entity.FilterIndicator
import com.melritec.market.mvp.model.entity.FilterIndicatorGroup
import com.melritec.market.mvp.model.entity.Industries
import com.melritec.market.mvp.model.entity.StockFilter
import com.melritec.market.mvp.ui.utils.StockFilterUtils
import com.melritec.market.mvvm.entity.SupplyMarket
import appcontext.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SupplyFilterViewModel : ViewModel() {
    /**
     * Market that the restore, pick and reset routines write onto market indicators; the search
     * itself reads pickedMarket instead.
     */
    var market: SupplyMarket? = null
    /**
     * Market taken from the last applyFilterGroups call; its code is sent to the search, and null
     * means no market condition.
     */
    var pickedMarket: SupplyMarket? = null
    var plateName: String? = null
    /**
     * Zero means no plate is picked, which is how hasAnyFilter reads it.
     */
    var plateId: Int = 0
    var industryName: String? = null
    /**
     * Zero means no industry is picked; the value is sent to the search as is.
     */
    var pickedIndustryId: Int = 0
    /**
     * Holds only picks that are not industry, plate or market, and is replaced in full by each
     * applyFilterGroups call.
     */
    val filters: MutableList<StockFilter> = arrayListOf()
    val filterGroups = MutableLiveData<ArrayList<FilterIndicatorGroup>>(arrayListOf())
    /**
     * Earlier picks that restorePickedState copies back; when null or empty, only market
     * indicators get marked.
     */
    var savedGroups: List<FilterIndicatorGroup>? = null

    /**
     * Any one condition is enough, so a plateId of 5 with everything else empty still returns
     * true.
     */
    private fun hasAnyFilter(): Boolean {
        return pickedMarket != null || pickedIndustryId != 0 || plateId != 0 || !CollectionUtils.isEmpty(filters)
    }

    /**
     * Calls back twice: first at once with the loading text and loading true, then on the main
     * thread with the outcome of the request.
     */
    private fun searchStocks(callback: (text: String, loading: Boolean, enable: Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val filterBody = StockFilterUtils.toFilterBodies(filters)
            // An empty body list is sent as null, so the request then carries no indicator
            // conditions.
            val params = if (filterBody.isNotEmpty()) {
                filterBody
            } else {
                null
            }
            // Only the total of the response is used; a total of 12 gives the result text
            // formatted with 12 and enable true.
            val response = MarketApi3.instance.screenSupplyChainStocks(1, 0, 1, "desc",
                    pickedMarket?.code, pickedIndustryId, params).await()
            withContext(Dispatchers.Main) {
                if (response.isSuccess()) {
                    val total = response.body?.total!!
                    // A total of zero or less gets the same no-result text as a failed request,
                    // with the button disabled.
                    if (total <= 0) {
                        callback(AppContextHolder.getContext().getString(R.string.market_no_result_stock), false, false)
                    } else {
                        callback(AppContextHolder.getContext().getString(R.string.market_look_for_filter_result_s, total),
                                false, true)
                    }
                } else {
                    callback(AppContextHolder.getContext().getString(R.string.market_no_result_stock), false, false)
                }
            }
        }
        // Runs on the caller's thread right after launch returns, so under normal timing it comes
        // before the result callback from the coroutine.
        callback(AppContextHolder.getContext().getString(R.string.market_loading_result), true, false)
    }

    /**
     * Rebuilds the filter state from the group list: the picks are gathered into locals and
     * written to the fields only after the whole list has been walked.
     */
    fun applyFilterGroups(data: List<FilterIndicatorGroup>,
                          callback: (text: String, loading: Boolean, enable: Boolean) -> Unit) {
        val filters = arrayListOf<StockFilter>()
        val pickedId: MutableSet<Int> = hashSetOf()
        var pickedIndustryId = 0
        var pickedIndustryName = ""
        var pickedPlateId = 0
        var pickedPlateName = ""
        var pickedMarket: SupplyMarket? = null
        if (!CollectionUtils.isEmpty(data)) {
            data.forEach { group ->
                if (!StockFilterUtils.isCommonType(group.group_type)) {
                    group.indicators.forEach { indicator ->
                        when {
                            // Industry, plate and market indicators never go into filters; if
                            // several of one kind are picked, the last one in list order wins.
                            StockFilterUtils.isIndustryId(indicator.id) -> {
                                if (indicator.isPicked) {
                                    pickedIndustryId = indicator.pickedIndustries.id
                                    pickedIndustryName = indicator.pickedIndustries.name
                                }
                            }
                            StockFilterUtils.isPlateId(indicator.id) -> {
                                if (indicator.isPicked) {
                                    pickedPlateId = indicator.pickedPlate.id
                                    pickedPlateName = indicator.pickedPlate.name
                                }
                            }
                            StockFilterUtils.isMarketId(indicator.id) -> {
                                if (indicator.isPicked) {
                                    pickedMarket = indicator.pickedMarket
                                }
                            }
                            // Skips unpicked indicators and repeats of an id already added, so the
                            // first picked indicator with a given id wins.
                            !indicator.isPicked || pickedId.contains(indicator.id) -> {
                                return@forEach
                            }
                            else -> {
                                pickedId.add(indicator.id)
                                filters.add(StockFilter().apply {
                                    id = indicator.id
                                    date = indicator.pickedDate
                                    max = indicator.pickedMax
                                    min = indicator.pickedMin
                                    name = indicator.name
                                    unit = indicator.unit
                                    pickTechIndicators = indicator.pickedTechIndicator
                                    pickedSubIndicator = indicator.pickedSubIndicator
                                })
                            }
                        }
                    }
                }
            }
        }
        this.pickedIndustryId = pickedIndustryId
        this.industryName = pickedIndustryName
        this.plateId = pickedPlateId
        this.plateName = pickedPlateName
        this.pickedMarket = pickedMarket
        // filters is a val, so it is cleared and refilled in place.
        this.filters.clear()
        this.filters.addAll(filters)
        // When nothing is picked, no request is sent and the caller gets the prompt text with
        // loading and enable both false.
        if (hasAnyFilter()) {
            searchStocks(callback)
        } else {
            callback(AppContextHolder.getContext().getString(R.string.market_please_add_arg), false, false)
        }
    }

    /**
     * A failed response leaves filterGroups unchanged; a successful one replaces its list on the
     * main thread.
     */
    fun loadFilterIndicators() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = MarketApi2.instance.getSupplierIndicators().await()
            withContext(Dispatchers.Main) {
                if (response.isSuccess()) {
                    filterGroups.setListValue(response.body?.list as ArrayList<FilterIndicatorGroup>)
                }
            }
        }
    }

    /**
     * Clears every indicator's picks, marks the market indicator again with market, then applies
     * the result. After a reset the market condition stays, and a search runs whenever market is
     * non-null.
     */
    fun resetFilters(data: List<FilterIndicatorGroup>,
                     callback: (text: String, loading: Boolean, enable: Boolean) -> Unit) {
        data.forEach { group ->
            group.indicators.forEach { indicator ->
                indicator.reset()
            }
        }
        pickMarketIndicators(data)
        applyFilterGroups(data, callback)
    }

    /**
     * Marks every market indicator as picked with the current market, even when market is null.
     */
    fun pickMarketIndicators(data: List<FilterIndicatorGroup>) {
        data.forEach { group ->
            group.indicators.forEach { indicator: FilterIndicator ->
                if (StockFilterUtils.isMarketId(indicator.id)) {
                    indicator.isPicked = true
                    indicator.pickedMarket = market
                }
            }
        }
    }

    /**
     * For each indicator in data, copies the picks from every saved indicator with the same id; an
     * empty data list changes nothing.
     */
    fun restorePickedState(data: List<FilterIndicatorGroup>) {
        if (!CollectionUtils.isEmpty(data)) {
            data.forEach { group ->
                group.indicators.forEach { indicator ->
                    if (!CollectionUtils.isEmpty(savedGroups)) {
                        savedGroups?.forEach {
                            it.indicators.forEach { sIndicator ->
                                if (indicator.id == sIndicator.id) {
                                    // Set before the branch; the industry branch and the default
                                    // branch then overwrite it with the saved value.
                                    indicator.isPicked = true
                                    when {
                                        StockFilterUtils.isIndustryId(indicator.id) -> {
                                            indicator.isPicked = sIndicator.isPicked
                                            if (indicator.isPicked) {
                                                // A new Industries object is built, so the restored
                                                // indicator does not hold the saved one.
                                                indicator.pickedIndustries = Industries().apply {
                                                    name = sIndicator.pickedIndustries.name
                                                    id = sIndicator.pickedIndustries.id
                                                }
                                            }
                                        }
                                        StockFilterUtils.isMarketId(indicator.id) -> {
                                            indicator.isPicked = true
                                            indicator.pickedMarket = market
                                        }
                                        else -> {
                                            indicator.isPicked = sIndicator.isPicked
                                            indicator.pickedDate = sIndicator.pickedDate
                                            indicator.pickedMin = sIndicator.pickedMin
                                            indicator.pickedMax = sIndicator.pickedMax
                                            indicator.pickedTechIndicator = sIndicator.pickedTechIndicator
                                            indicator.pickedSubIndicator = sIndicator.pickedSubIndicator
                                            // Unlike the industry, the saved plate object is
                                            // assigned by reference.
                                            indicator.pickedPlate = sIndicator.pickedPlate
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Without saved groups, only market indicators are marked and every other
                        // indicator keeps its state.
                        when {
                            StockFilterUtils.isMarketId(indicator.id) -> {
                                indicator.isPicked = true
                                indicator.pickedMarket = market
                            }
                        }
                    }
                }
            }
        }
    }
}
