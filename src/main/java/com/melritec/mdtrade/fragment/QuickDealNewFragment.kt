/*
 * Hosts the quick stock-order screen: it inflates a preloaded or fresh layout, looks up its input
 * and account widgets lazily from the root view, and wires each widget to this fragment as its
 * watcher and deal interface. Order state lives in the activity-scoped StockDealViewModel, which
 * initParams binds to the counter id and direction passed through newInstance. The normal layout
 * and a stub-inflated intraday view are swapped by switchMode. Quote detail and quote depth
 * updates flow back from the view model into resetDealData and the intraday view, and submitOrder
 * resets state before re-requesting data with prefilled order values.
 */
package com.melritec.mdtrade.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.melritec.android.libui.drawer.teriary.TertiaryDrawerLayout
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.view.ViewStubHolder
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.manager.ViewPreloader
import com.melritec.common.uiLib.keyboard.KeyboardActionListener
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringUtils
import com.melritec.mdtrade.widget.quick.DealQuickCapitalAccountView
import com.melritec.mdtrade.widget.quick.DealQuickIntradayView
import com.melritec.mdtrade.widget.quick.DealQuickQuantityEnableView
import com.melritec.mdtrade.widget.quick.DealQuickTotalAmountView
import com.melritec.mdtrade.widget.quick.DealQuickTypeSwitchView
import com.melritec.mdtrade.widget.normal.DealInputHelper
import com.melritec.mdtrade.widget.normal.DealPlaceOrderView
import com.melritec.mdtrade.widget.normal.DealQuickPriceInputView
import com.melritec.mdtrade.widget.normal.DealQuickQtyInputView
import com.melritec.trade.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import app.trade.settings.TradePreferences

import lb.quote.gateway.QuoteDepthOuterClass

import unnamed.setVisibleOrGone

/**
 * 快速交易界面
 */
