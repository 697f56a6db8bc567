/*
 * Shows the account's holdings as one RecyclerView list: stock holds grouped by market or
 * currency, then fund, bond, other and WM sections, each section followed by a divider row.
 * Lifecycle callbacks, EventBus events, scroll-idle and adapter callbacks all request refreshes
 * through onWealthDataUpdate. That method defers work with a single main-thread Handler message
 * while this list or the shared sync scroll is moving; otherwise it runs arrangeData on a
 * computation thread. arrangeData builds a new row list off the main thread, then posts back to
 * either replace the adapter data or update rows in place. Once per instance, it may scroll to the
 * US market group for the opportunity guide.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.LongPortService
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFragmentPortfolioDistributionBinding
import com.melritec.wealth.mvp.model.entity.DistributionOfBond
import com.melritec.wealth.mvp.model.entity.DistributionOfOther
import com.melritec.wealth.mvp.model.entity.DistributionOfStock
import com.melritec.wealth.mvp.model.entity.DistributionOfStockSummary
import com.melritec.wealth.mvp.model.entity.DistributionOfUT
import com.melritec.wealth.mvp.model.entity.DistributionOfUT2
import com.melritec.wealth.mvp.model.entity.DistributionOfWM
import com.melritec.wealth.mvp.model.entity.FundDistributionBean
import com.melritec.wealth.mvp.model.entity.UTDataItem
import com.melritec.wealth.mvp.ui.adapter.FundDistributionAdapter
import com.melritec.wealth.mvp.ui.adapter.fund.StockItemProvider
import com.melritec.wealth.mvp.ui.fragment.base.WealthBaseDataCenterFragment
import com.melritec.wealth.service.WealthProfileTracker
import com.melritec.wealth.service.WealthColumnManager
import com.melritec.wealth.service.RightsNoticeManager
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.HoldingColumnLayout
import com.melritec.wealth.util.MmfUtils
import com.melritec.wealth.util.HoldingListUtils
import com.melritec.wealth.util.WealthGuideUtil
import com.melritec.wealth.util.SyncScrollController
import com.melritec.common.global.entity.StockHold
import app.event.HoldGroupShowEvent
import app.event.HoldingDelistShowEvent
import app.event.HoldingMergeShowEvent
import app.event.HoldingZeroShowEvent
import app.event2.GlobalUIEvent
import app.event2.PairHolder
import app.event2.ScopeHolder
import app.event2.WealthTabModules
import app.stock.event.StockSettingChangeEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.setThrottledClickListenerWithDefaults
import app.events.EventBusHelper

/**
 * The fragment is created through createFragment and registers with EventBus in onViewCreated; it
 * unregisters only in onDestroy, so events also arrive while it is paused.
 */
class PortfolioDistributionFragment : WealthBaseDataCenterFragment<IPresenter<*>>() {
    /**
     * Assigned in initContentView; isIdle and the scroll helpers read it, so they must not run
     * before the view exists.
     */
    lateinit var mBinding: WealthFragmentPortfolioDistributionBinding

    /**
     * Currency or market codes of the current holds; arrangeData refills it on the computation
     * thread, and its main-thread post reads it to choose the guide scroll target.
     */
    private val stockHoldMarketList = mutableListOf<String>()
    /**
     * Created in onViewCreated and null before that, so every use goes through a safe call.
     */
    var distAdapter: FundDistributionAdapter? = null

    /**
     * One summary bean per shown market; when it is empty, onWealthDataUpdate schedules its
     * throttled refresh after 20 ms instead of DELAY.
     */
    private val stockHoldDataList = mutableListOf<FundDistributionBean>()

    private val accountService = RouterTable.openAccountService().holder().get() as AccountService
    private val longportService = RouterTable.openLongPortService().holder().get() as LongPortService

    /**
     * JSON of per-group show flags, read again on resume and on HoldGroupShowEvent;
     * isHoldGroupShow treats a missing key as shown.
     */
    private var holdGroupSetting = accountService.getUserInfoJson()

    /**
     * Installed as SyncScrollController.sharedSyncListener while resumed; only state 0, the same
     * state isIdle requires, queues a non-forced refresh.
     */
    private val listener: (Int) -> Unit = { if (it == 0) onWealthDataUpdate() }
    /**
     * Last HoldGroupShowEvent received; onResume forces a rebuild if its settingChanged flag is
     * set, then clears the flag so the change is applied once.
     */
    private var holdGroupEvent = HoldGroupShowEvent("", false)

