/*
 * Shows a research feed: an optional collection header, then a list of articles built with Epoxy,
 * with a marker at the article that was on top after the previous load. loadData asks the shared
 * view model for data. The LiveData observers then request a model rebuild, and the builder in
 * initViews reads the current LiveData values straight away. Like, comment-count and bookmark
 * events from two event buses become view model updates. Each visible article is reported through
 * exposureTracker, keyed by its id.
 */
package com.melritec.libnews.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.account.AppPreferences
import app.event2.KeyPairMatcher
import emptyview.addEmptyViewDefaultsWithTitle
import emptyview.addErrorViewDefaults
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.event.ArticleCommentTotalCountEvent
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.common.manager.ConfigManager
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.libnews.databinding.NewsFragmentDolphinResearchBinding
import com.melritec.libnews.uiLib.DolphinCollectionContainerModel
import com.melritec.libnews.uiLib.DolphinLastVisitViewModel
import com.melritec.libnews.viewmodel.DolphinViewModel
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Left open so subclasses can override isCollectionEnabled to decide whether the collection header
 * is shown.
 */
open class DolphinSubResearchFragment : DolphinSubBaseFragment() {
    /**
     * Created on first access of visibilityTracker, which happens in initViews when it is attached
     * to the recycler view.
     */
    private val visibilityTrackerLazy = lazy { EpoxyVisibilityTracker() }

    companion object {
        const val KEY_LAST_VISIT = "key_dolphin_last_visit"
    }

    /**
     * Receives an ExposureTask when an article becomes visible, and trackEvent with the same key
     * when it leaves view during a scroll.
     */
    private val exposureTracker = TrackExecutor()
    private val visibilityTracker: EpoxyVisibilityTracker
        get() = visibilityTrackerLazy.value

    /**
     * Fetched through getActivityViewModel only when viewModel is first read.
     */
    private val viewModelLazy = lazy { getActivityViewModel(DolphinViewModel::class.java) }

    protected val viewModel: DolphinViewModel
        get() = viewModelLazy.value

    /**
     * Read once at construction and again only in onRefresh. Because of this, saveLastVisit during
     * a load does not move the marker for the list being shown. Example: stored "A", new list [C,
     * B, A] puts the marker before A at index 2, while "C" is saved for next time.
     */
    private var lastVisit: String? = readLastVisit()

    private fun readLastVisit(): String? {
        return AppPreferences.getStringPrefixed(KEY_LAST_VISIT)
    }

    /**
     * The bus events are observed with the fragment lifecycle, the view model data with the view
     * lifecycle. This runs last in initViews, so the model builder already exists when rebuilds
     * are requested.
     */
    private fun observeViewModel() {
        LiveEventBus.get(
            "article_like",
            LikeToggleResultWrapper::class.java
        ).observe(this) { wrapper ->
            onArticleLikeChanged(wrapper)
        }
        LiveEventBus.get(
            "comment_total_count",
            ArticleCommentTotalCountEvent::class.java
        ).observe(this) { event: ArticleCommentTotalCountEvent? ->
            onCommentCountChanged(
                event!!
            )
        }
        // Social data and the collection list are only read inside the builder, so a rebuild is
        // all they need.
        viewModel.memberSocialLiveData().observe(viewLifecycleOwner) {
            mBinding.recyclerView.requestModelBuild()
        }
        viewModel.collectionListLiveData().observe(viewLifecycleOwner) {
            mBinding.recyclerView.requestModelBuild()
        }
        viewModel.articleListLiveData().observe(viewLifecycleOwner) {
            onCollectionChanged(it)
        }
        viewModel.loadingLiveData().observe(viewLifecycleOwner) {
            onLoadingChanged(it)
        }
        viewModel.loadErrorLiveData().observe(viewLifecycleOwner) {
            onLoadFinished(it)
        }
    }

    private fun onArticleLikeChanged(wrapper: LikeToggleResultWrapper) {
        viewModel.updateLikeState(wrapper.target_id, wrapper.isLiked, wrapper.likeCount())
    }

    private fun onCommentCountChanged(event: ArticleCommentTotalCountEvent) {
        // Events without an article id are dropped.
        if (TextUtils.isEmpty(event.articleId)) {
            return
        }
        viewModel.updateCommentCount(event.articleId, event.totalCommentCount)
    }


    /**
     * Saves the id of the first article as the next last visit. An empty list yields null, which
     * leaves the stored value unchanged.
     */
    private fun onCollectionChanged(list: CopyOnWriteArrayList<Article>) {
        val article = list.firstOrNull()
        saveLastVisit(article?.id)
        SkeletonHelper.hideSkeleton(mBinding.contentLayout)
        mBinding.recyclerView.requestModelBuild()
    }

