/*
 * An abstract order-entry fragment that reads its launch arguments in initParams to choose between
 * editing a passed-in deal bean and starting a new order from a counter id, name and direction. It
 * shares the activity-scoped StockDealViewModel, so its deal info is the instance other fragments
 * of that activity see. The readOnly flag drives isWarningShown, isRegularHoursOnly and
 * isOptionOrder, while the presence of editDealInfo drives isEditMode, currentDealInfo and
 * pendingDealInfo. onRefreshData loads the page data and then requests order info, and
 * createOrderContainer builds the place-order view and registers it as a watcher.
 */
package com.melritec.mdtrade.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringUtils
import com.melritec.mdtrade.utils.OrderToastUtils
import com.melritec.mdtrade.utils.OrderTypeUtils
import com.melritec.mdtrade.widget.normal.DealPlaceOrderView
import com.melritec.trade.R

/**
 * des 下单的fragment
 */
abstract class BaseDealFragment<T : ViewDataBinding> : BaseDealStockFragment<T>() {
    /**
     * Starts true, but initParams overwrites it from the arguments, so this default only holds
     * before initParams runs.
     */
    private var readOnly = true
    private var hasExtra: Boolean = false
    private var editDealInfo: DealInfoBean? = null

    override val isWarningShown: Boolean
        get() = readOnly

    override val isRegularHoursOnly: Boolean
        get() = if (isWarningShown) {
            // True only in read-only mode with an edit bean whose dealType OrderTypeUtils counts
            // as a limit type; with no edit bean the let yields null, which is not equal to true,
            // so the result is false.
            editDealInfo?.let { OrderTypeUtils.isLimitOrderType(it.dealType) } == true
        } else
            false

    /**
     * Without an edit bean this falls back to the base class's bean, so callers get a non-null
     * bean in both modes.
     */
    override val currentDealInfo: DealInfoBean
        get() = editDealInfo ?: super.currentDealInfo

    override val pendingDealInfo: DealInfoBean?
        get() = editDealInfo

    fun getDealInfo2(): DealInfoBean? {
        return editDealInfo
    }

    /**
     * Setting this after initParams switches isEditMode and currentDealInfo but leaves the view
     * model's dealInfo and mDealInfoBean untouched.
     */
    fun setDealInfo(info: DealInfoBean?) {
        editDealInfo = info
    }

    override val isOptionOrder: Boolean
        get() = !isWarningShown

    fun isReadOnlyFlag(): Boolean {
        return readOnly
    }

    fun setReadOnly(flag: Boolean) {
        readOnly = flag
    }

    fun isExtra(): Boolean {
        return hasExtra
    }

    fun setHasExtra(extra: Boolean) {
        hasExtra = extra
    }

    // 初始化上下文参数
    override fun initParams() {
        // Scoping to the activity gives its fragments one shared StockDealViewModel; the cast
        // requires the host to be a FragmentActivity.
        stockDealViewModel = ViewModelProvider(context as FragmentActivity).get(StockDealViewModel::class.java)

        // 修改订单, 新增订单标识
        val newDealInfoBean = arguments?.getParcelable<DealInfoBean>(dealInfoKey)

        // 公用统一实例
        mDealInfoBean = stockDealViewModel.dealInfo

        // A missing arguments bundle or a missing key both leave readOnly false. The flag is the one
        // every create() hands over as show_title.
        readOnly = arguments?.getBoolean(showTitleKey) == true
        // 新增或者编辑
        if (newDealInfoBean != null) {
            // Each bean comes from its own clone() call: item is shared by editDealInfo and the
            // view model, mDealInfoBean gets tmp, and the parcelable in the arguments is left as
            // it was.
            val item = newDealInfoBean.clone() as DealInfoBean
            editDealInfo = item
            val tmp = newDealInfoBean.clone() as DealInfoBean
            mDealInfoBean = tmp
            stockDealViewModel.dealInfo = item
            val code = editDealInfo?.counterId
            if (!StringUtils.isEmpty(code)) {
                dealInfo.counterId = code
            }
            if (!StringUtils.isEmpty(editDealInfo?.stockName)) {
                dealInfo.stockName = editDealInfo?.stockName
            }
            // An edit bean with no orderAction falls back to action 1.
            stockDealViewModel.setOrderAction(editDealInfo?.orderAction ?: 1)
        } else {
            val code = arguments?.getString(counterIdKey)
            if (!StringUtils.isEmpty(code)) {
                dealInfo.counterId = code
            }

            val name = arguments?.getString(nameKey)
            if (!StringUtils.isEmpty(name)) {
                dealInfo.stockName = name
            }
            stockDealViewModel.setOrderAction(NumberUtils.parseInt(arguments?.getString(directionKey)))
        }

        // Without this flag, time in force is reset to the first entry DealUtils gives for the
        // counter and deal type; the [0] index assumes that list is not empty.
        hasExtra = arguments?.getBoolean(whitOriginalDataKey) == true
        if (!hasExtra) {
            //加载默认时间
            dealInfo.time_in_force =
                    DealUtils.getBaseTimeInForces(dealInfo.counterId, dealInfo.dealType, null)[0]
        }
        checkCounterIdSupported()
    }

    /**
     * 刷新行情
     */
    open fun refreshOrderStock(isRefresh: Boolean) {
        // With no counter id there is nothing to request, so the progress is closed and subclasses
        // react through onCounterIdMissing.
        if (TextUtils.isEmpty(dealInfo.counterId)) {
            dismissProgress()
            onCounterIdMissing()
            return
        }
        // The support toast appears only when the request succeeds and this is a refresh; a failed
        // request shows nothing here.
        stockDealViewModel.requestOrderInfo(dealInfo.counterId) { result, info, error ->
            if (result && isRefresh) {
                OrderToastUtils.checkSupportTrade(info)
            }
        }
    }

    /**
     *  是否刷新共有数据
     */
    override fun onRefreshData(isRefresh: Boolean) {
        // The page's shared data: the quote, the order info and the market time (the view model's
        // load, which shows its progress); the quote pushes only update a loaded quote.
        stockDealViewModel.requestData(dealInfo.counterId)
        refreshOrderStock(isRefresh)
        TradeAssetManager.onDealCompleted(dealInfo)
    }

    open fun onCounterIdMissing() {}

    fun createOrderContainer(): LinearLayout {
        val mDealPlaceOrderView = DealPlaceOrderView(activity, null)
        mDealPlaceOrderView.setDealStockInterface(this)
        mDealPlaceOrderView.setWatcher(this)
        addWatcher(mDealPlaceOrderView)
        val container = LayoutInflater.from(context).inflate(R.layout.cutstom_ll_container, null)
        val contentContainer = container.findViewById<LinearLayout>(R.id.ll_container)
        contentContainer.addView(mDealPlaceOrderView)
        // These edit the params the container assigned in addView, so they must come after it.
        mDealPlaceOrderView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        mDealPlaceOrderView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The keyboard helper gets the whole inflated view, while callers receive only the inner
        // ll_container.
        keyboardUtil.setContentView(container)
        contentContainer.orientation = LinearLayout.VERTICAL
        return contentContainer
    }

    override val isEditMode: Boolean
        // Edit mode means an incoming bean came through dealInfoKey or setDealInfo; read-only
        // state does not enter into it.
        get() = editDealInfo != null
}