    override fun getLayoutId(): Int = R.layout.wealth_fragment_portfolio_distribution

    override fun initParams(bundle: Bundle?) {
    }

    override fun enableHoldingQuote(enable: Boolean) {
    }

    companion object {
        fun createFragment(): PortfolioDistributionFragment {
            return PortfolioDistributionFragment()
        }

        private const val TAG = "DistributionFragment_HK "
        private const val DELAY = 300L
        /**
         * What code of the only message delayHandler handles; removeMessages and hasMessages on it
         * keep at most one refresh pending.
         */
        private const val MSG_UPDATE = Integer.MAX_VALUE / 2

    }

    /**
     * When the delayed message fires, it calls onWealthDataUpdate(true) with checkIdle left true,
     * so a list that is still moving reschedules itself again. arrangeData also posts its adapter
     * update through this handler to reach the main thread.
     */
    private val delayHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_UPDATE -> onWealthDataUpdate(true)
            }
        }
    }
    /**
     * Set only when a target market was found and scrolled to, and never reset, so the guide
     * scroll happens at most once per instance.
     */
    private var hasScrolledOptionChanceGroup = false //美股滚动到有机会的标签 只需要滚动一次

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = WealthFragmentPortfolioDistributionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initViews() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = mutableListOf<FundDistributionBean>()
        distAdapter = FundDistributionAdapter(childFragmentManager, list)
        // A sort change passes checkIdle = false, so it rebuilds at once even during a scroll, but
        // still only when resumed and alive.
        distAdapter?.onSortChange = { onWealthDataUpdate(true, false) }

        //去除列表项动画
        mBinding.recyclerView.itemAnimator = null
        //RecyclerView 设置缓存个数
        mBinding.recyclerView.recycledViewPool.setMaxRecycledViews(0, 15)
        // The remaining adapter callbacks route force-updates and centering requests back to this
        // fragment.
        mBinding.recyclerView.adapter = distAdapter
        distAdapter?.onRequestForceUpdate = { onWealthDataUpdate(true) }
        distAdapter?.onRequestScrollToCenter = { view -> scrollItemToCenter(view) }
        // Folds the parent's app bar only when hosted in WealthMainFragment2. It then calls
        // whatever onRequestScrollToCenter holds when the item becomes ready.
        distAdapter?.onFirstOptionChanceItemReady = {
            (parentFragment as? WealthMainFragment2)?.foldAppbarLayout()
            distAdapter?.onRequestScrollToCenter?.invoke(it)
        }
        // Every time scrolling stops, a throttled refresh is queued, so updates deferred during
        // the scroll are applied.
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 静止
                    onWealthDataUpdate()
                }
            }
        })
        // Set here as well as in onResume, because onPause clears it.
        SyncScrollController.sharedSyncListener = listener
        // The footer and empty view must be added before updateViewsFromTenantConfig, which looks
        // up btn_edit in both.
        initDataWatcher()
        addFooterView()
        setEmptyView()

        updateViewsFromTenantConfig()
    }

    private fun initDataWatcher() {
        EventBusHelper.registerIfNeeded(this)
    }

    /**
     * 依据租户配置,修改相应View交互
     */
    private fun updateViewsFromTenantConfig() {
        // While the account is pending sync, the edit buttons stay hidden whatever the feature
        // flag says.
        val showPositionSetting = if (accountService.isPendingSync()) {
            false
        } else {
            ConfigManager.getInstance().isFeatureEnabled("asset_setting_positionDisplaySetting")
        }
        // Both lookups go through the adapter, so with no adapter or no attached view nothing
        // changes.
        distAdapter?.emptyView?.findViewById<View>(R.id.btn_edit)?.setVisibility(if (showPositionSetting) View.VISIBLE else View.GONE)
        distAdapter?.footerLayout?.findViewById<View>(R.id.btn_edit)?.setVisibility(if (showPositionSetting) View.VISIBLE else View.GONE)
    }

    /**
     * 添加持仓编辑入口
     */
    private fun addFooterView() {
        // Footer row whose edit button opens the hold group settings; on return, onResume rebuilds
        // the list with the possibly changed settings.
        val view = View.inflate(activity, R.layout.wealth_fragment_portfolio_distribution_footer, null)
        view.findViewById<TextView>(R.id.btn_edit).setThrottledClickListenerWithDefaults {
            RouterTable.openHoldGroupSettings().open()
        }
        distAdapter?.addFooterView(view)
    }

    override fun onResume() {
        super.onResume()
        // Settings may have changed while paused, so they are read again before the refresh.
        holdGroupSetting = accountService.getUserInfoJson()
        // A plain resume queues a throttled refresh; a pending settings change forces an immediate
        // rebuild.
        onWealthDataUpdate(holdGroupEvent.settingChanged)
        holdGroupEvent.settingChanged = false
        SyncScrollController.sharedSyncListener = listener
    }

    override fun onPause() {
        super.onPause()
        // onWealthDataUpdate already returns when not resumed; clearing the listener also stops
        // the shared sync controller from calling in at all.
        SyncScrollController.sharedSyncListener = null
    }

    /**
     * 添加空布局
     */
    private fun setEmptyView() {
        // Shown by the adapter when the row list is empty; its edit button opens the same settings
        // screen as the footer.
        val view = View.inflate(activity, R.layout.wealth_fragment_portfolio_distribution_empty, null)
        view.findViewById<TextView>(R.id.btn_edit).setThrottledClickListenerWithDefaults {
            RouterTable.openHoldGroupSettings().open()
        }
        distAdapter?.setEmptyView(view)
    }

    override fun doSmartPullRefresh() {
        super.doSmartPullRefresh()
        // Pull-to-refresh forces a rebuild without the throttling delay.
        onWealthDataUpdate(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregisterIfRegistered(this)
        SyncScrollController.sharedSyncListener = null
        // Drops any pending refresh so the handler does not call into the destroyed fragment.
        delayHandler.removeMessages(MSG_UPDATE)
    }

    /**
     * Idle means both the shared sync scroll state is 0 and this list is not scrolling.
     */
    private fun isIdle() = SyncScrollController.getSyncState() == 0 &&
            mBinding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE

    /**
     * 刷新持仓数据
     *
     * @param force 为 true 时立即在后台线程重新排列数据
     * @param checkIdle 为 true 时列表未静止则延迟刷新
     */
    fun onWealthDataUpdate(force: Boolean, checkIdle: Boolean = true) {
        // When the fragment is not resumed, the request is dropped rather than deferred; onResume
        // issues a new one.
        if (!isResumed) return
        // When the fragment is not alive or is busy, any pending message is replaced by a new one
        // DELAY ms out. A burst of calls during a scroll therefore collapses into one retry that
        // checks the state again.
        if (!isAlive() || (checkIdle && !isIdle())) {
            delayHandler.removeMessages(MSG_UPDATE)
            delayHandler.sendEmptyMessageDelayed(MSG_UPDATE, DELAY)
            return
        }
        // A forced request cancels the pending message and rebuilds on the computation thread
        // straight away.
        if (force) {
            delayHandler.removeMessages(MSG_UPDATE)
            TaskExecutor.computationExecutor.submit {
                arrangeData()
            }
            return
        }
        // For a non-forced request, a pending message absorbs the call. For example, the first
        // load with no stock rows waits 20 ms, and later updates wait 300 ms; the message then
        // re-enters with force = true.
        if (!delayHandler.hasMessages(MSG_UPDATE)) {
            val delay = if (stockHoldDataList.isEmpty()) 20L else DELAY
            delayHandler.sendEmptyMessageDelayed(MSG_UPDATE, delay)
        }
    }

    /**
     * 刷新持仓数据
     */
    override fun onWealthDataUpdate() {
        onWealthDataUpdate(false)
    }


    /**
     * The key combines a group type and an optional tab or market code; groups without a stored
     * flag are shown.
     */
    private fun isHoldGroupShow(type: Int, tab: String = ""): Boolean = holdGroupSetting.optBoolean(HoldingColumnLayout.getViewTypeKey(type, tab), true)

    /**
     * 对数据的排列组合
     */
    @Synchronized
    private fun arrangeData() {
        // Without a primary capital account, nothing is rebuilt and the adapter keeps its previous
        // rows.
        val isShowZeroMarket = AppConfigManager.getInstance().isHkMarketLevelZero
        val capitalAccount = accountService.getPrimaryCapital() ?: return
        val isVirtualAccount = capitalAccount.isVirtualAccount
        // A fresh row list in display order; it reaches the adapter only inside the main-thread
        // post at the end.
        val data = ArrayList<FundDistributionBean>()
        // Both member lists are cleared and refilled on this thread, while the main-thread post
        // below reads them; @Synchronized keeps a second rebuild from running at the same time.
        stockHoldMarketList.clear()
        stockHoldDataList.clear()

        val holdList = WealthDataManager.getInstance().getHolds(null)
        val marketList = HoldingListUtils.getCurrencyCodes(holdList)
        stockHoldMarketList.addAll(marketList)
        // Becomes true at most once per rebuild and adds a trailing bean after all sections.
        var showZeroTab = false
        //------------------------- 持仓---------------------------------
        stockHoldMarketList.forEach {
            // Empty codes and markets hidden in the settings are skipped. A summary row is added
            // for every other code, even when its filtered list is empty.
            if (!TextUtils.isEmpty(it) && isHoldGroupShow(0, it)) {
                //虚拟持仓按币种归类
                val list = if (isVirtualAccount) {
                    HoldingListUtils.filterByCurrency(holdList, it)
                } else {
                    //实体持仓按市场归类
                    HoldingListUtils.filterByMarket(holdList, it)
                }

                //key 设置时对默认持仓排序.
                val sortedList = WealthColumnManager.mergeHoldsByUnderlying(list, null)
                // Sorts the merged list in place, so the summary bean and its stock rows share the
                // same order.
                WealthColumnManager.sortHolds(sortedList, it, "stock_hold")
                stockHoldDataList.add(FundDistributionBean(DistributionOfStockSummary(it, sortedList)))
                // Checked only for Hong Kong codes in non-virtual accounts with the zero-level
                // flag. If every hold in that market is an index or board, return@forEach leaves
                // showZeroTab false, so a later Hong Kong code can still set it.
                if (isShowZeroMarket && !showZeroTab && !isVirtualAccount && StockMarketUtils.isHongKong(it)) {
                    sortedList.firstOrNull { !StockMarketUtils.isIndexOrBoard(it.counter_id) } ?: return@forEach
                    showZeroTab = true
                }
            }
        }
        if (!CollectionUtils.isEmpty(stockHoldDataList)) {
            for (item in stockHoldDataList) {
                data.add(item)
                val stockSummary = item.stockSummary
                // A summary is followed by its individual stock rows only when HoldingColumnLayout
                // has that market's key enabled; a divider follows in either case.
                if (HoldingColumnLayout.isKeyEnabled(HoldingColumnLayout.getViewTypeKey(0, stockSummary?.market))) {
                    //展开的内容
                    stockSummary?.stockHoldList?.takeIf { !CollectionUtils.isEmpty(it) }?.map {
                        val itemData = FundDistributionBean(DistributionOfStock(stockSummary?.market, it))
                        data.add(itemData)
                    }
                }
                addDivider(data)
            }
        }
        //------------------------- 基金---------------------------------
        if (isHoldGroupShow(1)) {
            val wdm = WealthDataManager.getInstance()
            val fundHolds = wdm.holdsList
            // The fund card also appears with no fund holds when the fund-card feature is on, the
            // account is not virtual, and ui_fund is allowed.
            if (!fundHolds.isNullOrEmpty() ||
                    (ConfigManager.getInstance().isFeatureEnabled("assets_fund_card")
                            && !isVirtualAccount && longportService.isAllowed("ui_fund", accountService))) {
                // Falls back to an empty UTDataItem so the card always receives an object; its
                // mmfSummary is then overwritten from utData.
                val fundData = wdm.utDataItem ?: UTDataItem()
                fundData.mmfSummary = wdm.utData
                //如果是MMF账户,去显示货币基金
                if (fundData.mmfSummary?.status == 1 || MmfUtils.canUseMmf("market_fund_menu_mmf")) {
                    data.add(FundDistributionBean(DistributionOfUT2(fundData, fundHolds)))
                } else {
                    data.add(FundDistributionBean(DistributionOfUT(fundData, fundHolds)))
                }
                // 添加分割线
                addDivider(data)
            }
        }
        //------------------------- 债券---------------------------------
        if (isHoldGroupShow(5)) {
            val wdm = WealthDataManager.getInstance()
            val bondHolds = wdm.wutHolds
            // Unlike funds, the bond, other and WM sections appear only when their hold lists are
            // non-empty.
            if (!bondHolds.isNullOrEmpty()) {
                val bondSummary = wdm.utDataSingle
                // 添加债券持仓以及汇总信息
                data.add(FundDistributionBean(DistributionOfBond(bondSummary, bondHolds)))
                // 添加分割线
                addDivider(data)
            }
        }
        //------------------------- 其他---------------------------------
        if (isHoldGroupShow(6)) {
            val wdm = WealthDataManager.getInstance()
            val otherHolds = wdm.wutHoldsList
            if (!otherHolds.isNullOrEmpty()) {
                val otherSummary = wdm.utDataSummary
                // 添加其他持仓以及汇总信息
                data.add(FundDistributionBean(DistributionOfOther(otherSummary, otherHolds)))
                // 添加分割线
                addDivider(data)
            }
        }
        //------------------------- WM---------------------------------
        if (isHoldGroupShow(7)) {
            val wealthData = WealthDataManager.getInstance()
            val wmHolds = wealthData.wutHoldsAll
            if (!wmHolds.isNullOrEmpty()) {
                val wmUtData = wealthData.utDataForHold
                data.add(FundDistributionBean(DistributionOfWM(wmUtData, wmHolds)))
                // 添加分割线
                addDivider(data)
            }
        }
        if (showZeroTab) {
            data.add(FundDistributionBean())
        }
        // Runs on the main thread after the build; it reads the local row list and both member
        // lists.
        delayHandler.post {
            distAdapter?.updateWidth(WealthTabModules.getModuleWidth(WealthTabModules.moduleWealthTab))
            checkRightsNotice(holdList)

            distAdapter?.apply {
                //仅更新数据不变更数据量即可修改UI,只有数据量改变或者排序改变的变化才重新set
                val oldData = this.data
                //data changed
                var dataChange = data.isNullOrEmpty() || CollectionUtils.size(oldData) != data.size
                if (!dataChange) {
                    for (i in oldData.indices) {
                        if (oldData[i].viewType != data[i].viewType) {
                            dataChange = true
                        }
                    }
                }

                if (dataChange) {
                    replaceData(data)
                } else {
                    for (item in 0 until data.size) {
                        setData(item, data[item])
                    }
                }
            }

            // The guide scroll prefers the first US code in stockHoldMarketList, then falls back
            // to the summary beans. Because the flag is set only when a target is found, later
            // rebuilds try again until one is.
            if (WealthGuideUtil.canShowMainGuide() && !hasScrolledOptionChanceGroup) {
                if (WealthGuideUtil.isOpportunityGuideEnabled() && judgeOptionChanceAbility(data)) {
                    val targetMarket = stockHoldMarketList.firstOrNull { StockMarketUtils.isUsMarket(it) }
                            ?: stockHoldDataList.firstOrNull { StockMarketUtils.isUsMarket(it.stockSummary?.market) }?.stockSummary?.market
                    if (!targetMarket.isNullOrEmpty()) {
                        hasScrolledOptionChanceGroup = true
                        scrollGroupToTop(targetMarket)
                    }
                }
            }
            // Closes the wealth_start profiling chain once the rows have been applied to the
            // adapter.
            WealthProfileTracker.addChildEvent4("wealth_start", "\u6301\u4ed3\u6e32\u67d3\u5b8c\u6210")
            WealthProfileTracker.stopEventChain("wealth_start")
        }
    }

    private fun checkRightsNotice(holds: List<StockHold>?) {
        // The notice is shown only when the hold list exists and the fragment is visible to the
        // user.
        if (holds != null && isVisibleToUser()) {
            RightsNoticeManager.showRightsNotice(context, holds, childFragmentManager)
        }
    }

    private fun addDivider(data: MutableList<FundDistributionBean>) {
        // Divider rows are built with the int-only constructor; scrollGroupToTop and the adapter
        // tell rows apart by viewType.
        data.add(FundDistributionBean(4))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTenantConfigChanged(event: ScopeHolder) {
        // Both this handler and onSkinChanged receive every ScopeHolder and filter by scope. Here
        // the refresh needs the tenant scope and visibility, but the edit buttons are updated for
        // any scope.
        if (isCurrentVisible && "tenant" == event.scope) {
            onWealthDataUpdate(false)
        }
        updateViewsFromTenantConfig()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGlobalUIEvent(event: GlobalUIEvent) {
        // GlobalUIEvents for other modules are ignored.
        if (event.module != WealthTabModules.moduleWealthTab) return
        onWealthDataUpdate(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSkinChanged(event: ScopeHolder) {
        if ("skin" == event.scope) {
            // Runs the rebuild directly on the computation thread, bypassing the resume, idle and
            // throttle checks.
            TaskExecutor.computationExecutor.submit {
                arrangeData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockSettingChangeEvent(event: StockSettingChangeEvent) {
        // Only the stock_style setting forces a rebuild; other stock settings are ignored.
        if ("stock_style" != event.settingName) return
        onWealthDataUpdate(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHoldGroupShowEvent(event: HoldGroupShowEvent) {
        // Only records the event; the rebuild happens in onResume, which forces one if
        // settingChanged is set.
        holdGroupSetting = accountService.getUserInfoJson()
        holdGroupEvent = event
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHoldingMergeEvent(event: HoldingMergeShowEvent) {
        // Merge, zero-hold and delisted display toggles change which rows exist, so each one
        // forces a rebuild.
        onWealthDataUpdate(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHoldingZeroEvent(event: HoldingZeroShowEvent) {
        onWealthDataUpdate(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHoldingDelistEvent(event: HoldingDelistShowEvent) {
        onWealthDataUpdate(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWealthHeaderSet(event: PairHolder) {
        // Only the column-order header change forces a rebuild.
        if ("wealth_column_order" != event.first) return
        onWealthDataUpdate(true)
    }

    fun onViewModeChange() {
        // Public entry points: a view mode change forces a rebuild, while setUtSummaryData goes
        // through the throttled path.
        onWealthDataUpdate(true)
    }

    fun setUtSummaryData() {
        onWealthDataUpdate()
    }

    //美股机会股有持仓引导
    private fun judgeOptionChanceAbility(data: List<FundDistributionBean>): Boolean {
        // Returns false when there is no primary account, for day-trade accounts, or when the
        // remote flag is exactly false (null passes). It then returns true on the first row whose
        // hold is in the US market with has_opportunity. Only expanded stock rows carry hold data,
        // so collapsed markets never count.
        val capitalAccount = accountService.getPrimaryCapital() ?: return false
        if (capitalAccount.isDayTradeAccount) return false //日内账户不允许展示期权机会
        if (RemoteFeatureConfig.isPositionOpportunity == false) return false
        data.forEach {
            val stock = it.stock ?: return@forEach
            val stockHold = stock.stockHold ?: return@forEach
            if (StockMarketUtils.isUsMarket(stockHold.market) && stockHold.has_opportunity) {
                return true
            }
        }
        return false
    }

    /**
     * 滚动到对应分组的顶端
     */
    private fun scrollGroupToTop(market: String?) {
        val recyclerView = mBinding.recyclerView
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Reads the adapter's data, which the caller has just replaced or updated, and matches the
        // first summary row of the given market.
        val data = distAdapter?.data ?: return
        val position = data.indexOfFirst {
            it.viewType == 3 && it.stockSummary?.market == market
        }
        if (position == -1) return
        // Posted so the scroll runs after the adapter change has been laid out; offset 0 puts the
        // group header at the top.
        recyclerView.post {
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * Compares the vertical centre of the window's visible frame with that of the target's visible
     * rect. For example, a frame from 0 to 2000 gives 1000, and a target from 1400 to 1600 gives
     * 1500, so dy = −500 is passed unchanged to smoothScrollBy.
     */
    fun scrollItemToCenter(targetView: View) {
        val recyclerView = mBinding.recyclerView
        recyclerView.post {
            val rect = Rect()
            // Returns without scrolling if the fragment is no longer attached to an activity when
            // the post runs.
            val hostActivity = activity ?: return@post
            hostActivity.window.decorView.getWindowVisibleDisplayFrame(rect)
            val decorViewCenterY = (rect.top + rect.bottom) / 2
            val targetRect = Rect()
            targetView.getGlobalVisibleRect(targetRect)
            val targetViewCenterY = (targetRect.top + targetRect.bottom) / 2
            val dy = decorViewCenterY - targetViewCenterY
            if (dy != 0) {
                // The one-shot listener removes itself at the first idle state and then expands
                // the shortcut bar. When dy is 0, the bar is expanded at once instead.
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            rv.removeOnScrollListener(this)
                            (distAdapter?.providers?.firstOrNull { it is StockItemProvider } as? StockItemProvider)?.expandStockHoldListShortcutBar()
                        }
                    }
                })
                recyclerView.smoothScrollBy(0, dy)
            } else {
                (distAdapter?.providers?.firstOrNull { it is StockItemProvider } as? StockItemProvider)?.expandStockHoldListShortcutBar()
            }
        }
    }
}
