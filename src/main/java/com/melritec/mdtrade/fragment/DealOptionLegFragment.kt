/*
 * Builds the order-entry screen for an option leg on top of BaseDealFragment, wiring its
 * data-binding layout, custom keyboard, drawer and quote notice. The two factory methods pack
 * either deal info or a single OptionStrategyLeg into the fragment arguments. initParams reads the
 * leg back and hands it to the shared StockDealViewModel. startBinding prefers a preloaded layout,
 * and initTabViews registers this fragment as watcher and deal interface on every form section.
 * Quote detail and order-info updates from the view model end the pull-to-refresh and dismiss the
 * progress indicator.
 */
package com.melritec.mdtrade.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import com.melritec.android.libui.drawer.VerticalDrawerLayout
import com.melritec.android.libui.notice.QuoteNotifyView
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.manager.ViewPreloader
import com.melritec.common.uiLib.keyboard.KeyboardActionListener
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory
import com.melritec.mdtrade.utils.OrderToastUtils
import com.melritec.mdtrade.widget.normal.DealDrawerView
import com.melritec.mdtrade.widget.normal.DealInputHelper
import com.melritec.trade.R
import com.melritec.trade.databinding.DealFragmentDealOptionLegBinding
import unnamed.setAllGone

class DealOptionLegFragment : BaseDealFragment<DealFragmentDealOptionLegBinding>() {
    /**
     * Stays null for option and advanced orders because initDrawer returns early for them, so
     * every use goes through a safe call.
     */
    var verticalDrawer: VerticalDrawerLayout? = null
    private fun initDrawer() {
        // For these order types the view stub is never inflated, so no drawer views exist in the
        // layout.
        if (isOptionOrder || isAdvancedOrder) {
            return
        }
        // Inflating the stub is what creates draw_view and vertical_drawer_layout, so the two
        // lookups below find nothing unless this runs first.
        mBinding?.root?.findViewById<ViewStub>(R.id.view_stub_drawer)?.inflate()
        val drawView = mBinding?.root?.findViewById<DealDrawerView>(R.id.draw_view)
        verticalDrawer = mBinding?.root?.findViewById(R.id.vertical_drawer_layout)
        // While the drawer is open, pull-to-refresh is disabled so a vertical drag moves the
        // drawer instead of refreshing; closing turns refresh back on.
        verticalDrawer?.addStateListener(object : VerticalDrawerLayout.DrawerStateListener {
            override fun onOpened() {
                mBinding?.smartRefreshLayout?.setEnableRefresh(false)
            }

            override fun onClose() {
                mBinding?.smartRefreshLayout?.setEnableRefresh(true)
            }
        })
        drawView?.bindDrawer(childFragmentManager, verticalDrawer)
    }

    /**
     * The layout comes from startBinding, which uses deal_fragment_deal_option_leg directly rather
     * than this id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initParams() {
        super.initParams()
        // Only non-option orders are switched to DealMode.DEAL on the shared view model.
        if (!isOptionOrder) {
            stockDealViewModel.dealMode = StockDealViewModel.DealMode.DEAL
        }
        // Only arguments built by createForLeg carry this key; with create the leg is null and
        // setOrderDealInfo is skipped.
        val optionStrategyLeg: OptionStrategyLeg? = arguments?.getParcelable(optionStrategyLegKey)
        if (optionStrategyLeg != null) {
            stockDealViewModel.setOrderDealInfo(optionStrategyLeg)
        }
    }

    override fun initViews() {
        super.initViews()
        if (isWarningShown) {
            mBinding.dealTitleView.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the quote notice when the fragment is destroyed.
        mBinding.noticeFrameView.stopQuoteNotifyView()
    }

    override fun initViewListeners() {
        mBinding.divQuantity.showOptionsQtyDisplayStr = false
        updateQuoteNotice()
        // Option orders skip the initial onRefreshData(false) call here.
        if (!isOptionOrder) {
            onRefreshData(false)
        }
        initDrawer()
    }

    /**
     * Ends the pull-to-refresh when no counter id is available, so the indicator is not left
     * showing.
     */
    override fun onCounterIdMissing() {
        mBinding.smartRefreshLayout?.finishRefresh()
    }

    override fun refreshOrderStock(isRefresh: Boolean) {
        // The trade-support toast check runs only when the request succeeded and isRefresh is
        // true; a call with false shows nothing.
        stockDealViewModel.requestOrderInfo(dealInfo.counterId) { success, info, _ ->
            if (success && isRefresh) {
                OrderToastUtils.checkSupportTrade(info)
            }
        }
    }


