/*
 * Shared base for stock order-entry fragments: it connects a StockDealViewModel to the page, a
 * quote controller, a lazily built custom keyboard, event-bus handlers and analytics tracking. On
 * attach, subclasses fill parameters through initParams, then the keyboard is built and the bus
 * registered; initViews later creates the quote controller and runs the subclass hooks before
 * observing view-model LiveData. Quote, order-info, submit and fill-origin updates flow from the
 * view model into the page hooks, and fill data is merged with pending opening values. Most
 * DealPageContract getters read the view model and fall back to empty or null values until it is
 * initialized.
 */
package com.melritec.mdtrade.fragment

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.melritec.android.mdmarket.export.util.AnalyticsTracker
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.util.TradePageTracker
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.android.mdtrade.export.viewmodel.isEligibleForSpecialOrder
import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.js.JsTradeCouponSelected
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.uiLib.keyboard.KeyboardContainerNew
import com.melritec.common.uiLib.keyboard.KeyboardUtil
import com.melritec.common.utils.SuggestionPopup
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.quote.deal.AllDealQuoteController
import com.melritec.mdtrade.utils.OrderTypeUtils
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.mdtrade.widget.normal.DealInputHelper
import com.melritec.trade.R
import app.trade.deal.DealInputRules
import app.trade.deal.DealInputRulesFactory
import app.trade.deal.DealPageContract
import app.trade.deal.DealStockDataWatcher
import app.event2.QuestionnaireResultEvent
import app.event2.RequestOrderInfoEvent
import lb.quote.gateway.QuoteDepthOuterClass
import app.events.EventBusHelper
import app.events.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * des : 交易代码抽取
 */

@BindEventBus
abstract class BaseDealStockFragment<T : ViewDataBinding> : BaseDealStockWatcherFragment<T>(), DealPageContract {
    /**
     * Lateinit and never assigned here, so a subclass must set it before initViews, the bus
     * handlers or any getter that reads it without an isInitialized check.
     */
    protected lateinit var stockDealViewModel: StockDealViewModel

    /**
     * Read directly by the bus handlers, showOrderPreview, recordDealInfo and
     * checkCounterIdSupported, none of which check isInitialized, so it must be assigned before
     * they run.
     */
    protected lateinit var mDealInfoBean: DealInfoBean

    /**
     * Key names for values handed to the page; they are plain vals, not compile-time constants.
     */
    companion object ArgKeys {
        val nameKey = "name"
        val counterIdKey = "counter_id"
        val directionKey = "direction"
        val dealInfoKey = "deal_info"
        val showTitleKey = "show_title"
        val stockDetailKey = "stock_detail"
        val stockInfoKey = "stock_info"
        val whitOriginalDataKey = "whitOriginalData"
        val optionStrategyLegKey = "option_strategy_leg"
        val gridOrderKey = "gridOrder"
        val pageKey = "page"
        val orderKey = "order"
        val dealFillOriginDataKey = "deal_fill_origin_data"

        val outSupportQtyAmountCutKey = "out_support_qty_amount_cut"
    }

    protected lateinit var keyboardUtil: KeyboardUtil
    protected val keyboardListener = object : DealInputHelper.CustomInputListener {
        override fun onQtySelected(qty: String) {
            onQuantityChanged(qty.toDoubleOrDefault())
        }

        override fun onPriceSelected(price: String) {
            onPriceChanged(price, true)
        }
    }
    /**
     * Stays null until initViews, so every call through it is a no-op before the view is built.
     */
    protected var dealHelper: AllDealQuoteController? = null

    override val isDialogShowing: Boolean
        get() = false

    /**
     * The controller is built first because the subclass hooks and the observers that follow may
     * go through dealHelper; the tracker event is recorded only after all setup has run.
     */
    override fun initViews() {
        dealHelper = AllDealQuoteController(stockDealViewModel, this, this)
        initTabViews()
        initChartViews()
        initViewListeners()
        observeViewModelData()
        val pageName = TradePageTracker.getPageName(stockDealViewModel)
        TradePageTracker.addChildEvent(pageName, "渲染完成")
    }

