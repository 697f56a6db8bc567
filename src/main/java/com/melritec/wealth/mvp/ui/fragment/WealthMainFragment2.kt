/*
 * Runs the wealth home screen: an app bar with a portfolio card, a banner and a grid of shortcut
 * menus sits above a ViewPager of holding, order and strategy tabs, which are labelled by a
 * hand-built strip of TextViews. initContentView binds every view field. onViewCreated then wires
 * listeners, registers the event-bus, portfolio, order, banner and tenant watchers, and builds the
 * pager; onDestroyView removes those watchers again. Portfolio updates and order-list changes come
 * back through callbacks that finish pull-to-refresh, update the summary card and rebuild the tab
 * titles. The menu grid depends on oneLineMenuCount, which is recomputed from the tab header
 * width, and on the companion-held isExpand, supportOption and tabType flags. While the screen is
 * resumed and visible, a Runnable posted on the refresh layout polls wealth and order data at a
 * configured interval.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.libui.notice.NoticeFrameView
import com.melritec.android.libui.popwindow.PopWindow
import com.melritec.android.libui.popwindow.PopWindowItem
import com.melritec.android.mdmarket.export.view.CommonBannerView
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.inter.OrderListCallback
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.service.OrderServiceRouter
import com.melritec.common.dataCenter.DataConstants
import com.melritec.common.kotlin.extends_.findView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.WealthService
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.core.network.TrackLogData
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.ListUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.WealthPreferences
import com.melritec.wealth.mvp.ui.adapter.StockHoldFragmentAdapter
import com.melritec.wealth.mvp.ui.fragment.base.WealthBaseDataCenterFragment
import com.melritec.wealth.mvp.widget.LatencyView
import com.melritec.wealth.mvp.widget.SyncScrollViewPager
import com.melritec.wealth.mvp.widget.WealthFunctionMenuItemView
import com.melritec.wealth.mvp.widget.WealthNumVisibleChangeView
import com.melritec.wealth.mvp.widget.WealthPortfolioCardView
import com.melritec.wealth.service.DataFetchListener
import com.melritec.wealth.service.WealthProfileTracker
import com.melritec.wealth.service.wealthdata.EntryMenuManager
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.WealthGuideUtil
import com.melritec.wealth.util.WealthTracker
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import app.event2.IntFlagHolder
import app.event2.WealthTabModules
import app.wealth.event.FundRefreshEvent
import app.wealth.event.MenuLoadEvent
import app.wealth.event.PageCollapseState
import app.wealth.event.WealthUiEvent
import app.wealth.event.WealthVisibleEvent

import helper.ViewHelper
import app.appbar.AppBarStateListener
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinHorizontalScrollView
import appcontext.AppContextHolder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.setAllGone
import unnamed.setAllVisible
import unnamed.setThrottledClickListenerWithDefaults
import unnamed.setVisibleOrGone

/**
 * registerWatcher adds this fragment as a portfolio watcher, so WealthDataManager calls
 * onWealthDataUpdate and onDataFetchFail on it until onDestroyView removes it.
 */
class WealthMainFragment2 : WealthBaseDataCenterFragment<IPresenter<*>>(), DataFetchListener {

    /**
     * Resolved once, when the fragment is constructed, and used for order watching, today's order
     * summary, batch cancel and periodic order refresh.
     */
    private var orderService: OrderService = OrderServiceRouter.api.getOrderService().get()
    /**
     * The cast runs when the fragment is constructed, so a router target that is not an
     * AccountService fails right there.
     */
    private var accountService: AccountService = RouterTable.openAccountService().navigation().target() as AccountService

