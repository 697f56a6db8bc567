/*
 * Shows the feed of followed content as an Epoxy list driven by the fragment-scoped
 * TopicActivityViewModel and its CircleFollowListState. The first load is deferred: onResume posts
 * a delayed message to FragmentHandler, which calls loadFeed to show a skeleton, fetch activities
 * and subscribe to community status; onPause cancels a load that has not run yet. The overridden
 * base-class callbacks (articles created, updated or deleted, likes, votes, bookmarks, badges,
 * follows) each forward to a view model update. observeStateForModels turns state into models:
 * topped boxes first, then each article with its featured boxes, and an empty-state carousel of
 * suggested users when there are no articles. Visibility callbacks feed preloading and exposure
 * tracking.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.android.mdcomment.export.inter.ArticleClickListener
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.common.global.entity.BadgeItem
import com.melritec.common.global.entity.CommunityStatusSummary
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.dialog.DialogManager
import com.melritec.common.manager.dialog.DialogTask
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.common.uiLib.epoxy.CarouselVerticalItemViewModel
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.core.uitls.LogUtils2
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.view.TopicActivityEmptyViewModel
import com.melritec.libcomment.ui.view.TopicFeaturedUserViewModel
import com.melritec.libcomment.util.buildActivity
import com.melritec.libcomment.util.addFeaturedBoxes
import com.melritec.libcomment.util.addTopSpace
import com.melritec.libcomment.viewmodel.CircleFollowListState
import com.melritec.libcomment.viewmodel.TopicActivityViewModel
import emptyview.addEmptyViewDefaultsWithTitle
import emptyview.addErrorViewDefaults
import app.event2.KeyPairMatcher
import java.lang.ref.WeakReference

@Route(path = "/community/comment_circle_follow_fragment")
class CircleFollowListFragment : BaseCircleListFragment<CircleFollowListState>() {

    /**
     * Single source of state for the observers, the model builders and every forwarded callback
     * below.
     */
    private val viewModel: TopicActivityViewModel by fragmentViewModel()
    /**
     * Posts the deferred first load; it holds the fragment only weakly.
     */
    private val handler = FragmentHandler(this)
    /**
     * Becomes true only in loadFeed, and onResume reads it to choose between scheduling the first
     * load and only resubscribing to community status.
     */
    private var dataLoaded = false
    /**
     * Receives exposure tasks keyed by article id plus fragment class name from
     * ArticleExposureListener.
     */
    private val exposureTracker = TrackExecutor()
    override var circleId: String = "社区关注feed流"
    override fun onArticleDeleted(articleId: String) {
        viewModel.removeArticle(articleId)
    }

    override fun onTopicAnimCompleted() {
        viewModel.refreshArticleTargets()
    }

    override fun onArticleCreated(article: Article) {
        viewModel.prependArticle(article)
    }

    override fun onArticleUpdated(article: Article) {
        viewModel.replaceArticleActivity(article)
    }

    /**
     * The skeleton is hidden only once the request has settled as Success or Fail. The jump to the
     * top happens only for a refresh, not a load-more, and is posted 50 ms later instead of run at
     * once.
     */
    override fun onRefreshComplete(isRefresh: Boolean, noMoreData: Boolean) {
        withState(viewModel) {
            if (it.async is Success || it.async is Fail) {
                SkeletonHelper.hideSkeleton(mBinding.skeletonContainer)
            }
            if (!isRefresh) return@withState
            mBinding.recyclerView.postDelayed({
                mBinding.recyclerView.scrollToPosition(0)
            }, 50)
        }
    }

    override fun canCreateArticle(): Boolean {
        return true
    }

    override fun onCommentCountChanged(articleId: String, commentCount: Int) {
        viewModel.updateCommentsCount(articleId, commentCount)
    }

    override fun initObserver() {
        super.initObserver()
        // Like results from the event bus go through updateLikeStatus and are bound to this
        // fragment's lifecycle, while onLikeToggled uses updateLikeCount instead.
        LiveEventBus.get("topic_target_like", LikeToggleResultWrapper::class.java)
                .observe(this, Observer {
                    updateLikeState(it)
                })
        // UniqueOnly with a separate id per property keeps a value from being delivered again if
        // the subscription is registered anew. A non-empty list marks the latest content as read,
        // and nothing runs while the fragment is not attached.
        viewModel.onEach(CircleFollowListState::list,
                deliveryMode = UniqueOnly("list")) {
            if (isDetached || !isAdded) return@onEach
            if (it.isNotEmpty()) viewModel.markLatestRead()
        }

        // Only a true value acts: after 50 ms the list scrolls to the top and then clearFeatured
        // is called, in that order.
        viewModel.onEach(CircleFollowListState::needToTop,
                deliveryMode = UniqueOnly("needToTop")) {
            if (isDetached || !isAdded) return@onEach
            if (!it) return@onEach
            mBinding.recyclerView.postDelayed({
                mBinding.recyclerView.scrollToPosition(0)
                viewModel.clearFeatured()
            }, 50)
        }
    }

    private fun updateLikeState(result: LikeToggleResultWrapper) {
        // A missing target_id is passed on as an empty string rather than skipping the update.
        viewModel.updateLikeStatus(result.target_id ?: "", result.isLiked, result.likeCount())
    }

    override fun onLikeToggled(result: LikeToggleResultWrapper) {
        viewModel.updateLikeCount(result.target_id ?: "", result.isLiked, result.likeCount())
    }

    override fun onCommentDeleted(commentId: String) {
        viewModel.removeActivity(commentId)
    }

    private fun showStatusSummary(data: CommunityStatusSummary) {
        // Without a context the title falls back to empty. At most three users are shown, so five
        // users become indices 0, 1 and 2.
        val title = context?.getString(R.string.community_activity_count, data.count) ?: ""
        val items = data.users ?: emptyList()
        val newUsers = if (items.size > 3) items.subList(0, 3) else items
        // Tapping the popup closes any open header or footer, jumps to the top and starts a
        // refresh, in that order.
        mBinding.viewCircleActivityPop.showContent(title, newUsers, View.OnClickListener {
            mBinding.refreshLayout.closeHeaderOrFooter()
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.refreshLayout.autoRefresh()
        })
        // The popup is handed to DialogManager as a task with insert type 1 and priority "M-400"
        // rather than shown directly, so the manager decides when it appears.
        val task = DialogTask.Builder()
                .IDialog(mBinding.viewCircleActivityPop)
                .popupInsertType(1)
                .priority("M-400")
                .build()
        DialogManager.getInstance().show(task)
    }

    private fun showArticleDetail(article: Article?) {
        article ?: return
        // A click only records tracking under the follow-feed source; no navigation happens here.
        ArticleTracker.trackArticleClick(article, "关注Feed")
    }

    private fun showArticleComments(article: Article?) {
        article ?: return
        article.id
        // Called from the exposure task, so it records one exposure event for the article.
        ArticleTracker.trackArticleExposure(article, "关注Feed", null)
    }

    /**
     * Reached only through FragmentHandler's message. It sets dataLoaded only after starting the
     * fetch and the status subscription.
     */
    private fun loadFeed() {
        SkeletonHelper.showSkeleton(mBinding.skeletonContainer, R.layout.comment_dynamic_topic_list_skeleton)
        LogUtils2.debug("LoadDataTime", "start")
        viewModel.fetchActivities()
        // The summary popup appears only for a positive count; zero or negative counts are
        // ignored.
        viewModel.subscribeCommunityStatus {
            if (it.count <= 0) return@subscribeCommunityStatus
            showStatusSummary(it)
        }
        dataLoaded = true
    }

    override fun onBookmarkChanged(bookmarkEvent: KeyPairMatcher) {
        viewModel.onBookmarkChanged(bookmarkEvent)
    }

    override fun onBadgeWearChanged(member_id: String?, wearBadges: List<BadgeItem>?) {
        viewModel.updateWearBadges(member_id, wearBadges)
    }

    /**
     * A refresh fetches without the load-more flag, while onLoadMore passes true.
     */
    override fun refreshData() {
        viewModel.fetchActivities()
    }

    override fun onVoteChanged(topicVoteDisRunWrapper: TopicVoteDisRunWrapper) {
        viewModel.updateVote(topicVoteDisRunWrapper)
    }

    override fun onContainerFollowed(container: Container) {
        viewModel.toggleStar(container)
    }

    override fun onUserFollowChanged(member_id: String?, following: Boolean) {
        viewModel.updateFollowStatus(member_id, following)
    }

    override fun getStateViewModel(): RequestViewModel<CircleFollowListState> {
        return viewModel
    }

    override fun getSensorPageName(): String {
        return "lb_content_follow_feed"
    }

    /**
     * Nothing is added while the request is Uninitialized or Loading. When topped, featured and
     * list are all empty, Success yields the empty view and Fail the error view, each with the
     * retry listener. Otherwise topped boxes are added first and then the body.
     */
    override fun observeStateForModels() {
        withState(getStateViewModel()) { state ->
            if (state.async !is Loading && state.async !is Uninitialized) {
                val controller = getEpoxyController() ?: return@withState
                if (state.topped.isEmpty() && state.featured.isEmpty() && state.list.isEmpty()) {
                    when (state.async) {
                        is Success -> {
                            controller.addEmptyViewDefaultsWithTitle(onClickListener = getRetryClickListener())
                            return@withState
                        }
                        is Fail -> {
                            controller.addErrorViewDefaults(onClickListener = getRetryClickListener())
                            return@withState
                        }
                        else -> {}
                    }
                } else {
                    onContentLoaded(controller)
                    buildModels2(controller)
                }
            }
        }
    }

    /**
     * For each article index i, addFeaturedBoxes gets i and the whole featured list, then a top
     * space, then the article. Featured items whose position is at or past the list size are
     * handled after the loop, so with three articles, positions 3 and 7 both get calls after the
     * last article.
     */
    override fun buildModels2(controller: EpoxyController) {
        withState(viewModel) { state ->
            val list = state.list
            val featuredList = state.featured
            list.forEachIndexed { i, item ->
                controller.addFeaturedBoxes(position = i,
                        featured = state.featured,
                        dividerVerticalMargin = 20.toPx(),
                        noInterestingListener = {
                            viewModel.followMember(it)
                        }, pageName = "DynamicFollow")
                controller.addTopSpace(i)
                controller.buildActivity(item, i,
                        visibleListener = exposureListener,
                        clickListener = articleListener)
            }
            // With no articles the fragment shows a 20 dp spacer, the empty view and, when
            // possible, a carousel of suggested users.
            if (list.isEmpty()) {
                controller.add(SpaceViewModel().apply {
                    id("common_empty_follow_view-space")
                    spaceDecoration(LayoutSize(-1, 20.intDpToPx().toInt()))
                })
                controller.add(TopicActivityEmptyViewModel().apply {
                    id("common_empty_follow_view")
                })
                // Only the first featured entry of type "PeopleBox" supplies users. A target is
                // skipped unless it has both a user and at least one topic_securities entry, of
                // which only the first is used.
                val people = featuredList.firstOrNull { it.type == "PeopleBox" }
                val peopleBoxList = people?.targets
                val peopleItemList = mutableListOf<TopicFeaturedUserViewModel>()
                peopleBoxList?.forEachIndexed { index, item ->
                    item.user?.let { user ->
                        item.topic_securities?.firstOrNull()?.let { security ->
                            val userDesc = if (TextUtils.isEmpty(item.remark)) user.description else item.remark
                            // The id is derived from member_id, so each user keeps the same model
                            // id across rebuilds.
                            val itemModel = TopicFeaturedUserViewModel().id("user_${user.member_id}")
                                    .setUser(user)
                                    .setUserName(userDesc)
                                    .setSubtitle(item.last_topic_description)
                                    .setLayoutRes(2)
                                    .setPosition(security.year_topics_count)
                                    .setTitle(security.counter_id)
                                    .setMentionPoints(security.security_trends)
                                    .setWidth(index)
                                    .setOnTextChanged { viewModel.followMember(it) }
                            peopleItemList.add(itemModel)
                        }
                    }
                }
                // The carousel is added only if at least one target passed the checks above.
                if (peopleItemList.isNotEmpty()) {
                    controller.add(CarouselVerticalItemViewModel().apply {
                        id("featured_people_box")
                        models(peopleItemList)
                        spacingBetweenItemsDp(20.toPx())
                    })
                }
            } else {
                state.featured.forEachIndexed { _, featuredItem ->
                    if (featuredItem.position >= state.list.size) {
                        controller.addFeaturedBoxes(position = featuredItem.position,
                                featured = state.featured,
                                dividerVerticalMargin = 20.toPx(),
                                noInterestingListener = {
                                    viewModel.followMember(it)
                                }, pageName = "DynamicFollow")
                    }
                }
            }
        }
    }

    /**
     * Topped boxes use position -1. They are added before buildModels2 runs in
     * observeStateForModels, so they sit above every article.
     */
    override fun onContentLoaded(controller: EpoxyController) {
        withState(viewModel) {
            val topped = it.topped

            controller.addFeaturedBoxes(-1,
                    topped,
                    dividerVerticalMargin = 20.toPx(),
                    noInterestingListener = {
                        viewModel.followMember(it)
                    },
                    pageName = "DynamicFollow")
        }
    }

    /**
     * Created once with the fragment and passed to every buildActivity call, so all articles share
     * one listener.
     */
    private val exposureListener = ArticleExposureListener()

    override fun onLoadMore() {
        viewModel.fetchActivities(true)
    }

    inner class ArticleExposureListener : VisibilityListener() {
        /**
         * Preload visibility is updated for every change. The track id joins the article id and
         * the fragment class name, for example "42_" followed by the class name. A visible article
         * records a portrait exposure only when both position and author are present, then queues
         * its exposure task. A hidden article calls trackEvent only while the list is still
         * scrolling.
         */
        override fun onVisibilityChanged(position: Int?, article: Article, visible: Boolean) {
            preloadHelper.updateArticleVisibility(position, article, visible)
            val trackId = "${article.id}_${this@CircleFollowListFragment.javaClass.name}"
            if (visible) {
                position?.let {
                    article.author?.apply {
                        CommunityTracker.trackPortraitExposure(this, it)
                    }
                }
                exposureTracker.execute(ExposureTask(trackId) {
                    showArticleComments(article)
                })
            } else {
                if (mBinding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    exposureTracker.trackEvent(trackId)
                }
            }
        }
    }

    inner class ArticleActionListener : ArticleClickListener {

        override fun onArticleClick(article: Article) {
            // A click only triggers tracking through showArticleDetail.
            showArticleDetail(article)
        }
    }

    private val articleListener = ArticleActionListener()

    // Runs the deferred first load on the main thread.
    private class FragmentHandler(fragment: CircleFollowListFragment) : Handler(Looper.getMainLooper()) {
        // A weak reference means a pending message does not keep the fragment alive; if the
        // fragment is gone, get() returns null and nothing loads.
        val fragmentRef = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Despite its name, MSG_SCROLL_TO_TOP triggers loadFeed, not a scroll.
            when (msg.what) {
                MSG_SCROLL_TO_TOP -> {
                    val fragment = fragmentRef.get()
                    fragment?.loadFeed()
                }
            }
        }

        companion object {
            const val MSG_SCROLL_TO_TOP = 1000
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the message cancels a first load that has not run yet. dataLoaded stays false,
        // so the next onResume schedules it again.
        handler.removeMessages(FragmentHandler.MSG_SCROLL_TO_TOP)
    }

    override fun onResume() {
        super.onResume()
        // The first resume schedules loadFeed 100 ms later and returns. Later resumes only
        // subscribe to community status again, with the same positive-count rule as loadFeed.
        if (!dataLoaded) {
            handler.sendEmptyMessageDelayed(FragmentHandler.MSG_SCROLL_TO_TOP, 100)
            return
        }
        viewModel.subscribeCommunityStatus {
            if (it.count <= 0) return@subscribeCommunityStatus
            showStatusSummary(it)
        }
    }
}
