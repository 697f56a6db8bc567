/*
 * Shows a paged, pull-to-refresh feed of articles in an Epoxy RecyclerView, driven by a Mavericks
 * view model that holds the article list, live entries, featured and topped items and paging
 * flags. Routing arguments or newInstance fill a Bundle that initParams reads to configure the
 * view model. The first onResume shows a skeleton and sends the first request; later reloads go
 * through refreshData, startRefresh or onLoadMore. Changes made on other screens arrive over
 * LiveEventBus and EventBus and are passed to the view model, whose state buildModels2 and
 * onContentLoaded render. Item visibility callbacks drive preloading and exposure tracking, keyed
 * per article.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.withState
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.libui.relativelayout.TopRefreshHeader
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.android.mdcomment.export.event.ArticleCommentTotalCountEvent
import com.melritec.android.mdcomment.export.event.TCLVScrollStateChangedEvent
import com.melritec.android.mdcomment.export.inter.ActionListener
import com.melritec.android.mdcomment.export.inter.ArticleView
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.android.mdnews.export.api.NewsNavApi
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.android.mdnews.export.service.MdNewsService
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.mvvm.BaseMvRxListFragment
import com.melritec.common.mvvm.RefreshLoadCallback
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragCommonArticleListBinding
import com.melritec.libcomment.ui.view.CommentListEmptyViewModel
import com.melritec.libcomment.util.RecyclerViewArticlePreloadHelper
import com.melritec.libcomment.util.addFeaturedModels
import com.melritec.libcomment.util.addArticleItem
import com.melritec.libcomment.util.addArticleModels
import com.melritec.libcomment.util.addStockArticleItem
import com.melritec.libcomment.util.addTopSpace
import com.melritec.libcomment.viewmodel.CommonArticleListState
import com.melritec.libcomment.viewmodel.CommonArticleListViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.stock.event.StockDrawerViewStateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import listener.OnPageScrollListener
import common.view.widget.VisibilityAwareItem

/**
 * 通用的文章列表
 */
@Route(path = "/community/comment_article_fragment")
class CommonArticleListFragment : BaseMvRxListFragment<CommonArticleListState, FragCommonArticleListBinding>(), MavericksView, ArticleView {

    /**
     * Decides how bindArticleItem renders each article: "Topic" and "Post" add models, while
     * "Event" and any other value add nothing. It is also part of the tracking names.
     */
    @Autowired(name = "type")
    @JvmField
    var feedType: String? = null

    /**
     * Passed to the view model and to the item builders. "stock_news" changes the sensor page
     * name, "stock_topic" suppresses the empty state, and the slug replaces page when page is
     * empty.
     */
    @Autowired(name = "slug")
    @JvmField
    var slug: String? = null

    /**
     * Only the first id is used, for tracking and for opening the live list. When the lengths
     * match stockNames and stockTpls, the first entries also build stock.
     */
    @Autowired(name = "counter_ids")
    @JvmField
    var counterIds: List<String>? = null

    /**
     * newInstance never writes concept_id, so initParams leaves this as "" unless the route
     * supplied it.
     */
    @Autowired(name = "concept_id")
    @JvmField
    var conceptId: String? = null

    @Autowired(name = "stock_names")
    @JvmField
    var stockNames: List<String>? = null

    /**
     * Each entry is turned into a string when it is copied into Stock.tpl.
     */
    @Autowired(name = "stock_tpls")
    @JvmField
    var stockTpls: List<Int>? = null

    /**
     * Substring checks on this value choose live loading, stock-style items and tracking names.
     * Only an exact "dynamic_news_optional" turns on has_follow.
     */
    @Autowired(name = "page")
    @JvmField
    var page: String? = null
    //首次 onResume 时是否已加载过数据
    private var hasLoadedOnResume = false

    //下拉速率
    private var refreshRate: Float? = null

    //主题色
    private var primaryColor: Int? = null

    /**
     * Called from the empty-state button and cleared in onDestroy.
     */
    private var clickListener: ActionListener? = null
    /**
     * Built in initParams only when all three stock lists are non-empty and of equal length. It is
     * passed as shareStock to Topic items.
     */
    private var stock: Stock? = null

    //scroll
    private var scrollListener: OnPageScrollListener? = null

    // 个股抽屉相关
    private var stockDrawerVisible: Boolean = false

    // 上报统计
    private val exposureTracker = TrackExecutor()

