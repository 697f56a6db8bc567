/*
 * Shows a recommendation feed of articles with Epoxy, backed by a CircleListViewModel whose
 * CircleListState holds the article list, featured boxes and paging status. Featured boxes are
 * placed between articles, pinned above the list and appended after it. Event callbacks from the
 * base class (likes, follows, deletions, votes, bookmarks, badges) are passed straight to the view
 * model, and state changes then rebuild the models. Article and live-item exposure go through one
 * shared TrackExecutor keyed by item id plus fragment class name. The first fetch runs once in
 * onResume behind a skeleton, and observers of the state show a new-content popup or scroll to the
 * top.
 */
package com.melritec.libcomment.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.withState
import com.alibaba.android.arouter.facade.annotation.Route
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager as LBStickyHeaderLinearLayoutManager
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedTarget
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.android.mdcomment.export.inter.DataCallback
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.android.mdmarket.export.router.IMarketBusinessService
import com.melritec.common.global.entity.BadgeItem
import com.melritec.common.global.entity.LiveModel
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.dialog.DialogManager
import com.melritec.common.manager.dialog.DialogTask
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.common.utils.track.TrackState
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FrgCircleListBinding
import com.melritec.libcomment.ui.view.HotEventBoxHeaderViewModel
import com.melritec.libcomment.ui.view.HotEventBoxTailViewModel_
import com.melritec.libcomment.util.addArticleWithComments
import com.melritec.libcomment.util.addFeaturedBoxes
import com.melritec.libcomment.util.addFeaturedBoxesFrom
import com.melritec.libcomment.util.addTopSpace
import com.melritec.libcomment.util.ArticleActions
import android.view.View
import com.melritec.libcomment.viewmodel.CircleListState
import com.melritec.libcomment.viewmodel.CircleListViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import emptyview.addEmptyViewDefaultsWithTitle
import app.event2.KeyPairMatcher
import common.view.widget.VisibilityAwareItem
import app.option.ServiceLocator

@Route(path = "/community/comment_circle_fragment")
class CircleListFragment : BaseCircleListFragment<CircleListState>(), TraceInfoListener {
    /**
     * 是否获取过数据
     */
    private var hasLoaded = false
    /**
     * -1 means the RecyclerView's original top padding has not been captured yet; the market
     * visibility callback records it the first time it runs.
     */
    private var listTopPadding = -1
    protected val viewModel: CircleListViewModel by fragmentViewModel()
    private val marketService = ServiceLocator.instance.businessService().get() as IMarketBusinessService
    private val tracker = TrackExecutor()
    /**
     * Also serves as the backing field of circleId, so assigning circleId replaces this default
     * title.
     */
    private var feedTitle = "社区推荐feed流"
    override fun onTraceInfo(properties: TraceKeyValue?) {
        // A null properties object is ignored; otherwise its key is overwritten with the same page
        // key that getSensorPageName returns.
        properties?:return
        properties.key = "lb_content_recommand_feed"
    }


    override fun onArticleCreated(article: Article) {
        viewModel.addArticle(article)
    }

    override fun onTopicAnimCompleted() {
        viewModel.handleTopicAnimCompleted()
    }

    override fun onCommentCountChanged(articleId: String, count: Int) {
        viewModel.updateCommentCount(articleId, count)
    }

    override fun onCommentDeleted(commentId: String) {
        viewModel.removeComment(commentId)
    }

    override fun onArticleDeleted(articleId: String) {
        viewModel.removeArticle(articleId)
    }
    private val liveExposureCallback = LiveExposureTracker()
    private val liveListener = LiveExposureListener()
    /**
     * Reads and writes feedTitle, so until it is set it returns the default feed title rather than
     * an id.
     */
    override var circleId: String
        get() = feedTitle
        set(id) { feedTitle = id }

    override fun onModelsBuilt(controller: EpoxyController) {
        controller.addEmptyViewDefaultsWithTitle()
    }

