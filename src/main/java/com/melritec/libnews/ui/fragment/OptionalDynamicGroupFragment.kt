/*
 * Shows the news feed for one watchlist group: live entries and articles come from
 * OptionalGroupViewModel and are turned into Epoxy models, while article pushes from WSApi are
 * held in a local buffer until the user taps a banner. onCreate registers with EventBus and binds
 * the socket callback, and onDestroy undoes both. The first onResume and each drawer-open event
 * call refreshData, which loads only when canRefresh passes, and that includes a change in the
 * group's counter ids. Visibility listeners on the list items feed exposure tracking and the
 * article preload helper.
 */
package com.melritec.libnews.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.account.AppPreferences
import event.HighlightInfo
import app.watchlist.WatchListRouter
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.LoadNewsFinish
import com.melritec.common.global.entity.OptionalListScrolling
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.global.entity.UpdateMarqueeView
import com.melritec.common.router.DynamicTabRouter
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.DataEmptyViewModel
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.common.ws.IWSCallBack
import com.melritec.common.ws.WSApi
import com.melritec.core.uitls.ListUtils
import com.melritec.libcomment.util.RecyclerViewArticlePreloadHelper
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsOptionalDynamicGroupFragmentBinding
import com.melritec.libnews.ui.widget.OptionalLiveHeaderViewModel
import com.melritec.libnews.viewmodel.OptionalGroupViewModel
import com.melritec.watchlist.export.router.WatchListManagerService
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import common.view.widget.VisibilityAwareItem
import lb.quote.gateway.PostSummaryOuterClass
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.setVisibleOrGone

class OptionalDynamicGroupFragment : MBaseFragment<NewsOptionalDynamicGroupFragmentBinding>() {
    /**
     * Set on the first onResume only; canRefresh fails until then, so drawer events that arrive
     * earlier load nothing.
     */
    private var hasResumed = false
    /**
     * Set from each drawer event and reset to false straight after an open event is handled, so it
     * is true only inside that handler.
     */
    private var isFollowDrawerOpen = false
    /**
     * Kept so that unregisterWSCallback unbinds the same instance that registerWSCallback bound.
     */
    private var wsCallBack: IWSCallBack<PostSummaryOuterClass.PostSummary?>? = null

    private var groupId: String? = null
    /**
     * Counter ids of the last group state that allowed a refresh; updateGroupCounterIds compares
     * against it to skip reloads when nothing changed.
     */
    private var counterIds: List<String>? = null

    private val preloadHelper = RecyclerViewArticlePreloadHelper()
    /**
     * Shared by the live and article listeners, whose keys are the item id plus the
     * "_OptionalDynamicGroupFragment" suffix.
     */
    private val exposureTracker = TrackExecutor()
    private val visibilityTracker: EpoxyVisibilityTracker by lazy {
        EpoxyVisibilityTracker()
    }

    private val commentService = (MdCommentApi.instance.getCommentService().get() as CommentService)
    private val commentBuildService = (MdCommentApi.instance.getCommentBuildService().get() as CommentBuildService)
    private val watchListService = (WatchListRouter.instance.getManagerService().get() as WatchListManagerService)

    /**
     * Lazy, so ViewModelProvider is not asked until the view model is first read.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(OptionalGroupViewModel::class.java)
    }
    private val viewModel: OptionalGroupViewModel
        get() = viewModelLazy.value

    /**
     * Pushed articles waiting behind the banner, newest first because each push is inserted at
     * index 0.
     */
    private val articles = mutableListOf<Article>()
    /**
     * Ids of buffered pushes, used to drop a repeated push; cleared when the view model's articles
     * change or the banner is tapped.
     */
    private val articleIds = mutableSetOf<String>()

    private val liveEntityVisibilityListener = object : VisibilityAwareItem<LiveEntity>() {
        override fun onVisibilityChanged(position: Int?, data: LiveEntity, visible: Boolean) {
            if (data == null) return
            val key = "${data.id}_OptionalDynamicGroupFragment"
            // Becoming visible queues an exposure task under the key; leaving the screen passes
            // the key to trackEvent only while the list is scrolling, not when it is idle.
            if (visible) {
                exposureTracker.execute(ExposureTask(key) {
                    trackLiveEntityExposure(data)
                })
            } else {
                if (mBinding.ervList.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    exposureTracker.trackEvent(key)
                }
            }
        }

        private fun trackLiveEntityExposure(entity: LiveEntity) {
            CommunityTracker.trackContentExposure(
                entity.id,
                "关注动态",
                "直播",
                null,
                null
            )
        }
    }

