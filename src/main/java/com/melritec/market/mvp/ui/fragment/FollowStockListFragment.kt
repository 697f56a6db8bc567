/*
 * Shows the published stock lists from the watch list manager service as a list that the user can
 * filter and sort. The first onResume sets up the adapter, listeners and popups once, then
 * registers for EventBus, the stock-list callback and view-model events, and asks the manager to
 * refresh. Each successful empty-id callback copies the published lists into stockListInfos,
 * rebuilds the type popup counts and recomputes the displayed list. Filter and sort choices only
 * change stockListType and sortType and re-derive filteredStockListInfos from the stored lists
 * without fetching again. Delete and share events trigger a new fetch, and the create buttons open
 * either a hint dialog or a share dialog.
 */
package com.melritec.market.mvp.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import event.StockGroupCreateEvent
import app.watchlist.StockListListener
import app.watchlist.WatchListRouter
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.base.BaseBindingFragment
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentFollowStockListBinding
import com.melritec.market.mvp.ui.activity.StockListCreatorActivity
import com.melritec.market.mvp.ui.adapter.StockListCollectionAdapter
import com.melritec.market.mvp.ui.dialog.StockGroupCreatorHintDialog
import com.melritec.market.mvp.ui.dialog.StockGroupShareDialog
import com.melritec.market.mvp.ui.dialog.StockGroupShareTipDialog
import com.melritec.market.mvp.ui.widget.follow.StockListDataEmptyView
import com.melritec.market.mvp.ui.widget.follow.StockListFilterChooseView
import com.melritec.market.mvvm.viewmodel.EventDelivery
import com.melritec.market.mvvm.viewmodel.EventDeliveryViewModel
import com.melritec.market.mvvm.viewmodel.StockGroupViewEvent
import com.melritec.watchlist.export.router.WatchListManagerService
import event2.StockGroupAutoCreateEvent
import global.melritec.libpierui.adapter.CommonAdapter
import market.event.StockGroupDeleteEvent
import market.event.StockGroupShareEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.setVisibleOrGone

class FollowStockListFragment : BaseBindingFragment<MarketFragmentFollowStockListBinding>() {
    /**
     * Index into the type popup, from 0 to 4, matching the STOCK_LIST_TYPE constants and the order
     * of the type string array.
     */
    private var stockListType = STOCK_LIST_TYPE_ALL
    private var sortType = SORT_TYPE_DEFAULT
    /**
     * Every published list from the last load; filtering and sorting read from here and never
     * change it.
     */
    private val stockListInfos = mutableListOf<StockListInfo>()
    private val filteredStockListInfos = mutableListOf<StockListInfo>()
    private val stockListAdapter by lazy { StockListCollectionAdapter(arrayListOf()) }
    private val emptyView by lazy { StockListDataEmptyView(this.context) }
    private val footerView by lazy { LayoutInflater.from(context).inflate(R.layout.common_list_tail_with_transparent, null) }
    private val popupTypeItems = mutableListOf<PopupListItemBean>()
    private val popupSortItems = mutableListOf<PopupListItemBean>()
    private val watchListManager = WatchListRouter.instance.managerService.get()
    /**
     * Keeps adapter setup, listener wiring and registration to the first onResume only.
     */
    private var adapterInitialized = false
    private val eventDeliveryViewModel by lazy { ViewModelProvider(this).get(EventDeliveryViewModel::class.java) }
    private val stockListCallback = object : StockListListener {
        override fun onStockListChanged(success: Boolean, formCache: Boolean, ids: List<String>) {
            // Every callback stops the pull-to-refresh spinner, but the lists reload only when the
            // call succeeded and ids is empty.
            binding.refreshLayout.finishRefresh()
            if (success && ids.isEmpty()) {
                reloadStockLists()
            }
        }
    }

    private fun reloadStockLists() {
        loadPublishedStockLists()
    }

    private fun setStockListType(stockListType: Int) {
        this.stockListType = stockListType
    }

    private fun setSortType(t: Int) {
        sortType = t
    }

    override fun getLayoutId(): Int {
        return R.layout.market_fragment_follow_stock_list
    }

    override fun getSensorPageName(): String {
        return "lb_stock_gudan_list"
    }

    override fun initViews() {
    }

    override fun initDataBinding() {
        binding.fragment = this
    }

    fun refreshData() {
        watchListManager.refreshStockListData(null, true)
    }

    private fun updatePopupTypeItems() {
        popupTypeItems.clear()
        // The order must match the type string array: all, mine, subscribed, official, industry.
        // For example, with 5 lists of which 2 are mine, entry 1 is labelled "name (2)". An array
        // with more than five names would index past this array.
        val stockListCounts = arrayOf(stockListInfos.size,
                stockListInfos.count { it.isMine() },
                stockListInfos.count { it.isSubscribe() },
                stockListInfos.count { it.isOfficial() },
                stockListInfos.count { it.isIndustry() }
        )
        context?.resources?.getStringArray(R.array.market_stock_list_type_array)?.forEachIndexed { index, name ->
            popupTypeItems.add(PopupListItemBean(name + " (${stockListCounts[index]})", index, false))
        }
        // When context is null the popup stays empty but is still passed in, with stockListType as
        // its selection.
        binding.filterView.setData(popupTypeItems, stockListType)
    }

