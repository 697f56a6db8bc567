/*
 * Shows a stock's analysis pages in a ViewPager, and the user switches pages from a tab-list popup
 * opened from the title bar. initParams reads the stock and the wanted tab from the intent.
 * initViews then calls loadData, which starts up to two loads: the stock detail, skipped if the
 * intent carried one, and the list of analysis tabs. Each callback calls initTabsIfReady, so the
 * pager is built once both are present. Pager position, selectedTabIndex, tabTitles, the fragments
 * keys and the filtered containerTabs all share one index per page. Every page change refreshes
 * the title, the share button and the follow-suggestion bubble.
 */
package com.melritec.market.mvp.ui.activity

import android.os.Message
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

import androidx.core.util.set
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.tab.TabPageIndicator
import com.melritec.common.base.MBaseActivity
import com.melritec.common.dataCenter.StockFollowCountDataCenter
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.ContainerTabBean
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.setDrawableCompound
import com.melritec.common.kotlin.extends_.tintDrawable
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.common.uiLib.adapter.CommonSelectPopupAdapter
import com.melritec.common.utils.ThemeTintHelper
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.core.cache.ApiCache
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi3
import com.melritec.market.config.MarketPreferences
import com.melritec.market.databinding.ActivityStockDetailAnalysisContainerBinding
import com.melritec.market.mvp.ui.adapter.CommonWeakTabFragmentAdapter
import com.melritec.market.mvp.ui.fragment.StockDetailDeepDataFragment
import com.melritec.market.mvp.ui.fragment.StockDetailGradeIndexFragment
import com.melritec.market.mvp.ui.fragment.StockDetailScoreAnalysisIndexFragment
import com.melritec.market.mvp.ui.fragment.StockDetailShareListFragment
import com.melritec.market.mvp.ui.fragment.StockDetailStyleAnalysisFragment
import com.melritec.market.mvp.ui.fragment.StockDetailValuationTabFragment
import com.melritec.market.mvp.ui.utils.HandlerHelper
import com.melritec.market.mvp.ui.utils.StockCommentGuideManager
import com.melritec.android.libui.bubble.BubbleLayout
import com.melritec.market.mvvm.entity.AnalysisContainerEntity
import com.melritec.market.mvvm.ui.fragment.StockOperatingStatementListFragment
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils

import global.longbridge.libpierui.popup.RelativePopupWindow

import app.trade.market.ResettablePage
import app.warrant.detail.DataCallback
import callback.RequestCallback3
import common.view.widget.BooleanResultCallback
import helper.ViewHelper

import skin.support.content.res.SkinCompatResources

import unnamed.getLeftDrawable
import unnamed.getRightDrawable
import unnamed.setVisibleOrGone

import java.lang.ref.WeakReference

import kotlin.jvm.JvmField

/**
 * The counterId and defaultTabName fields below are also read by hand in initParams, under the
 * same extra names.
 */
