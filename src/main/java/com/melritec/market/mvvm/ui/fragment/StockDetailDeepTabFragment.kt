/*
 * Builds a stock's deep tab: a key factor section, a list of articles and a footer linking to more
 * deep content, all drawn as Epoxy models in one RecyclerView. The first onResume shows a skeleton
 * and loads data, and pull to refresh or load more calls loadData again. The view models publish
 * through LiveData, and the observers request a model build. ModelsBuilder then reads the current
 * LiveData values to decide which sections to add. Like, comment count and follow events from the
 * two event buses are passed to the articles view model, and article exposure goes through a
 * TrackExecutor keyed per article.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.libui.relativelayout.TopRefreshHeader
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.event.ArticleCommentTotalCountEvent
import com.melritec.android.mdcomment.export.inter.AnimatedView
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.PageOpener
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.uiLib.epoxy.SplitLineViewModel
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockDetailDeepTabBinding
import com.melritec.market.mvp.ui.fragment.StockDetailDeepDataFragment
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketDeepDataKeyFactorViewModule
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailDeepTabEmptyViewModel
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailDeepTabFactorViewModel
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailDeepTabTitleViewModel
import com.melritec.market.mvvm.viewmodel.StockDetailDeepDataChartViewModule
import com.melritec.market.mvvm.viewmodel.StockDetailDeepDataArticlesViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 股票详情页 - 深度 Tab 页面
 * 显示深度股票资料信息
 */
class StockDetailDeepTabFragment : MBaseFragment<MarketStockDetailDeepTabBinding>(), AnimatedView {

    /**
     * Each view model is scoped to this fragment and is created on first access. initParams
     * touches articlesViewModel before any view exists.
     */
    private val keyFactorViewModel: MarketDeepDataKeyFactorViewModule by lazy {
        ViewModelProvider(this).get(MarketDeepDataKeyFactorViewModule::class.java)
    }
    private val articlesViewModel: StockDetailDeepDataArticlesViewModel by lazy {
        ViewModelProvider(this).get(StockDetailDeepDataArticlesViewModel::class.java)
    }
    private val chartViewModel: StockDetailDeepDataChartViewModule by lazy {
        ViewModelProvider(this).get(StockDetailDeepDataChartViewModule::class.java)
    }

    /**
     * Holds one exposure task per article key. Tasks are registered when a row becomes visible and
     * passed to trackEvent when the row leaves during scrolling.
     */
    private val exposureHelper = TrackExecutor()

    /**
     * Read from the arguments in initParams. It is used for key factor loading, as the article
     * stock symbol and in the sub tab URLs.
     */
    private var counterId: String? = null
    /**
     * Lets the skeleton and initial load run only on the first onResume of this instance. Later
     * reloads come from the refresh layout.
     */
    private var dataLoaded = false

    companion object {
        private const val COUNTER_ID = "counter_id"
        private const val PAGE_NAME = "个股详情页"
        /**
         * Stores counterId in the arguments bundle so initParams can read it back, including after
         * the fragment is recreated. A null id is stored and read back as null.
         */
        fun newInstance(counterId: String?): StockDetailDeepTabFragment {
            return StockDetailDeepTabFragment().apply {
                arguments = Bundle().apply {
                    putString(COUNTER_ID, counterId)
                }
            }
        }
    }

    /**
     * Installs ModelsBuilder as the controller's build callback, with 20 converted by toPx so the
     * px value is computed once here rather than on every build.
     */
    private fun buildModels(epoxyRecyclerView: EpoxyRecyclerView, isShare: Boolean = false) {
        val padding = 20.toPx()
        epoxyRecyclerView.withModels(ModelsBuilder(padding))
    }