    /**
     * Holds one TextView per tab position; refreshTabTitle fills them by index, so child order
     * must match the adapter's page order.
     */
    private var page_indicator_record: LinearLayout? = null
    /**
     * Horizontal scroller around page_indicator_record; updateTab scrolls it so a newly selected
     * tab is centred.
     */
    private var indicatorContainer: SkinHorizontalScrollView? = null
    private var view_tip_container: NoticeFrameView? = null
    private var fl_ops: FlexboxLayout? = null
    private var fl_expand: FlexboxLayout? = null
    private var ivCancelAll: ImageView? = null
    private var ops_group: View? = null
    private var ivExpandView: ImageView? = null
    private var viewpager_fund: SyncScrollViewPager? = null
    private var refresh_layout: SmartRefreshLayout? = null
    /**
     * Selected tab index, kept equal to viewpager_fund.currentItem by the page listener and the
     * tab click handler; refreshTabTitle compares it to pick the bold style.
     */
    private var selectIdx = 0
    private var mTabAdapter: StockHoldFragmentAdapter? = null
    private var mTabHeader: View? = null
    private var card_portfolio_view: WealthPortfolioCardView? = null
    /**
     * Set in reSetOps: true when remote config allows menu expansion and there are more shortcuts
     * than fit one row; it drives item height and display style.
     */
    private var supportExpand = false
    /**
     * isOB, isMain and hasSub are filled by checkAccountStatus from the primary capital account.
     */
    private var isOB = false
    private var isMain = false
    private var hasSub = false
    private var llScroll: View? = null
    private var app_bar_layout: AppBarLayout? = null
    /**
     * Market filter for the today-order count shown in the Order tab title; this class never
     * changes it from "ALL".
     */
    private var mMarket = "ALL"
    /**
     * Any order-list change rebuilds the tab titles and passes the trace data on to the order
     * summary.
     */
    private var orderWatcher: OrderListCallback = object : OrderListCallback {
        override fun onOrderListChange(list: MutableList<Order>?, exec_type: Int, trackLogData: TrackLogData?) {
            refreshTabTitle(trackLogData)
        }
    }
    private var view_latency: LatencyView? = null
    private var asset_banner: CommonBannerView? = null
    /**
     * Comma-joined shortcut keys from the last grid build; reSetOps compares against it to skip
     * rebuilding an unchanged grid.
     */
    private var mLastShortCutStr = ""
    /**
     * Menu icons per row; checkMenuOps keeps it at 5 or more, based on the tab header width.
     */
    private var oneLineMenuCount = 5
    private var mIvSet: ImageView? = null
    private var allMenuItemView: View? = null

    /**
     * Pixel size of the absolute size span applied to the order-count suffix in the Order tab
     * title.
     */
    private var TAB_DIVIDER_12 = intDpToPx(12).toInt()
    /**
     * Stays null until an auto-debt state is delivered while the fragment is alive; after that
     * getAutoDebtStatus stops subscribing again.
     */
    private var autoDebtStatusChecked: Boolean? = null

    override fun getLayoutId(): Int = R.layout.wealth_fragment_wealth_main2

    override fun initParams(bundle: Bundle?) {
    }

    override fun initViews() {
    }
    /**
     * Last vertical offset reported by the app bar: 0 when fully expanded, and more negative as it
     * collapses.
     */
    private var mAppBarOffsetY = 0
    private fun setOnClickListener() {
        // A pull refetches the menus and forces a data check. The indicator is closed by
        // onWealthDataUpdate, by onDataFetchFail, or by the 10-second fallback in doRefresh.
        refresh_layout?.setOnRefreshListener {
            EntryMenuManager.refreshMenus(false)
            doRefresh(true)
        }
    }