@Route(path = "/market/stock_analysis_container")
@BindEventBus
class StockAnalysisContainerActivity : MBaseActivity<ActivityStockDetailAnalysisContainerBinding>(),
        TabPageIndicator.OnTabChangeListener, HandlerHelper.MessageListener,TraceInfoListener {

    /**
     * Stock identifier passed to both loads, the follow view, the subtitle and tracking.
     * updateStockDetail overwrites it with the loaded detail's counter_id.
     */
    @Autowired(name = "counterId")
    @JvmField
    var counterId: String? = null
    /**
     * Taken from the "counterName" extra, or from the loaded detail when one arrives.
     */
    private var stockName: String? = null

    /**
     * 默认打开的Tab名称
     */
    @Autowired(name = "defaultTabName")
    @JvmField
    var defaultTabName: String? = null

    /**
     * 默认打开的Tab Index
     */
    private var selectedTabIndex = 0

    /**
     * 二级Tab的默认选项
     */
    private var secondTabIndex = 0
    /**
     * Parsed from the thirdTabIndex extra. Like secondTabIndex and subTabName, it is only handed
     * to StockDetailUtils.buildTabList.
     */
    private var thirdTabIndex = 0

    /**
     * 三级Tab的默认选项
     */
    private var subTabName : String? = null

    /**
     * Null until the intent or the detail load supplies one. After either detail callback it is
     * never null, because a failed load stores a placeholder.
     */
    private var stockDetail: StockDetail? = null
    /**
     * Tab list from the analysis container load. initTabs narrows it to KNOWN_TABS so that list
     * index equals pager position.
     */
    private var containerTabs: List<ContainerTabBean>? = null

    /**
     * Keyed by page index. initTabs clears and refills it and hands it to the pager adapter.
     */
    private var fragments = SparseArray<WeakReference<Fragment>>()
    /**
     * One title per built page, in page order; the title bar and the popup read it by
     * selectedTabIndex. initTabs appends to it without clearing it first.
     */
    private val tabTitles: MutableList<String> = ArrayList()
    private var pagerAdapter: CommonWeakTabFragmentAdapter? = null
    /**
     * Resolved through the router when the activity is constructed. Used for the delayed follow
     * check and for the bubble's click action.
     */
    private val followAgentService = RouterTable.openFollowAgentService().provider().get() as FollowAgentService
    /**
     * Null until showFollowPop inflates the bubble. While it is null, hideFollowPop and
     * updateFollowPopMargin do nothing.
     */
    private var followPopView: BubbleLayout? = null

    /**
     * Carries the delayed follow-bubble check posted in initViews; onDestroy empties its queue.
     */
    private val handler = HandlerHelper.WeakMessageHandler(this)

    /**
     * Set once by initTabsIfReady, so the second of the two load callbacks cannot build the pager
     * again.
     */
    private var tabsInitialized = false

    /**
     * Called after a follow result or failure, after a bubble click, and ten seconds after the
     * bubble is shown.
     */
    private fun hideFollowPop() {
        followPopView?.visibility = View.GONE
    }

    /**
     * Builds one title and one fragment per container tab, keyed by the tab's position in
     * containerTabs. Tabs with an unknown name are dropped from containerTabs first, so titles,
     * fragment keys and pager positions stay in step.
     */
    private fun initTabs() {
        // Page keys are rebuilt from zero, so no key from an earlier build is left behind.
        fragments.clear()
        // Unknown names are removed before indexing. For example, [tab_finance, x, tab_style]
        // becomes [tab_finance, tab_style], so style gets page 1, not 2.
        containerTabs = containerTabs?.filter { it.name in KNOWN_TABS }
        containerTabs?.forEachIndexed { index, it ->
            when (it.name) {
                TAB_FINANCE -> {
                    tabTitles.add(context.getString(R.string.stock_detail_finance_rating))
                    fragments[index] = WeakReference(
                            StockDetailScoreAnalysisIndexFragment.newInstance(counterId, stockName, it.tab, stockDetail)
                    )
                    // Every branch repeats this check: when defaultTabName matches, this position
                    // becomes the start page. With [tab_finance, tab_grade] and defaultTabName
                    // tab_grade, selectedTabIndex ends at 1. If a name appears twice, the later
                    // entry wins.
                    if (StringHelper2.equalsNotEmpty(defaultTabName, TAB_FINANCE)) {
                        selectedTabIndex = index
                    }
                }
                TAB_STYLE -> {
                    tabTitles.add(context.getString(R.string.stock_detail_style_analysis))
                    fragments[index] = WeakReference(
                            StockDetailStyleAnalysisFragment.newInstance(counterId, stockName, it.tab, stockDetail)
                    )
                    if (StringHelper2.equalsNotEmpty(defaultTabName, TAB_STYLE)) {
                        selectedTabIndex = index
                    }
                }
                TAB_VALUATION -> {
                    tabTitles.add(context.getString(R.string.medium_valuation_index))
                    fragments[index] = WeakReference(
                            StockDetailValuationTabFragment.newInstance(
                                    stockDetail, it.tab, it.subTab, it.extra, it.subTabName
                            )
                    )
                    if (StringHelper2.equalsNotEmpty(defaultTabName, TAB_VALUATION)) {
                        selectedTabIndex = index
                    }
                }
                TAB_OPERATING_STATEMENT -> {
                    tabTitles.add(context.getString(R.string.market_stock_operating_statement))
                    // stockDetail.counter_id equals counterId here, because updateStockDetail
                    // keeps the two in step on both the success and the failure path.
                    fragments[index] = WeakReference(
                            StockOperatingStatementListFragment.newInstance(stockDetail?.counter_id)
                    )
                    if (StringHelper2.equalsNotEmpty(defaultTabName, TAB_OPERATING_STATEMENT)) {
                        selectedTabIndex = index
                    }
                }
                TAB_GRADE -> {
                    tabTitles.add(context.getString(R.string.stock_grade_institutional_view))
                    fragments[index] = WeakReference(
                            StockDetailGradeIndexFragment.newInstance(stockDetail, it.tab)
                    )
                    if (StringHelper2.equalsNotEmpty(defaultTabName, TAB_GRADE)) {
                        selectedTabIndex = index
                    }
                }
                TAB_DEEP_DATA -> {
                    tabTitles.add(context.getString(R.string.market_stock_business_title))
                    StockDetailUtils.createShareContent(it.extra, stockDetail, R.string.market_stock_business_title)?.let { shareContent ->
                        shareContent.targetUrl = it.extra
                        shareContent.title = StockDetailUtils.buildStockTitle(stockName, counterId)
                        shareContent.text = context.getString(R.string.market_stock_business_title)
                    }
                    fragments[index] = WeakReference(
                            StockDetailDeepDataFragment.create(
                                    stockDetail, counterId, it.extra,it.tab,it.subTabName
                            )
                    )
                    if (StringHelper2.equalsNotEmpty(defaultTabName, TAB_DEEP_DATA)) {
                        selectedTabIndex = index
                    }
                }
                TAB_SHARE_LIST -> {
                    tabTitles.add(context.getString(R.string.market_stock_relative_sharelist))
                    fragments[index] = WeakReference(
                            StockDetailShareListFragment.newInstance(stockDetail, counterId)
                    )
                    if (StringHelper2.equalsNotEmpty(defaultTabName, TAB_SHARE_LIST)) {
                        selectedTabIndex = index
                    }
                }
            }
        }
        // The adapter receives the same fragments array and tabTitles list, so its positions match
        // the keys set above.
        pagerAdapter =
                CommonWeakTabFragmentAdapter(fragments, supportFragmentManager, tabTitles).also {
                    mBinding.viewPager.adapter = it
                }
        // Keeps every other page alive: four tabs give a limit of 3. With one tab the value is 0,
        // which ViewPager raises to its minimum of 1.
        mBinding.viewPager.offscreenPageLimit = fragments.size() - 1
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps selectedTabIndex equal to the visible page, so the title, popup checkmark
                // and share() all use the current page.
                selectedTabIndex = position
                // Looks the tab name up by pager position in containerTabs, which holds only
                // tabs with known names, one per page.
                val tabName=containerTabs?.get(position)?.name?:""
                onTabNameChanged(tabName)
                updateTitle()
            }
        })
        // ViewPager reports no page-selected event when the item does not change, as with index 0.
        // The explicit calls below therefore set the title and right-view state for the first
        // page.
        mBinding.viewPager.currentItem = selectedTabIndex
        onTabNameChanged(containerTabs?.getOrNull(selectedTabIndex)?.name)
        updateTitle()
    }

    /**
     * On null, builds a placeholder detail from the intent's counterId and stockName, so tab
     * building can go ahead without loaded data. Otherwise it adopts the detail and takes
     * counterId and stockName from it.
     */
    private fun updateStockDetail(detail: StockDetail?) {
        if (detail == null) {
            stockDetail = StockDetail()
            stockDetail?.counter_id = counterId
            stockDetail?.stock_name = stockName
        } else {
            stockDetail = detail
            counterId = detail.counter_id
            stockName = stockDetail?.stock_name
        }
    }

    /**
     * Asks the adapter for the current page's fragment and, if that fragment is a ResettablePage,
     * calls resetState on it. Any exception from the lookup is swallowed.
     */
    private fun share() {
        try {
            val currentFragment= pagerAdapter?.getItem(selectedTabIndex)
            if(currentFragment is ResettablePage){
                currentFragment.resetState()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the page title at selectedTabIndex; safeGet is used because the index can point past
     * tabTitles before any tabs exist.
     */
    private fun updateTitle() {
        ViewHelper.applyTitleStyle(mBinding.titleBar.titleView)
        mBinding.titleBar.titleView.text = tabTitles.safeGet(selectedTabIndex)
        // Fetched and tinted on every call; the !! throws if the skin resources return no
        // drawable.
        val drawable = SkinCompatResources.getDrawable(this, R.mipmap.common_icon_arrow_down_new1)!!
        drawable.tintDrawable(R.color.text_color_1)
        ThemeTintHelper.tintDrawableWhite(drawable)
        mBinding.titleBar.titleArrow.setImageDrawable(drawable)
        ViewHelper.applyTitleStyle(mBinding.titleBar.subtitleView)
        // The subtitle shows the code part, a dot, then the market code of counterId. It is shown
        // only when there is more than one page.
        mBinding.titleBar.subtitleView.setVisibleOrGone(tabTitles.size > 1)
        mBinding.titleBar.subtitleView.text = StockMarketUtils.getCodeOnly(counterId) + "." + StockMarketUtils.getMarketCode(counterId)
        ThemeTintHelper.tintTextView(mBinding.titleBar.titleView)
        ThemeTintHelper.tintTextView(mBinding.titleBar.subtitleView)
    }

    /**
     * Does nothing until initTabs has added titles.
     */
    private fun showTabListPopup() {
        if (tabTitles.isEmpty()) {
            return
        }
        val beans: MutableList<PopupListItemBean> = ArrayList()
        for ((index, value) in tabTitles.withIndex()) {
            // The entry whose index equals selectedTabIndex is marked as selected in the list.
            beans.add(PopupListItemBean(value, index, index == selectedTabIndex))
        }
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.market_popwindow_stock_analysis_ttitle, null)
        val popupWindow =
            RelativePopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.contentView = contentView
        val padding16 = 16.toPx()
        val padding20 = 20.toPx()
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = CommonSelectPopupAdapter.Builder()
            .withDataList(beans)
            .withPadding(padding20, padding16, padding20, padding16)
            .withSelectIcon(R.mipmap.common_icon_gou)
            .withSelectTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
            .withUnSelectTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
            .withTextSize(16F)
            .withFontMedium(true)
            .build()
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            RecyclerViewItemDecoration.Builder(context)
                .withHeight(DensityUtils.dp2px(0.5f))
                .withColor(SkinCompatResources.getColor(context, com.melritec.common.R.color.line_color))
                .build()
        )
        // Setting currentItem fires onPageSelected, which updates selectedTabIndex and the title
        // before the popup closes.
        adapter.setOnItemClickListener { _, _, position ->
            mBinding.viewPager.currentItem = position
            popupWindow.dismiss()
        }
        // A tap on the popup's own content area outside the list also closes it.
        contentView.setOnClickListener { v: View? ->
            popupWindow.dismiss()
        }
        popupWindow.showRelativeToWithOffsetAndClipping(
            mBinding.titleBar.rootLayout,
            2,
            0,
            0,
            0,
            true
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_stock_detail_analysis_container
    }

    /**
     * loadData runs first, before the title-bar listeners are attached; its callbacks may build
     * the tabs later.
     */
    override fun initViews() {
        SystemUiUtils.applyWindowInsets(mBinding.rootLayout, true)
        loadData()
        setSwipeBackEnable(false)
        (mBinding?.titleBar?.rootLayout)?.setPadding(
            0, QMUIStatusBarHelper.getStatusbarHeight(
                context
            ), 0, 0
        )
        mBinding?.titleBar?.titleView?.setOnClickListener { view: View? ->
            showTabListPopup()
        }
        mBinding.titleBar.titleArrow.setOnClickListener { view: View? ->
            showTabListPopup()
        }
        mBinding?.titleBar?.leftView?.setOnClickListener { onBackPressed() }
        val leftDrawable = mBinding?.titleBar?.leftView?.getLeftDrawable()
        ThemeTintHelper.tintDrawableWhite(leftDrawable)
        // The share button is set up only for a non-empty counterId. onTabNameChanged still hides
        // it on the operating-statement page.
        if (!TextUtils.isEmpty(counterId)) {
            val rightView = mBinding.titleBar.rightView
            rightView.setDrawableCompound(
                R.mipmap.stock_operation_icon_share,
                20.intDpToPx(), 20.intDpToPx(), direction = 3
            )
            val rightDrawable = mBinding?.titleBar?.rightView?.getRightDrawable()
            ThemeTintHelper.tintDrawableWhite(rightDrawable)
            mBinding.titleBar.rightView.setOnClickListener {
               share()
            }
        }
        // Any follow result or failure hides the suggestion bubble; only a result is tracked,
        // tagged with source "top-bar".
        mBinding?.titleBar?.stockFollowView?.let { followView ->
            followView.bindCounter(counterId, true)
            followView.withListener(object : BooleanResultCallback {
                override fun onFailure() {
                    hideFollowPop()
                }

                override fun onResult(isFollowed: Boolean) {
                    hideFollowPop()
                    StockTrackEvents.trackFollowStock("top-bar", stockName, counterId, isFollowed)
                }
            })
        }
        // Runs only for a non-empty counterId. It requests follow counts for this stock and, three
        // seconds later, shows the bubble if the stock's agent is not followed and
        // StockCommentGuideManager allows it.
        counterId?.takeIf { it.isNotEmpty() }?.apply {
            StockFollowCountDataCenter.instance.fetchCounts(listOf(this))
            handler.postDelayed({
                if (!followAgentService.isFollowingAgent(this@apply) && StockCommentGuideManager.shouldShowFollowPop(counterId)) {
                    showFollowPop()
                }
            }, 3000)
        }
        // Turns off swiping, so pages are changed through the popup or onTabChanged.
        mBinding.viewPager.setNoScroll(true)
    }

    /**
     * Reads every launch parameter from intent extras before initViews uses them.
     */
    override fun initParams() {
        counterId = intent.getStringExtra("counterId")
        stockName = intent.getStringExtra("counterName")
        defaultTabName = intent.getStringExtra("defaultTabName")
        val secondTabIndexStr= intent.getStringExtra("secondTabIndex")
        thirdTabIndex = intent.getStringExtra("thirdTabIndex").parseIntOrZero()
        secondTabIndex = NumberUtils.parseInt(secondTabIndexStr)
        subTabName = intent.getStringExtra("subTabName")
        // A passed-in detail goes through updateStockDetail, which replaces counterId and
        // stockName with its values. loadData then skips the detail load.
        val detail = intent.getSerializableExtra("stockDetail")
        if (detail != null) {
            updateStockDetail(detail as StockDetail)
        }
    }

    /**
     * The share button is hidden on the operating-statement page and shown on the others. The
     * bubble's margin then follows the new button state.
     */
    private fun onTabNameChanged(itemName:String?){
        val isShowStatementMenu = itemName == TAB_OPERATING_STATEMENT
        val rightVisible = if (isShowStatementMenu) View.GONE else View.VISIBLE
        mBinding.titleBar.rightView.visibility = rightVisible
        updateFollowPopMargin(itemName)
    }

    /**
     * Nothing happens while the bubble is missing or hidden.
     */
    private fun updateFollowPopMargin(tabName:String?) {

        followPopView?.let {
            if (it.visibility == View.GONE) {
                return
            }
            val lp = it.layoutParams as ViewGroup.MarginLayoutParams
            val rightView = mBinding.titleBar.rightView
            // The end margin is 40dp when the share button takes space at the right of the title
            // bar, otherwise 8dp.
            if (rightView.visibility == View.VISIBLE) {
                lp.marginEnd = 40.intDpToPx().toInt()
            } else {
                lp.marginEnd = 8.intDpToPx().toInt()
            }
            // In English the bubble's arrow is moved to 60dp; other languages keep the layout's
            // arrow position.
            if (LanguageUtils.isEnglish()) {
                it.setArrowPosition(60.intDpToPx())
            }
            it.layoutParams = lp
        }
    }
    //根据条件去初始化tab
    //此条件：containerTabs有数据，stockDetail有数据
    private fun initTabsIfReady() {
        // Build order: already built, then tabs missing, then detail missing. Each early return
        // waits for the other load's callback to call this again.
        if (tabsInitialized) return
        // Waits for the analysis tab list; if its request fails, the tabs are never built and the
        // progress dialog is dismissed by the failure callback.
        if (CollectionUtils.isEmpty(containerTabs)) return //等待分析的tab返回
        // This wait ends when the detail callback runs: a failed detail load stores a placeholder,
        // so the detail never stays null.
        if (stockDetail == null) return
        // The progress dialog shown in loadData closes only once both inputs are present.
        dismissProgress()
        tabsInitialized = true
        initTabs()
    }

    /**
     * The two loads are started one after the other, and whichever callback comes last builds the
     * pager. For example, if the detail arrives first, initTabsIfReady returns on the empty tab
     * list; the tab callback then finds both present and builds.
     */
    fun loadData() {
        if (stockDetail == null) {
            showProgress("Loading")
            QuoteDataCenter.getInstance().getStockDetail(counterId, object : DataCallback<StockDetail?>() {
                override fun onResultCode(failMessage: String?, failCode: Int) {
                    // A failed detail load still lets tab building go ahead, with a placeholder
                    // detail.
                    updateStockDetail(null)
                    initTabsIfReady()
                }

                override fun onSuccess(netData: StockDetail?) {
                    updateStockDetail(netData)
                    initTabsIfReady()
                }

            })
        }
        // The tab list is loaded with cache strategy 2 and the account level from AccountService.
        if (CollectionUtils.isEmpty(containerTabs)) {
            val userService =
                    RouterTable.openAccountService().provider().get() as AccountService
            ApiCache.loadWithStrategy(
                    2,
                    MarketApi3.instance.getAnalysisContainer(
                            counterId, userService.getLevel()
                    ),
                    object : RequestCallback3<AnalysisContainerEntity> {
                        override fun onReqSuccess(isCache: Boolean, result: AnalysisContainerEntity) {
                            // The raw response is turned into the tab list, using the default tab
                            // name, the second- and third-level indices and subTabName from the
                            // intent. If this callback runs again after the pager is built, it
                            // only replaces containerTabs.
                            containerTabs = StockDetailUtils.buildTabList(result, defaultTabName,secondTabIndex,thirdTabIndex,subTabName)
                            initTabsIfReady()
                        }

                        // On failure the tabs stay unbuilt, and only the progress dialog is
                        // closed.
                        override fun onReqFailed(code: Int, message: String?) {
                            dismissProgress()
                        }
                    }
            )
        } else {
            // This branch calls initTabs directly, without going through initTabsIfReady.
            initTabs()
        }
    }
    override fun initDataBinding() {}

    override fun onMessage(msg: Message?) {}

    /**
     * Another way to change the page; the pager's listener then updates the title and
     * selectedTabIndex.
     */
    override fun onTabChanged(position: Int) {
        mBinding.viewPager.currentItem = position
    }

    override fun getSensorPageName(): String {
        return "lb_stock_deep_sector_detail"
    }

    /**
     * Fills the trace entry with this page's sensor name and the current stock's counterId; a null
     * entry is left untouched.
     */
    override fun onTraceInfo(properties: TraceKeyValue?) {
        properties?.key = sensorPageName
        properties?.value = counterId
    }

    /**
     * On first use the ViewStub is inflated, replacing itself in the layout; the inflated bubble
     * is then looked up under its own id. If neither lookup finds a BubbleLayout, nothing is
     * shown.
     */
    fun showFollowPop() {
        if (followPopView == null) {
            (findViewById<View>(R.id.follow_pop) as? ViewStub)?.let {
                it.inflate()
            }
            followPopView = findViewById<View>(R.id.follow_pop_no_stub) as? BubbleLayout
        }
        val view = followPopView ?: return

        // Every time the bubble is shown for this stock, a record is appended to
        // MarketPreferences.
        MarketPreferences.appendStockFollowPopupShowRecord(counterId)
        view.visibility = View.VISIBLE
        // The margin depends on the share button's current visibility, whatever tab name is passed
        // in.
        updateFollowPopMargin(defaultTabName)
        view.setOnClickListener {
            counterId?.apply {
                followAgentService.followAgent(null,this,null)
            }
            hideFollowPop()
        }
        // The bubble hides itself after ten seconds unless a click or a follow result hides it
        // first.
        view.postDelayed({
            hideFollowPop()
        }, 10000)
    }


    /**
     * Tab names that containerTabs entries are matched against when pages are built.
     */
    companion object {
        const val TAB_FINANCE = "tab_finance"
        const val TAB_STYLE = "tab_style"
        const val TAB_VALUATION = "tab_valuation"
        const val TAB_DEEP_DATA = "tab_deep_data"
        const val TAB_GRADE = "tab_grade"
        const val TAB_OPERATING_STATEMENT = "tab_operating_statement"
        const val TAB_SHARE_LIST = "tab_share_list"
        /**
         * The seven names initTabs has a branch for; any other name is filtered out before
         * indexing.
         */
        private val KNOWN_TABS = setOf(
                TAB_FINANCE, TAB_STYLE, TAB_VALUATION, TAB_DEEP_DATA,
                TAB_GRADE, TAB_OPERATING_STATEMENT, TAB_SHARE_LIST
        )
    }

    override fun setFitsSystemWindows() {

    }

    override fun onDestroy() {
        // Removes the pending three-second follow check so it cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
