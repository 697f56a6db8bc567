/*
 * Binds each options-tab watchlist row to a stock item view whose horizontal scroll area is shared
 * with a ScrollSyncManager, so every row scrolls as one. onCreateBindItem registers a row's scroll
 * layout once. onBindItem then picks a category style, applies the layout and background, routes
 * the row's click paths to openStockPage and moves the row to the manager's current scroll offset.
 * The adapter also supplies the per-item menu entries and stops a row's animation when its view is
 * recycled.
 */
package com.melritec.watchlist.ui.fragment.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentManager
import app.watchlist.prefs.WatchlistPreferences
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.ItemStockWatchlistBinding
import com.melritec.watchlist.ui.widget.StockWatchListItemView
import unnamed.setTimeThrottledClickListenerWithDefaults
import java.lang.ref.WeakReference

@SuppressLint("CheckResult")
class OptionsWatchListAdapter(
    group: StockGroup?, data: List<BaseStock>,
    manager: ScrollSyncManager,
    sourceData: List<BaseStock>,
    fragmentManager: FragmentManager
) : BaseScrollListAdapter<ItemStockWatchlistBinding>(
    group,
    data,
    manager,
    sourceData,
    fragmentManager
) {
    override fun getTabName(): String = "options"

    override fun getLayoutResId(viewType: Int): Int =
        R.layout.item_stock_watchlist

    override fun onBindItem(
        binding: ItemStockWatchlistBinding?,
        item: BaseStock?,
        position: Int,
        holder: BaseViewHolder?
    ) {
        // The account signature is only used outside port AI mode. In that mode it becomes the
        // category type passed to setItemStyle.
        val style: String? = accountService.signature
        // The industry layout always uses the optional style
        val categoryType = if (isPortAiMode) {
            VerticalSpaceCalculator.bindIndustryViews(
                binding, item, getItem(position - 1),
                getItem(position + 1), position, holder, data
            )
            "optional|YES"
        } else {
            VerticalSpaceCalculator.hideItemViews(binding, item, position, holder)
            style
        }
        VerticalSpaceCalculator.setItemStyle(
            binding,
            item,
            getItem(position + 1),
            position,
            isPortAiMode,
            categoryType!!,
            accountService.verticalSpaceMode()
        )
        binding?.group?.optionGroup = isOptions()
        applyBackground(binding?.root, item, isIndustryGroup = isPortAiMode)
        binding?.group?.setBgView(binding?.bgView)
        // The tab name is the layer draw type here, and the header data for the change-column tap
        // below is resolved from the same name.
        binding?.group?.scrollLayout?.layerDraw?.type = getTabName()
        binding?.group?.bindData(item, isPortAiMode)
        binding?.group?.setOnClickListener {
            openStockPage(item, position)
        }
        binding?.group?.scrollLayout?.setOnTouchClickListener {
            openStockPage(item, position)
        }
        // A tap on the layer is consumed and turned into a throttled performClick on the group.
        // That reaches the listener set above, so it also opens the stock page.
        binding?.group?.scrollLayout?.layerDraw?.setOnLayerClickEventConsumeCallback(binding.group?.scrollLayout)
        binding?.group?.scrollLayout?.layerDraw?.setTimeThrottledClickListenerWithDefaults {
            binding?.group?.performClick()
        }
        // A tap on the change column stores the key of the resolved header in
        // WatchlistPreferences, then passes the header to headerDataCall. Nothing happens if no
        // header resolves for this tab.
        binding?.group?.scrollLayout?.layerDraw?.setStockChgClick {
            resolveHeaderData(getTabName())?.let {
                WatchlistPreferences.setStockHeaderData(it.key)
                headerDataCall?.invoke(it)
            }
        }

        // The same binding is applied to both the group and its scroll layout, so both views get
        // the item's data.
        bindItemViews(binding?.group, binding?.group, item, position)
        bindItemViews(binding?.group, binding?.group?.scrollLayout, item, position)
        // A reused view may still hold another row's offset, so each bind moves it to the shared
        // scroll position.
        binding?.group?.scrollLayout?.syncScroll(scrollManager.scrollPosition)

        // Views are keyed by the group's toString and held weakly, so the map does not keep views
        // alive. A key already present is left unchanged.
        if (!subAdapters.containsKey(binding?.group.toString())) {
            subAdapters[binding?.group.toString()] =
                WeakReference(binding?.group)
        }
    }

    override fun onCreateBindItem(binding: ItemStockWatchlistBinding?) {
        super.onCreateBindItem(binding)

        // The scroll layout is registered once, when the view is created, not on every bind.
        binding?.group?.scrollLayout?.let { scrollManager.addScroll(it) }
    }

    override fun getItemMenuList(isTied: Boolean): Array<WatchListMenuItem> {
        // Index 2 has no branch of its own and falls to else. A system group gets ITEM_UNFOLLOW
        // there, and any other group gets ITEM_REMOVE_GROUP. Index 4 shows untie or tie depending
        // on isTied.
        return Array(7) {
            when (it) {
                0 -> WatchListMenuItem.ITEM_EDIT
                1 -> WatchListMenuItem.ITEM_ADD_TO_GROUP
                3 -> WatchListMenuItem.ITEM_REMARK
                4 -> {
                    if (isTied) WatchListMenuItem.ITEM_UNTIE else WatchListMenuItem.ITEM_TIE
                }
                5 -> WatchListMenuItem.ITEM_TOP
                6 -> WatchListMenuItem.ITEM_DOWN
                else -> {
                    if (group?.isSystem == true) WatchListMenuItem.ITEM_UNFOLLOW
                    else WatchListMenuItem.ITEM_REMOVE_GROUP
                }
            }
        }
    }

    override fun openStockPage(stock: BaseStock?, position: Int) {
        // Only stocks whose counter_id is in the listed set open a page. The detail page gets the
        // tapped position and every counter_id in mData, then a behavior event is reported for the
        // stock.
        stock?.takeIf {
            StockMarketUtils.isInListedSet(it.counter_id)
        }?.let {
            RouterTable
                .openStockDetailPlain(position, mData.mapTo(ArrayList()) { entry -> entry.counter_id })
                .start()
            LbTrackerManager.reportBehaviorWithDetail("10000", 5, it.counter_id)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        // The row's animation is stopped before the base class recycles the holder.
        holder.getView<StockWatchListItemView>(R.id.group)?.stopAnimation()
        super.onViewRecycled(holder)
    }
}
