/*
 * Hosts the watchlist screen: a tab strip and ViewPager with one page per stock group, an account
 * banner, an empty-state recommendation view and an optional group drawer. Group data flows from
 * the watchlist manager service through followListCallBack into handleGroupsUpdate. That method
 * settles the current group, and refreshViews then rebuilds the pager and syncs the selected page
 * and tab. currentGroupId is the state every path reads and writes: tab taps, page swipes, drawer
 * picks, group deletions from other devices and EventBus events all end in selectGroupId or
 * setCurrentGroup. Setup is split in two: initViews registers listeners, and the pager, banners
 * and manager callback are built once inside initLazyLoad's block. While the pager adapter is
 * being refilled, the isViewPageDraging flag keeps its callbacks from changing the selection.
 */
package com.melritec.market.mvp.ui.fragment

import common.view.widget.CapitalAccountSwitchListener
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.events.EventBusHelper
import app.stock.event.StockGroupChangedEvent
import event.StockGroupCreateEvent
import app.stock.event.StockGroupTabChange
import app.stock.event.StockHeaderDataChangeEvent
import app.stock.event.StockHideEmptyGroupChangeEvent
import app.stock.event.StockSettingChangeEvent
import app.account.AppPreferences
import app.watchlist.ListResultCallback
import app.watchlist.WatchListRouter
import app.watchlist.WatchlistType
import com.melritec.android.libui.notice.NoticeFrameView
import com.melritec.android.mdnews.export.api.OverlayNavApi
import com.melritec.android.mdnews.export.inter.GroupSelectListener
import com.melritec.android.mdnews.export.inter.StockGroupView
import com.melritec.android.mdnews.export.inter.VisibilityListener
import com.melritec.common.base.BaseVisibilityFragment
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.global.entity.StockGroupEvent
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.kotlin.extends_.runDelayed
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.manager.NetworkStateManager
import com.melritec.common.mvp.BasePresenter
import com.melritec.common.mvvm.ModelManager
import com.melritec.common.router.HomeTabRouterManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.UTService
import com.melritec.common.router.service.WealthService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.ToastUtils
import com.melritec.common.ws.IWSCallBack
import com.melritec.common.ws.OperationType
import com.melritec.common.ws.RemoteOperation
import com.melritec.common.ws.WSApi
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DeviceUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.market.R
import com.melritec.market.config.MarketPreferences
import com.melritec.market.mvp.ui.activity.GroupStockSearchActivity
import com.melritec.market.mvp.ui.utils.MarketTabHelper
import com.melritec.market.mvp.ui.widget.FollowCreateAccountBannerView
import com.melritec.market.mvp.ui.widget.FollowCreateAccountSimpleView
import com.melritec.market.mvp.ui.widget.MarketNestedMayFollowView
import com.melritec.market.mvp.ui.widget.FollowBannerController
import com.melritec.market.mvp.ui.widget.follow.FollowGroupManagerPopupWindow
import com.melritec.market.mvp.ui.widget.follow.LifecyclePopupWindow
import com.melritec.market.mvp.ui.widget.tab.GroupTabIndicator
import com.melritec.market.mvvm.viewmodel.WatchListViewModel
import com.melritec.watchlist.export.manager.OrientationManager
import com.melritec.watchlist.export.manager.WatchListProfileTracker
import com.melritec.watchlist.export.router.WatchListManagerService
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.longbridge.libpierui.performance.PContainerListener
import global.longbridge.libpierui.performance.PContainerRelativeLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.widget.SkinCompatSupportable
import unnamed.setTimeThrottledClickListener
import unnamed.setVisibleOrGone
import kotlin.LazyThreadSafetyMode

/**
 * Implements PContainerListener so that onContainerDraw can trigger the one-time load-time report.
 */
