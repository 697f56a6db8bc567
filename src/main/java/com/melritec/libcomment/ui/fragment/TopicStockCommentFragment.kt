/*
 * Hosts a stock discussion panel inside a vertical drawer: a call/put ratio header, a guessing
 * panel and a pager with an article page plus, unless singleTabMode, a view page. Arguments arrive
 * through the route injector and initParams; onResume builds the views once, then the view model's
 * stockTrendData and guessing streams drive bindStockTrendData and bindGuessing, which show or
 * hide the header views behind remote config switches. Both child pages share one
 * RefreshLoadCallback, which ends refresh or load-more and keeps a no-more-data flag per page.
 * Event bus subscriptions live between onStart and onStop, and the scroll listener between
 * onResume and onPause.
 */
package com.melritec.libcomment.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.libui.drawer.DrawerAttachListener
import com.melritec.android.libui.drawer.VerticalDrawerLayout
import com.melritec.android.libui.guideview.GuideManager
import com.melritec.android.libui.relativelayout.TopRefreshHeader
import com.melritec.android.libui.scroll.FixedSpeedScroller
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.event.StockNameUpdateEvent
import com.melritec.android.mdcomment.export.event.TCLVScrollStateChangedEvent
import com.melritec.android.mdcomment.export.inter.ActionListener
import com.melritec.android.mdcomment.export.inter.AnimatedView
import com.melritec.android.mdcomment.export.uilib.widget.ChatGptIconView
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.dialog.DialogManager
import com.melritec.common.manager.dialog.DialogTask
import com.melritec.common.mvvm.RefreshLoadCallback
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragTopicStockCommentBinding
import com.melritec.libcomment.ui.widget.RateChangeListener
import com.melritec.libcomment.util.RichEditLauncher
import com.melritec.libcomment.viewmodel.TopicStockCommentState
import com.melritec.libcomment.viewmodel.GuessingViewModel
import app.stockdetail.tabs.StockDetailToTopicTab
import quote.format.formatVolume
import global.melritec.libpierui.adapter.BaseTabAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.setVisibleOrGone
import androidx.core.view.isVisible

@Route(path = "/community/comment_topic_stock_fragment")
class TopicStockCommentFragment : MBaseFragment<FragTopicStockCommentBinding>(), MavericksView, AnimatedView, DrawerAttachListener {

    companion object {
        // 态度的tab
        private const val TAB_VIEW = 1
        /**
         * The tab constants double as ViewPager positions, so currentItem is compared to them
         * directly and createFragment chooses the page by comparing the position with TAB_ARTICLE.
         */
        private const val TAB_ARTICLE = 0
        /**
         * Passed as the topic type when the article page is created.
         */
        private const val TOPIC_TYPE_STOCK = "stock_topic"
    }

    /**
     * Filled by the route injector, then overwritten in initParams from the same bundle keys,
     * where missing values become "", "0" or 0.
     */
    @JvmField
    @Autowired(name = "counter_id")
    var counterId: String? = null

    @JvmField
    @Autowired(name = "stock_name")
    var stockName: String? = null

    @JvmField
    @Autowired(name = "tpl")
    var template: Int? = null

    @JvmField
    @Autowired(name = "first_kline_timestamp")
    var firstKlineTimestamp: String? = null

    /**
     * Mirrors the pager's page; the tab switch, selectArticleTab and selectViewTab keep the two in
     * step.
     */
    private var currentTab = TAB_ARTICLE
    private var visibleToUser = false
    /**
     * Set in bindStockTrendData before it calls bindGuessing, which reads it to decide whether to
     * offer the switch between the ratio and guessing views.
     */
    private var hasStockViewRatio = false

    /**
     * One flag per page, because the single refresh footer is shared and must be reset to the
     * right page's state when tabs change.
     */
    private var articleNoMoreData = false
    private var viewNoMoreData = false
    /**
     * When true the adapter reports one page and the tab switch is hidden.
     */
    private var singleTabMode = false

    /**
     * Null until onAttached runs, so drag toggling does nothing before then.
     */
    private var drawerLayout: VerticalDrawerLayout? = null

    private val viewModel: GuessingViewModel by fragmentViewModel()

