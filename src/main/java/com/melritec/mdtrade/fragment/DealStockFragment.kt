/*
 * Runs a stock order-entry screen. It inflates the order layout, preferring a preloaded view, and
 * hands each sub-view a watcher and a deal interface that point back at this fragment. It routes
 * keyboard focus for the price, quantity, trigger and condition inputs through DealInputHelper.
 * Quote detail, order info and fill-origin LiveData from the view model feed observers that reset
 * deal data, stop the refresh spinner and may raise an expiry warning. Grid-type deals hide the
 * normal form and order book and place a child grid fragment in their container. The scroll float
 * view, the drawer and the scroll listener are set up lazily, either when the main thread goes
 * idle or when first needed.
 */
package com.melritec.mdtrade.fragment

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.melritec.android.libui.drawer.VerticalDrawerLayout
import com.melritec.android.libui.guideview.GuideView2
import com.melritec.android.libui.notice.NoticeFrameView
import com.melritec.android.libui.notice.QuoteNotifyView
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.util.TradeWarningHelper
import com.melritec.android.mdtrade.export.view.ViewStubHolder
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.manager.ViewPreloader
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.keyboard.KeyboardActionListener
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory
import com.melritec.common.utils.SuggestionPopup
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.core.uitls.DensityUtils
import com.melritec.mdtrade.widget.deal.DealWareHouseView
import com.melritec.mdtrade.widget.normal.DealAdditionalView
import com.melritec.mdtrade.widget.normal.DealBeforeAfterView
import com.melritec.mdtrade.widget.normal.DealCapitalAccountView
import com.melritec.mdtrade.widget.normal.DealConditionView
import com.melritec.mdtrade.widget.normal.DealDirectionNewSwitchView
import com.melritec.mdtrade.widget.normal.DealDrawerView
import com.melritec.mdtrade.widget.normal.DealInputHelper
import com.melritec.mdtrade.widget.normal.DealLongTermView
import com.melritec.mdtrade.widget.normal.DealOptionInfoView
import com.melritec.mdtrade.widget.normal.DealOptionProfitLossView
import com.melritec.mdtrade.widget.normal.DealOrderBookWrapView
import com.melritec.mdtrade.widget.normal.DealPlaceOrderView
import com.melritec.mdtrade.widget.normal.DealPriceInputView2
import com.melritec.mdtrade.widget.normal.DealQuantityEnableView
import com.melritec.mdtrade.widget.normal.DealQuantityInputView2
import com.melritec.mdtrade.widget.normal.DealQuotationView
import com.melritec.mdtrade.widget.normal.DealQuoteFloatView
import com.melritec.mdtrade.widget.normal.DealStopLossPriceInputView2
import com.melritec.mdtrade.widget.normal.DealTopTitleView
import com.melritec.mdtrade.widget.normal.DealTotalAmountVIew
import com.melritec.mdtrade.widget.normal.DealTypeSwitchView
import com.melritec.mdtrade.widget.normal.GuideHelper
import com.melritec.mdtrade.widget.normal.TradeOptionProfitLostLineView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import app.trade.settings.TradePreferences

import com.melritec.trade.R

import java.math.BigDecimal
import java.math.RoundingMode

import unnamed.setAllGone

/**
 * Order-entry screen for a single counter. View references are looked up from rootView on each
 * access and are null while the layout does not exist, so every access goes through a safe call.
 */
open class DealStockFragment : BaseDealFragment<ViewDataBinding>() {
    /**
     * Wraps the quote-float ViewStub and is created in initViews. While its inflatedView is null,
     * the float view has not been built yet.
     */
    var quoteFloatHolder: ViewStubHolder? = null
    /**
     * Set by setupDrawer once the drawer stub is inflated. It stays null for option and advanced
     * orders, which skip the drawer.
     */
    var verticalDrawerLayout: VerticalDrawerLayout? = null
    /**
     * When true, observeViewModelData returns right after the base call and registers none of this
     * class's observers.
     */
    var dataLoaded = false
    /**
     * Does nothing once the fragment is no longer alive. Otherwise it puts the form into read-only
     * mode and runs the drawer setup again.
     */
    fun refreshIfAlive() {
        if (!isAlive()) {
            return
        }
        setReadOnly(true)
        setupDrawer()
    }