    private val articleVisibilityListener = object : VisibilityListener() {
        override fun onVisibilityChanged(position: Int?, article: Article, visible: Boolean) {
            // The preload helper is told about every visibility change before exposure handling
            // runs.
            preloadHelper.updateArticleVisibility(position, article, visible)

            val key = "${article.id}_OptionalDynamicGroupFragment"
            if (visible) {
                exposureTracker.execute(ExposureTask(key) {
                    trackArticleExposure(article, position)
                })
            } else {
                if (mBinding.ervList.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    exposureTracker.trackEvent(key)
                }
            }
        }

        private fun trackArticleExposure(article: Article, position: Int?) {
            ArticleTracker.trackArticleExposure(
                article,
                "关注动态",
                "",
                position ?: -1,
                null
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.news_optional_dynamic_group_fragment
    }

    override fun initParams(bundle: Bundle?) {
        // With no bundle or no value, groupId stays null, so updateGroupCounterIds returns false
        // and canRefresh never passes.
        groupId = bundle?.getString(groupIdKey)
    }

    private fun registerWSCallback() {
        wsCallBack = object : IWSCallBack<PostSummaryOuterClass.PostSummary?> {
            override fun onWSReceived(data: PostSummaryOuterClass.PostSummary?) {
                // Socket data can arrive after the fragment has left its host, so such callbacks
                // are ignored.
                if (!isAdded || isDetached || context == null) return
                // Matching uses the view model's counterIds rather than this fragment's field; a
                // null or empty list drops every push.
                val groupIdSymbolList: List<String>? = viewModel.counterIds
                if (data != null && groupIdSymbolList != null && groupIdSymbolList.isNotEmpty()) {
                    val article = Article.covertToArticle(data)
                    val extract = commentService.resolveUrl(article.description_html)
                    // A push with no title and no text resolved from its HTML description is
                    // dropped.
                    if ((article.title == null || TextUtils.isEmpty(article.title)) &&
                        (extract == null || TextUtils.isEmpty(extract))
                    ) {
                        return
                    }

                    val isImportantOnly =
                        AppPreferences.getBooleanPrefixed("key_follow_news_important", false)
                    val articleCounterIds = article.counter_ids
                    // With the user's "important only" setting on, only important pushes are
                    // kept. With the setting off, every push is kept.
                    if (isImportantOnly && article.important != true) {
                        return
                    }

                    // A push is buffered only if it shares at least one counter id with the group,
                    // has a non-empty id and is not buffered yet; with group ids [A, B], a push
                    // for [B, C] is kept and one for [C] is dropped.
                    if (articleCounterIds != null && articleCounterIds.isNotEmpty() &&
                        ListUtils.containsAny(groupIdSymbolList, articleCounterIds) &&
                        !TextUtils.isEmpty(article.id) &&
                        !articleIds.contains(article.id)
                    ) {
                        articleIds.add(article.id)
                        articles.add(0, article)
                        updateNewMessageBanner()
                        // The marquee update is posted only while this fragment is resumed.
                        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                            EventBus.getDefault().post(UpdateMarqueeView())
                        }
                    }
                }
            }
        }.also { WSApi.bindStockNews(it) }
    }

    /**
     * The checks short-circuit from left to right and updateGroupCounterIds runs last, because it
     * stores the new ids; running it earlier would record ids even when the refresh is then
     * refused.
     */
    private fun canRefresh(): Boolean {
        return isFragmentEnable() &&
            mBinding != null &&
            OptionalDynamicDrawerFragment.isDrawerOpen() &&
            hasResumed &&
            updateGroupCounterIds(groupId)
    }

    override fun initDataBinding() {
    }

    override fun initObserver() {
        // Each change of the live list triggers a new Epoxy build, which reads the current value.
        viewModel.liveEntities.observe(this) {
            mBinding.ervList.requestModelBuild()
        }

        viewModel.emptyState.observe(this) {
            mBinding.newsDataError.setVisibleOrGone(it)
        }

        // True marks the end of paging, so later load-more attempts stop; false just ends the
        // current load.
        viewModel.noMoreState.observe(this) {
            if (it) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
        }

        // A new article list ends the refresh, rebuilds the models, removes the skeleton shown by
        // refreshData and forgets the ids of buffered pushes.
        viewModel.articles.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.ervList.requestModelBuild()
            SkeletonHelper.hideSkeleton(mBinding.rootView)
            articleIds.clear()
        }

        viewModel.refreshFinished.observe(this) {
            if (it) {
                EventBus.getDefault().post(LoadNewsFinish())
            }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        if (!isFragmentEnable()) return
        // The flag is passed through: true for pull-to-refresh and refreshData, false for
        // load-more.
        viewModel.selectGroup(groupId, isRefresh)
    }

    override fun initViews() {
        mBinding.refreshLayout.apply {
            setEnableLoadMoreWhenContentNotFull(false)
            setEnableRefresh(true)
            // A pull-to-refresh also drops the buffered pushes, and with an empty buffer
            // updateNewMessageBanner hides the banner.
            setOnRefreshListener {
                loadData(true)
                articles.clear()
                updateNewMessageBanner()
            }
            setOnLoadMoreListener {
                loadData(false)
            }
        }
        mBinding.newsDataError.setOnErrorClickListener {
            // autoRefresh starts the refresh animation, and that runs the refresh listener above.
            mBinding.refreshLayout.autoRefresh()
        }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Each build reads the LiveData values; while articles is null nothing is added, not even
        // the empty view. The empty view appears only when articles is empty and there are no live
        // entities; otherwise the live header goes first, then the articles in order.
        mBinding.ervList.withModels {
            val entities: List<LiveEntity>? = viewModel.liveEntities.value
            val articlesValue: List<Article>? = viewModel.articles.value
            articlesValue?.let { articles ->
                if (articles.isEmpty()) {
                    if (entities.isNullOrEmpty()) {
                        addDataEmpty(this)
                    }
                }
                if (!entities.isNullOrEmpty()) {
                    addLiveView(this, entities)
                }
                for (index in articles.indices) {
                    val article = articles[index]
                    // Each listener captures its own article and index, so a click reports the row
                    // it was built for.
                    val articleClickListener = View.OnClickListener {
                        LbTrackerManager.reportBehaviorWithDetail("10007", 7, article.id)
                        ArticleTracker.trackArticleClick(
                            article,
                            "关注动态",
                            null,
                            index,
                            null
                        )
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    commentBuildService.buildNews(
                        this,
                        article,
                        "optional_",
                        true,
                        articleClickListener,
                        articleVisibilityListener
                    )
                }
            }
        }

        mBinding.ervList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Tracks the last reported state, so OptionalListScrolling is posted only on a change
            // between idle and moving; DRAGGING to SETTLING posts nothing.
            private var wasScrolling = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val scrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                if (wasScrolling != scrolling) {
                    EventBus.getDefault().post(OptionalListScrolling(scrolling))
                    wasScrolling = scrolling
                }
            }
        })