    /**
     * Receives exceptions caught while binding or building views, so they are logged rather than
     * thrown.
     */
    private val volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    /**
     * Shared by both child pages, which report back here when their refresh or load-more ends.
     */
    private val loadMoreListener = object : RefreshLoadCallback {
        override fun finishRefresh(noMoreData: Boolean) {
            // Refresh is enabled only by setAnimationEnabled(true) and switched off again here, so
            // each pull refresh is one-shot; noMoreData is not used on this path.
            SkeletonHelper.hideSkeleton(mBinding.skeletonContainer)
            mBinding.refreshLayout?.finishRefresh()
            mBinding.refreshLayout?.setEnableRefresh(false)
        }

        override fun finishLoadMore(noMoreData: Boolean) {
            if (noMoreData) {
                mBinding.refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                mBinding.refreshLayout?.finishLoadMore()
            }
            // Stored against whichever page is current when the load finishes.
            updateNoMoreData(noMoreData)
        }

    }

    /**
     * Handed to the article page so its action opens the same editor as the post button.
     */
    private val stockDetailListener = object : ActionListener {
        override fun onAction() {
            openStockDetailPage()
        }
    }

    override fun onAttached(drawerLayout: VerticalDrawerLayout?) {
        this.drawerLayout = drawerLayout
    }

    /**
     * Scrolls back to the header when not at the top; with showAnimation it enables refresh and
     * calls autoRefresh, which runs the refresh listener set in initView.
     */
    override fun setAnimationEnabled(showAnimation: Boolean) {
        // Returns before the binding exists, for calls that arrive before the view is created.
        val binding = mBinding ?: return
        if (binding.scrollerLayout != null && !binding.scrollerLayout.isScrollTop()) {
            binding.headerLayout?.let { binding.scrollerLayout.scrollToChildWithOffset(it, 0) }
        }
        if (showAnimation) {
            mBinding.refreshLayout?.setEnableRefresh(true)
            mBinding.refreshLayout?.autoRefresh()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_topic_stock_comment
    }

    override fun getSensorPageName(): String {
        return "lb_stock_posts_drawer"
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        // UniqueOnly keys keep one subscription per property; each callback skips work when the
        // fragment is not attached, and binding errors are logged.
        viewModel.onEach(TopicStockCommentState::stockTrendData, UniqueOnly("stockTrendData")) {
            if (isDetached || !isAdded) return@onEach
            try {
                bindStockTrendData()
            } catch (e: Exception) {
                volcengineService.e("TopicStockCommentFragment bindStockTrendData", e.message)
            }
        }
        // A true "comment_refresh_data" event reloads the guessing data; false is ignored.
        LiveEventBus.get("comment_refresh_data", Boolean::class.javaObjectType).observe(this) {
            if (isAdded && !isDetached && it) {
                viewModel.loadGuessing()
            }
        }

        viewModel.onEach(TopicStockCommentState::guessing, UniqueOnly("guessing")) {
            if (isDetached || !isAdded) return@onEach
            try {
                bindGuessing()
            } catch (e: Exception) {
                volcengineService.e("TopicStockCommentFragment bindGuessing", e.message)
            }
        }
    }

    /**
     * Reads the same keys as the injector. singleTabMode is true when isTradable(tpl), isWarrant
     * or isOp holds; with tpl missing, tpl is 0 and only the counterId checks decide.
     */
    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        stockName = bundle?.getString("stock_name") ?: ""
        firstKlineTimestamp = bundle?.getString("first_kline_timestamp") ?: "0"
        counterId = bundle?.getString("counter_id") ?: ""
        val tpl = bundle?.getInt("tpl", 0) ?: 0
        template = tpl
        singleTabMode = CommonConst.isTradable(tpl) ||
            StockMarketUtils.isWarrant(counterId) ||
            StockMarketUtils.isOp(counterId)
    }

    override fun invalidate() {

    }

    override fun initViews() {
        // Moves the post button with the icon's visibility: open gives an 80dp bottom margin,
        // closed 20dp. Reassigning layoutParams makes the new margin take effect.
        val adjust: (Boolean) -> Unit = { open: Boolean ->
            val margin = if (!open) {
                20.dpToPx()
            } else {
                80.dpToPx()
            }
            mBinding.postButton?.apply {
                val lp = layoutParams
                if (lp is ViewGroup.MarginLayoutParams) {
                    lp.bottomMargin = margin
                    layoutParams = lp
                } else layoutParams = null
            }
        }
        ChatGptIconView.addIconVisibleListener(adjust)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creating a topic flips the pager back to the article page without animation.
        LiveEventBus.get("topic_create", Article::class.java).observe(this) {
            if (!isAdded || isDetached) return@observe
            selectArticleTab()
        }
    }