class FollowNewFragment : BaseVisibilityFragment<BasePresenter<*, *>>(), SkinCompatSupportable,
    PContainerListener {

    /**
     * Created in initPager and lateinit, so any use before initLazyLoad's block has run would
     * throw; the same instance is handed to the tab indicator again after each group change.
     */
    private lateinit var followStockPageAdapter: WatchGroupPagerAdapter
    private var accountBannerController: FollowBannerController? = null
    /**
     * Local mirror of the groups shown as pages, whose index order is the page order, so every
     * position from the pager or tab indicator is checked against its size before indexing;
     * applyPagerRefresh replaces its contents in place.
     */
    private val groupList: MutableList<StockGroup> = ArrayList()
    /**
     * Id of the selected group, seeded from MarketPreferences in initParams; when it is null or
     * matches nothing, handleGroupsUpdate falls back to the all-type group and syncSelectedPage
     * falls back to the first page.
     */
    private var currentGroupId: String? = null
    private var currentGroup: StockGroup? = null
    private var optionsDialog: FollowGroupManagerPopupWindow? = null

    private var mayFollowView: MarketNestedMayFollowView? = null

    /**
     * True only between onResume and onPause; orientationObserver reads it to decide whether to
     * claim rotations.
     */
    private var isFirstResume = false
    /**
     * Last hold count seen from the wealth service; because it starts at 0, a first count of 0
     * triggers no refresh.
     */
    private var wealthVersion = 0
    /**
     * When true, the next handleGroupsUpdate rebuilds the pager whatever the result type; it is
     * reset to false after every update.
     */
    private var refreshAll = false

    /**
     * Set only in init when the watchlist_drawer feature is enabled; every drawer call below is
     * skipped while it is null.
     */
    private var dynamicGroupNavigator: StockGroupView? = null
    /**
     * Each view lookup declared this way runs once, on first access, and its result is cached for
     * the fragment's lifetime.
     */
    private val performanceLayout by lazy(LazyThreadSafetyMode.NONE) { rootView?.findViewById<PContainerRelativeLayout>(R.id.performance_layout) }

    private var initialized: Boolean = false
    private val accountService = RouterTable.openAccountService().navigation().getService() as AccountService
    private val utService = RouterTable.openUtService().navigation().getService() as UTService
    /**
     * The observers act on true and then write false back, so these values work as one-shot
     * triggers set by the EventBus handlers.
     */
    private val headerSettingChanged = MutableLiveData(false)
    private val hideEmptyGroupChanged = MutableLiveData(false)
    private var watchListViewModel: WatchListViewModel? = null
    private val topBannerView by lazy(LazyThreadSafetyMode.NONE) { rootView?.findViewById<FollowCreateAccountBannerView>(R.id.follow_top_banner) }
    private val capitalAccountView by lazy(LazyThreadSafetyMode.NONE) { rootView?.findViewById<FollowCreateAccountSimpleView>(R.id.fcasv_account) }

    private val tipFrame by lazy(LazyThreadSafetyMode.NONE) { rootView?.findViewById<NoticeFrameView>(R.id.tip_frame) }
    private val fl_follow_tab by lazy(LazyThreadSafetyMode.NONE) { rootView?.findViewById<FrameLayout>(R.id.fl_follow_tab) }
    private val tab_page_indicator by lazy(LazyThreadSafetyMode.NONE) { rootView?.findViewById<GroupTabIndicator>(R.id.tab_page_indicator) }
    private val iv_follow_action by lazy(LazyThreadSafetyMode.NONE) { rootView?.findViewById<ImageView>(R.id.iv_follow_action) }
    private val rl_follow_content_container by lazy(LazyThreadSafetyMode.NONE) { rootView?.findViewById<RelativeLayout>(R.id.rl_follow_content_container) }
    private val quoteLevelKickOffView by lazy(LazyThreadSafetyMode.NONE) { rootView?.findViewById<View>(R.id.quoteLevelKickOffView) }
    private val vp_follow_stock by lazy(LazyThreadSafetyMode.NONE) { rootView?.findViewById<ViewPager>(R.id.vp_follow_stock) }
    private val followTouchMask by lazy(LazyThreadSafetyMode.NONE) { rootView?.findViewById<View>(R.id.foreground_indicator) }
    /**
     * Resolves the same view id as tipFrame.
     */
    private val followIndicatorInfoHost by lazy(LazyThreadSafetyMode.NONE) { rootView?.findViewById<NoticeFrameView>(R.id.tip_frame) }

    /**
     * Stub for the empty-watchlist recommendation; once inflated it leaves its parent, which is
     * how updateEmptyState knows to inflate it only once.
     */
    private val followStockEmptyInfoStub by lazy(LazyThreadSafetyMode.NONE) { rootView?.findViewById<ViewStub>(R.id.market_vs_empty_recommend_stock) }

    private var groupDataUpdateSubscription: AppConfigManager.ConfigRefreshListener? =
        null

    /**
     * Created in initViews and registered with the UT service; onDestroy unregisters it.
     */
    var dataUpdateListener: ListenableDataCenter.DataUpdateListener? = null

    private val mWatchListManager =
        WatchListRouter.instance.getManagerService().get() as WatchListManagerService

    /**
     * Opens the profiling event chain at construction, so watchlist start timing covers everything
     * from fragment creation on.
     */
    init {
        WatchListProfileTracker.startEventChain("watchlist_start", "关注启动")
        if (ConfigManager.getInstance().isFeatureEnabled("watchlist_drawer")) {
            dynamicGroupNavigator =
                OverlayNavApi.api.getDynamicDrawer().get() as StockGroupView
        }
    }

    /**
     * Timestamps for the first-load report: startTime is taken when the lazy block begins,
     * dataSourceLoadedTime when usable group data arrives, and firstShowEndTime once the report
     * has been made.
     */
    private var startTime = 0L
    /**
     * Stays -1 until syncSelectedPage has given the first settled page its onFirstShow call.
     */
    private var lastPositionIndex = -1
    private var firstShowEndTime = 0L
    private var dataSourceLoadedTime = 0L

    /**
     * Last network data-change flag seen by onPagerScrollChanged.
     */
    private var isViewPageClicking = false
    /**
     * Set while applyPagerRefresh swaps adapter data and cleared in syncSelectedPage; while it is
     * set, page, tab and drawer callbacks skip selectGroupId, so adapter resets are not taken as
     * user choices.
     */
    private var isViewPageDraging = false
    /**
     * Stays false until the first handleGroupsUpdate; followListCallBack reports itself silent
     * until then.
     */
    private var hasWatchListUpdated = false


    override fun getLayoutId(): Int {
        return R.layout.market_fragment_follow_new_2
    }

    override fun getSensorPageName(): String {
        return "lb_stock_select_home"
    }

    override fun initParams(bundle: Bundle?) {
        // Restores the last selected group before any data arrives.
        currentGroupId = MarketPreferences.getMarketFollowGroupId()

        watchListViewModel =
            ModelManager.getInstance().getViewModelProvider(activity).get(
                WatchListViewModel::class.java
            )
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun initViews() {
        // Refreshes watchlist data only when the wealth service's hold count changes: a count
        // going from 0 to 3 stores 3 and calls refreshData once, while a repeated 3 does nothing.
        dataUpdateListener = object : ListenableDataCenter.DataUpdateListener {
            override fun onDataUpdate(meta: Boolean) {
                val count = (RouterTable.openWealthService().navigation().getService() as WealthService).getHoldCount()
                if (count != wealthVersion) {
                    wealthVersion = count
                    mWatchListManager.refreshData()
                }
            }
        }

        // Shows the touch mask only while a tab touch is reported and the tab strip can scroll.
        tab_page_indicator?.setOnTouchTabListener { tag ->
            val showMask = tag && tab_page_indicator?.isScrollable == true
            followTouchMask?.setVisibleOrGone(showMask)
        }

        // The UT, socket, account and orientation listeners registered here are removed in
        // onDestroy, so the two methods must stay paired.
        utService.registerListener(dataUpdateListener)
        bindWsCallback()
        accountService.addAccountSwitchListener(capitalAccountSwitchListener)
        headerSettingChanged.observe(this, headerSettingChangedObserver)
        hideEmptyGroupChanged.observe(this, hideEmptyGroupChangeObserver)

        OrientationManager.addObserver(orientationObserver)
        initLazyLoad()
    }

    /**
     * initialized is set inside the block, so a later call after the block has run returns at
     * once. initPager must run before initListener, because initListener may call
     * handleGroupsUpdate right away, and that path uses the adapter created in initPager.
     */
    private fun initLazyLoad() {
        if (initialized) return
        MarketTabHelper.measureOnce(this, "自选Tab") {
            initialized = true
            startTime = System.currentTimeMillis()

            initPager()
            setupTouchListener()
            topBannerView?.bindLifecycle(lifecycle)
            accountBannerController = FollowBannerController(
                capitalAccountView, topBannerView
            )
            mayFollowView?.setOnAddStockClickListener { view -> onAddStockClick(view); }
            performanceLayout?.setListener(this@FollowNewFragment)
            initListener()
        }
    }

    private fun initPager() {
        // The manage-groups popup reports a chosen group back through selectGroupId; the throttled
        // listener limits rapid repeat taps.
        iv_follow_action?.setTimeThrottledClickListener {
            optionsDialog = FollowGroupManagerPopupWindow.show(
                context,
                fl_follow_tab,
                currentGroupId
            ) { groupId -> selectGroupId(groupId) }
        }
        mWatchListManager.deleteGroup(currentGroupId)
        val currentGroupPosition = Math.max(0, groupList.indexOfFirst { it.id == currentGroupId })
        // The adapter starts with groupList, which is still empty here; pages arrive later through
        // applyPagerRefresh. Its callback makes the tab bar visible.
        followStockPageAdapter = WatchGroupPagerAdapter(
            childFragmentManager,
            groupList,
            currentGroupId ?: ""
        ) {
            fl_follow_tab?.visibility = View.VISIBLE
        }
        vp_follow_stock?.adapter = followStockPageAdapter
        vp_follow_stock?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Ignores page changes while isViewPageDraging is set, and any position outside
            // groupList, so -1 or a stale position after the list shrank is dropped.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (!isViewPageDraging && position >= 0 && position < groupList.size) {
                    selectGroupId(groupList[position].id)
                }
            }
        })
        tab_page_indicator?.setPagerAdapter(followStockPageAdapter)
        tab_page_indicator?.setOnTabChangeListener(object : GroupTabIndicator.OnTabChangeListener {
            override fun onTabChanged(position: Int) {
                if (!isViewPageDraging && position >= 0 && position < groupList.size) {
                    selectGroupId(groupList[position].id)
                }
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {

    }

    /**
     * With resetData true, the remote refresh ends by passing an empty ALL result to
     * followListCallBack, which forces a full pager rebuild. Otherwise only the manager's
     * registered callback reports the result. viewLifecycleOwner is read only when the view
     * exists, since reading it without a view throws.
     */
    private fun loadData(resetData: Boolean) {
        mWatchListManager.refreshFollowStocksFromRemote(if (resetData) ({ followListCallBack.onResult(false, WatchlistType.ALL, emptyList()) }) else null)
        accountBannerController?.loadBanners(if (view != null) viewLifecycleOwner else null)
    }

    /**
     * Reloads data once per header-setting event and then resets the trigger.
     */
    private val headerSettingChangedObserver = Observer<Boolean> { result ->
        if (result) {
            loadData(false)
            headerSettingChanged.setLiveDataValue(false)
        }
    }

    /**
     * When the selected group's empty-hide setting changes, moves selection to the next group and
     * wraps around. With 5 groups and the selection at index 4, (4 + 1) % 5 gives index 0; a
     * missing selection (index -1) also gives index 0. A selection at index 0 is kept. The pager
     * is then rebuilt.
     */
    private val hideEmptyGroupChangeObserver = Observer<Boolean> { result ->
        if (result) {
            val index = groupList.indexOfFirst { it.id == currentGroupId }
            if (index != 0) {
                val firstIndex = (index + 1) % groupList.size
                currentGroupId = groupList[firstIndex].id
            }
            refreshViews(refresh = true, offlineMode = false)
            hideEmptyGroupChanged.setLiveDataValue(false)
        }
    }

    /**
     * Switching capital account forces a reload followed by a full pager rebuild.
     */
    private val capitalAccountSwitchListener = object : CapitalAccountSwitchListener {
        override fun onCapitalAccountSwitch(account: CapitalAccountItem?) {
            loadData(true)
        }
    }

    /**
     * Registered with the watchlist manager in initListener; results are dropped unless the
     * fragment is both added and resumed.
     */
    private val followListCallBack = object : ListResultCallback {
        override fun onResult(
            offlineMode: Boolean,
            type: WatchlistType,
            ids: List<String>
        ) {
            LogUtils2.info(
                "WatchListManager",
                "${javaClass.simpleName} followListCallBack isAdded:$isAdded isResumed:$isResumed"
            )
            if (isAdded && isResumed) handleGroupsUpdate(offlineMode, type, ids)
        }

        // Silent until the first update has been handled.
        override fun isSilent(): Boolean {
            return !hasWatchListUpdated
        }
    }


    /**
     * Decides whether an update concerns the selected group, makes sure currentGroupId is valid,
     * records load timing, and then refreshes state and views in that order.
     */
    private fun handleGroupsUpdate(
        offlineMode: Boolean,
        type: WatchlistType,
        ids: List<String>
    ) {
        hasWatchListUpdated = true
        // A non-empty ids list names the groups that changed; if it leaves out the selected group,
        // the update is ignored. For example, ids [a, b] with selection c returns early, while an
        // empty list always passes.
        val isListChanges = ids.isNotEmpty() && !TextUtils.isEmpty(currentGroupId)
        if (!ids.contains(currentGroupId) && isListChanges) {
            return
        }

        val groups: Collection<StockGroup> = mWatchListManager.getAllGroups()
        // No match means the selected group was removed or emptied, so selection falls back to the
        // group whose name is the all type; only a non-empty fallback id is saved.
        val matchedGroup: StockGroup? =
            if (TextUtils.isEmpty(currentGroupId)) {
                null
            } else {
                //如果当前组已不存在或者数据被清空了，则需要重新设置
                groups.firstOrNull { it.id == currentGroupId }
            }

        if (matchedGroup == null) {
            val allGroupItem = groups.firstOrNull {
                StockMarketUtils.isAllType(it.name)
            }
            currentGroupId = allGroupItem?.id

            if (!TextUtils.isEmpty(currentGroupId)) {
                MarketPreferences.setMarketFollowGroupId(currentGroupId)
            }
        }

        // A cached (offline) result counts as loaded only when the current group already has
        // counter ids; an online result always counts.
        if (offlineMode) {
            if (!CollectionUtils.isEmpty(currentGroup?.counter_ids)) {
                dataSourceLoadedTime = System.currentTimeMillis()
            }
        } else {
            dataSourceLoadedTime = System.currentTimeMillis()
        }
        // refreshData runs first so that the page sync sees the settled current group. The pager
        // is rebuilt only for GROUP or ALL results, or when refreshAll is set.
        refreshData()
        refreshViews(
            type == WatchlistType.GROUP || type == WatchlistType.ALL || refreshAll,
            offlineMode
        )
        refreshAll = false
        reportLoadTime()
    }

    private fun refreshBanner() {
        accountBannerController?.refresh()
    }

    /**
     * Order matters: the empty state is decided first, then the pager is rebuilt if asked, and
     * finally page and tab are synced to currentGroupId.
     */
    private fun refreshViews(refresh: Boolean, offlineMode: Boolean) {

        updateEmptyState(offlineMode)


        if (refresh) {
            refreshPager()
        }
        syncSelectedPage()
        hideBmpTipView()
    }

    /**
     * 判断是否显示没有关注股票提示
     */
    private fun updateEmptyState(offlineMode: Boolean) {
        // Starts from the normal layout each time, so an earlier empty state is undone before it
        // is judged again.
        mayFollowView?.visibility = View.GONE
        fl_follow_tab?.visibility = View.VISIBLE
        vp_follow_stock?.visibility = View.VISIBLE

        // Counts as empty only with no counter ids and no stocks at all.
        val isStockEmpty = CollectionUtils.isEmpty(mWatchListManager.getAllCounterIds())
                && CollectionUtils.isEmpty(mWatchListManager.getStocks())

        mayFollowView?.setAddStockListVisible(isStockEmpty)

        // The recommendation view replaces the pager only when online, with no custom groups and
        // an empty funds-type group; a funds group holding any counter ids keeps the normal
        // layout.
        if (!offlineMode && isStockEmpty) {
            val myStockSize = mWatchListManager.getGroups().count { it.isCustom }
            if (myStockSize <= 0) {
                val optionGroup = mWatchListManager.getGroups().find {
                    StockMarketUtils.isFundsType(it.name)
                }
                val isOptionStockEmpty = (optionGroup?.counter_ids?.size ?: 0) <= 0
                if (!isOptionStockEmpty) {
                    return
                }
                // A non-null parent means the stub is not inflated yet; inflating removes it, so
                // this branch and its listener setup run once.
                if (followStockEmptyInfoStub?.parent != null) {
                    val inflateView = followStockEmptyInfoStub?.inflate()
                    mayFollowView = inflateView?.findViewById(R.id.follow_info_view)
                    mayFollowView?.setOnAddStockClickListener { view -> onAddStockClick(view); }
                }
                mayFollowView?.refreshData()
                mayFollowView?.visibility = View.VISIBLE
                fl_follow_tab?.visibility = View.GONE
                vp_follow_stock?.visibility = View.GONE
            }
        }
    }

    /**
     * Re-registers with EventBus, hooks the list callback and starts a load. If groups are already
     * cached, it handles them at once as a GROUP update with no ids, so the pager fills before
     * remote data returns.
     */
    private fun initListener() {
        LogUtils2.info(
            "WatchListManager",
            "FollowNewFragment initListener isAdded:$isAdded isResumed:$isResumed"
        )
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)

        mWatchListManager.registerFollowListCallBack(this, this.followListCallBack)

        loadData(false)
        //分组信息更新了直接修改
        groupDataUpdateSubscription =
            AppConfigManager.ConfigRefreshListener {
                hideBmpTipView()
            }
        groupDataUpdateSubscription?.let {
            AppConfigManager.getInstance().addConfigRefreshListener(it)
        }
        if (this.mWatchListManager.getGroups().isNotEmpty()) {
            handleGroupsUpdate(false, WatchlistType.GROUP, emptyList<String>())
        }
    }


    /**
     * Selects the current group's entry and opens the search screen for it; with no group
     * selected, only the click tracking runs.
     */
    private fun onAddStockClick(view: View?) {
        currentGroupId?.let {
            val group = mWatchListManager.findGroupById(it)
            setCurrentGroup(group)
            GroupStockSearchActivity.start(context, group)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * For each options group holding counter ids while the guide preference reads true, attaches
     * the manager's fragments to this fragment's child fragment manager and then writes false to
     * the guide key.
     */
    private fun showClearGuideIfNeeded(visible: Boolean) {
        if (!visible) return
        for (stockGroup in this.groupList) {
            if (stockGroup.isOptions && (stockGroup.counter_ids?.size ?: 0) > 0 &&
                AppPreferences.getBooleanPrefixed(
                    SHOW_OPTION_CLEAR_GUIDE_KEY,
                    true
                )
            ) {
                this.mWatchListManager.attachFragmentsTo(this.childFragmentManager)
                AppPreferences.setBooleanValue(
                    SHOW_OPTION_CLEAR_GUIDE_KEY,
                    false
                )
            }
        }
    }


    /**
     * Hides the tip only while attached and with a group selected.
     */
    private fun hideBmpTipView() {
        if (this.isDetached || !this.isAdded || this.currentGroupId == null) {
            return
        }
        tipFrame?.bmpTipView?.visibility = View.GONE
    }

    /**
     * Reports first-load time once: the first call after data has loaded sets firstShowEndTime,
     * and later calls skip. With startTime 1000 and an end of 3500 it reports "2500"; durations
     * above 10000 ms are not sent, but the report still counts as done.
     */
    private fun reportLoadTime() {
        if (dataSourceLoadedTime > 0L && firstShowEndTime <= 0L) {
            firstShowEndTime = System.currentTimeMillis()
            val loadTime = firstShowEndTime - startTime
            if (loadTime > 10000L) return
            LbTrackerManager.reportPerformanceMsg(
                "10",
                FollowNewFragment::class.java.simpleName,
                DeviceUtils.getDeviceId() + System.currentTimeMillis(),
                "${(firstShowEndTime - startTime)}", null
            )
        }
    }

    /**
     * Lets the first container draw trigger the report too, alongside data arrival in
     * handleGroupsUpdate.
     */
    override fun onContainerDraw() {
        reportLoadTime()
    }

    /**
     * A showing manage-groups popup is dismissed on a configuration change and its reference
     * cleared.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (optionsDialog is PopupWindow) {
            if ((optionsDialog as PopupWindow).isShowing) {
                (optionsDialog as LifecyclePopupWindow).dismiss()
                optionsDialog = null
            }
        }
    }

    /**
     * Bound in initViews and unbound in onDestroy.
     */
    private fun bindWsCallback() {
        WSApi.bindWatchList(wsCallback)
    }

    private fun unbindWsCallback() {
        WSApi.unBindWatchList(wsCallback)
    }

    /**
     * Handles only group changes made on other devices; this device's own changes are skipped by
     * comparing device ids.
     */
    private val wsCallback = object : IWSCallBack<List<RemoteOperation>?> {
        override fun onWSReceived(data: List<RemoteOperation>?) {
            data?.forEach {
                // 多设备数据同步
                if (it.getChangeType() == "change_group" && it.device_id != DeviceUtils.getDeviceId()) {
                    // If the deleted group is the selected one, selection moves to the next group
                    // when the current one is neither first nor last: with 5 groups and index 2,
                    // index 3 is chosen. At index 0 or 4 it falls back to the all-type group.
                    if (it.operation == OperationType.DELETE_GROUP.key) {
                        val currentIndex = groupList.indexOfFirst { it.id == currentGroupId }
                        if (currentGroupId == it.group_id) {
                            if (currentIndex > 0 && currentIndex < (groupList.size - 1)) {
                                setCurrentGroup(groupList[currentIndex + 1])
                            } else {
                                val default = mWatchListManager.getGroups().firstOrNull {
                                    StockMarketUtils.isAllType(it.name)
                                }
                                setCurrentGroup(default)
                            }
                        }
                    }
                    // Each handled remote change triggers a remote reload followed by a full pager
                    // rebuild.
                    mWatchListManager.refreshFollowStocksFromRemote {
                        refreshViews(refresh = true, offlineMode = false)
                    }
                }
            }
        }
    }

    /**
     * Swapping adapter data during a layout pass is deferred with post; the page is synced again
     * inside the posted block, because refreshViews' own sync runs before that block does.
     */
    private fun refreshPager() {
        if (vp_follow_stock?.isInLayout == true) {
            vp_follow_stock?.post {
                applyPagerRefresh()
                syncSelectedPage()
            }
        } else {
            applyPagerRefresh()
        }
    }

    /**
     * Rebuilds pages only when the group set really changed: equal sizes with the same id and
     * show_name at every index leave the adapter alone, though groupList is refreshed either way.
     * Exceptions are printed and swallowed, and isViewPageDraging then stays set until the next
     * syncSelectedPage.
     */
    private fun applyPagerRefresh() {
        try {
            isViewPageDraging = true
            val allGroups = mWatchListManager.getAllGroups(accountService.isSecureMode())
            var groupChanges = true
            if (groupList.size == allGroups.size) {
                groupChanges = false
                groupList.forEachIndexed { index, stockGroup ->
                    val group = allGroups[index]
                    if (group.show_name != stockGroup.show_name || group.id != stockGroup.id) {
                        groupChanges = true
                    }
                }
            }
            groupList.replaceListContents(allGroups)
            // The adapter is given a copy of groupList, a separate list object from the one this
            // fragment keeps editing.
            if (groupChanges) {
                (vp_follow_stock?.adapter as? WatchGroupPagerAdapter)?.updateGroups(
                    ArrayList(groupList),
                    currentGroupId ?: ""
                )

                vp_follow_stock?.adapter?.let {
                    tab_page_indicator?.setPagerAdapter(followStockPageAdapter)
                    // Keeps every group page alive, with a floor of 2: one group gives 2, six
                    // groups give 6.
                    vp_follow_stock?.offscreenPageLimit = groupList.size.coerceAtLeast(2)
                }
                vp_follow_stock?.post { refreshDrawerGroups() }
            }
            showClearGuideIfNeeded(isVisibleToUser())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshDrawerGroups() {
        dynamicGroupNavigator?.let {
            it.setStockGroups(groupList)
        }
    }

    /**
     * Re-reads the current group from the manager and passes it through setCurrentGroup, which
     * also rewrites currentGroupId from that group and informs the drawer.
     */
    private fun refreshData() {
        currentGroupId?.let { groupId ->
            mWatchListManager.findGroupById(groupId).let {
                currentGroup = it
                setCurrentGroup(it)
            }
        }
    }

    /**
     * Clears the adapter-swap flag, then moves pager and tab to currentGroupId. An unknown id
     * falls back to the first group, so a vanished id in a list of 3 gives position 0. The first
     * time a position settles, it is stored in lastPositionIndex and that page gets onFirstShow,
     * whether or not the pager had to move.
     */
    private fun syncSelectedPage() {
        if (isViewPageDraging) {
            isViewPageDraging = false
        }
        var currentGroupPosition = groupList.indexOfFirst { it.id.equals(currentGroupId) }
        if (currentGroupPosition == -1 && groupList.size > 0) {
            currentGroupId = groupList[0].id
            currentGroupPosition = 0
        }
        if (currentGroupPosition >= 0 && currentGroupPosition < groupList.size
            && currentGroupPosition != vp_follow_stock?.currentItem
        ) {
            // This fires onPageSelected, and because the flag is already cleared the callback
            // reaches selectGroupId, which returns at once since the id is unchanged.
            vp_follow_stock?.setCurrentItem(currentGroupPosition, false)
            if (lastPositionIndex == -1) {
                lastPositionIndex = currentGroupPosition
                (vp_follow_stock?.adapter as WatchGroupPagerAdapter?)?.getFragmentById(
                    currentGroupId
                )?.onFirstShow()
            }
        } else if (lastPositionIndex == -1) {
            lastPositionIndex = currentGroupPosition
            (vp_follow_stock?.adapter as WatchGroupPagerAdapter?)?.getFragmentById(
                currentGroupId
            )?.onFirstShow()
        }

        // The tab indicator is synced separately; a missing indicator index counts as 0.
        if (currentGroupPosition >= 0 && currentGroupPosition < groupList.size) {
            val currentItem = tab_page_indicator?.currentIndex ?: 0
            if (currentGroupPosition != currentItem) {
                tab_page_indicator?.setCurrentItem(currentGroupPosition)
                return
            }
        }
    }

    /**
     * After a group is created, opens the manage-groups popup by clicking the action button 100 ms
     * later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockGroupCreateEvent(stockGroupCreateEvent: StockGroupCreateEvent?) {
        iv_follow_action?.postDelayed({ iv_follow_action?.performClick() }, 100)
    }


    /**
     * Only sets the trigger; headerSettingChangedObserver does the reload under this fragment's
     * lifecycle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHeaderDataSettingChangeEvent(stockHeaderDataChangeEvent: StockHeaderDataChangeEvent?) {
        headerSettingChanged.setLiveDataValue(true)
    }

    /**
     * Reacts only when the event names the selected group; TextUtils.equals treats two nulls as
     * equal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideEmptyGroupChangeEvent(stockHideEmptyGroupChangeEvent: StockHideEmptyGroupChangeEvent?) {
        if (TextUtils.equals(
                stockHideEmptyGroupChangeEvent?.groupId,
                currentGroupId
            )
        ) hideEmptyGroupChanged.setLiveDataValue(true)
    }

    /**
     * Re-judges the empty state as online whenever group content changes, provided the fragment is
     * still added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMayFollowRefresh(event: StockGroupChangedEvent?) {
        if (!isAdded) {
            return
        }
        updateEmptyState(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSettingChangeEvent(event: StockSettingChangeEvent?) {
    }

    @Deprecated("理论上这个值没有用了")
    private var firstVisible = true
    /**
     * On each gain of visibility: counts invalid tickers and, if there are any, shows a 5-second
     * top toast with the count and reloads. It also resumes banners, starts network listening and
     * offers the clear guide.
     */
    override fun onVisible() {
        super.onVisible()

        watchListViewModel?.countInvalidTickers {
            if (it > 0) {
                context?.let { context ->
                    ToastUtils.showTopToast(
                        getString(
                            R.string.market_stock_clean_invalid_tickers,
                            it.toString()
                        ), 5000
                    )
                }
                loadData(false)
            }
        }
        accountBannerController?.onResume()
        NetworkStateManager.getInstance().addListener(dataChangeCallback)
        refreshBanner()
        hideBmpTipView()
        showClearGuideIfNeeded(true)
        if (firstVisible)
            firstVisible = false
    }

    /**
     * The network listener lives only while the fragment is visible, paired with onVisible.
     */
    override fun onInvisible() {
        super.onInvisible()
        accountBannerController?.onPause()
        NetworkStateManager.getInstance().removeListener(dataChangeCallback)
    }

    /**
     * A home-tab route can ask for a group page by title list; only results above 0 move the
     * pager, and this happens before super.onResume.
     */
    override fun onResume() {
        isFirstResume = true
        val groupTitles = arrayListOf<String>()
        groupList.forEach {
            groupTitles.add(it.name)
        }
        val topIndex =
            HomeTabRouterManager.instance.takeThirdTabIndex(groupTitles, "home")
        if (topIndex > 0)
            vp_follow_stock?.setCurrentItem(topIndex)

        super.onResume()
        // The manager's list is enabled only while the fragment is resumed, matching onPause.
        mWatchListManager.setListEnabled(true)
    }

    override fun onPause() {
        isFirstResume = false
        super.onPause()
        mWatchListManager.setListEnabled(false)
    }

    /**
     * Removes the socket, account, EventBus, config and UT listeners and the orientation observer.
     */
    override fun onDestroy() {
        super.onDestroy()
        unbindWsCallback();
        accountService.removeAccountSwitchListener(capitalAccountSwitchListener)
        EventBus.getDefault().unregister(this)
        groupDataUpdateSubscription?.let {
            AppConfigManager.getInstance().removeConfigRefreshListener(it)
        }
        dataUpdateListener?.let { utService.unregisterListener(it) }
        OrientationManager.removeObserver(orientationObserver)
    }

    /**
     * Stops the quote notice and leaves EventBus together with the view, checking registration
     * first.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        followIndicatorInfoHost?.stopQuoteNotifyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus lets the root view receive key events.
        view.isFocusableInTouchMode = true
        view.requestFocus()

        dynamicGroupNavigator?.let {
            it.setContentContainer(rl_follow_content_container)
            it.setContainer(rootView?.findViewById<FrameLayout>(R.id.fl_guide_container))
            it.setHeaderView(view)
            it.setVisibilityListener(object : VisibilityListener {
                override fun onVisibilityChanged(show: Boolean) {
                    // Raises the quote kick-off view while the drawer shows: the bottom margin is
                    // 55 dp when shown and 3 dp when hidden.
                    val navLayoutParams =
                        quoteLevelKickOffView?.layoutParams as? RelativeLayout.LayoutParams
                    navLayoutParams?.let { params ->
                        params.bottomMargin = if (show) 55.toPx() else 3.toPx()
                        quoteLevelKickOffView?.layoutParams = params
                    }
                }
            })

            it.setGroupListener(object : GroupSelectListener {
                override fun onGroupSelected(groupId: String) {
                    // Drawer picks are ignored while the pager adapter is being swapped.
                    if (!isViewPageDraging)
                        selectGroupId(groupId)
                }
            })
        }
        // The drawer is attached to its container one second after view creation, not at once.
        runDelayed(this, 1000L) {
            dynamicGroupNavigator?.let {
                it.attachToContainer(childFragmentManager, R.id.fl_drawer_container)
            }
        }
    }

    private val dataChangeCallback = NetworkStateManager.NetStateListener { isDataChange, type ->
        this.onPagerScrollChanged(isDataChange, type)
    }

    /**
     * Acts only on a change from false to true: it records the flag and reloads if no groups are
     * loaded yet. For example, false then true with an empty groupList calls loadData, while a
     * second true, or true with groups present, does nothing more. A false value only resets the
     * flag.
     */
    private fun onPagerScrollChanged(isDataChange: Boolean, networkType: Int) {
        if (isDataChange) {
            if (isViewPageClicking != isDataChange) {
                isViewPageClicking = isDataChange
                if (groupList.isNotEmpty()) {
                    return
                } else {
                    loadData(false)
                }
            }
        } else {
            isViewPageClicking = isDataChange
        }
    }


    /**
     * Selects the group named by a tab-change event without saving it or notifying others, then
     * syncs pager and tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onfollowNewsAmotion(event: StockGroupTabChange?) {
        if (event != null) {
            currentGroupId = event.groupId
            syncSelectedPage()
        }
    }

    /**
     * 切换组
     */
    private fun setCurrentGroup(
        curStockGroup: StockGroup?,
    ) {
        // Updates selection and drawer only; unlike selectGroupId, it neither saves the id nor
        // posts StockGroupEvent.
        currentGroupId = curStockGroup?.id
        currentGroup = curStockGroup
        dynamicGroupNavigator?.selectGroup(currentGroupId)
    }

    /**
     * Entry point for user-chosen groups. The current id returns at once, so page callbacks fired
     * while syncing end here. Otherwise the id is saved, StockGroupEvent is posted, state is
     * refreshed, and views are synced without rebuilding the pager.
     */
    private fun selectGroupId(groupId: String?) {
        if (currentGroupId == groupId) {
            return
        }
        currentGroupId = groupId
        MarketPreferences.setMarketFollowGroupId(groupId)
        mWatchListManager.deleteGroup(currentGroupId)
        EventBusHelper.post(StockGroupEvent(groupId))
        refreshData()
        refreshViews(false, false)
    }


    companion object {
        /**
         * Key of the preference that gates the options clear guide.
         */
        private const val SHOW_OPTION_CLEAR_GUIDE_KEY = "show_option_clear_guide"
        private const val TAG: String = "FollowNewFragment"
    }

    /**
     * Claims rotation only while the fragment is attached, added and resumed; turning to either
     * landscape direction opens the horizontal detail route for the current group.
     */
    private val orientationObserver: OrientationManager.OrientationObserver =
        object : OrientationManager.OrientationObserver {

            override fun onDirectionChanged(direction: OrientationManager.Direction) {
                if (direction == OrientationManager.Direction.LANDSCAPE || direction == OrientationManager.Direction.LANDSCAPE_REVERSE) {
                    RouterTable.openDetailHorizontalService(currentGroupId).navigation()
                }
            }

            override fun isInterceptingRotation(): Boolean {
                return !isDetached && isAdded && isResumed && isFirstResume
            }
        }

}