    override fun getSensorPageName(): String {
        return "lb_account_asset_home"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBatchWithdrawalScrollEvent(event: IntFlagHolder) {
        // Only flag value 0 concerns the batch-cancel icon: enabled dims it to half alpha, and
        // anything else restores full alpha.
        if (event.value == 0) {
            if (event.enabled) {
                ivCancelAll?.alpha = 0.5f
            } else {
                ivCancelAll?.alpha = 1f
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEntryLoadEvent(event: MenuLoadEvent) {
        // Forced so the grid is rebuilt from the newly loaded menu items even when the shortcut
        // key string has not changed.
        reSetOps(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWealthVisibleEvent(event: WealthVisibleEvent?) {
        // Events are keyed by activity class name, so only events aimed at this fragment's host
        // activity toggle amount visibility.
        if (event?.key == activity?.javaClass?.name) {
            val view: WealthNumVisibleChangeView? =
                card_portfolio_view?.findViewById(R.id.wealth_num_visible_change_view)
            view?.changeVisible()
        }
    }

    fun foldAppbarLayout() {
        // The cast assumes the app bar is a direct child of a CoordinatorLayout.
        val layoutParams: CoordinatorLayout.LayoutParams =
            app_bar_layout?.layoutParams as CoordinatorLayout.LayoutParams
        val behavior: AppBarLayout.Behavior?
        if (layoutParams.behavior is AppBarLayout.Behavior) {
            behavior = layoutParams.behavior as AppBarLayout.Behavior
            // Setting the offset to minus the total scroll range collapses the bar immediately;
            // for example, a 600 px range gives an offset of -600.
            app_bar_layout?.let { behavior.setTopAndBottomOffset(-it.totalScrollRange) }
        }
    }

    /**
     * Called from onViewCreated; the matching removals for the bus, portfolio, order, banner and
     * tenant registrations are in onDestroyView.
     */
    private fun registerWatcher() {
        EventBus.getDefault().register(this)
        WealthDataManager.getInstance().addPortfolioWatcher(this)
        orderService.addOrderWatcher(this, orderWatcher)
        app_bar_layout?.addOnOffsetChangedListener(object :
            AppBarStateListener() {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                super.onOffsetChanged(appBarLayout, verticalOffset)
                mAppBarOffsetY = verticalOffset
            }

            public override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: AppBarStateListener.AppBarState
            ) {
                if (app_bar_layout == null) {
                    return
                }
                // Only the fully collapsed state posts true; the expanded state and every
                // intermediate state post false.
                when (state) {
                    AppBarStateListener.AppBarState.EXPANDED -> {
                        EventBus.getDefault().post(PageCollapseState(false))
                    }
                    AppBarStateListener.AppBarState.COLLAPSED -> {
                        EventBus.getDefault().post(PageCollapseState(true))
                    }
                    else -> {
                        EventBus.getDefault().post(PageCollapseState(false))
                    }
                }
            }
        })
        // Each banner config result redraws the portfolio card's banner.
        AppConfigManager.getInstance().addBannerListener(bannerResultCallback)

        // Observed with this fragment as lifecycle owner. The boxed Boolean class is passed
        // because the event is typed with a Java class.
        LiveEventBus.get("tenant_config_load", Boolean::class.javaObjectType)
            .observe(this, tenantObserver)
    }

    private val bannerResultCallback = AppConfigManager.BannerListener {
        card_portfolio_view?.updateBanner()
    }

    private val tenantObserver = Observer<Boolean> {
        if (it) {
            // A true tenant-config load clears WealthDataManager's channel cache; a false value
            // does nothing.
            WealthDataManager.getInstance().clearChannelCache()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onViewModeChange(event: FundRefreshEvent) {
        // Passes view-mode changes on to the adapter's holdFragment2, if the adapter and that
        // fragment exist.
        mTabAdapter?.holdFragment2?.onViewModeChange()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWealthUIEvent(event: WealthUiEvent) {
        setUiExpand()
    }

    private fun setUiExpand() {
        // The expanded UI is allowed by remote config, except when options are supported and
        // tabType 1 (options) is showing. When it is not allowed, the ops group shows and the
        // margins widen.
        val allow = RemoteFeatureConfig.isUiExpand && !(supportOption && tabType == 1)
        val isReSize = !allow
        ops_group?.isVisible = isReSize

        val parmas = llScroll?.layoutParams
        if (parmas != null && parmas is ViewGroup.MarginLayoutParams) {
            // isReSize true gives 24 dp margins here and on the banner; false gives 20 dp.
            parmas.bottomMargin = if (isReSize) DensityUtils.dpToPx(24f) else DensityUtils.dpToPx(20f)
        }
        val bannerParmas = asset_banner?.layoutParams
        if (bannerParmas != null && bannerParmas is ViewGroup.MarginLayoutParams) {
            bannerParmas.topMargin = if (isReSize) DensityUtils.dpToPx(24f) else DensityUtils.dpToPx(20f)
        }
    }

    /**
     * Runs after initContentView has bound all view fields, so every call below works on real
     * views. setUiExpand comes last, after the pager has been built.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        registerWatcher()
        setBannerData()
        view_latency?.checkVisible()
        initViewPager()
        ivCancelAll?.setOnClickListener {
            // Cancels all orders through the order service, which gets the possibly null context,
            // then records the click for tracking.
            orderService.cancelAllOrders(context)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        setUiExpand()
    }

    override fun onResume() {
        super.onResume()
        // Passes true to the card's banner here and false in onPause, pairing the two lifecycle
        // calls.
        card_portfolio_view?.updateBanner(true)
        card_portfolio_view?.setWealthSummaryData(true)
        refreshTabTitle()
        getAutoDebtStatus()
        // Starts the periodic poll; onPause stops it, and autoRefreshRunnable also stops when the
        // page is hidden.
        autoRefreshLoop(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        WealthGuideUtil.removeGuideKey("fortune_stock_holding_header_config_guide")
        // Both runnables are posted on refresh_layout, so removing them from that same view
        // cancels any pending run.
        refresh_layout?.removeCallbacks(autoStopRefreshRunnable)
        refresh_layout?.removeCallbacks(autoRefreshRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registrations made in registerWatcher and stops the notice view and banner
        // refresh tied to this view.
        WealthDataManager.getInstance().removePortfolioWatcher(this)
        orderService.removeOrderWatcher(orderWatcher)
        EventBus.getDefault().unregister(this)
        AppConfigManager.getInstance().removeBannerListener(bannerResultCallback)
        view_tip_container?.stopQuoteNotifyView()
        asset_banner?.unregisterRefreshCallback()
        LiveEventBusUtils.removeEventObserver("tenant_config_load", tenantObserver)
    }

    override fun onPause() {
        super.onPause()
        card_portfolio_view?.updateBanner(false)
        // Clears the quote center's latency flags while the screen is paused.
        QuoteDataCenter.getInstance().clearLatencyFlags()
        autoRefreshLoop(false)
    }

    override fun enableHoldingQuote(enable: Boolean) {
        // Enabling passes null to setWatchEnabled rather than true; disabling passes false.
        WealthDataManager.getInstance().setWatchEnabled(if (enable) null else false)
    }

    override fun onVisible() {
        super.onVisible()
        // Starts a profiling event chain each time the page becomes visible.
        WealthProfileTracker.startEventChain(
            "wealth_start",
            "资产可见"
        )
        doRefresh()
        // Forces a grid rebuild only when the account has menu groups; otherwise reSetOps skips
        // the rebuild if the shortcut string is unchanged.
        reSetOps(!EntryMenuManager.getMenuGroupsForAccount().isEmpty())
    }

    /**
     * checkData is true only from pull-to-refresh; visibility calls pass false.
     */
    private fun doRefresh(checkData: Boolean = false) {
        WealthDataManager.getInstance().refreshIfNeeded(checkData)
        accountService.addStatusCallback(null)
        refresh_layout?.removeCallbacks(autoStopRefreshRunnable)
        // Fallback that ends the pull indicator after 10,000 ms if no data callback has done so.
        // Any pending fallback is removed first, so only the latest one runs.
        refresh_layout?.postDelayed(autoStopRefreshRunnable, 10000)
        mTabAdapter?.pages?.let {
            viewpager_fund?.apply {
                // The current index is checked against the page list before the current page's
                // fragment is asked to pull-refresh.
                if (this.currentItem < it.size) {
                    mTabAdapter?.getFragmentFromHashMap(it[currentItem])?.doSmartPullRefresh()
                }
            }
        }
    }

    private fun refreshTabTitle(trackLogData: TrackLogData? = null) {
        // There is nothing to label until initViewPager has created the adapter and its pages.
        if (mTabAdapter?.pages == null) return
        val todayOrderString = getString(R.string.wealth_order_today)
        val subTitle = getTodayOrderTabPostfix(trackLogData)
        // The span starts at the end of the base label and covers the space and suffix. For
        // example, a 5-character label with suffix "3" gives length 7, and indices 5 to 7 are
        // drawn at TAB_DIVIDER_12 px.
        val sbTitle = SpannableString("${todayOrderString} $subTitle")
        val titleSmallSizeSpan = AbsoluteSizeSpan(TAB_DIVIDER_12)
        sbTitle.setSpan(
            titleSmallSizeSpan,
            todayOrderString.length,
            sbTitle.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //绘制头
        val tabTitleList = ArrayList<CharSequence>()
        // Index of the tab that opens the all/options pop-up when clicked again. Both "Portfolio"
        // and "option" set it, so the last of them in the page list wins, and -1 means neither is
        // present.
        var portfolioIdx = -1
        for (page in mTabAdapter!!.pages) {
            when (page) {
                "Portfolio" -> {
                    tabTitleList.add(getString(R.string.wealth_position_distribution)); portfolioIdx =
                        tabTitleList.size - 1
                }
                "Order" -> {
                    tabTitleList.add(sbTitle)
                }
                "Strategy" -> {
                    tabTitleList.add(getString(R.string.trade_strategic_order))
                }
                "option" -> {
                    tabTitleList.add(getString(R.string.wealth_option_plural))
                    portfolioIdx = tabTitleList.size - 1
                }
            }
        }
        // Tab views beyond the title list are hidden through updateTab, and titles beyond the
        // child count are dropped.
        val count = (page_indicator_record?.childCount ?: 0)
        for (i in 0 until count) {
            val v = (page_indicator_record!!.getChildAt(i) as TextView)
            if (i < tabTitleList.size)
                v.text = tabTitleList[i]
            updateTab(v, i == portfolioIdx, i == selectIdx, i < tabTitleList.size)
            // The listener is reinstalled on each refresh and captures i. Clicking another tab
            // switches the pager and restyles the tabs; clicking the selected portfolio tab opens
            // the pop-up.
            v.setOnClickListener {
                if (i != selectIdx) {
                    selectIdx = i
                    viewpager_fund?.currentItem = i
                    refreshTabTitle()
                    // Moving to tab 0 schedules a portfolio refresh, as onPageSelected also does.
                    if (i == 0) {
                        WealthDataManager.getInstance().scheduleRefresh()
                    }
                } else if (i == portfolioIdx) {
                    showHoldPopWindow(it)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * tab标题
     */
    private fun updateTab(it: TextView, isPortfolio: Boolean, selected: Boolean, visible: Boolean) {
        if (visible) {
            // The down arrow appears only on the portfolio/options tab, and only while options are
            // supported, since only then does a second click open the pop-up.
            val showArrow = isPortfolio && supportOption
            it.visibility = View.VISIBLE
            if (selected) {
                it.setTextColor(
                    SkinCompatResources.getColor(
                        AppContextHolder.getAppContext(),
                        R.color.text_color_1
                    )
                )
                ViewHelper.applyBoldStyle(it)
                val appResources = AppContextHolder.getAppResources()
                it.textSize = appResources.getDimension(R.dimen.tab_selectedTextSize_2)
                it.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    AppContextHolder.getAppResources().getDimension(R.dimen.tab_selectedTextSize_2)
                )

                it.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (showArrow) R.drawable.wealth_tab_arrow_down else 0,
                    0
                )
            } else {
                it.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
                ViewHelper.applyNormalStyle(it)
                it.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    AppContextHolder.getAppResources().getDimension(R.dimen.tab_selectedTextSize_3)
                )
                it.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (showArrow) R.drawable.wealth_tab_arrow_down_nor else 0,
                    0
                )
            }
            // The tag holds the previous selected state, so the strip scrolls only when a tab
            // becomes newly selected and there are more than two tabs.
            val flag = it.tag
            if (selected && flag != true && page_indicator_record!!.childCount > 2) {
                it.postDelayed({
                    // Computes the scroll x that centres the tab. For example, tab left 400, tab
                    // width 100 and container width 300 give 400 - (300 - 100) / 2 = 300.
                    val verticalOffset = it.left - (indicatorContainer!!.width - it.width) / 2
                    indicatorContainer!!.smoothScrollTo(verticalOffset, 0)
                }, 10)
            }
            it.tag = selected
        } else {
            it.visibility = View.GONE
            it.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    //弹出持仓/期权
    private fun showHoldPopWindow(anchor: View) {
        // The pop-up only exists while options are supported; otherwise a second click on the tab
        // does nothing.
        if (!supportOption) {
            return
        }
        context?.let { con ->
            val menuPopWindow = PopWindow(con)
            val items: MutableList<PopWindowItem> = ArrayList()
            // Index 1 means the options view (tabType 1), and index 0 means all holdings.
            val currIdx = if (tabType == 1 && supportOption) 1 else 0
            val allItem = PopWindowItem(getString(R.string.common_all))
            items.add(allItem)
            val posItem = PopWindowItem(getString(R.string.wealth_option_plural))
            items.add(posItem)
            menuPopWindow.setItems(items, currIdx)
            menuPopWindow.show(anchor) { idx ->
                if (currIdx != idx) {
                    // The chosen index becomes tabType, and adaptMainSubAccountUI(true) rebuilds
                    // the pages and returns to the first tab.
                    tabType = idx
                    adaptMainSubAccountUI(true)
                }
            }
        }
    }

    override fun onWealthDataUpdate() {
        // Registered-email accounts ignore updates, which leaves the pull indicator to the
        // 10-second fallback.
        if (accountService.isRegisteredEmail) {
            return
        }
        refresh_layout?.finishRefresh()
        view_latency?.checkVisible()
        card_portfolio_view?.setWealthSummaryData(false)
        // With updateUi true, a change in option support can retitle or rebuild the tabs.
        checkOption(true)
    }

    private fun getTodayOrderTabPostfix(trackLogData: TrackLogData? = null): String {
        // Takes all orders, keeps those in mMarket, drops nulls, composes them with the trace data
        // and summarises them; a null summary gives an empty suffix.
        val orders = orderService.getAllOrders()
        val filterList = orderService.filterOrdersByMarket(orders, mMarket)
        val comps = orderService.toOrderComposes(filterList?.filterNotNull(), trackLogData)
        return orderService.buildOrderSummary(comps, true) ?: ""
    }


    override fun onDataFetchFail() {
        refresh_layout?.finishRefresh()
    }

    private fun initViewPager() {
        // A pager that already has an adapter is left untouched, so listeners are not added twice.
        if (viewpager_fund?.adapter != null) {
            return
        }
        mTabAdapter = StockHoldFragmentAdapter(childFragmentManager)
        // Keeps up to two pages on each side of the current one alive.
        viewpager_fund?.offscreenPageLimit = 2
        viewpager_fund?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position == 0 && selectIdx != 0) {
                    WealthDataManager.getInstance().scheduleRefresh()
                }
                selectIdx = position
                refreshTabTitle()
                ivCancelAll?.run {
                    setVisibleOrGone(
                        position == 1 && ConfigManager.getInstance()
                            .isFeatureEnabled("batch_order_cancellation")
                    )
                }
            }
        })
        refreshTabTitle()
        // The adapter is first assigned to the pager in here, because reset is false and
        // updatePages decides.
        adaptMainSubAccountUI()
    }
    /**
     * reset true forces the adapter to be reassigned and the selection to return to page 0.
     */
    private fun adaptMainSubAccountUI(reset: Boolean = false) {
        checkAccountStatus()
        val tmpOb = supportOption
        checkOption()
        // If option support has just turned off, tabType falls back to 0 so the options pages are
        // not requested.
        if (tmpOb != supportOption && !supportOption) {
            tabType = 0
        }
        val originPageIdx = viewpager_fund?.currentItem ?: 0

        mTabAdapter?.setOption(supportOption && tabType == 1)
        // The pager gets the adapter again when updatePages reports true or when a reset is
        // requested.
        if (mTabAdapter?.updatePages(false) == true || reset) {
            viewpager_fund?.adapter = mTabAdapter
        }
        val tabSize = mTabAdapter?.count ?: 0
        // The listener is removed before the branch, so at most one copy stays attached.
        mTabHeader?.removeOnLayoutChangeListener(onLayoutChangeListener)
        if (0 == tabSize) {
            viewpager_fund?.visibility = View.GONE
            mTabHeader?.visibility = View.GONE
        } else {
            viewpager_fund?.visibility = View.VISIBLE
            mTabHeader?.visibility = View.VISIBLE
            mTabHeader?.addOnLayoutChangeListener(onLayoutChangeListener)
            // For example, if the pager was on page 3 and only 2 tabs remain, both the pager and
            // selectIdx go back to 0.
            if (originPageIdx >= tabSize || reset) {
                viewpager_fund?.currentItem = 0
                selectIdx = 0
            }
            refreshTabTitle()
            val viewTreeObserver = viewpager_fund?.viewTreeObserver
            if (viewTreeObserver != null && viewTreeObserver.isAlive) {
                // Removing and then adding keeps a single registration, and the direct call
                // notifies guide listeners without waiting for the next layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                layoutListener.onGlobalLayout()
            }
        }
    }

    private fun checkAccountStatus() {
        val primaryAccount = accountService.getPrimaryCapital()
        isMain = primaryAccount != null && primaryAccount.isMainAccount()
        isOB = primaryAccount != null && primaryAccount.isOBAccount()
        // hasSub is true only for a main account that some capital account names as its
        // parent_aaid.
        hasSub = isMain && accountService.capitalAccounts.any { primaryAccount?.aaid == it.parent_aaid }
    }

    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            WealthGuideUtil.notifyLayoutListeners()
        }
    private val onLayoutChangeListener: View.OnLayoutChangeListener =
        object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                with(WealthTabModules) {
                    setModuleWidth(moduleWealthTab, v.measuredWidth)
                }
                // The header's content width, without padding, decides how many menu icons fit per
                // row.
                checkMenuOps(v.measuredWidth - v.paddingStart - v.paddingEnd)
            }
        }


    companion object {
        /**
         * tabType, isExpand and supportOption live in the companion, so every instance shares them
         * and they outlast a single fragment.
         */
        private var tabType = 0

        fun createFragment(): WealthMainFragment2 {
            return WealthMainFragment2()
        }

        /**
         * Expanded state of the menu grid, flipped by the expand arrow's click handler.
         */
        var isExpand = false
        private var supportOption = false
    }

    private fun addWealthFunctionMenuItemView(
        menuItemView: View?,
        expandItem: Boolean = false,
        lastRow: Boolean = false
    ) {
        if (menuItemView == null)
            return
        val lp = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A 20% basis per item lays out five items per Flexbox line.
        lp.flexBasisPercent = 0.2f
        if (supportExpand) {
            // When expansion is supported, rows in the expanded grid are 64 dp tall except the
            // last, which is 76 dp, as are all rows when collapsed.
            lp.height = if (WealthMainFragment2.isExpand && !lastRow) 64.toPx() else 76.toPx()
        }

        if (expandItem) {
            lp.topMargin = 2.toPx()
            fl_expand?.addView(menuItemView, lp)
        } else {
            lp.topMargin = 0
            fl_ops?.addView(menuItemView, lp)
        }
    }

    private fun createWealthFunctionMenuItemView(itemType: String): WealthFunctionMenuItemView {
        return (View.inflate(
            context,
            R.layout.wealth_function_menu_item_view,
            null
        ) as WealthFunctionMenuItemView).apply {
            // Each click is tracked under the function-area event, with the item name followed by
            // "icon".
            this.onItemClick = { code, name ->
                WealthTracker.trackAssetClick(
                    "功能区域",
                    "$name" + "icon"
                )
            }
            // The menu is looked up by shortcut key; the "all" entry uses the key "all".
            this.itemMenu = EntryMenuManager.findMenuByKey(itemType)
            setDisplayStyle(
                if (supportExpand) WealthFunctionMenuItemView.tab_style else WealthFunctionMenuItemView.view_style
            )
        }
    }

    private fun reSetOps(forceReset: Boolean = false) {
        updateSetEntry()
        // One slot fewer than a row leaves room for the "all" item, and one more than a row is
        // fetched to detect overflow. With a row of 5, 6 keys are requested.
        val keepMenuSize = oneLineMenuCount - 1
        val fullMenuSize = oneLineMenuCount + 1
        val topMenus = WealthPreferences.getShortcuts(fullMenuSize)
        val shortcutslist = ListUtils.join(topMenus, ',')
        if (!forceReset && mLastShortCutStr == shortcutslist) {
            return
        }
        mLastShortCutStr = shortcutslist
        fl_ops?.removeAllViews()
        val fullMenu = topMenus.size >= fullMenuSize
        supportExpand = RemoteFeatureConfig.isMenuExpand && topMenus.size > oneLineMenuCount
        // Row of 5 with 6 shortcuts: without expansion, 4 are shown plus "all"; with expansion, 5
        // are shown and the rest go below. With 3 shortcuts, 3 are shown.
        val shownCount = if (fullMenu && !supportExpand) keepMenuSize else topMenus.size.coerceAtMost(oneLineMenuCount)

        for (i in 0 until shownCount) {
            val view = createWealthFunctionMenuItemView(topMenus[i])
            addWealthFunctionMenuItemView(view)
        }
        if (fullMenu && !supportExpand) {
            allMenuItemView = createWealthFunctionMenuItemView("all")
            addWealthFunctionMenuItemView(allMenuItemView)
            // The guide can attach only after the "all" item has been added to the layout.
            checkMainSubEntryGuide()
        }
        // resetExpandMenu hides the expand area unless expansion is supported and the list
        // overflowed.
        resetExpandMenu(fullMenu)
    }

    private fun resetExpandMenu(addExpand: Boolean) {
        fl_expand?.removeAllViews()
        if (!supportExpand || !addExpand) {
            setAllGone(fl_expand, ivExpandView)
            return
        }

        setAllVisible(fl_expand, ivExpandView)
        if (isExpand) {
            // 9999 is used as the limit to fetch every saved shortcut.
            val topMenus = WealthPreferences.getShortcuts(9999)
            val size = topMenus.size
            // Start index of the last row. For example, 13 shortcuts in rows of 5 give ((12) / 5)
            // * 5 = 10, so items 10 to 12 get the taller last-row height.
            val lastRowIndex = ((size - 1) / oneLineMenuCount) * oneLineMenuCount
            // Items from index oneLineMenuCount onward go into fl_expand, beneath the first row.
            for (i in oneLineMenuCount until size) {
                val view = createWealthFunctionMenuItemView(topMenus[i])
                view.setMaxLines(2)
                addWealthFunctionMenuItemView(view, true, i >= lastRowIndex)
            }
        }
        ivExpandView?.run {
            val drawableId = if (WealthMainFragment2.isExpand)
                R.drawable.wealth_icon_collapse
            else
                R.drawable.wealth_icon_expand

            this.setImageDrawable(SkinCompatResources.getDrawable(this@WealthMainFragment2.context, drawableId))
            setThrottledClickListenerWithDefaults {
                // Flips the shared expand flag and forces a rebuild, so the grid and arrow icon
                // follow the new state.
                WealthMainFragment2.isExpand = !WealthMainFragment2.isExpand
                reSetOps(true)
            }
        }
    }

    /**
     * 计算排列数量
     */
    private fun checkMenuOps(measuredWidth: Int) {
        // Widths under 100 px are ignored, because they leave too little room to count icons.
        if (measuredWidth < 100) return
        // Width is divided by 72 dp in pixels. For example, 1080 px at density 3 gives 1080 / 216
        // = 5; 1440 px gives 6; anything below 5 is raised to 5.
        val temp = measuredWidth / DensityUtils.dpToPx(72f)
        val newCount = if (temp < 5) 5 else temp
        if (newCount != oneLineMenuCount) {
            oneLineMenuCount = newCount
            reSetOps(true)
        }
    }

    private fun setBannerData() {
        // The deposited-assets banner loads only when the account is trade-ready.
        if (accountService.isTradeReady()) {
            asset_banner?.loadBannersForPosition("assets_deposited")
            asset_banner?.setViewPagerMargin(0)
        }
    }

    private val autoStopRefreshRunnable = Runnable {
        // Skips finishing the indicator once the fragment is detached.
        if (isDetached) {
            return@Runnable
        }
        refresh_layout?.finishRefresh()
    }

    private fun getAutoDebtStatus() {
        // While this is still unset, each onResume subscribes again.
        if (autoDebtStatusChecked == true) {
            return
        }
        (RouterTable.openWealthService().navigation().target() as WealthService)
            .observeState(null) { enable, actionTitle ->
                if (isAlive()) {
                    // The update is applied only while isAlive() holds.
                    autoDebtStatusChecked = true
                    card_portfolio_view?.updateAutoDebtStatus(
                        enable, actionTitle
                    )
                }
            }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // A cloned inflater with ViewInflaterFactory as factory2 builds this layout's views
        // through that factory, without changing the activity's own inflater.
        val localInflater: LayoutInflater = LayoutInflater.from(context).cloneInContext(context)
        localInflater.factory2 = ViewInflaterFactory()
        val inflate = localInflater.inflate(getLayoutId(), container, false)
        //初始化基础的View
        card_portfolio_view = inflate.findView<WealthPortfolioCardView>(R.id.card_portfolio_view)
        view_tip_container = inflate.findView<NoticeFrameView>(R.id.view_tip_container)
        // The latency banner is created in code and inserted at index 0 of the notice container,
        // 35 dp tall.
        val latencyView = LatencyView(this.context, null)
        view_latency = latencyView
        view_tip_container?.addChildToOther(
            latencyView,
            0,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 35.toPx())
        )
        app_bar_layout = inflate.findView<AppBarLayout>(R.id.app_bar_layout)
        fl_ops = inflate.findView<FlexboxLayout>(R.id.fl_ops)
        ops_group = inflate.findView<View>(R.id.group_ops)
        fl_expand = inflate.findView<FlexboxLayout>(R.id.fl_expand)
        ivExpandView = inflate.findView<ImageView>(R.id.iv_expand_arrow)
        viewpager_fund = inflate.findView<SyncScrollViewPager>(R.id.viewpager_fund)
        refresh_layout = inflate.findView<SmartRefreshLayout>(R.id.refresh_layout)
        page_indicator_record = inflate.findView<LinearLayout>(R.id.page_indicator_record)
        indicatorContainer = inflate.findView<SkinHorizontalScrollView>(R.id.indicator_container)
        asset_banner = inflate.findView<CommonBannerView>(R.id.asset_banner)
        // The banner keeps a 353:80 width-to-height ratio.
        asset_banner?.setAspectRatio(353, 80)
        mTabHeader = inflate.findView<View>(R.id.ll_tab_header)
        mIvSet = inflate.findView<ImageView>(R.id.iv_set)
        llScroll = inflate.findView<View>(R.id.ll_scroll)
        ivCancelAll = inflate.findView<ImageView>(R.id.iv_cancel_all)
        // Starts the menu fetch as soon as the views exist.
        EntryMenuManager.refreshMenus()
        return inflate
    }

    private fun updateSetEntry() {
        // The settings icon appears only when a "setting" menu exists. The extended-trade guide
        // also needs the page visible, the account enabled and the overnight-options flag.
        if (EntryMenuManager.hasMenu("setting")) {
            mIvSet?.run {
                setVisibleOrGone(true)
                setThrottledClickListenerWithDefaults {
                    RouterTable.openFortuneSettings().navigation()
                }
                if (isVisibleToUser() &&
                    WealthDataManager.getInstance().isAccountEnabled && RemoteFeatureConfig.isOptionsOvernight
                ) {
                    WealthGuideUtil.showExtendTradeGuide(this)
                }
            }
        } else {
            mIvSet?.setVisibleOrGone(false)
        }
    }

    private fun checkMainSubEntryGuide() {
        // Shows the guide only when the page is visible, hasData() is false and a "main_sub" menu
        // exists; the "all" item must also be attached.
        if (!isVisibleToUser() || WealthDataManager.getInstance().hasData() || !EntryMenuManager.hasMenu("main_sub"))
            return

        val view = allMenuItemView ?: return
        if (view.parent != null) {
            WealthGuideUtil.showMainSubAccountGuide(view)
        }
    }

    private fun checkOption(updateUi: Boolean = false) {
        val data = WealthDataManager.getInstance()
        // Returns early while hasData() is true; only otherwise does supportOption follow
        // isSettled.
        if (data.hasData()) {
            return
        }
        val tmpOb = supportOption
        supportOption = data.isSettled
        if (tmpOb != supportOption) {
            if (supportOption) {
                if (updateUi) {
                    refreshTabTitle()
                }
            } else {
                // If the options tab was showing, losing support rebuilds the pages; otherwise
                // only the titles are refreshed.
                var needUpdate = (tabType != 0)
                tabType = 0
                if (updateUi) {
                    if (needUpdate) {
                        adaptMainSubAccountUI(true)
                    } else {
                        refreshTabTitle()
                    }
                }
            }
        }
    }

    private val autoRefreshRunnable = Runnable {
        // Stops without rescheduling when detached or hidden; onResume restarts the loop.
        if (isDetached || !isVisibleToUser()) {
            return@Runnable
        }

        refreshWealthAndOrder()
        autoRefreshLoop(true)
    }

    private val wealthRefreshInterval by lazy {
        // The interval is read once per instance, lazily, from config. Positive values are raised
        // to at least 2000 ms (500 becomes 2000), and 0 or negative values disable polling.
        val interval = NumberUtils.parseLong(
            ConfigManager.getInstance().getFullUrl("portfolio_order_update_interval")
        )
        if (interval > 0) interval.coerceAtLeast(2000) else interval
    }

    private fun autoRefreshLoop(start: Boolean) {
        refresh_layout?.run {
            // Removing first means repeated starts never stack several pending runs.
            removeCallbacks(autoRefreshRunnable)
            if (wealthRefreshInterval > 0 && start) {
                postDelayed(autoRefreshRunnable, wealthRefreshInterval)
            }
        }
    }

    private fun refreshWealthAndOrder() {
        // Each poll refreshes the portfolio without a forced check, refreshes orders and asks the
        // adapter's pages to refresh.
        WealthDataManager.getInstance().refreshIfNeeded(false)
        orderService.refresh(false)
        mTabAdapter?.doRefresh()
    }
}