    /**
     * Records visibility first because showDeclareGuide returns early unless visibleToUser is
     * true.
     */
    override fun onFragmentVisibleChange(isVisibleToUser: Boolean) {
        super.onFragmentVisibleChange(isVisibleToUser)
        visibleToUser = isVisibleToUser
        showDeclareGuide()
    }

    /**
     * Makes onResume build the views only once per fragment instance.
     */
    private var viewInitialized = false
    override fun onPause() {
        super.onPause()
        mBinding.scrollerLayout?.run { setOnVerticalScrollChangeListener(null) }
    }

    override fun onResume() {
        super.onResume()
        val volcengineService = ServiceLocator.getVolcengineService()
        if (!viewInitialized) {
            // The skeleton stays until loadMoreListener.finishRefresh hides it.
            SkeletonHelper.showSkeleton(mBinding.skeletonContainer, R.layout.comment_dynamic_news_list_skeleton)
            try {
                initView()
            } catch (e: Exception) {
                volcengineService.e("TopicStockCommentFragment initView", e.message)
                volcengineService.e("TopicStockCommentFragment initView", "Fragment lifecycle:${lifecycle?.currentState?.toString()},  mBinding lifecycle:${mBinding?.lifecycleOwner?.lifecycle?.currentState?.toString()}")
                volcengineService.reportCustomErr("${e.message}   Fragment lifecycle:${lifecycle?.currentState?.toString()},  mBinding lifecycle:${mBinding?.lifecycleOwner?.lifecycle?.currentState?.toString()}", "TopicStockCommentFragment initView error", e)
            }
            // Runs even if initView threw, and the flag is set afterwards, so a failed initView is
            // not retried.
            viewModel.onCounterIdChanged(counterId)
            viewInitialized = true
        }
        // The scroll listener is set again on each resume because onPause clears it. Drawer
        // dragging is allowed only while the scroller reports isScrollTop().
        mBinding?.scrollerLayout?.setOnVerticalScrollChangeListener { _, _, _, scrollState ->
            drawerLayout?.setEnableDrag(mBinding.scrollerLayout?.isScrollTop() ?: false)
            // Any non-zero scrollState counts as scrolling; onTCLVScrollStateChanged here receives
            // the event and dims the post button.
            EventBus.getDefault().post(TCLVScrollStateChangedEvent(scrollState != 0))
        }
        // Applied at once so dragging matches the current scroll position before any scroll event
        // arrives.
        drawerLayout?.setEnableDrag(mBinding.scrollerLayout?.isScrollTop() ?: false)
    }


