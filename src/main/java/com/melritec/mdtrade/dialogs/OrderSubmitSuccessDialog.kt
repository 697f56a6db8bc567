/*
 * Shows the result panel after an order is submitted, either for a regular order or for a grid
 * order, and keeps it current. The factory functions put the ids and context into the arguments.
 * onViewCreated reads them, binds the views, registers listeners and calls loadData. loadData
 * fires both detail requests, but each one returns at once when its id is empty, so with either
 * factory only one request goes out. Success callbacks fill the views and wire the action buttons.
 * Order pushes and focus regain trigger reloads, gated by the shared loading flag. Failed or empty
 * responses, account switches, EntityMarkerY events and the host stopping behind another activity
 * all dismiss it.
 */
package com.melritec.mdtrade.dialogs

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import callback.RequestCallback
import helper.ViewHelper
import com.airbnb.lottie.LottieAnimationView
import com.melritec.mdtrade.utils.ViewUtils
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.inter.OrderListCallback
import com.melritec.android.mdtrade.export.leg.OptionLegHelper
import com.melritec.android.mdtrade.export.service.MdTradeService
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.android.mdtrade.export.util.TradePageTracker
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.linker.LinkClickListener
import com.melritec.common.uiLib.linker.TextLinker
import com.melritec.common.utils.trackdata.TrackDataUtils
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.network.TrackLogData
import com.melritec.core.uitls.JsonUtils
import com.melritec.mdtrade.activity.GridOrderDetailActivity
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.mdtrade.data.respository.OrderDetailItemBuilder
import com.melritec.mdtrade.manager.OrderManager
import com.melritec.mdtrade.proxy.GridPolicyController
import com.melritec.mdtrade.utils.OrderUtils
import com.melritec.trade.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.event2.EntityMarkerY
import app.event2.OrderSubmitRequest
import app.order.grid.DealChangeEvent
import common.view.widget.CapitalAccountSwitchListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.setVisibleOrGone
import appcontext.AppContextHolder
import app.events.EventBusHelper

