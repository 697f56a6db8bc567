/*
 * Shows a "hot list" block for the current market: a header with tabs and a horizontal carousel
 * with one vertical list per tab, each holding at most five entries. loadData first fetches the
 * tag categories once, when none are held yet. It groups their second-level keys by market into
 * marketKeys and creates one TabHelper per market. Each TabHelper then fetches its tabs' lists one
 * after another and asks for a rebuild after each result. buildModel reads the current market's
 * helper, so nothing beyond the header appears until tags have loaded for that market. The
 * selected tab lives in the helper and is shared by the header, the carousel and the click
 * handlers.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.graphics.drawable.Drawable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.viewModelScope
import callback.RequestCallback3
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.VisibilityState
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.entity.HotList
import com.melritec.android.mdmarket.export.entity.HotListBean
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.addAllSafely
import com.melritec.common.kotlin.extends_.dp
import com.melritec.common.kotlin.extends_.setCopyOnWriteData
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.epoxy.CarouselHorizontalPagerItemModel
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.cache.ApiCache
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.HotRankTagListBeanNew
import com.melritec.market.mvp.ui.fragment.market.poxy.LBHotProxyRecyclerModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketLbHotPoxy
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketLbHotPoxyItemModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketLbHotPoxyModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MarketLbHotViewModel : BaseMarketEpoxyViewModel() {
    private val marketApi: MarketApi2 = MarketApi2.instance

    /**
     * Caps the rows rendered per tab and the counter ids handed to each row. Extra entries stay
     * stored but are not shown.
     */
    private val maxItemCount = 5
    /**
     * Converted from dp to pixels once per instance and given to every vertical list model.
     */
    private val itemSizes = intArrayOf(16.dp.toInt(), 16.dp.toInt(), 16.dp.toInt(), 20.dp.toInt())

    private var normalBackground: Drawable? = null
    private var nightBackground: Drawable? = null

    /**
     * Maps a market code to its distinct tab keys in first-seen order. A key's position here is
     * its tab index, as used by findTabIndex and the carousel pages.
     */
    private val marketKeys: ConcurrentHashMap<String, CopyOnWriteArrayList<String>> =
        ConcurrentHashMap()

    /**
     * Last loaded category list. A non-empty list makes loadData skip the category request, and
     * titleFor searches it.
     */
    private val hotRankTags: CopyOnWriteArrayList<HotRankTagListBeanNew> = CopyOnWriteArrayList()

    /**
     * Resolved once at construction. buildModel uses it only for the dark-mode check when picking
     * a list background.
     */
    private val accountService: AccountService = RouterTable.openAccountService().navigate().result() as AccountService
    companion object {
        /**
         * Matched by substring in getTabTitle, not by equality.
         */
        private const val WATCHLIST_HEAT_TAG = "ib_watchlist_heat"
        private const val DISCUSS_HEAT_TAG = "ib_discuss_heat"
        private const val TRADE_HEAT_TAG = "ib_trade_heat"

        private const val HOT_ALL_TAG = "ib_hot_all"
        private const val HOT_UP_TAG = "ib_hot_up"

    }
    /**
     * Built on first access. If no context is available then, the entries stay null and the lazy
     * value is never recomputed.
     */
    private val tabTitles: Array<String?> by lazy {
        Array(5) { index ->
            mConfig?.getContext()?.getString(
                when(index) {
                    0 -> R.string.market_hot_all_tips
                    1 -> R.string.market_hot_up_tips
                    2 -> R.string.market_stock_attention_tips
                    3 -> R.string.market_circle_hot_comment_tips
                    else -> R.string.market_hot_transaction_tips
                }
            )
        }
    }

    /**
     * Worked example: 5 rows give 5*62 + 8*2 + 16 + 20 = 362dp, converted to whole pixels.
     */
    private fun calculateCarouselHeight(maxItemCount: Int): Int {
        // 每行 62dp，加上上下间距与底部留白
        return (
                maxItemCount * 62.dp +
                        8.dp * 2 +
                        16.dp +
                        20.dp
                ).toInt()
    }

    /**
     * One helper per market code. Every successful category load replaces all of them, which
     * resets each selected index to 0 and drops loaded lists.
     */
    private val tabHelpers = ConcurrentHashMap<String, TabHelper>()


    /**
     * Keyed by the raw seconds value. Entries are never removed, and the stored text includes the
     * localized "updated" wording.
     */
    private val timeTextCache = HashMap<Long, String>()

    /**
     * 用缓存格式化时间字符串
     */
    private fun formatUpdateTime(time: Long?): String {
        // A null time returns "" without touching the cache.
        time ?: return ""
        val timeFormatterCache = timeTextCache[time]
        return if (timeFormatterCache == null) {
            val dateFormat: DateFormat = SimpleDateFormat("MM.dd HH:mm", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getDefault()
            // The time is in seconds, so it is scaled to milliseconds for Date.
            val dateText = dateFormat.format(Date(time * 1000L))
            (mConfig?.getContext()?.getString(R.string.common_update_s, dateText) ?: "").also {
                timeTextCache[time] = it
            }
        } else {
            timeFormatterCache
        }
    }


    /**
     * The callback runs only after a network or cache result arrives. When the current market
     * already has keys, only a rebuild is requested and the callback is not called.
     */
    private fun loadTabs(forceLoad: Boolean, callback: () -> Unit) {
        // 当前市场已有 tab 时只刷新界面，否则请求 tab 列表
        if (marketKeys.isEmpty() || !marketKeys.containsKey(mConfig?.getCurrentMarket()) || marketKeys[mConfig?.getCurrentMarket()]?.isEmpty() == true) {
            // When interceptLoad says so, nothing is requested and the callback never runs.
            if (interceptLoad(forceLoad)) {
                return
            }
            val requestCallback =
                object : RequestCallback3<FPageResult<HotRankTagListBeanNew>> {
                    // The isCache flag is ignored, so cached and fresh results are handled the
                    // same way.
                    override fun onReqSuccess(isCache: Boolean, result: FPageResult<HotRankTagListBeanNew>?) {
                        val tags = result?.list
                        hotRankTags.setCopyOnWriteData(tags,true)
                        // Keys are merged per market without duplicates. For example, second_tags
                        // (HK,a), (HK,b), (US,a), (HK,a) give HK=[a,b] and US=[a].
                        tags?.forEach {
                            it.second_tags?.forEach { t ->
                                if (!marketKeys.containsKey(t.market)) {
                                    marketKeys[t.market] =
                                        CopyOnWriteArrayList<String>().also { lt -> lt.add(t.key) }
                                } else {
                                    if (marketKeys[t.market]?.contains(t.key) != true) {
                                        marketKeys[t.market]?.add(t.key)
                                    }
                                }
                            }
                        }
                        // Each helper shares the same list object stored in marketKeys, so keys
                        // added later show up in its tabList.
                        marketKeys.forEach { tabHelpers[it.key] = TabHelper(viewModelScope, it.value) }
                        // Item loading is started before the rebuild is invalidated.
                        callback()
                        invalidate()
                    }

                }
            ApiCache.loadWithStrategy(
                2,
                marketApi.rankCategoriesNew,
                requestCallback
            )
            return
        }
        requestBuildModelCallBack?.invoke()
    }

    /**
     * Does nothing when the current market has no helper yet.
     */
    private fun refreshCurrentTabItems() {
        tabHelpers[mConfig?.getCurrentMarket()]?.loadAndNotify {
            requestBuildModelCallBack?.invoke()
        }
    }

    @JvmName("getTabTitleArray") private fun getTabTitles(): Array<String?> = tabTitles

    /**
     * An unknown key or a missing market gives 0, the first tab.
     */
    private fun findTabIndex(key: String): Int {
        if (marketKeys[mConfig?.getCurrentMarket()]?.contains(key) == true) {
            return marketKeys[mConfig?.getCurrentMarket()]?.indexOf(key) ?: 0
        }
        return 0
    }

    private fun getTabTitle(key: String?): String {
        if (key.isNullOrEmpty()) return ""

        // Checked in this order, so a key containing several tags gets the first match. Any key
        // matching none of them gets the fifth title, and a null title becomes "".
        return when {
            key.contains(HOT_ALL_TAG) -> getTabTitles()[0]
            key.contains(HOT_UP_TAG) -> getTabTitles()[1]
            key.contains(WATCHLIST_HEAT_TAG) -> getTabTitles()[2]
            key.contains(DISCUSS_HEAT_TAG) -> getTabTitles()[3]
            else -> getTabTitles()[4]
        } ?: ""
    }

    /**
     * Without a helper for the current market, only the header is added. It gets null titles and
     * index 0, and no carousel is built.
     */
    override fun buildModel(controller: EpoxyController?) {
        val tabHelper = tabHelpers[mConfig?.getCurrentMarket()]
        controller?.also { epoxyController ->
            val titles = tabHelper?.tabList?.toMutableList()
            // Snapshots each tab's list for this build. A tab without loaded items maps to null
            // and renders only its spacers.
            val condensedStocks = HashMap<String, CopyOnWriteArrayList<HotListBean>?>().also { map ->
                tabHelper?.tabList?.forEach { key ->
                    map[key] = tabHelper.itemsByTab[key]
                }
            }
            epoxyController.add(
                MarketLbHotPoxyModel().apply {
                    id("marketLbHotPoxy")
                    onVisibilityStateChanged { _, _, visibilityState ->
                        if (visibilityState == VisibilityState.VISIBLE) {
                            TrackReporter.reportModuleElementExpose("lb_hot", mConfig?.getCurrentMarket())
                        }
                    }
                    setHotTab(titles)
                    setCurrentIndex(tabHelper?.selectedIndex ?: 0)
                    // The description and refresh time both follow the selected tab's key.
                    tabHelper?.tabList?.get(tabHelper.selectedIndex).also {
                        setHotDesc(getTabTitle(it), )
                    }
                    setRefreshTime(formatUpdateTime(
                        tabHelper?.timestamps?.get(tabHelper.tabList[tabHelper.selectedIndex])),
                    )

                    setMChildListener(object : MarketLbHotPoxy.ChildListener {

                        // Stores the clicked tab's position. A tag not in the current market's
                        // keys selects tab 0.
                        override fun onTabSelected(tag: String) {
                            tabHelpers[mConfig?.getCurrentMarket()]?.selectedIndex = findTabIndex(tag)
                            TrackReporter.trackMarketElementClick("lb_hot",
                                "tab-$tag") {
                                put("market_code", mConfig?.getCurrentMarket())
                            }
                            requestBuildModelCallBack?.invoke()
                        }

                        // Opens the full hot list for the tab selected at click time.
                        override fun onMoreClick() {
                            val currentHelper = tabHelpers[mConfig?.getCurrentMarket()]
                            val key = currentHelper?.tabList?.get(currentHelper.selectedIndex)
                            TrackReporter.trackMarketElementClick("lb_hot",
                                "tab-$key-more") {
                                put("market_code", mConfig?.getCurrentMarket())
                            }
                            RouterTable.openStockHotList("", key).navigate()
                        }

                        // Returns the name of the first category whose second_tags contain the
                        // tag, or "" when none does.
                        override fun titleFor(tag: String): String =
                            hotRankTags.find { tags -> tags.second_tags?.any { it.key == tag }?:false }?.name ?: ""

                        // The tags argument is not used. Every tab of the current market is
                        // fetched again.
                        override fun onTabsChanged(tags: List<String>?) {
                            tabHelpers[mConfig?.getCurrentMarket()]?.loadAndNotify {
                                requestBuildModelCallBack?.invoke()
                            }
                        }
                    })
                },
            )

            // One model per tab, in tabList order, so carousel page N corresponds to tab N. dpMax
            // holds the largest capped row count among the tabs.
            val models = mutableListOf<EpoxyModel<*>>()
            var dpMax = 0
            tabHelper?.tabList?.forEachIndexed { index, key ->
                val vertModels = mutableListOf<EpoxyModel<*>>()

                // The top and bottom 8dp spacers match the 8.dp * 2 term in
                // calculateCarouselHeight.
                vertModels.add(
                    SpaceViewModel().apply {
                        id("MarketLbHotViewModel_${key}_top")
                        spaceDecoration(LayoutSize(MATCH_PARENT, 8.dp.toInt()))
                    },
                )
                // Counter ids of the first five entries, with a null id stored as "". Each row
                // receives its own copy of this list.
                val allIdsForKey = mutableListOf<String>()
                condensedStocks[key]?.forEachIndexed { itemIndex, item ->
                    if (itemIndex < maxItemCount) {
                        allIdsForKey.add(item.counter_id.orEmpty())
                    }
                }
                // For example, tabs holding 3 and 7 entries cap to 3 and 5, so dpMax ends at 5.
                if (allIdsForKey.size > dpMax) {
                    dpMax = allIdsForKey.size
                }
                condensedStocks[key]?.forEachIndexed { itemIndex, item ->
                    if (itemIndex < maxItemCount) {
                        vertModels.add(
                            MarketLbHotPoxyItemModel().apply {
                                id("marketLbHotPoxyItem_${key}_${itemIndex}")
                                currentIndex(itemIndex)
                                hotList(item)
                                hotTab(ArrayList(allIdsForKey))
                                clickListener {
                                    // Reads the selected tab when the click happens, not the tab
                                    // this row was built for. The rank is 1-based.
                                    val currentKey = tabHelper.tabList[tabHelper.selectedIndex]
                                        TrackReporter.trackMarketElementClick("lb_hot",
                                            "tab-$currentKey-stock") {
                                            put("market_code", mConfig?.getCurrentMarket())
                                            put("object_id", it)
                                            put("rank", itemIndex+1)
                                        }
                                }
                            },
                        )
                    }
                }
                vertModels.add(
                    SpaceViewModel().apply {
                        id("MarketLbHotViewModel_${key}_bottom")
                        spaceDecoration(LayoutSize(MATCH_PARENT, 8.dp.toInt()))
                    },
                )
    
    
                // Both spacers are already in the list, so every tab gets a list model, even one
                // with no entries.
                if (vertModels.isNotEmpty()) {
                    // Each drawable is created on first use and then reused. Which one is chosen
                    // follows accountService.isDarkMode().
                    val dividerDrawable = if (accountService.isDarkMode() ) {
                        nightBackground ?: ShapeDrawables.createSolidDrawable(
                            R.color.front_bg_color_1_night,
                            context.resources.getDimension(R.dimen.card_radius_2),
                        ).also { nightBackground = it }
                    } else {
                        normalBackground ?: ShapeDrawables.createSolidDrawable(
                            R.color.front_bg_color_1,
                            context.resources.getDimension(R.dimen.card_radius_2),
                        ).also { normalBackground = it }
                    }
                    LBHotProxyRecyclerModel().apply {
                        id("marketHotListView_vert_$index")
                        setModels(vertModels)
                        setDivider(dividerDrawable!!)
                        setColors(itemSizes)
                    }.also { models.add(it) }
                }
    
            }
            // Empty only when the current market has no tabs.
            if (models.isNotEmpty()) {
                // For example, dpMax 3 gives 3*62 + 16 + 16 + 20 = 238dp, in pixels.
                val bodyHeight = calculateCarouselHeight(dpMax)
                val carouselModel = CarouselHorizontalPagerItemModel().apply {
                    id("MarketLbHotViewModel_hori")
                    setPaddingEnd(bodyHeight)
                    setItemSpacingPx(tabHelper?.selectedIndex ?: 0)
                    // The page position becomes the selected index, and a null position throws.
                    // The rebuild then moves the header to the same tab.
                    setOnPageChangedListener { integer ->
                        tabHelpers[mConfig?.getCurrentMarket()]?.selectedIndex = integer!!
                        requestBuildModelCallBack?.invoke()
                    }
                    setModels(models)
                    // Visibility changes are passed on to the base class.
                    setOnVisibilityChangedListener { _, _, visibilityState ->
                        updateModelVisibleState(visibilityState)
                    }
                }
                epoxyController.add(carouselModel)
            }
        }
    }

    /**
     * Once any categories are held, only the current market's lists are reloaded. A market with no
     * keys in those categories then gets no request.
     */
    override fun loadData(forceLoad: Boolean) {
        if (hotRankTags.isNotEmpty()){
            refreshCurrentTabItems()
        }else{
            loadTabs(forceLoad) {
                refreshCurrentTabItems()
            }
        }
    }

    /**
     * One instance per market. tabList is the live list from marketKeys, and selectedIndex is read
     * and written by buildModel and its listeners.
     */
    private class TabHelper(val scope: CoroutineScope, val tabList: CopyOnWriteArrayList<String>) {
        private val api = MarketApi2.instance
        /**
         * Concurrent maps, because request callbacks write them while buildModel reads them.
         */
        val itemsByTab = ConcurrentHashMap<String, CopyOnWriteArrayList<HotListBean>>()
        val timestamps = ConcurrentHashMap<String, Long>()
        var selectedIndex: Int = 0

        /**
         * Requests go out in tab order, at least 500ms apart. The callback runs after each
         * successful result, so the UI is rebuilt once per tab rather than once at the end.
         */
        fun loadAndNotify(call: () -> Unit) {
            // With no keys no coroutine starts, and call never runs.
            if (tabList.isEmpty()) return
            // Runs in the scope passed in, which is viewModelScope, so pending requests stop when
            // the view model is cleared.
            scope.launch {
                tabList.asFlow()
                    .onEach { key ->
                        ApiCache.loadWithStrategy(
                            1,
                            api.getHotRankLists(key, false),
                            object : RequestCallback3<HotList> {
                                override fun onReqSuccess(isCache: Boolean, result: HotList) {
                                    // Results replace the tab's existing list. The view only
                                    // ever shows the first maxItemCount entries of it.
                                    itemsByTab[key] = CopyOnWriteArrayList<HotListBean>().also { it.addAllSafely(result.lists) }
                                    // A missing update time removes the stored one, so
                                    // formatUpdateTime returns "" for this tab.
                                    val updatedAt = result.updated_at
                                    if (updatedAt != null) timestamps[key] = updatedAt else timestamps.remove(key)
                                    call()
                                }
                            },
                        )
                        delay(500L) // 限流
                    }
                    .collect()
            }
        }
    }
}
