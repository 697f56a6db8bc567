/*
 * Shows one grid order in either of two modes chosen from the launching intent: with a history_id
 * it loads one historical snapshot and lists its fields in the header detail view, and with only
 * an order_id it loads the live order and spreads it over three ViewPager2 pages for details, sub
 * orders and edit history. Each load goes through loadData, which stores the response in gridOrder
 * and calls refreshSubViews to push it into the quote header, the items list behind detailAdapter
 * and any pages already created. Reloads come from pull to refresh, the first onResume, EventBus
 * modify events, OrderManager callbacks and the detail page's action buttons. The sub order and
 * edit history pages keep their own lists and fetch further pages with a cursor taken from their
 * last row.
 */
package com.melritec.mdtrade.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import callback.RequestCallback2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.tabs.TabLayoutMediator
import com.melritec.android.libui.behavier.ConstrainedScrollBehavior
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.android.mdtrade.export.entity.GridDealInfoBean
import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.android.mdtrade.export.entity.GridOrderHistory
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.inter.OrderListCallback
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.ListUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.adapter.OrderDetailAdapter
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.mdtrade.data.entity.GridOrderDetailItem
import com.melritec.mdtrade.data.respository.OrderDetailItemBuilder
import com.melritec.mdtrade.manager.OrderManager
import com.melritec.mdtrade.utils.OrderUtils
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.mdtrade.widget.view.TradeGridOrderDetailView
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeActivityGridOrderDetailBinding
import com.melritec.trade.databinding.TradeLayoutGridOrderDetailEditHistoryBinding
import com.melritec.trade.databinding.TradeLayoutGridOrderDetailSubOrderBinding
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity
import app.order.grid.ModifyGridOrderEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ordertype.OrderTypeRegistry
import skin.support.content.res.SkinCompatResources
import unnamed.visibleOrGone

@BindEventBus
class GridOrderDetailActivity : TokenInvalidWatcherBaseActivity<IPresenter<*>>(), OrderListCallback {
    companion object {
        /**
         * Page size for the sub order and edit history paging requests; a reply holding fewer rows
         * than this ends load-more for that list.
         */
        const val PAGE_SIZE = 10

        /**
         * Opens the screen in live mode, since only order_id is set. With CLEAR_TOP and
         * SINGLE_TOP, an instance of this activity already in the task is brought to the top and
         * gets the intent, rather than a second copy being stacked above it.
         */
        fun navigateHistory(context: Context, order_id: String?) {
            Intent(context, GridOrderDetailActivity::class.java).apply {
                putExtra("order_id", order_id)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }.also(context::startActivity)
        }

        /**
         * Opens a new instance in history mode, with no flags, so it stacks above the live screen;
         * EditHistoryView uses it when a submit or replace row is tapped.
         */
        fun navigateEditHistory(context: Context, history_id: String?) {
            Intent(context, GridOrderDetailActivity::class.java).apply {
                putExtra("history_id", history_id)
            }.also(context::startActivity)
        }
    }

    private lateinit var mBinding: TradeActivityGridOrderDetailBinding
    /**
     * Both ids come from the intent in initParams; when both are missing, buildRequest returns
     * null and nothing is ever loaded.
     */
    private var orderId: String? = null
    private var historyId: String? = null
    /**
     * Last successful response, shared by the header, fillDetails, every pager page and the
     * listener callbacks that compare order ids. It stays null until the first load succeeds.
     */
    var gridOrder: GridOrder? = null

    private var pagerAdapter: ViewPagerAdapter? = null
    /**
     * Set only on a successful load; while false, every onResume tries loadData again.
     */
    private var loaded: Boolean = false
    /**
     * Backing list of detailAdapter. fillDetails clears and refills it in place, so the adapter
     * and any view holding it see the new rows after notifyDataSetChanged.
     */
    private val items: MutableList<MultiItemEntity> = mutableListOf()
    private val detailAdapter = OrderDetailAdapter(items)

    private var placeholder: String = AppContextHolder.getContext().getString(R.string.common_text_placeholder)
    private var notAvailable: String = AppContextHolder.getContext().getString(R.string.common_text_n_a)

    /**
     * Returns 0 because the content view is set through view binding in initContentView instead of
     * from a layout id.
     */
    override fun getLayoutId(): Int  = 0

    override fun initContentView() {
        mBinding = TradeActivityGridOrderDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
    }

    override fun initParams() {
        orderId = intent.getStringExtra("order_id")
        historyId = intent.getStringExtra("history_id")
    }

