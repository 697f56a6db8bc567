/*
 * Shows a ranked list of hot articles in an Epoxy RecyclerView, built from the state of
 * SlugHotArticlesViewModel. On the first resume it shows a skeleton placeholder and starts the
 * load. The skeleton is hidden once the request has succeeded or failed. In buildModels2, each
 * article in the state becomes one HotRankItemViewModel. Clicking an item opens it through
 * CommentNavigator and records a click. Visibility changes schedule or drop exposure tasks on one
 * shared TrackExecutor. Scroll offsets go to CommentBuildService from the scroll listener and on
 * every resume.
 */
package com.melritec.libcomment.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.withState
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.inter.ScrollableView
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.common.mvvm.BaseMvRxListFragment
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.NewsFragmentDynamicNewsSubHotRankBinding
import com.melritec.libcomment.ui.view.HotRankItemViewModel
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.viewmodel.HotRankArticleListState
import com.melritec.libcomment.viewmodel.SlugHotArticlesViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The ARouter annotation registers the fragment under this path, so it can be created by path.
 */
@Route(path = "/community/news_sub_hot_fragment")
class NewsSubHotFragment : BaseMvRxListFragment<HotRankArticleListState, NewsFragmentDynamicNewsSubHotRankBinding>(), MavericksView, ScrollableView, TraceInfoListener {

    private val viewModel: SlugHotArticlesViewModel by fragmentViewModel()

    /**
     * Created on first use in initViews, where it is attached to the list so item visibility
     * callbacks fire.
     */
    private val visibilityTracker: EpoxyVisibilityTracker by lazy {
        EpoxyVisibilityTracker()
    }

    /**
     * One executor is shared by every item's listener, and exposure tasks on it are keyed by name.
     */
    private val tracker = TrackExecutor()

    /**
     * Resolved on first use; the result is cast, so a service of another type would throw
     * ClassCastException here.
     */
    private val commentBuildService: CommentBuildService by lazy {
        MdCommentApi.instance.getCommentBuildService().get() as CommentBuildService
    }
    private var hasMoreData = false

    override fun getSensorPageName(): String {
        return "lb_news_hot_list"
    }

    override fun onTraceInfo(properties: TraceKeyValue?) {
        // A null TraceKeyValue is ignored; otherwise its key is overwritten with the page name.
        properties ?: return
        properties.key= getSensorPageName()
    }

    override fun scrollToPosition(position: Int, smooth: Boolean) {
        if (smooth) {
            mBinding.ervList.smoothScrollToPosition(position)
        } else {
            mBinding.ervList.scrollToPosition(position)
        }
    }

    override fun buildModels2(controller: EpoxyController) {
        withState(viewModel) { state ->
            state.list.forEachIndexed { index, article ->
                val visibilityListener = object : VisibilityListener() {
                    override fun onVisibilityChanged(position: Int?, article: Article, visible: Boolean) {
                        // The key depends only on the article id, so scheduling and dropping refer
                        // to the same task. For example, id 42 gives "42_NewsSubHotFragment".
                        val exposureTaskName = "${article.id}_NewsSubHotFragment"
                        // When visible, the exposure is queued. When hidden, it is dropped only if
                        // the list is still scrolling; a hide while idle leaves it queued.
                        if (visible) {
                            tracker.execute(ExposureTask(exposureTaskName, Runnable {
                                sendArticleExpose(article)
                            }))
                        } else if (mBinding.ervList.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                            // Item left the screen while scrolling: drop its pending exposure
                            tracker.trackEvent(exposureTaskName)
                        }
                    }
                }
                HotRankItemViewModel().run {
                    // The model id comes from the list position, not the article, so a rebuild
                    // that reorders articles reuses ids by position.
                    id("hot_rank_item_$index")
                    setArticle(article)
                    // Passes the item's zero-based position in the list.
                    layout(index)
                    setItemClickCallback {
                        CommentNavigator.openItem(
                                type = it.type,
                                id = it.id,
                                contentVia = it.content_via,
                                sourceUrl = it.source_url
                        )
                        // The click is tracked after navigation has been started.
                        sendArticleClick(it)
                    }
                    setItemListener(visibilityListener)
                    // The model is added only after all its properties and callbacks are set.
                    controller.add(this)
                }
            }
        }
    }

    private fun sendArticleClick(article: Article?) {
        // A null article sends no click event.
        article ?: return
        ArticleTracker.trackArticleClick(article, "热榜", null)
    }


    private fun sendArticleExpose(article: Article?) {
        // A null article sends no exposure event.
        article ?: return
        val id = article.id
        ArticleTracker.trackArticleExposure(article, "热榜", null)
    }

    override fun setLoadMoreEnabled(loadMore: Boolean) {
        // Keeps the flag that isLoadMoreEnabled reports back.
        hasMoreData = loadMore
    }

    override fun isLoadMoreEnabled(): Boolean {
        return hasMoreData
    }

    override fun getRecyclerView(): EpoxyRecyclerView {
        return mBinding.ervList
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return mBinding?.refreshLayout
    }

    override fun refreshData() {
        // A refresh reloads with loadArticles' default argument, while the first load in onResume
        // passes false.
        viewModel.loadArticles()
    }

    override fun getStateViewModel(): RequestViewModel<HotRankArticleListState> {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_dynamic_news_sub_hot_rank
    }

    override fun initViews() {
        super.initViews()
        mBinding.ervList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scroll deltas are forwarded only while the fragment is resumed, so scrolls
                // outside that state are not posted.
                if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                    return
                }
                // Posted with false here, while onResume posts with true.
                commentBuildService.postScrollEvent(recyclerView, dy, false)
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // Attaching lets EpoxyVisibilityTracker report visibility for each bound item, which
        // drives the exposure listeners.
        visibilityTracker.attach(mBinding.ervList)

    }

    override fun finishRefresh() {
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onLoadMore() {

    }

    override fun resetRefresh() {
        mBinding.refreshLayout.finishLoadMore()
    }

    override fun onRefreshComplete(isRefresh: Boolean, noMoreData: Boolean) {
        withState(viewModel) {
            // The skeleton stays while the request is uninitialized or loading, and is hidden once
            // it ends in either Success or Fail.
            if (it.async is Success || it.async is Fail) {
                SkeletonHelper.hideSkeleton(mBinding.rootLayout)
            }
        }
    }

    /**
     * Set on the first resume, so the skeleton and first load run only once per fragment instance.
     */
    private var skeletonLoaded: Boolean = false
    override fun onResume() {
        super.onResume()
        // Skeleton and first load happen only on the first resume
        if (!skeletonLoaded) {
            SkeletonHelper.showSkeleton(mBinding.rootLayout, R.layout.comment_dynamic_news_list_skeleton)
            viewModel.loadArticles(false)
            skeletonLoaded = true
        }
        // Runs on every resume, after the one-time first load, and reports the list's scrollY.
        commentBuildService.postScrollEvent(mBinding.ervList, mBinding.ervList.scrollY, true)
    }
}