    /**
     * For each article index, featured boxes belonging to that index are added first, then top
     * spacing, then the article with its comments; after the loop, addFeaturedBoxesFrom is called
     * with the list size.
     */
    override fun buildModels2(controller: EpoxyController) {
        withState(viewModel) { state ->
            val visibilityListener = object : VisibilityListener() {
                override fun onVisibilityChanged(
                    position: Int?,
                    data: Article,
                    visible: Boolean
                ) {
                    preloadHelper.updateArticleVisibility(position, data, visible)
                    // Same key format as LiveExposureTracker, so the ExposureTask run on show and
                    // the trackEvent call on hide refer to the same item.
                    val key = "${data.id}_${this@CircleListFragment.javaClass.name}"
                    if (visible) {
                        // Portrait exposure is only tracked when both the position and the author
                        // are non-null.
                        position?.let { data.author?.let { u -> CommunityTracker.trackPortraitExposure(u, it) } }
                        tracker.execute(ExposureTask(key) { trackArticleShow(data, state.algoId) })
                    } else {
                        // A hide counts only while the list is scrolling; items that disappear
                        // while it is idle, for example through a data rebuild, do not reach
                        // trackEvent.
                        if ((mBinding as FrgCircleListBinding).recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                            tracker.trackEvent(key)
                        }
                    }
                }
            }
            state.list.forEachIndexed { index, article ->
                controller.addFeaturedBoxes(
                    index,
                    state.featured,
                    20.toPx(),
                    liveExposureCallback,
                    liveListener,
                    closeBannerClickListener = { viewModel.dismissAd(it.id) },
                    pageName = "DynamicRecommend"
                )
                controller.addTopSpace(index)
                controller.addArticleWithComments(
                    article = article,
                    position = index,
                    clickListener = View.OnClickListener {
                        trackArticleClick(article, state.algoId)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    },
                    visibleListener = visibilityListener,
                    onUninterestedListener = ArticleActions.FeedReportListener { isNeedRefresh, resultAdviceCopywriting ->
                        viewModel.onArticleAction(
                            article.id,
                            article.type,
                            state.algoId,
                            resultAdviceCopywriting
                        )
                        // The article is dropped from local state only when the report result does
                        // not ask for a refresh; otherwise it stays in the list.
                        if (!isNeedRefresh) {
                            viewModel.removeArticle(article.id)
                        }
                    }
                )
            }
            //添加尾部其他的Featured
            controller.addFeaturedBoxesFrom(state.list.size, state.featured, liveExposureCallback)
        }
    }

    override fun onContentLoaded(controller: EpoxyController) {
        withState(viewModel) { state ->
            marketService.bindVisibleCallback(controller) { visible, _ ->
                (mBinding as FrgCircleListBinding).recyclerView.run {
                    // The top padding is cleared while the market view is visible and restored to
                    // its original value otherwise; the change is posted so it runs after the current layout pass.
                    if (listTopPadding < 0) listTopPadding = paddingTop
                    val top = if (visible) 0 else listTopPadding
                    post {
                        setPadding(paddingLeft, top, paddingRight, paddingBottom)
                    }
                }
            }
            //添加头部的Featured
            if (controller.addFeaturedBoxes(
                    position = -1,
                    featured = state.topped,
                    dividerVerticalMargin = 20.toPx(),
                    visibleListener = liveExposureCallback,
                    clickListener = liveListener,
                    closeBannerClickListener = { viewModel.dismissAd(it.id) },
                    pageName = "DynamicRecommend"
                ) > 0) {
                // The spacer is added only when addFeaturedBoxes reports that it added more than
                // zero items for the topped list at position -1.
                controller.addTopSpace(-1)
            }
        }
    }

    override fun onLikeToggled(result: LikeToggleResultWrapper) {
        // A null target_id becomes an empty string before it reaches the view model.
        viewModel.toggleLike(result.target_id.orEmpty(), result.isLiked,result.likeCount())
    }

