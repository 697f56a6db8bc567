/*
 * Shows an option chain as a scrolling list whose rows are either strike rows (item.count == 0),
 * with data layouts on the left and right of a strike column, or price rows (item.count != 0),
 * which show only a price container. onCreate must run first: it fills the left and right header
 * field layouts, registers the header scrollers with scrollAdjuster and installs the adapter. Each
 * row binding then registers its own two scrollers with the same adjuster. onTradeDataChanged
 * stores tradeData and rebuilds counterIdSet, and both row callbacks read these two to decide
 * which cells are selectable.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.chainList

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.recyclerview.BaseStatusBindingAdapter
import com.melritec.android.mdmarket.export.entity.OptionStrategyTradeData
import com.melritec.common.global.entity.OptionFieldSortBean
import com.melritec.common.kotlin.expansion.notifyFrameRange
import com.melritec.common.kotlin.expansion.queueNotifyStatus
import com.melritec.common.kotlin.extends_.runDelayed
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.market.R
import com.melritec.market.databinding.ItemOptionChainListTContainerBinding
import com.melritec.market.mvp.ui.widget.option.OptionChainItem
import com.melritec.market.mvp.ui.widget.option.strategy.OptionDirection
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyHost
import com.melritec.market.mvp.ui.widget.option.strategy.toExportType
import com.melritec.market.mvp.ui.widget.scroller.MirrorScrollOffsetAdjuster
import com.melritec.market.mvp.ui.widget.scroller.MirrorSyncHorizontalScrollerView
import price.PriceFormatter
import unnamed.setVisibleOrGone

class OptionChainListTContainer(group: ViewGroup, bridge: StrategyHost) : OptionChainListContainer(group, bridge) {

    private var tradeData: OptionStrategyTradeData? = null
    /**
     * Each lookup runs once, on first access, and the result is cached by lazy even when it is
     * null, so none of these should be read before getContentView() returns the inflated view.
     */
    private val leftSyncScrollerLazy = lazy { getContentView()?.findViewById<MirrorSyncHorizontalScrollerView>(R.id.sync_horizontal_left) }
    private val rightSyncScrollerLazy = lazy { getContentView()?.findViewById<MirrorSyncHorizontalScrollerView>(R.id.sync_horizontal_right) }
    private val leftFieldLazy = lazy { getContentView()?.findViewById<OptionChainListFieldLayout>(R.id.field_left) }
    private val rightFieldLazy = lazy { getContentView()?.findViewById<OptionChainListFieldLayout>(R.id.field_right) }
    private val topBackgroundLazy = lazy { getContentView()?.findViewById<View>(R.id.group_price_top_container) }
    private val bottomBackgroundLazy = lazy { getContentView()?.findViewById<View>(R.id.group_price_bottom_container) }
    private val topPriceLazy = lazy { getContentView()?.findViewById<TextView>(R.id.tv_top_price) }
    private val bottomPriceLazy = lazy { getContentView()?.findViewById<TextView>(R.id.tv_bottom_price) }
    private val strikePriceLazy = lazy { getContentView()?.findViewById<View>(R.id.group_strike_price_container) }
    private val recyclerViewLazy = lazy { getContentView()?.findViewById<RecyclerView>(R.id.rv_option_chain) }
    /**
     * Collects the two header scrollers from onCreate and the two scrollers of every row binding
     * created by the adapter, so scrolling is kept in step across all of them.
     */
    private val scrollAdjuster = MirrorScrollOffsetAdjuster()
    private val findTopBackgroundView get() = topBackgroundLazy.value
    private val findBottomBackgroundView get() = bottomBackgroundLazy.value
    private val findTopPriceView get() = topPriceLazy.value
    private val findBottomPriceView get() = bottomPriceLazy.value
    private val findLeftSyncScroller get() = leftSyncScrollerLazy.value
    private val findRightSyncScroller get() = rightSyncScrollerLazy.value
    private val findLeftFieldLayout get() = leftFieldLazy.value
    private val findRightFieldLayout get() = rightFieldLazy.value
    private val findStrikePriceContainer get() = strikePriceLazy.value
    private val findListView get() = recyclerViewLazy.value


    /**
     * Bridge for the right data layout of each row: a cell is selectable only when trade data
     * exists, its direction equals isCall, and allCounterIdsIn finds the item's codes in
     * counterIdSet; a null item or null tradeData gives false.
     */
    private val rightCallback = object : OptionChainCallback {
        override fun isSelectable(item: OptionChainItem?, isCall: Boolean): Boolean {
            if (item == null) return false
            return tradeData?.run { direction == isCall && counterIdSet.allCounterIdsIn(isCall, item.codes) }
                    ?: false
        }

        override val tradeStatus: Int?
            get() = getBridge().getStockDetail2()?.trade_status
        override val sortFields: List<OptionFieldSortBean>
            get() = callback?.fieldList ?: mutableListOf()
        override val isAvailable: Boolean
            get() = getBridge().resetStrategy()
    }
    /**
     * Same selection rule as the right callback; only sortFields differs, taken from
     * callback.refreshView() instead of callback.fieldList.
     */
    private val leftCallback = object : OptionChainCallback {
        override fun isSelectable(item: OptionChainItem?, isCall: Boolean): Boolean {
            if (item == null) return false
            return tradeData?.run { direction == isCall && counterIdSet.allCounterIdsIn(isCall, item.codes) }
                    ?: false
        }

        override val tradeStatus: Int?
            get() = getBridge().getStockDetail2()?.trade_status
        override val sortFields: List<OptionFieldSortBean>
            get() = callback?.refreshView() ?: mutableListOf()
        override val isAvailable: Boolean
            get() = getBridge().resetStrategy()
    }
    /**
     * Holds the counterId of every strikeTradeList entry in the current trade data. It is returned
     * by reference from getSelectedCounterIds, so callers see later clears and refills.
     */
    private val counterIdSet = hashSetOf<String>()
    /**
     * Empty list when either callback or its stockDetail2 is null.
     */
    override fun getItems(): List<OptionChainItem> =
        callback?.stockDetail2 ?: listOf()
    override fun getSelectedCounterIds(): HashSet<String> =
        counterIdSet

    override fun onViewReady() {
        // Called at the end of the data, refresh and trade-data handlers; no convert lambda is
        // passed to notifyFrameRange.
        findListView?.notifyFrameRange<OptionChainItem, ItemOptionChainListTContainerBinding>(convert = null)
    }

    override fun onDataChanged() {
        val direction = getBridge().getDirection()
        // The left header scroller is shown only when the bridge direction is ALL, matching the
        // per-row rule in bindItemView.
        findLeftSyncScroller.setVisibleOrGone(direction == OptionDirection.ALL)
        onViewReady()
    }

    override fun onRefresh() {
        findRightFieldLayout?.setFieldData(callback?.fieldList ?: mutableListOf())
        findLeftFieldLayout?.setFieldData(callback?.refreshView() ?: mutableListOf())
        // After a 20 ms delay tied to the bridge's lifecycle owner, the right header scroller is
        // scrolled by 1 through scrollBySynced; this runs after both header field layouts above
        // have been given their new field lists.
        runDelayed(getBridge().lifecyclerOwner, 20) {
            findRightSyncScroller?.scrollBySynced(1)
        }
        onViewReady()
    }

    override fun refreshListChange(byQue: Boolean) {
        // byQue true asks queueNotifyStatus for no data change; false asks for one.
        findListView?.queueNotifyStatus(dataChange = !byQue)
    }

    override fun onTradeDataChanged(data: OptionStrategyTradeData?) {
        tradeData = data
        // Cleared before refilling so ids from an earlier trade never stay; with null data the set
        // stays empty and every isSelectable call returns false.
        counterIdSet.clear()
        data?.run {
            counterIdSet.addAll(strikeTradeList.map { it.counterId })
        }
        onViewReady()
    }

    /**
     * Intentionally empty: selection state here comes only from onTradeDataChanged.
     */
    override fun onCounterSelected(counterId: String) {

    }

    override fun getTopBackgroundView(): View? =
        findTopBackgroundView
    override fun getBottomBackgroundView(): View? =
        findBottomBackgroundView
    override fun getTopPriceView(): TextView? =
        findTopPriceView
    override fun getBottomPriceView(): TextView? =
        findBottomPriceView
    override fun getRecyclerView(): RecyclerView? =
        findListView

    override fun getLayoutRes(): Int {
        return R.layout.module_option_chain_list_t_container
    }

    /**
     * Skips work when the truncated width already matches, e.g. 120.6f against a layout width of
     * 120, or when width is exactly 0f; otherwise the strike container gets the truncated width
     * and is laid out again.
     */
    override fun setItemWidth(width: Float) {
        val params = findStrikePriceContainer?.layoutParams
        if (params != null && width.toInt() == params.width) return
        if (width == 0f) return
        params?.width = width.toInt()
        findStrikePriceContainer?.setLayoutParams(params)
        findStrikePriceContainer?.requestLayout()
    }

    override fun onCreate() {
        // super.onCreate() runs first so the content view exists before the lazy lookups below are
        // first read.
        super.onCreate()
        findRightFieldLayout?.setFieldData(callback?.fieldList ?: mutableListOf())
        findLeftFieldLayout?.setFieldData(callback?.refreshView() ?: mutableListOf())
        findLeftSyncScroller?.let {
            scrollAdjuster.addScroll(it)
        }
        findRightSyncScroller?.let {
            scrollAdjuster.addScroll(it)
        }
        // The adapter is built on callback?.stockDetail2 at creation time and assigned to the list
        // only if the RecyclerView was found.
        object : BaseStatusBindingAdapter<ItemOptionChainListTContainerBinding, OptionChainItem>(callback?.stockDetail2) {
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_option_chain_list_t_container
            }

            /**
             * Runs once per created binding, not per bind, so each row's scrollers are registered
             * with scrollAdjuster and its callbacks attached only once.
             */
            override fun onCreateBindItem(binding: ItemOptionChainListTContainerBinding?) {
                super.onCreateBindItem(binding)
                if (binding != null) {
                    scrollAdjuster.addScroll(binding.syncHorizontalLeft)
                    scrollAdjuster.addScroll(binding.syncHorizontalRight)
                    binding.dataLayoutRight.apply {
                        setChainFieldBridge(rightCallback)
                    }
                    binding.dataLayoutLeft.apply {
                        setChainFieldBridge(leftCallback)
                    }
                }
            }

            override fun onBindItem(binding: ItemOptionChainListTContainerBinding?, item: OptionChainItem, position: Int, holder: BaseViewHolder?) {
                holder?.itemView?.run {
                    // The position tag is always set; the counterId tag holds item.codes only on
                    // strike rows and is reset to null on price rows, so a reused view never keeps
                    // codes from an earlier strike row.
                    setTag(R.id.option_chain_position, position)
                    if (item.count == 0) {
                        setTag(R.id.option_chain_counterId, item.codes)
                    } else {
                        setTag(R.id.option_chain_counterId, null)
                    }
                }
                bindItemView(item, binding)
            }
        }.let {
            findListView?.adapter = it
        }

    }

    override fun convertItem(viewHolder: BaseViewHolder, item: OptionChainItem) {
        // Reuses the binding already attached to the holder's view; if none is found, bindItemView
        // does nothing.
        bindItemView(item, DataBindingUtil.getBinding(viewHolder.itemView))
    }

    /**
     * Binds one row: strike rows (count == 0) get widths, strategy, sides, click handlers and
     * option data; price rows only get their price colors. The visibility block at the end runs
     * for both kinds so a reused view switches cleanly.
     */
    private fun bindItemView(item: OptionChainItem, binding: ItemOptionChainListTContainerBinding?) {
        binding?.run {
            val stockDetail = getBridge().getStockDetail2()
            // The formatted last price string is parsed to a float, an empty string becoming "0"
            // and a null result 0f; e.g. "12.5" gives 12.5f.
            val lastDonePrice = PriceFormatter.formatPrice(stockDetail).first?.ifEmpty { "0" }?.toFloat() ?: 0f
            val direction = getBridge().getDirection()
            val strategy = getBridge().getStrategyType().process
            if (item.count == 0) {
                //按策略列宽调整行权价容器宽度
                val strikeContainerParams = groupStrikePriceContainer.layoutParams
                // Resizes only when the strategy's column width differs after truncation and is
                // nonzero; e.g. 96.4f against a current width of 96 leaves it unchanged.
                if (strategy.getColumnWidth().toInt() != strikeContainerParams.width && strategy.getColumnWidth() != 0f) {
                    strikeContainerParams.width = strategy.getColumnWidth().toInt()
                    groupStrikePriceContainer.layoutParams = strikeContainerParams
                }

                binding.dataLayoutLeft.setStrategy(getBridge().getStrategyType())
                binding.dataLayoutRight.setStrategy(getBridge().getStrategyType())
                binding.dataLayoutLeft.setExtendSupport(getBridge().resetStrategy(), getBridge().hidePanel())
                binding.dataLayoutRight.setExtendSupport(getBridge().resetStrategy(), getBridge().hidePanel())
                // The left layout always uses side 5; the right uses 6 for PUT and ALL and 5 for
                // CALL.
                binding.dataLayoutLeft.setSide(5)
                binding.dataLayoutRight.setSide(when (direction) {
                    OptionDirection.PUT, OptionDirection.ALL -> 6
                    OptionDirection.CALL -> 5
                })
                binding.dataLayoutRight.setItemClick {
                    // A click goes on only when the row is not tradeable or the strike supports
                    // the put extension; the trade data is built from the secondary stock's
                    // counter_id (empty when missing), a copied list of strikeInfos and the
                    // clicked value, then passed to checkLimitsThen.
                    if (!isTradeable() || item.strikeInfo.supportPutExtend()) {
                        val strategyType = getBridge().getStrategyType()
                        checkLimitsThen(OptionStrategyTradeData(secondaryCallback?.getStockDetail()?.counter_id
                                ?: "", strategyType.toExportType(), item.strikeInfos.toList(),
                                strategyType.calculate.buildTradeData(item, it, getBridge().getExpireDate()), it))
                    }
                }
                binding.dataLayoutLeft.setItemClick {
                    // Same flow as the right click, but gated on the call extension instead of the
                    // put extension.
                    if (!isTradeable() || item.strikeInfo.supportCallExtend()) {
                        val strategyType = getBridge().getStrategyType()
                        checkLimitsThen(OptionStrategyTradeData(secondaryCallback?.getStockDetail()?.counter_id
                                ?: "", strategyType.toExportType(), item.strikeInfos.toList(),
                                strategyType.calculate.buildTradeData(item, it, getBridge().getExpireDate()), it))
                    }
                }
                if (direction == OptionDirection.ALL) {
                    binding.dataLayoutLeft.setOptionDatas(item)
                    // In ALL mode the side whose strike sits below or above the last price is
                    // tinted: strike 10 against last price 12 tints the left scroller, and strike
                    // 12 against 12 tints the right one, since equality falls to the else branch.
                    if (item.strikeInfo.price.toFloat() < lastDonePrice) {
                        binding.syncHorizontalLeft.setBackgroundColor(R.color.brand_10_50.skinColorFromRes())
                        binding.syncHorizontalRight.setBackgroundColor(Color.TRANSPARENT)
                    } else {
                        binding.syncHorizontalLeft.setBackgroundColor(Color.TRANSPARENT)
                        binding.syncHorizontalRight.setBackgroundColor(R.color.brand_10_50.skinColorFromRes())
                    }
                } else {
                    // Outside ALL the left scroller is hidden below, so only the right one needs
                    // clearing.
                    binding.syncHorizontalRight.setBackgroundColor(Color.TRANSPARENT)
                }
                binding.dataLayoutRight.setOptionDatas(item)
                binding.tvBaseline.text = strategy.getItemText(item)
            } else {
                // Price rows carry no option data; only the price text and its container are
                // colored.
                bindPriceColor(binding.tvPrice, groupPriceContainer)
            }
            // Visibility is reset on every bind: the left scroller follows the direction, and the
            // price and option groups follow the row kind.
            binding.syncHorizontalLeft.setVisibleOrGone(direction == OptionDirection.ALL)
            groupPriceContainer.setVisibleOrGone(item.count != 0)
            groupOptionContainer.setVisibleOrGone(item.count == 0)
            groupStrikePriceContainer.setVisibleOrGone(item.count == 0)
        }
    }
}