    /**
     * Scoped to this fragment, so the list state lives as long as the fragment does.
     */
    private val viewModel: CommonArticleListViewModel by fragmentViewModel(CommonArticleListViewModel::class)
    /**
     * Lazy, so it is created on first use: attaching it in initViews or rechecking it after the
     * stock drawer opens.
     */
    private val visibilityTracker by lazy { EpoxyVisibilityTracker() }
    /**
     * Receives visibility changes from both regular and featured items.
     */
    private val preloadHelper = RecyclerViewArticlePreloadHelper()

    /**
     * The news service is cast to MdNewsService here; it renders the live list in buildModels2.
     */
    private val newsService = NewsNavApi.api.getNewsService().get() as MdNewsService

    override fun getLayoutId(): Int = R.layout.frag_common_article_list

    companion object {
        /**
         * @param type Post 资讯，Topic 社区
         * @param counterIds 当前新闻股票字段
         */
        @JvmStatic
        @kotlin.jvm.JvmOverloads
        fun newInstance(type: String, slug: String, counterIds: List<String>? = null, stockNames: List<String>? = null, stockTpls: List<Int>? = null, page: String? = null): CommonArticleListFragment {
            val fragment = CommonArticleListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("slug", slug)
            // A null page is stored as "", and initParams turns that "" into the slug.
            bundle.putString("page", page ?: "")
            // List arguments are written only when they are non-null. When one is absent,
            // initParams falls back to an empty list and stock is not built.
            if (counterIds != null) bundle.putStringArrayList("counter_ids", ArrayList(counterIds))
            if (stockNames != null) bundle.putStringArrayList("stock_names", ArrayList(stockNames))
            if (stockTpls != null) bundle.putIntegerArrayList("stock_tpls", ArrayList(stockTpls))
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getSensorPageName(): String? {
        // The stock news drawer reports a fixed page name, and every other slug uses the base
        // class value.
        if (this.slug == "stock_news") {
            return "lb_stock_news_drawer"
        }
        return super.getSensorPageName()
    }

    override fun getStateViewModel(): RequestViewModel<CommonArticleListState> = viewModel
    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        // Each string argument defaults to "", so later comparisons and view model parameters
        // never receive null.
        feedType = bundle?.getString("type") ?: ""
        slug = bundle?.getString("slug") ?: ""
        page = bundle?.getString("page") ?: ""
        conceptId = bundle?.getString("concept_id") ?: ""
        counterIds = bundle?.getStringArrayList("counter_ids") ?: emptyList()
        stockNames = bundle?.getStringArrayList("stock_names") ?: emptyList()
        stockTpls = bundle?.getIntegerArrayList("stock_tpls") ?: emptyList()
        // Example: counterIds ["A"], stockNames ["X"] and stockTpls [3] give a Stock with tpl "3".
        // If stockTpls has zero or two entries, stock stays null.
        if (counterIds!!.isNotEmpty() && counterIds!!.size == stockNames!!.size && stockNames!!.size == stockTpls!!.size) {
            stock = Stock().apply {
                counter_id = counterIds!![0]
                name = stockNames!![0]
                tpl = stockTpls!![0].toString()
            }
        }
        // An exact match is needed here, while the other page checks use contains.
        val has_follow = ("dynamic_news_optional" == page)
        // The view model receives page before it is replaced below, so it sees "" when no page was
        // passed.
        viewModel.setupParams(feedType ?: "", slug ?: "", counterIds, conceptId, has_follow = has_follow, page = page)
        // From here on, an empty page holds the slug, so the contains checks used for tracking run
        // against the slug.
        if (TextUtils.isEmpty(page)) {
            page = slug
        }
    }

    private fun loadStockDetail() {
        // Lives are loaded only on stock detail news pages, both from refreshData and from the
        // first onResume.
        if (page?.contains("stock_detail_news") == true) {
            viewModel.loadLives()
        }
    }

    override fun initObserver() {
        // These observers are tied to this fragment's lifecycle, and deletions with an empty id
        // are ignored.
        LiveEventBus.get("topic_delete", String::class.java).observe(this, { id ->
            if (!TextUtils.isEmpty(id)) {
                viewModel.removeTopic(id)
            }
        })
        LiveEventBus.get("topic_anim_completed", Boolean::class.java).observe(this, {
            viewModel.onTopicAnimCompleted()
        })
        //对点赞的事件监听
        LiveEventBus
            .get("article_like", LikeToggleResultWrapper::class.java)
            .observe(this, { result ->
                viewModel.updateLikeState(result.target_id ?: "", result.isLiked, result.likeCount())
            })
        //评论总数改变
        LiveEventBus
            .get("comment_total_count", ArticleCommentTotalCountEvent::class.java)
            .observe(this, {
                viewModel.updateTotalCount(it.articleId, it.totalCommentCount)
            })

        //删除评论或者回复后需要刷新条目
        LiveEventBus.get("comment_delete", String::class.java).observe(this, { id ->
            if (!TextUtils.isEmpty(id)) {
                viewModel.onCommentDeleted(id)
            }
        })
        // 监测数据变化
        viewModel.onEach(CommonArticleListState::list, UniqueOnly("list")) {
            // 列表变化时不做额外处理
        }
        // When lives arrive non-empty, the list jumps to the top after 100 ms so the live block
        // above the articles is in view. It also announces that the stock has a live.
        viewModel.onEach(CommonArticleListState::lives, UniqueOnly("lives")) {
            if (!it.isNullOrEmpty()) {
                mBinding.ervList.let { ervList ->
                    ervList.postDelayed({
                        ervList.scrollToPosition(0)
                    }, 100)
                }
                LiveEventBusUtils.postEvent("live_stock_has_live", true)
            }
        }
        // Acts only while the fragment is attached. Resetting the flag after scrolling lets a
        // later true count as a new change.
        viewModel.onEach(CommonArticleListState::needToTop, UniqueOnly("needToTop")) {
            if (!isDetached && isAdded) {
                if (!it) {
                    return@onEach
                }
                mBinding.ervList.postDelayed({
                    mBinding.ervList.scrollToPosition(0)
                    viewModel.resetNeedToTop()
                }, 50)
            }
        }
        LiveEventBus
                .get("topic_vote_changed", TopicVoteDisRunWrapper::class.java)
                .observe(this, { data ->
                    viewModel.updateTopicVote(data)
                })
    }

    /**
     * 刷新列表
     */
    override fun refreshData() {
        // Reloads lives first, then the first page; onLoadMore makes the same call with true.
        loadStockDetail()
        viewModel.loadArticles(false)
    }

    override fun getDisplayMode(): Int {
        // The display mode is simply the article type held in the current state.
        return withState(viewModel) { it.articleType }
    }

    override fun shouldSkipEmptyState(): Boolean {
        // On the stock topic tab the base empty state is skipped.
        return slug == "stock_topic"
    }

    /**
     * 添加刷新回调
     */
    override fun addRefreshListener(listener: RefreshLoadCallback?) {
        setLoadMoreCallback(listener)
    }

    /**
     * When the state already says there is no more data, this only asks the refresh layout to run
     * its load-more. Otherwise it requests the next page directly.
     */
    override fun startRefresh() {
        if (withState(viewModel) { it.noMoreData }) {
            mBinding?.refreshLayout?.autoLoadMore()
        } else {
            viewModel.loadArticles(true)
        }
    }

    /**
     * Without animation, the list jumps to the top and reloads silently. With animation, pull
     * refresh is enabled and the layout's own refresh is started.
     */
    override fun setAnimationEnabled(showAnimation: Boolean) {
        if (mBinding != null) {
            if (!showAnimation) {
                //如果设置不显示动画，那就直接刷新就可以了
                mBinding.ervList.scrollToPosition(0)
                this.refreshData()
                return
            }
            mBinding.refreshLayout?.setEnableRefresh(true)
            mBinding.refreshLayout?.autoRefresh()
        }
    }

    override fun isArticleChecked(id: String?): Boolean {
        // The answer comes from the article ids the view model holds.
        return viewModel.containsArticle(id)
    }

    override fun onArticleUpdated(article: Article?) {
        if (article == null) return
        viewModel.updateArticle(article)
    }

    /**
     * Storing the ids first makes tracking and the live list header use the new first id.
     */
    override fun onArticleIdsChanged(ids: List<String>?) {
        this.counterIds = ids
        viewModel.requestArticles(feedType ?: "", slug ?: "", ids)
    }

    override fun setActionListener(listener: ActionListener?) {
        this.clickListener = listener
    }

    /**
     * Does nothing before the binding exists.
     */
    override fun scrollToPosition(position: Int, smooth: Boolean) {
        if (mBinding == null) {
            return
        }
        if (smooth) {
            mBinding.ervList.smoothScrollToPosition(position)
        } else {
            mBinding.ervList.scrollToPosition(position)
        }
    }

    override fun getRecyclerView(): EpoxyRecyclerView {
        return mBinding.ervList
    }

    override fun setThemeColor(color: Int) {
        primaryColor = color
    }

    override fun setOnScrollListener(onScrollListener: OnPageScrollListener?) {
        this.scrollListener = onScrollListener
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return mBinding?.refreshLayout
    }

    override fun initViews() {
        super.initViews()
        // The drag rate and header colour apply only if they were set before initViews runs.
        // Values set later are stored but not applied.
        refreshRate?.let {
            mBinding.refreshLayout?.setDragRate(it)
        }
        primaryColor?.let {
            val header = TopRefreshHeader(context)
            header.setPrimaryColor(it)
            mBinding.refreshLayout?.setRefreshHeader(header)
        }
        // Each scroll delta is forwarded with false, while onResume sends the current scrollY with
        // true.
        mBinding.ervList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                scrollListener?.onScroll(rv, dy, false)
            }

            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
                // Posts true while the list is dragging or settling, and false once it is idle.
                EventBus.getDefault().post(TCLVScrollStateChangedEvent(newState != RecyclerView.SCROLL_STATE_IDLE))
            }
        })
        // Both helpers watch the same list, so visibility callbacks reach exposure tracking and
        // preloading together.
        visibilityTracker.attach(mBinding.ervList)
        preloadHelper.attach(mBinding.ervList)
    }

    /**
     * Lets finishRefresh ignore its first call.
     */
    private var skipFirstRefresh = true

    /**
     * After the first call, it reloads without the pull animation when refresh is disabled, or
     * starts the layout's refresh otherwise.
     */
    override fun finishRefresh() {
        // 首次调用直接跳过
        if (skipFirstRefresh) {
            skipFirstRefresh = false
            return
        }
        if (mBinding != null) {
            if (!isRefreshEnabled()) {
                mBinding.ervList.scrollToPosition(0)
                this.refreshData()
            } else {
                mBinding.refreshLayout?.autoRefresh()
            }
        }
    }

    /**
     * Adds the empty-state model, whose button calls the action listener. If no listener is set,
     * the tap does nothing.
     */
    override fun onModelsBuilt(controller: EpoxyController) {
        val emptyModel = CommentListEmptyViewModel()
        emptyModel.id("article_empty_to_create")
        emptyModel.emptyTip(R.string.comment_first_add_topic)
        emptyModel.naviToCommentListener(View.OnClickListener {
            clickListener?.onAction()
        })
        controller.add(emptyModel)
    }

    override fun buildModels2(controller: EpoxyController) {
        withState(viewModel) { state ->
            if (!state.lives.isNullOrEmpty() && AppConfigManager.getInstance().isFeatureOn("stock_news_live")) {
                val visibilityListener = object : VisibilityAwareItem<LiveEntity>() {
                    override fun onVisibilityChanged(position: Int?, data: LiveEntity, visible: Boolean) {
                        if (page?.contains("stock_detail_news") == true)
                            CommunityTracker.trackContentExposure(data.id.toString(), "个股资讯", "直播", null, null)
                    }
                }
                newsService.showLiveList(controller, page, state.lives, visibilityListener, View.OnClickListener {
                    // Tapping the live header opens the stock lives page for the first counter id
                    // and name, or with nulls when the lists are empty.
                    RouterTable.openStockLives(counterIds?.firstOrNull(), stockNames?.firstOrNull()).start()
                })
            }
            // Featured models are offered at every index so they can be placed between articles.
            // addFeaturedModels decides what, if anything, goes at each index.
            state.list
                .forEachIndexed { index, article ->
                    controller.addFeaturedModels(index, state.featured, visibleListener = featuredObserver)
                    // 渲染最新数据
                    controller.bindArticleItem(article, index)
                }
        }
    }

    /**
     * Adds one article as models suited to feedType and page, together with a visibility listener
     * and a click listener that carry the article's index.
     */
    private fun EpoxyController.bindArticleItem(article: Article, index: Int = -1) {
        val visibilityListener = object : VisibilityListener() {
            override fun onVisibilityChanged(position: Int?, article: Article, visible: Boolean) {
                // Every visibility change, shown or hidden, goes to the preloader.
                preloadHelper.updateArticleVisibility(position, article, visible)
                // Featured items use a different suffix, so the same article shown in both places
                // has two separate exposure keys.
                val track = "${article.id}_CommonArticleListFragment"
                if (visible) {
                    // A portrait exposure is recorded only when the position is known and the
                    // article has an author.
                    if (position != null) {
                        article.author?.let {
                            CommunityTracker.trackPortraitExposure(it, position)
                        }
                    }
                    // The exposure callback is wrapped in an ExposureTask under the same key that
                    // the hide branch passes to trackEvent.
                    this@CommonArticleListFragment.exposureTracker.execute(ExposureTask(track) {
                        trackArticleExpose(article, position ?: -1)
                    })
                    return
                }
                // When an item is hidden while the list is idle, for example by a data change,
                // nothing is reported.
                if (mBinding.ervList.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    this@CommonArticleListFragment.exposureTracker.trackEvent(track)
                }
            }
        }
        val listener = View.OnClickListener {
            trackArticleClick(article, index)
        }
        when (feedType) {
            "Event" -> {
                // Event 类型不渲染条目
            }
            "Topic" -> {
                // A top space goes before every Topic item except the first.
                if (index != 0) {
                    addTopSpace(index)
                }
                // The model id comes from the article id, so the same article keeps its id across
                // rebuilds.
                addArticleModels("article_${article.id}", article, position = index, shareStock = stock, clickListener = listener, visibleListener = visibilityListener)
            }
            "Post" -> {
                // Stock detail and market hot news pages use the stock-style item, and all other
                // Post pages use the plain item.
                if (page?.contains("stock_detail_news") == true || page?.contains("market_hot_news") == true) {
                    addStockArticleItem(article, clickListener = listener, visibleListener = visibilityListener, slug = slug)
                } else {
                    addArticleItem(article, clickListener = listener, visibleListener = visibilityListener, slug = slug)
                }
            }
        }
    }

    /**
     * Requests the next page.
     */
    override fun onLoadMore() {
        viewModel.loadArticles(true)
    }

    override fun resetRefresh() {
        // Ends the load-more footer's loading state.
        mBinding?.refreshLayout?.finishLoadMore()
    }

    override fun onContentLoaded(controller: EpoxyController) {
        withState(viewModel) {
            // Topped items go through the same featured builder with index -1 and the same
            // visibility observer.
            controller.addFeaturedModels(-1, it.topped, visibleListener = featuredObserver)
        }
    }

    override fun onRefreshComplete(isRefresh: Boolean, noMoreData: Boolean) {
        withState(viewModel) {
            // The skeleton is hidden once the request has finished, whether it succeeded or
            // failed.
            if (it.dataRequest is Success || it.dataRequest is Fail) {
                SkeletonHelper.hideSkeleton(mBinding.skeleton)
            }
            if (isRefresh) {
                // After a pull refresh, the list returns to the top after 50 ms.
                mBinding.ervList.postDelayed({
                    mBinding.ervList.scrollToPosition(0)
                }, 50)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unregistering first avoids EventBus rejecting a second registration of the same
        // subscriber.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, and releases the host's listeners.
        EventBus.getDefault().unregister(this)
        clickListener = null
        scrollListener = null
    }

    override fun onResume() {
        super.onResume()
        // Reports the current scroll offset with true each time the fragment resumes.
        scrollListener?.onScroll(mBinding.ervList, mBinding.ervList.scrollY, true)
        // Only the first resume shows the skeleton and sends the full first request with every
        // parameter plus lives.
        if (!hasLoadedOnResume) {
            SkeletonHelper.showSkeleton(mBinding.skeleton, R.layout.comment_dynamic_news_list_skeleton)
            val has_follow = ("dynamic_news_optional" == page)
            viewModel.requestArticles(feedType ?: "", slug ?: "", counterIds, conceptId, has_follow = has_follow, page = page)
            loadStockDetail()
            hasLoadedOnResume = true
        }
    }

    // 抽屉展开后重新检查条目可见性
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockDrawerViewStateEvent(event: StockDrawerViewStateEvent?) {
        // A null event counts as closed. When the drawer opens, visibility is checked again after
        // 500 ms.
        stockDrawerVisible = event?.isOpen ?: false
        if (stockDrawerVisible) {
            mBinding.ervList.postDelayed({ visibilityTracker.requestVisibilityCheck() }, 500)
            stockDrawerVisible = false
        }
    }

    /**
     * Serves both featured and topped items; data that is not an Article is ignored.
     */
    private val featuredObserver = object : VisibilityAwareItem<Any>() {
        override fun onVisibilityChanged(position: Int?, data: Any, visible: Boolean) {
            if (data is Article) {
                preloadHelper.updateArticleVisibility(position, data, visible)
                var track = "${data.id}_Featured_CommonArticleListFragment"
                if (visible) {
                    this@CommonArticleListFragment.exposureTracker.execute(ExposureTask(track) {
                        trackArticleExpose(data, position ?: -1)
                    })
                } else if (mBinding.ervList.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    this@CommonArticleListFragment.exposureTracker.trackEvent(track)
                }
            }
        }
    }

    /**
     * The click is tracked only when a page name resolves, with the first counter id as counterId.
     */
    private fun trackArticleClick(article: Article?, position: Int = -1) {
        article?.let {
            val pn = getTrackPageName()
            val pt = getTopicTitle()
            if (!TextUtils.isEmpty(pn)) {
                ArticleTracker.trackArticleClickFull(article, pn, pt, position, counterId = counterIds.safeGet(0))
            }
        }
    }

    /**
     * Mirrors trackArticleClick, but records an exposure. It is called through the exposure tasks.
     */
    private fun trackArticleExpose(article: Article?, position: Int = -1) {
        article?.let {
            val pn = getTrackPageName()
            val pt = getTopicTitle()
            if (!TextUtils.isEmpty(pn)) {
                ArticleTracker.trackArticleExposureFull(article, pn, pt, position, counterId = counterIds.safeGet(0))
            }
        }
    }

    /**
     * Gives a title only for the two stock Topic slugs and the four fund slugs, and "" otherwise.
     */
    private fun getTopicTitle(): String {
        return when {
            (feedType == "Topic") and (slug == "stock_topic") -> "讨论"
            (feedType == "Topic") and (slug == "stock_opinion") -> "深度观点"
            slug == "fund-columns" -> "基金-专栏"
            slug == "funds-features" -> "基金-精选"
            slug == "funds-institutions" -> "基金-机构"
            slug == "funds-market" -> "基金-市场"
            else -> ""
        }
    }

    /**
     * The first match wins. Example: a Topic with slug stock_topic on a stock_detail_news page
     * gets the stock detail label, not the stock news one. An empty result turns off click and
     * exposure tracking.
     */
    private fun getTrackPageName(): String {
        return when {
            (feedType == "Topic") and (slug == "stock_topic" || slug == "stock_opinion") -> "个股详情页"
            page?.contains("stock_detail_news") == true -> "个股资讯"
            page?.contains("dynamic_news_important") == true -> "头条"
            page?.contains("dynamic_news_ipo") == true -> "新股"
            page?.contains("dynamic_news_deep") == true -> "深度"
            page?.contains("dynamic_news_optional") == true -> "自选"
            page?.contains("dynamic_news_virtual_asset") == true -> "动态_资讯_资产"
            slug == "fund-columns" -> "基金-专栏"
            slug == "funds-features" -> "基金-精选"
            slug == "funds-institutions" -> "基金-机构"
            slug == "funds-market" -> "基金-市场"
            else -> ""
        }
    }

    private fun isImportantNews(): Boolean {
        return (feedType == "Post") and (slug == "important_news")
    }

    // 设置刷新速度
    override fun setProgressRate(rate: Float) {
        // The rate is stored and applied in initViews.
        this.refreshRate = rate
    }

    /**
     * The base flags change at once, but the layout changes only after the view's queued post
     * runs. If there is no view yet, only the flags are set.
     */
    override fun setRefreshEnabled(canRefresh: Boolean, canLoadMore: Boolean) {
        setRefreshEnabled(canRefresh)
        setLoadMoreEnabled(canLoadMore)
        view?.post {
            mBinding?.refreshLayout?.setEnableRefresh(canRefresh)
            mBinding?.refreshLayout?.setEnableLoadMore(canLoadMore)
        }
    }

    /**
     * Does nothing when the type is unchanged. Otherwise it switches the type and reloads, with
     * the pull animation only if refresh is enabled.
     */
    override fun setArticleType(articleType: Int) {
        withState(viewModel) {
            if (it.articleType == articleType)
                return@withState
            viewModel.switchArticleType(articleType)
            setAnimationEnabled(isRefreshEnabled())
        }
    }

    override fun getArticleType(): Int {
        return withState(viewModel) {
            it.articleType
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserFollow(onUserFollowChangeEvent: OnUserFollowChangeEvent) {
        // Follow changes that did not succeed are ignored.
        if (!onUserFollowChangeEvent.isSuccess) {
            return
        }
        viewModel.updateUserFollow(onUserFollowChangeEvent.member_id, onUserFollowChangeEvent.isFollowing)
    }
}