    /**
     * Returns when not attached. Refresh starts disabled and only setAnimationEnabled turns it on,
     * while load-more stays enabled.
     */
    fun initView() {
        if (isDetached || !isAdded) return
        val header = TopRefreshHeader(context)
        header.setPrimaryColor(Color.TRANSPARENT)
        mBinding.refreshLayout.setRefreshHeader(header)
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(true)
        // A pull refresh reloads trend and guessing data and restarts the visible page from the
        // top.
        mBinding.refreshLayout.setOnRefreshListener { _ ->
            viewModel.loadTrendAndGuessing()
            refreshCurrentTab()
        }
        // Load-more is passed to the current page; it reports the result through
        // loadMoreListener.finishLoadMore.
        mBinding.refreshLayout.setOnLoadMoreListener { _ ->
            resetCurrentTab()
        }
        mBinding.refreshLayout.setOnMultiListener(object : com.scwang.smart.refresh.layout.simple.SimpleMultiListener() {
            override fun onFooterReleased(
                footer: com.scwang.smart.refresh.layout.api.RefreshFooter?,
                footerHeight: Int,
                maxDragHeight: Int
            ) {

            }

            override fun onFooterMoving(
                footer: com.scwang.smart.refresh.layout.api.RefreshFooter?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
                // Applies the footer drag offset as the sticky offset, so sticky content follows
                // the footer.
                mBinding.scrollerLayout.setStickyOffset(offset)
            }

            override fun onFooterFinish(footer: com.scwang.smart.refresh.layout.api.RefreshFooter?, success: Boolean) {

            }
        })
        // Both callbacks open the editor with the current stock and a trend value, and do nothing
        // while counterId is empty.
        mBinding.declareRateView?.setOnCallPutClickListener(object : RateChangeListener {
            override fun onPutRateChanged(v: View?, putRate: Float?) {
                if (TextUtils.isEmpty(counterId)) return
                val stock = StockMarketUtils.createStockWithName(counterId, stockName ?: "")
                stock.trend = "2"
                RichEditLauncher.openStockEditorWithMode(activity, stock, null, "讨论")
            }

            override fun onCallRateChanged(v: View?, callRate: Float?) {
                if (TextUtils.isEmpty(counterId)) return
                val stock = StockMarketUtils.createStockWithName(counterId, stockName ?: "")
                stock.trend = "1"
                RichEditLauncher.openStockEditorWithMode(activity, stock, null, "讨论")
            }
        })
        if (singleTabMode) {
            // INVISIBLE keeps the switch's layout space while hiding it.
            mBinding.tabSwitchView.visibility = View.INVISIBLE
        } else {
            mBinding.tabSwitchView.visibility = View.VISIBLE
            mBinding.tabSwitchView.isSelected = currentTab == TAB_VIEW
            mBinding.tabSwitchView.setOnClickListener {
                // Leaving the article page needs at least 10 articles: with 9 a toast shows and
                // the tab stays; going back to articles is always allowed.
                val tempFragment = getArticleFragment()
                val count = tempFragment?.getArticleCount() ?: 0
                // 讨论不足 10 条时不能切换到态度 tab
                if (currentTab == TAB_ARTICLE && count < 10) {
                    ToastUtils.showToast(R.string.topic_stock_detail_condition_declare)
                    return@setOnClickListener
                }
                currentTab = if (currentTab == TAB_ARTICLE) {
                    TAB_VIEW
                } else TAB_ARTICLE
                mBinding.tabSwitchView.isSelected = currentTab == TAB_VIEW
                // Restores the destination page's no-more-data footer state before showing it.
                updateRefreshEnabled(currentTab == TAB_VIEW)
                mBinding.viewPager.setCurrentItem(currentTab, true)
            }
        }

        // Created after initParams has set singleTabMode, which getCount reads.
        mBinding.viewPager.adapter = TopicStockCommentPageAdapter()
        // Fixes the pager's scroll speed with 1000, so animated tab switches run at a steady pace.
        FixedSpeedScroller.setViewPagerScrollSpeed(mBinding.viewPager, 1000)

        mBinding.postButton.visibility = View.VISIBLE
        mBinding.postButton.setOnClickListener {
            openStockDetailPage()
        }
        // Binds any trend data already held in state, since onEach fires only on changes seen
        // after subscribing.
        bindStockTrendData()

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindStockTrendData() {
        withState(viewModel) {
            val data = it.stockTrendData
            if (data == null) {
                setDeclareRateVisible(false)
                return@withState
            }
            if (data.put + data.call > 0) {
                setDeclareRateVisible(true)
                mBinding.declareRateView?.updateCallPut(data.call, data.put)
                hasStockViewRatio = mBinding.declareRateView?.isVisible ?: false
                LiveEventBusUtils.postEvent("has_stock_view_ratio", true)
            } else {
                //没有的情况下，需要隐藏掉
                setDeclareRateVisible(false)
                hasStockViewRatio = false
                LiveEventBusUtils.postEvent("has_stock_view_ratio", false)
            }
            mBinding.standCountText?.apply {
                text = this@TopicStockCommentFragment.context?.getString(
                    R.string.stock_detail_person_count_to_take_a_stand,
                    data.stock_star_count.formatVolume(1),
                    (data.put + data.call).formatVolume(1)
                )
            }
            // Called after hasStockViewRatio is updated, because bindGuessing reads it.
            bindGuessing()
            if (mBinding.declareRateView?.isVisible == true && mBinding.declareRateActivityView?.isVisible == false
            ) {
                showDeclareGuide() //如果可见，则去检查展示引导
            }
        }
    }

    /**
     * Scrolls the current page to the top without animation, then reloads it.
     */
    private fun refreshCurrentTab() {
        when (mBinding.viewPager?.currentItem) {
            TAB_ARTICLE -> {
                getArticleFragment()?.apply {
                    scrollToPosition(0, false)
                    startRefresh()
                }
            }
            TAB_VIEW -> {
                getViewFragment()?.apply {
                    scrollToPosition(0, false)
                    refresh()
                }
            }
        }
    }

    /**
     * With the config switch off both guessing views are hidden. Null guessing, or a guess id that
     * is empty or "0", leaves the views as they are; otherwise the guessing view replaces the
     * ratio view.
     */
    private fun bindGuessing() {
        withState(viewModel) {
            if (!AppConfigManager.getInstance().isSwitchOn("predict_price_trends")) {
                mBinding.declareRateActivityView?.setVisibleOrGone(false)
                mBinding.guessSwitchLayout?.setVisibleOrGone(false)
                return@withState
            }
            it.guessing?.run {
                if (guess?.id.isNullOrEmpty() || guess?.id == "0") return@withState
                mBinding.declareRateActivityView?.setGuessing(this, lifecycle)
                setDeclareRateActivityVisible(true)
                setDeclareRateVisible(false)

                if (hasStockViewRatio) {
                    mBinding.guessSwitchLayout?.setVisibleOrGone(true)
                    // Each click swaps which of the ratio and guessing views is visible and sets
                    // the label to match.
                    mBinding.guessSwitchLayout?.setOnClickListener {
                        if (mBinding.declareRateView?.isVisible == true) {
                            setDeclareRateVisible(false)
                            setDeclareRateActivityVisible(true)
                            mBinding.guessSwitchText.text =
                                resources.getString(R.string.comment_guess_switch_old)
                        } else {
                            setDeclareRateVisible(true)
                            setDeclareRateActivityVisible(false)
                            mBinding.guessSwitchText.text =
                                resources.getString(R.string.comment_guess_switch_new)
                        }
                    }
                } else {
                    mBinding.guessSwitchLayout?.setVisibleOrGone(false)
                }
            }
        }
    }

    /**
     * The config switch overrides the visible argument and always hides the view when off.
     */
    private fun setDeclareRateActivityVisible(visible: Boolean) {
        if (!AppConfigManager.getInstance().isSwitchOn("predict_price_trends")) {
            mBinding.declareRateActivityView?.setVisibleOrGone(false)
            return
        }
        mBinding.declareRateActivityView?.setVisibleOrGone(visible)
    }

    /**
     * Same pattern for the ratio view under its own config switch.
     */
    private fun setDeclareRateVisible(visible: Boolean) {
        if (!AppConfigManager.getInstance().isSwitchOn("stock_st_overview_viewspoints")) {
            mBinding.declareRateView?.setVisibleOrGone(false)
            return
        }
        mBinding.declareRateView?.setVisibleOrGone(visible)
    }

    /**
     * Needs the fragment visible and the ratio view VISIBLE. The post waits for layout so the
     * ratio view's height is measured, then pads the pop view by that height, resets the guide key
     * and queues the pop view through DialogManager.
     */
    private fun showDeclareGuide() {
        if (!visibleToUser || mBinding?.declareRateView?.visibility != View.VISIBLE) {
            return
        }
        if (GuideManager.getInstance()
                .isGuideShown("stock_detail_declare_guide_comment_2")
        ) {
            mBinding.declareRateView?.post {
                val viewHeight = mBinding.declareRateView?.height ?: 0
                mBinding.guidePopView?.setPadding(0, viewHeight, 0, 0)

                GuideManager.getInstance().resetGuide("stock_detail_declare_guide_comment_2")
                mBinding.guidePopView?.setText(
                    getString(R.string.stock_declare_guide_bullish_or_bearish),
                    R.anim.guide_view_in_top_center
                )
                val pRioDialogTask = DialogTask.Builder()
                    .IDialog(mBinding.guidePopView)
                    .popupInsertType(0)
                    .priority("P-480")
                    .build()
                DialogManager.getInstance().show(pRioDialogTask)
            }
        }
    }

    /**
     * Stores the result under the page that is current at the time.
     */
    private fun updateNoMoreData(noMoreData: Boolean) {
        when (mBinding.viewPager?.currentItem) {
            TAB_ARTICLE -> articleNoMoreData = noMoreData
            TAB_VIEW -> viewNoMoreData = noMoreData
        }
    }

    /**
     * Pushes the stored flag of the given page into the shared footer.
     */
    private fun updateRefreshEnabled(isTabVIew: Boolean) {
        val noMore = if (!isTabVIew) articleNoMoreData else viewNoMoreData
        mBinding.refreshLayout?.setNoMoreData(noMore)
    }

    /**
     * Asks the current page for its next batch.
     */
    private fun resetCurrentTab() {
        when (mBinding.viewPager?.currentItem) {
            TAB_ARTICLE -> {
                getArticleFragment()?.loadMore()
            }
            TAB_VIEW -> {
                getViewFragment()?.loadMore()
            }
        }
    }

    /**
     * Looks the page up at position 0 through the adapter; returns null when the adapter or page
     * type does not match.
     */
    private fun getArticleFragment(): TopicStockArticleFragment? {
        val adapter = mBinding.viewPager?.adapter as? TopicStockCommentPageAdapter
        return adapter?.getItem(0) as? TopicStockArticleFragment
    }

    private fun getViewFragment(): TopicStockViewFragment? {
        val adapter = mBinding.viewPager?.adapter as? TopicStockCommentPageAdapter
        return adapter?.getItem(1) as? TopicStockViewFragment
    }

    /**
     * Registers here and unregisters in onStop, so the subscribers below run only while started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Empty names are ignored; the stored name is used by later editor launches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockNameUpdate(event: StockNameUpdateEvent?) {
        val stockName = event?.stockName
        if (TextUtils.isEmpty(stockName)) return
        this.stockName = stockName
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTCLVScrollStateChanged(event: TCLVScrollStateChangedEvent) {
        if (mBinding.postButton?.visibility == View.VISIBLE) {
            mBinding.postButton?.alpha = if (event.isScrolling) 0.6f else 1.0f
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeToTopicTab(data: StockDetailToTopicTab) {
        // Waits 50 ms before switching; with no view attached nothing is scheduled.
        view?.postDelayed(
            {
                selectViewTab()
            },
            50
        )
    }

    private fun selectArticleTab() {
        if (currentTab != TAB_ARTICLE) {
            currentTab = TAB_ARTICLE
            mBinding.tabSwitchView?.isSelected = false
            mBinding.viewPager?.setCurrentItem(TAB_ARTICLE, false)
        }
    }

    /**
     * Moves only while the tab switch is VISIBLE, so single-tab mode never selects page 1.
     */
    private fun selectViewTab() {
        if (currentTab != TAB_VIEW && mBinding.tabSwitchView?.visibility == View.VISIBLE) {
            currentTab = TAB_VIEW
            mBinding.tabSwitchView?.isSelected = true
            mBinding.viewPager?.setCurrentItem(TAB_VIEW, false)
        }
    }

    /**
     * Builds a Stock from the arguments, with tpl as a string or "" when null, and does nothing
     * while counterId is empty.
     */
    private fun openStockDetailPage() {
        if (TextUtils.isEmpty(counterId)) return
        val stock = Stock()
        stock.counter_id = counterId
        stock.name = stockName ?: ""
        stock.tpl = template?.toString() ?: ""
        RichEditLauncher.openStockEditorFull(activity, stock, null, "讨论", "个股详情页")
    }

    inner class TopicStockCommentPageAdapter :
        BaseTabAdapter(childFragmentManager, 1) {

        override fun getCount(): Int {
            // Two pages normally, one in singleTabMode.
            return if (singleTabMode) 1 else 2
        }

        override fun createFragment(position: Int): Fragment {
            return if (position == TAB_ARTICLE) createArticleFragment()
            else createViewFragment()
        }

        private fun createArticleFragment(): Fragment {
            return TopicStockArticleFragment.newInstance(TOPIC_TYPE_STOCK, counterId ?: "", stockName ?: "", template).apply {
                // The child's own refresh is disabled; the parent's refresh layout drives it
                // through loadMoreListener.
                setRefreshEnabled(false, false)
                addRefreshListener(this@TopicStockCommentFragment.loadMoreListener)
                setActionListener(stockDetailListener)
            }
        }

        private fun createViewFragment(): Fragment {
            return TopicStockViewFragment.newInstance("Member", counterId ?: "", stockName ?: "", firstKlineTimestamp).apply {
                configure(false, false)
                setRefreshLoadCallback(loadMoreListener)
            }
        }
    }

}