    override fun initDataBinding() {
    }

    /**
     * A null activity counts as finishing through the elvis default, so the check is false
     * whenever the fragment has no host.
     */
    fun isAlive() = isAdded && !isDetached && activity != null && !(activity?.isFinishing ?: true)

    abstract fun initParams()

    abstract fun initViewListeners()

    abstract fun initChartViews()

    abstract fun initTabViews()

    /**
     * The market-time listener is removed before the quote is bound again, and the detail is
     * pushed only after binding, so the controller starts from the new counter.
     */
    open fun resetDealData(counterId: String?, detail: BaseQuoteDetail?) {
        dealHelper?.removeMarketTimeListener()
        dealHelper?.bindQuote()
        dealHelper?.pushDetail(counterId, detail)
    }

    /**
     * Each read tries to build the keyboard, so it appears once the context is an Activity; until
     * then null is returned rather than touching the uninitialized lateinit.
     */
    override val keyboardView: KeyboardUtil?
        get() {
            initKeyboardUtil()
            return if (isKeyboardInitialized) keyboardUtil else null
        }

    /**
     * Each asset data update refreshes the view model; it is added in observeViewModelData for
     * non-option pages and removed in onDestroy.
     */
    val dataListener = ListenableDataCenter.DataUpdateListener { stockDealViewModel.refresh() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initParams runs before bus registration, so values it sets are in place before any
        // subscribed handler can fire.
        initParams()
        initKeyboardUtil()
        EventBusHelper.registerIfNeeded(this)
    }