class OrderSubmitSuccessDialog : TransportForTouchDialogFragment(), OrderListCallback,
    CapitalAccountSwitchListener {

    /**
     * The service comes from the router. Its rise and fall colors are read once at construction
     * and used for the action text: action 1 gets the rise color, anything else the fall color.
     */
    private val accountService = RouterTable.openAccountService().get() as AccountService
    private var selectedColor = accountService.getRiseColor()
    private var normalColor = accountService.getFallColor()
    /**
     * True means showView is visible and the "do not display again" views are hidden. Only
     * updateNoticeVisibility applies it, and that method also forwards the value to
     * accountService.setAutoRefresh.
     */
    private var showNotice = true
    /**
     * Stops the first focus gain from reloading, since onViewCreated has already called loadData
     * by then.
     */
    private var firstFocus = true

    private var isGridOrder = false
    private var counterId: String? = null
    private var settlementCurrency: String? = null

    /**
     * Source data for the Duplicate action. DealChangeEvent replaces it when the counter matches
     * the loaded order.
     */
    private var dealInfoBean: DealInfoBean? = null
    private var reason: String? = null
    private var msg: String? = null

    private var orderProxy: GridPolicyController? = null
    private var orderCompose: OrderCompose? = null
    private var gridOrder: GridOrder? = null
    private var orderPageHelper: String? = null
    /**
     * True while an order detail request is pending (set by loadData and onOrderUpdated) and reset
     * in every request callback. onOrderUpdated drops pushes while it is set, so pushes do not
     * stack overlapping requests.
     */
    private var loading = false
    private var statusView: TextView? = null
    private var reasonView: TextView? = null
    private var msgView: TextView? = null
    private var conditionTipView: TextView? = null
    private var statusIcon: LottieAnimationView? = null
    private var actionView: TextView? = null
    private var counterNameView: TextView? = null
    private var orderPriceView: TextView? = null
    private var orderNumView: TextView? = null
    private var executionPriceView: TextView? = null
    private var doneNumView: TextView? = null
    private var showView: TextView? = null
    private var notShowView: TextView? = null
    private var notShowTipView: TextView? = null
    private var detailView: TextView? = null
    private var duplicateView: TextView? = null
    private var cancelView: TextView? = null
    private var modifyView: TextView? = null
    private var profitLossView: TextView? = null
    private var priceTitleView: TextView? = null
    private var priceLayout: LinearLayout? = null
    private var gridLayout: LinearLayout? = null
    private var executionPriceLayout: LinearLayout? = null

    /**
     * Whichever of these two ids is non-empty decides which detail request loadData issues. An
     * empty id makes its loader return without a request.
     */
    private var orderId: String? = null
    private var gridOrderId: String? = null

    /**
     * Compares case-insensitively against both the short codes and the long status names. A null
     * status matches none of them and yields false. Once the loaded order has one of these
     * statuses, pushes no longer trigger reloads.
     */
    private fun isTerminalStatus(status: String?): Boolean {
        return ("DN".equals(status, ignoreCase = true)
                || "RJ".equals(status, ignoreCase = true)
                || "FilledStatus".equals(status, ignoreCase = true)
                || "RejectedStatus".equals(status, ignoreCase = true)
                || "CanceledStatus".equals(status, ignoreCase = true))
    }

    /**
     * Hides the message row when msg is null or empty, and otherwise shows it with the text.
     */
    private fun updateMsgView() {
        if (TextUtils.isEmpty(msg)) {
            msgView?.setVisibleOrGone(false)
        } else {
            msgView?.setVisibleOrGone(true)
            msgView?.text = msg
        }
    }

    /**
     * Shows the row only for a non-empty reason. It is called with the argument value at view
     * creation and with the order-derived reason after each successful load.
     */
    private fun updateReasonView(reason: String?) {
        if (TextUtils.isEmpty(reason)) {
            reasonView?.setVisibleOrGone(false)
        } else {
            reasonView?.setVisibleOrGone(true)
            reasonView?.text = reason
        }
    }

    /**
     * The keys match those written by the companion factories. Each factory writes only its own
     * subset, so for example a grid dialog never has orderId or msg. A missing bundle leaves every
     * field at its default.
     */
    private fun readArguments() {
        val args = arguments ?: return
        counterId = args.getString(KEY_COUNTER_ID)
        settlementCurrency = args.getString(KEY_SETTLEMENT_CURRENCY)
        gridOrderId = args.getString(KEY_GRID_ORDER_ID)
        orderId = args.getString(KEY_ORDER_ID)
        reason = args.getString(KEY_REASON)

        dealInfoBean = args.getParcelable(KEY_DEAL_INFO_BEAN)
        orderPageHelper = args.getString(KEY_ORDER_PAGE_HELPER)
        isGridOrder = args.getBoolean(KEY_IS_GRID_ORDER, false)
        msg = args.getString(KEY_MSG)
    }

    /**
     * Builds the controller only when a grid id exists. Whenever the controller reports
     * onOrderLoaded, the grid detail is fetched again. Without a controller, onGridCancel only
     * records the click.
     */
    fun initGridProxy() {
        if (TextUtils.isEmpty(gridOrderId)) {
            return
        }
        orderProxy = GridPolicyController(gridOrderId, activity).apply {
            onOrderLoaded = {
                loadGridOrder()
            }
        }
    }

    /**
     * Builds the opt-out text in notShowView; only the cancel word is a link, and clicking it
     * turns the notice back on. Clicking showView turns the notice off. notShowView is non-null
     * asserted, so this must run after the views are bound. With no context nothing is wired.
     */
    fun setupLinkText() {
        context?.let {
            val doNot = it.getString(R.string.trade_do_not_display_again)
            val cancel = it.getString(R.string.trade_order_cancel)
            // The link is located by matching the cancel string inside this content, with two
            // spaces separating the two phrases.
            val text = "$doNot  $cancel"
            TextLinker.Builder()
                .content(text)
                .bold(false)
                .link(cancel)
                .color(
                    ContextCompat.getColor(
                        it,
                        R.color.link_text_color
                    )
                )
                .linkClickListener(object : LinkClickListener {
                    override fun onLinkClick(content: String) {
                        showNotice = true
                        updateNoticeVisibility()
                    }
                })
                .textView(notShowView!!)
                .movementMethod(LinkMovementMethod.getInstance())
                .build()
            showView?.setOnClickListener { v ->
                showNotice = false
                updateNoticeVisibility()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * Requests the order detail, passing orderId as both id arguments along with the account
     * level, market and sub-account. The call is bound to this dialog's lifecycle. An empty id
     * clears loading so pushes are not blocked forever.
     */
    fun loadOrder() {
        if (TextUtils.isEmpty(orderId)) {
            loading = false
            return
        }
        TradeService2.api8
            .getOrderDetail(orderId, orderId, accountService.getLevel(), accountService.getMarket(), accountService.getSubAccountId(), false)
            .bindLifecycle(this)
            .enqueue(object : RequestCallback<OrderCompose> {
                override fun onReqSuccess(orders: OrderCompose?) {
                    loading = false
                    TradePageTracker.addChildEvent(TradePageTracker.getSubmitOrderEvent(), "订单详情请求结束")
                    // An empty response leaves nothing to show, so the dialog closes.
                    if (orders == null) {
                        dismissAllowingStateLoss()
                        return
                    }
                    orderCompose = orders
                    // Push registration happens only after a successful load, so onOrderUpdated
                    // always has a loaded order to compare against. The listener is removed in
                    // onDestroyView.
                    OrderManager.getInstance().addListener(this@OrderSubmitSuccessDialog, this@OrderSubmitSuccessDialog)
                    val orderUtil = OrderUtils
                    // A rejected order shows the order's msg. Otherwise the withdrawal reason is
                    // used when non-empty, and notice when it is not.
                    val reason = if (orderUtil.isRejected(orders.status)) {
                        orders.getCurrentOrder()?.msg
                    } else {
                        if (!TextUtils.isEmpty(orders.getCurrentOrder()?.withdrawal_reason)) orders.getCurrentOrder()?.withdrawal_reason else orders.getCurrentOrder()?.notice
                    }
                    updateReasonView(reason)
                    duplicateView?.visibility = View.VISIBLE
                    detailView?.setVisibleOrGone(true)
                    counterNameView?.setOnClickListener { onOrderDetailClick(orders, it) }
                    detailView?.setOnClickListener { onOrderDetailClick(orders, it) }
                    statusIcon?.let {
                        with(TradeDisplayUtils) { it.setAnimationByName(orderUtil.getStatusAnimation(orders.status)) }
                    }
                    statusView?.text = context?.let { ctx -> orderUtil.getStatusText(ctx, orders.status) }
                    // getActionDescribe returns a string resource id. It is non-null asserted
                    // before the lookup.
                    actionView?.text = context?.getString(orders.getActionDescribe()!!)
                    actionView?.setTextColor(if (orders.getAction() == 1) selectedColor else normalColor)
                    // A multi-leg order shows the combined leg code, and a fund shows only its
                    // name. Anything else shows the market prefix, a space, then the name, so
                    // prefix P and name N gives "P N".
                    if (orders.order?.multi_leg != null) {
                        counterNameView?.text = OptionLegHelper.fromMainOrder(orders.order)?.combine_code
                    } else if (StockMarketUtils.isFundType(orders.getCounterId())) {
                        counterNameView?.text = orders.getName()
                    } else {
                        counterNameView?.text =
                            StockMarketUtils.getMarketPrefix(orders.getCounterId()) + " " + orders.getName()
                    }

                    orderNumView?.text = orders.quantity
                    priceLayout?.visibility = View.VISIBLE
                    conditionTipView?.visibility = View.GONE
                    val priceStr = OrderDetailItemBuilder.formatExecutedPrice(orders.getCurrentOrder())
                    val triggerPriceStr = OrderDetailItemBuilder.formatTriggerPrice(orders.getCurrentOrder(), false)
                    // The price row is chosen in this order. A non-empty executed price shows as
                    // the deal price, with the trigger price as a tip below it. Otherwise a
                    // non-empty trigger price shows as the trigger price. Otherwise the entrust
                    // price shows, together with the separate executed-price and filled-quantity
                    // row. For example, an empty executed price with trigger "10.00" takes the
                    // second branch, and the execution row stays hidden.
                    when {
                        !TextUtils.isEmpty(priceStr) -> {
                            priceTitleView?.setText(R.string.market_deal_price)
                            executionPriceLayout?.visibility = View.GONE
                            orderPriceView?.text = priceStr
                            conditionTipView?.visibility = View.VISIBLE
                            conditionTipView?.text = triggerPriceStr
                        }
                        !TextUtils.isEmpty(triggerPriceStr) -> {
                            priceTitleView?.setText(R.string.market_deal_trigger_price)
                            executionPriceLayout?.visibility = View.GONE
                            orderPriceView?.text = triggerPriceStr
                        }
                        else -> {
                            priceTitleView?.setText(R.string.marekt_entrust_price2)
                            executionPriceLayout?.visibility = View.VISIBLE
                            orderPriceView?.text =
                                OrderDetailItemBuilder.formatEntrustPrice(orders.getCurrentOrder(), orders.isAttach(), false)
                            executionPriceView?.text =
                                OrderDetailItemBuilder.formatExecutedPrice(orders.getCurrentOrder(), false)
                            doneNumView?.text = orders.executed_qty
                        }
                    }
                    // Cancel appears only when button control allows withdrawal and there are
                    // visible actions for this order type and trigger state.
                    if (orderUtil.canWithdraw(orders.getButton_control()) && orderUtil.hasVisibleActions(orders.getButton_control(), orders.order_type, orders.isTriggered())) {
                        cancelView?.visibility = View.VISIBLE
                        cancelView?.setOnClickListener { v ->
                            onCancelOrder(orders, v)
                        }
                    } else {
                        cancelView?.visibility = View.GONE
                    }
                    // Modify needs both the show check and the compose-order check to pass.
                    if (orderUtil.canShowModify(orders) && orderUtil.canModifyComposeOrder(orders)) {
                        modifyView?.visibility = View.VISIBLE
                        modifyView?.setOnClickListener { v ->
                            onModifyOrder(orders, v)
                        }
                    } else {
                        modifyView?.visibility = View.GONE
                    }
                    // The profit-loss entry is offered only for orders whose operate direction
                    // equals Order.OPEN.
                    if (Order.OPEN == orders.order?.operate_direction) {
                        profitLossView?.visibility = View.VISIBLE
                    } else {
                        profitLossView?.visibility = View.GONE
                    }
                    TradePageTracker.addChildEvent(TradePageTracker.getSubmitOrderEvent(), "委托面板数据刷新成功")
                    TradePageTracker.stopEventChain(TradePageTracker.getSubmitOrderEvent())
                }

                // Any failure closes the dialog rather than leaving stale or empty fields.
                override fun onReqFailed(code: Int, message: String) {
                    loading = false
                    dismissAllowingStateLoss()
                }

                override fun onTrackLog(trackLogData: TrackLogData?, orderCompose: OrderCompose?
                ) {
                    super.onTrackLog(trackLogData, orderCompose)
                    val sb = StringBuilder()
                    sb.append(" oi:").append(orderCompose?.getId())
                        .append(" ss:").append(orderCompose?.status)
                        .append(" bc:").append("{")
                        .append("wd:").append(orderCompose?.getButton_control()?.withdraw)
                        .append("-rc:").append(orderCompose?.getButton_control()?.replace)
                        .append("}").append(" ")
                    trackLogData?.setResponseUploadData(sb.toString())
                    TrackDataUtils.upload(trackLogData)
                }
            })
    }

    /**
     * Opens the order detail page using the order's channel, org, account and id, then closes this
     * dialog.
     */
    private fun onOrderDetailClick(orderCompose: OrderCompose, view: View) {
        RouterTable.openOrderDetail(
            orderCompose.getAccount_channel(), orderCompose.getOrg_id(),
            orderCompose.getAaid(), orderCompose.getId(), orderCompose.isAttach()
        ).navigate()
        dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * ReloadCallback reloads this dialog when the cancel changes the order. With no activity, no
     * confirm dialog appears, but the click is still tracked.
     */
    private fun onCancelOrder(order: OrderCompose, view: View) {
        val activity = activity
        if (activity != null) {
            OrderUtils.showCancelConfirmDialog(activity, order, ReloadCallback(this))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The regular modify path closes the dialog after navigating; the grid modify path does not.
     */
    private fun onModifyOrder(order: OrderCompose, view: View) {
        TradeOrderRouter.api.modifyOrder(order).navigate()
        dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The empty check guarantees gridOrderId is non-null for the assertion below. Unlike
     * loadOrder, an empty id does not touch loading.
     */
    fun loadGridOrder() {
        if (TextUtils.isEmpty(gridOrderId)) {
            return
        }
        TradeService2.api8
            .getGridOrderDetail(gridOrderId!!)
            .bindLifecycle(this)
            .enqueue(object : RequestCallback<GridOrder> {
                override fun onReqSuccess(orders: GridOrder?) {
                    loading = false
                    if (orders == null) {
                        dismissAllowingStateLoss()
                        return
                    }
                    gridOrder = orders
                    detailView?.setVisibleOrGone(true)
                    duplicateView?.setVisibleOrGone(true)
                    // Visibility follows the grid order's own flags. Listeners are attached either
                    // way, but hidden buttons receive no clicks.
                    cancelView?.setVisibleOrGone(orders.isShowCancel())
                    modifyView?.setVisibleOrGone(orders.isShowEdit())
                    cancelView?.setOnClickListener(View.OnClickListener { v -> onGridCancel(v) })
                    modifyView?.setOnClickListener { v -> onGridModify(orders, v) }
                    counterNameView?.setOnClickListener { v -> onGridDetail(orders, v) }
                    detailView?.setOnClickListener { v -> onGridDetail(orders, v) }
                    // Canceled and sleeping grid orders get their own animations, and every other
                    // status shows the pending one.
                    val animRes: String
                    animRes = if (orders.grid_status == GridOrder.CANCELED) {
                        "order_status_canceled.json"
                    } else if (orders.grid_status == GridOrder.SLEEPING) {
                        "order_status_sleeping.json"
                    } else {
                        "order_status_pending.json"
                    }
                    statusIcon?.let {
                        with(TradeDisplayUtils) { it.setAnimationByName(animRes) }
                    }
                    statusView?.text = GridOrder.getStatusStr(orders.grid_status)
                    // Grid orders have no buy or sell action, so that row is hidden.
                    actionView?.visibility = View.GONE
                    counterNameView?.text =
                        StockMarketUtils.getMarketPrefix(orders.counter_id) + " " + orders.stock_name
                }

                override fun onReqFailed(code: Int, message: String?) {
                    loading = false
                    dismissAllowingStateLoss()
                }
            })
    }

    /**
     * Defers to the grid controller's undo confirmation. The dialog stays open.
     */
    private fun onGridCancel(view: View) {
        orderProxy?.showUndoConfirm()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onGridModify(order: GridOrder, view: View) {
        TradeOrderRouter.api.modifyGridOrder(order).navigate()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Opens the grid order history detail by order_id and closes the dialog. The context is
     * non-null asserted.
     */
    private fun onGridDetail(order: GridOrder, view: View) {
        GridOrderDetailActivity.navigateHistory(context!!, order.order_id)
        dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The two states are mutually exclusive: either the show view is visible, or both opt-out
     * views are. The chosen state is also written to the account service's auto-refresh setting.
     */
    fun updateNoticeVisibility() {
        if (showNotice) {
            showView?.setVisibleOrGone(true)
            notShowView?.setVisibleOrGone(false)
            notShowTipView?.setVisibleOrGone(false)
        } else {
            showView?.setVisibleOrGone(false)
            notShowView?.setVisibleOrGone(true)
            notShowTipView?.setVisibleOrGone(true)
        }
        accountService.setAutoRefresh(showNotice)
    }

    /**
     * Handles order pushes. A push is ignored while a load is pending, when either id is empty, or
     * when it is older than the loaded order. A push for the same id (case-insensitive) reloads
     * only if the loaded status is not terminal.
     */
    override fun onOrderUpdated(order: Order) {
        if (loading) return
        if (TextUtils.isEmpty(order.id) || TextUtils.isEmpty(orderId)) {
            return
        }
        // Ignore pushes older than the order already loaded
        if (orderCompose != null && orderCompose?.current_millisecond != null && order.current_millisecond != null
            && orderCompose!!.current_millisecond!! > order.current_millisecond?.toLong() ?: 0L) {
            // For example, a loaded timestamp of 1700 against a push of 1650 returns here. An
            // equal timestamp passes, and a push without a timestamp is never treated as stale.
            return
        }
        TradePageTracker.addChildEvent(TradePageTracker.getSubmitOrderEvent(), "接收订单WS数据")
        if (order.id.equals(orderId, ignoreCase = true)) {
            if (orderCompose != null && isTerminalStatus(orderCompose!!.status)) {
                return
            }
            // Set before the reload so that further pushes are dropped until the response arrives.
            loading = true
            loadOrder()
        }
    }

    /**
     * Runs on the main thread through EventBus. The deal info is replaced only when its counter
     * matches the loaded order. Before the first load, or for a grid dialog, orderCompose is null
     * and every event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeOrderEvent(dealChangeEvent: DealChangeEvent) {
        val dealInfo = dealChangeEvent.deal
        if (dealInfo == null || TextUtils.isEmpty(dealInfo.counterId)) {
            return
        }
        if (orderCompose != null && dealInfo.counterId == orderCompose!!.getCounterId()) {
            dealInfoBean = dealInfo
        }
    }

    /**
     * With neither id there is nothing to load, so the dialog closes. Otherwise loading is raised
     * and both loaders run. The loader whose id is empty returns immediately, and an empty orderId
     * also clears loading.
     */
    fun loadData() {
        if (TextUtils.isEmpty(orderId) && TextUtils.isEmpty(gridOrderId)) {
            dismissAllowingStateLoss()
            return
        }
        loading = true
        loadOrder()
        loadGridOrder()
    }

    /**
     * Switching capital account makes the shown order irrelevant, so the dialog closes.
     */
    override fun onCapitalAccountSwitch(account: CapitalAccountItem?) {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass view is discarded; only this layout is used.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.trade_dialog_order_submit_success, container, false)
    }

    /**
     * Undoes the registrations made in onViewCreated and loadOrder, and stops the status
     * animation. Removal of the account switch listener is posted to run 500 ms later on
     * TaskExecutor.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.lifecycle.removeObserver(lifecycleObserver)
        statusIcon?.let {
            it.cancelAnimation()
            it.clearAnimation()
        }
        OrderManager.getInstance().removeListener(this)
        EventBusHelper.unregisterIfRegistered(this)
        TaskExecutor.postDelayed({
            accountService.removeAccountSwitchListener(this@OrderSubmitSuccessDialog)
        }, 500L)

    }

    /**
     * Any EntityMarkerY event on the bus closes the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderSubmitCancel(entityMarkerY: EntityMarkerY) {
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // Reload whenever the dialog regains focus, except for the first time
        dialog?.window?.decorView?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !firstFocus) {
                loadData()
            }
            if (hasFocus) {
                // Cleared on the first focus gain, so only later gains reload.
                firstFocus = false
            }
        }
    }

    /**
     * Order matters here. Arguments must be read before the reason and message rows are filled.
     * Every view must be bound before setupLinkText and the non-null-asserted drawable sizing. The
     * listener registrations below are undone in onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        statusView = view.findViewById(R.id.tv_status)
        reasonView = view.findViewById(R.id.tv_reason)
        msgView = view.findViewById(R.id.tv_msg)
        conditionTipView = view.findViewById(R.id.tv_conditon_tip)
        statusIcon = view.findViewById(R.id.iv_status)
        actionView = view.findViewById(R.id.tv_action)
        counterNameView = view.findViewById(R.id.tv_counter_name)
        orderPriceView = view.findViewById(R.id.tv_order_price)
        orderNumView = view.findViewById(R.id.tv_order_num)
        executionPriceView = view.findViewById(R.id.tv_execution_price)
        doneNumView = view.findViewById(R.id.tv_done_num)
        showView = view.findViewById(R.id.tv_show)
        notShowView = view.findViewById(R.id.tv_not_show)
        notShowTipView = view.findViewById(R.id.tv_not_show_tip)
        detailView = view.findViewById(R.id.tvDetail)
        duplicateView = view.findViewById(R.id.tvDuplicate)
        cancelView = view.findViewById(R.id.tvCancel)
        modifyView = view.findViewById(R.id.tvModify)
        profitLossView = view.findViewById(R.id.tvProfitLoss)
        priceTitleView = view.findViewById(R.id.tv_price_title)
        priceLayout = view.findViewById(R.id.ll_price)
        gridLayout = view.findViewById(R.id.ll_grid)
        executionPriceLayout = view.findViewById(R.id.ll_execution_price)
        // Converts 18 dp to pixels and applies it to the compound drawables of the five action
        // views. Each of those views must exist in the layout.
        val iconSize = 18.intDpToPx().toInt()
        ViewUtils.setDrawableSize(detailView!!, iconSize, iconSize)
        ViewUtils.setDrawableSize(duplicateView!!, iconSize, iconSize)
        ViewUtils.setDrawableSize(cancelView!!, iconSize, iconSize)
        ViewUtils.setDrawableSize(modifyView!!, iconSize, iconSize)
        ViewUtils.setDrawableSize(profitLossView!!, iconSize, iconSize)
        view.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { v ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // The content area's listener only records the click.
        view.findViewById<LinearLayout>(R.id.ll_content)?.setOnClickListener { v -> SensorsDataAutoTrackHelper.trackViewOnClick(v) }
        statusView?.let { ViewHelper.applyFontStyle(it) }
        actionView?.let { ViewHelper.applyFontStyle(it) }
        counterNameView?.let { ViewHelper.applyFontStyle(it) }
        updateReasonView(reason)
        updateMsgView()
        // Reopens the order form prefilled from dealInfoBean. Without it the click is only tracked
        // and the dialog stays open. The loaded order's quantity is copied into the deal info.
        // Multi-leg and grid orders are passed along as JSON strings, which are empty otherwise.
        duplicateView?.setOnClickListener(View.OnClickListener { v ->
            val dealInfo = dealInfoBean
            if (dealInfo == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@OnClickListener
            }
            if (orderCompose != null) {
                // This mutates the shared dealInfoBean, so the copied quantity stays for any later
                // click.
                dealInfo.inputQty = orderCompose!!.quantity
            }
            var option = ""
            val optionLeg = orderCompose?.order
            if (optionLeg?.isMuliLeg == true) {
                option = JsonUtils.objectToJson(
                    OptionLegHelper.fromMainOrder(orderCompose?.order)
                )
            }
            var gridOrderJson = ""
            if (gridOrder != null) {
                gridOrderJson = JsonUtils.objectToJson(gridOrder)
            }
            // From the intraday page nothing is reopened; the dialog simply closes below.
            if (orderPageHelper != CommonConst.ChannelName.INTRADAY) {
                if (orderPageHelper == CommonConst.ChannelName.STOCK_DETAIL
                    || orderPageHelper == CommonConst.ChannelName.LIVE_TRADING
                    || orderPageHelper == CommonConst.ChannelName.OPTION_LIST
                ) {
                    // These pages re-open the order through an event instead of the router
                    val orderSubmitRequest = OrderSubmitRequest(
                        dealInfo.orderAction.toString(), dealInfo.dealType,
                        dealInfo.inputPrice, dealInfo.inputQty,
                        dealInfo.submitted_price,
                        option
                    )
                    // Sets the page tag, counter, regular-hours flag and option JSON, which are
                    // not among the constructor arguments.
                    orderSubmitRequest.pageTag = orderPageHelper
                    orderSubmitRequest.counterId =
                        dealInfo.counterId
                    orderSubmitRequest.forceOnlyRth =
                        dealInfo.force_only_rth
                    orderSubmitRequest.optionJson = option
                    EventBusHelper.post(orderSubmitRequest)
                } else {
                    // Every other page opens the order form through the router, with the grid and
                    // option JSON and a true flag.
                    TradeOrderRouter.api
                        .openOrderWithOptions(dealInfo, gridOrderJson, option, true)
                        .navigate()
                }
            }
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        // Needs a loaded order, and without one only tracks the click. Otherwise it opens the
        // order page for the same counter and quantity through MdTradeService and closes the
        // dialog. The activity is non-null asserted.
        profitLossView?.setOnClickListener { v ->
            if (orderCompose == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@setOnClickListener
            }
            (TradeOrderRouter.api.getMdTradeService()
                .get() as MdTradeService)
                .openOrderPage(activity!!, orderCompose?.getCounterId(), orderCompose?.quantity)
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // The grid section is visible only when the arguments flagged a grid order.
        gridLayout?.setVisibleOrGone(isGridOrder == true)
        initGridProxy()
        setupLinkText()
        // Registered after the views and handlers exist. The account listener, bus and lifecycle
        // observer are all released in onDestroyView.
        accountService.addAccountSwitchListener(this)
        EventBusHelper.registerIfNeeded(this)
        // May dismiss at once when both ids are empty.
        loadData()
        lifecycle.addObserver(lifecycleObserver)
    }

    // Closes the dialog when the host stops and another activity is in front
    private val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            // The dialog stays open when its own activity is still the current one, and closes
            // only when a different activity is in front.
            if (AppContextHolder.getCurrentActivity() != context) {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {

        /**
         * These bundle keys are shared between the factories and readArguments.
         */
        private const val KEY_COUNTER_ID = "counterId"
        private const val KEY_SETTLEMENT_CURRENCY = "settlement_currency"
        private const val KEY_GRID_ORDER_ID = "gridOrderId"
        private const val KEY_ORDER_ID = "orderId"
        private const val KEY_REASON = "reason"
        private const val KEY_DEAL_INFO_BEAN = "dealInfoBean"
        private const val KEY_ORDER_PAGE_HELPER = "orderPageHelper"
        private const val KEY_IS_GRID_ORDER = "isGridOrder"
        private const val KEY_MSG = "msg"

        /**
         * Null strings are stored as empty strings, and the grid flag is forced true. No order id
         * is written, so only the grid request runs. An empty grid id makes loadData close the
         * dialog right away.
         */
        @JvmStatic
        fun showGridOrderDialog(
            context: Context? = null,
            counterId: String? = null,
            settlementCurrency: String? = null,
            gridOrderId: String? = null,
            reason: String? = null,
            dealInfoBean: DealInfoBean? = null,
        ) {
            val args = Bundle().apply {
                putString(KEY_COUNTER_ID, counterId ?: "")
                putString(KEY_SETTLEMENT_CURRENCY, settlementCurrency ?: "")
                putString(KEY_GRID_ORDER_ID, gridOrderId ?: "")
                putString(KEY_REASON, reason ?: "")
                putParcelable(KEY_DEAL_INFO_BEAN, dealInfoBean)
                putBoolean(KEY_IS_GRID_ORDER, true)
            }
            OrderSubmitSuccessDialog().apply { arguments = args }.show(context)
        }

        /**
         * pageTag becomes orderPageHelper, which decides how Duplicate reopens the order. A null
         * msg leaves the message row hidden. No grid id is written, so only the order request
         * runs.
         */
        @JvmStatic
        fun showOrderDialog(
            context: Context? = null,
            orderId: String? = null,
            msg: String? = null,
            dealInfoBean: DealInfoBean? = null,
            pageTag: String? = null,
        ) {
            val args = Bundle().apply {
                putString(KEY_ORDER_ID, orderId ?: "")
                putParcelable(KEY_DEAL_INFO_BEAN, dealInfoBean)
                putString(KEY_ORDER_PAGE_HELPER, pageTag)
                putBoolean(KEY_IS_GRID_ORDER, false)
                putString(KEY_MSG, msg)
            }
            OrderSubmitSuccessDialog().apply { arguments = args }.show(context)
        }
    }
}