    /**
     * Both refresh indicators are finished on every change. Load-more stays disabled while loading
     * is true.
     */
    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
        mBinding.refreshLayout.setEnableLoadMore(!loading)
    }

    /**
     * The flag comes from loadErrorLiveData. A rebuild is requested only when it is true, so the
     * builder can show the error view.
     */
    private fun onLoadFinished(empty: Boolean) {
        SkeletonHelper.hideSkeleton(mBinding.contentLayout)
        if (empty) {
            mBinding.recyclerView.requestModelBuild()
        }
    }

    private fun saveLastVisit(lastVisit: String?) {
        if (lastVisit == null) return
        AppPreferences.setPrefixedString(KEY_LAST_VISIT, lastVisit)
    }

    /**
     * Non-topic articles send their item id as contentMode, topics send null. A position of -1
     * means none was given.
     */
    private fun trackClickContent(article: Article?, position: Int = -1) {
        if (article == null) {
            return
        }
        val itemId = if (!article.isTopic()) "动态投研_研究" else null
        ArticleTracker.trackArticleClickFull(
            article, "动态投研",
            "研究", position, contentMode = itemId
        )
    }

    private fun trackExposureContent(article: Article?, position: Int = -1) {
        if (article == null) {
            return
        }
        val itemId = if (!article.isTopic()) "动态投研_研究" else null
        ArticleTracker.trackArticleExposureFull(
            article, "动态投研",
            "研究", position, contentMode = itemId
        )
    }

    override fun initViews() {
        super.initViews()
        visibilityTracker.attach(mBinding.recyclerView)
        mBinding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }

        val eventListener = object : VisibilityListener() {
            override fun onVisibilityChanged(
                position: Int?,
                article: Article,
                isVisible: Boolean
            ) {
                // The same key is used for the visible and hidden reports of one article in this
                // fragment.
                val exposureKey = article.id.plus("_DolphinSubResearchFragment")
                if (isVisible) {
                    // 可见时
                    exposureTracker.execute(
                        ExposureTask(exposureKey) {
                            trackExposureContent(article, position ?: -1)
                        }
                    )
                } else {
                    // 不可见且列表仍在滑动时
                    if (mBinding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        exposureTracker.trackEvent(exposureKey)
                    }
                }
            }
        }

        // Runs on every requestModelBuild and reads the LiveData values directly, so it works with
        // whatever has arrived so far.
        mBinding.recyclerView.withModels {
            val list = viewModel.collectionListLiveData().value
            // The header is shown only when the collection list has entries and the feature check
            // passes.
            if (!list.isNullOrEmpty() && isCollectionEnabled()) {
                val memberSocial = viewModel.memberSocialLiveData().value
                // Falls back to an empty title when no social profile has loaded.
                val nickname = memberSocial?.profile?.nickname ?: ""
                add(DolphinCollectionContainerModel().apply {
                    id("dolphinCollectionContainerView")
                    withTitle(nickname)
                    withCollectionInfos(list)
                })
            }

            val articleList = viewModel.articleListLiveData().value
            // Null means no response has come yet. No article models are built, though the header
            // may already have been added.
            if (articleList == null) {
                // 直接空返回，等待请求数据
                return@withModels
            }
            // An empty list shows the error view if loading failed, otherwise the empty view. Both
            // retry with loadData(true).
            if (articleList.isEmpty()) {
                if (viewModel.loadErrorLiveData().value == true) {
                    // 加载失败，展示错误页面
                    addErrorViewDefaults { loadData(true) }
                } else {
                    addEmptyViewDefaultsWithTitle { loadData(true) }
                }
                return@withModels
            }

            // Taken from the first article only. If it is pinned, no last-visit marker is inserted
            // anywhere.
            val isTopic = articleList.first().pin
            articleList.forEachIndexed { index, article ->
                if (!isTopic && TextUtils.equals(article.id, lastVisit) && index != 0) {
                    add(DolphinLastVisitViewModel().apply {
                        id("dolphinLastVisitView")
                        onClick { view ->
                            mBinding.recyclerView.scrollToPosition(0)
                            mBinding.refreshLayout.finishRefresh()
                            mBinding.refreshLayout.autoRefresh()
                        }
                    })
                }
                val clickListener = View.OnClickListener {
                    trackClickContent(article, index)
                }
                // Each article is added to this controller by the comment build service, with its
                // own click listener carrying the index and the shared visibility listener.
                MdCommentApi.instance.getCommentBuildService().get().buildDolphinNews(
                    this, article, specialId = "dolphin_",
                    clickListener = clickListener,
                    visibleListener = eventListener
                )
            }
        }
        observeViewModel()
    }

    /**
     * Re-reads the stored id before reloading, so the marker points at the article that was on top
     * after the last load.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        lastVisit = readLastVisit()
        loadData(true)
    }

    protected open fun isCollectionEnabled(): Boolean {
        // Decided by the "research_tab_collection" feature flag.
        return ConfigManager.getInstance().isFeatureEnabled("research_tab_collection")
    }

    override fun loadData(isRefresh: Boolean) {
        // Collections are reloaded on every call. Articles are reloaded with the refresh flag
        // passed through.
        viewModel.loadCollections()
        viewModel.loadArticles(isRefresh)
    }

    /**
     * 书签变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBookmarkEvent(event: KeyPairMatcher?) {
        // Null events are ignored.
        event?.let { viewModel.updateBookmark(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unregistering first prevents EventBus from throwing when this subscriber is already
        // registered.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered here to match the registration in onCreate.
        EventBus.getDefault().unregister(this)
    }
}