    override fun onContainerFollowed(container: Container) {
        viewModel.updateContainer(container)
    }

    override fun canCreateArticle(): Boolean = true

    override fun onArticleUpdated(article: Article) {
        viewModel.updateArticle(article)
    }

    override fun getStateViewModel(): RequestViewModel<CircleListState> = viewModel

    override fun onBadgeWearChanged(memberId: String?, wearBadges: List<BadgeItem>?) {
        viewModel.updateBadges(memberId, wearBadges)
    }

    override fun getSensorPageName(): String  ="lb_content_recommand_feed"

    override fun setupEpoxyController() {
        val view = super.getRecyclerView()
        val context = view.context
        // The sticky-header layout manager asks CustomModelsController.isStickyHeader which
        // positions should be pinned.
        view.layoutManager = LBStickyHeaderLinearLayoutManager(context)
        // The callback is assigned before the controller is attached, so its first build already
        // goes through observeStateForModels.
        val epoxyController: EpoxyController =
            CustomModelsController().also { it.callback = ::observeStateForModels }

        view.setController(epoxyController)
        setEpoxyController(epoxyController)
    }

    override fun onBookmarkChanged(bookmarkEvent: KeyPairMatcher) {
        viewModel.updateBookmark(bookmarkEvent)
    }

    override fun onHotEventTargetsChanged(
        featured: TopicActivityFeaturedTarget?,
        count: Int
    ) {
        viewModel.updateHotEventTargets(featured, count)
    }



    override fun initObserver() {
        super.initObserver()
        viewModel.onEach(
            CircleListState::newRecommendCount,
            UniqueOnly("newRecommendCount")
        ) {
            // getString and the binding need an attached fragment, so emissions that arrive after
            // detach are skipped.
            if (isDetached || !isAdded) return@onEach
            if (it > 0) {
                // A null context gives an empty message, and showActivityPop drops it without
                // showing anything.
                val message =
                    context?.getString(R.string.community_recomment_count, it) ?: ""
                showActivityPop(message)
            }
        }
        viewModel.onEach(
            CircleListState::needToTop,
            UniqueOnly("needToTop")
        ) {
            if (isDetached || !isAdded) return@onEach
            // The scroll is delayed by 50 ms, and the new-recommendation count is cleared only
            // after the jump to the top.
            if (it) {
                (mBinding as FrgCircleListBinding).recyclerView.postDelayed({
                    (mBinding as FrgCircleListBinding).recyclerView.scrollToPosition(0)
                    viewModel.clearNewRecommendCount()
                }, 50)
            }
        }
    }

    override fun onUserFollowChanged(member: String?, isFollowed: Boolean) {
        viewModel.updateFollow(member, isFollowed)
    }

    override fun shouldSkipEmptyState(): Boolean {
        return true
    }

    override fun onVoteChanged(voteDisRun: TopicVoteDisRunWrapper) {
        viewModel.updateVote(voteDisRun)
    }

    override fun onLoadMore() {
        viewModel.fetchList(true)
    }

    override fun onRefreshComplete(isRefresh: Boolean, noMoreData: Boolean) {
        withState(viewModel) { state ->
            if (state.async is Success || state.async is Fail) {
                SkeletonHelper.hideSkeleton((mBinding as FrgCircleListBinding).skeletonContainer)
            }
            // Load-more completions keep the current scroll position; only refreshes jump back to
            // the top.
            if (!isRefresh) return@withState
            (mBinding as FrgCircleListBinding).recyclerView.postDelayed({ (mBinding as FrgCircleListBinding).recyclerView.scrollToPosition(0) }, 50)
        }
    }

