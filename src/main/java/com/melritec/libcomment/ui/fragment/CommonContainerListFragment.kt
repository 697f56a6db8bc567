/*
 * Shows a list of articles for one container or hashtag, built as Epoxy models from
 * CommonContainerListViewModel state. The base list fragment drives refresh and paging through
 * refreshData, onLoadMore and onRefreshComplete. Routing arguments land in the annotated fields,
 * are read again in initParams, and are handed to the view model through initArgs. Events from
 * LiveEventBus and EventBus go to the view model, so the shown list keeps up with changes made
 * elsewhere: new or deleted topics, likes, comment counts, votes and follows. Exposure and click
 * tracking hang off the Epoxy models through one shared TrackExecutor and VisibilityListener.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import android.text.TextUtils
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
import com.melritec.android.mdcomment.export.inter.HotArticlesView
import com.melritec.android.mdcomment.export.inter.RedDotListener
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.mvvm.BaseMvRxListFragment
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.common.uiLib.listener.ActionCallback
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragCommonContainerListBinding
import com.melritec.libcomment.util.*
import com.melritec.libcomment.viewmodel.CommonContainerListState
import com.melritec.libcomment.viewmodel.CommonContainerListViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/community/comment_container_fragment")
class CommonContainerListFragment : BaseMvRxListFragment<CommonContainerListState, FragCommonContainerListBinding>(),
        HotArticlesView,
        ActionCallback {
    @Autowired(name = "container")
    @JvmField
    var isContainer = false
    @Autowired(name = "type")
    @JvmField
    var contentType: Int = 0
    @Autowired(name = "id")
    @JvmField
    var containerId: String? = null
    @Autowired(name = "hashtag")
    @JvmField
    var hashtag: String? = null
    /**
     * Set by the host through setRedDotListener; initViews passes it the result of
     * pageHelper.checkHasNew, if a listener is set.
     */
    private var hotRedDotListener: RedDotListener? = null

    /**
     * One executor is shared by every visibility listener built in buildModels2, so an article's
     * show and hide events meet under the same source key.
     */
    private val impressionTracker = TrackExecutor()

    private fun reportArticleClick(article: Article?) {
        // Null articles produce no click event.
        article ?: return
        ArticleTracker.trackArticleClick(article, "\u8bdd\u9898\u8be6\u60c5\u9875")
    }

    private fun reportArticleShow(article: Article?) {
        // Null articles produce no exposure event.
        article ?: return
        article.id
        ArticleTracker.trackArticleExposure(article, "\u8bdd\u9898\u8be6\u60c5\u9875")
    }

    companion object Factory {
        @JvmOverloads
        @JvmStatic
        fun newInstance(typeId: Int, containerId: String?, isContainer: Boolean = false) =
                CommonContainerListFragment().apply {
                    // Only type and container are always written; id is left out when null or
                    // empty, and hashtag is never put here, so those fields keep their defaults on
                    // injection.
                    arguments = Bundle().apply {
                        putInt("type", typeId)
                        if (!containerId.isNullOrEmpty()) {
                            putString("id", containerId)
                        }
                        putBoolean("container", isContainer)
                    }
                }
    }

    private val viewModel: CommonContainerListViewModel by fragmentViewModel()

    private val pageHelper = HotContainerTracker()


    /**
     * Created once on first use, then attached to the list in getRecyclerView.
     */
    private val visibilityTracker by lazy {
        EpoxyVisibilityTracker()
    }

    override fun onConfirm() {
        // Returns quietly when the binding is gone; otherwise jumps to the first item with no
        // offset, re-enables pull-to-refresh and starts a refresh.
        val binding = mBinding ?: return
        val layoutManager = binding.ervList.getLayoutManager()
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.autoRefresh()
    }

    // 热榜模式切换后回到顶部重新加载
    override fun setPopular(popular: Boolean) {
        // Acts only on a real change; for example, going from false to true calls switchPopular,
        // reloads from the top and saves pageHelper state, while passing the current value does
        // nothing.
        withState(viewModel) {
            if (it.popular != popular) {
                viewModel.switchPopular(popular)
                onConfirm()
                if (popular) {
                    pageHelper.saveState()
                }
            }
        }
    }

    override fun buildModels2(controller: EpoxyController) {
        withState(viewModel) {
            // Built once per model pass and shared by every article card in it.
            val hotAdapter = object : VisibilityListener() {
                override fun onVisibilityChanged(
                    position: Int?,
                    article: Article,
                    visible: Boolean
                ) {
                    // Key per article; for example, id 42 gives 42_CommonContainerListFragment, so
                    // the exposure task and a later trackEvent refer to the same entry.
                    val source = article.id + "_CommonContainerListFragment"
                    if (visible) {
                        impressionTracker.execute(ExposureTask(source) {
                            reportArticleShow(article)
                        })
                    } else {
                        // An article leaving view is passed to trackEvent only while the list is
                        // scrolling; disappearing while the list is idle is not reported.
                        if (mBinding.ervList.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                            impressionTracker.trackEvent(source)
                        }
                    }
                }
            }
            // Each index's featured boxes are added before that index's article card.
            it.list.forEachIndexed { index, article ->
                controller.addFeaturedBoxes(index, it.featured)
                // contentType picks one layout for the whole list: 2 gives comment cards marked
                // Container, 1 gives action cards, and any other value decides per article by
                // article.type. For example, with contentType 0 and article types 1, 2 and 3,
                // index 0 is an action card, index 1 gets a top space and a comment card, and
                // index 2 gets only its featured boxes.
                when (contentType) {
                    2 -> {
                        // The first comment card gets no top space.
                        if (index != 0) {
                            controller.addTopSpace(index)
                        }
                        controller.addArticleWithComments(
                                article, index,
                                inDetailType = "Container",
                                clickListener = {
                                    reportArticleClick(article)
                                },
                                visibleListener = hotAdapter
                        )
                    }
                    1 -> {
                        controller.addArticleWithActions(
                                article,
                                clickListener = {
                                    reportArticleClick(article)
                                },
                                visibleListener = hotAdapter
                        )
                    }
                    else -> {
                        when (article.type) {
                            2 -> {
                                if (index != 0) {
                                    controller.addTopSpace(index)
                                }
                                controller.addArticleWithComments(
                                        article, index,
                                        clickListener = {
                                            reportArticleClick(article)
                                        },
                                        visibleListener = hotAdapter
                                )
                            }
                            1 -> {
                                controller.addArticleWithActions(
                                        article,
                                        clickListener = {
                                            reportArticleClick(article)
                                        },
                                        visibleListener = hotAdapter
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onContentLoaded(controller: EpoxyController) {
        withState(viewModel) {
            // Topped entries are added with index -1, apart from the 0-based indexes used for
            // featured boxes in buildModels2.
            controller.addFeaturedBoxes(-1, it.topped)
        }
    }

    override fun loadHotList() {
        mBinding.refreshLayout.autoLoadMore()
    }

    override fun getRecyclerView(): EpoxyRecyclerView {
        // Attaches the shared visibility tracker each time the base class asks for the list.
        visibilityTracker.attach(mBinding.ervList)
        return mBinding.ervList
    }

    override fun hideHotList() {
        onConfirm()
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return mBinding?.refreshLayout
    }

    override fun getStateViewModel(): RequestViewModel<CommonContainerListState> {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_common_container_list
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initObserver() {
        // A created topic is added only if one of its containers matches containerId. That is
        // either a container with that id, or a plain hashtag (neither container nor subject)
        // whose hashtag_id equals it; && binds tighter than ||, so these are the only two cases.
        LiveEventBus.get("topic_create", Article::class.java).observe(this) {
            if (it.containers?.find { container ->
                        container.isContainer && container.id == containerId || !container.isContainer && !container.isSubject && container.hashtag_id == containerId
                    } != null) {
                viewModel.addArticle(it)
            }
        }
        LiveEventBus.get("topic_delete", String::class.java).observe(this) {
            // Empty ids are ignored.
            if (!TextUtils.isEmpty(it))
                viewModel.removeArticle(it)

        }
        LiveEventBus.get("topic_anim_completed", Boolean::class.javaObjectType).observe(this) {
            viewModel.onTopicAnimCompleted()
        }
        LiveEventBus.get("article_like", LikeToggleResultWrapper::class.java).observe(this) {
            // A missing target_id is passed on as an empty string.
            viewModel.updateArticleLike(it.target_id ?: "", it.isLiked, it.likeCount())
        }
        LiveEventBus.get("comment_total_count", ArticleCommentTotalCountEvent::class.java).observe(this) {
            viewModel.updateCommentCount(it.articleId, it.totalCommentCount)
        }
        LiveEventBus.get("comment_delete", String::class.java).observe(this) {
            if (!TextUtils.isEmpty(it))
                viewModel.onCommentDeleted(it)
        }
        // Nothing happens once the fragment is detached or not added. On true, the list scrolls to
        // the top 50 ms later, and resetNeedToTop clears the flag so a later true is seen again;
        // UniqueOnly with the key needToTop keeps this subscription from being added twice.
        viewModel.onEach(CommonContainerListState::needToTop, UniqueOnly("needToTop")) {
            if (isDetached || !isAdded) {
                return@onEach
            }
            if (it) {
                mBinding.ervList.postDelayed({
                    mBinding.ervList.scrollToPosition(0)
                    viewModel.resetNeedToTop()
                }, 50)
            }
        }
        LiveEventBus.get("topic_vote_changed", TopicVoteDisRunWrapper::class.java).observe(this) {
            viewModel.updateVote(it)
        }
    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        // Values come from the saved state under the same keys newInstance uses; with no saved
        // state they fall back to 0, an empty string and false. initArgs runs here so the view
        // model has type, id and container mode before loading.
        contentType = savedInstanceState?.getInt("type") ?: 0
        containerId = savedInstanceState?.getString("id") ?: ""
        hashtag = savedInstanceState?.getString("hashtag") ?: ""
        isContainer = savedInstanceState?.getBoolean("container") ?: false
        viewModel.initArgs(contentType, containerId, isContainer, false)
    }

    override fun initViews() {
        super.initViews()
        // containerId and contentType from initParams select what checkHasNew looks at.
        pageHelper.checkHasNew(containerId, contentType) {
            hotRedDotListener?.onRedDotChanged(it)
        }
    }

    override fun setRedDotListener(hotRedDotListener: RedDotListener) {
        this.hotRedDotListener = hotRedDotListener
    }

    override fun onLoadMore() {
        // Paging appends without the hot section, while refreshData reloads with loadHot true.
        viewModel.loadData(isLoadMore = true, loadHot = false)
    }

    override fun onRefreshComplete(isRefresh: Boolean, noMoreData: Boolean) {
        // Only a refresh, not a page load, sends the list back to the top, 50 ms later.
        if (!isRefresh)
            return
        mBinding.ervList.postDelayed({
            mBinding.ervList.scrollToPosition(0)
        }, 50)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unregistering first keeps a repeated register on the same instance from happening, which
        // EventBus would reject with an exception.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun refreshData() {
        viewModel.loadData(isLoadMore = false, loadHot = true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserFollow(onUserFollowChangeEvent: OnUserFollowChangeEvent) {
        // Failed follow changes are ignored; only successful ones update that member's follow
        // state in the list.
        if (!onUserFollowChangeEvent.isSuccess)
            return
        viewModel.updateFollowState(onUserFollowChangeEvent.member_id, onUserFollowChangeEvent.isFollowing)
    }

}
