/*
 * Opens the option chain screen for one underlying and builds its tab pager once that underlying's
 * counter id is known. The id comes from the launch intent; an option id is first resolved through
 * an option-detail request to its underlying, and only then are the pager pages built. The
 * switches read in initViews decide whether a statistics tab and a draggable strategy floating
 * entry appear. Event-bus events chain guide steps over the title bar and the first page's views.
 * onDestroy drops quote callbacks, subscriptions and the floating window tied to this activity.
 */
package com.melritec.market.mvp.ui.widget.option

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.guideview.GuideManager
import com.melritec.android.libui.guideview.GuidePreferences
import com.melritec.android.libui.tabindicator.LBTabSegment
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.android.mdtrade.export.service.MdTradeService
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.common.base.MBaseActivity
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.runDelayed
import com.melritec.common.kotlin.extends_.stringFromRes
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.manager.ViewPreloader
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.subcribe.SubscribeManagerImpl
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.core.uitls.stutusbar.StatusBarUtils2
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.market.R
import com.melritec.market.databinding.AcOptionChainBinding
import com.melritec.market.mvp.ui.utils.UserGuide
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyPrefs
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyType
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.warrant.detail.DataCallback
import lb.quote.gateway.OptionDetailResponseOuterClass.OptionDetailResponse
import market.event.OptionChainStrategyEvent
import market.event.OptionChainSupportEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import profile.PageEventChain
import unnamed.setTimeThrottledClickListener
import unnamed.setVisibleOrGone

/**
 * 期权
 */
@Route(group = "market", path = "/stock/option_list")
@BindEventBus
class OptionChainActivity : MBaseActivity<AcOptionChainBinding>() {

    /**
     * Read from the "option.statistics" switch in initViews before the tabs are built; when true a
     * third tab is added and pager page 2 becomes a TradeStatsFragment.
     */
    private var showStatsTab = false
    /** 期权策略开关，控制引导浮窗，默认关闭 */
    private var showStrategyTab = false
    /** 为 true 时引导增加第二步，默认关闭 */
    private var premarketTrading = false
    /** 本地 tab 列表，与 ViewPager pages 顺序一一对应 */
    private val tabTitles = java.util.ArrayList<String>()

    private var overnightEnabled = false
    private var guideSupported = false
    /**
     * Stays empty until the underlying is known; setupViewPager returns early while it is empty
     * and loadData returns early once it is not, so the two decide which path builds the pager.
     */
    private var counterId: String = ""  // 标的 CounterId
    /**
     * Holds an option id to be resolved by loadData; it stays empty when the intent already
     * carried an underlying.
     */
    private var requestCounterId = ""   // 请求数据暂存的 CounterId

    override fun getLayoutId(): Int {
        return R.layout.ac_option_chain
    }

    override fun setFitsSystemWindows() {

    }

    override fun initDataBinding() {

    }

    override fun initParams() {
        // Starts the page event chain that loadData and initViews later add events to under the
        // same key.
        PageEventChain.run {
            startChain(PageEventChain.chainListKey, "期权链启动")
        }
        // A missing extra becomes an empty string in whichever field the option check selects.
        intent?.run {
            val optionCounterId = getStringExtra(COUNTER_ID_KEY)
            if (StockMarketUtils.isOp(optionCounterId)) { // 如果是期权,就调用详情接口进行赋值
                requestCounterId = optionCounterId ?: ""
            } else {
                counterId = optionCounterId ?: ""
            }
        }
    }

    /** 夜盘设置入口的引导 */
    private val premarketGuide: ((guideStep: UserGuide.GuideStep) -> Unit) = {
        val fragment = supportFragmentManager.fragments[0] as OptionListFragment
        it.target = fragment.view?.findViewById(R.id.cb_check_premarket_trading)
        it.xOffset = 14
        it.fitPos = 48
        it.layoutId = R.layout.common_new_view_guide
        it.subtitle = R.string.option_chain_premarket_trading_guide_content.stringFromRes()
        it.title = R.string.option_chain_premarket_trading_guide_title.stringFromRes()
        it.buttonText = R.string.option_chain_premarket_trading_guide_ok.stringFromRes()
        it.nextStep = {
            GuideManager.getInstance().resetGuide("optionchain_overnight_guide")
        }
        it.onDismiss = {
            GuideManager.getInstance().resetGuide("optionchain_overnight_guide")
        }
    }