    private fun showActivityPop(message: String) {
        // Empty messages, including the fallback from a missing context, show no popup.
        if (message.isEmpty()) {
            return
        }
        (mBinding as FrgCircleListBinding).viewCircleActivityPop.showContent(message)
        // The popup view is queued through DialogManager as a dialog task with insert type 1 and
        // priority "M-400", not shown directly.
        val dialogTask = DialogTask
            .Builder()
            .IDialog((mBinding as FrgCircleListBinding).viewCircleActivityPop)
            .popupInsertType(1)
            .priority("M-400")
            .build()
        DialogManager.getInstance().show(dialogTask)
    }

    class CustomModelsController : EpoxyController() {
        var callback: (() -> Unit)? = null
        override fun buildModels() = callback?.invoke() ?: Unit
        override fun isStickyHeader(position: Int): Boolean {
            // Positions outside the adapter's current models, or an empty model list, are never
            // sticky.
            if (adapter.copyOfModels.isNullOrEmpty() || position < 0 || position >= adapter.copyOfModels.size) {
                return false
            }
            val model: EpoxyModel<*> = adapter.getModelAtPosition(position)
            // Only the header and tail models of a hot event box are pinned.
            return model is HotEventBoxHeaderViewModel || model is HotEventBoxTailViewModel_
        }
    }

    override fun onPause() {
        super.onPause()
        // TrackState is cleared on pause and set again in onResume, so its id and source hold only
        // while this page is resumed.
        TrackState.clear()
    }

    override fun onResume() {
        super.onResume()
        // The flag makes the skeleton and the first fetch happen once per fragment instance; later
        // data comes from refreshData and onLoadMore.
        if (!hasLoaded) {
            SkeletonHelper.showSkeleton((mBinding as FrgCircleListBinding).skeletonContainer, R.layout.comment_dynamic_topic_list_skeleton)
            // The skeleton replaces the normal loading indicator on the first fetch, and
            // onRefreshComplete hides it once the request settles.
            viewModel.fetchList(showLoading = false)
            hasLoaded = true
        }
        TrackState.trackId = "推荐Feed"
        TrackState.trackSource = "顶部"
    }

    /**
     * Unlike onLoadMore, which passes true, this calls fetchList with its default arguments.
     */
    override fun refreshData() = viewModel.fetchList()

    protected fun getTracker() = tracker

    protected fun getMarketService() = marketService

    protected fun trackArticleClick(article: Article?, algoId: String?) {
        article?:return
        ArticleTracker.trackArticleClick(article, "推荐Feed", algoId = algoId)
    }

    protected fun trackArticleShow(article: Article?, algoId: String?) {
        article?:return
        ArticleTracker.trackArticleExposure(article, "推荐Feed", null, algoId = algoId)
    }

    /**
     * Handles visibility for featured items: live models go through exposure tracking, and hot
     * event boxes are reported to the view model.
     */
    inner class LiveExposureTracker : VisibilityAwareItem<Any>() {

        override fun onVisibilityChanged(position: Int?, data: Any, isVisible: Boolean) {
            if (data is LiveModel) {
                val trackKey = "${data.id}_${this@CircleListFragment.javaClass.name}"
                if (isVisible) {
                    tracker.execute(ExposureTask(trackKey) { trackLiveVisible(data) })
                } else {
                    if ((mBinding as FrgCircleListBinding).recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        tracker.trackEvent(trackKey)
                    }
                }
            } else if (data is TopicActivityFeatured && data.type == "HotEventsBox") {
                viewModel.onHotEventsBoxVisible(data)
            }
        }

        private fun trackLiveVisible(data: Any) {
            // The cast relies on the caller having already checked that the data is a LiveModel.
            val item = data as LiveModel
            CommunityTracker.trackContentExposure(item.id, "推荐Feed", "直播", null, null)
        }
    }

    /**
     * Click handler for featured items that only tracks clicks on live models; any other data is
     * ignored.
     */
    class LiveExposureListener : DataCallback<Any> {
        override fun onDataReceived(data: Any) {
            if (data is LiveModel) {
                CommunityTracker.trackContentClick(
                    data.id, "推荐Feed", "直播",
                    null, null
                )
            }
        }
    }
}
