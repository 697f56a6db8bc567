/*
 * Builds the market page's horizontal row of shortcut tools as Epoxy models, sized to the width
 * the row is given. loadData throttles reloads, works out the columns, shows a shortcut list saved
 * in preferences at once, then asks FundApi for the menu through ApiCache. The reply is merged
 * with the saved list into displayItems, and applyItems cuts it to one less than spanCount and
 * appends a "more" entry that opens the all-functions page. Layout width changes and
 * DefaultToolsChangeEvent both feed back into this path, and buildModel reads the shared items,
 * spanCount and itemWidth.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.alibaba.fastjson.TypeReference
import com.melritec.android.mdmarket.export.entity.MarketShortCut
import com.melritec.android.mdmarket.export.entity.MarketShortCutItem
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.epoxy.CarouselHorizontalItemViewModel
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.IntervalThrottle
import com.melritec.common.utils.foldscreen.FoldScreenManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.cache.ApiCache
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.Utils
import com.melritec.core.uitls.logMessage
import com.melritec.market.R
import com.melritec.market.config.MarketPreferences
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketToolsItemViewModel
import api.FundApi
import callback.RequestCallback3
import event2.DefaultToolsChangeEvent
import appcontext.AppContextHolder
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MarketToolsViewModel : BaseMarketEpoxyViewModel() {
    private var itemWidth = 0
    private var spanCount = 0
    private val moreActionId = "more_action_item"
    /**
     * The list that buildModel renders; it is replaced by the parsed saved list in loadData, and
     * applyItems clears and refills it.
     */
    private var items = CopyOnWriteArrayList<MarketShortCutItem>()
    /**
     * Stays true until onDataLoaded runs; while true and items is empty, buildModel shows a
     * placeholder.
     */
    private var loading = true
    /**
     * The last width passed to updateColumns; 0 means no width has been measured yet, so loadData
     * falls back to the screen width.
     */
    private var lastViewWidth = 0
    /**
     * loadData returns at once whenever tryAcquire refuses, which also drops reloads asked for by
     * DefaultToolsChangeEvent.
     */
    private val throttle = IntervalThrottle(2_000L)
    private val accountService = RouterTable.openAccountService().provider().get() as AccountService
    private var displayItems: List<MarketShortCutItem> = emptyList()
    private var defaultItems: List<MarketShortCutItem> = emptyList()
    /**
     * Picks displayItems over defaultItems in applyItems; it is set only when the saved list
     * parsed and every saved id still exists on the server.
     */
    private var fromCache = false
    private var isFoldable = FoldScreenManager.canSplitScreen()
    private val defaultColumnCount = 5
    private val itemSpacing = 10
    private val edgePadding = DensityUtils.dpToPx(20f)
    private val foldedItemWidth = DensityUtils.dpToPx(72f)

    /**
     * Registration here is paired with unregister in onCleared, so events reach this instance for
     * its whole lifetime.
     */
    init {
        spanCount = defaultColumnCount
        EventBus.getDefault().register(this)

    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    private fun addMoreActionItem() {
        // The "more" entry is appended only after at least one real tool, so it never appears
        // alone.
        if (items.isNotEmpty()) {

            val moreFeatureStr = AppContextHolder.getContext().getString(R.string.market_more_feature)
            val moreItem = MarketShortCutItem(
                moreActionId,
                moreFeatureStr,
                moreFeatureStr,
                moreFeatureStr,
                "lb://page/market/all_function",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                true,
                MarketShortCutItem.Companion.Option.NONE
            )
            items.add(moreItem)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDefaultToolsChange(event: DefaultToolsChangeEvent) {
        loadData(true)
    }

    // ---- 工具点击 ----

    private fun onToolClick(item: MarketShortCutItem, index: Int, view: View) {
        // The "more" entry is matched by its fixed id; other tools report a 1-based rank, so index
        // 0 is sent as rank 1.
        if (item.id == moreActionId) {
            TrackReporter.reportElementClick("top", "more")
        } else {
            TrackReporter.trackMarketElementClick("top", "icon-${item.id}") {
                put("rank", index + 1)
            }
        }
        PageOpener.openCurrentPageUrl(item.linkUrl)
    }

    // ---- 列宽计算 ----

    private fun updateColumns(measuredWidth: Int) {
        isFoldable = FoldScreenManager.canSplitScreen()
        logMessage(
            "FoldableStateMonitor",
            "${this::class.java.simpleName}_OnLayoutChangeListener__展开：${isFoldable} measuredWidth：$measuredWidth  lastViewWidth：$lastViewWidth"
        )
        lastViewWidth = measuredWidth
        // The width is recorded before this check, so the same small width arriving again from
        // onLayoutChanged is skipped there.
        if (measuredWidth < 100) return

        val itemSpacingPx = itemSpacing.toPx()
        if (isFoldable) {
            val itemWidth = foldedItemWidth
            // Fixed-width items, as many as fit, but never fewer than five; e.g. width 1000px,
            // spacing 30px, item 216px gives 1030/246 = 4, so 5 is used.
            val maxSpanCount = ((measuredWidth + itemSpacingPx) / (itemWidth + itemSpacingPx))
            val spanCount = if (maxSpanCount >= defaultColumnCount) maxSpanCount else defaultColumnCount
            this@MarketToolsViewModel.itemWidth = itemWidth
            this@MarketToolsViewModel.spanCount = spanCount
            applyItems()
        } else {
            val spanCount = defaultColumnCount
            // Five columns share the width; e.g. width 1000px and spacing 30px gives 1030/5 - 30 =
            // 176px, and 5×176 + 4×30 = 1000.
            val itemWidth = (measuredWidth + itemSpacingPx) / spanCount - itemSpacingPx
            this@MarketToolsViewModel.itemWidth = itemWidth
            this@MarketToolsViewModel.spanCount = spanCount
            applyItems()
        }
    }

    // ---- 数据加载 ----

    override fun loadData(forceLoad: Boolean) {
        if (!throttle.tryAcquire()) return

        // Screen width minus edgePadding on both sides stands in until the carousel reports its
        // own width.
        if (lastViewWidth == 0) {
            lastViewWidth = DensityUtils.getScreenWidth(Utils.getAppContext()) - edgePadding * 2
        }
        updateColumns(lastViewWidth)

        // Reset on every load, so only a saved list parsed in this load counts as cached.
        fromCache = false
        val shortCutStr = MarketPreferences.getMarketShortCutDisplay()
        if (!TextUtils.isEmpty(shortCutStr)) {
            try {
                // If parsing throws, items keeps its earlier contents and fromCache stays false.
                items = JsonUtils.jsonToObjectByType<CopyOnWriteArrayList<MarketShortCutItem>>(
                    shortCutStr,
                    object : TypeReference<CopyOnWriteArrayList<MarketShortCutItem>>() {}.type
                )
                addMoreActionItem()
                fromCache = true
                // Rebuilds right away with the saved list, before the network reply arrives.
                requestBuildModelCallBack?.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Always runs, so the saved list is checked against the server even when it parsed.
        requestShortCuts()
    }

    private fun requestShortCuts() {
        ApiCache.loadWithDefaultStrategy(FundApi.instance.getMineMenuList(4, accountService.getLevel()).apply {
            bindLifecycle(lifecycleOwner)
        }, object : RequestCallback3<FPageResult<MarketShortCut>> {
            override fun onReqSuccess(isCache: Boolean, result: FPageResult<MarketShortCut>) {
                // A cached reply is ignored once something is shown, but a live reply still goes
                // through the merge.
                if (isCache && !CollectionUtils.isEmpty(items)) {
                    return
                }
                // An empty menu only ends loading and leaves the current items on screen.
                if (CollectionUtils.isEmpty(result.list)) {
                    onDataLoaded()
                    return
                }
                val defaultShortcutItems = mutableListOf<MarketShortCutItem>()
                val recommendShortcutItems = mutableListOf<MarketShortCutItem>()
                for (shortCut in result.list) {
                    // Group 1 holds the default tools; every other group counts as recommended.
                    if (shortCut.group == 1) {
                        if (shortCut.marketShortCutItems != null) {
                            defaultShortcutItems.addAll(shortCut.marketShortCutItems)
                        }
                    } else {
                        if (shortCut.marketShortCutItems != null) {
                            recommendShortcutItems.addAll(shortCut.marketShortCutItems)
                        }
                    }
                }
                defaultItems = defaultShortcutItems
                //接口给到的是所有可以展示的排列好的数据，更新展示数据规则如下
                //1、五个元素中，如果都存在则需要优先显示本地用户更改过的，本地存储已经有id，如果都存在则有些覆盖，没有则依然按照接口给到的数据体现
                //2、如果某个元素（记为A）在本地已经存在展示，但是该元素已经被接口让下架，则恢复到默认优先展示的元素（已经展示过的需要去重）
                val retainAll: MutableList<MarketShortCutItem> = mutableListOf()
                // Defaults come before recommended items, so they win the first places and the
                // later id and title dedup.
                retainAll.addAll(defaultShortcutItems)
                retainAll.addAll(recommendShortcutItems)
                val cacheCutItems: MutableList<MarketShortCutItem> = mutableListOf()
                if (fromCache) {
                    for (item in items) {
                        if (item.id != moreActionId) {
                            cacheCutItems.add(item)
                        }
                    }
                    val cacheResultList = mutableListOf<MarketShortCutItem>()
                    for (shortCutItem in cacheCutItems) {
                        // The server's copy of each saved item is kept, so changed titles or links
                        // replace the saved ones.
                        val result = retainAll.firstOrNull { it.id == shortCutItem.id }
                        if (result != null) {
                            cacheResultList.add(result)
                        }
                    }
                    // If any saved id is gone from the server, the saved list is erased and the
                    // server order is used; e.g. saved [A,B,C] against server [A,C] gives 2 ≠ 3.
                    if (cacheResultList.size != cacheCutItems.size || cacheResultList.isEmpty()) {
                        MarketPreferences.setMarketShortCutDisplay("")
                        fromCache = false
                        val uniqueList = retainAll.distinctBy { it.id }
                        displayItems = uniqueList.distinctBy { it.title }
                    } else {
                        // Saved items keep their saved order at the front, then the other server
                        // items follow in server order.
                        val cacheDisplayItems = mutableListOf<MarketShortCutItem>()
                        cacheDisplayItems.addAll(cacheResultList)
                        for (shortCutItem in retainAll) {
                            if (cacheResultList.isEmpty() ||
                                cacheResultList.none { it.id == shortCutItem.id }
                            ) {
                                cacheDisplayItems.add(shortCutItem)
                            }
                        }
                        // Dedup by id and then by title keeps the first occurrence, so saved items
                        // beat server items with the same title.
                        val cacheUniqueList =
                            cacheDisplayItems.distinctBy { it.id }
                        displayItems =
                            cacheUniqueList.distinctBy { it.title }
                    }
                } else {
                    val uniqueList = retainAll.distinctBy { it.id }
                    displayItems = uniqueList.distinctBy { it.title }
                }
                applyItems()
                // applyItems ends loading only when displayItems is non-empty, so this covers the
                // empty case.
                if (displayItems.isEmpty()) onDataLoaded()
            }

            override fun onReqFailed(code: Int, message: String) {
                // A failed request still removes the placeholder; any items already shown stay.
                onDataLoaded()
            }
        })
    }

    /**
     * Attached to the carousel in buildEpoxyModel, so width changes after layout recompute the
     * columns.
     */
    private val layoutChangeListener =
        View.OnLayoutChangeListener { view: View, _, _, _, _, _, _, _, _ ->
            onLayoutChanged(view)
        }

    private fun onLayoutChanged(view: View) {
        // Padding is subtracted so the columns fill only the content area.
        val measuredWidth = view.width - view.paddingLeft - view.paddingRight
        if (lastViewWidth == measuredWidth) {
            return
        }
        updateColumns(measuredWidth)
    }

    private fun applyItems() {
        // With nothing to display, the current items, including a saved list, are left untouched.
        if (displayItems.isNotEmpty()) {
            items.clear()
            //加"更多按钮"占用一个view
            val spanHasContainMoreActionCount = spanCount - 1
            // On foldable screens displayItems is always used; otherwise the saved order is used
            // only when fromCache is true, and else the server defaults.
            if (isFoldable) {
                items.addAll(
                    if (displayItems.size > spanHasContainMoreActionCount) {
                        displayItems.subList(0, spanHasContainMoreActionCount)
                    } else {
                        displayItems
                    }
                )
            } else {
                //获取到接口数据源，如果本地有更新过的内容，将默认的优先显示化不
                if (fromCache) {
                    items.addAll(displayItems.take(spanHasContainMoreActionCount))
                } else {
                    //本地如果没有更新过，就去获取接口默认要显示的内容显示
                    items.addAll(defaultItems.take(spanHasContainMoreActionCount))
                }
            }
            //加载更多按钮
            addMoreActionItem()
            // Only called once there is something to display, so the loading placeholder stays
            // until then.
            onDataLoaded()
        }
    }

    // ---- 布局 ----

    override fun buildModel(controller: EpoxyController?) {
        if (items.isNotEmpty()) {
            buildEpoxyModel(controller)
        } else {
            // A full-width 68dp spacer holds the place while loading, and refresh is requested
            // each time this branch is built.
            if (loading) {
                controller?.let {
                    it.add(SpaceViewModel().apply {
                        id("market_tools_view_model_empy")
                        spaceDecoration(LayoutSize(-1, 68.intDpToPx().toInt()))
                    })
                }
                refresh()
            }
        }
    }

    private fun buildEpoxyModel(controller: EpoxyController?) {
        controller ?: return
        val toolsModelList = mutableListOf<MarketToolsItemViewModel>()
        for ((index, item) in items.withIndex()) {
            // itemWidth is part of the id, so a column change gives new models and rebinds every
            // tool.
            val viewModel = MarketToolsItemViewModel()
                .id("${item.id}_$itemWidth")
                .languageType(LanguageUtils.currentLanguage())
                .marketShortCutItem(item)
                .nightMode(accountService.isDarkMode)
                .toolsClickListener { view -> onToolClick(item, index, view) }
            toolsModelList.add(viewModel)
        }

        if (toolsModelList.isNotEmpty()) {
            controller.add(CarouselHorizontalItemViewModel().apply {
                setIdString("market_tools_view")
                setVisibilityStateChangedListener { _, _, position ->
                    updateModelVisibleState(position)
                    if (position == 0) {
                        TrackReporter.reportElementExposure("顶部标签", "发现")
                    }
                }
                // Showing exactly spanCount views makes the items fill the row with no partial
                // tile.
                setNumViewsToShowOnScreen(spanCount.toFloat())
                setSpacingBetweenItemsDp(itemSpacing)
                setPaddingDp(12)
                setScrollIndex(itemWidth)
                setModels(toolsModelList)
                setOnLayoutChangeListener(layoutChangeListener)
            })
        }
    }

    /**
     * Public, so it can also be called from outside; it ends loading and asks for a rebuild.
     */
    fun onDataLoaded() {
        loading = false
        requestBuildModelCallBack?.invoke()
    }

}