    /**
     * Shows only the premarket step, without the academy step or the checks in handleSupportEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun optionChainStrategyEvent(event: OptionChainStrategyEvent?) {
        UserGuide.showGuides(this) {
            addStep(premarketGuide)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun optionChainSupportEvent(event: OptionChainSupportEvent) {
        handleSupportEvent(event)
    }

    /**
     * Builds a guide of up to three steps from the preferences and the event, and shows nothing
     * when neither the academy step nor the premarket step qualifies.
     */
    private fun handleSupportEvent(event: OptionChainSupportEvent) {
        val showAcademyGuide = OptionStrategyPrefs.isGuideShown()
        guideSupported = event.support
        // The premarket step needs all four: support flag, single-leg strategy saved, the
        // overnight preference true and a tradeable status from the event.
        val showPremarketGuide = event.support
                && OptionStrategyPrefs.getSavedStrategy() == OptionStrategyType.OPTION_SINGLE
                && OptionStrategyPrefs.isOvernightGuideShown()
                && OptionStrategyPrefs.isTradeable(event.tradeStatus)

        if (!showAcademyGuide && !showPremarketGuide) return
        UserGuide.showGuides(this) {
            if (showPremarketGuide) {
                addStep(premarketGuide)
            }
            if (showAcademyGuide) {
                addStep {
                    target = mBinding.ivRightIcon
                    fitPos = 48
                    layoutId = R.layout.common_new_view_guide
                    xOffset = 0
                    subtitle = R.string.fisrt_show_options_tip.stringFromRes()
                    val nextText = if (premarketTrading) R.string.common_v2_new_guide_step_next
                    else R.string.common_i_know_2
                    this.nextText = nextText.stringFromRes()
                    indicatorText = if (premarketTrading) "1/2" else "1/1"
                    onDismiss = {
                        GuideManager.getInstance().resetGuide("options_list_academy_guide")
                    }
                }
                // Without an attached OptionListFragment the return leaves the builder block
                // early, so only the steps added so far are shown.
                if (premarketTrading) {
                    // 第二步指向期权链列表页的类型选择
                    val targetFragment = supportFragmentManager.fragments
                            .firstOrNull { fragment -> fragment is OptionListFragment } ?: return@showGuides
                    addStep {
                        target = (targetFragment as OptionListFragment).view?.findViewById(R.id.group_select_type)
                        xOffset = 14
                        fitPos = 16
                        layoutId = R.layout.common_new_view_guide
                        subtitle = R.string.fisrt_show_options_tip_2.stringFromRes()
                        nextText = R.string.common_i_know_2.stringFromRes()
                        indicatorText = "2/2"
                        onDismiss = {
                            GuideManager.getInstance().resetGuide("optionchain_guide")
                        }
                    }
                }
            }
        }
    }