    companion object {
        /**
         * Packs the deal bean, title flag, quote detail, order info and original-data flag into
         * the arguments. In edit mode, loadArguments later reads the quote detail and order info
         * back from these arguments.
         */
        fun createFromBean(
            paramsDealInfoBean: DealInfoBean?,
            showTitle: Boolean = true,
            stockDetail: BaseQuoteDetail?=null,
            orderInfo: OrderStockInfo?=null,
            whitOriginalData: Boolean = false
        ): DealStockFragment {
            val bundle = Bundle()
            bundle.putParcelable(BaseDealStockFragment.dealInfoKey, paramsDealInfoBean)
            bundle.putBoolean(BaseDealStockFragment.showTitleKey, showTitle)
            bundle.putParcelable(BaseDealStockFragment.stockDetailKey, stockDetail)
            bundle.putParcelable(BaseDealStockFragment.stockInfoKey, orderInfo)
            bundle.putBoolean(BaseDealStockFragment.whitOriginalDataKey, whitOriginalData)
            val fragment = DealStockFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds a fragment from a bare counter id, direction and name. outSupportAmountQtyCut
         * defaults to true here, and initViews also falls back to true when the key is absent.
         */
        fun createFromCounter(
            counterId: String?, direction: String?, name: String?, showTitle: Boolean = true,outSupportAmountQtyCut:Boolean = true
        ): DealStockFragment {
            val bundle = Bundle()
            bundle.putString(BaseDealStockFragment.counterIdKey, counterId)
            bundle.putString(BaseDealStockFragment.nameKey, name)
            bundle.putString(BaseDealStockFragment.directionKey, direction)
            bundle.putBoolean(BaseDealStockFragment.showTitleKey, showTitle)
            bundle.putBoolean(BaseDealStockFragment.outSupportQtyAmountCutKey, outSupportAmountQtyCut)
            val fragment = DealStockFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Counter id for which the nearing-expiry dialog was last shown. It starts empty, so the first
     * non-empty counter can always trigger the dialog once.
     */
    var lastCounterId: String? = ""

    val noticeFrameView: NoticeFrameView? get() = rootView?.findViewById<NoticeFrameView>(R.id.notice_frame_view)

    val titleView: DealTopTitleView? get() = rootView?.findViewById<DealTopTitleView>(R.id.deal_title_view)
    val refreshLayout: SmartRefreshLayout? get() = rootView?.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
    val scrollView: NestedScrollView? get() = rootView?.findViewById<NestedScrollView>(R.id.drawer_scroll)
    val capitalAccountView: DealCapitalAccountView? get() = rootView?.findViewById<DealCapitalAccountView>(R.id.deal_capital_account_view)
    val anchorView: View? get() = rootView?.findViewById<View>(R.id.view_anchor)
    val quotationView: DealQuotationView? get() = rootView?.findViewById<DealQuotationView>(R.id.deal_quotation)
    val optionInfoView: DealOptionInfoView? get() = rootView?.findViewById<DealOptionInfoView>(R.id.deal_option_info)
    val orderBookView: DealOrderBookWrapView? get() = rootView?.findViewById<DealOrderBookWrapView>(R.id.deal_order_view)

    val typeSwitchView: DealTypeSwitchView? get() = rootView?.findViewById<DealTypeSwitchView>(R.id.deal_switch_type)
    val directionSwitchView: DealDirectionNewSwitchView? get() = rootView?.findViewById<DealDirectionNewSwitchView>(R.id.deal_switch_direction)
    val triggerPriceView: DealStopLossPriceInputView2? get() = rootView?.findViewById<DealStopLossPriceInputView2>(R.id.div_trigger_price)
    val conditionView: DealConditionView? get() = rootView?.findViewById<DealConditionView>(R.id.condition_view)
    val priceInputView: DealPriceInputView2? get() = rootView?.findViewById<DealPriceInputView2>(R.id.div_price)
    val quantityInputView: DealQuantityInputView2? get() = rootView?.findViewById<DealQuantityInputView2>(R.id.div_quantity)
    val quantityEnableView: DealQuantityEnableView? get() = rootView?.findViewById<DealQuantityEnableView>(R.id.deal_quantity_enable)
    val totalAmountView: DealTotalAmountVIew? get() = rootView?.findViewById<DealTotalAmountVIew>(R.id.deal_total_amount)
    val longTermView: DealLongTermView? get() = rootView?.findViewById<DealLongTermView>(R.id.deal_long_term)

    val beforeAfterView: DealBeforeAfterView? get() = rootView?.findViewById<DealBeforeAfterView>(R.id.deal_before_after)
    val additionalView: DealAdditionalView? get() = rootView?.findViewById<DealAdditionalView>(R.id.deal_additional_view)

    val placeOrderView: DealPlaceOrderView? get() = rootView?.findViewById<DealPlaceOrderView>(R.id.deal_place_order)
    val optionProfitLossView: DealOptionProfitLossView? get() = rootView?.findViewById<DealOptionProfitLossView>(R.id.view_option_profit_loss)
    val optionChartView: TradeOptionProfitLostLineView? get() = rootView?.findViewById<TradeOptionProfitLostLineView>(R.id.view_option_chart_view)
    val quoteFloatStub: ViewStub? get() = rootView?.findViewById<ViewStub>(R.id.view_stub_quote_float_view)

    val normalLayout: LinearLayout? get() = rootView?.findViewById<LinearLayout>(R.id.ll_normal)
    val gridContainer: FrameLayout? get() = rootView?.findViewById<FrameLayout>(R.id.fr_gird_deal_container)
    val orderBookLayout: RelativeLayout? get() = rootView?.findViewById<RelativeLayout>(R.id.rl_deal_order_book)


    /**
     * Each payload is applied to the view model first and then set on the matching LiveData, so
     * observers of quoteDetail and orderStockInfo react to it. A missing payload is skipped
     * without touching the model.
     */
    private fun loadArguments() {
        arguments?.getParcelable<BaseQuoteDetail>(BaseDealStockFragment.stockDetailKey)?.let {
            stockDealViewModel.applyQuoteDetail(it)
            stockDealViewModel.quoteDetail.setLiveDataValue(it)
        }
        arguments?.getParcelable<OrderStockInfo>(BaseDealStockFragment.stockInfoKey)?.let {
            stockDealViewModel.applyOrderStockInfo(it)
            stockDealViewModel.orderStockInfo.setLiveDataValue(it)
        }
    }

    private fun setupListeners() {
        // A pull-to-refresh dismisses any open suggestion popup and reloads data for the current
        // counter. The observers below end the refresh when data arrives, and onCounterIdMissing
        // ends it when there is no counter.
        refreshLayout?.setOnRefreshListener {
            SuggestionPopup.dismiss()
            stockDealViewModel.requestData(dealInfo.counterId)
        }
        // Toggles the floating quote bar: it is hidden while the anchor view is inside the visible
        // scroll area and shown once the anchor scrolls out. getLocalVisibleRect fills localRect
        // itself and returns whether any part of the anchor is visible.
        scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            val localRect = Rect()
            scrollView?.getHitRect(localRect)
            if (anchorView?.getLocalVisibleRect(localRect) == true) {
                quoteFloatHolder?.inflatedView?.visibility = View.GONE
                (quoteFloatHolder?.inflatedView as? DealQuoteFloatView)?.setBuySellOneVisible(View.GONE)
            } else {
                // The float view is inflated from its stub only the first time it is needed. At
                // that point it is wired to this fragment and fully refreshed, and later scrolls
                // reuse the same instance.
                val floatView = if (quoteFloatHolder?.inflatedView == null) {
                    quoteFloatHolder?.viewStub?.inflate()
                    (quoteFloatHolder?.inflatedView as? DealQuoteFloatView)?.apply {
                        setWatcher(this@DealStockFragment)
                        setDealStockInterface(this@DealStockFragment)
                        refreshAll()
                    }
                } else {
                    (quoteFloatHolder?.inflatedView as? DealQuoteFloatView)
                }
                floatView?.apply {
                    visibility = View.VISIBLE
                    setBuySellOneVisible(View.VISIBLE)
                }
            }
        })

        // Runs inside setupListeners, so the drawer is built only after the idle handler posted in
        // initViewListeners has run.
        setupDrawer()
    }

    /**
     * Option and advanced orders have no holdings drawer. For other orders the drawer stub is
     * inflated and the drawer is bound to the child fragment manager.
     */
    private fun setupDrawer() {
        if (isOptionOrder || isAdvancedOrder) {
            return
        }
        rootView?.findViewById<ViewStub>(R.id.view_stub_drawer)?.inflate()
        val drawerView = rootView?.findViewById<DealDrawerView>(R.id.draw_view)
        verticalDrawerLayout = rootView
                ?.findViewById(R.id.vertical_drawer_layout)
        // Pull-to-refresh is turned off while the drawer is open and turned back on when it
        // closes.
        verticalDrawerLayout?.addStateListener(object : VerticalDrawerLayout.DrawerStateListener {
            override fun onOpened() {
                refreshLayout?.setEnableRefresh(false)
            }

            override fun onClose() {
                refreshLayout?.setEnableRefresh(true)
            }
        })
        drawerView?.bindDrawer(childFragmentManager, verticalDrawerLayout)
        // Leg groups are ignored, and so is picking the counter already shown, compared without
        // regard to case. For a new counter, the old counter is reported and the model is cleared
        // before switching, so no state from the old counter carries over. The form is then
        // cleared, onCounterSelected reloads data, and the drawer is settled.
        drawerView?.setOnSelectStockListener { hold ->
            if (!hold.isLegGroup) {
                val newCounter = hold.counter_id
                val currentCounter = stockDealViewModel.dealInfo.counterId
                if (!newCounter.equals(currentCounter, ignoreCase = true)) {
                    onCounterIdChanged(currentCounter)
                    stockDealViewModel.clear()
                    stockDealViewModel.dealInfo.switchCounterId(newCounter, hold.name, "1")
                    onClear()
                    onCounterSelected(newCounter, hold.name, "1")
                    verticalDrawerLayout?.scheduleSettle()
                }
            }
        }

    }

    /**
     * Only when the remote switch is on: inflates the warehouse stub and gives the warehouse view
     * the same watcher and deal interface as the other sub-views.
     */
    private fun setupWareHouse() {
        if (RemoteFeatureConfig.isDealWarehouse) {
            rootView?.findViewById<ViewStub>(R.id.view_stub_deal_ware_house)?.inflate()
            rootView?.findViewById<DealWareHouseView>(R.id.deal_ware_house)?.let {
                it.setWatcher(this)
                it.setDealStockInterface(this)
            }
        }
    }

    /**
     * Grid deals, checked only while the fragment is added, swap the order book and normal form
     * for the grid container. Every other deal type restores the normal layout and hides the grid.
     */
    private fun updateGridDeal() {
        if (DealUtils.isGtDeal(stockDealViewModel.dealInfo.dealType) && isAdded) {
            orderBookLayout?.visibility = View.GONE
            normalLayout?.visibility = View.GONE
            gridContainer?.visibility = View.VISIBLE
            val girCon = R.id.fr_gird_deal_container
            val fm = childFragmentManager.findFragmentById(girCon)
            // Adding the grid fragment only when the container is empty prevents a second copy on
            // repeated calls. commitNow makes the fragment attached before addWatcher runs, and
            // AllowingStateLoss keeps the commit from throwing after state is saved.
            if (fm == null) {
                // Starts the grid fragment from an existing grid order when a subclass provides
                // one through gridOrder, and from the current counter id otherwise.
                val gridFm = if (gridOrder == null) DealStrategyGirdStockFragment.newInstanceWithCounter(stockDealViewModel.dealInfo.counterId) else DealStrategyGirdStockFragment.newInstanceWithOrder(gridOrder)
                childFragmentManager.beginTransaction().add(girCon, gridFm).commitNowAllowingStateLoss()
                addWatcher(gridFm)
            }
        } else {
            orderBookLayout?.visibility = View.VISIBLE
            normalLayout?.visibility = View.VISIBLE
            gridContainer?.visibility = View.GONE
        }

    }

    /**
     * One-shot callback: when this fragment resumes, it unregisters itself and then shows the
     * stock selector that titleRetryRunnable had to put off.
     */
    private val lifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentResumed(fm, fragment)
            if (fragment == this@DealStockFragment) {
                fragmentManager?.unregisterFragmentLifecycleCallbacks(this)
                showTitleTip()
            }
        }
    }

    /**
     * Posted from initViewListeners when no counter is set. If the fragment manager has already
     * saved state, showing the selector waits until this fragment resumes, through
     * lifecycleCallbacks. If the fragment is no longer added, nothing happens.
     */
    private val titleRetryRunnable = Runnable {
        if (isAdded) {
            if ((fragmentManager?.isStateSaved != true)) {
                showTitleTip()
            } else {
                fragmentManager?.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false)
            }
        }
    }

    private fun showTitleTip() {
        titleView?.showStockSelector(childFragmentManager, 1001, "trade", true)
    }

    /**
     * Ends a pull-to-refresh that cannot load anything because there is no counter.
     */
    override fun onCounterIdMissing() {
        refreshLayout?.finishRefresh()
    }

    /**
     * The float view gets the new last price only if it has been inflated. Before that, it picks
     * the price up through refreshAll when first shown.
     */
    override fun onStockPriceUpdated(lastDone: String?, prevClose: String?) {
        super.onStockPriceUpdated(lastDone, prevClose)
        (quoteFloatHolder?.inflatedView as? DealQuoteFloatView)?.updateLastDone(lastDone, prevClose)
    }

    /**
     * True only when the condition view exists and reports editEmpty. It is false while that view
     * is absent.
     */
    override val isMarketOrder: Boolean
        get() = conditionView?.editEmpty == true

    override val isDialogShowing: Boolean
        get() = additionalView?.getEditEmpty() == true

    // 部分交易类型不支持碎股，将数量向下取整
    fun normalizeQuantityInputs() {
        if (DealUtils.isGtDeal(stockDealViewModel.dealInfo.dealType) || DealUtils.isAmendableDeal(stockDealViewModel.dealInfo.dealType)) {
            (stockDealViewModel.inputQtyLive.value as String?)?.let {
                if (!TextUtils.isEmpty(it) && it.toDoubleOrDefault() % 1 != 0.0) {
                    getDealViewModel().setQty(BigDecimal(it).setScale(0, RoundingMode.DOWN).toString())
                }
            }
            if (!isEditMode) {
                return
            }
            currentDealInfo?.inputQty?.let {
                if (TextUtils.isEmpty(it)) {
                    return
                }
                if (it.toDoubleOrDefault() % 1 != 0.0) {
                    currentDealInfo?.inputQty = BigDecimal(it).setScale(0, RoundingMode.DOWN).toString()
                }
            }
        }
    }

    override val quantityInput: String?
        get() = additionalView?.getAdditionalLoss()

    override val tailingAmount: String?
        get() = conditionView?.tailingAmount

    override val tailingPercent: String?
        get() = conditionView?.tailingPercent

    /**
     * Returns the deal's additionType only while the additional view is visible. When that view is
     * hidden or missing, it returns 0.
     */
    override val inputMode: Int get() {
        return if (additionalView?.visibility == View.VISIBLE) {
            dealInfo.additionType
        } else {
            0
        }
    }

    override val profitTakerSubmitPrice: String?
        get() = additionalView?.getProfitTakerSubmitPrice()

    override val stopLossSubmitPrice: String?
        get() = additionalView?.getStopLossSubmitPrice()

    override val activateOrderType: String?
        get() = additionalView?.getActivateOrderType()

    override val activateRth: String?
        get() = additionalView?.getActivateRth()

    override val forceOnlyRth: String?
        get() = beforeAfterView?.getForceOnlyRth()

    override val totalText: String?
        get() = conditionView?.limitOffset

    override val priceText: String?
        get() = additionalView?.getAdditionalProfit()

    override val isAccountReady: Boolean
        get() = isExtra()

    /**
     * Returns 0 because this class builds its view itself in initContentView.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun getSensorPageName(): String {
        return "lb_trade_order_home"
    }

    /**
     * Besides the base handling, this refreshes the quote notice and shows progress for non-option
     * orders. It then reloads data, but only when a counter id was given. The observers hide the
     * progress again once data arrives.
     */
    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        super.onCounterSelected(counterId, stockName, direction)
        refreshQuoteNotice()
        if (!isOptionOrder) {
            showProgress()
        }
        counterId?.let {
            onRefreshData(false)
        }
    }

    /**
     * Hides everything in the notice frame when no warning is shown. Otherwise the quote notice
     * view is pointed at the trade position and the current counter, with the market code taken
     * from the counter id and normalized.
     */
    private fun refreshQuoteNotice() {
        if (!isWarningShown) {
            noticeFrameView.setAllGone()
        } else {
            noticeFrameView?.findViewById<QuoteNotifyView>(R.id.quote_notice_view)
                    ?.setConditions(
                            QuoteNotifyView.NotifyPosition.TRADE.posName,
                            dealInfo.counterId,
                            StockMarketUtils.normalizeMarket(StockMarketUtils.getMarketCode(dealInfo.counterId))
                    )
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val layoutRes = R.layout.market_fragment_deal_stock
        // A preloaded view is used when one is available. On a miss, another preload is queued for
        // next time, and the layout is inflated through a cloned inflater so that
        // ViewInflaterFactory can be installed without changing the context's shared inflater.
        var view: View? = context?.let { ViewPreloader.takeView(layoutRes, it) }
        if (view == null) {
            ViewPreloader.startIdlePreload(layoutRes)
            view = LayoutInflater.from(context)
                .cloneInContext(context)
                .also { themed ->
                    themed.factory2 = ViewInflaterFactory()
                }
                .inflate(layoutRes, container, false)
        }
        // Either path yields a non-null view, because inflate always returns one.
        return view
    }

    override fun initParams() {
        super.initParams()
        // Option orders keep whatever deal mode they already have. All other orders are switched
        // to DEAL mode.
        if (!isOptionOrder) {
            stockDealViewModel.dealMode = StockDealViewModel.DealMode.DEAL
        }

    }

    override fun initViews() {
        // Must come before super.initViews and before any scroll event, because the scroll
        // listener reads this holder to show or inflate the float view.
        quoteFloatHolder = ViewStubHolder(quoteFloatStub)
        quantityInputView?.setSupportFractionalShares(true)
        val outSupportQtyAmountCutKey = arguments?.getBoolean(BaseDealStockFragment.outSupportQtyAmountCutKey, true)?: true
        quantityInputView?.outSupportQtyAmountCut = outSupportQtyAmountCutKey
        capitalAccountView?.setTag(R.id.id_trade_account_change, "deal_stock")
        if (isWarningShown) {
            titleView?.visibility = View.VISIBLE
        }
        super.initViews()
    }

    override fun initViewListeners() {
        refreshQuoteNotice()
        // Defers setupListeners, and with it the drawer, until the main thread goes idle.
        // Returning false removes the idle handler after its first run.
        Handler(Looper.getMainLooper()).looper.queue.addIdleHandler {
            setupListeners()
            false
        }
        if (!isOptionOrder) {
            // Option orders are not reloaded here. Every other order type loads data as soon as
            // its listeners are set up.
            onRefreshData(false)
        }
        updateGridDeal()
        if (isEditMode) {
            // Posted to the root view, so the edit-mode arguments are applied after the current
            // main-thread work rather than during view setup.
            rootView?.post { loadArguments() }
        }
        // With no counter yet, the stock selector is opened after 200 ms through
        // titleRetryRunnable.
        if (!isOptionOrder && TextUtils.isEmpty(dealInfo.counterId)) {
            titleView?.postDelayed(titleRetryRunnable, 200)
        }
        if (!RemoteFeatureConfig.isDealQuantity()) {
            quantityEnableView?.visibility = View.GONE
        }
        scheduleBeforeAfterGuide()
    }

    /**
     * The guide runs only for option counters on plain orders that are not modifiable, not grid
     * deals, and not yet marked as seen. It waits 1 s, checks that the before/after view is
     * visible and supports option extension, and clears the preference so the guide appears once.
     * It then scrolls down 60 dp and, after another 1 s, attaches the guide to the market select
     * button.
     */
    private fun scheduleBeforeAfterGuide() {
        if (isOptionOrder || isAdvancedOrder || !isAdded || isOrderModifiable ||
            !StockMarketUtils.isOp(counterId) || DealUtils.isGtDeal(stockDealViewModel.dealInfo.dealType) ||
            !TradePreferences.isShowOptionOverNightGuide()
        ) return
        beforeAfterView?.postDelayed({
            val view = beforeAfterView
            if (view == null || view.visibility != View.VISIBLE || (beforeAfterView?.isSupportOptionExtend != true)) return@postDelayed
            TradePreferences.setShowOptionOverNightGuide(false)
            scrollView?.post {
                scrollView?.smoothScrollTo(0, DensityUtils.dp2px(60f))
                beforeAfterView?.postDelayed({
                    context?.let { _ ->
                        GuideHelper.addOverNightGuide(activity, beforeAfterView?.marketSelectButton, object : GuideHelper.OnGuideStepBeginListener {
                            override fun onStepBegin(guide: GuideView2?, stepPos: Int) {

                            }
                        })
                    }
                }, 1000)
            }
        }, 1000)
    }


    override fun initChartViews() {
        // Nothing is bound until the custom keyboard is ready. Every focus binding below depends
        // on keyboardUtil.
        if (!isKeyboardInitialized) {
            return
        }

        if (isOptionOrder) {
            keyboardUtil?.setContentView(rootView)
        }
        // Creates the container once and passes it to all of the bindInputFocus calls below.
        val orderContainer = createOrderContainer()
        rootView?.isFocusable = true
        rootView?.isFocusableInTouchMode = false
        // 处理止盈止损单的输入框焦点
        val bindOtherInputFocus: () -> Unit = {
            DealInputHelper.bindInputFocus(
                this,
                keyboardUtil,
                orderContainer,
                stockDealViewModel,
                keyboardListener,
                additionalView?.findViewById(R.id.div_profit_trigger_price),
                additionalView?.findViewById(R.id.div_loss_trigger_price),
                additionalView?.getAdditionDealTypeSelect()?.findViewById(R.id.div_profit_entrust_price),
                additionalView?.getAdditionDealTypeSelect()?.findViewById(R.id.div_loss_entrust_price)
            )
        }
        // The profit and loss trigger and entrust inputs exist only after the additional view
        // inflates its content. If that has not happened yet, the binding waits for the inflation
        // callback.
        if (additionalView?.isContentInflated() == true) {
            bindOtherInputFocus()
        } else {
            additionalView?.onContentInflatedCallback = object : DealAdditionalView.OnContentInflatedCallback {
                override fun onInflated() {
                    bindOtherInputFocus()
                }
            }
        }

        // 处理跟踪止损单的输入框焦点
        val bindTrackInputFocus: () -> Unit = {
            DealInputHelper.bindInputFocus(
                this,
                keyboardUtil,
                orderContainer,
                stockDealViewModel,
                keyboardListener,
                conditionView?.findViewById(R.id.div_tsl),
                conditionView?.findViewById(R.id.div_price_diff),
                conditionView?.findViewById(R.id.div_condition_trigger_price),
                conditionView?.findViewById(R.id.div_condition_monitor_price),
            )
        }

        // Same approach for the condition view: its trailing, price-diff, trigger and monitor
        // inputs are bound now if already inflated, or else from its inflation callback.
        if (conditionView?.viewInflated == true) {
            bindTrackInputFocus()
        } else {
            conditionView?.onContentViewInflatedCallback = object : DealConditionView.InflatedCallback {
                override fun onViewInflated() {
                    bindTrackInputFocus()
                }
            }

        }

        // 价格、数量、触发价输入框的焦点
        DealInputHelper.bindInputFocus(this, keyboardUtil, orderContainer, stockDealViewModel, keyboardListener, priceInputView, quantityInputView, triggerPriceView)

        // 处理键盘回调的监听器
        val listener: KeyboardActionListener = object : KeyboardActionListener {
            // When the keyboard hides, the place-order bar comes back at once and the drawer after
            // 300 ms. For advanced orders the drawer stays gone.
            override fun onHide(text: String) {
                placeOrderView?.visibility = View.VISIBLE
                verticalDrawerLayout?.postDelayed({
                    verticalDrawerLayout?.setVisibility(if (isAdvancedOrder) View.GONE else View.VISIBLE)
                }, 300)
            }

            override fun onShow() {
                placeOrderView?.visibility = View.GONE
                verticalDrawerLayout?.visibility = View.GONE
            }
        }
        keyboardUtil.setListener(listener)
    }

    /**
     * Null by default, so updateGridDeal builds the grid fragment from the counter. Subclasses may
     * return an order instead.
     */
    open val gridOrder: GridOrder?
        get() = null

    override fun observeViewModelData() {
        super.observeViewModelData()
        if (dataLoaded) {
            return
        }
        // Quote updates without a counter id are ignored. Otherwise the deal data is reset with
        // the current counter and the new detail, and the refresh and progress indicators are
        // ended.
        stockDealViewModel.quoteDetail.observe(this, Observer {
            if (!TextUtils.isEmpty(it?.counter_id)) {
                resetDealData(dealInfo.counterId,it )
                refreshLayout?.finishRefresh()
                dismissProgress()
            }
        })
        stockDealViewModel.orderStockInfo.observe(this, Observer {
            if (isAdded) {
                refreshLayout?.finishRefresh()
                dismissProgress()
            }
        })
        // The expiry warning appears only on visible plain (non-option, non-advanced) orders that
        // TradeWarningHelper flags as nearing expiry, and only once per counter. Example: the
        // first flag for counter A shows the dialog and stores A, later fills for A show nothing,
        // and switching to B shows it again.
        stockDealViewModel.dealFillOrigin.observe(this, Observer {
            val counterId = (stockDealViewModel.orderStockInfo.value as OrderStockInfo?)?.counter_id
            if (!TextUtils.isEmpty(counterId) && isAdded) {
                if (!isOptionOrder && !isAdvancedOrder && isVisible && isAdded &&
                    TradeWarningHelper.isNearingExpireOrder(stockDealViewModel)
                ) {
                    if (!counterId.equals(lastCounterId)) {
                        lastCounterId = counterId
                        TradeWarningHelper.showDoomsdayTipsDialog(childFragmentManager)
                    }
                }
                refreshLayout?.finishRefresh()
                dismissProgress()
            }
        })
    }

    /**
     * 为各交易子控件设置 watcher 与交易接口
     */
    override fun initTabViews() {
       // Any exception is printed. Because the setters share one try block, the setters after the
       // one that failed are skipped, including setupWareHouse.
       try {
        titleView?.setWatcher(this)
        optionInfoView?.setWatcher(this)
        capitalAccountView?.setWatcher(this)
        orderBookView?.setWatcher(this)
        conditionView?.setWatcher(this)
        directionSwitchView?.setWatcher(this)
        typeSwitchView?.setWatcher(this)
        triggerPriceView?.setWatcher(this)
        priceInputView?.setWatcher(this)
        quantityInputView?.setWatcher(this)
        quantityEnableView?.setWatcher(this)
        totalAmountView?.setWatcher(this)
        longTermView?.setWatcher(this)
        beforeAfterView?.setWatcher(this)
        optionProfitLossView?.setWatcher(this)
        optionChartView?.setWatcher(this)
        placeOrderView?.setWatcher(this)
        quotationView?.setWatcher(this)
        additionalView?.setWatcher(this)
        titleView?.setDealStockInterface(this)
        optionInfoView?.setDealStockInterface(this)
        capitalAccountView?.setDealStockInterface(this)
        orderBookView?.setDealStockInterface(this)
        conditionView?.setDealStockInterface(this)
        directionSwitchView?.setDealStockInterface(this)
        typeSwitchView?.setDealStockInterface(this)
        triggerPriceView?.setDealStockInterface(this)
        priceInputView?.setDealStockInterface(this)
        quantityInputView?.setDealStockInterface(this)
        quantityEnableView?.setDealStockInterface(this)
        totalAmountView?.setDealStockInterface(this)
        longTermView?.setDealStockInterface(this)
        beforeAfterView?.setDealStockInterface(this)
        optionProfitLossView?.setDealStockInterface(this)
        optionChartView?.setDealStockInterface(this)
        placeOrderView?.setDealStockInterface(this)
        quotationView?.setDealStockInterface(this)
        additionalView?.setDealStockInterface(this)
        setupWareHouse()
       }catch (e:Exception){
           e.printStackTrace()
       }

    }

    override fun onDestroyView() {
        // Cancels a pending selector retry and the one-shot resume callback, so neither one runs
        // after the view is gone. Errors during this cleanup are ignored so that
        // super.onDestroyView still runs.
        try {
            titleView?.removeCallbacks(titleRetryRunnable)
            fragmentManager?.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
        } catch (ignored: Exception) {
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Stops the quote notice and resets the shared DealInputHelper state after the base
        // teardown, then reports a fixed code to the tracker.
        super.onDestroy()
        noticeFrameView?.stopQuoteNotifyView()
        DealInputHelper.reset()
        LbTrackerManager.reportAuth("70000")
    }


    /**
     * Applies the grid-or-normal layout choice and the quantity truncation again for the current
     * deal type after each manual change.
     */
    override fun onManualChanged(isChangeByManual: Boolean) {
        super.onManualChanged(isChangeByManual)
        updateGridDeal()
        normalizeQuantityInputs()
    }

    /** A refresh for the user's change (the type list's pick, once the type is set) shows or hides the grid form. */
    override fun notifyRefresh(isRefresh: Boolean) {
        super.notifyRefresh(isRefresh)
        if (isRefresh) updateGridDeal()
    }
}
