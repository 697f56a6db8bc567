/*
 * Shows a paged list of one account's articles, built with Epoxy models from CommentListViewModel
 * state and handed to BaseMvRxListFragment through the layout, view model, refresh layout and
 * recycler view overrides. initParams reads the account id and media flag from the arguments and
 * passes them to the view model as its filter, and refresh and load-more both go through
 * loadArticles. Each article row gets a visibility listener that schedules or drops an exposure
 * task on the shared TrackExecutor. LiveEventBus and EventBus events from elsewhere (deletes,
 * likes, comment counts, votes, follows) are forwarded to the view model so the shown list changes
 * in place.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.android.mdcomment.export.event.ArticleCommentTotalCountEvent
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.mvvm.BaseMvRxListFragment
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragCommonAccountListBinding
import com.melritec.libcomment.util.addArticleWithComments
import com.melritec.libcomment.util.addFeaturedBoxes
import com.melritec.libcomment.util.addTopSpace
import com.melritec.libcomment.viewmodel.CommonAccountListState
import com.melritec.libcomment.viewmodel.CommentListViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.view.View

@Route(path = "/community/comment_account_fragment")
class CommonAccountListFragment :
    BaseMvRxListFragment<CommonAccountListState, FragCommonAccountListBinding>() {
    /**
     * One executor is shared by every row's listener, so tasks are matched only by their event
     * name.
     */
    private val tracker = TrackExecutor()
    private val viewModel: CommentListViewModel by fragmentViewModel()
    /**
     * Lazy so the same tracker instance is reused each time getRecyclerView attaches it.
     */
    private val visibilityTracker by lazy {
        EpoxyVisibilityTracker()
    }
    /**
     * initParams overwrites this from the "media" argument, so the injected value does not reach
     * the view model on its own.
     */
    @JvmField
    @Autowired(name = "media")
    var media: Boolean = false
    @JvmField
    @Autowired(name = "id")
    var accountId: String? = null

    override fun getLayoutId(): Int = R.layout.frag_common_account_list

    override fun getStateViewModel(): RequestViewModel<CommonAccountListState> = viewModel

    override fun getRefreshLayout(): SmartRefreshLayout? = mBinding?.refreshLayout

    /**
     * Attaching here lets Epoxy's visibility changes reach the VisibilityListener given to each
     * article row.
     */
    override fun getRecyclerView(): EpoxyRecyclerView {
            visibilityTracker.attach(mBinding.ervList)
            return mBinding.ervList
        }

    /**
     * Per index, featured boxes come first, then a spacer for every row but the first, then the
     * article; index 0 gets boxes and article only, index 3 gets boxes, spacer and article.
     */
    override fun buildModels2(controller: EpoxyController) = withState(viewModel) { state ->
        state.list.forEachIndexed { i, data ->
            val visibilityListener = object : VisibilityListener() {
                override fun onVisibilityChanged(position: Int?, article: Article, visible: Boolean) {
                    // The same key is built on show and on hide, so the task queued when an
                    // article appears is the one named when it leaves.
                    val eventName = "${article.id}_CommonAccountListFragment"
                    if (visible) {
                        // schedule the exposure task for this feed
                        tracker.execute(ExposureTask(eventName) {
                            trackArticleExposure(article)
                        })
                    } else {
                        // drop the task of a feed that leaves the screen while scrolling
                        if (mBinding.ervList.scrollState != SCROLL_STATE_IDLE)
                            tracker.trackEvent(eventName)
                    }
                }
            }

            controller.addFeaturedBoxes(i, state.featured)
            if (i != 0) controller.addTopSpace(i)
            controller.addArticleWithComments(
                data, i,
                inDetailType = if (media) "Media" else "Virtual",
                clickListener = View.OnClickListener {
                    navigateToArticle(data)
                },
                visibleListener = visibilityListener
            )
        }
    }

    /**
     * Topped items go through the same helper with -1 instead of a list index; the trailing Unit
     * makes the withState block, and so this override, return Unit.
     */
    override fun onContentLoaded(controller: EpoxyController) = withState(viewModel) { state ->
        controller.addFeaturedBoxes(-1, state.topped)
        Unit
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        // A missing id becomes an empty string and a missing flag false, so setMediaFilter never
        // gets a null id from here.
        accountId = bundle?.getString("id") ?: ""
        media = bundle?.getBoolean("media") ?: false
        viewModel.setMediaFilter(media, accountId)
    }

    override fun onLoadMore() {
        // The flag pair differs from refreshData, which passes false and true.
        viewModel.loadArticles(isLoadMore = true, refresh = false)
    }

    override fun onRefreshComplete(isRefresh: Boolean, noMoreData: Boolean) {
        if (!isRefresh) return
        // Only refreshes scroll back to the top, and the scroll is posted 50 ms later rather than
        // run at once.
        mBinding.ervList.postDelayed({ mBinding.ervList.scrollToPosition(0) }, 50)
    }

    override fun initObserver() {
        // 观察话题删除
        LiveEventBusUtils.observeAnyEvent<String>(this, "topic_delete") { topicId ->
            if (topicId.isNullOrEmpty()) return@observeAnyEvent
            // Null or empty topic ids are ignored before this call.
            viewModel.removeArticle(topicId)
        }
        // 观察文章点赞状态
        LiveEventBusUtils.observeAnyEvent<LikeToggleResultWrapper>(
            this,
            "article_like"
        ) { like ->
            viewModel.updateLikeState(like.target_id ?: "", like.isLiked, like.likeCount())
        }
        // 评论总数变化
        LiveEventBusUtils.observeAnyEvent<ArticleCommentTotalCountEvent>(
            this,
            "comment_total_count"
        ) { event ->
            viewModel.updateCommentCount(event.articleId, event.totalCommentCount)
        }
        // 评论删除
        LiveEventBusUtils.observeAnyEvent<String>(this, "comment_delete") {
            if (it.isNullOrEmpty()) return@observeAnyEvent
            // Null or empty comment ids are skipped, as for topic deletes.
            viewModel.hideArticle(it)
        }
        // 观察投票
        LiveEventBusUtils.observeAnyEvent<TopicVoteDisRunWrapper>(
            this,
            "topic_vote_changed"
        ) {
            viewModel.updateVote(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().unregister(this)
        // EventBus throws if the same subscriber registers twice, so any earlier registration is
        // removed first.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 刷新
     */
    override fun refreshData() {
        viewModel.loadArticles(isLoadMore = false, refresh = true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserFollow(onUserFollowChangeEvent: OnUserFollowChangeEvent) {
        // Failed follow changes leave the list untouched.
        if (!onUserFollowChangeEvent.isSuccess) return
        viewModel.updateFollowState(onUserFollowChangeEvent.member_id, onUserFollowChangeEvent.isFollowing)
    }

    // 图文点击
    private fun navigateToArticle(article: Article?) {
        // A null article records nothing; otherwise the click is tracked with the page label.
        article ?: return
        ArticleTracker.trackArticleClick(article, "媒体机构主页")
    }

    // 图文曝光
    private fun trackArticleExposure(article: Article?) {
        article ?: return
        article.id
        ArticleTracker.trackArticleExposure(article, "媒体机构主页")
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(id: String?, isMedia: Boolean = false): CommonAccountListFragment {
            val fragment = CommonAccountListFragment()
            val bundle = Bundle()
            if (!id.isNullOrEmpty()) bundle.putString("id", id)
            bundle.putBoolean("media", isMedia)
            fragment.arguments = bundle
            return fragment
        }
    }
}