    /**
     * Lazy, so it is first created by the setupViewPager call that runs after counterId is set;
     * getItem reads counterId when a page is created.
     */
    private val pageAdapter: FragmentStatePagerAdapter by lazy {
        // With this behaviour only the selected page's fragment reaches the resumed state; the
        // others stop at started.
        object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        OptionListFragment.newInstance(counterId)
                    }
                    1 -> OptionChangeFragment.newInstance(counterId)
                    // Page 2 exists only when showStatsTab added its title, because getCount
                    // follows tabTitles.
                    2 -> if (showStatsTab) TradeStatsFragment.newInstance(counterId) else Fragment()
                    else -> Fragment()
                }
            }

            /**
             * Page count is the title count, e.g. two pages when the stats switch is off, three
             * when it is on.
             */
            override fun getCount(): Int = tabTitles.size

            override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
                try {
                    // An exception while restoring saved pager state is printed and swallowed, so
                    // the pager continues without that state.
                    super.restoreState(state, loader);
                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }
        }
    }

    private fun setupTabs() {
        // Cleared first so the list always matches the current switches, with no titles
        // duplicated.
        tabTitles.clear()
        tabTitles.add(getString(R.string.share_option_chain))
        tabTitles.add(getString(R.string.market_options_change_list_title))
        if (showStatsTab) tabTitles.add(getString(R.string.stats_tab_title))
        mBinding?.segmentTab?.setTabs(tabTitles)
        mBinding?.segmentTab?.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(position: Int) {
                // Tab taps drive the pager; onPageSelected drives the tab back, so both stay in
                // step.
                mBinding?.viewPager?.currentItem = position
            }
        })
    }

    private fun setupViewPager() {
        // Called from both initViews and the loadData callback; only one of them gets past this
        // check, so the adapter and listener are attached once.
        if (TextUtils.isEmpty(counterId)) return
        // 状态栏占位高度
        mBinding.viewTop.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(context)

        mBinding?.viewPager?.adapter = pageAdapter
        mBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // 切到第三个 tab 后保留全部页面
                if (position == 2) {
                    // Raises the limit to the tab count, e.g. 3, so no page is destroyed after the
                    // third tab is reached.
                    mBinding.viewPager.offscreenPageLimit = tabTitles.size
                }
                // Matching by title string reports the statistics tab wherever it sits in the
                // list.
                if (tabTitles[position] == getString(R.string.stats_tab_title)) {
                    TrackReporter.reportStockDetailElementClick(counterId, "期权", "期权分析tab", "")
                }
                mBinding?.segmentTab?.setCurrentItem(position)
                // 非第一页时隐藏引导浮窗
                if (position != 0) {
                    // The floating strategy entry is visible only on the first page.
                    EasyFloat.hide(this@OptionChainActivity, GUIDE_FLOATING_TAG)
                } else {
                    EasyFloat.show(this@OptionChainActivity, GUIDE_FLOATING_TAG)
                }
            }
        })
    }

    private fun loadData() {
        // Skips the request when the intent already gave an underlying.
        if (counterId.isNotEmpty()) return
        QuoteDataCenter.getInstance().getOptionDetail(requestCounterId, object :
                DataCallback<OptionDetailResponse>() {
            override fun onSuccess(netData: OptionDetailResponse) {
                super.onSuccess(netData)
                PageEventChain.run {
                    addEvent(PageEventChain.chainListKey, "loadOptionDetail")
                }
                // Rechecked so a response arriving after counterId is set does not replace it or
                // build the pager a second time.
                if (counterId.isNotEmpty()) return
                // The option's underlying becomes the id for the info header and every page.
                counterId = netData.underlyingCounterId
                mBinding.viewBaseInfo.setCounterId(counterId)
                setupViewPager()
            }

            override fun onResultCode(failMessage: String?, failCode: Int) {
                super.onResultCode(failMessage, failCode)
            }
        })
    }

    override fun initViews() {
        SystemUiUtils.setupSystemUi(rootView, true)

        // These values must be read before setupTabs and setupViewPager, since the tab count and
        // page 2 depend on them.
        showStatsTab = AppConfigManager.getInstance().isSwitchOn("option.statistics")
        showStrategyTab = AppConfigManager.getInstance().isSwitchOn("option.strategy")
        premarketTrading = OptionStrategyPrefs.isPortfolioEnabled()
        overnightEnabled = OptionStrategyPrefs.isOptionEnabled()
        // False until the tip bubble's timer has run once; it controls both the bubble's
        // visibility and whether the float can be dragged.
        val hasOptionHasShownTip = GuidePreferences.getInstance().getBoolean(OPTION_GUIDE_TIPS_KEY, false)
        setSwipeBackEnable(false)
        initTitleBar()
        setupTabs()
        setupViewPager()
        // Empty when an option id was passed; loadData sets the header again after resolving the
        // underlying.
        mBinding.viewBaseInfo.setCounterId(counterId)
        loadData()

        if (showStrategyTab) {
            // Puts the float 46dp plus 20dp plus the status bar above the screen bottom, e.g. at
            // density 3 with a 72px bar: 138 + 60 + 72 = 270px, so y = screenHeight − 270, at x =
            // 20dp.
            val bottomSpace = intDpToPx(46).toInt() + intDpToPx(20).toInt() + StatusBarUtils2.getStatusBarHeight(this)
            val floatY = DensityUtils.getScreenHeight(this) - bottomSpace
            EasyFloat.with(this).setTag(GUIDE_FLOATING_TAG).setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                    .setLocation(intDpToPx(20).toInt(), floatY).setAppFloatAnimator(null)
                    .setDragEnable(hasOptionHasShownTip)
                    .setLayout(R.layout.option_guide_floating) {
                        setupGuideFloatingView(hasOptionHasShownTip, it)
                    }.show()
        }

        // 预加载接口 View 工厂
        val tradeMode = (TradeOrderRouter.api.getMdTradeService().get() as MdTradeService).getTradeMode()
        // A cloned inflater with ViewInflaterFactory set as factory2, so preloaded views go through
        // the module factory without changing this activity's own inflater.
        val factory = LayoutInflater.from(context).cloneInContext(context)
        factory.factory2 = ViewInflaterFactory()
        // Preload is scheduled for both the trade mode and the submit mode, sharing one
        // factory-backed inflater.
        ViewPreloader.scheduleIdlePreload(tradeMode, factory, this)
        ViewPreloader.scheduleIdlePreload((TradeOrderRouter.api.getMdTradeService().get() as MdTradeService).getSubmitMode(), factory, this)

        // Logs the three switches as one space-separated string, e.g. "true false true".
        PageEventChain.run {
            addEvent(
                    PageEventChain.chainListKey,
                    "Activity初始化完成(initViews)",
                    hashMapOf(Pair("多腿灰度-交易统计-引导-多腿", "$showStatsTab $showStrategyTab $premarketTrading"))
            )
        }
    }

    private fun initTitleBar() {
        mBinding.ivBack.setOnClickListener { onBackClick(it) }
        // The course entry icon is shown only while the "option_course" feature is enabled.
        val isOptionChainCourseShow = ConfigManager.getInstance().isFeatureEnabled("option_course")
        mBinding.ivRightIcon.setVisibleOrGone(isOptionChainCourseShow)
        mBinding.ivRightIcon.setOnClickListener { onOptionCourseClick(it) }
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        // Finishes before reporting the click to the analytics helper.
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onOptionCourseClick(view: View) {
        // Opens the course index for the "options" key.
        RouterTable.openCourseItemIndex("options").navigate()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * showTips is the saved flag, so true means the bubble has already been shown: it stays hidden
     * and no timer runs.
     */
    private fun setupGuideFloatingView(showTips: Boolean, view: View) {
        val groupTips: View = view.findViewById(R.id.group_option_tips)
        groupTips.background = ShapeDrawables.createSolidDrawable(
                R.color.front_bg_color_1, intDpToPx(30), R.color.line_color, 1f)
        groupTips.setVisibleOrGone(!showTips)
        if (!showTips) {
            // After 8 seconds the bubble fades and slides out, dragging is enabled and the flag is
            // saved, so later visits start draggable with no bubble.
            runDelayed(this, 8000) {
                val width = groupTips.measuredWidth.toFloat()
                // Slides left by the bubble's own measured width, e.g. 240px wide gives
                // translationX −240.
                val distance = -width
                groupTips.animate().alpha(0f).translationX(distance).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Hidden only when the animation ends, so it keeps its space while it
                        // slides.
                        groupTips.setVisibleOrGone(false)
                    }
                }).start()
                EasyFloat.setDragEnable(this@OptionChainActivity, true, GUIDE_FLOATING_TAG)
                GuidePreferences.getInstance().putBoolean(OPTION_GUIDE_TIPS_KEY, true)
            }
        }
        // Reads counterId at click time, so after resolution it opens the screener for the
        // underlying.
        view.setTimeThrottledClickListener {
            RouterTable.openOptionStrategyScreener(counterId).navigate()
            TrackReporter.reportStockDetailElementClick(counterId, "行情", "期权", "入口")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops quote callbacks and subscriptions registered against this activity, then dismisses
        // the floating entry by its tag.
        QuoteDataCenter.getInstance().removeCallbacksForContext(this)
        SubscribeManagerImpl.getInstance().unsubscribeByContext(this)
        EasyFloat.dismiss(this, GUIDE_FLOATING_TAG)
    }

    override fun getSensorPageName(): String {
        return SENSOR_PAGE_NAME
    }

    override fun isCleanSaveStateWhenSizeLarge(): Boolean {
        return true
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        // Uses the raw extra, so it reports the id as launched, which may be an option id rather
        // than the resolved underlying.
        jsonObject.put(COUNTER_ID_KEY, intent.getStringExtra(COUNTER_ID_KEY) ?: "")
        return jsonObject
    }

    companion object {
        private const val OPTION_GUIDE_TIPS_KEY = "option_guide_tips"
        private const val COUNTER_ID_KEY = "counter_id"
        private const val GUIDE_FLOATING_TAG = "guide_floating"
        private const val SENSOR_PAGE_NAME = "lb_stock_option_chain"

        /**
         * counterId may be an option or an underlying; initParams decides which one it is.
         */
        fun start(context: Context, counterId: String) {
            val intent = Intent(context, OptionChainActivity::class.java)
            intent.putExtra(COUNTER_ID_KEY, counterId)
            context.startActivity(intent)
        }
    }
}