        // 追踪 EpoxyRecyclerView 可见性变更
        visibilityTracker.attach(mBinding.ervList)

        // 添加预加载处理器
        preloadHelper.attach(mBinding.ervList)
    }

    /**
     * Adds one header model that holds every live entity, with the live visibility listener and a
     * "more" action that opens the live tab.
     */
    private fun addLiveView(modelCollector: EpoxyController, entities: List<LiveEntity>) {
        val header = OptionalLiveHeaderViewModel().apply {
            setTitle("optionalLiveHeaderView")
            setPageName("follow_drawer_news")
            setLives(entities)
            setVisibleListener(liveEntityVisibilityListener)
            setMoreClickListener {
                DynamicTabRouter.openLive()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        modelCollector.add(header)
    }

    private fun addDataEmpty(modelCollector: EpoxyController) {
        val dataEmptyViewModel = DataEmptyViewModel().apply {
            // A fixed id lets Epoxy treat the empty view as the same model across builds.
            id("dataEmptyView3_Center")
            contentRes(R.string.common_no_data)
            height(-1)
            imageRes(R.mipmap.common_no_data_icon)
        }
        modelCollector.add(dataEmptyViewModel)
    }

    /**
     * Returns null once the fragment is detached or not added; otherwise the view model's current
     * list, which may also be null.
     */
    fun getVisibleArticles(): List<Article>? {
        return if (isDetached || !isAdded) {
            null
        } else {
            viewModel.articles.value
        }
    }

    fun getVisibleLiveEntities(): List<LiveEntity>? {
        return if (isDetached || !isAdded) {
            null
        } else {
            viewModel.liveEntities.value
        }
    }

    /**
     * Returns the buffer list itself, so later pushes or a banner tap change what the caller
     * holds.
     */
    fun getPendingArticles(): List<Article>? {
        return if (isDetached || !isAdded) null else articles
    }

    /**
     * Returns false for a null group id or when ListUtils.isSame reports the stored ids and the
     * group's ids as equal; otherwise it stores the group's ids, which may be null if the group is
     * not found, and returns true. With [A, B] stored, a group now holding [A, C] gives true,
     * while [A, B] gives false.
     */
    private fun updateGroupCounterIds(curGroupId: String?): Boolean {
        if (curGroupId == null) return false
        val group: StockGroup? = watchListService.findGroupById(curGroupId)
        if (counterIds != null && ListUtils.isSame(
                counterIds!!,
                group?.counter_ids
            )
        ) {
            return false
        }
        counterIds = group?.counter_ids
        return true
    }

    /**
     * Hides the banner, hands the buffered pushes to the view model and empties both buffers.
     */
    private val newMessageClickListener = View.OnClickListener {
        mBinding.llNewsUpdateNumber.visibility = View.GONE
        viewModel.prependArticles(articles)
        articles.clear()
        articleIds.clear()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun updateNewMessageBanner() {
        // The notice string is formatted with the buffer size, so three buffered pushes show a
        // count of three.
        if (articles.size > 0) {
            mBinding.llNewsUpdateNumber.visibility = View.VISIBLE
            mBinding.llNewsUpdateNumber.alpha = 1f
            mBinding.tvNewsUpdateNumber.text = context?.getString(
                R.string.news_follow_news_new_message_notice,
                articles.size
            )
            mBinding.tvNewsUpdateNumber.setOnClickListener(newMessageClickListener)
        } else {
            mBinding.llNewsUpdateNumber.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unregistering first keeps a repeated onCreate from registering twice, which EventBus
        // refuses.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
        registerWSCallback()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Unbinding here stops the socket from calling into a destroyed fragment.
        unregisterWSCallback()
    }

    private fun unregisterWSCallback() {
        wsCallBack?.let {
            WSApi.unBindStockNews(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowDrawerViewStateEvent(event: HighlightInfo?) {
        // A null event counts as closed.
        isFollowDrawerOpen = event?.isOpen ?: false
        if (isFollowDrawerOpen) {
            // The list's visibility is checked again 500 ms later, then a refresh is attempted,
            // and canRefresh may still refuse it.
            mBinding.ervList.postDelayed({
                visibilityTracker.requestVisibilityCheck()
            }, 500)
            isFollowDrawerOpen = false
            refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume refreshes; later ones rely on drawer events.
        if (!hasResumed) {
            hasResumed = true
            refreshData()
        }
    }

    @Suppress("unused")
    fun refreshData() {
        if (!canRefresh()) return
        // The skeleton stays until the articles observer hides it.
        SkeletonHelper.showSkeleton(
            mBinding.rootView,
            R.layout.comment_dynamic_news_list_skeleton
        )
        loadData(true)
    }

    companion object FACTORY {
        private const val groupIdKey = "groupId"

        /**
         * Stores the group id under the key that initParams reads back.
         */
        fun newInstance(groupId: String): OptionalDynamicGroupFragment {
            val fragment = OptionalDynamicGroupFragment()
            val arguments = Bundle()
            arguments.putString(groupIdKey, groupId)
            fragment.arguments = arguments
            return fragment
        }
    }
}
