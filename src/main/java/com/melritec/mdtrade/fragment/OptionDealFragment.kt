/*
 * Hosts an option order panel inside a three-state drawer and, when the drawer is dragged shut,
 * hands the order over to a full-screen trade activity. The companion factories pack a strategy
 * leg or counter id into arguments. initParams reads them into the activity-scoped
 * StockDealViewModel, which every other member then reads, so it must run first. initViews sizes
 * the drawer, reacts to drag and state changes, and places a leg-based or counter-based child
 * fragment in the container. LiveData observers re-apply quotes and schedule an expiry warning.
 * The keyboard listener lifts the layout while input is active.
 */
package com.melritec.mdtrade.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.trade.settings.TradePreferences
import com.melritec.android.libui.drawer.teriary.DrawerState
import com.melritec.android.libui.drawer.teriary.TertiaryDrawerConfig
import com.melritec.android.libui.drawer.teriary.TertiaryDrawerLayout
import com.melritec.android.libui.drawer.teriary.TertiaryDrawerListener
import com.melritec.android.libui.notice.NoticeFrameView
import com.melritec.android.libui.notice.QuoteNotifyView
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.util.TradePageTracker
import com.melritec.android.mdtrade.export.util.TradeWarningHelper
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.manager.ViewPreloader
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.uiLib.keyboard.KeyboardActionListener
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory
import com.melritec.core.uitls.KeyboardUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.mdtrade.activity.DealStockActivity
import app.trade.deal.DealStockDataWatcher
import app.trade.deal.DealPageContract
import com.melritec.mdtrade.widget.normal.DealDirectionNewSwitchView
import com.melritec.mdtrade.widget.normal.DealInputHelper
import com.melritec.mdtrade.widget.normal.DealOptionOrderBookView
import com.melritec.mdtrade.widget.normal.DealOptionProfitLossView
import com.melritec.mdtrade.widget.normal.DealQuickPriceInputView
import com.melritec.mdtrade.widget.normal.DealQuickQtyInputView
import com.melritec.mdtrade.widget.normal.DealTopTitleView
import com.melritec.mdtrade.widget.normal.GuideHelper
import com.melritec.mdtrade.widget.normal.QuickDealOptionInfoView
import com.melritec.mdtrade.widget.normal.TradeOptionProfitLostLineView
import com.melritec.mdtrade.widget.quick.DealOptionBeforeAfterView
import com.melritec.mdtrade.widget.quick.DealQuickPlaceOrderView
import com.melritec.mdtrade.widget.quick.DealQuickQuantityEnableView
import com.melritec.mdtrade.widget.quick.DealQuickTotalAmountView
import com.melritec.mdtrade.widget.quick.DealQuickTypeSwitchView
import com.melritec.trade.R
import trade.popup.TipPopupWindow

class OptionDealFragment : BaseDealStockFragment<ViewDataBinding>() {

    /**
     * Readable from outside but assigned only through setOnCloseCallbackFn; invoked whenever the
     * drawer settles in a close state and dropped in onDestroy.
     */
    var onCloseCallback: (() -> Unit)? = null
        private set
    /**
     * Counter id for which the expiry dialog was last shown, so repeated order-info updates for
     * the same counter show it at most once in a row.
     */
    private var lastCounterId: String? = ""
    /**
     * Stored by applyArguments and passed to the first data request in initViewListeners; later
     * refreshes pass null instead.
     */
    private var fillOriginData: DealFillOriginData? = null
    /**
     * Exposed as isMarketOpen; while true, showHoverGuide does nothing.
     */
    private var showFlag: Boolean = false
    /**
     * Kept so the guide bubble can be dismissed when the drawer leaves both hover states.
     */
    private var guideBubble: TipPopupWindow? = null

    /**
     * Each view is resolved on first access and cached by lazy, including a null result, so
     * touching one before rootView exists leaves it null for the fragment's lifetime.
     */
    val rootLayout by lazy { rootView?.findViewById<RelativeLayout>(R.id.ll_root_view) }

    val titleView by lazy { rootView?.findViewById<DealTopTitleView>(R.id.deal_mirror_title_view) }

