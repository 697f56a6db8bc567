/*
 * Shows a list of grid strategy orders, either today's orders or a paged history filtered by
 * status and counter, and keeps the rows up to date. loadData is the single entry point for
 * network loads, and reloadFirstPage and loadNextPage only move the page and call it; the loading
 * and reloadPending flags serialize these calls so only one request runs at a time. Results are
 * merged into the orders list that the adapter shares, then handed to the multi-quote presenter.
 * Price callbacks and single-order pushes from OrderManager come back in through onQuoteGet's
 * debounced handler and updateOrderInList.
 */
package com.melritec.mdtrade.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.android.mdtrade.export.inter.OrderListCallback
import com.melritec.common.base.BaseVisibilityFragment
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.common.mvp.IPresenter
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.mdtrade.adapter.StrategyOrderAdapter
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.mdtrade.manager.OrderManager
import com.melritec.mdtrade.quote.multi.MultiQuoteLifecycle
import com.melritec.mdtrade.quote.multi.MultiQuoteManager
import com.melritec.mdtrade.quote.multi.MultiQuoteProvider
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeFragmentStrategyOrderBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import callback.RequestCallback2
import app.trade.deal.CounterChangeListener
import app.trade.settings.TradePreferences
import skin.support.content.res.SkinCompatResources
import java.lang.ref.WeakReference