    /**
     * onCounterIdChanged(counterId) rebinds the quote controller to the current counter
     * before the bus is unregistered; if the view model was never initialized this passes "".
     */
    override fun onDestroy() {
        super.onDestroy()
        onCounterIdChanged(counterId)
        EventBusHelper.unregisterIfRegistered(this)
        SuggestionPopup.dismiss()
        // Removing the listener is harmless when it was never added, as on option pages that skip
        // the add.
        TradeAssetManager.removeWatcher(dataListener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onQuestionnaireResultEvent(questionnaireResult: QuestionnaireResultEvent?) {
        // A null or non-true success leaves everything unchanged; each grant flag is set only when
        // order info already exists.
        if (questionnaireResult != null && questionnaireResult.success == true) {
            orderStockInfo?.apply {
                isOtcGranted = true
            }
            orderStockInfo?.apply {
                setWTGranted(true)
            }
            orderStockInfo?.apply {
                isSPACGranted = true
            }
            // After the grants are set locally, order info is requested again for the current
            // counter.
            stockDealViewModel.requestOrderInfo(mDealInfoBean.counterId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onRequestOrderInfoEvent(event: RequestOrderInfoEvent?) {
        if (event != null) {
            stockDealViewModel.requestOrderInfo(mDealInfoBean.counterId)
        }
    }

    override val fragmentManager2: FragmentManager? get() = childFragmentManager
    /**
     * Built anew on every read from the current counter id and view model, so it follows counter
     * changes without caching.
     */
    override val inputRules: DealInputRules
        get() = DealInputRulesFactory.forCounterAndModel(counterId, stockDealViewModel)

    override val inputMode: Int get() = 0

    override fun updateQuoteDepth(quoteDepth: QuoteDepthOuterClass.QuoteDepth?) {
    }

    override val hostActivity: FragmentActivity? get() = activity

    override val lifecycleOwner: LifecycleOwner? get() = this

    open fun isPageAttached(): Boolean = isAdded

    override val quoteDetail: BaseQuoteDetail? get() = stockDealViewModel.quoteDetail.value

    override val orderStockInfo: OrderStockInfo?
        get() = stockDealViewModel.orderStockInfo.value

    override val dealInfo: DealInfoBean
        get() = stockDealViewModel.dealInfo

    override val currentDealInfo: DealInfoBean
        get() = stockDealViewModel.dealInfo

    /**
     * Falls back to 0 when no quote detail has arrived yet.
     */
    override val pricePrecision: Int
        get() = quoteDetail?.amountPrecision ?: 0

    /**
     * Reloads the page's shared data; isRefresh tells a refresh from a first load.
     */
    open fun onRefreshData(isRefresh: Boolean) {
    }

    override val forceOnlyRth: String?
        get() = stockDealViewModel.dealInfo.force_only_rth

    /**
     * Returns an empty string, not null, while the view model is uninitialized; onDestroy and
     * tracking depend on that fallback.
     */
    override val counterId: String?
        get() {
            var counterId: String? = ""
            if (isSubmitEnabled) {
                counterId = stockDealViewModel.dealInfo.counterId
            }
            return counterId
        }

    override val stockName: String?
        get() {
            var name: String? = ""
            if (this::stockDealViewModel.isInitialized) {
                name = stockDealViewModel.dealInfo.stockName
            }
            return name
        }

    open fun getDealViewModel(): StockDealViewModel {
        return stockDealViewModel
    }

    /**
     * Null until the view model is initialized, so callers must handle a missing driver.
     */
    override val driver: StockDealViewModel?
        get() = if (isSubmitEnabled) stockDealViewModel else null

    open fun onCounterIdChanged(counterId: String?) {
        dealHelper?.rebindQuote(counterId)
    }

    fun bindCounterId(counterId: String?) {
        dealHelper?.subscribeQuote(counterId)
    }

    override fun receiveEvent(event: EventMessage<*>?) {
        super.receiveEvent(event)
        event?.apply {
            when {
                key == "code_change_deal_type" -> {
                    if (value is String) {
                        val dealType = value as String
                        // The return sits inside an inline apply block, so it exits receiveEvent
                        // itself; super.receiveEvent has already run, so nothing else is skipped.
                        if (dealType.isEmpty()) return
                        stockDealViewModel.setDealType(dealType)
                        onManualChanged(false)
                    }
                }
                key == "code_change_force_only_rth" -> {
                    if (value is String) {
                        val forceOnlyRth = value as String
                        if (forceOnlyRth.isEmpty()) return
                        // The new value is written into dealInfo before onCodeChanged, so
                        // forceOnlyRth and the eligibility check read the updated value.
                        stockDealViewModel.dealInfo.force_only_rth = forceOnlyRth
                        onCodeChanged(forceOnlyRth)
                    }
                }
            }
        }
    }

    override val isOptionOrder: Boolean
        get() = false

    override val isOrderModifiable: Boolean
        get() = if (this::stockDealViewModel.isInitialized) {
            stockDealViewModel.isModifyMode()
        } else false

    override val isWarningShown: Boolean
        get() = true

    override fun onCodeChanged(rth: String?) {
        super.onCodeChanged(rth)
        // After the base handling, input by amount is re-evaluated, because the rth value just
        // changed may affect isEligibleForSpecialOrder.
        stockDealViewModel.isSupportInputAmount.setValue(stockDealViewModel.isEligibleForSpecialOrder())
    }

    open fun observeViewModelData() {
        // Every observer is tied to this fragment's lifecycle and also returns early when the
        // fragment is not added, so no hook runs against a detached page.
        stockDealViewModel.submitStateLiveData.observe(this) {
            if (!isAdded) {
                return@observe
            }
            onTradeReset()
        }
        stockDealViewModel.quoteDetail.observe(this) {
            if (!isAdded) {
                return@observe
            }
            // The refresh flag comes from the current UI state and counts as false when that state
            // is null.
            onRefreshRequested(stockDealViewModel.dealUiState.value?.isRefresh == true)
        }
        stockDealViewModel.orderStockInfo.observe(this) {
            if (!isAdded) {
                return@observe
            }
            onRefreshQuote()
        }

        stockDealViewModel.dealFillOrigin.observe(this) {
            if (!isAdded) {
                return@observe
            }
            onRefreshFlagChanged(stockDealViewModel.dealUiState.value?.isRefresh)
            if (!isOptionOrder) {
                // A null emission is replaced by an empty DealFillOriginData, so the defaults
                // below still fill price, type and quantity.
                val data = it ?: DealFillOriginData()
                fillOrderDataFromInputs(data)
                onFillDataChanged(data)
                val pageName = TradePageTracker.getPageName(stockDealViewModel)
                TradePageTracker.addChildEvent(pageName, "页面渲染完成")
                // The page-render event chain ends here, after the first fill has been applied.
                TradePageTracker.stopEventChain(pageName)
            }
        }
        if (!isOptionOrder) {
            TradeAssetManager.addWatcher(dataListener)
        }
    }

    open fun showOrderPreview() {
        keyboardUtil.hideKeyboard()
        // resetCoupon's return code picks which value to refresh after a coupon choice: 1
        // commission, 2 purchase value, 3 estimated fees; any other code refreshes nothing.
        TradeOrderHelper.showOrderPreviewDialog(stockDealViewModel, fragmentManager2) { value: JsTradeCouponSelected? ->
            val index: Int = mDealInfoBean.resetCoupon(value)
            if (index == 1) {
                stockDealViewModel.refreshCommissionRemain()
            } else if (index == 2) {
                stockDealViewModel.refreshPurchaseValue()
            } else if (index == 3) {
                stockDealViewModel.refreshEstimateFees()
            }
        }
        onPositionClicked("预览按钮")
    }

    /** The values the page was opened with (a price, type or quantity to fill in once); none here. */
    protected open val pendingDealInfo: DealInfoBean?
        get() = null

    /**
     * Pending values on the page's opening deal info take priority over the incoming fill data, and each
     * one is cleared after use so it applies to only one fill. Order: price, type, quantity,
     * submitted price, force-only-RTH.
     */
    open fun fillOrderDataFromInputs(data: DealFillOriginData) {
        //根据此处的值，覆盖DealFillOriginData的值
        //1.价格 2.类型 3.数量 4.提交价 5.是否隔夜
        val curInfo = pendingDealInfo
        // pendingDealInfo is null in this class, so here only the fallbacks apply; subclasses that
        // return opening values take the first branches.
        val orderPrice = curInfo?.inputPrice
        // A pending price must be non-empty and parse above zero, so a pending "0" is not used,
        // and the fill keeps its own price, or the display price when the fill has none.
        if (!TextUtils.isEmpty(orderPrice) && NumberUtils.parseDouble(orderPrice) > 0) {
            data.price = orderPrice
            curInfo?.inputPrice = null
        } else if (TextUtils.isEmpty(data.price)) {
            data.price = (stockDealViewModel.getDisplayPrice())
        }
        val orderType = curInfo?.dealType
        if (!TextUtils.isEmpty(orderType)) {
            data.dealType = orderType
            curInfo?.dealType = null
        } else if (TextUtils.isEmpty(data.dealType)) {
            data.dealType = ((OrderTypeUtils.getDefaultDealTypeOf(stockDealViewModel)))
        }
        // Unlike price, a pending quantity only has to be non-empty. Without one, an empty
        // quantity becomes "1" only in modify mode or for an isOp counter; otherwise it stays
        // empty.
        val orderQty = curInfo?.inputQty
        if (!TextUtils.isEmpty(orderQty)) {
            data.qty = orderQty
            curInfo?.inputQty = null
        } else if (TextUtils.isEmpty(data.qty) && (stockDealViewModel.isModifyMode() || StockMarketUtils.isOp(
                        counterId
                ))) {
            data.qty = ("1")
        }
        // Submitted price and force-only-RTH have no fallback: without a pending value the fill
        // data keeps what it already holds.
        val submitedPrice = curInfo?.submitted_price
        if (!TextUtils.isEmpty(submitedPrice)) {
            data.submitPrice = (submitedPrice)
            curInfo?.submitted_price = null
        }
        val forceOnlyRth = curInfo?.force_only_rth
        if (!TextUtils.isEmpty(forceOnlyRth)) {
            data.forceOnlyRth = forceOnlyRth
            curInfo?.force_only_rth = null
        }
    }

    open fun onPositionClicked(data: String?) {
        trackPosition(data, null)
    }

    override fun trackClick(position: String?) {
        onPositionClicked(position)
    }

    override fun trackInput(position: String?, params: Map<String, String>?) {
        trackPosition(position, params)
    }

    override fun onOldCounter(counterId: String?) {
        onCounterIdChanged(counterId)
    }

    override fun onShowOrderPreview() {
        showOrderPreview()
    }

    override fun onCloseDealActivity() {
        activity?.finish()
    }

    override val isSubmitEnabled: Boolean get() = this::stockDealViewModel.isInitialized

    open fun trackPosition(position: String?, params: Map<String, String>?) {
        // The page name depends on isPriceEditable, so the same position is reported under one of
        // two page names.
        val pageName = if (isPriceEditable) "下单抽屉" else "订单设置"
        AnalyticsTracker.trackTradeElementClick(pageName, position, counterId, stockName, params)
    }

    override fun removeWatcher(statusWatcher: DealStockDataWatcher) {
        listeners.remove(statusWatcher)
    }

    /**
     * Duplicate adds are ignored, so one removeWatcher call is enough to drop a watcher.
     */
    override fun addWatcher(statusWatcher: DealStockDataWatcher) {
        if (listeners.contains(statusWatcher)) {
            return
        }
        listeners.add(statusWatcher)
    }

    open fun clearKeyboard() {
        keyboardView?.hideKeyboard()
    }

    /** A tap on the order type switch or list closes the page's keyboard. */
    override fun onUserAction() {
        clearKeyboard()
    }

    /**
     * Runs at most one successful build; if the context is not an Activity the lateinit stays
     * unset, and the next keyboardView read tries again.
     */
    protected open fun initKeyboardUtil() {
        if (!isKeyboardInitialized) {
            (context as? Activity)?.let {
                keyboardUtil = KeyboardUtil(it,
                        KeyboardContainerNew(it), true)
                keyboardUtil.setScrollEnabled(true)
            }
        }
    }

    fun recordDealInfo() {
        TradeAssetManager.onDealCompleted(mDealInfoBean)
    }

    /**
     * Only shows a toast when the counter id is non-empty and not a default market; it neither
     * returns a result nor stops further dealing.
     */
    fun checkCounterIdSupported() {
        //判断所支持的币种
        if (mDealInfoBean != null && !TextUtils.isEmpty(mDealInfoBean.counterId)) {
            if (!DealUtils.isDefaultMarket(mDealInfoBean.counterId)) {
                ToastUtils.showCommonToastRes(R.string.market_counter_id_unsupport_deal)
            }
        }

    }

    fun updateDealHelperCounterId(counterId: String?) {
        dealHelper?.refreshDeal(counterId)
    }

    /**
     * reset数据
     */
    fun resetDealState() {
        // The deal type is set back to the default first, and only then are the cache, deal info
        // and fields cleared.
        stockDealViewModel.setDealType(OrderTypeUtils.getDefaultDealTypeOf(stockDealViewModel), false)
        stockDealViewModel.clearCache()
        stockDealViewModel.dealInfo.clearData()
        stockDealViewModel.resetFields()
    }

    /**
     * Checked by keyboardView and initKeyboardUtil so that neither reads the lateinit before it is
     * assigned.
     */
    val isKeyboardInitialized: Boolean
        get() = this::keyboardUtil.isInitialized

}