    /**
     * Runs on every model build and reads the LiveData values present at that moment. Any data
     * change therefore reaches the screen only after requestModelBuild is called.
     */
    private inner class ModelsBuilder(private val padding20: Int) : (EpoxyController) -> Unit {
        override fun invoke(withModels: EpoxyController) {
            val padding20 = this.padding20

            // 空状态处理
            if (keyFactorViewModel.nodeLiveData.value == null && articlesViewModel.articles.value.isNullOrEmpty()) {
                withModels.add(StockDetailDeepTabEmptyViewModel().also {
                    it.setText("common_empty_view")
                    it.setIconRes(R.mipmap.common_list_empty)
                    it.setTextRes(R.string.market_deep_data_no_node)
                    it.setMinHeight(-1)
                    it.setOnClickListener(View.OnClickListener { view ->
                        PageOpener.openCurrentPageUrl("lb://page/discovery/deep_sector")
                    })
                })
                return
            }
            // 关键因子模块
            if (keyFactorViewModel.exist) {
                withModels.add(StockDetailDeepTabTitleViewModel().also {
                    it.id("stockDetailDeepTabTitleView_factor")
                    it.setTitleText(getString(R.string.market_deep_data_key_factor))
                    it.setHighlighted(true)
                    it.setEndIconRes(4.toPx())
                    it.setShowButtonClick(View.OnClickListener {
                        // Opens the deep data page on its key factor sub tab for this counter.
                        PageOpener.openCurrentPageUrl(StockDetailDeepDataFragment.SubTab.buildTabUrl(counterId, "tab_deep_data_key_factor"))
                    })
                })

                keyFactorViewModel.nodeLiveData.value?.let { chartNode ->
                    withModels.add(StockDetailDeepTabFactorViewModel().also {
                        it.id("stockDetailDeepTabFactorView")
                        it.setKeyFactorNode(chartNode)
                        it.setCounterId(counterId)
                    })
                }

                withModels.add(SplitLineViewModel().also {
                    it.id("commonSplitLineView_factor")
                    it.setLayoutMarginStart(padding20)
                    it.setLayoutMarginEnd(padding20)
                    it.setShowLine(true)
                })
            }

            // 文章列表模块
            val articles = articlesViewModel.articles.value
            // The articles title and rows are added only for a non-null, non-empty list.
            if (!articles.isNullOrEmpty()) {
                withModels.add(StockDetailDeepTabTitleViewModel().also {
                    it.id("stockDetailDeepTabTitleView_articles")
                    it.setTitleText(getString(R.string.market_deep_data_articles))
                    it.setHighlighted(true)
                    it.setEndIconRes(20.toPx())
                    it.setShowButtonClick(View.OnClickListener {
                        PageOpener.openCurrentPageUrl(StockDetailDeepDataFragment.SubTab.buildTabUrl(counterId, "tab_deep_data_articles"))
                    })
                })

                // Each index is read through getOrDefault, and null results are skipped. The loop
                // index is what the build service receives as the row position.
                articles.indices.forEach { i ->
                    val article = articles.getOrDefault(i)
                    article?.let {
                        // The controller, the article, its index and the "select_" string are
                        // handed to the comment build service together with the click and
                        // visibility callbacks.
                        val commentBuildService = MdCommentApi.instance.getCommentBuildService().get()
                        commentBuildService!!.buildDeepDataSelectArticles(
                            withModels,
                            it,
                            i,
                            "select_",
                            clickListener = View.OnClickListener { view ->
                                trackArticleClick(it)
                            },
                            visibleListener = object : VisibilityListener() {
                                override fun onVisibilityChanged(position: Int?, article: Article, visible: Boolean) {
                                    // The key joins the article id with this fragment's name.
                                    // execute and trackEvent therefore refer to the same task for
                                    // one article.
                                    val key = "${article.id}_StockDetailDeepTabFragment"
                                    if (visible) {
                                        // 文章可见，登记曝光任务
                                        exposureHelper.execute(ExposureTask(key) {
                                            // A null position is reported as -1.
                                            trackArticleExposure(article, position ?: -1)
                                        })
                                        return
                                    }
                                    // 文章不可见且列表正在滚动时，移除曝光任务
                                    if (mBinding.ervList.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                                        exposureHelper.trackEvent(key)
                                    }
                                }
                            },
                            showBottomSplitLine = true
                        )
                    }
                }
            }
            // 底部模块
            if (articlesViewModel.articlesEmpty.value ?: false) {
                withModels.add(SplitLineViewModel().also {
                    it.id("nomore_bottom_line_view")
                    it.setLayoutMarginStart(padding20)
                    it.setLayoutMarginEnd(padding20)
                    it.setShowLine(true)
                })

                withModels.add(StockDetailDeepTabEmptyViewModel().also {
                    it.setText("common_empty_view_more")
                    it.setIconRes(0)
                    it.setTextRes(R.string.market_deep_data_more_deep)
                    it.setMinHeight(-2)
                    it.setOnClickListener(View.OnClickListener { view ->
                        PageOpener.openCurrentPageUrl("lb://page/discovery/deep_sector")
                    })
                })
                withModels.add(SpaceViewModel().also { model ->
                    model.id("interestedList_space_bottom")
                    model.spaceDecoration(LayoutSize(0, 12.toPx()))
                })
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.market_stock_detail_deep_tab
    }

    override fun initDataBinding() {
    }

    /**
     * counterId must reach articlesViewModel as stockSymbol before loadArticles first runs from
     * onResume.
     */
    override fun initParams(savedInstanceState: Bundle?) {

        counterId = arguments?.getString(COUNTER_ID)

        articlesViewModel.stockSymbol = counterId
    }

    /**
     * buildModels runs before observeViewModel, so the controller already has its callback when a
     * LiveData emission calls requestModelBuild.
     */
    override fun initViews() {
        // 设置下拉刷新头部
        val header = TopRefreshHeader(context)
        header.setPrimaryColor(0)

        mBinding.refreshLayout.setRefreshHeader(header)

        // 下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }

        // 上拉加载更多
        mBinding.refreshLayout.setOnLoadMoreListener {
            onLoadMore()
        }

        // 设置 RecyclerView
        mBinding.ervList.apply {
            setItemAnimator(null)
            setPreserveFocusAfterLayout(false)
            buildModels(this)
        }

        // 观察数据变化
        observeViewModel()
    }

    /**
     * Greenrobot EventBus throws when one object is registered twice, so the unregister call first
     * clears any earlier registration. The LiveEventBus observers are bound to this fragment's
     * lifecycle and stop with it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
        // 监听文章点赞事件
        LiveEventBus.get("article_like", LikeToggleResultWrapper::class.java)
            .observe(this) { likeToggleResultWrapper ->
                onArticleLikeToggled(likeToggleResultWrapper)
            }

        // 监听评论数量变化事件
        LiveEventBus.get("comment_total_count", ArticleCommentTotalCountEvent::class.java)
            .observe(this) { event ->
                onCommentCountChanged(event)
            }
    }

    /**
     * Pairs with the registration in onCreate, so the subscriber method is no longer called after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The skeleton is removed later by the key factor observer once a node value arrives.
     */
    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            SkeletonHelper.showSkeleton(mBinding.rootLayout, R.layout.comment_dynamic_news_list_skeleton)
            loadData(true)
            dataLoaded = true
        }
    }

