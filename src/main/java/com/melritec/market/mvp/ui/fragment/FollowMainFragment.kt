/*
 * Hosts the follow tab as a pager of up to two pages, a watch list page and a shared stock list
 * page, with a tab indicator kept in step with it. Setup waits for the first onResume, where
 * initViewPager builds the pager once behind a flag and drops the shared list page when its
 * feature is off. It then registers the EventBus subscriber, the stock-list callback and the
 * view-model observer. Each resume also applies the tab index handed over by the home tab router,
 * and share events lead from fetching a share link to a tip dialog and, on confirmation, to chat.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.hometab.HomeTabTitleView
import com.melritec.android.libui.tab.TabPageIndicator
import com.melritec.common.base.FBaseActivity
import com.melritec.common.base.LazyBaseFragment
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.BasePresenter
import com.melritec.common.router.HomeTabRouterManager
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.uitls.LogUtils2
import com.melritec.homewidget.utils.WidgetSettingType
import com.melritec.homewidget.utils.WidgetSettings
import com.melritec.market.R
import com.melritec.market.mvp.ui.dialog.StockGroupShareSuccessTipDialog
import com.melritec.market.mvp.ui.utils.MarketTabHelper
import com.melritec.market.mvp.ui.utils.StockGroupHelper
import com.melritec.market.mvvm.viewmodel.EventDelivery
import com.melritec.market.mvvm.viewmodel.EventDeliveryViewModel
import com.melritec.market.mvvm.viewmodel.StockGroupViewEvent
import com.melritec.watchlist.export.router.WatchListManagerService
import event.StockGroupCreateEvent
import app.watchlist.StockListListener
import app.watchlist.WatchListRouter
import market.event.StockGroupShareEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/market/followTab")
class FollowMainFragment : LazyBaseFragment<BasePresenter<*, *>>() {

    /**
     * Scoped to this fragment, its events are observed in initListener and cleared after each
     * handled event.
     */
    private val eventViewModel: EventDeliveryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(EventDeliveryViewModel::class.java)
    }
    /**
     * Lazy caches whatever the first read returns, so these views resolve to null for good if
     * first read before rootView exists.
     */
    private val tabIndicatorView: TabPageIndicator? by lazy(LazyThreadSafetyMode.NONE) {
        rootView?.findViewById<TabPageIndicator>(R.id.indicator_view)
    }
    private val viewPagerView: androidx.viewpager.widget.ViewPager? by lazy(LazyThreadSafetyMode.NONE) {
        rootView?.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_follow_main)
    }
    private val titleView: HomeTabTitleView? by lazy(LazyThreadSafetyMode.NONE) {
        rootView?.findViewById<HomeTabTitleView>(R.id.ll_title)
    }
    /**
     * Key order is page order; index 1 is the shared list page, which the red dot and tab tracking
     * here rely on.
     */
    private val tabKeys: MutableList<String> = mutableListOf("watch_list", "share_list")
    private val watchListService: WatchListManagerService = WatchListRouter.instance.managerService.get()

    /**
     * Set inside the measureOnce block, so later resumes skip building the adapter and registering
     * listeners again.
     */
    private var viewPagerInited = false

    override fun getLayoutId() = R.layout.market_fragment_follow_main

    override fun initParams(bundle: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViews() {
        titleView?.observeFoldState(viewLifecycleOwner)
    }

    /**
     * A negative index leaves the current tab alone; otherwise indicator and pager are moved
     * together so they agree.
     */
    private fun selectInitialTab() {
        val index = HomeTabRouterManager.instance.takeSecondTabIndex(tabKeys, "home")
        if (index >= 0) {
            tabIndicatorView?.setCurrentItem(index)
            viewPagerView?.currentItem = index
        }
    }

    private fun initListener() {
        // EventBus throws if the same subscriber registers twice, so the check guards the call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        watchListService.registerStockListCallBack(this, object : StockListListener {
            override fun onStockListChanged(isSuccess: Boolean, isFromCache: Boolean, groupIds: List<String>) {
                // Only fresh network results update the red dot; cached or failed loads leave it
                // as it was.
                if (isSuccess && !isFromCache) {
                    // Red dot on the shared-list tab when any followed list has updates
                    val stockListInfos = watchListService.getStockListInfos().filter { !it.isMine() }
                    // For example, three lists not owned by the user with one updated gives a
                    // count of 1, so the dot on tab 1 is shown.
                    val freshListCount = stockListInfos.count { it.isUpdated }
                    if (freshListCount > 0) {
                        tabIndicatorView?.setTabRedPointVisible(1, true)
                    } else {
                        tabIndicatorView?.setTabRedPointVisible(1, false)
                    }
                }
            }
        })
        eventViewModel.events.observe(this, Observer {
            handleStockGroupEvent(it)
        })
    }

    private fun initViewPager() {
        if (viewPagerInited) return
        // All setup runs inside the measureOnce callback keyed by the tab label, including setting
        // the init flag.
        MarketTabHelper.measureOnce(this, "关注Tab") {
            // A page requested by the home widget settings is opened once and then cleared
            val openId = WidgetSettings.getSettingValue(WidgetSettingType.TYPE_SETTING_REOPEN_APP)
            // A stored stock id is cleared before navigating, so a later resume does not open the
            // same detail page again.
            if (openId.isNotEmpty()) {
                WidgetSettings.setSettingValue(WidgetSettingType.TYPE_SETTING_REOPEN_APP, "")
                // Posting defers the navigation to the main queue, after this resume's setup has
                // finished.
                rootView.post {
                    RouterTable.openStockDetail(0, arrayListOf(openId)).navigate()
                }
            }
            viewPagerInited = true
            // Removal must come before the offscreen limit and adapter read tabKeys, since
            // getCount and getItem index into it.
            if (!ConfigManager.getInstance().isFeatureEnabled("stocklist")) {
                tabKeys.remove("share_list")
            }
            // With both tabs this is 2, keeping every page alive while switching.
            viewPagerView?.offscreenPageLimit = tabKeys.size
            // With this behavior only the visible page is resumed; the others stay started.
            val pagerAdapter = object : androidx.fragment.app.FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return tabKeys.size
                }

                override fun getItem(position: Int): Fragment {
                    val tabKey = tabKeys[position]
                    return when (tabKey) {
                        "watch_list" -> {
                            FollowNewFragment()
                        }
                        "share_list" -> {
                            FollowStockListFragment()
                        }
                        else -> {
                            // Unknown keys get an empty placeholder; tabKeys here only holds the
                            // two known keys.
                            Fragment()
                        }
                    }
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return when (tabKeys[position]) {
                        "watch_list" -> context?.getString(R.string.follow_tab_custom_title) ?: ""
                        "share_list" -> context?.getString(R.string.follow_tab_stock_list_title) ?: ""
                        else -> ""
                    }
                }
            }
            tabIndicatorView?.setPagerAdapter(pagerAdapter)

            // Tab clicks drive the pager and the page listener below drives the indicator back, so
            // both stay in sync whichever side moves.
            tabIndicatorView?.setOnTabChangeListener {
                viewPagerView?.currentItem = it
                // Index 1 means the shared list only while share_list remains in tabKeys.
                if (it == 1) {
                    //股票列表 tab 埋点
                    LbTrackerManager.reportBehaviorDefault("10000", 30)
                }
            }

            viewPagerView?.adapter = pagerAdapter

            viewPagerView?.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    LogUtils2.log("ScrollerWatchList", "Main onPageSelected position:$position")
                    super.onPageSelected(position)
                    tabIndicatorView?.setCurrentItem(position)
                }
            })

            initListener()
        }
    }

    override fun onResume() {
        super.onResume()
        initViewPager()
        selectInitialTab()
        LbTrackerManager.reportEvent("10000")
        titleView?.updateFoldIcon()
    }

    override fun onPause() {
        super.onPause()
        LbTrackerManager.reportAuth("10000")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockGroupCreateEvent(event: StockGroupCreateEvent?) {
        // Returns when the pager view was not found; otherwise a newly created group brings the
        // watch list page, index 0, to the front.
        viewPagerView ?: return
        viewPagerView?.currentItem = 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockGroupShareEvent(event: StockGroupShareEvent?) {
        // A null event or group passes a null share id; the dialog appears only when the fetch
        // succeeds and the URL text is non-empty.
        StockGroupHelper.fetchShareList(activity as? FBaseActivity<*>, event?.group?.getShareListId()) { success, url ->
            if (success) {
                if (TextUtils.isEmpty(url?.toString())) {
                    return@fetchShareList
                }
                StockGroupShareSuccessTipDialog(url?.toString()).show(childFragmentManager, "StockGroupShareSuccessTipDialog")
            }
        }
    }

    /**
     * Only the share-confirm type acts, and its data must be a String URL.
     */
    private fun handleStockGroupEvent(event: EventDelivery?) {
        if (event != null) {
            when (event.type) {
                StockGroupViewEvent.StockGroupShareSuccessConfirm -> {
                    // A non-String payload returns from the whole method, so the clear below is
                    // skipped for that event.
                    val url = event.data as? String ?: return
                    StockGroupHelper.shareJsonToChat(activity as? FBaseActivity<*>, url)
                }
                else -> {}
            }
            // Runs for every other path, including unmatched event types.
            eventViewModel.events.clear()
        }
    }

    /**
     * Unregistering here pairs with the registration in initListener, which may never have run if
     * the fragment was never resumed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // titleView was bound to viewLifecycleOwner in initViews, so its listeners are released as
        // the view goes away.
        titleView?.releaseListeners()
    }
}
