/*
 * Binds a stock group's rows into a list whose rows each hold a horizontally scrolling layout,
 * kept in step through the shared ScrollSyncManager. onCreateBindItem registers each row's scroll
 * layout with the manager. onBindItem sets view tags, applies VerticalSpaceCalculator styling and
 * the background, binds the stock, snaps the row to the manager's current offset and records the
 * row in subAdapters. Every touch route on a row forwards to root.performClick, which opens the
 * stock detail page with the counter ids of all rows. The demo flag turns off backgrounds and all
 * click handling.
 */
package com.melritec.watchlist.ui.fragment.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentManager
import app.watchlist.prefs.WatchlistPreferences
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.extends_.putIfNotNull
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.ItemStockWatchlistBinding
import com.melritec.watchlist.export.manager.WatchListProfileTracker
import com.melritec.watchlist.ui.widget.StockWatchListItemView
import com.melritec.watchlist.utils.WatchListManager
import java.lang.ref.WeakReference
import org.json.JSONObject
import unnamed.setTimeThrottledClickListener

@SuppressLint("CheckResult")
class StockWatchListAdapter(
    group: StockGroup?,
    data: List<BaseStock>,
    manager: ScrollSyncManager,
    sourceData: List<BaseStock>,
    fragmentManager: FragmentManager
) : BaseScrollListAdapter<ItemStockWatchlistBinding>(
    group, data, manager, sourceData, fragmentManager
) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_stock_watchlist
    }

    /**
     * Only listed counters open a page. All rows' counter ids are sent along with the tapped
     * position. For example, with rows A, B and C, tapping B sends position 1 and the ids [A, B,
     * C].
     */
    override fun openStockPage(stock: BaseStock?, position: Int) {
        if (stock != null && StockMarketUtils.isInListedSet(stock.counter_id)) {
            val counterIds = arrayListOf<String>()
            mData.forEach {
                counterIds.add(it.counter_id)
            }
            // getReferrerInfo returns a non-null String, so referrer_info is written even when no
            // group case matches.
            val referredInfo = getReferrerInfo()
            RouterTable.openStockDetailJson(
                position,
                counterIds,
                JSONObject()
                    .putIfNotNull(
                        "referrer_info",
                        referredInfo
                    ).toString()
            ).start()
            LbTrackerManager.reportBehaviorWithDetail("10000", 5, stock.counter_id)
        }
    }

    /**
     * The first matching case wins: the holdings check on the group name runs before the custom
     * and system flags, so a holdings group keeps the holdings label whatever its flags. A null
     * group fails both flag checks.
     */
    private fun getReferrerInfo(): String {
        return when {
            StockMarketUtils.isHoldings(group?.name) -> "关注-持仓"
            group?.isCustom == true -> "关注-自定义分组"
            group?.isSystem == true -> "关注-系统分组"
            else -> ""
        }
    }

    public override fun onBindItem(
        binding: ItemStockWatchlistBinding?,
        item: BaseStock?,
        position: Int,
        holder: BaseViewHolder?
    ) {

        // Start and end events bracket the bind and are keyed by group name and counter id. A null
        // group or item puts the text "null" into the key.
        val profileTracker = WatchListProfileTracker
        profileTracker.addChildEvent(
            "watchlist_start",
            "开始首次渲染Item(onBindItem)",
            "${group?.name}_${item?.counter_id}"
        )

        // The ADR field is read with an empty default and stored as a tag next to the counter id.
        val adrValue =
            WatchListManager.getInstance().getWatchFieldValue(item?.counter_id, "adr", "")
        val counterId: String? = adrValue?.toString()

        // These tags let code holding only the item view recover the counter id, the ADR id and
        // the row position.
        holder?.itemView?.setTag(R.id.watch_list_counterId, item?.counter_id)
        holder?.itemView?.setTag(R.id.watch_list_adr_counterId, counterId)
        holder?.itemView?.setTag(R.id.watch_list_position, position)

        // trackTag starts as the account signature and is replaced by a fixed value in AI mode.
        // Outside AI mode the signature must be non-null, or the !! in setItemStyle throws.
        var trackTag = accountService.signature
        if (isPortAiMode) {
            // At the first and last rows, these neighbour lookups fall outside the list.
            val prev = getItem(position - 1)
            val next = getItem(position + 1)
            val watchListData = data
            VerticalSpaceCalculator.bindIndustryViews(
                binding,
                item,
                prev,
                next,
                position,
                holder,
                watchListData
            )
            trackTag = "optional|YES"
        } else {
            VerticalSpaceCalculator.hideItemViews(
                binding,
                item,
                position,
                holder
            )
        }
        // The next item is passed in both modes, so styling can depend on the following row.
        VerticalSpaceCalculator.setItemStyle(
            binding,
            item,
            getItem(position + 1),
            position,
            isPortAiMode,
            trackTag!!,
            accountService.verticalSpaceMode(),
            demo
        )
        //非demo才处理背景
        if (!demo) {
            applyBackground(
                binding?.root,
                item,
                isPortAiMode
            )
        }
        // The demo flag, position and background view are set before bindData, so they are in
        // place when it runs.
        binding?.group?.isDemo = demo
        binding?.group?.position = position
        binding?.group?.setBgView(binding.bgView)
        binding?.group?.bindData(item, isPortAiMode)
        //同步每行的横向滚动 - 这很重要：当新item绑定时，需要同步当前的滚动位置
        binding?.group?.scrollLayout?.syncScroll(scrollManager.scrollPosition, false)
        // The key is the view's toString. Only the first reference for a key is kept, so rebinding
        // the same view adds nothing. A WeakReference lets the row view be collected. If the
        // binding is null, the key is "null" and it holds a null reference.
        if (!(subAdapters.containsKey(binding?.group.toString()))) {
            subAdapters[binding?.group.toString()] = WeakReference(binding?.group)
        }
        bindClickListeners(binding, item, position)
        profileTracker.addChildEvent(
            "watchlist_start",
            "结束首次渲染Item(onBindItem)",
            "${group?.name}_${item?.counter_id}"
        )
    }

    /**
     * Registration happens once here, after the base setup. onBindItem only re-syncs the offset.
     */
    override fun onCreateBindItem(binding: ItemStockWatchlistBinding?) {
        super.onCreateBindItem(binding)
        binding?.group?.scrollLayout?.let { scrollManager.addScroll(it) }
    }

    private fun bindClickListeners(
        binding: ItemStockWatchlistBinding?,
        stock: BaseStock?,
        position: Int
    ) {
        // In demo mode, or without a binding, no listeners are set and the row does not respond to
        // taps.
        if (!demo && binding != null) {
            // The group, the scroll layout and the layer drawing all forward to root, so one
            // handler opens the page.
            binding.group.setOnClickListener {
                binding.root.performClick()
            }
            binding.root.setOnClickListener {
                // The selected state shows while the page opens and is cleared 50 ms later.
                binding.root.isSelected = true
                this.openStockPage(stock, position)
                binding.root.postDelayed(
                    {
                        binding.root.isSelected = false
                    }, 50
                )
            }
            binding.group.scrollLayout.setOnTouchClickListener {
                binding.root.performClick()
            }
            binding.group.scrollLayout.layerDraw.setOnLayerClickEventConsumeCallback(
                binding.group.scrollLayout
            )
            binding.group.scrollLayout.layerDraw.setTimeThrottledClickListener {
                binding.root.performClick()
            }
            // A change-column tap resolves the header data for this tab. It saves the key to
            // preferences and then notifies headerDataCall. A null result does nothing.
            binding.group.scrollLayout.layerDraw.setStockChgClick {
                resolveHeaderData(getTabName())?.let {
                    WatchlistPreferences.setStockHeaderData(it.key)
                    headerDataCall?.invoke(it)
                }
            }
            // Root is passed as rootView for both the group and its scroll layout.
            bindItemViews(binding.root, binding.group, stock, position)
            bindItemViews(binding.root, binding.group.scrollLayout, stock, position)
        }
    }

    /**
     * The menu always has seven entries in a fixed order. Slot 2 depends on whether the group is a
     * system group, and slot 4 on isTied. For example, a custom group with isTied true gives EDIT,
     * ADD_TO_GROUP, REMOVE_GROUP, REMARK, UNTIE, TOP, DOWN. A null group gets REMOVE_GROUP.
     */
    override fun getItemMenuList(isTied: Boolean): Array<WatchListMenuItem> {
        return Array(7) {
            when (it) {
                0 -> WatchListMenuItem.ITEM_EDIT
                1 -> WatchListMenuItem.ITEM_ADD_TO_GROUP
                2 -> if (group?.isSystem == true) {
                    WatchListMenuItem.ITEM_UNFOLLOW
                } else {
                    WatchListMenuItem.ITEM_REMOVE_GROUP
                }

                3 -> WatchListMenuItem.ITEM_REMARK
                4 -> if (isTied) WatchListMenuItem.ITEM_UNTIE else WatchListMenuItem.ITEM_TIE
                5 -> WatchListMenuItem.ITEM_TOP
                else -> WatchListMenuItem.ITEM_DOWN
            }
        }
    }

    /**
     * This name is also the key passed to resolveHeaderData.
     */
    override fun getTabName(): String {
        return "general"
    }

    /**
     * Animation is stopped before the base class recycles the holder. The view lookup may yield
     * null.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        val m = holder.getView<StockWatchListItemView>(R.id.group)
        m?.stopAnimation()
        super.onViewRecycled(holder)
    }

    /**
     * demo is read only while binding, so rows already bound keep their state until they are
     * rebound.
     */
    private var demo = false

    fun setDemo(demo: Boolean) {
        this.demo = demo
    }

    fun getDemo(): Boolean = demo
}
