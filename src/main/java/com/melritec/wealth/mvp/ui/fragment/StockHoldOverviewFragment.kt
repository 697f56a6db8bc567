/*
 * Shows the holdings list for one market, read from the fragment arguments, with an empty-state
 * view and an optional bottom tip. Refreshes come from onVisible, from a GlobalUIEvent for the
 * stock-hold tab module and from sort or merge changes in the list view. All of them pass through
 * onWealthDataUpdate, which skips work while the fragment is hidden, keeps at most one delayed
 * retry queued while the list is busy, and otherwise calls updateData. updateData reads, merges
 * and sorts the holds on a computation executor, then posts back to the main looper to bind the
 * list and switch between the list and the empty view.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import appcontext.AppContextHolder
import com.melritec.common.global.entity.StockHold
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.market.config.QuoteLevelManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFragmentStockHoldOverviewBinding
import com.melritec.wealth.mvp.ui.fragment.base.WealthBaseDataCenterFragment
import com.melritec.wealth.service.WealthColumnManager
import com.melritec.wealth.service.wealthdata.WealthDataManager
import app.event2.GlobalUIEvent
import app.event2.WealthTabModules
import app.events.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 持仓
 */
class StockHoldOverviewFragment : WealthBaseDataCenterFragment<IPresenter<*>>() {
    override fun getLayoutId(): Int {
        return R.layout.wealth_fragment_stock_hold_overview
    }

    /**
     * Assigned in initContentView, so any access before that throws for an uninitialized lateinit.
     */
    lateinit var mBinding: WealthFragmentStockHoldOverviewBinding
    var market: String? = null
    /**
     * Defaults to the key string "market" and is replaced by a non-blank market argument. It is
     * passed to the adapter and to mergeHoldsByUnderlying.
     */
    var moduleName: String = KEY_MARKET
    var accountService: AccountService = RouterTable.openAccountService().build().navigate() as AccountService

    companion object {
        private const val MSG_UPDATE = 0
        private const val KEY_MARKET = "market"
        /**
         * Retry delay in milliseconds used while the list view reports it is not idle.
         */
        private const val DELAY = 600L
        fun createFragment(market: String): StockHoldOverviewFragment {
            val fragment = StockHoldOverviewFragment()
            val bundle = Bundle()
            bundle.putString(KEY_MARKET, market)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // A LayoutInflater accepts factory2 only once, so a clone is made and the custom factory
        // affects only this inflation.
        val inflater2 = LayoutInflater.from(context).cloneInContext(context)
        inflater2.factory2 = ViewInflaterFactory()
        mBinding = WealthFragmentStockHoldOverviewBinding.inflate(inflater2, container, false)
        return mBinding.root
    }

    override fun initParams(bundle: Bundle?) {
        val argums = arguments?.getString(KEY_MARKET)
        market = argums

        if (!argums.isNullOrBlank()) {
            moduleName = argums
        }
    }

    override fun initViews() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing every message and runnable stops a queued retry or posted bind from touching
        // views after destruction.
        EventBusHelper.unregisterIfRegistered(this)
        delayHandler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGlobalUIEvent(event: GlobalUIEvent) {
        // Events for other modules are ignored. The width is recomputed before refreshing so the
        // rebound list uses the new columns.
        if (event.module != WealthTabModules.stockHoldMain) return

        updateColumnWidth()
        onWealthDataUpdate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateColumnWidth()
        mBinding.holdListView.apply {
            setNestedScrollingEnabled(true)
            stockAdapter.setItemPaddingHorizontal(0, 12.intDpToPx().toInt())
        }

        // Passing null hides the bottom tip until real data arrives.
        updateBmpShow(null)

        mBinding.dataEmptyView.showImageAndMessage(
                R.mipmap.common_list_empty,
                R.string.wealth_hold_list_empty
        )
        mBinding.dataEmptyView.setPaddingRelative(0, 40.intDpToPx().toInt(), 0, 40.intDpToPx().toInt())
        mBinding.dataEmptyView.setSpaceVisiby(View.GONE)
        mBinding.holdListView.listSortHeaderView?.apply {
            setPaddingRelative(12.intDpToPx().toInt(), 16.intDpToPx().toInt(), 12.intDpToPx().toInt(), paddingBottom)
        }
        mBinding.holdListView.onSortOrMergeChange = {
            onWealthDataUpdate()
        }
        mBinding.holdListView.stockAdapter.setModuleName(moduleName)

        EventBusHelper.registerIfNeeded(this)
    }

    override fun onVisible() {
        super.onVisible()
        onWealthDataUpdate()
    }

    /**
     * 更新持仓列表数据
     */
    override fun onWealthDataUpdate() {
        if (!isCurrentVisible) return

        // A pending MSG_UPDATE means a retry is already scheduled, so this call is dropped and the
        // queue never holds more than one.
        if (delayHandler.hasMessages(MSG_UPDATE)) {
            return
        }

        // When the handler fires, onWealthDataUpdate runs again and rechecks visibility and
        // idleness. It keeps retrying every 600 ms until the list is idle or the fragment is
        // hidden.
        if (!mBinding.holdListView.isIdle) {
            delayHandler.sendEmptyMessageDelayed(MSG_UPDATE, DELAY)
        } else {
            updateData()
        }
    }

    /**
     * Bound to the main looper. It carries the delayed MSG_UPDATE retries and the UI posts from
     * updateData.
     */
    private val delayHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_UPDATE) onWealthDataUpdate()
        }
    }

    private fun updateBmpShow(list: List<StockHold>?) {
        // The tip shows only when the market is at the isBmpQuoteLevel level and the list has at
        // least one hold.
        mBinding.tvBmpBottomTips.visibility =
                if (QuoteLevelManager.getInstance().isBmpQuoteLevel(market) && !list.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateColumnWidth() {
        var width = WealthTabModules.getModuleWidth(WealthTabModules.stockHoldMain)
        // A non-positive module width falls back to the screen width. For example, 1080 px minus
        // dp2px(48) at density 3 (144 px) gives 936 px for the columns.
        if (width <= 0) {
            width = DensityUtils.getScreenWidth(AppContextHolder.getContext())
        }
        mBinding.holdListView.setColumnWidth(width - DensityUtils.dp2px(48f))
    }

    private fun updateData() {
        // Runs off the main thread, so this block only reads and orders data and does not touch
        // views.
        TaskExecutor.COMPUTATION_EXECUTOR.submit {
            val list = WealthDataManager.getInstance().getHolds(market)

            val newList = WealthColumnManager.mergeHoldsByUnderlying(list, moduleName)
            WealthColumnManager.sortHolds(newList, market, "stock_hold")

            // View updates are posted back to the main thread. This runnable is not an MSG_UPDATE
            // message, so hasMessages does not see it.
            delayHandler.post {
                val stockHoldList = newList
                mBinding.holdListView.setStockHoldList(stockHoldList, market)
                if (!CollectionUtils.isEmpty(stockHoldList)) {
                    mBinding.holdListView.setVisibility(View.VISIBLE)
                    mBinding.dataEmptyContainer.setVisibility(View.GONE)
                } else {
                    mBinding.holdListView.setVisibility(View.GONE)
                    mBinding.dataEmptyContainer.setVisibility(View.VISIBLE)
                }
                updateBmpShow(stockHoldList)
            }
        }
    }
}