    val noticeView by lazy { rootView?.findViewById<NoticeFrameView>(R.id.deal_mirror_notice_view) }

    val bottomOptLayout by lazy { rootView?.findViewById<LinearLayout>(R.id.ll_bottom_opt) }

    val totalAmountView by lazy { rootView?.findViewById<DealQuickTotalAmountView>(R.id.view_option_amount) }

    val placeOrderView by lazy { rootView?.findViewById<DealQuickPlaceOrderView>(R.id.view_option_place_order) }

    val drawerView by lazy { rootView?.findViewById<TertiaryDrawerLayout>(R.id.draw_layout) }
    val optionContainer by lazy { rootView?.findViewById<FrameLayout>(R.id.fl_option_container_mirror_trade_stock) }
    val optionDrawerLayout by lazy { rootView?.findViewById<LinearLayout>(R.id.layout_option_drawer) }
    val dealLayout by lazy { rootView?.findViewById<RelativeLayout>(R.id.layout_option_deal) }
    val optionInfoView by lazy { rootView?.findViewById<QuickDealOptionInfoView>(R.id.view_option_info) }
    val directionSwitchView by lazy { rootView?.findViewById<DealDirectionNewSwitchView>(R.id.view_option_direction) }
    val beforeAfterView by lazy { rootView?.findViewById<DealOptionBeforeAfterView>(R.id.view_option_before_after) }
    val typeSwitchView by lazy { rootView?.findViewById<DealQuickTypeSwitchView>(R.id.view_quick_type) }
    val orderBookView by lazy { rootView?.findViewById<DealOptionOrderBookView>(R.id.view_option_book) }
    val priceInputView by lazy { rootView?.findViewById<DealQuickPriceInputView>(R.id.view_option_price) }
    val qtyInputView by lazy { rootView?.findViewById<DealQuickQtyInputView>(R.id.view_option_qty) }
    val quantityEnableView by lazy { rootView?.findViewById<DealQuickQuantityEnableView>(R.id.view_option_enable) }
    val profitLossView by lazy { rootView?.findViewById<DealOptionProfitLossView>(R.id.view_option_profit_loss) }
    val chartView by lazy { rootView?.findViewById<TradeOptionProfitLostLineView?>(R.id.view_option_chart_view) }

    /**
     * Clears the price input's edited flag, and does nothing once the fragment is no longer alive.
     */
    fun resetPriceEdited() {
        if (!isAlive()) return
        priceInputView?.userEdited = false
    }

    override val isPriceEditable: Boolean get() = true

    override fun onRefreshData(showLoading: Boolean) {
        requestRefresh(showLoading, null)
    }

    /**
     * Does nothing without a counter id; otherwise refreshes the view model and then runs
     * applyFillData, which may set the direction before requesting data.
     */
    private fun requestRefresh(showLoading: Boolean, fillData: DealFillOriginData?) {
        if (TextUtils.isEmpty(dealInfo.counterId)) return
        stockDealViewModel.refresh()
        applyFillData(fillData)
    }