    override fun initTabViews() {
        // Every section gets the same two registrations; an exception from any setter is printed
        // and the setters after it are skipped.
        try {
            //topView
            mBinding?.dealTitleView?.setWatcher(this)
            mBinding?.dealOptionLegTopInfo?.setWatcher(this)
            mBinding?.dealCapitalAccountView?.setWatcher(this)
            //交易表单监听
            mBinding?.dealSwitchDirection?.setWatcher(this)
            mBinding?.dealSwitchType?.setWatcher(this)
            mBinding?.divPrice?.setWatcher(this)
            mBinding?.divQuantity?.setWatcher(this)
            mBinding?.dealQuantityEnable?.setWatcher(this)
            mBinding?.dealTotalAmount?.setWatcher(this)
            mBinding?.dealLongTerm?.setWatcher(this)
            //图表监听
            mBinding?.viewOptionProfitLoss?.setWatcher(this)
            mBinding?.viewOptionChartView?.setWatcher(this)
            mBinding?.dealPlaceOrder?.setWatcher(this)

            mBinding?.dealTitleView?.setDealStockInterface(this)
            mBinding?.dealOptionLegTopInfo?.setDealStockInterface(this)
            mBinding?.dealCapitalAccountView?.setDealStockInterface(this)
            mBinding?.dealSwitchDirection?.setDealStockInterface(this)
            mBinding?.dealSwitchType?.setDealStockInterface(this)
            mBinding?.divPrice?.setDealStockInterface(this)
            mBinding?.divQuantity?.setDealStockInterface(this)
            mBinding?.dealQuantityEnable?.setDealStockInterface(this)
            mBinding?.dealTotalAmount?.setDealStockInterface(this)
            mBinding?.dealLongTerm?.setDealStockInterface(this)
            mBinding?.viewOptionProfitLoss?.setDealStockInterface(this)
            mBinding?.viewOptionChartView?.setDealStockInterface(this)
            mBinding?.dealPlaceOrder?.setDealStockInterface(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On a preloader miss, idle preloading of the same layout is started and the view is inflated
     * now with a cloned inflater.
     */
    override fun startBinding(inflater: LayoutInflater, container: ViewGroup?) {
        val layoutResId = R.layout.deal_fragment_deal_option_leg
        val preInflatedView =
            context?.let {
                ViewPreloader.takeView(layoutResId, it)
            }
        if (preInflatedView != null) {
            mBinding = DataBindingUtil.bind(preInflatedView)
        } else {
            ViewPreloader.startIdlePreload(layoutResId)
            // An inflater's factory2 can be set only once, so the clone takes the
            // ViewInflaterFactory without touching the context's own inflater.
            val inflater = LayoutInflater.from(context).cloneInContext(context)
            // 设置布局工厂以支持 module_view 自定义 View
            inflater.factory2 = ViewInflaterFactory()
            mBinding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        }
    }

    override fun observeViewModelData() {
        super.observeViewModelData()
        // Each quote detail resets the deal form for the current counter id, then ends refresh and
        // progress; the isAdded check drops updates that arrive while the fragment is not
        // attached.
        stockDealViewModel.quoteDetail.observe(this) { stockDetailBean ->
            if (!isAdded) return@observe
            resetDealData(dealInfo.counterId, stockDetailBean)
            mBinding?.smartRefreshLayout?.finishRefresh()
            dismissProgress()
        }
        stockDealViewModel.orderStockInfo.observe(this) {
            if (!isAdded) return@observe
            mBinding?.smartRefreshLayout?.finishRefresh()
            dismissProgress()
        }
    }

    override fun initChartViews() {
        // Does nothing until the keyboard is initialized, so the input focus and listener below
        // are bound only once it exists.
        if (!isKeyboardInitialized) return
        val viewGroup = createOrderContainer()
        mBinding?.root?.isFocusable = true
        mBinding?.root?.isFocusableInTouchMode = false
        DealInputHelper.bindInputFocus(
            this,
            keyboardUtil,
            viewGroup,
            stockDealViewModel,
            keyboardListener,
            mBinding.divPrice,
            mBinding.divQuantity
        )
        // While the custom keyboard is shown, the place-order button and drawer are hidden. On
        // hide the button returns at once and the drawer after 300 ms, staying gone for advanced
        // orders.
        val listener = object : KeyboardActionListener {
            override fun onHide(text: String) {
                mBinding?.let {
                    it.dealPlaceOrder.visibility = View.VISIBLE
                    verticalDrawer?.postDelayed({
                        verticalDrawer?.run {
                            visibility = if (isAdvancedOrder) View.GONE else View.VISIBLE
                        }
                    }, 300)
                }
            }

            override fun onShow() {
                mBinding?.let {
                    it.dealPlaceOrder?.visibility = View.GONE
                    verticalDrawer?.visibility = View.GONE
                }
            }
        }
        keyboardUtil.setListener(listener)
    }

    private fun updateQuoteNotice() {
        // With warnings off the whole notice frame is hidden and no notice view is configured.
        if (!isWarningShown) {
            mBinding.noticeFrameView.setAllGone()
            return
        }
        val quoteNotifyView =
            mBinding.noticeFrameView.findViewById<QuoteNotifyView>(R.id.quote_notice_view)
        // Sets the notice view to the trade position with two empty extra conditions.
        quoteNotifyView.setConditions(QuoteNotifyView.NotifyPosition.TRADE.posName, "", "")
    }

    companion object Factory {
        @JvmStatic
        fun create(
            paramsDealInfoBean: DealInfoBean?,
            showTitle: Boolean = true,
            stockDetail: BaseQuoteDetail? = null,
            orderInfo: OrderStockInfo? = null,
            whitOriginalData: Boolean = false
        ): DealOptionLegFragment {
            // Stores deal info, the title flag, an optional cached quote detail and order info,
            // and the original-data flag.
            val args = Bundle().apply {
                putParcelable(dealInfoKey, paramsDealInfoBean)
                putBoolean(showTitleKey, showTitle)
                putParcelable(stockDetailKey, stockDetail)
                putParcelable(stockInfoKey, orderInfo)
                putBoolean(whitOriginalDataKey, whitOriginalData)
            }
            return DealOptionLegFragment().apply {
                arguments = args
            }
        }

        @JvmStatic
        fun createForLeg(
            optionStrategyLeg: OptionStrategyLeg?,
            showTitle: Boolean,
            direction: String?,
        ): DealOptionLegFragment {
            // Stores only the title flag, direction and leg; initParams later passes the leg to
            // the view model.
            val args = Bundle().apply {
                putBoolean(showTitleKey, showTitle)
                putString(directionKey, direction)
                putParcelable(optionStrategyLegKey, optionStrategyLeg)
            }
            return DealOptionLegFragment().apply {
                arguments = args
            }
        }
    }
}