class QuickDealNewFragment : BaseDealStockFragment<ViewDataBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(counterId: String?, direction: String?): QuickDealNewFragment {
            // The counter id and direction travel as fragment arguments so they survive
            // re-creation, and initParams reads them back under the same keys.
            val arguments = Bundle().apply {
                putString(counterIdKey, counterId)
                putString(directionKey, direction)
            }
            return QuickDealNewFragment().apply {
                this.arguments = arguments
            }
        }

        /**
         * Values for the mode field; switchMode compares against them to decide which layout is
         * visible.
         */
        const val MODE_NORMAL = 0
        const val MODE_INTRADAY = 1
    }

    /**
     * Each lookup runs once, on first access, and its result is cached even if it is null, so none
     * of these may be read before rootView is set.
     */
    private val qtyInputLazy by lazy { rootView?.findViewById<DealQuickQtyInputView>(R.id.deal_quick_qty) }
    private val guideViewLazy by lazy { rootView?.findViewById<View>(R.id.ll_qty_shares_guide) }
    private val capitalAccountLazy by lazy { rootView?.findViewById<DealQuickCapitalAccountView>(R.id.deal_quick_account) }
    private val typeSwitchLazy by lazy { rootView?.findViewById<DealQuickTypeSwitchView>(R.id.deal_quick_type) }
    private val priceInputLazy by lazy { rootView?.findViewById<DealQuickPriceInputView>(R.id.deal_quick_price) }
    private val enableQtyLazy by lazy { rootView?.findViewById<DealQuickQuantityEnableView>(R.id.deal_quick_enable_qty) }
    private val totalAmountLazy by lazy { rootView?.findViewById<DealQuickTotalAmountView>(R.id.deal_quick_total_amount) }
    private val placeOrderLazy by lazy { rootView?.findViewById<DealPlaceOrderView>(R.id.deal_quick_place_order) }
    private val normalLayoutLazy by lazy { rootView?.findViewById<View>(R.id.cl_normal) }
    private val intradayNameLazy by lazy { rootView?.findViewById<TextView>(R.id.tv_intraday_name) }
    private val intradayStubLazy by lazy { rootView?.findViewById<ViewStub>(R.id.view_stub_intraday_view) }

    val normalLayout get() = normalLayoutLazy
    val capitalAccountView get() = capitalAccountLazy
    val enableQtyView get() = enableQtyLazy
    /**
     * Stays null until switchMode first inflates the intraday stub.
     */
    var intradayView: DealQuickIntradayView? = null
    val placeOrderView get() = placeOrderLazy

    val priceInputView get() = priceInputLazy
    val qtyInputView get() = qtyInputLazy
    val totalAmountView get() = totalAmountLazy
    val typeSwitchView get() = typeSwitchLazy
    val guideView get() = guideViewLazy
    private var keyBoardCallBack: ((Boolean) -> Unit)? = null
    val inputEditText get() = qtyInputView?.inputEt
    val intradayNameView get() = intradayNameLazy
    var intradayHelper : ViewStubHolder?= null
    val intradayStub get()= intradayStubLazy
    private var mode = MODE_NORMAL
    val isIntradayMode get() = mode == MODE_INTRADAY
    /**
     * The setter ignores the value while the fragment is not added. Otherwise it stores the value
     * before calling onCodeChanged, because forceOnlyRth reads intradayOpen to pick the session.
     */
    var intradayOpen = false
        set(isOpen) {
            if (!isAdded) {
                return
            }
            field = isOpen
            onCodeChanged(forceOnlyRth)
        }

    var suspended = false


    /**
     * 清空数量输入
     */
    fun clearQtyInput() {
        qtyInputView?.dismissPopup()
    }

    fun setKeyBoardCallBack(keyBoardCallBack: (Boolean) -> Unit) {
        this.keyBoardCallBack = keyBoardCallBack
    }

    fun resetPriceEdited() {
        priceInputView ?: return
        priceInputView?.userEdited = false
    }

    /**
     * 普通交易和盘中交易切换
     */
    fun switchMode(mode: Int, rightDrawerLayout: TertiaryDrawerLayout?) {
        // A repeated call with the current mode, or a call on a fragment that is not alive,
        // changes nothing.
        if (isAlive() && this.mode != mode) {
            this.mode = mode
            if (mode == MODE_INTRADAY) {
                clearKeyboard()
                // The stub is inflated only the first time, and the watcher, interface, submit
                // callback and drawer are attached only then. Later switches just toggle the
                // visibility of the same view.
                if (intradayHelper?.inflatedView == null) {
                    intradayHelper?.viewStub?.inflate()
                    intradayView =
                        intradayHelper?.inflatedView as? DealQuickIntradayView
                    intradayView?.setWatcher(this)
                    intradayView?.setDealStockInterface(this)
                    // The intraday submit reuses the current order action as the prefill direction
                    // and passes no completion callback.
                    intradayView?.setOnSubmitOrderCallBack {
                        submitOrder(
                            DealFillOriginData(dealInfo.orderAction.toString()),
                            null
                        )
                    }
                    intradayView?.setDrawerLayout(rightDrawerLayout)
                }
                intradayHelper?.inflatedView?.visibility = View.VISIBLE
                normalLayout?.visibility = View.GONE
                typeSwitchView?.setVisibleOrGone(false)
                // The intraday name label is shown only when the account view is not currently
                // showing its own account, so the two labels never appear at once.
                intradayNameView?.visibility = if (capitalAccountView?.getCurrentAccountVisibility() == View.VISIBLE) View.GONE else View.VISIBLE
                // The tag records the active mode on the account view, for code that handles an
                // account change.
                capitalAccountView?.setTag(R.id.id_trade_account_change, "mode_intraday")
            } else {
                intradayHelper?.inflatedView?.visibility = View.GONE
                normalLayout?.visibility = View.VISIBLE
                typeSwitchView?.setVisibleOrGone(true)
                intradayNameView?.visibility = View.GONE
                capitalAccountView?.setTag(R.id.id_trade_account_change, "mode_normal")
            }
        }
    }

    /**
     * 设置碎股导流点击事件
     */
    fun setupGuideClick(click: View.OnClickListener): Boolean {
        // The method returns whether the fractional-share guide was shown. It returns false early
        // when the quantity input or its operation icon is absent.
        var isShow = false
        qtyInputView?.ivDealOperation ?: return isShow
        if (qtyInputView?.visibility == View.VISIBLE && TradePreferences.isFractionalSharesGuide && stockDealViewModel.canUseFractionalShares()) {
            isShow = true
            guideView?.visibility = View.VISIBLE
            // A click permanently turns off the guide preference and hides the guide. It then
            // forwards the click and reports it to the Sensors analytics tracker.
            guideView?.setOnClickListener {
                TradePreferences.setFractionalSharesGuide(false)
                guideView?.visibility = View.GONE
                click.onClick(it)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            isShow = false
        }
        return isShow
    }

    /**
     * 刷新报价
     */
    private fun refreshQuote() {
        // With no counter id selected there is nothing to quote, so no request is made.
        if (TextUtils.isEmpty(dealInfo.counterId)) {
            return
        }
        stockDealViewModel.requestData(dealInfo.counterId)
    }

    /**
     * 提交订单
     */
    fun submitOrder(dealFillOriginData: DealFillOriginData?, onDefaultValueSetted: (() -> Unit)? = null) {
        // The order of steps matters: state is reset, the direction is set, the order type is
        // re-applied and old messages are cleared before the new snapshot is recorded. Only then
        // is data requested with the prefill. A null dealFillOriginData sets order action 1.
        resetDealState()
        stockDealViewModel.setOrderAction(dealFillOriginData?.direction?.parseIntOrZero() ?: 1)

        onOrderTypeChanged(false)
        stockDealViewModel.clearRefreshMessages()
        recordDealInfo()
        // The optional callback runs when the request completes, after the default values have
        // been filled in.
        stockDealViewModel.requestData(stockDealViewModel.dealInfo.counterId, dealFillOriginData) { _, _, _ ->
            onDefaultValueSetted?.invoke()
        }
    }

    override val isQuickMode: Boolean
        get() = true

    /**
     * Yields null while the fragment is detached. While intraday is open it forces
     * CommonConst.LEVEL_THREE; otherwise it uses the view model's trade session.
     */
    override val forceOnlyRth: String? get() {
        if (!isAdded) {
            return null
        }
        return if (intradayOpen) {
            CommonConst.LEVEL_THREE
        } else {
            stockDealViewModel.getTradeSession(false)
        }
    }

    /**
     * Returns 0 because initContentView inflates the layout itself.
     */
    override fun getLayoutId(): Int {
        return 0
    }


    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        super.onCounterSelected(counterId, stockName, direction)
        // A refresh runs only when a counter was actually chosen.
        counterId?.let {
            onRefreshData(false)
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val layoutId = R.layout.market_fragment_quick_deal2

        // A view already preloaded for this layout is used as is. Otherwise an idle preload is
        // scheduled for the next opening and the layout is inflated now.
        val reuseView = context?.let { ViewPreloader.takeView(layoutId, it) }
        if (reuseView != null) {
            return reuseView
        }
        ViewPreloader.startIdlePreload(layoutId)

        return LayoutInflater.from(requireContext())
                .cloneInContext(context).apply {
            // A cloned inflater carries the custom ViewInflaterFactory without changing the shared
            // context inflater.
            factory2 = ViewInflaterFactory()
        }.inflate(layoutId, container, false)
    }

    override fun initParams() {
        // The view model is scoped to the host activity, so this fragment shares deal state with
        // anything else in that activity. The host context must be a FragmentActivity.
        stockDealViewModel = ViewModelProvider(context as FragmentActivity).get(StockDealViewModel::class.java)
        stockDealViewModel.dealMode = StockDealViewModel.DealMode.QUICK_DEAL
        val counterId = arguments?.getString(counterIdKey)
        val direction = arguments?.getString(directionKey)
        mDealInfoBean = stockDealViewModel.dealInfo
        if (!StringUtils.isEmpty(counterId)) {
            dealInfo.counterId = counterId
            // The time in force defaults to the first entry of the base list for this counter and
            // deal type.
            dealInfo.time_in_force = DealUtils.getBaseTimeInForces(counterId, dealInfo.dealType, null)[0]
        }
        dealInfo.orderAction = NumberUtils.parseInt(direction)
        checkCounterIdSupported()
    }

    override fun initViews() {
        // The stub holder and the quantity input settings must exist before super.initViews, which
        // may wire these views.
        intradayHelper = ViewStubHolder(intradayStub)
        qtyInputView?.setSupportFractionalShares(true)
        qtyInputView?.outSupportQtyAmountCut = true
        super.initViews()
        recordDealInfo()
    }

    /**
     * Reset deal data.
     *
     * @param quoteDetail the quote detail
     */
    override fun resetDealData(previousCounterId: String?, quoteDetail: BaseQuoteDetail?) {
        super.resetDealData(previousCounterId, quoteDetail)
        // After the base reset, the counter id from before the reset is bound again.
        bindCounterId(previousCounterId)
    }

    override fun onRefreshData(isRefresh: Boolean) {
        stockDealViewModel.refresh()
        refreshQuote()
        // Every refresh also notifies the asset manager with the current deal info.
        TradeAssetManager.onDealCompleted(dealInfo)
    }

    override fun updateQuoteDepth(quoteDepth: QuoteDepthOuterClass.QuoteDepth?) {
        super.updateQuoteDepth(quoteDepth)
        // Depth is forwarded to the intraday view only when both counter ids are non-empty and
        // equal, so stale depth for another counter is dropped.
        if (quoteDepth != null && !TextUtils.isEmpty(quoteDepth.counterId) && !TextUtils.isEmpty(counterId) && quoteDepth.counterId == counterId) {
            intradayView?.onQuoteDepthChanged(quoteDepth)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback stops keyboard events from reaching a caller after the fragment is
        // destroyed.
        keyBoardCallBack = null
    }


    override fun initChartViews() {
        // Nothing here can be set up before the keyboard exists.
        if (!isKeyboardInitialized) return

        // The root can hold focus but does not take it on touch.
        rootView.isFocusable = true
        rootView.isFocusableInTouchMode = false
        // The quick screen turns off the keyboard's buy/sell and modify buttons.
        keyboardUtil.keyboardContainer.keyboardView.setBuySellActive(false, false)
        keyboardUtil.keyboardContainer.keyboardView.setModifyButtonEnable(false)
        DealInputHelper.bindQuickInputFocus(this, keyboardUtil, stockDealViewModel, true, keyboardListener,
                qtyInputView, priceInputView
        )

        // The keyboard's show and hide events are passed to the caller's callback as true and
        // false.
        keyboardUtil.setListener(object : KeyboardActionListener {

            override fun onHide(text: String) {
                keyBoardCallBack?.invoke(false)
            }

            override fun onShow() {
                keyBoardCallBack?.invoke(true)
            }
        })
    }



    override fun initTabViews() {
        // All seven quick widgets report changes to this fragment and read deal state through it.
        capitalAccountView?.setWatcher(this)
        typeSwitchView?.setWatcher(this)
        priceInputView?.setWatcher(this)
        qtyInputView?.setWatcher(this)
        enableQtyView?.setWatcher(this)
        totalAmountView?.setWatcher(this)
        placeOrderView?.setWatcher(this)

        capitalAccountView?.setDealStockInterface(this)
        typeSwitchView?.setDealStockInterface(this)
        priceInputView?.setDealStockInterface(this)
        qtyInputView?.setDealStockInterface(this)
        enableQtyView?.setDealStockInterface(this)
        totalAmountView?.setDealStockInterface(this)
        placeOrderView?.setDealStockInterface(this)
    }


    override fun initViewListeners() {
    }

    override fun observeViewModelData() {
        super.observeViewModelData()
        // While suspended, the base observers are still registered, but quote detail updates no
        // longer trigger resetDealData.
        if (suspended) {
            return
        }
        stockDealViewModel.quoteDetail.observe(this, Observer { quoteDetail ->
            resetDealData(dealInfo.counterId, quoteDetail)
        })
    }

    /**
     * Orders from this screen are never treated as market orders.
     */
    override val isMarketOrder: Boolean
        get() = false
}
