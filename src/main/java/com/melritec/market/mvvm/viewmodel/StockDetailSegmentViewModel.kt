/*
 * Loads the historical segment revenue for one counter, lines up each period's business and
 * regional items against a single ordered list of bus ids, and exposes a window of those periods
 * and one selected period through LiveData. loadDetail checks and stores the query, fetches
 * through ApiCache, puts the caller's bus ids ahead of the remote ones, aligns a Gson deep copy
 * into allRevenues, then sets the window to the last five periods and selects the last one.
 * selectItem narrows every period to one item for the current cate and redraws the window.
 * selectRange, selectPosition and shiftSelection move the window and the selection afterwards.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback
import com.google.gson.Gson
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvvm.entity.StockRevenue
import com.melritec.market.mvvm.entity.StockRevenueDetail
import com.melritec.market.mvvm.entity.StockRevenueItem
import currency.IntRange2
import kotlin.math.max

class StockDetailSegmentViewModel : ViewModel() {
    /**
     * Gets the merged bus id list on each successful load; getSelectedIndexes and getSelectedIndex
     * read their positions from it.
     */
    val tracker = BusIdIndexMap()

    private var counterId: String? = null
    private var report: String? = null
    private var reportTxt: String? = null
    private var cate: String? = null
    private var selectedItemId: String? = null

    private var busIds: List<String>? = null
    /**
     * The aligned deep copy built in onReqSuccess; selectItem builds its narrowed lists from it
     * without changing it.
     */
    private var allRevenues: List<StockRevenue>? = null
    /**
     * The list that paging, getRevenueCount and shiftSelection work on: either allRevenues or the
     * narrowed copies from selectItem.
     */
    private var filteredRevenues: List<StockRevenue>? = null

    /**
     * The response's historical list kept before the Gson copy; updateSelected reads the selected
     * period from here, not from filteredRevenues.
     */
    private var rawRevenues: List<StockRevenue>? = null

    val pagedRevenuesLive: MutableLiveData<List<StockRevenue>> = MutableLiveData()
    val selectedRevenueLive: MutableLiveData<StockRevenue> = MutableLiveData()
    val loaded: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Holds a window [lower, upper) over filteredRevenues, with upper exclusive to match subList.
     * selectRange and shiftSelection change this same object in place.
     */
    val pageRange: MutableLiveData<IntRange2> = MutableLiveData(IntRange2(0, 5))

    /**
     * An index into the whole of filteredRevenues, not into the current page.
     */
    val selectedPosition: MutableLiveData<Int> = MutableLiveData()
    val selectedItemIdLive: MutableLiveData<String> = MutableLiveData()

    /**
     * Rebuilds each period's business and regionals so that slot i matches busIds[i], with an
     * empty StockRevenueItem where the id is missing. Ids that are not in busIds are dropped. For
     * example, busIds [A,B,C] and business [C,A] give [A, empty, C]. It mutates the given objects
     * and returns the same list, or null if either input is null.
     */
    private fun alignItems(busIds: List<String>?, historical: List<StockRevenue>?): List<StockRevenue>? {
        if (busIds == null) {
            return null
        }
        if (historical == null) {
            return null
        }
        historical.forEach { stockRevenue ->
            val business = ArrayList<StockRevenueItem>()
            val regionals = ArrayList<StockRevenueItem>()
            busIds.forEach { busId ->
                stockRevenue.business?.find { revenueItem -> revenueItem.id == busId }?.let {
                    business.add(it)
                } ?: business.add(StockRevenueItem())

                stockRevenue.regionals?.find { revenueItem -> revenueItem.id == busId }?.let {
                    regionals.add(it)
                } ?: regionals.add(StockRevenueItem())
            }
            stockRevenue.business = business
            stockRevenue.regionals = regionals
        }
        return historical
    }

    /**
     * An out-of-bounds window publishes a null page. The selection index is still published in
     * that case. The page is a subList view backed by filteredRevenues.
     */
    private fun updatePage(newRangeLower: Int, newRangeUpper: Int, selectIdx: Int?) {
        val revenues = filteredRevenues ?: return
        if (newRangeLower < 0 || newRangeUpper > revenues.size) {
            pagedRevenuesLive.setLiveDataValue(null)
        } else {
            pagedRevenuesLive.setLiveDataValue(revenues.subList(newRangeLower, newRangeUpper))
        }
        selectedPosition.setLiveDataValue(selectIdx)
    }

    private fun updateRange(lower: Int, upper: Int) {
        pageRange.setLiveDataValue(IntRange2(lower, upper))
    }

    /**
     * Null leaves the selection as it is. An index of -1 reads the first period; that is what an
     * empty result gives, since upper - 1 = -1.
     */
    private fun updateSelected(idx: Int?) {
        if (idx == null) {
            return
        }
        selectedRevenueLive.setLiveDataValue(
            rawRevenues?.getOrDefault(if (idx == -1) 0 else idx)
        )
    }

    fun hasSelectedItem(): Boolean {
        return selectedItemId != null
    }

    fun loadDetail(
        counterId: String?,
        report: String?,
        cate: String?,
        reportTxt: String?,
        selectedItemId: String?,
        busIds: List<String>?
    ) {
        // An invalid query returns before any field is stored, so the previous query stays in
        // place for reloadDetail.
        if (counterId == null || counterId.isEmpty())
            return
        if (report == null || report.isEmpty())
            return
        if (cate == null || cate.isEmpty())
            return
        this.counterId = counterId
        this.report = report
        this.reportTxt = reportTxt
        this.cate = cate
        this.selectedItemId = selectedItemId
        this.busIds = busIds
        ApiCache.loadWithStrategy(1,
            MarketApi2.instance.getBusinessHistorical(counterId, report, cate),
            object : RequestCallback<StockRevenueDetail> {
                override fun onReqSuccess(isCache: Boolean, response: StockRevenueDetail?) {
                    rawRevenues = response?.historical

                    // The caller's ids come first in their own order, followed by the remote ids
                    // not already given. For example, local [B] and remote [A,B,C] give [B,A,C].
                    val allBusIds = if (busIds != null && busIds.isNotEmpty()) {
                        val remoteBusIds = response?.bus_ids?.toMutableList() ?: ArrayList()
                        // remove local busIds if existing
                        remoteBusIds.removeAll(busIds)
                        val allBusIds = busIds.toMutableList()
                        allBusIds.addAll(remoteBusIds)
                        allBusIds
                    } else {
                        response?.bus_ids
                    }
                    tracker.setBusIds(allBusIds)

                    // Round-tripping through Gson gives alignItems a separate copy, which keeps
                    // rawRevenues in response order. If serialization throws, the response itself
                    // is aligned instead.
                    val copy = if (response != null) {
                        try {
                            val gson = Gson()
                            gson.fromJson(gson.toJson(response), StockRevenueDetail::class.java)!!
                        } catch (ex: Exception) {
                            response
                        }
                    } else {
                        null
                    }
                    allRevenues = alignItems(allBusIds, copy?.historical)
                    filteredRevenues = allRevenues
                    // With 12 periods the window becomes 7..12 and index 11 is selected. With
                    // none, the window is 0..0 and the selection is -1.
                    refreshRange()
                    pageRange.value?.let { range ->
                        updatePage(range.lower, range.upper, range.upper - 1)
                        updateRange(range.lower, range.upper)
                        updateSelected(range.upper - 1)
                    }
                    loaded.setLiveDataValue(true)
                    // Applies a pending item selection again, now that allRevenues exists.
                    selectedItemId?.let { itemId ->
                        selectItem(itemId)
                    }
                }

                // Only the page and selection are refreshed; loaded keeps its value.
                override fun onReqFailed(code: Int, message: String?) {
                    pagedRevenuesLive.refreshLiveData()
                    selectedRevenueLive.refreshLiveData()
                }
            })
    }

    /**
     * Reuses the stored counterId, cate, reportTxt and selectedItemId; before the first accepted
     * loadDetail, counterId is null and nothing happens.
     */
    fun reloadDetail(report: String?, busIds: List<String>?) {
        loadDetail(counterId, report, cate, reportTxt, selectedItemId, busIds)
    }

    /**
     * Selects the last period in the window. The bounds are written onto the held IntRange2, so
     * pageRange observers get no new value.
     */
    fun selectRange(lower: Int, upper: Int) {
        val idx = upper - 1
        updatePage(lower, upper, idx)
        updateSelected(idx)
        pageRange.value?.run {
            this.lower = lower
            this.upper = upper
        }
    }

    fun clearRevenues() {
        pagedRevenuesLive.refreshLiveData()
    }

    /**
     * Any cate other than "business" filters regionals. Each period is deep-copied, so allRevenues
     * keeps every slot; a narrowed period holds just the matching item or an empty one. A null
     * itemId restores the full aligned list. The selected position is kept as it was.
     */
    fun selectItem(itemId: String?) {
        selectedItemId = itemId
        selectedItemIdLive.setLiveDataValue(itemId)
        if (cate == "business") {
            val filtered = ArrayList<StockRevenue>()
            if (itemId == null) {
                allRevenues?.let { filtered.addAll(it) }
            } else {
                allRevenues?.forEach { revenue ->
                    var copy: StockRevenue? = revenue
                    try {
                        val gson = Gson()
                        copy = gson.fromJson(gson.toJson(revenue), StockRevenue::class.java)!!
                    } catch (ex: Exception) {
                    }
                    val emptyItem = StockRevenueItem()
                    copy?.business = mutableListOf(copy?.business?.find { it.id == itemId }
                            ?: emptyItem)
                    copy?.let { filtered.add(it) }
                }
            }
            filteredRevenues = filtered
        } else {
            val filtered = ArrayList<StockRevenue>()
            if (itemId == null) {
                allRevenues?.let { filtered.addAll(it) }
            } else {
                allRevenues?.forEach { revenue ->
                    var copy: StockRevenue? = revenue
                    try {
                        val gson = Gson()
                        copy = gson.fromJson(gson.toJson(revenue), StockRevenue::class.java)!!
                    } catch (ex: Exception) {
                    }
                    val emptyItem = StockRevenueItem()
                    copy?.regionals = mutableListOf(copy?.regionals?.find { it.id == itemId }
                            ?: emptyItem)
                    copy?.let { filtered.add(it) }
                }
            }
            filteredRevenues = filtered
        }
        pageRange.value?.let {
            updatePage(it.lower, it.upper, selectedPosition.value)
        }
    }

    fun clearPagedRevenues() {
        pagedRevenuesLive.refreshLiveData()
    }

    fun clearAll() {
        pagedRevenuesLive.refreshLiveData()
        selectedRevenueLive.refreshLiveData()
        pageRange.refreshLiveData()
    }

    /**
     * Switching category drops the selected item by passing null.
     */
    fun loadByCategory(cate: String?, busIds: List<String>?) {
        loadDetail(counterId, report, cate, reportTxt, null, busIds)
    }

    fun selectPosition(pos: Int?) {
        updateSelected(pos)
        selectedPosition.setLiveDataValue(pos)
    }

    /**
     * Moves the selection within filteredRevenues and does nothing past either end. The window
     * shifts only if the new index falls outside it and it is not already at the end in that
     * direction. For example, with window 7..12, position 7 and shift -1, index 6 is outside and
     * lower is not 0, so the window shifts.
     */
    fun shiftSelection(shift: Int) {
        val pos = selectedPosition.value
        if (pos == null) {
            return
        }
        val revenues = filteredRevenues ?: return
        val newIdx = pos + shift
        if (newIdx < 0 || newIdx >= revenues.size) {
            return
        }
        val range = pageRange.value ?: return
        if (!range.contains(newIdx)
                && !(shift < 0 && range.lower == 0)
                && !(shift > 0 && range.upper == getRevenueCount())) {
            range.shift(shift)
        }
        // The range was changed in place; updateRange then posts a new IntRange2 so that observers
        // see it.
        updatePage(range.lower, range.upper, newIdx)
        updateRange(range.lower, range.upper)
        updateSelected(newIdx)
    }

    fun getSelectedIndexes(): List<Int> {
        return tracker.toIndexList()
    }

    /**
     * Items of the selected period for the current cate, in bus id order if that period was
     * aligned.
     */
    fun getSelectedItems(): List<StockRevenueItem>? {
        if (cate == "business") {
            return selectedRevenueLive.value?.business
        } else {
            return selectedRevenueLive.value?.regionals
        }
    }

    fun getRevenueCount(): Int {
        return filteredRevenues?.size ?: 0
    }

    fun getItemsOf(stockRevenue: StockRevenue): List<StockRevenueItem>? {
        if (cate == "business") {
            return stockRevenue.business
        } else {
            return stockRevenue.regionals
        }
    }

    fun getSelectedIndex(): Int {
        return tracker.indexOf(selectedItemId)
    }

    /**
     * Shows the last five periods at most: 12 give 7..12, 3 give 0..3.
     */
    private fun refreshRange() {
        val count = getRevenueCount()

        pageRange.setLiveDataValue(IntRange2(max(count - 5, 0), count))
    }
}