@Route(path = "/order/strategy_fragment")
class StrategyOrderFragment : BaseVisibilityFragment<IPresenter<*>>(), CounterChangeListener,
    MultiQuoteProvider, OrderListCallback {
    private lateinit var mBinding: TradeFragmentStrategyOrderBinding

    /**
     * Read from arguments in initParams; decides whether the status capsule menu is shown.
     */
    private var showFilter: Boolean = false
    /**
     * Turns on pull-to-refresh, load-more, the progress dialog, the no-more-data flag and the
     * wider 20dp side padding.
     */
    private var enableLoadMoreRefresh: Boolean = false
    private var counterId: String? = null
    /**
     * True while a request is in flight; loadData, loadNextPage and reloadFirstPage all check it
     * so requests never overlap.
     */
    private var loading: Boolean = false
    private var itemDecoration: RecyclerViewItemDecoration? = null
    private var quotePresenter: MultiQuoteLifecycle? = null
    /**
     * The same list instance is given to the adapter, so changing it and then notifying the
     * adapter is how rows change.
     */
    private val orders: MutableList<GridOrder> = ArrayList()
    private val adapter: StrategyOrderAdapter = StrategyOrderAdapter(orders)
    /**
     * The status keys offered in the history request and in the filter menu, rebuilt by
     * resetStatusFilters.
     */
    private var statusFilters = ArrayList<String>()
    private var selectedStatus: String = GridOrder.ALL
    /**
     * Chooses the request: today's list, which is not paged, or the paged history list.
     */
    private var isOrderToday = true

    private var page = 1
    private var pageSize = 20
    /**
     * The last page whose request succeeded; a failed request rolls page back to this value.
     */
    private var lastLoadedPage = 1
    /**
     * Set when reloadFirstPage is called during a load; the running request's callback clears it
     * and restarts from page 1.
     */
    private var reloadPending = false

    /**
     * Hands the full list to the quote presenter and then stops and starts it again, so it
     * restarts with the new data.
     */
    private fun pushOrders(list: List<GridOrder>) {
        quotePresenter?.updateDatas(list)
        quotePresenter?.stop()
        quotePresenter?.start()
    }

    /**
     * Finds the first row with the same order_id, copies the six live fields onto that existing
     * object and redraws only that row. Nothing changes when no row matches.
     */
    private fun updateOrderInList(order: GridOrder?) {
        for (i in orders.indices) {
            val old = orders[i]
            if (TextUtils.equals(old.order_id, order?.order_id)) {
                old.total_buy_quantity = order?.total_buy_quantity
                old.total_sell_quantity = order?.total_sell_quantity
                old.trigger_times = order?.trigger_times
                old.grid_status = order?.grid_status
                old.total_profit_balance = order?.total_profit_balance
                old.current_base_price = order?.current_base_price
                adapter.notifyItemChanged(i)
                return
            }
        }
    }

    private fun setupStatusFilter() {
        mBinding.openStateLayout.visibility = if (showFilter) View.VISIBLE else View.GONE
        if (showFilter) {
            // Titles and keys are built in step, so the selected position indexes straight back
            // into filterKeys, and position 0 is always ALL.
            val titles: MutableList<String> = ArrayList()
            val filterKeys: MutableList<String> = ArrayList()
            // add all first
            filterKeys.add(GridOrder.ALL)
            filterKeys.addAll(statusFilters)
            for (filter in filterKeys) {
                titles.add(GridOrder.getStatusStr(filter))
            }
            mBinding.capsuleMenu.setItems(titles)
            mBinding.capsuleMenu.setOnItemSelectedListener { pos: Int ->
                onStatusFilterSelected(
                    filterKeys, pos
                )
            }
        }
    }

    private fun onStatusFilterSelected(items: List<String>, i: Int) {
        selectedStatus = items[i]
        reloadFirstPage()
    }

    /**
     * Debounces quote updates: each call cancels the pending refresh message and posts a new one
     * 300ms later. A burst of price ticks therefore leads to one notifyDataSetChanged, 300ms after
     * the last tick.
     */
    private fun onQuoteGet() {
        if (!isAlive()) {
            return
        }
        val msg = MSG_REFRESH
        if (handler.hasMessages(msg)) {
            handler.removeMessages(msg)
        }
        handler.sendEmptyMessageDelayed(msg, REFRESH_DELAY_MS)
    }

    private val handler = FragmentWeakHandler(this)

    override fun onGridOrderUpdated(gridOrder: GridOrder?) {
        super.onGridOrderUpdated(gridOrder)
        // The update is applied through TaskExecutor.post rather than directly inside the listener
        // callback.
        TaskExecutor.instance.post { updateOrderInList(gridOrder) }
    }

    public override fun applySkin() {
        super.applySkin()
        itemDecoration?.setDividerColor(SkinCompatResources.getColor(context, R.color.line_color))
    }

    /**
     * Builds the list of statuses the user has turned off in the strategic order query setting.
     * For example, canceledSelect false with the other two true gives [CANCELED]. It returns null
     * when the setting is missing or when all three are selected, never an empty list.
     */
    fun getExcludedStatuses(): ArrayList<String>? {
        val setting = TradePreferences.orderQuerySetting ?: return null
        val strategicSetting = setting.strategicSetting ?: return null
        val excludedStatuses = ArrayList<String>()
        if (!strategicSetting.canceledSelect) {
            excludedStatuses.add(GridOrder.CANCELED)
        }
        if (!strategicSetting.expiredSelect) {
            excludedStatuses.add(GridOrder.EXPIRED)
        }
        if (!strategicSetting.suspendedSelect) {
            excludedStatuses.add(GridOrder.SUSPENDED)
        }
        return if (CollectionUtils.isEmpty(excludedStatuses)) {
            null
        } else {
            excludedStatuses
        }
    }

    fun loadNextPage() {
        if (loading) {
            return
        }
        // The page is advanced before loading; if the request fails, onReqFailed restores it from
        // lastLoadedPage.
        page++
        loadData()
    }

    override fun doSmartPullRefresh() {
        super.doSmartPullRefresh()
        loadData()
    }

    /**
     * Starts from the four known statuses and removes the ones that getExcludedStatuses excludes.
     */
    fun resetStatusFilters() {
        statusFilters.clear()
        statusFilters.add(GridOrder.PERFORMING)
        statusFilters.add(GridOrder.SUSPENDED)
        statusFilters.add(GridOrder.CANCELED)
        statusFilters.add(GridOrder.EXPIRED)

        // shrink filters with exclusive status
        val exclusiveStatuses = getExcludedStatuses()
        if (exclusiveStatuses != null && exclusiveStatuses.isNotEmpty()) {
            statusFilters = ArrayList(statusFilters.filterNot {
                exclusiveStatuses.contains(it)
            })
        }
        // make sure current selected status are included
        if (selectedStatus != GridOrder.ALL) {
            if (!statusFilters.contains(selectedStatus)) {
                // the current selected status is not included, let's reset selected status to ALL
                selectedStatus = GridOrder.ALL
                // Position 0 is the ALL entry that setupStatusFilter always puts first.
                mBinding.capsuleMenu.setCheckedPosition(0)
            }
        }
    }

    /**
     * Deferred while loading, so the page is not reset under a running request; it runs once that
     * request finishes.
     */
    fun reloadFirstPage() {
        if (loading) {
            reloadPending = true
            return
        }
        page = 1
        loadData()
    }

    /**
     * Keeps quote prices visible across a reload, since new server rows come without last_done.
     * The nested loop compares every old order with every new one by counter_id. When several old
     * orders share a counter, the last one wins, and a null last_done becomes an empty string.
     */
    fun copyLastDoneValues(newList: List<GridOrder?>?, oldList: List<GridOrder>?) {
        if (newList.isNullOrEmpty() || oldList.isNullOrEmpty()) {
            return
        }

        // carry the last done value of each old order over to the new orders of the same counter
        for (oldOrder in oldList) {
            if (oldOrder == null) {
                continue
            }
            for (newOrder in newList) {
                if (newOrder == null) {
                    continue
                }
                if (oldOrder.counter_id == newOrder.counter_id) {
                    newOrder.setLastDone(oldOrder.last_done ?: "")
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_fragment_strategy_order
    }

    /**
     * A new counter invalidates the current pages, so the list restarts from page 1.
     */
    override fun setCounterId(counterId: String?) {
        this.counterId = counterId
        reloadFirstPage()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapter() {
        if (!isAlive()) {
            return
        }
        adapter.notifyDataSetChanged()
    }

    override fun onPricesRefreshed() {
        onQuoteGet()
    }

    override fun onCounterPriceUpdated(counterId: String) {
        onQuoteGet()
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return mBinding.root
    }

    /**
     * resetStatusFilters runs before the flags are read. History lists use a page size of 50
     * instead of 20.
     */
    override fun initParams(bundle: Bundle?) {
        resetStatusFilters()
        showFilter = arguments?.getBoolean("showFilter", false) == true
        counterId = arguments?.getString(COUNTER_ID_KEY, "") ?: ""
        enableLoadMoreRefresh = arguments?.getBoolean("enableLoadMoreRefresh", false) == true
        isOrderToday = arguments?.getBoolean("isOrderToday", true) ?: true
        if (!isOrderToday) {
            pageSize = 50
        }
    }

    override fun initViews() {
        // Both the quote presenter and the OrderManager listener point back at this fragment. The
        // listener is removed in onDestroyView and the presenter is stopped in onDestroy.
        quotePresenter = MultiQuoteManager(activity, this)
        OrderManager.getInstance().addListener(this, this)
        val itemAnimator = mBinding.recycleView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            // Turns off change animations, so the per-row notifyItemChanged from live order
            // updates redraws the row without a cross-fade.
            itemAnimator.supportsChangeAnimations = false
        }

        if (enableLoadMoreRefresh) {
            mBinding.recycleView.setPaddingRelative(intDpToPx(20).toInt(), 0, intDpToPx(20).toInt(), 0)
        } else {
            mBinding.recycleView.setPaddingRelative(intDpToPx(16).toInt(), 0, intDpToPx(16).toInt(), 0)
        }
        mBinding.recycleView.adapter = adapter
        mBinding.refreshLayout.setEnableRefresh(enableLoadMoreRefresh)
        mBinding.refreshLayout.setEnableLoadMore(enableLoadMoreRefresh)
        setupStatusFilter()
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadNextPage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadFirstPage()
            }
        })
    }

    fun loadData() {
        if (loading) {
            return
        }
        if (enableLoadMoreRefresh) {
            showProgress()
        }
        loading = true

        // The today request sends only the excluded statuses, as JSON, and sends null when the
        // JSON string is empty. The history request sends page, pageSize, counterId and the
        // statuses: every remaining filter for ALL, or just the selected one.
        val call: RequestCall<FPageResult<GridOrder>> = if (isOrderToday) {
            val statusListStr = JsonUtils.objectToJson(getExcludedStatuses())
            TradeService2.api8.getGridTodayOrderList(if (TextUtils.isEmpty(statusListStr)) null else statusListStr)
        } else {
            val statusList: MutableList<String> = ArrayList()
            if (selectedStatus == GridOrder.ALL) {
                statusList.addAll(statusFilters)
            } else {
                statusList.add(selectedStatus)
            }
            TradeService2.api8.getGridOrderList(
                page.toString(), pageSize.toString(), counterId, statusList.toTypedArray()
            )
        }

        call.bindLifecycle(this).enqueue(object : RequestCallback2<FPageResult<GridOrder>> {
            override fun onReqSuccess(result: FPageResult<GridOrder>?) {
                if (enableLoadMoreRefresh) {
                    dismissProgress()
                }
                loading = false
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                // A reload that was requested during this load wins: the result is dropped and the
                // load restarts from page 1.
                if (reloadPending) {
                    reloadPending = false
                    reloadFirstPage()
                    return
                }
                lastLoadedPage = page
                setEmptyView()
                if (enableLoadMoreRefresh) {
                    // An empty or missing page is treated as the end of the data.
                    mBinding.refreshLayout.setNoMoreData(result?.list.isNullOrEmpty())
                }
                val newList = result?.list ?: return

                // merge last done value into new list
                copyLastDoneValues(newList, orders)

                // Page 1 replaces the list and later pages append to it. The last_done values were
                // already copied from the old rows before they are cleared.
                if (page == 1) {
                    orders.clear()
                }
                orders.addAll(newList)
                adapter.notifyDataSetChanged()
                pushOrders(orders)
            }

            override fun onReqFailed(code: Int, message: String?) {
                if (enableLoadMoreRefresh) {
                    dismissProgress()
                }
                loading = false
                // For example, with lastLoadedPage 2, loadNextPage moves page to 3; if that fails,
                // page goes back to 2, so the next load-more asks for page 3 again.
                page = lastLoadedPage
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                setEmptyView()
                if (reloadPending) {
                    reloadPending = false
                    reloadFirstPage()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        quotePresenter?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        OrderManager.getInstance().removeListener(this)
    }

    /**
     * Reads the query preferences again each time the fragment becomes visible and reloads from
     * the first page.
     */
    override fun onVisible() {
        super.onVisible()
        resetStatusFilters()
        reloadFirstPage()
    }

    /**
     * The empty view is created only once and then reused on every later load.
     */
    fun setEmptyView() {
        if (adapter.emptyView != null) {
            return
        }
        val emptyView = DataEmptyView(context)
        emptyView.showImageAndMessage(
            R.mipmap.common_no_data_icon,
            R.string.wealth_order_list_empty
        )
        emptyView.setPaddingRelative(0, 0, 0, 0)
        emptyView.spaceView.layoutParams.height = intDpToPx(170).toInt()
        adapter.emptyView = emptyView
    }

    /**
     * Holds the fragment only weakly, so a pending delayed refresh does not keep it in memory.
     * refreshAdapter then skips the work if the fragment is no longer alive.
     */
    class FragmentWeakHandler(activity: StrategyOrderFragment) : Handler() {
        val fragmentRef: WeakReference<StrategyOrderFragment>

        init {
            fragmentRef = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = fragmentRef.get()
            activity?.refreshAdapter()
        }
    }

    companion object {
        private const val COUNTER_ID_KEY = "counter_id"

        private const val REFRESH_DELAY_MS = 300L
        private const val MSG_REFRESH = 1003

        /**
         * The argument keys written here are the ones initParams reads back; counter_id defaults
         * to an empty string.
         */
        fun newInstance(
            showFilter: Boolean,
            enableLoadMoreRefresh: Boolean,
            isOrderToday: Boolean,
            counter_id: String? = ""
        ): StrategyOrderFragment {
            val args = Bundle()
            args.putBoolean("showFilter", showFilter)
            args.putBoolean("enableLoadMoreRefresh", enableLoadMoreRefresh)
            args.putBoolean("isOrderToday", isOrderToday)
            args.putString(COUNTER_ID_KEY, counter_id)
            val fragment = StrategyOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