    /**
     * 加载网格订单数据
     */
    private fun loadData() {
        val request = buildRequest() ?: return
        val callback = object : RequestCallback2<GridOrder> {
            override fun onReqSuccess(result: GridOrder?) {
                result ?: return
                // The title only appears once data has arrived, and only in history mode;
                // initViews hides it at start.
                mBinding.titleText.visibility = if (isHistoryMode()) View.VISIBLE else View.GONE
                // Marks the screen as loaded so later onResume calls skip the request; pull to
                // refresh and the listener callbacks still reload.
                loaded = true
                this@GridOrderDetailActivity.gridOrder = result
                // The views are refilled before the refresh spinner is stopped.
                refreshSubViews()
                mBinding.smartRefreshLayout.finishRefresh()
            }

            // A failed request keeps the previous gridOrder and views as they were and only stops
            // the spinner.
            override fun onReqFailed(code: Int, message: String?) {
                mBinding.smartRefreshLayout.finishRefresh()
            }
        }

        // The request is tied to the activity lifecycle through bindLifecycle.
        request.bindLifecycle(this).enqueue(callback)
    }

    override fun initViews() {
        // Registers for OrderManager updates, which drive onOrderUpdated and onGridOrderUpdated;
        // onDestroy removes it.
        OrderManager.getInstance().addListener(this, this)
        mBinding.titleText.visibility = View.GONE
        // History mode puts the detail list directly in the header view with no action buttons and
        // hides the tabbed pager.
        if (isHistoryMode()) {
            mBinding.gridOrderDetailView.apply {
                setDetailViewVisible(true)
                setButtonsVisible(false)
                setOrderId(this@GridOrderDetailActivity.orderId)
                setDetailsAdapter(this@GridOrderDetailActivity.detailAdapter)
            }

            mBinding.bottomLayout.visibility = View.GONE
            (mBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior = ConstrainedScrollBehavior()
        } else {
            // Live mode leaves the header detail view empty; the details and action buttons live
            // on pager page 0 instead.
            mBinding.gridOrderDetailView.apply {
                setDetailViewVisible(false)
                setButtonsVisible(false)
                setDetailsAdapter(null)
            }

            mBinding.bottomLayout.visibility = View.VISIBLE
            mBinding.tabLayout.setTabTextColors(
                SkinCompatResources.getColor(AppContextHolder.get(), R.color.text_color_2),
                SkinCompatResources.getColor(AppContextHolder.get(), R.color.text_color_1)
            )
            // The title order has to match the view types created by ViewPagerAdapter: 0 details,
            // 1 sub orders, 2 edit history.
            tabTitles.addAll(
                arrayListOf(
                    getString(R.string.trade_trigger_grid_detail),
                    getString(R.string.trade_trigger_history),
                    getString(R.string.wealth_order_detail_history)
                )
            )
            pagerAdapter = ViewPagerAdapter()
            mBinding.viewPager.adapter = pagerAdapter
            // The mediator looks up each tab's label by page position in tabTitles.
            TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        }

        // Pull to refresh reloads the whole order. Load-more is off here because each paged list
        // handles its own load-more.
        mBinding.smartRefreshLayout.setOnRefreshListener { loadData() }
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * History mode depends on historyId alone, so an intent carrying both ids is treated as
     * history.
     */
    private fun isHistoryMode() = !historyId.isNullOrEmpty()

    /**
     * historyId is checked first, so it wins over orderId when both are set; with neither set, the
     * caller skips loading.
     */
    private fun buildRequest(): RequestCall<GridOrder>? {
        when {
            !historyId.isNullOrEmpty() -> {
                return TradeService2.api8.getGridHistoricalDetail(historyId!!)
            }
            !orderId.isNullOrEmpty() -> {
                return TradeService2.api8.getGridOrderDetail(orderId!!)
            }
            else -> return null
        }
    }

    /**
     * Pages that ViewPager2 has not created yet have null references here and get the current
     * gridOrder later in onBindViewHolder. In history mode only the header and the items list are
     * refreshed.
     */
    fun refreshSubViews() {
        bindCounterInfo()
        gridOrder?.let {
            fillDetails(it)
            if (!isHistoryMode()) {
                pagerAdapter?.detailView?.bindData(it, detailAdapter)
                pagerAdapter?.subOrderView?.setData(it)
                pagerAdapter?.editHistoryView?.setData(it)
            }
        }
    }

    private fun bindCounterInfo() {
        val order = gridOrder ?: return
        mBinding.quoteTopView.apply {
            setStockName(order.counter_id, order.stock_name)
            bindCounter(order.counter_id)
            // The price layout in the quote header is shown only for orders for which isEndOrder
            // returns true.
            setPriceLayoutVisible(order.isEndOrder())
        }
    }

    /**
     * Rebuilds the whole row list each time in a fixed order: account, copyable order number,
     * create time, status (live mode only), the grid trigger block, price range, out-of-range
     * action, position range, multiple trigger, short selling, trading session and validity. Later
     * rows depend on optional fields or on the market.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun fillDetails(result: GridOrder) {
        items.clear()
        OrderDetailItemBuilder.run {
            items.add(createAccountItem(result.order_id, result.account_channel, result.aaid))
            items.add(
                createItem(
                    R.string.wealth_order_no,
                    content = result.order_id ?: placeholder
                ).apply {
                    showCopy = true
                }
            )
        }

        // created_at is held in seconds and multiplied to milliseconds, so "1700000000" becomes
        // 1700000000000. A null value, or one that converts to 0, leaves out the create time row
        // entirely.
        val createdAt = result.created_at?.toLongOrZero() ?: 0
        if (createdAt != 0L) {
            val formatted = MarketDateUtils.formatDateInZone(
                createdAt * 1000,
                StockMarketUtils.getMarketCode(result.counter_id),
                "yyyy/MM/dd HH:mm:ss",
                true
            )

            items.add(OrderDetailItemBuilder.createItem(R.string.trade_create_time, content = formatted))
        }

        // 隐藏掉详情页的状态
        if (!isHistoryMode()) {
            items.add(
                OrderDetailItemBuilder.createItem(
                    R.string.wealth_order_detail_title_status,
                    GridOrder.getStatusColor(result.grid_status),
                    GridOrder.getStatusStr(result.grid_status)
                )
            )
        }

        // Each trigger value follows trigger_price_type. Under PERCENT, trigger_percent_up "5"
        // shows as "5%"; under any other type the spread string is shown as it is. A null value
        // falls back to the placeholder.
        val gridItem = GridOrderDetailItem().apply {
            this.current_base_price = result.current_base_price ?: placeholder

            this.triggerUp = if (result.trigger_price_type == GridDealInfoBean.PERCENT) {
                result.trigger_percent_up?.run {
                    "${result.trigger_percent_up}%"
                } ?: placeholder
            } else {
                result.trigger_spread_up ?: placeholder
            }

            // Pullback shows not-available when both the percent and the spread are null or empty.
            // Otherwise the type picks one, and a null choice also falls back to not-available, so
            // a percent-type order that has only a spread shows not-available.
            this.pullback = if (result.pullback_percent.isNullOrEmpty() && result.pullback_spread.isNullOrEmpty()) {
                notAvailable
            } else if (result.trigger_price_type == GridDealInfoBean.PERCENT) {
                result.pullback_percent?.run {
                    "${result.pullback_percent}%"
                } ?: notAvailable
            } else {
                result.pullback_spread ?: notAvailable
            }

            // The label for the sell side comes from the sell depth together with the order type
            // used for upward triggers.
            this.trade_up_sell_price = GridDealInfoBean.getTriggeringPriceTypeStr(result.trigger_sell_depth, result.grid_order_type_up)

            this.triggerDown = if (result.trigger_price_type == GridDealInfoBean.PERCENT) {
                result.trigger_percent_down?.run {
                    "${result.trigger_percent_down}%"
                } ?: placeholder
            } else {
                result.trigger_spread_down ?: placeholder
            }

            // Same rules as pullback, applied to the downward rebound fields.
            this.rebound = if (result.rebound_percent.isNullOrEmpty() && result.rebound_spread.isNullOrEmpty()) {
                notAvailable
            } else if (result.trigger_price_type == GridDealInfoBean.PERCENT) {
                result.rebound_percent?.run {
                    "${result.rebound_percent}%"
                } ?: notAvailable
            } else {
                result.rebound_spread ?: notAvailable
            }

            // The label for the buy side comes from the buy depth together with the order type
            // used for downward triggers.
            this.trade_down_buy_price = GridDealInfoBean.getTriggeringPriceTypeStr(result.trigger_buy_depth, result.grid_order_type_down)

            this.trigger_buy_quantity = result.trigger_buy_quantity
            this.trigger_sell_quantity = result.trigger_sell_quantity
        }

        items.add(gridItem)

        val up = result.upper_limit_price ?: placeholder
        val down = result.lower_limit_price ?: placeholder
        // Printed lower bound first, so a lower limit of 10 and an upper limit of 12 give "10 -
        // 12"; each missing bound becomes the placeholder.
        items.add(OrderDetailItemBuilder.createItem(R.string.trade_price_range_tip, content = "$down - $up"))

        // The out-of-range row uses only upper_limit_event.
        items.add(OrderDetailItemBuilder.createItem(R.string.trade_over_price_range_tip2, content = GridDealInfoBean.getOverPriceStr(result.upper_limit_event)))

        // Missing or empty position bounds show not-available rather than the placeholder, giving
        // for example "n/a - 500" when only the upper bound is set.
        val upper = if (result.upper_limit_quantity.isNullOrEmpty()) notAvailable else result.upper_limit_quantity!!
        val lower = if (result.lower_limit_quantity.isNullOrEmpty()) notAvailable else result.lower_limit_quantity!!

        items.add(OrderDetailItemBuilder.createItem(R.string.trade_position_range2, content = "$lower - $upper"))
        items.add( OrderDetailItemBuilder.createItem(
            R.string.trade_multiple_trigger,
            content = getString(if (result.multiple_trigger == true) R.string.trade_yes else R.string.trade_no)
        ))

        // The short-selling row is added only when DealUtils.canShortSell allows it for this
        // counter with "GT" passed as shown.
        if (DealUtils.canShortSell(result.counter_id, "GT")) {
            items.add( OrderDetailItemBuilder.createItem(
                R.string.deal_support_short_sell,
                content = getString(if (result.support_shortsell == true) R.string.trade_yes else R.string.trade_no)
            ))
        }

        // The trading session row needs both a US counter and a non-null rth.
        if (result.rth != null && StockMarketUtils.isUsCounter(result.counter_id)) {
            items.add(OrderDetailItemBuilder.createItem(R.string.trade_time_frame, content = TradeOrderHelper.getTradeSessionName(result.rth.toString())))
        }
        items.add(OrderDetailItemBuilder.createItem(R.string.market_validity, content = TradeOrderHelper.getTimeInForceText(result.time_in_force, result.counter_id, result.gtd)))
        // A full notify is used because the list was rebuilt from scratch.
        detailAdapter.notifyDataSetChanged()
    }

    /**
     * Property initializers run during construction, before initViews, so this list is ready when
     * initViews fills it. It stays empty in history mode, where no tabs are set up.
     */
    private var tabTitles = ArrayList<String>()

    override fun onDestroy() {
        super.onDestroy()
        OrderManager.getInstance().removeListener(this)
    }

    /**
     * Reloads only for events about the order on screen. Before the first successful load,
     * gridOrder is null, so only an event whose orderId is also null matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGridOrderChanged(order: ModifyGridOrderEvent) {
        if (order.orderId == gridOrder?.order_id) {
            loadData()
        }
    }

    /**
     * Loads on every resume until one load succeeds, so a failed first attempt is retried when the
     * user returns.
     */
    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loadData()
        }
    }

