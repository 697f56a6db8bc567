/*
 * Shows a stock's company events list and its notice list, with a category capsule menu, in two
 * Epoxy lists inside one vertical scroller, driven by CounterNewsViewModel state. On the first
 * onResume, initView wires the refresh layout and selectCounter starts loading. After that, each
 * state change runs invalidate, which toggles the empty view and refresh flags and rebuilds both
 * lists, while initObserver keeps the capsule menu in step with categories. Notice items feed
 * click and exposure tracking, with exposures queued in one shared TrackExecutor. The attached
 * drawer may be dragged only while the scroller sits at its top.
 */
package com.melritec.market.mvp.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.withState
import com.melritec.android.libui.drawer.DrawerAttachListener
import com.melritec.android.libui.drawer.VerticalDrawerLayout
import com.melritec.android.libui.relativelayout.TopRefreshHeader
import com.melritec.android.mdcomment.export.event.TCLVScrollStateChangedEvent
import com.melritec.android.mdcomment.export.inter.AnimatedView
import com.melritec.android.mdnews.export.entity.NewsNotice
import com.melritec.android.mdnews.export.entity.NoticeCategory
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.uiLib.epoxy.CommonEmptyItemViewModel
import com.melritec.common.uiLib.epoxy.CommonLoadingViewModelImpl
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.uiLib.epoxy.SplitLineViewModel
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.track.TrackContext
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragmentCompanyListNewBinding
import com.melritec.market.mvp.ui.activity.CompanyActListActivity
import com.melritec.market.mvp.ui.widget.StockNoticeRecentLiveViewModel
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarViewEpoxyModel
import com.melritec.market.mvp.ui.widget.stockDetail.CompanyItemViewModel
import com.melritec.market.mvp.ui.widget.stockDetail.NoticeItemViewModel
import com.melritec.market.mvvm.viewmodel.CompanyNewsState
import com.melritec.market.mvvm.viewmodel.CounterNewsViewModel
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources

/**
 * Mavericks calls invalidate on every state change; the drawer arrives through onAttached, and
 * setAnimationEnabled(true) serves as the scroll-to-top-and-refresh entry point.
 */