    private fun updatePopupSortItems() {
        popupSortItems.clear()
        context?.resources?.getStringArray(R.array.market_stock_list_sort_array)
                ?.forEachIndexed { index, name ->
                    popupSortItems.add(PopupListItemBean(name, index, false))
                }
        // The selection always starts at index 0, the default sort position.
        binding.sortView.setData(popupSortItems, 0)
    }

    private fun loadPublishedStockLists() {
        // Keeps only the entries whose isPublish() is true.
        stockListInfos.replaceListContents(watchListManager.getStockListInfos()
                .filter { it.isPublish() })
        updatePopupTypeItems()
        updateDisplayedList()
    }

    private fun initListener() {
        // Unregister first so that repeated calls never subscribe twice
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
        // The stock-list callback follows the same unregister-then-register pattern as EventBus.
        watchListManager.unregisterStockListCallBack(stockListCallback)
        watchListManager.registerStockListCallBack(this, stockListCallback)
        // Runs once, because initViewsOnce reaches this method only on the first resume.
        eventDeliveryViewModel.events.observe(this){ onEventDelivered(it) }
        // The fetched data does not come back here; it arrives later through stockListCallback.
        refreshData()
    }

    private fun initViewsOnce() {
        if (adapterInitialized) {
            // On later resumes, existing rows are only redrawn; there is no new fetch or
            // registration.
            stockListAdapter.notifyDataSetChanged()
            return
        }
        adapterInitialized = true
        binding.stockListView.setAdapter(stockListAdapter)
        // The safe cast can pass null, and the click handler still reports tracking with an empty
        // name in that case.
        stockListAdapter.setOnItemClickListener(CommonAdapter.ItemClickListener<StockListInfo> { stockList, _, position ->
            onStockListItemClick(stockList as? StockListInfo, position)
        })
        updatePopupSortItems()
        binding.filterView.setOnClickListener(this::onTypeFilterClick)
        binding.sortView.setOnClickListener(this::onSortFilterClick)
        // The create button shows only when the watchlist_create_stocklist feature flag is on.
        binding.newTextView.setVisibleOrGone(ConfigManager.getInstance().isFeatureEnabled("watchlist_create_stocklist"))
        binding.newTextView.setOnClickListener(this::onCreateGroupClick)
        emptyView.tvCreateStockList.setOnClickListener(this::onCreateStockListClick)
        binding.errorView.setOnErrorClickListener { onErrorRetryClick() }
        initListener()
    }

    private fun onStockListItemClick(stockList: StockListInfo?, position: Int) {
        stockList?.apply {
            val slid = id
            val ts = digest
            if (slid != null) {
                // Stores the item's current digest, with null saved as "", clears isUpdated and
                // redraws that row before opening the detail screen.
                watchListManager.updateStockListDigest(slid, ts ?: "")
                isUpdated = false
                stockListAdapter.notifyItemChanged(position)
                RouterTable.openSharelistDetail(slid, true).navigate()
            }
        }
        // Reported on every click, even when the item or its id is null.
        LbTrackerManager.reportClickWithValue("10000", 31, stockList?.name ?: "")
    }

    private fun onTypeFilterClick(view: View) {
        (view as? StockListFilterChooseView)?.show {
            // Receives the chosen popup index and re-derives the visible list from stockListInfos.
            setStockListType(it)
            updateFilteredListFromFilter()
        }
    }

    private fun onSortFilterClick(view: View) {
        (view as? StockListFilterChooseView)?.show {
            setSortType(it)
            updateFilteredListFromFilter()
        }
    }

    private fun onCreateGroupClick(view: View) {
        showCreateOrShareDialog()
    }

    private fun onCreateStockListClick(view: View) {
        // Users who are not logged in get no response from this button.
        if ((MdCommentApi.instance.getCommentService().get() as CommentService).isLoggedIn()) {
            showCreateOrShareDialog()
        }
    }

    private fun onErrorRetryClick() {
        binding.refreshLayout.autoRefresh()
    }

    private fun onEventDelivered(e: EventDelivery?) {
        if (e == null) return
        // Only a share confirmation with a StockGroup payload is acted on, and it opens the
        // creator screen for that group.
        when (e.type) {
            StockGroupViewEvent.StockGroupShareConfirm -> {
                (e.data as? StockGroup)?.run {
                    StockListCreatorActivity.launch(context, this)
                }
            }
            else -> {}
        }
        // Events are cleared after each delivery, whatever their type.
        eventDeliveryViewModel.events.clear()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but the full setup happens only the first time.
        initViewsOnce()
    }