    private fun observeViewModel() {
        // 观察关键因子数据
        keyFactorViewModel.nodeLiveData.observe(this) {
            SkeletonHelper.hideSkeleton(mBinding.rootLayout)
            mBinding.refreshLayout.finishRefresh()
            val ervList = mBinding.ervList
            ervList.requestModelBuild()
            ervList.postDelayed({
                ervList.scrollToPosition(0)
            }, 100)

        }

        // 观察文章列表变化
        articlesViewModel.articles.observe(this) {
            mBinding.ervList.requestModelBuild()
        }

        // 观察是否已无更多数据
        articlesViewModel.articlesEmpty.observe(this) { it ->
            updateRefreshState(it)
        }

        // 观察图表数据变化
        chartViewModel.chartsLiveData.observe(this) { charts ->
            mBinding.ervList.requestModelBuild()
        }
    }

    /**
     * Both branches finish a pending refresh. True marks load more as having no more data, and
     * false only ends the current load. The rebuild is needed because the footer section depends
     * on articlesEmpty.
     */
    private fun updateRefreshState(isNoMore: Boolean) {
        if (isNoMore) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
        mBinding.ervList.requestModelBuild()
    }

    private fun onRefresh() {
        loadData(true)
    }

    private fun onLoadMore() {
        loadData(false)
    }

    /**
     * 处理文章点赞事件
     */
    private fun onArticleLikeToggled(likeToggleResultWrapper: LikeToggleResultWrapper) {
        // TextUtils.isEmpty is also true for null, so events without a target id are dropped.
        if (TextUtils.isEmpty(likeToggleResultWrapper.target_id)) {
            return
        }
        // 更新文章点赞状态
        articlesViewModel.updateLikeState(likeToggleResultWrapper.target_id, likeToggleResultWrapper.isLiked, likeToggleResultWrapper.likeCount())
    }

    /**
     * 处理评论数量变化事件
     */
    private fun onCommentCountChanged(event: ArticleCommentTotalCountEvent) {
        // As with likes, events without an article id are ignored.
        if (TextUtils.isEmpty(event.articleId)) return
        // 更新文章评论数量
        articlesViewModel.updateCommentCount(event.articleId, event.totalCommentCount)
    }

    /**
     * A refresh reloads the key factor and the article list with isRefresh true. Load more fetches
     * only further articles, leaving the key factor untouched.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            keyFactorViewModel.loadKeyFactor(counterId)
        }
        articlesViewModel.loadArticles(isRefresh)
    }

    /**
     * Delivered on the main thread. Failed follow changes are ignored, so the articles keep their
     * previous follow state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserFollow(onUserFollowChangeEvent: OnUserFollowChangeEvent) {
        if (!onUserFollowChangeEvent.isSuccess) {
            return
        }
        articlesViewModel.updateMemberFollowing(onUserFollowChangeEvent.member_id, onUserFollowChangeEvent.isFollowing)
    }

    /**
     * The flag is ignored. Each call asks the refresh layout to refresh, and the refresh listener
     * set in initViews then calls onRefresh.
     */
    override fun setAnimationEnabled(showAnimation: Boolean) {
        mBinding?.refreshLayout?.autoRefresh()
    }

    /**
     * 文章点击埋点
     */
    private fun trackArticleClick(article: Article?, position: Int = -1) {
        // Clicks are recorded under the "深度观点" section label. The click listener passes no
        // position, so the default -1 is sent.
        if (article != null && !TextUtils.isEmpty(PAGE_NAME)) {
            ArticleTracker.trackArticleClick(
                article,
                PAGE_NAME,
                "深度观点",
                position
            )
        }
    }

    /**
     * 文章曝光埋点
     */
    private fun trackArticleExposure(article: Article?, position: Int = -1) {
        // Called from the exposure task, so an exposure is reported once per visible registration
        // of an article key.
        if (article != null) {
            if (!TextUtils.isEmpty(PAGE_NAME)) {
                ArticleTracker.trackArticleExposure(
                    article,
                    PAGE_NAME,
                    "深度观点",
                    position
                )
            }
        }
    }
}