class NewCompanyListFragment: MBaseFragment<FragmentCompanyListNewBinding>(), MavericksView,
    AnimatedView, DrawerAttachListener {
    /**
     * Left empty; view setup happens in initView on the first onResume instead.
     */
    override fun initViews() {

    }

    /**
     * Stays null until onAttached runs; every use is null-safe, so drag syncing does nothing
     * before then.
     */
    private var drawerLayout: VerticalDrawerLayout? = null
    /**
     * initParams stores "" when the bundle or key is missing, yet invalidate still guards against
     * null.
     */
    private var counterId: String? = ""
    /**
     * Makes initView and selectCounter run once per fragment instance, not on every resume.
     */
    private var firstResume = true
    /**
     * Shared by all notice items; tasks are keyed per notice so the queue can tell them apart.
     */
    private val exposureHelper = TrackExecutor()
    private val viewModel: CounterNewsViewModel by fragmentViewModel()

    /**
     * Null notices are ignored; otherwise the click is reported under the notice id with fixed
     * labels.
     */
    private fun handleNoticeClick(article: NewsNotice?) {
        if (article == null) return
        CommunityTracker.trackContentClick(article.id, "新闻", "个股公告", null, null)
    }

    /**
     * Same labels as the click report, but passes "" rather than null as the fourth argument.
     */
    private fun handleNoticeExposure(article: NewsNotice?) {
        if (article == null) return
        CommunityTracker.trackContentExposure(article.id, "新闻", "个股公告","", null)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_company_list_new
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        var inflater = inflater
        // Cloning keeps ViewInflaterFactory on this fragment's inflater only. Setting factory2 on a
        // shared inflater that already has one would throw.
        inflater = inflater.cloneInContext(context)
        inflater.factory2 = ViewInflaterFactory()
        return super.initContentView(inflater, container)
    }

    /**
     * Constant page name used for analytics of this screen.
     */
    override fun getSensorPageName() = "lb_stock_filing_drawer"

    override fun initDataBinding() {
        mBinding.setLifecycleOwner(this)
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        // A missing bundle or key both fall back to "".
        counterId = bundle?.getString("counterId") ?: ""
    }

    override fun initObserver() {
        // Fires when categoryList or currentCategoryId changes; UniqueOnly with this id stops a
        // value already handled from being delivered again to a re-created subscriber.
        viewModel.onEach(
            CompanyNewsState::categoryList,
            CompanyNewsState::currentCategoryId,
            UniqueOnly("categoryList-currCategoryId")
        ) { categoryList, currentCategoryId ->
            if (isDetached || !isAdded) {
                // The state callback can arrive after the fragment left its host; returning here
                // keeps it from touching the binding.
                return@onEach
            }
            if (categoryList.isEmpty()) {
                mBinding.capsuleMenu?.visibility = View.GONE
            } else {
                mBinding.capsuleMenu?.let { menuView ->
                    menuView.visibility = View.VISIBLE
                    // Titles come from getTitle() for Chinese and title_locales otherwise; the tap
                    // handler indexes the same captured categoryList the menu was built from, so
                    // the index always matches.
                    menuView.setItemsWith(
                        categoryList.map { if (LanguageUtils.isChinese()) it.getTitle() else it.title_locales.titleByLanguage },
                        findSelectedIndex(categoryList, currentCategoryId)
                    ) { index ->
                        viewModel.selectCategory(categoryList[index].category)
                    }
                }
            }
        }
    }

    // 未匹配到当前分类时默认选中第一个
    private fun findSelectedIndex(categoryList: List<NoticeCategory>, currentCategoryId: String?) =
        categoryList.indexOfFirst { category ->
            category.category == currentCategoryId
        }.takeIf { it >= 0 } ?: 0

    /**
     * Rebuilds the whole screen from one state snapshot on each change; Epoxy diffs models by
     * their ids, so stable ids keep rows from being recreated.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            if (!isFragmentEnable) return@withState
            val binding = mBinding
            // When this holds, the refresh layout is reset through finishRefresh, finishLoadMore and setEnableRefresh(false). It holds
            // once the page request is Success with no categories, or whenever the notice request is
            // neither Loading nor Uninitialized.
            if (state.categoryDataRequest is Success && state.categoryList.isEmpty() || state.dataRequest !is Loading && state.dataRequest !is Uninitialized) {
                binding.refreshLayout?.finishRefresh();
                binding.refreshLayout?.finishLoadMore();
                binding.refreshLayout?.setEnableRefresh(false);
            }
            // Shadows the field with a non-null copy for the model builders.
            val counterId = this.counterId ?: ""
            val hasActItem = state.actItems.isNotEmpty()
            val hasNoticeCategory = state.categoryList.isNotEmpty()
            val hasNotices = state.notices.isNotEmpty()
            // Example: no act items, no categories and no notices with a Fail page request gives
            // the network error view, and load more is turned off.
            val allEmpty = !hasActItem && !hasNoticeCategory && !hasNotices
            // The full-page empty or error view appears only when all three sections are empty and
            // the page request is neither Uninitialized nor Loading. While either of those holds, nothing is
            // shown over the lists.
            if (allEmpty && state.categoryDataRequest !is Uninitialized && state.categoryDataRequest !is Loading) {
                // A Fail page request shows the error view; any other request state with no data
                // shows the no-data view.
                if (state.categoryDataRequest is Fail) {
                    binding.emptyView?.showNetworkError();
                } else {
                    binding.emptyView?.showImageAndMessage(R.mipmap.common_list_empty, R.string.common_no_data);
                }
                binding.emptyView?.visibility = View.VISIBLE;
                // Load more stays off while the full-page view covers the lists.
                binding.refreshLayout?.setEnableLoadMore(false);
            } else {
                binding.emptyView?.visibility = View.GONE;
                // Otherwise load more follows state.loadMore, so the last page turns it off.
                binding.refreshLayout?.setEnableLoadMore(state.loadMore);
            }

            // Converted once per rebuild and passed to the builders.
            val padding16 = 16.dpToPx()
            val padding20 = 20.dpToPx()

            // Both builders add nothing when allEmpty is true, so only the empty view shows.
            binding.rvCompanyAct?.withModels {
                buildCompanyModels(allEmpty, hasActItem, state, counterId, padding20)
            }
            binding.rvNotices?.withModels {
                buildNoticeModels(allEmpty, hasNotices, hasNoticeCategory, state, padding16, counterId)
            }
        }
    }

    /**
     * Called only from the first onResume. Refresh starts disabled; pull-to-refresh reloads
     * everything, and load more asks for the next notice page via loadNews(true).
     */
    fun initView() {
        val binding = mBinding
        // A transparent header lets the page background show through while refreshing.
        binding.refreshLayout?.setRefreshHeader(TopRefreshHeader(context)
            .apply { setPrimaryColor(Color.TRANSPARENT) });
        binding.refreshLayout?.setEnableRefresh(false)
        binding.refreshLayout?.setOnRefreshListener {
            viewModel.loadAll()
        }
        binding.refreshLayout?.setOnLoadMoreListener {
            viewModel.loadNews(true)
        }
        binding.emptyView?.setOnButtonClickListener {
            onEmptyButtonClick()
        }
        applySkin();
    }

    /**
     * The empty view's button retries through the same scroll-to-top-and-refresh path.
     */
    private fun onEmptyButtonClick() {
        setAnimationEnabled(true)
    }

    /**
     * Runs again on skin changes so the menu background is re-read from the current skin; it
     * returns early when capsuleMenu is absent.
     */
    override fun applySkin() {
        super.applySkin()
        val menuView = mBinding.capsuleMenu ?: return
        menuView.setBackground(SkinCompatResources.getDrawable(context, R.color.front_bg_color_1))
    }

    /**
     * Only true does anything; false leaves scroll and refresh untouched.
     */
    override fun setAnimationEnabled(showAnimation: Boolean) {
        val binding = mBinding
        if (binding != null && showAnimation) {
            // The scroller is moved to the company list only when canScrollVertically(-1) is true, then the list is
            // put back at the top before refreshing.
            if (binding.scrollerLayout != null && binding.scrollerLayout.canScrollVertically(-1)) {
                binding.rvCompanyAct?.let {
                    binding.scrollerLayout.scrollToChildWithOffset(it, 0)
                }
            }
            // Runs whether or not the scroller moved, so the company list always starts from its
            // first row.
            binding.rvCompanyAct?.scrollToPosition(0);
            // setEnableRefresh(true) is turned on just before autoRefresh() here. invalidate switches it back off once the
            // requests settle.
            binding.refreshLayout?.setEnableRefresh(true)
            binding.refreshLayout?.autoRefresh()
        }
    }

    /**
     * Adds, in order: the live view when the config switch is on, a title bar, either a top space
     * plus one row per act item or a single empty row, and finally a split line.
     */
    private fun EpoxyController.buildCompanyModels(
        allEmpty: Boolean,
        hasActItem: Boolean,
        state: CompanyNewsState,
        counterId: String,
        padding20: Int
    ) {
        if (allEmpty) return
        // The switch is read on every rebuild, so a config change shows up at the next invalidate.
        if (AppConfigManager.getInstance().isSwitchOn("stock_report_live")) {
            StockNoticeRecentLiveViewModel().apply {
                id("stockNoticeRecentLiveView")
                counterId(counterId)
            }.addTo(this)
        }
        CommonStockTitleBarViewEpoxyModel().apply {
            id("companyItemHeaderView")
            titleStr(resources.getString(R.string.market_big_new_remind))
            showMore(true)
            moreStr(resources.getString(R.string.market_industry_all_year))
            paddingLeftValue(padding20)
            paddingRightValue(padding20)
            paddingTopValue(padding20)
            // Only onMoreClick acts, opening the full event list for this counterId; share and
            // tips clicks are ignored.
            clickListener(object : CommonStockTitleBarView.OnTitleBarClickListener {
                override fun onShareClick() {
                }

                override fun onMoreClick() {
                    CompanyActListActivity.start(context, counterId, null)
                }

                override fun onTipsClick() {
                }
            })
        }.addTo(this)
        if (hasActItem) {
            SpaceViewModel().apply {
                id("articles_space_top")
                spaceDecoration(LayoutSize(-1, padding20))
            }.addTo(this)
            // Each id joins index, item id and date, so two rows sharing an item id still differ.
            // For example, index 2, id "a", date "b" gives "act id 2_ab".
            state.actItems.forEachIndexed { index, companyActItem ->
                CompanyItemViewModel().apply {
                    id("act id ${index}_${companyActItem.id}${companyActItem.date}")
                    companyActItem(companyActItem)
                    counterId(counterId)
                }.addTo(this)
            }
        } else {
            // Shown when other sections have data but there are no act items, so this section
            // never disappears entirely.
            CommonEmptyItemViewModel().apply {
                id("commonEmptyItemView-news")
                emptyTextId(R.string.stock_detail_overview_no_data)
                emptyTextTop(DensityUtils.dp2px(40f))
                emptyTextBottom(DensityUtils.dp2px(40f))
            }.addTo(this)
        }
        // An 8dp band in the skin background colour separates this list from the notices below.
        SplitLineViewModel().apply {
            id("lines-company")
            setLayoutHeight(8.dpToPx())
            setSplitColor(SkinCompatResources.getColor(context, R.color.bg_color))
        }.addTo(this)
    }

    /**
     * Adds nothing when allEmpty is true, a placeholder when there are no notices, and otherwise a
     * row group for each notice.
     */
    private fun EpoxyController.buildNoticeModels(
        allEmpty: Boolean,
        hasNotices: Boolean,
        hasNoticeCategory: Boolean,
        state: CompanyNewsState,
        padding16: Int,
        counterId: String
    ) {
        if (allEmpty) {
            //全空，不显示任何内容
            return
        }
        // No notices and no categories gives the empty row. Categories with a Loading or
        // Uninitialized request give a spinner. Categories with a settled request give the empty
        // row.
        if (!hasNotices) {
            if (!hasNoticeCategory) {
                //分栏为空，新闻列表也为空
                CommonEmptyItemViewModel().apply {
                    id("commonEmptyItemView-notices")
                    emptyTextId(R.string.stock_detail_overview_no_data)
                    emptyTextTop(DensityUtils.dp2px(40f))
                    emptyTextBottom(DensityUtils.dp2px(40f))
                }.addTo(this)
            } else {
                //分栏不为空，新闻列表为空
                if (state.dataRequest is Loading || state.dataRequest is Uninitialized) {
                    CommonLoadingViewModelImpl().apply {
                        id("notices-loading")
                    }.addTo(this)
                } else {
                    CommonEmptyItemViewModel().apply {
                        id("commonEmptyItemView-notices")
                        emptyTextId(R.string.stock_detail_overview_no_data)
                        emptyTextTop(DensityUtils.dp2px(40f))
                        emptyTextBottom(DensityUtils.dp2px(40f))
                    }.addTo(this)
                }
            }
            return
        }
        //分栏不为空，新闻列表也不为空
        state.notices.forEachIndexed { index, notice ->
            val visibleListener = object : ArticleVisibilityListener {
                override fun onVisibilityChanged(position: Int?, article: NewsNotice, visible: Boolean) {
                    val exposureKey = article.id + "_NewCompanyListFragment"
                    if (visible) {
                        val runnable = ExposureTask(exposureKey) {
                            handleNoticeExposure(article)
                        }
                        exposureHelper.execute(runnable)
                    } else {
                        //如果列表正在刷新/滚动则移除曝光队列数据
                        if (mBinding.rvNotices?.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                            exposureHelper.trackEvent(exposureKey)
                        }
                    }
                }
            }
            // The first notice gets no top space, so the list starts flush under the menu.
            if (index != 0) {
                SpaceViewModel().apply {
                    id("noticeItemView_top_space_" + notice.id)
                    spaceDecoration(LayoutSize(-1, padding16))
                }.addTo(this)
            }
            val onClickListener = View.OnClickListener {
                handleNoticeClick(notice)
            }
            NoticeItemViewModel().apply {
                id("notice ${notice.id}")
                // The margin is chosen from the row's index.
                setMarginRes(index)
                setNotice(notice)
                setCounterId(counterId)
                setClickListener(onClickListener)
                // Binding counts as becoming visible, and detaching as leaving; the position
                // argument is passed as null.
                setOnModelBoundListener { _, _, _ ->
                    visibleListener.onVisibilityChanged(null, notice, true)
                }
                setOnViewDetachedListener { _, _ ->
                    visibleListener.onVisibilityChanged(null, notice, false)
                }
            }.addTo(this)

            SplitLineViewModel().apply {
                id("lines_" + notice.id)
                setLayoutHeight(0.5f.dpToPx().toInt())
                setLayoutMarginTop(16.dpToPx())
                setLayoutMarginStart(20.dpToPx())
                setLayoutMarginEnd(20.dpToPx())
                setSplitColor(SkinCompatResources.getColor(context, R.color.market_stock_detail_drawer_line_color))
            }.addTo(this)
        }
    }

    /**
     * Removes the scroll listener so the drawer and EventBus get no updates while paused; onResume
     * installs it again.
     */
    override fun onPause() {
        super.onPause()
        mBinding.scrollerLayout?.setOnVerticalScrollChangeListener(null)
    }

    override fun onResume() {
        super.onResume()
        // The first resume builds the views and loads data for counterId before the scroll
        // listener is attached.
        if (firstResume) {
            initView()
            viewModel.selectCounter(counterId)
            firstResume = false
        }
        // 滚动时同步抽屉拖拽开关，并通知滚动状态
        mBinding?.scrollerLayout?.setOnVerticalScrollChangeListener { scrollView, scrollY, oldScrollY, scrollState ->
            drawerLayout?.setEnableDrag(!(mBinding.scrollerLayout?.canScrollVertically(-1) ?: true));
            EventBus.getDefault().post(TCLVScrollStateChangedEvent(scrollState != 0));
        }
        // Syncs drag right away, so it is correct before any scroll happens.
        drawerLayout?.setEnableDrag(!(mBinding.scrollerLayout?.canScrollVertically(-1) ?: true));
        // Page and tab names are set on every resume, so tracking context follows this fragment
        // whenever it returns to the front.
        TrackContext.currentPageName = "个股页面"
        TrackContext.currentTabName = "公告"
    }

    /**
     * Keeps the drawer so drag can follow the scroller position.
     */
    override fun onAttached(drawerLayout: VerticalDrawerLayout?) {
        this.drawerLayout = drawerLayout
    }

    companion object {
        @JvmStatic
        fun newInstance(counterId: String?): NewCompanyListFragment {
            val fragment = NewCompanyListFragment()
            val bundle = Bundle()
            bundle.putString("counterId", counterId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