    override fun onPause() {
        super.onPause()
        // Number of screens the list has been scrolled through
        val currentPosition = if (binding.stockListView.measuredHeight == 0) 0 else
            binding.stockListView.computeVerticalScrollOffset() / binding.stockListView.measuredHeight
        LbTrackerManager.reportBehaviorWithDetail("10000", 32, "${currentPosition.inc()}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockGroupDeleteEvent(event: StockGroupDeleteEvent?) {
        // Only refetches; the lists update when the manager calls stockListCallback.
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockGroupShareEvent(event: StockGroupShareEvent?) {
        refreshData()
    }

    private fun updateDisplayedList() {
        emptyView.run {
            // The empty view's create-list button is hidden under the official filter and when the
            // feature flag is off.
            setShowCreateStockList(stockListType != STOCK_LIST_TYPE_OFFICIAL &&
                    ConfigManager.getInstance().isFeatureEnabled("watchlist_create_stocklist"))
        }
        (when (stockListType) {
            STOCK_LIST_TYPE_ALL -> stockListInfos
            STOCK_LIST_TYPE_MINE -> stockListInfos.filter { it.isMine() }
            STOCK_LIST_TYPE_SUBSCRIBED -> stockListInfos.filter { it.isSubscribe() }
            STOCK_LIST_TYPE_OFFICIAL -> stockListInfos.filter { it.isOfficial() }
            STOCK_LIST_TYPE_INDUSTRY -> stockListInfos.filter { it.isIndustry() }
            else -> stockListInfos
        }).run {
            when (sortType) {
                // Higher chg comes first, after chg is parsed as a number.
                SORT_TYPE_CHG -> sortedByDescending { NumberUtils.parseNumber(it.chg) }
                // edited_at is compared as text in descending order, and a missing value is
                // treated as "0". The default sort keeps the manager's order.
                SORT_TYPE_DATE -> sortedByDescending { it.edited_at ?: "0" }
                else -> this
            }
        }.apply {
            filteredStockListInfos.replaceListContents(this)
            when {
                filteredStockListInfos.isEmpty() -> {
                    // The empty view is attached only once, and later empty results reuse it.
                    if (stockListAdapter.emptyView == null) {
                        stockListAdapter.setEmptyView(emptyView)
                        emptyView.setShowHotStockGroupView(true)
                    }
                }
                // The footer is added once, on the first non-empty result while the fragment is
                // attached.
                stockListAdapter.footerLayoutCount == 0 && context != null -> {
                    stockListAdapter.addFooterView(footerView)
                }
            }
            stockListAdapter.replaceData(filteredStockListInfos)
        }
        // The action bar hides only when there are no published lists at all, not when a filter
        // leaves nothing, so the filter can still be changed.
        binding.actionLayout.setVisibility(if (stockListInfos.isEmpty()) View.GONE else View.VISIBLE)
    }

    private fun updateFilteredListFromFilter() {
        updateDisplayedList()
    }

    private fun showCreateOrShareDialog() {
        val customGroups = watchListManager.getGroups().filter { it.isCustom }
        // With no custom groups, the user is offered to create one; otherwise the share flow
        // opens.
        if (customGroups.isEmpty()) {
            StockGroupCreatorHintDialog.create("", context?.getString(R.string.stock_list_group_create_tip), context?.getString(R.string.stock_list_group_create_tip_action)).apply {
                setRightBtnCallback {
                    EventBus.getDefault().post(StockGroupCreateEvent())
                    // StockGroupAutoCreateEvent follows StockGroupCreateEvent after 500 ms, posted
                    // through the button view's handler.
                    binding.newTextView.postDelayed({ EventBus.getDefault().post(StockGroupAutoCreateEvent()) }, 500)
                }
            }.show(childFragmentManager, "StockGroupCreatorHintDialog")
        } else {
            StockGroupShareDialog {
                // Whatever the share dialog hands back is shown in the share tip dialog.
                StockGroupShareTipDialog(it).show(childFragmentManager, "StockGroupShareTipDialog")
            }.show(childFragmentManager, "StockGroupShareDialog")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the EventBus registration made in initListener.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * These values are popup positions, so they must stay aligned with the string arrays and
         * with stockListCounts.
         */
        private const val STOCK_LIST_TYPE_ALL = 0
        private const val STOCK_LIST_TYPE_MINE = 1
        private const val STOCK_LIST_TYPE_SUBSCRIBED = 2
        private const val STOCK_LIST_TYPE_OFFICIAL = 3
        private const val STOCK_LIST_TYPE_INDUSTRY = 4
        /**
         * These must match the positions in the sort string array.
         */
        private const val SORT_TYPE_DEFAULT = 0
        private const val SORT_TYPE_DATE = 1
        private const val SORT_TYPE_CHG = 2
    }
}