    /**
     * Unused here, because initContentView below inflates the layout itself.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Takes a preloaded view when the pool has one; otherwise it schedules an idle preload for the
     * next open and inflates now through a cloned inflater, so the custom factory2 affects only
     * this inflation and not the context's shared inflater.
     */
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val layoutId = R.layout.market_fragment_deal_option
        // 优先从预加载池获取已 inflated 的 View
        val preloadedView = context?.let { ViewPreloader.takeView(layoutId, it) }
        if (preloadedView != null) {
            return preloadedView
        }
        // 池中无资源，本次正常 inflate
        ViewPreloader.startIdlePreload(layoutId)
        val factoryInflater =
            LayoutInflater.from(context).cloneInContext(context).also { factoryInflater ->
                factoryInflater.factory2 = ViewInflaterFactory()
            }
        return factoryInflater.inflate(layoutId, container, false)
    }

    override fun initParams() {
        val fillOriginData =
            arguments?.getParcelable<DealFillOriginData>(BaseDealStockFragment.dealFillOriginDataKey)
        stockDealViewModel =
            ViewModelProvider(context as FragmentActivity).get(StockDealViewModel::class.java)
        mDealInfoBean = stockDealViewModel.dealInfo
        val bundle = arguments
        applyArguments(
            bundle?.getParcelable(BaseDealStockFragment.optionStrategyLegKey),
            bundle?.getString(BaseDealStockFragment.counterIdKey),
            bundle?.takeIf { it.containsKey(BaseDealStockFragment.directionKey) }?.getInt(BaseDealStockFragment.directionKey),
            fillOriginData,
            bundle?.getString(BaseDealStockFragment.pageKey)
        )
        checkCounterIdSupported()
    }

    /**
     * Reached from the quote observer on each quote update, after the base reset, so the counter
     * id is bound again each time.
     */
    override fun resetDealData(counterId: String?, quote: BaseQuoteDetail?) {
        super.resetDealData(counterId, quote)
        bindCounterId(counterId)
    }

    /**
     * Hides the chart line while the keyboard is showing.
     */
    fun refreshProfitLossChart() {
        chartView?.setLineHidden(keyboardUtil.isShowing())
    }

    /**
     * Ignored while the fragment is not added, so callers can invoke it during teardown.
     */
    fun switchDrawerState(state: DrawerState) {
        if (isAdded) {
            drawerView?.switchToState(state)
        }
    }

    override fun initViews() {
        super.initViews()
        priceInputView?.setInputContainerMargin(0, 0)
        qtyInputView?.setInputContainerMargin(0, 0)
        optionDrawerLayout?.setOnClickListener { onDrawerClick(it) }
        bottomOptLayout?.setOnClickListener { onGuideClick(it) }
        // Drawer stops come from measured heights, so they are 0 until layout has run. For
        // example, if dealLayout measures 800 px, the hover top is 800 and the min top is 400; the
        // max top is fixed at 20 dp.
        drawerView?.setContentHeightProxy(object : TertiaryDrawerConfig {
            override fun isDraggable(): Boolean {
                return true
            }

            override fun getHoverTop(): Int {
                return dealLayout?.measuredHeight ?: 0
            }

            override fun getHoverTop2(): Int {
                return optionDrawerLayout?.measuredHeight ?: 0
            }

            override fun getMinTop(): Int {
                return getHoverTop() / 2
            }

            override fun getMaxTop(): Int {
                return dragMarginValue
            }

        })

        drawerView?.addDrawerListener(object : TertiaryDrawerListener {
            // Launches the trade activity first. After 200 ms on the drawer's queue, it snaps the
            // drawer to CLOSE and restores the hover layout, so returning to this screen finds the
            // panel collapsed.
            override fun onDrawerClosed() {
                super.onDrawerClosed()
                TradePageTracker.startEventChain(TradePageTracker.getTradePage(), "上滑打开交易大厅")
                openDealStockActivity()
                drawerView?.postDelayed({
                    drawerView?.switchToState(DrawerState.CLOSE)
                    resetViewVisibility()
                }, 200)
            }

            // Returns for any drag state other than 1. topHigh is the HOVER_2 stop, and every
            // visibility and alpha below is measured from it.
            override fun onDragChanged(top: Int, state: Int) {
                val topHigh = DrawerState.HOVER_2.getTop(drawerView)
                if (state != 1) return
                activity?.let { KeyboardUtils.hideSoftInput(it) }
                // The drawer header shows only within dragHeightSmallValue (50 dp) of topHigh.
                // With topHigh at 1000 px and 50 dp at 150 px, it is visible for top ≥ 850.
                if (top.toFloat() >= (topHigh - dragHeightSmallValue)) {
                    optionDrawerLayout?.visibility = View.VISIBLE
                } else {
                    optionDrawerLayout?.visibility = View.GONE
                }

                // At or below the HOVER_2 stop, the child order container is hidden.
                if (top >= topHigh) {
                    optionContainer?.visibility = View.GONE
                } else {
                    optionContainer?.visibility = View.VISIBLE
                }
                // Title and notice are hidden once top reaches 50 dp or the drawer reports open;
                // otherwise they show, and above the FILL stop they fade.
                if (top.toFloat() >= dragHeightLargeValue
                    || drawerView == null || drawerView!!.isOpened()
                ) {
                    titleView?.visibility = View.INVISIBLE
                    noticeView?.visibility = View.INVISIBLE
                } else {
                    titleView?.visibility = View.VISIBLE
                    noticeView?.visibility = View.VISIBLE
                    titleView?.refreshTitle()
                    if (top > DrawerState.FILL.getTop(drawerView)) {
                        // Linear fade: with dragHeightLargeValue at 150 px and top at 60, alpha is
                        // 1 − 60/150 = 0.6.
                        val alpha = 1.0f - top * 1.0f / dragHeightLargeValue
                        titleView?.alpha = alpha
                        noticeView?.alpha = alpha
                    }
                }

                // Header alpha is 1 within 40 dp of topHigh and ramps in the 40–50 dp band. With
                // topHigh 1000, 40 dp = 120 and 50 dp = 150: top 880 gives 1, and top 860 gives 1
                // − 140/150 ≈ 0.07.
                if (top.toFloat() >= (topHigh - intDpToPx(40))) {
                    optionDrawerLayout?.alpha = 1f
                } else if (top <= topHigh && top.toFloat() >= (topHigh - dragHeightSmallValue)) {
                    optionDrawerLayout?.alpha = 1f - (topHigh - top) * 1f / dragHeightSmallValue
                }
            }

            // In a close state it hides the keyboard, fires the close callback and hides the
            // bottom bar. Hover states restore the hover layout. HOVER checks the before/after
            // guide, HOVER_2 may show the chart guide, and any other state dismisses the bubble.
            override fun onStateChanged(viewState: DrawerState?) {
                super.onStateChanged(viewState)
                if (viewState != null && viewState.isClose()) {
                    activity?.let { KeyboardUtils.hideSoftInput(it) }
                    onCloseCallback?.invoke()
                    bottomOptLayout?.visibility = View.INVISIBLE
                } else {
                    bottomOptLayout?.visibility = View.VISIBLE
                }
                if (viewState != null && viewState.isHover()) {
                    resetViewVisibility()
                }
                if (viewState == DrawerState.HOVER) {
                    beforeAfterView?.checkGuideDisplay()
                } else if (viewState == DrawerState.HOVER_2) {
                    showHoverGuide()
                } else {
                    guideBubble?.dismiss()
                }
            }
        })
        // Placed after the drawer setup; it needs stockDealViewModel from initParams to choose the
        // child fragment.
        setupChildDeal()
    }

    override fun initViewListeners() {
        // The only call that passes the stored fill data; onRefreshData always passes null.
        requestRefresh(false, fillOriginData)
    }

    override fun initChartViews() {
        // Skips everything until the keyboard exists, so no focus binding or show/hide listener is
        // installed before then.
        if (!isKeyboardInitialized) return
        keyboardUtil.keyboardContainer.keyboardView.setBuySellActive(false, false)
        DealInputHelper.bindQuickInputFocus(
            this,
            keyboardUtil,
            stockDealViewModel,
            false,
            keyboardListener,
            qtyInputView,
            priceInputView
        )

        // Keyboard visibility drives setProfitLineVisible: showing lifts the layout and locks
        // dragging, and hiding undoes both.
        keyboardUtil.setListener(object : KeyboardActionListener {
            override fun onShow() {
                setProfitLineVisible(true)
            }

            override fun onHide(priceArgs: String) {
                setProfitLineVisible(false)
            }
        })
    }

    override fun observeViewModelData() {
        super.observeViewModelData()
        // Each new quote re-runs resetDealData for the current counter id, and each order-info
        // update schedules the delayed expiry check.
        stockDealViewModel.quoteDetail
            .observe(this) { quote -> resetDealData(dealInfo.counterId, quote) }
        stockDealViewModel.orderStockInfo.observe(this) { scheduleOrderCheck() }
    }

    override val drawerLayout: TertiaryDrawerLayout?
        get() = drawerView

    /**
     * Every child widget gets this fragment both as data watcher and as deal interface; a widget
     * added to the layout needs both calls or it stays unwired.
     */
    override fun initTabViews() {
        typeSwitchView?.typeTitleCanVisible = false
        typeSwitchView?.setWatcher(this)
        totalAmountView?.setWatcher(this)
        quantityEnableView?.setWatcher(this)
        optionInfoView?.setWatcher(this)
        beforeAfterView?.setWatcher(this)
        placeOrderView?.setWatcher(this)
        profitLossView?.setWatcher(this)
        chartView?.setWatcher(this)
        priceInputView?.setWatcher(this)
        qtyInputView?.setWatcher(this)
        orderBookView?.setWatcher(this)
        directionSwitchView?.setWatcher(this)

        typeSwitchView?.setDealStockInterface(this)
        totalAmountView?.setDealStockInterface(this)
        quantityEnableView?.setDealStockInterface(this)
        optionInfoView?.setDealStockInterface(this)
        beforeAfterView?.setDealStockInterface(this)
        placeOrderView?.setDealStockInterface(this)
        profitLossView?.setDealStockInterface(this)
        chartView?.setDealStockInterface(this)
        priceInputView?.setDealStockInterface(this)
        qtyInputView?.setDealStockInterface(this)
        orderBookView?.setDealStockInterface(this)
        directionSwitchView?.setDealStockInterface(this)
    }

    /**
     * Taken from the before/after view; null when that view is absent.
     */
    override val forceOnlyRth: String?
        get() = beforeAfterView?.getForceOnlyRth()

    override fun onCounterIdChanged(counterId: String?) {
        super.onCounterIdChanged(counterId)
        // Forwarded only when the container holds a BaseDealFragment; otherwise the child is not
        // told.
        getChildDealFragment()?.onCounterIdChanged(counterId)
    }

    /**
     * Reports the flag set through setShowFlag, not a value computed here.
     */
    override val isMarketOpen: Boolean get() {
        return showFlag
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the notice view and drops the callback, so a late close state cannot call into a
        // destroyed owner.
        noticeView?.stopQuoteNotifyView()
        onCloseCallback = null
    }

    /**
     * False when not added or when the drawer view is missing.
     */
    fun isDrawerOpen(): Boolean {
        if (!isAdded) return false
        return drawerView != null && drawerView!!.isOpened()
    }

    /**
     * Null when the container is empty or holds another fragment type.
     */
    private fun getChildDealFragment(): BaseDealFragment<*>? {
        return childFragmentManager.findFragmentById(R.id.fl_option_container_mirror_trade_stock)
                as? BaseDealFragment<*>
    }

    /**
     * Passes the current LiveData values, which may be null, plus the strategy leg as JSON, or
     * null when there is no leg.
     */
    private fun openDealStockActivity() {
        val orderMarket = stockDealViewModel.quoteDetail.value
        val orderStockInfo = stockDealViewModel.orderStockInfo.value
        val dealInfoBean = stockDealViewModel.dealInfo
        val optionStrategyLegStr = dealInfoBean?.optionStrategyLeg?.let {
            JsonUtils.objectToJson(it)
        }
        DealStockActivity.launch(
            activity,
            stockDealViewModel.dealInfo,
            orderMarket,
            orderStockInfo,
            optionStrategyLegStr
        )
    }

    private fun setupChildDeal() {
        val transaction = childFragmentManager.beginTransaction()
        // With a strategy leg, the child is a leg fragment; otherwise it is a counter-based stock
        // fragment. Both get the current order action as text.
        val targetFragment = if (stockDealViewModel.hasOptionLeg()) {
            DealOptionLegFragment.createForLeg(
                stockDealViewModel.dealInfo.optionStrategyLeg,
                false,
                direction = "${dealInfo.orderAction}"
            )
        } else {
            DealStockFragment.createFromCounter(
                stockDealViewModel.dealInfo.counterId,
                "${dealInfo.orderAction}",
                null,
                false,
                false
            )
        }
        transaction.replace(R.id.fl_option_container_mirror_trade_stock, targetFragment)
        // Allowing state loss lets this run even after state was saved, at the cost of the
        // replacement possibly not being restored.
        transaction.commitAllowingStateLoss()
        // Limits quote notices to the trade position for this counter and its normalized market
        // code.
        noticeView?.findViewById<QuoteNotifyView>(R.id.quote_notice_view)?.setConditions(
            QuoteNotifyView.NotifyPosition.TRADE.posName,
            stockDealViewModel.dealInfo.counterId,
            StockMarketUtils.normalizeMarket(
                StockMarketUtils.getMarketCode(
                    stockDealViewModel.dealInfo.counterId
                )
            )
        )
        titleView?.refreshViews()
        // The title view is driven by the child fragment, not by this one; these casts throw if
        // the child does not implement both interfaces.
        titleView?.setDealStockInterface(targetFragment as DealPageContract)
        titleView?.setWatcher(targetFragment as DealStockDataWatcher)
        titleView?.refreshTitle()
        // Top padding equal to the status bar height keeps the title below it.
        titleView?.setPadding(
            0, QMUIStatusBarHelper.getStatusBarHeight(context),
            0, 0
        )

    }

    /**
     * Exits at once without order info or with an empty counter id. After 500 ms it still needs
     * the fragment visible and added, an order nearing expiry, the drawer hovering, and a counter
     * different from the last warned one. For example, counter A warns once, a repeat update for A
     * stays silent, and a switch to B warns again.
     */
    private fun scheduleOrderCheck() {
        val stockInfo = stockDealViewModel.orderStockInfo.value ?: return
        if (TextUtils.isEmpty(stockInfo.counter_id)) return
        drawerView?.postDelayed({
            if (!isVisible || !TradeWarningHelper.isNearingExpireOrder(
                    stockDealViewModel
                )
            ) return@postDelayed
            if ((drawerView != null && drawerView!!.isHovering()) && isAdded && stockInfo.counter_id != lastCounterId) {
                lastCounterId = stockInfo.counter_id
                TradeWarningHelper.showDoomsdayTipsDialog(childFragmentManager)
            }
        }, 500)
    }

    /**
     * Hover layout: child container hidden, header fully visible, title and notice invisible but
     * still taking space.
     */
    private fun resetViewVisibility() {
        optionContainer?.visibility = View.GONE
        optionDrawerLayout?.visibility = View.VISIBLE
        optionDrawerLayout?.alpha = 1f
        titleView?.visibility = View.INVISIBLE
        noticeView?.visibility = View.INVISIBLE
    }

    // 仅消费点击事件
    private fun onDrawerClick(view: View) {}

    // 仅消费点击事件
    private fun onGuideClick(view: View) {}

    /**
     * While the keyboard shows, the chart line is hidden, dragging is locked and the root moves up
     * 230 dp; hiding it resets all three.
     */
    fun setProfitLineVisible(isShow: Boolean) {
        chartView?.setLineHidden(isShow)
        drawerView?.setEnableDrag(!isShow)
        rootLayout?.translationY = if (isShow) intDpToPx(-230).toFloat() else 0f
    }

    /**
     * A fill direction, when present, sets the order action and notifies an order-type change
     * before the deal info is recorded and data is requested with the same fill data.
     */
    fun applyFillData(fillData: DealFillOriginData?) {

        if (fillData != null) {
            val direction = fillData.direction
            if (direction != null) {
                stockDealViewModel.setOrderAction(direction.parseIntOrZero())
                onOrderTypeChanged(false)
            }
        }
        recordDealInfo()
        stockDealViewModel.requestData(dealInfo.counterId, fillData, null)
    }

    /**
     * 设置关闭时的回调
     */
    fun setOnCloseCallbackFn(callback: (() -> Unit)?) {
        onCloseCallback = callback
    }

    /**
     * 设置显示标识
     */
    fun setShowFlag(showFlag: Boolean) {
        // Clearing the flag re-checks the before/after guide right away.
        this.showFlag = showFlag
        if (!showFlag) {
            beforeAfterView?.checkGuideDisplay()
        }
    }

    /**
     * Shows at most once per stored preference: the flag is cleared before the 500 ms delay, and
     * aliveness is checked again when it fires, so a teardown in between shows nothing and does
     * not retry.
     */
    fun showHoverGuide() {
        if (!isAlive() || showFlag) return
        if (TradePreferences.isShowOptionAreaDrawGuide() && chartView != null && chartView!!.visibility == View.VISIBLE) {
            TradePreferences.setShowOptionAreaDrawGuide(false)
            chartView?.postDelayed({
                if (!isAlive()) return@postDelayed
                val message = getString(R.string.trade_hold_and_drag_to_view_pl)
                guideBubble = GuideHelper.showBubble(
                    chartView,
                    message,
                    true,
                    -intDpToPx(220).toInt(),
                    R.layout.trade_guide_bubble_middle_layout_chart, true
                )
            }, 500)
        }
    }

    /**
     * A strategy leg takes priority and the counter id is then ignored; a non-empty counter id is
     * written to both the local and the view-model deal info.
     */
    fun applyArguments(
        optionStrategyLeg: OptionStrategyLeg?,
        counterId: String?,
        direction: Int?,
        fillOriginData: DealFillOriginData?,
        page: String?
    ) {
        this.fillOriginData = fillOriginData
        if (optionStrategyLeg != null) {
            stockDealViewModel.setOrderDealInfo(optionStrategyLeg)
        } else if (!StringHelper2.isEmpty(counterId)) {
            dealInfo.counterId = counterId
            stockDealViewModel.dealInfo.counterId = counterId
        }
        // The stock-detail channel selects QUICK_DEAL_OPTION; every other page, including null,
        // selects OPTION_LIST.
        stockDealViewModel.dealMode = (
            if (CommonConst.ChannelName.STOCK_DETAIL == page) {
                StockDealViewModel.DealMode.QUICK_DEAL_OPTION
            } else {
                StockDealViewModel.DealMode.OPTION_LIST
            }
        )
        // The order action changes only when a direction was supplied; otherwise the current one
        // is kept.
        direction?.let {
            dealInfo.orderAction = it
            stockDealViewModel.setOrderAction(it)
        }
    }

    /**
     * Pixel sizes are computed once when the companion loads; the small and large drag heights are
     * both 50 dp.
     */
    companion object {

        val dragHeightSmallValue: Float = intDpToPx(50)

        val dragMarginValue: Int = intDpToPx(20).toInt()

        val dragHeightLargeValue: Float = intDpToPx(50)

        /**
         * The leg key is always written, even as null. The other keys are written only when
         * non-null, which keeps the missing-direction check in initParams working.
         */
        @JvmStatic
        fun newInstanceByLeg(
            optionStrategyLeg: OptionStrategyLeg?,
            direction: Int?,
            fillOriginData: DealFillOriginData?,
            page: String?,
        ): OptionDealFragment = OptionDealFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BaseDealStockFragment.optionStrategyLegKey, optionStrategyLeg)
                direction?.let { putInt(BaseDealStockFragment.directionKey, it) }
                fillOriginData?.let { putParcelable(BaseDealStockFragment.dealFillOriginDataKey, it) }
                page?.let { putString(BaseDealStockFragment.pageKey, it) }
            }
        }

        /**
         * Same shape as the leg factory, with the counter id always written so applyArguments
         * takes the counter path.
         */
        @JvmStatic
        fun newInstanceByCounter(
            counterId: String?,
            direction: Int?,
            fillOriginData: DealFillOriginData?,
            page: String?,
        ): OptionDealFragment = OptionDealFragment().apply {
            arguments = Bundle().apply {
                putString(BaseDealStockFragment.counterIdKey, counterId)
                direction?.let { putInt(BaseDealStockFragment.directionKey, it) }
                fillOriginData?.let { putParcelable(BaseDealStockFragment.dealFillOriginDataKey, it) }
                page?.let { putString(BaseDealStockFragment.pageKey, it) }
            }
        }
    }
}