    /**
     * Reloads when the updated order is one of the current sub orders. The return inside the
     * inline forEach leaves the whole method, so one update causes at most one reload.
     */
    override fun onOrderUpdated(order: Order?) {
        super.onOrderUpdated(order)
        if (order != null) {
            val gridOrder = gridOrder ?: return
            gridOrder.grid_sub_orders?.forEach {
                if (TextUtils.equals(it.id, order.id)) {
                    loadData()
                    return
                }
            }
        }
    }

    /**
     * A null update reloads unconditionally, while an update for a different order_id is ignored.
     * Before the first load, any non-null update with an order_id counts as different.
     */
    override fun onGridOrderUpdated(gridOrder: GridOrder?) {
        super.onGridOrderUpdated(gridOrder)
        if (gridOrder != null && gridOrder.order_id != this.gridOrder?.order_id) {
            return
        }

        loadData()
    }

    /**
     * Vertical base for the three pager pages. As an inner class it can reach the activity's
     * gridOrder, loadData and strings.
     */
    open inner class OrderBaseView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
    ) : LinearLayout(context, attrs, defStyleAttr) {
        init {
            orientation = VERTICAL
        }

        /**
         * Gives an adapter the shared empty-data view at most once: a null adapter, or one that
         * already has an empty view, is left as it is.
         */
        open fun setEmptyView(adapter: BaseQuickAdapter<*, *>?) {
            adapter ?: return
            if (adapter.emptyView != null) return
            val emptyView = DataEmptyView(context).apply {
                layoutParams = LinearLayout.LayoutParams(-1, -1)
                showImageAndMessage(R.mipmap.common_no_data_icon, R.string.wealth_order_list_empty)
                // Adds 40dp of padding above and below the empty-data image and message.
                setPaddingRelative(0, 40.intDpToPx().toInt(), 0, 40.intDpToPx().toInt())
                setSpaceVisiby(View.GONE)
            }
            adapter.emptyView = emptyView
        }
    }

    /**
     * Fixed three-page adapter. Using the position as the view type gives each page its own view
     * class, and the last created view of each kind is kept so that refreshSubViews can push new
     * data into it.
     */
    inner class ViewPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var detailView: GridOrderDetailView? = null
        var subOrderView: SubOrderView? = null
        var editHistoryView: EditHistoryView? = null
        override fun getItemCount(): Int = 3

        override fun getItemViewType(position: Int): Int = position

        /**
         * Binds whatever gridOrder holds right now, which may still be null before the first load;
         * both setData methods return early on null.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemView = holder.itemView
            if (itemView is GridOrderDetailView) {
                itemView.bindData(gridOrder, detailAdapter)
            } else if (itemView is SubOrderView) {
                itemView.setData(gridOrder)
            } else if (itemView is EditHistoryView) {
                itemView.setData(gridOrder)
            }
        }

        /**
         * View type 0 builds the detail page and 1 the sub order page; any other value builds the
         * edit history page.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView: OrderBaseView = when (viewType) {
                0 -> {
                    GridOrderDetailView(parent.context).also { detailView = it }
                }
                1 -> {
                    SubOrderView(parent.context).also { subOrderView = it }
                }
                else -> {
                    EditHistoryView(parent.context).also { editHistoryView = it }
                }
            }
            // ViewPager2 requires every page to fill it with match_parent in both directions, and
            // throws otherwise.
            itemView.layoutParams = ViewGroup.LayoutParams(-1, -1)
            return object : RecyclerView.ViewHolder(itemView) {}
        }
    }

    inner class GridOrderDetailView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
    ) : OrderBaseView(context, attrs, defStyleAttr) {
        /**
         * Hosts the same TradeGridOrderDetailView widget that the header uses in history mode,
         * this time with action buttons.
         */
        private var detailView: TradeGridOrderDetailView? = TradeGridOrderDetailView(context)

        init {
            addView(detailView, ViewGroup.LayoutParams(-1, -1))
        }

        /**
         * Hands the widget the activity's detailAdapter, so rows rebuilt by fillDetails appear
         * here without extra binding. The button states follow the passed order, and any action
         * change reloads the whole order through loadData. Both onBindViewHolder and
         * refreshSubViews call this, so the listener is set again on each call.
         */
        fun bindData(gridOrder: GridOrder?, detailAdapter: OrderDetailAdapter) {
            detailView?.setOrderId(gridOrder?.order_id)
            detailView?.setDetailsAdapter(detailAdapter)
            detailView?.setDetailViewVisible(true)
            detailView?.setButtonsVisible(true)
            detailView?.updateActionButtons(gridOrder)
            detailView?.setOnActionChangeListener {
                loadData()
            }
        }
    }

    /**
     * Sub order page: the first rows come from gridOrder.grid_sub_orders, and later pages are
     * fetched by cursor.
     */
    inner class SubOrderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
    ) : OrderBaseView(context, attrs, defStyleAttr) {
        private var binding = TradeLayoutGridOrderDetailSubOrderBinding.inflate(LayoutInflater.from(context), this)
        var adapter: GridSubOrderAdapter? = null
        val orders: MutableList<Order> = mutableListOf()

        /**
         * Runs once per view. The counter id and the order captured in the load-more lambda both
         * come from the first setData call, so later pages always use that order's id.
         */
        private fun ensureAdapter(gridOrder: GridOrder?) {
            if (adapter != null) return
            adapter = GridSubOrderAdapter(gridOrder?.counter_id, orders).apply {
                setOnItemClickListener { _, _, position -> onItemClick(position) }
            }
            binding.rvSubOrder.adapter = adapter
            adapter?.run {
                setEnableLoadMore(true)
                setOnLoadMoreListener({ loadMore(gridOrder) }, binding.rvSubOrder)
            }
            setEmptyView(adapter)
        }

        /**
         * safeGet protects against a position outside the list, for example after the list has
         * changed under a click.
         */
        private fun onItemClick(position: Int) {
            val order = ListUtils.safeGet(orders, position)
            if (order != null) {
                RouterTable.openOrderDetailById(order.id).navigate()
            }
        }

        /**
         * The cursor is the id of the last row shown, or null when the list is empty. New rows are
         * appended after it.
         */
        private fun loadMore(order: GridOrder?) {
            val last = orders.lastOrNull()
            TradeService2.api8
                .getGridSubOrderDetail(last?.id, order?.order_id, PAGE_SIZE)
                .bindLifecycle(this@SubOrderView.findViewTreeLifecycleOwner())
                .enqueue(object : RequestCallback2<GridOrder> {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onReqSuccess(detail: GridOrder?) {
                        val result = detail?.grid_sub_orders
                        if (!result.isNullOrEmpty()) orders.addAll(result)
                        adapter?.notifyDataSetChanged()
                        // A full page of 10 keeps load-more open; a shorter page, such as 7 rows
                        // or a null list, marks the end so no further requests are made.
                        if ((result?.size ?: 0) < PAGE_SIZE) adapter?.loadMoreEnd() else adapter?.loadMoreComplete()
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        adapter?.loadMoreFail()
                    }
                })
        }

        /**
         * Reloads the first page with a null cursor and replaces the list, using the activity's
         * current gridOrder. Does nothing before setData has created the adapter.
         */
        fun refresh() {
            if (adapter == null) return
            val order = gridOrder
            TradeService2.api8.getGridSubOrderDetail(null, order?.order_id, PAGE_SIZE).bindLifecycle(this@SubOrderView.findViewTreeLifecycleOwner()).enqueue(
                object : RequestCallback2<GridOrder> {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onReqSuccess(detail: GridOrder?) {
                        val result = detail?.grid_sub_orders
                        orders.clear()
                        if (!result.isNullOrEmpty()) orders.addAll(result)
                        adapter?.notifyDataSetChanged()
                        if ((result?.size ?: 0) < PAGE_SIZE) adapter?.loadMoreEnd() else adapter?.loadMoreComplete()
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        adapter?.loadMoreFail()
                    }
                }
            )
        }

        /**
         * Replaces the rows with the order's embedded sub orders. loadMoreComplete reopens
         * load-more even if an earlier page had marked the end.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setData(gridOrder: GridOrder?) {
            gridOrder ?: return
            ensureAdapter(gridOrder)
            orders.clear()
            if (!CollectionUtils.isEmpty(gridOrder.grid_sub_orders)) orders.addAll(gridOrder.grid_sub_orders!!)
            // The compliance view is always hidden on this page.
            binding.complianceView.visibleOrGone = false
            adapter?.notifyDataSetChanged()
            adapter?.loadMoreComplete()
        }
    }

    /**
     * Edit history page: same pattern as the sub order page, applied to grid_order_history rows
     * and paged by history_id.
     */
    inner class EditHistoryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
    ) : OrderBaseView(
        context, attrs, defStyleAttr
    ) {
        private var binding: TradeLayoutGridOrderDetailEditHistoryBinding = TradeLayoutGridOrderDetailEditHistoryBinding.inflate(LayoutInflater.from(context), this)
        var adapter: EditHistoryAdapter? = null
        val orders: MutableList<GridOrderHistory> = mutableListOf()

        private fun ensureAdapter(gridOrder: GridOrder?) {
            if (adapter != null) return
            adapter = EditHistoryAdapter(gridOrder?.counter_id, orders).apply {
                setOnItemClickListener { _, _, position -> onItemClick(position) }
            }

            // Draws a 0.5dp line divider between rows, inset 20dp on each side.
            binding.rvSubOrder.addColorDivider(
                0.5f.dpToPx(),
                R.color.line_color,
                paddingStart = 20.intDpToPx(),
                paddingEnd = 20.intDpToPx()
            )
            binding.rvSubOrder.adapter = adapter
            adapter?.run {
                setEnableLoadMore(true)
                setOnLoadMoreListener({ loadMore(gridOrder) }, binding.rvSubOrder)
            }
            setEmptyView(adapter)
        }

        /**
         * Only REPLACE and SUBMIT entries open a snapshot, in a new history-mode instance; these
         * are the rows that EditHistoryAdapter draws with an arrow.
         */
        private fun onItemClick(position: Int) {
            val history = ListUtils.safeGet(orders, position)
            if (history != null && (GridOrder.REPLACE == history.status || GridOrder.SUBMIT == history.status)) {
                navigateEditHistory(context, history.history_id)
            }
        }

        /**
         * Uses the history_id of the last row as the cursor, or null when the list is empty, and
         * appends the reply.
         */
        private fun loadMore(order: GridOrder?) {
            val history = orders.lastOrNull()
            TradeService2.api8.getGridHistoricalOrderDetail(
                history?.history_id,
                order?.order_id,
                PAGE_SIZE
            ).bindLifecycle(this@EditHistoryView.findViewTreeLifecycleOwner()).enqueue(
                object : RequestCallback2<GridOrder> {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onReqSuccess(detail: GridOrder?) {
                        val result = detail?.grid_order_history
                        if (!result.isNullOrEmpty()) orders.addAll(result)
                        adapter?.notifyDataSetChanged()
                        if ((result?.size ?: 0) < PAGE_SIZE) adapter?.loadMoreEnd() else adapter?.loadMoreComplete()
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        adapter?.loadMoreFail()
                    }
                }
            )
        }

        /**
         * Reloads the first page and replaces the list, as SubOrderView.refresh does for sub
         * orders.
         */
        fun refresh() {
            if (adapter == null) return
            val order = gridOrder
            TradeService2.api8.getGridHistoricalOrderDetail(null, order?.order_id, PAGE_SIZE).bindLifecycle(this@EditHistoryView.findViewTreeLifecycleOwner()).enqueue(
                object : RequestCallback2<GridOrder> {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onReqSuccess(detail: GridOrder?) {
                        val result = detail?.grid_order_history
                        orders.clear()
                        if (!result.isNullOrEmpty()) orders.addAll(result)
                        adapter?.notifyDataSetChanged()
                        if ((result?.size ?: 0) < PAGE_SIZE) adapter?.loadMoreEnd() else adapter?.loadMoreComplete()
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        adapter?.loadMoreFail()
                    }
                }
            )
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setData(gridOrder: GridOrder?) {
            gridOrder ?: return
            ensureAdapter(gridOrder)
            orders.clear()
            if (!CollectionUtils.isEmpty(gridOrder.grid_order_history)) orders.addAll(gridOrder.grid_order_history!!)
            // Unlike the sub order page, the compliance view shows here whenever there is at least
            // one history row.
            binding.complianceView.visibleOrGone = CollectionUtils.isEmpty(gridOrder.grid_order_history).not()
            adapter?.notifyDataSetChanged()
            adapter?.loadMoreComplete()
        }
    }

    /**
     * One row per sub order. counterId selects the market time zone used to format each row's
     * timestamp.
     */
    inner class GridSubOrderAdapter(
        var counterId: String?,
        orders: List<Order>?
    ) : BaseQuickAdapter<Order, BaseViewHolder>(R.layout.trade_item_grid_sub_order2, orders) {
        /**
         * The account service is fetched through the router and cast; it supplies the rise and
         * fall colors used for direction.
         */
        private var accountService: AccountService = RouterTable.openAccountService().get() as AccountService

        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, order: Order?) {
            order ?: return
            val tvTime = helper.getView<TextView>(R.id.tv_time)
            val tvPrice = helper.getView<TextView>(R.id.tv_price)
            val tvCurrentPrice = helper.getView<TextView>(R.id.tv_pre_trigger_base_price)
            val tvTriggerPriceTop = helper.getView<TextView>(R.id.tv_trigger_price)
            val tvTriggerPriceBottom = helper.getView<TextView>(R.id.tv_post_trigger_base_price)
            val tvOrderType = helper.getView<TextView>(R.id.tv_order_type)
            val tvCount = helper.getView<TextView>(R.id.tv_total_done)
            val tvDirection = helper.getView<TextView>(R.id.tv_direction)
            val tvStatus = helper.getView<TextView>(R.id.tv_status)
            val tvBasePriceTitle = helper.getView<TextView>(R.id.tv_base_price_title_new)

            // submitted_at is in seconds; the date part and the time part are formatted separately
            // in the market's zone and then joined with a space.
            val timeStamp = order.submitted_at * 1000
            val tz = StockMarketUtils.getMarketCode(counterId)
            val createDate = MarketDateUtils.formatDateInZone(timeStamp, tz, "yy/MM/dd", false)
            val createTime = MarketDateUtils.formatDateInZone(timeStamp, tz, "HH:mm:ss", true)

            tvTime.text = "$createDate $createTime"
            // For a GMO grid type or an MO order, the price cell shows the order type name instead
            // of a number; otherwise an empty price shows the placeholder.
            val price = if (TextUtils.equals(order.grid_order_type, GridDealInfoBean.GMO) || TextUtils.equals(order.order_type, "MO")) {
                AppContextHolder.get().getString(OrderTypeRegistry.getNameRes(order.order_type, order.action.toString()))
            } else {
                if (order.price.isNullOrEmpty()) placeholder else order.price
            }
            tvPrice.text = price

            // When reversal_price is present, the title switches to the variant that includes it
            // and the value reads "base/reversal", for example "10.5/10.2".
            tvBasePriceTitle.text = if (TextUtils.isEmpty(order.reversal_price)) {
                this@GridOrderDetailActivity.context.getString(R.string.trade_current_before_trigger_price)
            } else {
                this@GridOrderDetailActivity.context.getString(R.string.trade_current_before_trigger_price_with_reversal_price)
            }

            val currentPrice = if (order.pre_trigger_base_price.isNullOrEmpty()) placeholder else order.pre_trigger_base_price
            tvCurrentPrice.text = if (!TextUtils.isEmpty(order.reversal_price)) {
                "$currentPrice/${order.reversal_price}"
            } else {
                currentPrice
            }

            tvTriggerPriceTop.text = if (order.quote_trigger_price.isNullOrEmpty()) placeholder else order.quote_trigger_price
            tvTriggerPriceBottom.text = if (order.post_trigger_base_price.isNullOrEmpty()) placeholder else order.post_trigger_base_price

            // The order type label is chosen in this order: grid_order_type when set, then MO by
            // name, then LO or ELO with a non-zero depth for their side (action 1 uses the buy
            // depth, action 2 the sell depth), and otherwise the type name.
            tvOrderType.text = run {
                when {
                    !order.grid_order_type.isNullOrEmpty() -> GridDealInfoBean.getTriggeringPriceTypeStr(null, order.grid_order_type)
                    TextUtils.equals(order.order_type, "MO") -> AppContextHolder.get().getString(OrderTypeRegistry.getNameRes(order.order_type, order.action.toString()))

                    TextUtils.equals(order.order_type, "LO") || TextUtils.equals(order.order_type, "ELO") -> {
                        if (order.action == 1 && order.trigger_buy_depth != null && order.trigger_buy_depth != 0) {
                            GridDealInfoBean.getTriggeringPriceTypeStr(order.trigger_buy_depth, null)
                        } else if (order.action == 2 && order.trigger_sell_depth != null && order.trigger_sell_depth != 0) {
                            GridDealInfoBean.getTriggeringPriceTypeStr(order.trigger_sell_depth, null)
                        } else {
                            AppContextHolder.get().getString(OrderTypeRegistry.getNameRes(order.order_type, order.action.toString()))
                        }
                    }
                    else -> AppContextHolder.get().getString(OrderTypeRegistry.getNameRes(order.order_type, order.action.toString()))
                }
            }

            // Shows ordered and executed quantities, for example "100/40", with the placeholder
            // for either one when it is missing.
            tvCount.text = (order.quantity ?: placeholder) + "/" + (order.executed_qty ?: placeholder)
            // Action 1 takes the rise color; every other action takes the fall color.
            tvDirection.setTextColor(if (order.action == 1) accountService.getRiseColor() else accountService.getFallColor())
            tvDirection.text = AppContextHolder.get().getString(CommonConst.ORDER_ACTION.getNameRes(order.action))

            tvStatus.text = OrderUtils.getStatusText(AppContextHolder.get(), order.status)
            tvStatus.setTextColor(OrderUtils.getStatusColor(AppContextHolder.get(), order.status))
        }
    }

    /**
     * One row per edit history entry, formatted in counterId's market time zone.
     */
    inner class EditHistoryAdapter(
        var counterId: String?,
        orders: MutableList<GridOrderHistory>?
    ) : BaseQuickAdapter<GridOrderHistory, BaseViewHolder>(R.layout.trade_item_grid_edit_history, orders) {

        override fun convert(helper: BaseViewHolder, history: GridOrderHistory?) {
            history ?: return
            val tvDate = helper.getView<TextView>(R.id.tv_date)
            val tvHour = helper.getView<TextView>(R.id.tv_hour)
            val tvRemark = helper.getView<TextView>(R.id.tv_remark)
            val tvStatus = helper.getView<TextView>(R.id.tv_status)

            val tz = StockMarketUtils.getMarketCode(counterId)
            // created_at is parsed as seconds and converted to milliseconds before both parts are
            // formatted.
            val createdTime = NumberUtils.parseLong(history.created_at) * 1000
            val createDate = MarketDateUtils.formatDateInZone(createdTime, tz, "yy/MM/dd", false)
            val createTime = MarketDateUtils.formatDateInZone(createdTime, tz, "HH:mm:ss", true)

            tvDate.text = createDate
            tvHour.text = createTime
            val statusText = GridOrder.getStatusStr(history.status, true)
            tvStatus.text = statusText
            tvStatus.setTextColor(GridOrder.getStatusColor(history.status))

            // Rows are recycled, so each branch sets both the text and the end drawable. Otherwise
            // an arrow or a reason left from an earlier row could stay on a reused view.
            if (GridOrder.REPLACE == history.status || GridOrder.SUBMIT == history.status) {
                tvRemark.text = ""
                tvRemark.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, SkinCompatResources.getDrawable(mContext, R.mipmap.common_arrow_right), null)
            } else {
                if (TextUtils.isEmpty(history.reason)) {
                    tvRemark.text = placeholder
                } else {
                    tvRemark.text = history.reason
                }
                tvRemark.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
        }
    }
}
