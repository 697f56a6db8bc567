/*
 * Shows the option chain as a RecyclerView where a row with count 0 is a strike row holding call
 * and put data and any other row shows a price bar. The header's horizontal scroller and every
 * row's scroller join one ScrollSyncManager, so they scroll together. Selection arrives through
 * onTradeDataChanged and is kept in tradeData and counterIds. It reaches each row's data layer
 * through chainFieldBridge. onCreate attaches the adapter, and later data changes, trade changes
 * and refreshes queue notifies on that RecyclerView.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.chainList

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.recyclerview.BaseStatusBindingAdapter
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.android.mdmarket.export.entity.OptionStrategyTradeData
import com.melritec.common.global.entity.OptionFieldSortBean
import com.melritec.common.kotlin.expansion.notifyDataSetChangedSafely
import com.melritec.common.kotlin.expansion.queueNotifyFrameRange
import com.melritec.common.kotlin.expansion.queueNotifyStatus
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.market.R
import com.melritec.market.databinding.ItemOptionChainListPartContainerBinding
import com.melritec.market.mvp.ui.widget.option.OptionChainItem
import com.melritec.market.mvp.ui.widget.option.strategy.OptionDirection
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyType
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyHost
import com.melritec.market.mvp.ui.widget.option.strategy.isNotNeutral
import com.melritec.market.mvp.ui.widget.option.strategy.toExportType
import unnamed.setVisibleOrGone

class OptionChainListParContainer(group: ViewGroup, strategyBridge: StrategyHost) :
    OptionChainListContainer(group, strategyBridge) {

    /**
     * One manager shared by the header scroller and each row's syncHorizontal, so a swipe on any
     * of them moves all; rows are added as their bindings are created.
     */
    private val scrollManager = ScrollSyncManager()

    /**
     * Latest selection; null means nothing is selected, so chainFieldBridge.isSelectable returns
     * false for every cell.
     */
    private var tradeData: OptionStrategyTradeData? = null

    /**
     * Counter ids of the strike legs in tradeData, rebuilt on each trade change;
     * getSelectedCounterIds hands out this same instance.
     */
    private val counterIds = HashSet<String>()

    /**
     * Each lookup is lazy and runs once on first access; if getContentView() is null at that
     * moment, the null result is cached and never retried.
     */
    private val syncHorizontalLazy =
        lazy { getContentView()?.findViewById<SyncHorizontalScrollView>(R.id.sync_horizontal) }

    private val recyclerLazy =
        lazy { getContentView()?.findViewById<RecyclerView>(R.id.rv_option_chain) }

    private val fieldLayoutLazy =
        lazy { getContentView()?.findViewById<OptionChainListFieldLayout>(R.id.field_right) }

    private val strikeContainerLazy =
        lazy { getContentView()?.findViewById<View>(R.id.group_strike_price_container) }

    private val lineLazy =
        lazy { getContentView()?.findViewById<View>(R.id.v_line) }

    private val topPriceLazy =
        lazy { getContentView()?.findViewById<TextView>(R.id.tv_top_price) }

    private val bottomPriceLazy =
        lazy { getContentView()?.findViewById<TextView>(R.id.tv_bottom_price) }

    private val priceTopContainerLazy =
        lazy { getContentView()?.findViewById<View>(R.id.group_price_top_container) }

    private val priceBottomContainerLazy =
        lazy { getContentView()?.findViewById<View>(R.id.group_price_bottom_container) }

    private val syncHorizontalView: SyncHorizontalScrollView? by syncHorizontalLazy

    private val recyclerView2: RecyclerView? by recyclerLazy

    private val fieldLayout: OptionChainListFieldLayout? by fieldLayoutLazy

    private val strikePriceContainer: View? by strikeContainerLazy

    private val lineView: View? by lineLazy

    private val topPriceView2: TextView? by topPriceLazy

    private val bottomPriceView2: TextView? by bottomPriceLazy

    private val priceTopContainer: View? by priceTopContainerLazy

    private val priceBottomContainer: View? by priceBottomContainerLazy

    /**
     * The header side column shows only for a non-neutral strategy with direction ALL; every other
     * combination hides it.
     */
    private fun updateShowSide() {
        if (getBridge().getStrategyType().isNotNeutral()) {
            fieldLayout?.setShowSide(getBridge().getDirection() == OptionDirection.ALL)
        } else {
            fieldLayout?.setShowSide(false)
        }
    }

    /**
     * Reads live container state on every call rather than copying it, so row data layers see the
     * current selection, trade status and fields.
     */
    private val chainFieldBridge = object : OptionChainCallback {
        override fun isSelectable(item: OptionChainItem?, isCall: Boolean): Boolean {
            // A cell is selectable only when trade data exists, its direction flag equals the cell
            // side (true for call) and allCounterIdsIn passes for the item's codes.
            item ?: return false
            tradeData?.let {
                return it.direction == isCall && counterIds.allCounterIdsIn(isCall, item.codes)
            }
            return false
        }

        override val tradeStatus: Int?
            get() = getBridge().getStockDetail2()?.trade_status
        override val sortFields: List<OptionFieldSortBean>
            get() = callback?.fieldList ?: ArrayList()
        override val isAvailable: Boolean
            get() = getBridge().resetStrategy()
    }

    /**
     * The binding is recovered from the item view; if the view has no data binding it is null and
     * bindItemRow does nothing.
     */
    override fun convertItem(viewHolder: BaseViewHolder, item: OptionChainItem) {
        bindItemRow(item, DataBindingUtil.getBinding(viewHolder.itemView))
    }

    private fun bindItemRow(
        item: OptionChainItem,
        binding: ItemOptionChainListPartContainerBinding?
    ) {
        binding?.let {
            val process = getBridge().getStrategyType().process
            // count 0 marks a strike row; any other count is a price row that only recolours the
            // price bar, and the toggles at the end pick which groups show.
            if (item.count == 0) {
                val direction = getBridge().getDirection()
                // While tradeable, a CALL or PUT view hides strikes that cannot extend on that
                // side; direction ALL, or a non-tradeable state, always shows the row.
                if (isTradeable()) {
                    if (direction == OptionDirection.CALL && !item.strikeInfo.supportCallExtend()) {
                        it.root.setVisibleOrGone(false)
                    } else if (direction == OptionDirection.PUT && !item.strikeInfo.supportPutExtend()) {
                        it.root.setVisibleOrGone(false)
                    } else {
                        it.root.setVisibleOrGone(true)
                    }
                } else {
                    it.root.setVisibleOrGone(true)
                }

                //组件大小
                val params = it.groupStrikePriceContainer.layoutParams
                // Width is written only when it differs and is non-zero, so an unmeasured column
                // (0f) keeps the layout's width and repeat binds skip a layout request.
                if (process.getColumnWidth().toInt() != params.width) {
                    if (process.getColumnWidth() != 0f) {
                        params.width = process.getColumnWidth().toInt()
                        it.groupStrikePriceContainer.layoutParams = params
                    }
                }

                it.dataLayer.setStrategy(getBridge().getStrategyType())
                it.dataLayer.setExtendSupport(getBridge().resetStrategy(), getBridge().hidePanel())
                // side codes: 5 = call, 6 = put, 7 = both
                it.dataLayer.setSide(
                    if (getBridge().getStrategyType().isNotNeutral()) {
                        when (direction) {
                            OptionDirection.CALL -> {
                                5
                            }
                            OptionDirection.PUT -> {
                                6
                            }
                            OptionDirection.ALL -> {
                                7
                            }
                        }
                    } else {
                        // Neutral strategies always get the call code, whatever the direction.
                        5
                    }
                )

                // The click builds trade data from the underlying counter id, which is an empty
                // string when secondaryCallback or its detail is missing. It adds the export type,
                // the row's strike infos and legs built for the clicked side and expiry, then
                // passes it through checkLimitsThen.
                it.dataLayer.setItemClick { isCall ->
                    checkLimitsThen(
                        OptionStrategyTradeData(
                            secondaryCallback?.getStockDetail()?.counter_id ?: "",
                            getBridge().getStrategyType().toExportType(),
                            item.strikeInfos.toList(),
                            getBridge().getStrategyType().calculate.buildTradeData(item, isCall, getBridge().getExpireDate()),
                            isCall
                        )
                    )
                }

                val params2 = it.syncHorizontal.layoutParams
                // h1 marks a double-height row. Since isAllSide is passed as true, getExtendState
                // returns 2 unless the overnight check is enabled and one side lacks extend
                // support; h1 also needs direction ALL and a non-neutral strategy.
                val h1 =
                    direction === OptionDirection.ALL && getBridge().getStrategyType().isNotNeutral() && item.getExtendState(
                        direction === OptionDirection.ALL,
                        getBridge().resetStrategy() && getBridge().hidePanel(),
                        getBridge().getStrategyType() === OptionStrategyType.OPTION_SINGLE,
                        getBridge().getStockDetail2()?.trade_status
                    ) == 2
                // Example: with h1 true the scroller is 100dp high, otherwise 50dp; params are
                // reassigned only on a change.
                val param3 = (if (h1) {
                    intDpToPx(100)
                } else {
                    intDpToPx(50)
                }).toInt()
                if (params2.height != param3) {
                    params2.height = param3
                    it.syncHorizontal.layoutParams = params2
                }

                it.dataLayer.setOptionDatas(item)
                // The same strike text fills both labels; h1 shows the centred group on
                // double-height rows and the top group otherwise.
                val text = process.getItemText(item)
                it.tvStrikePrice.text = text
                it.tvStrikePriceTop.text = text
                it.groupPriceTop.setVisibleOrGone(
                    !h1
                )
                it.groupPriceCenter.setVisibleOrGone(
                    h1
                )
            } else {
                bindPriceColor(it.tvPrice, it.groupPriceContainer)
            }
            // These toggles run for both row kinds, so a recycled view that switches between
            // strike and price rows is reset.
            it.groupPriceContainer.setVisibleOrGone(item.count != 0)
            it.groupOptionContainer.setVisibleOrGone(item.count == 0)
            it.groupStrikePriceContainer.setVisibleOrGone(item.count == 0)
        }
    }


    override fun onViewReady() {
        // onDataChanged and onTradeDataChanged both end here, so every change queues a frame-range
        // notify rather than a full data-set notify.
        recyclerView2?.queueNotifyFrameRange<OptionChainItem, ItemOptionChainListPartContainerBinding>(4)
    }

    override fun onDataChanged() {
        // Side visibility depends on strategy and direction, so it is recomputed before rows
        // rebind.
        updateShowSide()
        onViewReady()
    }

    override fun onRefresh() {
        // Field definitions may have changed, so the header gets the current list before the full
        // notify; a missing callback gives it an empty list.
        fieldLayout?.setFieldData(callback?.fieldList ?: ArrayList())
        recyclerView2?.notifyDataSetChangedSafely()
    }

    override fun onTradeDataChanged(data: OptionStrategyTradeData?) {
        // Selection is replaced, not merged: the set is cleared first, and null data leaves it
        // empty, so no cell stays selectable.
        tradeData = data
        counterIds.clear()
        counterIds.addAll(data?.strikeTradeList?.map { it.counterId } ?: ArrayList())
        onViewReady()
    }

    override fun onCounterSelected(counterId: String) {
    }

    override fun refreshListChange(byQue: Boolean) {
        recyclerView2?.queueNotifyStatus(!byQue)
    }

    /**
     * These getters give the base container this layout's list, top and bottom price backgrounds
     * and price text views.
     */
    override fun getRecyclerView(): RecyclerView? =
        recyclerView2
    override fun getTopBackgroundView(): View? =
        priceTopContainer
    override fun getTopPriceView(): TextView? =
        topPriceView2
    override fun getBottomBackgroundView(): View? =
        priceBottomContainer
    override fun getBottomPriceView(): TextView? =
        bottomPriceView2

    override fun getLayoutRes(): Int {
        return R.layout.module_option_chain_list_2_container
    }

    /**
     * Returns the live set, not a copy, so it reflects later onTradeDataChanged calls, and changes
     * made to it alter selection here.
     */
    override fun getSelectedCounterIds(): HashSet<String> {
        return counterIds
    }

    override fun getItems(): List<OptionChainItem> {
        // Reads the host's rows on each call; a missing callback yields an empty list.
        return callback?.stockDetail2 ?: emptyList()
    }

    override fun onCreate() {
        // Order: side visibility and header fields are set, the header scroller joins
        // scrollManager, then the adapter is attached so row scrollers join the same manager.
        super.onCreate()
        updateShowSide()
        fieldLayout?.setFieldData(callback?.fieldList ?: ArrayList())
        syncHorizontalView?.let {
            scrollManager.addScroll(it)
        }
        // The adapter takes callback?.stockDetail2 as it stands now; a null callback at this point
        // leaves it without data.
        val adapter = object : BaseStatusBindingAdapter<ItemOptionChainListPartContainerBinding, OptionChainItem>(
            callback?.stockDetail2
        ) {
            override fun onBindItem(
                binding: ItemOptionChainListPartContainerBinding?,
                item: OptionChainItem,
                position: Int,
                holder: BaseViewHolder?
            ) {
                holder?.itemView?.let {
                    // Tags let later code find a row's position and, for strike rows only, its
                    // codes; price rows clear the codes tag so a recycled view keeps no stale
                    // codes.
                    it.setTag(R.id.option_chain_position, position)
                    if (item.count == 0) {
                        it.setTag(R.id.option_chain_counterId, item.codes)
                    } else {
                        it.setTag(R.id.option_chain_counterId, null)
                    }
                }
                bindItemRow(item, binding)
            }

            override fun getLayoutResId(position: Int): Int {
                return R.layout.item_option_chain_list_part_container
            }

            // Each created row binding registers its scroller with scrollManager and gets
            // chainFieldBridge.
            override fun onCreateBindItem(binding: ItemOptionChainListPartContainerBinding?) {
                super.onCreateBindItem(binding)
                binding?.syncHorizontal?.let {
                    scrollManager.addScroll(it)
                }
                binding?.dataLayer?.setChainFieldBridge(chainFieldBridge)
            }
        }
        recyclerView2?.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        updateShowSide()
    }

    override fun setItemWidth(width: Float) {
        // Skips an unchanged or zero width; otherwise, for example, 120f sets the strike column to
        // 120px and moves the divider's start margin to 120px.
        if (strikePriceContainer?.layoutParams?.width == width.toInt()) {
            return
        }
        if (width == 0f)
            return
        val params = strikePriceContainer?.layoutParams
        params?.width = width.toInt()
        strikePriceContainer?.layoutParams = params
        // The divider's parent must supply LinearLayout params, or this cast throws
        // ClassCastException.
        val lineParams = lineView?.layoutParams as LinearLayout.LayoutParams?
        lineParams?.marginStart = width.toInt()
        lineView?.layoutParams = lineParams
    }
}
