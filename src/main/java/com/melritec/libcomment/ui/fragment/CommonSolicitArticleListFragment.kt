/*
 * A routed fragment that shows a pull-to-refresh, paged list of articles for one subject in an
 * Epoxy RecyclerView, backed by CommonSolicitArticleListViewModel and by a ContainerViewModel
 * shared with the host activity. initParams reads the "type" and "id" arguments and passes them to
 * the view model's setup; the type then decides which row layout each article gets when models are
 * built. Events posted on LiveEventBus channels (topic create and delete, likes, comment counts,
 * votes) and EventBus follow changes are turned into view model updates, so the list follows
 * changes made on other screens. Model building adds a banner from the container's parent_subject,
 * an empty view when that subject is missing, and article rows whose visibility feeds exposure
 * tracking.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.android.mdcomment.export.event.ArticleCommentTotalCountEvent
import com.melritec.android.mdcomment.export.inter.TypeSelectView
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.mvvm.BaseMvRxListFragment
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.common.uiLib.listener.ActionCallback
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragCommonContainerSolicitArticleListBinding
import com.melritec.libcomment.ui.view.SolicitArticleBannerViewModel_
import com.melritec.libcomment.util.addArticleItem
import com.melritec.libcomment.util.addArticleWithComments
import com.melritec.libcomment.util.addTopSpace
import com.melritec.libcomment.viewmodel.CommonSolicitArticleListState
import com.melritec.libcomment.viewmodel.CommonSolicitArticleListViewModel
import com.melritec.libcomment.viewmodel.ContainerViewModel
import emptyview.addEmptyViewDefaultsWithTitle
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/community/comment_container_solicit_article_fragment")
class CommonSolicitArticleListFragment : BaseMvRxListFragment<CommonSolicitArticleListState, FragCommonContainerSolicitArticleListBinding>(), TypeSelectView, ActionCallback {
    /**
     * Injected under "type", then set again from the arguments in initParams, where a missing
     * value becomes 0. In buildModels2, 1 and 2 force one row layout for every article, and any
     * other value uses each article's own type.
     */
    @JvmField
    @Autowired(name = "type")
    var articleType: Int = 0

    /**
     * Compared with the subject id of a newly created article in onTopicCreated. initParams sets
     * it to an empty string when the argument is absent.
     */
    @JvmField
    @Autowired(name = "id")
    var subjectId: String? = null

    private val viewModel: CommonSolicitArticleListViewModel by fragmentViewModel()
    /**
     * Assigned in initParams from the activity's provider. Reading it before that, in
     * onModelsBuilt or onContentLoaded, throws because it is lateinit.
     */
    private lateinit var activityViewModel: ContainerViewModel
    /**
     * Attached to the list each time getRecyclerView is called.
     */
    private val visibilityTracker: EpoxyVisibilityTracker by lazy { EpoxyVisibilityTracker() }
    /**
     * Runs exposure tasks and records events, keyed by the per-article track id built in
     * buildModels2.
     */
    private val tracker: TrackExecutor = TrackExecutor()

    companion object {
        @JvmStatic
        fun newInstance(type: Int, id: String): CommonSolicitArticleListFragment {
            // An empty id is never stored, so "id" is absent from the arguments and initParams
            // turns it into an empty string.
            return CommonSolicitArticleListFragment().apply {
                arguments = Bundle().also {
                    it.putInt("type", type)
                    if (!TextUtils.isEmpty(id)) {
                        it.putString("id", id)
                    }
                }
            }
        }
    }

    /**
     * Inserts only when the article has a subject id equal to this list's subjectId. For example,
     * subject "42" with subjectId "42" is inserted, while an article with no subject is ignored.
     */
    private fun onTopicCreated(article: Article) {
        val id = article.subject?.id
        if (id != null && id == subjectId) {
            viewModel.insertTopicArticle(article)
        }
    }

    /**
     * Empty ids are dropped before reaching the view model.
     */
    private fun onTopicDeleted(s: String) {
        if (TextUtils.isEmpty(s)) return
        viewModel.deleteTopic(s)
    }

    /**
     * The posted flag is ignored, so any event on the channel marks the animation done.
     */
    private fun onTopicAnimCompleted(b: Boolean) {
        viewModel.onTopicAnimDone()
    }

    private fun onArticleLiked(result: LikeToggleResultWrapper) {
        // A missing target id is passed on as an empty string.
        viewModel.updateLikeState(result.target_id ?: "", result.isLiked, result.likeCount())
    }

    private fun onCommentTotalCountChanged(it: ArticleCommentTotalCountEvent) {
        viewModel.updateCommentCount(it.articleId, it.totalCommentCount)
    }

    private fun onCommentDeleted(it: String) {
        if (TextUtils.isEmpty(it)) return
        viewModel.deleteComment(it)
    }

    private fun onTopicVoteChanged(it: TopicVoteDisRunWrapper) {
        viewModel.updateVote(it)
    }

    private fun scrollListToTop() {
        mBinding.ervList.scrollToPosition(0)
    }

    private fun openArticle(article: Article) {
        openArticleDetail(article)
    }

    private fun openArticleById(article: Article) {
        openArticleDetailById(article)
    }

    private fun openArticleDetail(article: Article?) {
        // A null article is ignored; otherwise only a click is reported to ArticleTracker with a
        // fixed page label.
        article ?: return
        ArticleTracker.trackArticleClick(article, "征文详情页")
    }

    private fun openArticleDetailById(article: Article?) {
        // Called from the exposure task when a row becomes visible, and reports an exposure with
        // the same page label.
        article ?: return
        article.id
        ArticleTracker.trackArticleExposure(article, "征文详情页")
    }

    //region listener
    override fun setSelectType(selectedType: Int) {
        withState(viewModel) {
            // Choosing the type that is already in state does nothing; a new type is stored, then
            // onConfirm scrolls to the top and refreshes.
            if (it.type != selectedType) {
                viewModel.setSelectType(selectedType)
                onConfirm()
            }
        }
    }

    override fun onTypeSelected() {
        mBinding.refresh.autoLoadMore()
    }

    override fun onTypeCancelled() {
        onConfirm()
    }

    override fun onConfirm() {
        // Jumps to the first row with no offset, enables pull-to-refresh and starts an automatic
        // refresh.
        if (mBinding == null) return
        val layoutManager = mBinding.ervList.layoutManager
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        mBinding.refresh.setEnableRefresh(true)
        mBinding.refresh.autoRefresh()
    }

    override fun onModelsBuilt(controller: EpoxyController) {
        // The empty view depends only on whether the container's solicit article has a
        // parent_subject, not on how many articles are loaded; tapping it reloads through
        // refreshData.
        withState(viewModel) {
            val wrapper = activityViewModel.getSolicitArticle().value
            val empty = wrapper?.parent_subject == null
            if (empty) controller.addEmptyViewDefaultsWithTitle(onClickListener = View.OnClickListener {
                refreshData()
            })
        }
    }

    override fun buildModels2(controller: EpoxyController) {
        withState(viewModel) {
            // One listener is shared by all rows built in this pass.
            val visibilityListener = object : VisibilityListener() {
                override fun onVisibilityChanged(position: Int?, article: Article, isVisible: Boolean) {
                    // An article with id "7" gets the track id
                    // "7_CommonSolicitArticleListFragment".
                    val trackId = article.id + "_" + "CommonSolicitArticleListFragment"
                    when {
                        // Becoming visible queues an exposure task that reports the article.
                        isVisible -> tracker.execute(ExposureTask(trackId) {
                            openArticleById(article)
                        })
                        else -> {
                            // Becoming hidden records the event only while the list is scrolling,
                            // not when it is idle.
                            if (mBinding.ervList.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                                tracker.trackEvent(trackId)
                            }
                        }
                    }
                }
            }
            it.list.forEachIndexed { index, article ->
                // list types 1 and 2 force one layout; any other type uses each article's own type
                when (articleType) {
                    1 -> {
                        controller.addArticleItem(article = article,
                                clickListener = View.OnClickListener {
                                    openArticle(article)
                                },
                                visibleListener = visibilityListener)
                    }
                    2 -> {
                        // Every row except the first gets a spacer above it, keyed by its index.
                        if (index != 0) {
                            controller.addTopSpace(index)
                        }
                        // Only this fixed-type branch passes "Container" as the detail type; the
                        // per-article branch below leaves it out.
                        controller.addArticleWithComments(article = article,
                                position = index,
                                inDetailType = "Container",
                                clickListener = View.OnClickListener {
                                    openArticle(article)
                                },
                                visibleListener = visibilityListener)
                    }
                    else -> {
                        // Articles whose own type is neither 1 nor 2 add no row.
                        when (article.type) {
                            1 -> {
                                controller.addArticleItem(article = article,
                                        clickListener = View.OnClickListener {
                                            openArticle(article)
                                        },
                                        visibleListener = visibilityListener)
                            }
                            2 -> {
                                if (index != 0) {
                                    controller.addTopSpace(index)
                                }
                                controller.addArticleWithComments(article = article,
                                        position = index,
                                        clickListener = View.OnClickListener {
                                            openArticle(article)
                                        },
                                        visibleListener = visibilityListener)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onContentLoaded(controller: EpoxyController) {
        // At most one banner is added, with an id made from "parent_banner" and the parent
        // subject's id, so each subject gets a distinct model id.
        withState(viewModel) { state ->
            activityViewModel.getSolicitArticle().value?.parent_subject?.let {
                controller.add(SolicitArticleBannerViewModel_().apply {
                    id("parent_banner" + it.id)
                    hashTag(it)
                })
            }
        }
    }

    override fun onLoadMore() {
        viewModel.loadMore(true)
    }

    override fun onRefreshComplete(refresh: Boolean, noMoreData: Boolean) {
        // Only a finished refresh scrolls back up, and it runs 50 ms later through the list rather
        // than at once; load-more results keep their position.
        if (refresh.not()) return
        mBinding.ervList.postDelayed({
            scrollListToTop()
        }, 50)
    }
    //endregion listener

    //region info
    override fun getLayoutId(): Int = R.layout.frag_common_container_solicit_article_list
    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }
    override fun initObserver() {
        // Each channel is observed with this fragment as lifecycle owner, so delivery follows the
        // fragment's lifecycle.
        val observeTopicCreate = LiveEventBus.get("topic_create", Article::class.java)
        observeTopicCreate.observe(this, Observer<Article> { this@CommonSolicitArticleListFragment.onTopicCreated(it) })
        val observeTopicDelete = LiveEventBus.get("topic_delete", String::class.java)
        observeTopicDelete.observe(this, Observer<String> { this@CommonSolicitArticleListFragment.onTopicDeleted(it) })
        val observeTopicAnimDone = LiveEventBus.get("topic_anim_completed", Boolean::class.java)
        observeTopicAnimDone.observe(this, Observer<Boolean> { this@CommonSolicitArticleListFragment.onTopicAnimCompleted(it) })
        val observeArticleLike = LiveEventBus.get("article_like", LikeToggleResultWrapper::class.java)
        observeArticleLike.observe(this, Observer<LikeToggleResultWrapper> { this@CommonSolicitArticleListFragment.onArticleLiked(it) })
        val observeCommentTotalCount = LiveEventBus.get("comment_total_count", ArticleCommentTotalCountEvent::class.java)
        observeCommentTotalCount.observe(this, Observer<ArticleCommentTotalCountEvent> { this@CommonSolicitArticleListFragment.onCommentTotalCountChanged(it) })
        val observeCommentDelete = LiveEventBus.get("comment_delete", String::class.java)
        observeCommentDelete.observe(this, Observer<String> { this@CommonSolicitArticleListFragment.onCommentDeleted(it) })

        // UniqueOnly keeps this subscription from being added twice. After scrolling to the top,
        // resetNeedToTop clears the flag so that a later true can fire again.
        viewModel.onEach(CommonSolicitArticleListState::needToTop, UniqueOnly("needToTop")) {
            // Skipped once the fragment is detached or no longer added, because mBinding is used
            // below.
            if (isDetached || isAdded.not()) return@onEach
            if (it) {
                mBinding.ervList.postDelayed({
                    mBinding.ervList.scrollToPosition(0)
                    viewModel.resetNeedToTop()
                }, 50)
            }
        }
        // The delete flag is passed on to other screens under a separate channel name.
        viewModel.onEach(CommonSolicitArticleListState::isDelete, UniqueOnly("isDelete")) {
            if (isDetached || isAdded.not()) return@onEach
            LiveEventBusUtils.postEvent("solicit_article_topic_delete", it)
        }
        val observeTopicVote = LiveEventBus.get("topic_vote_changed", TopicVoteDisRunWrapper::class.java)
        observeTopicVote.observe(this, Observer<TopicVoteDisRunWrapper> { this@CommonSolicitArticleListFragment.onTopicVoteChanged(it) })
    }
    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        activityViewModel = getActivityViewModelProvider(activity).get(ContainerViewModel::class.java)
        // Bundle.getInt returns 0 for a missing key, and a null bundle also gives 0.
        articleType = bundle?.getInt("type") ?: 0
        subjectId = bundle?.getString("id") ?: ""
        // The view model is set up with the same values, with the id never null.
        viewModel.setup(articleType, subjectId ?: "")
    }
    override fun shouldSkipEmptyState(): Boolean = true
    //endregion info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unregistering first keeps EventBus from failing on a second registration of the same
        // instance.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made in onCreate.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserFollow(onUserFollowChangeEvent: OnUserFollowChangeEvent) {
        // Failed follow changes are ignored; successful ones update the member's follow state in
        // the list.
        if (onUserFollowChangeEvent.isSuccess.not()) return
        viewModel.updateFollow(onUserFollowChangeEvent.member_id, onUserFollowChangeEvent.isFollowing)
    }

    override fun getRecyclerView(): EpoxyRecyclerView {
        // The tracker is attached on every call, not only the first.
        visibilityTracker.attach(mBinding.ervList)
        return mBinding.ervList
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        // Returns null when the binding is null.
        return mBinding?.refresh
    }

    override fun refreshData() {
        viewModel.loadData()
    }

    override fun getStateViewModel(): RequestViewModel<CommonSolicitArticleListState> {
        // Gives the base class the view model that supplies request state.
        return viewModel
    }
}
