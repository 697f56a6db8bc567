/*
 * Drives a two-level rank screen: it loads first-level tags, each holding second-level tags, and
 * builds an Epoxy horizontal pager with one page per second-level tag. loadData fetches the tag
 * config once and fills firstTags and sectionOffsets, which scrollIndexOf and toIndexPair use to
 * convert between a (first, second) tag pair and a flat page position. buildModel reads the
 * current indices and filters, builds a cache key, and shows the cached rows for that key, keeping
 * their horizontal scrolls in step through one shared ScrollSyncManager. loadRankList and
 * fetchRankList fill listCache and hasMoreMap in pages of 20, using the same key format.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.isRealSuccessFul
import com.melritec.common.kotlin.extends_.launchTask
import com.melritec.common.kotlin.extends_.resetWith
import com.melritec.common.kotlin.extends_.updateList
import com.melritec.common.kotlin.extends_.withMain
import com.melritec.common.uiLib.epoxy.CarouselViewPagerItemViewModel
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankFirstTag
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankDetailItemPoxyModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankListViewModel
import java.lang.ref.WeakReference

class MarketRankDetailViewModel : BaseMarketEpoxyViewModel() {
    var firstTagIndex = 0
    var secTagIndex = 0
    var filterPenny = false
    /**
     * Held weakly so the view model does not keep the header scroll view alive; when get() returns
     * null, buildModel simply skips it.
     */
    private var scrollViewRef: WeakReference<SyncHorizontalScrollView>? = null
    private val api = MarketApi2.instance
    val firstTags = ArrayList<MarketRankFirstTag>()
    /**
     * Keyed by "firstKey-secKey-penny-indicator-order", for example "hk-gain-false-change-desc",
     * so each filter combination keeps its own list.
     */
    val listCache = HashMap<String, ArrayList<MarketRankItemData>>()
    /**
     * True when the last page came back with exactly 20 items; loadRankList treats a missing entry
     * as true.
     */
    val hasMoreMap = HashMap<String, Boolean>()
    val scrollPositions = HashMap<String, Int>()
    var buildModelCallback: (() -> Unit)? = null
    var requestCallback: (() -> Unit)? = null
    var showContent = true
    var order = ""
    var indicator = ""
    /**
     * Read once on first use, so later changes to the config's current market are not seen; with
     * no config it is the empty string.
     */
    private val rankMarket by lazy {
        mConfig?.getCurrentMarket() ?: ""
    }
    // running total of second-level tag counts, one entry per first-level tag
    val sectionOffsets = arrayListOf<Int>()
    /**
     * Shared by every row's scroll view and the bound header, so scrolling one moves the others;
     * it is emptied at the start of each build.
     */
    private val scrollSyncManager = ScrollSyncManager()
    private fun resetPlaceholder() {}

    fun registerCallback(call: () -> Unit) {
    }

    fun resetScroll() {
        scrollSyncManager.resetScroll()
    }

    fun updateIndicator(indicator: String) {
        this.indicator = indicator
        invalidate()
    }

    fun updateFilterPenny(penny: Boolean) {
        filterPenny = penny
        invalidate()
    }

    fun updateOrder(desc: Boolean?) {
        // Null becomes an empty string, which buildModel and the fetch calls treat as "use the
        // tag's default_order". Unlike the other setters, this one does not call invalidate.
        order = if (desc == null) "" else if (desc) "desc" else "asc"
    }

    fun registerRequestCallback(call: () -> Unit) {
        requestCallback = call
    }

    fun updateShowContent(show: Boolean) {
        showContent = show
        invalidate()
    }

    override fun buildModel(controller: EpoxyController?) {
        controller?.run {
            val secTag = firstTags?.getOrDefault(firstTagIndex)?.sec_categories?.getOrDefault(secTagIndex)
            val firstTag = firstTags?.getOrDefault(firstTagIndex)
            val secTagKey = secTag?.key
            // An empty order or indicator falls back to the current second tag's defaults, so the
            // key matches the one fetchRankList wrote under for those defaults.
            val order = if (order.isEmpty()) secTag?.default_order else order
            val indicator = if (indicator.isEmpty()) secTag?.master_indicator else indicator
            val key = "${firstTag?.key}-$secTagKey-$filterPenny-$indicator-$order"
            var list = listCache[key]
            if (list.isNullOrEmpty()) {
                resetPlaceholder()
            }
            val modelItem = mutableListOf<EpoxyModel<*>>()
            // With no cached rows, a single space model takes the place of the row list.
            if (list == null || list.orEmpty().isEmpty()) {
                modelItem.add(SpaceViewModel().apply {
                    id("EpoxySpaceModel")
                    spaceDecoration(LayoutSize(-1, -1))
                })
            }
            // Cleared before re-adding so scroll views from the previous build are not kept; the
            // header view goes in first, and each row adds its own view through the listener
            // below.
            scrollSyncManager.clear()
            scrollViewRef?.get()?.let { it -> scrollSyncManager.addScroll(it) }
            list?.forEachIndexed { index, item ->
                modelItem.add(MarketRankDetailItemPoxyModel().apply {
                    // The key is part of the id, so changing a filter gives every row a new id
                    // instead of rebinding the old ones.
                    id("MarketRankDetailItemPoxyModel_${key}_$index")
                    setHighlighted(showContent)
                    setItemData(item)
                    setSecTag(secTag)
                    setScrollListener {
                        scrollSyncManager.addScroll(it)
                    }
                })
            }
            val listPoxy = mutableListOf<EpoxyModel<*>>()
            // One page for every second-level tag across all first tags, so the page count equals
            // the last sectionOffsets entry; each page gets the same modelItem list, built only
            // for the current tag.
            firstTags.forEachIndexed { firstIndex, _ ->
                firstTags[firstIndex].sec_categories.forEachIndexed { secIndex, _ ->
                    listPoxy.add(MarketRankListViewModel().apply {
                        id("marketRankListPoxy_firstIndex_${firstIndex}_secIndex_$secIndex")
                        models = modelItem
                    })
                }
            }
            add(CarouselViewPagerItemViewModel().apply {
                setCharSequenceId("marketRankDetailListPoxy_$firstTagIndex")
                scrollIndex = scrollIndexOf(firstTagIndex, secTagIndex)
                // Asks the sync manager whether a move event belongs to a row's horizontal scroll,
                // so the pager does not take it.
                setTouchInterceptor { event -> scrollSyncManager.canConsumeMove(event) }
                setScrollerCallback {
                    // A settled page position is turned back into tag indices, and both callbacks
                    // then let the host reload and rebuild.
                    val indexInfo = toIndexPair(it)
                    firstTagIndex = indexInfo[0]
                    secTagIndex = indexInfo[1]
                    buildModelCallback?.invoke()
                    requestBuildModelCallBack?.invoke()
                }
                models = listPoxy
                setVisibilityStateChangedListener { _, _, position ->
                    updateModelVisibleState(position)
                }
            })
        }
    }

    fun bindScrollView(scroll: SyncHorizontalScrollView) {
        scrollViewRef = WeakReference(scroll)
    }

    fun bindBuildModelCallback(callback: (() -> Unit)?) {
        buildModelCallback = callback
    }

    /**
     * With second-tag counts [3, 2, 4], sectionOffsets is [3, 5, 9]: (1, 1) gives 3 + 1 = 4 and
     * (0, 2) gives 2. A firstIndex outside the offsets returns 0.
     */
    fun scrollIndexOf(firstIndex: Int, secIndex: Int): Int {
        if (firstTags.isEmpty()) {
            return 0
        }
        sectionOffsets.forEachIndexed { index, _ ->
            if (firstIndex == index) {
                return when (index) {
                    0 -> secIndex
                    else -> sectionOffsets[firstIndex - 1] + secIndex
                }
            }
        }

        return 0
    }

    /**
     * The inverse of scrollIndexOf, using the first offset greater than position: with [3, 5, 9],
     * position 4 gives [1, 4 - 3] = [1, 1]. A position of 9 or more gives [0, 0].
     */
    fun toIndexPair(position: Int): IntArray {
        if (firstTags.isEmpty()) {
            return intArrayOf(0, 0)
        }
        sectionOffsets.forEachIndexed { index, _ ->
            if (position < sectionOffsets[index]) {
                return when (index) {
                    0 -> intArrayOf(index, position)
                    else -> intArrayOf(index, position - sectionOffsets[index - 1])
                }
            }
        }
        return intArrayOf(0, 0)
    }

    override fun loadData(forceLoad: Boolean) {
        // Once tags are loaded the config is not requested again.
        if (firstTags.isNotEmpty()) {
            return
        }
        viewModelScope.launchTask {
            val resp = api.getRevisionRankConfig(rankMarket, "extra").await()
            if (resp.isRealSuccessFul()) {
                firstTags.resetWith(resp.body?.first_categories)
                // Running total of second-level tag counts, filled in the same order as firstTags
                // so the index math in scrollIndexOf and toIndexPair lines up. It is only built
                // here, and it is cleared before it is filled, so it is not appended twice.
                sectionOffsets.clear()
                var sectionIndexStart = 0
                firstTags.forEach {
                    sectionIndexStart += it.sec_categories.size
                    sectionOffsets.add(sectionIndexStart)
                }
                withMain {
                    // Run on the main thread so the callback can touch views.
                    requestCallback?.invoke()
                }

            }
        }

    }


    override fun refresh() {
    }

    /**
     * An unknown or null key yields 0, which selects the first tag.
     */
    fun indexOfFirstTag(first_category: String?): Int {
        firstTags.forEachIndexed { index, marketRankFirstTag ->
            if (TextUtils.equals(marketRankFirstTag.key, first_category)) {
                return index
            }
        }
        return 0
    }

    /**
     * As with indexOfFirstTag, no match yields 0.
     */
    fun indexOfSecTag(sec_category: String?, firstIndex: Int): Int {
        firstTags.getOrDefault(firstIndex)?.sec_categories?.forEachIndexed { index, marketRankSecTag ->
            if (TextUtils.equals(sec_category, marketRankSecTag.key)) {
                return index
            }
        }
        return 0
    }

    /**
     * Returns null for an empty list or any out-of-range index at either level, rather than
     * throwing.
     */
    fun secTagAt(firstIndex: Int, secIndex: Int): MarketRankSecTag? {
        if (firstTags.isNullOrEmpty() || firstIndex < 0 || firstIndex >= firstTags.size) {
            return null
        }
        val secTags = firstTags[firstIndex].sec_categories
        if (secTags.isNullOrEmpty() || secIndex < 0 || secIndex >= secTags.size) {
            return null
        }
        return secTags[secIndex]
    }

    fun loadRankList(
            firstIndex: Int,
            secIndex: Int,
            indicator: String? = null,
            order: String? = null,
            filterPenny: Boolean? = false,
            refresh: Boolean? = null,
            call: (List<MarketRankItemData>, Boolean) -> Unit) {
        // Resolves the tag and its defaults, then builds a key in the same format fetchRankList
        // uses.
        val secTags = firstTags.getOrDefault(firstIndex)?.sec_categories
        val firstTag = firstTags.getOrDefault(firstIndex)
        val secTag = secTags.getOrDefault(secIndex)
        val secTagKey = secTag?.key ?: ""
        val orderValue = if (!order.isNullOrEmpty()) order else secTag?.default_order
        val indicatorValue = if (!indicator.isNullOrEmpty()) indicator else secTag?.master_indicator
        // filterPenny defaults to false, so the tag's filter_penny_stock is used only when a
        // caller passes null explicitly.
        val pennyValue = filterPenny ?: (secTag?.filter_penny_stock ?: false)
        val key = "${firstTag?.key}-$secTagKey-$pennyValue-$indicatorValue-$orderValue"
        val list = listCache[key]
        val refreshValue = refresh
        // A null refresh with a non-empty cache answers right away from memory, with no request.
        if (refreshValue == null && list?.isNotEmpty() == true) {
            call.invoke(list, hasMoreMap[key] ?: true)
            return
        }
        val apiRefresh = refreshValue ?: true
        // A null refresh that reached here starts from offset 0. The callback reads the cache
        // again rather than the fetched page, and it never runs when the cached list stays empty.
        fetchRankList(apiRefresh, firstTag?.key ?: "", secTagKey, indicatorValue, orderValue, pennyValue) {
            call.invoke(listCache[key] ?: arrayListOf(), hasMoreMap[key] ?: true)
        }
    }

    fun currentSecKey(): String {
        return firstTags.getOrDefault(firstTagIndex)?.sec_categories?.getOrDefault(secTagIndex)?.key ?: ""
    }

    fun fetchRankList(refresh: Boolean = false, firstTag: String, secTag: String, indicator: String? = null, order: String? = null, filterPenny: Boolean, call: (List<MarketRankItemData>) -> Unit) {
        // Must keep the same key format as buildModel and loadRankList, or results would be stored
        // where nothing reads them.
        val key = "$firstTag-$secTag-$filterPenny-$indicator-$order"
        // Read before the coroutine starts, so a key with no cache at call time always requests
        // from offset 0.
        val currentList = listCache[key]
        viewModelScope.launchTask {
            // When paging with 40 items cached and refresh false, the offset is 40.
            val offset = if (refresh || currentList == null) 0 else currentList.size
            val resp = api.getRevisionRankList(rankMarket, firstTag, secTag, indicator, order, offset, 20, filterPenny, "extra").await()
            if (resp.isRealSuccessFul()) {
                // Creates an empty list first so updateList always has a target.
                if (!listCache.containsKey(key)) {
                    listCache[key] = arrayListOf()
                }
                val list = resp.body?.list
                val cacheList = listCache[key]
                if (refresh) {
                    cacheList?.updateList(list, refresh)
                } else {
                    // skip items that are already cached
                    val ids = arrayListOf<String>()
                    cacheList?.forEach {
                        ids.add(it.counter_id)
                    }
                    cacheList?.updateList(list?.filter { !ids.contains(it.counter_id) }?.toList(), refresh)
                }
                // A full page of 20 means more may exist; a short page or a missing body gives
                // false.
                hasMoreMap[key] = list?.size == 20
                // The caller is notified on the main thread, and only when the cache for this key
                // holds items.
                if (!listCache[key].isNullOrEmpty()) {
                    withMain {
                        call.invoke(listCache[key] ?: arrayListOf())
                    }
                }
            }
        }
    }
}
