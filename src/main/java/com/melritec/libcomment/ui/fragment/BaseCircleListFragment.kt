/*
 * Provides the shared base for circle list screens. It sets up an Epoxy list with visibility
 * tracking and article preloading, and passes app-wide events on to abstract hooks that subclasses
 * implement. LiveEventBus topics are observed in initObserver and sent through companion helpers,
 * which drop empty ids or disallowed creations before calling a hook. EventBus subscriptions are
 * registered in onViewCreated and removed in onDestroy. The floating add button opens a chooser
 * that leads to the short or long editor, fades while the list scrolls, and on resume may schedule
 * a delayed tip anchored to it.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.event2.KeyPairMatcher
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.MavericksView
import com.melritec.android.libui.tiptext.TipTool
import com.melritec.android.libui.tiptext.TriangleTipDrawable
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedTarget
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.android.mdcomment.export.event.ArticleCommentTotalCountEvent
import com.melritec.android.mdcomment.export.event.BadgeWearChangeEvent
import com.melritec.android.mdcomment.export.event.DynamicTabScrollTopEvent
import com.melritec.android.mdcomment.export.event.HotEventCountChangeEvent
import com.melritec.common.dialog.pier.ChooseAddArticleDialog
import com.melritec.common.global.entity.BadgeItem
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.mvvm.BaseMvRxListFragment
import com.melritec.common.mvvm.ListState
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FrgCircleListBinding
import com.melritec.libcomment.util.NewsItemHelper
import com.melritec.libcomment.util.RecyclerViewArticlePreloadHelper
import com.melritec.libcomment.util.RichEditLauncher
import com.melritec.libcomment.util.ShowConfig
import com.melritec.libcomment.util.ShowInfo
import com.melritec.libcomment.util.TipRenderer
import com.melritec.libcomment.util.TopicTipHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatSupportable

/**
 * S is the list state type; subclasses supply it together with the abstract hooks below, which
 * receive events already filtered by the companion helpers.
 */
abstract class BaseCircleListFragment<S : ListState> : BaseMvRxListFragment<S, FrgCircleListBinding>(), MavericksView, SkinCompatSupportable {
    /**
     * The router is asked for the account service only on first access and the result is cached;
     * the cast throws if the router returns a different type.
     */
    private val accountServiceLazy = lazy {
        RouterTable.openAccountService().get() as AccountService
    }
    protected val accountService: AccountService
        get() {
            return accountServiceLazy.value
        }

    /**
     * The tracker is not created until getRecyclerView first reads it.
     */
    private val visibilityTrackerLazy = lazy { EpoxyVisibilityTracker() }
    private val visibilityTracker: EpoxyVisibilityTracker
        get() {
            return visibilityTrackerLazy.value
        }

    protected val preloadHelper: RecyclerViewArticlePreloadHelper = RecyclerViewArticlePreloadHelper()

    /**
     * Every call attaches the visibility tracker before returning the list, so the tracker is
     * bound whenever the base class asks for the recycler.
     */
    override fun getRecyclerView(): EpoxyRecyclerView {
            visibilityTracker.attach(mBinding.recyclerView)
            return mBinding.recyclerView
        }
    override fun getLayoutId(): Int {
            return R.layout.frg_circle_list
        }
    override fun getRefreshLayout(): SmartRefreshLayout? {
            return mBinding?.refreshLayout
        }

    /**
     * Passed as the last argument to openRichEditor and as interactionSourceName to
     * startLongEditor; it stays an empty string unless a subclass overrides or sets it.
     */
    open var circleId: String = ""

    /**
     * The same Runnable is kept so it can be removed before being posted again, which leaves at
     * most one tip callback queued on the add button.
     */
    private var pendingWriteTopicTip: Runnable? = null

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    /**
     * Each observer uses this fragment as its lifecycle owner, and every payload goes through a
     * companion handler. The anim-completed handler ignores the Boolean it receives and always
     * calls onTopicAnimCompleted.
     */
    override fun initObserver() {
        LiveEventBusUtils.observeAnyEvent<Article>(this, "topic_create", { article -> handleArticleCreated(this, article) })
        LiveEventBusUtils.observeAnyEvent<Article>(this, "topic_update", { article -> handleArticleUpdated(this, article) })
        LiveEventBusUtils.observeAnyEvent<String>(this, "topic_delete", { articleId -> handleTopicDeleted(this, articleId) })
        LiveEventBusUtils.observeAnyEvent<Boolean>(this, "topic_anim_completed", { completed -> handleAnimCompleted(this, completed) })
        LiveEventBusUtils.observeAnyEvent<LikeToggleResultWrapper>(this,"article_like", { result -> handleLikeToggled(this, result) })
        LiveEventBusUtils.observeAnyEvent<Container>(this,"container_follow", { container -> handleContainerFollow(this, container) })
        LiveEventBusUtils.observeAnyEvent<ArticleCommentTotalCountEvent>(this,"comment_total_count", { commentEvent -> handleCommentCountChanged(this, commentEvent) })
        LiveEventBusUtils.observeAnyEvent<String>(this,"comment_delete", { commentId -> handleCommentDeleted(this, commentId) })
        LiveEventBusUtils.observeAnyEvent<TopicVoteDisRunWrapper>(this,"topic_vote_changed", { voteWrapper -> handleVoteChanged(this, voteWrapper) })
    }

    abstract fun onArticleCreated(article: Article)
    abstract fun onArticleUpdated(article: Article)
    abstract fun onArticleDeleted(articleId: String)
    abstract fun onTopicAnimCompleted()
    abstract fun onLikeToggled(result: LikeToggleResultWrapper)
    abstract fun onContainerFollowed(container: Container)
    abstract fun onCommentCountChanged(articleId: String, commentCount: Int)
    abstract fun onCommentDeleted(commentId: String)
    abstract fun onVoteChanged(voteWrapper: TopicVoteDisRunWrapper)

    /**
     * Controls both whether the add button is shown and whether topic_create events reach
     * onArticleCreated.
     */
    abstract fun canCreateArticle(): Boolean

    override fun initViews() {
        super.initViews()
        applySkin()
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        mBinding.ivToComment.visibility = if (canCreateArticle()) View.VISIBLE else View.GONE
        mBinding.ivToComment.setOnClickListener { view -> onAddButtonClick(this, view) }

        // The button drops to 0.6 alpha in any non-idle state, dragging or settling, and returns
        // to full opacity once the list is idle.
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val scrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                mBinding.ivToComment.alpha = if (scrolling) 0.6f else 1f
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scroll deltas reach NewsItemHelper only while the fragment is resumed; onResume
                // makes up for skipped ones by passing the current scrollY with the extra true
                // flag.
                if (lifecycle.currentState != Lifecycle.State.RESUMED) return
                NewsItemHelper.onRecyclerScrolled(recyclerView, dy)
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // The preload helper watches the same recycler that the scroll listener and visibility
        // tracker use.
        preloadHelper.attach(mBinding.recyclerView)
    }

    /**
     * Subscriber methods run on the main thread and only receive events between the register call
     * in onViewCreated and the unregister call in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBadgeWearChangeEvent(event: BadgeWearChangeEvent) {
        onBadgeWearChanged(event.member_id, event.wearBadges)
    }

    abstract fun onBadgeWearChanged(memberId: String?, wearBadges: List<BadgeItem>?)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotEventChangeEvent(event: HotEventCountChangeEvent) {
        onHotEventTargetsChanged(event.target, event.showTargetsCount)
    }

    /**
     * A null event is dropped, and onBookmarkChanged does nothing unless a subclass overrides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBookmarkEvent(event: KeyPairMatcher?) {
        event?.let { onBookmarkChanged(it) }
    }

    open fun onBookmarkChanged(bookmarkEvent: KeyPairMatcher) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommunityTabScrollTopEvent(event: DynamicTabScrollTopEvent) {
        // Only types 3 and 4 act, and only while resumed. Both stop any load-more and jump to
        // position 0, but only type 3 also triggers a refresh. For example, type 4 just scrolls to
        // the top, and type 5 is ignored.
        if (lifecycle.currentState == Lifecycle.State.RESUMED && (3 == event.eventType || 4 == event.eventType)) {
            mBinding.refreshLayout.finishLoadMore()
            mBinding.recyclerView.scrollToPosition(0)
            if (3 == event.eventType) mBinding.refreshLayout.autoRefresh()
        }
    }

    open fun onHotEventTargetsChanged(target: TopicActivityFeaturedTarget?, showTargetsCount: Int) {}

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Replays the scroll helper with the current offset, because onScrolled skipped it while
        // the fragment was not resumed.
        NewsItemHelper.onRecyclerScrolled(mBinding.recyclerView, mBinding.recyclerView.scrollY, true)
        scheduleWriteTopicTip()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unregister first so a recreated view does not register twice
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserFollow(onUserFollowChangeEvent: OnUserFollowChangeEvent) {
        // Follow changes that did not succeed are ignored, so subclasses only see confirmed
        // states.
        if (!onUserFollowChangeEvent.isSuccess) return
        onUserFollowChanged(onUserFollowChangeEvent.member_id, onUserFollowChangeEvent.isFollowing)
    }

    abstract fun onUserFollowChanged(member_id: String?, following: Boolean)

    /**
     * The helpers take the fragment explicitly and add a guard where needed before calling the
     * matching abstract hook.
     */
    companion object {
        private fun handleArticleCreated(fragment: BaseCircleListFragment<out ListState>, article: Article) {
            // A creation event is dropped when this screen cannot create articles, which keeps the
            // list in step with the hidden add button.
            if (!fragment.canCreateArticle()) return
            fragment.onArticleCreated(article)
        }
        private fun handleArticleUpdated(fragment: BaseCircleListFragment<out ListState>, article: Article) = fragment.onArticleUpdated(article)
        private fun handleTopicDeleted(fragment: BaseCircleListFragment<out ListState>, articleId: String) {
            // TextUtils.isEmpty returns true for both null and "", so subclasses never get an
            // empty id.
            if (TextUtils.isEmpty(articleId)) return
            fragment.onArticleDeleted(articleId)
        }

        private fun handleAnimCompleted(fragment: BaseCircleListFragment<out ListState>, completed: Boolean) = fragment.onTopicAnimCompleted()

        private fun handleLikeToggled(fragment: BaseCircleListFragment<out ListState>, result: LikeToggleResultWrapper) = fragment.onLikeToggled(result)

        private fun handleContainerFollow(fragment: BaseCircleListFragment<out ListState>, container: Container) = fragment.onContainerFollowed(container)

        private fun handleCommentCountChanged(fragment: BaseCircleListFragment<out ListState>, commentEvent: ArticleCommentTotalCountEvent) {
            if (TextUtils.isEmpty(commentEvent.articleId)) return
            // The !! cannot fail here, because the isEmpty check above has already returned for a
            // null articleId.
            fragment.onCommentCountChanged(commentEvent.articleId!!, commentEvent.totalCommentCount)
        }

        private fun handleCommentDeleted(fragment: BaseCircleListFragment<out ListState>, commentId: String) {
            if (TextUtils.isEmpty(commentId)) return
            fragment.onCommentDeleted(commentId)
        }
        private fun handleVoteChanged(fragment: BaseCircleListFragment<out ListState>, voteWrapper: TopicVoteDisRunWrapper) = fragment.onVoteChanged(voteWrapper)

        private fun onAddButtonClick(fragment: BaseCircleListFragment<out ListState>, view: View) {
            fragment.showAddArticleDialog()
        }

        private fun showWriteTopicTip(fragment: BaseCircleListFragment<out ListState>) {
            // Passes the "WriteTopicPage" key and a renderer to TopicTipHelper. The renderer
            // checks visibility, attachment and the resumed state again at render time instead of
            // relying on the earlier check in scheduleWriteTopicTip.
            TopicTipHelper.showTipIfDue("WriteTopicPage"
                , object : TipRenderer {
                    override fun render(tip: ShowInfo, config: ShowConfig) {
                        if (fragment.isVisible && !fragment.isDetached && fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                            // The tip is anchored to the add button, drawn on a triangle
                            // background in the skinned brand_100 color, and dismissed after the
                            // configured delay. It is also tied to the fragment lifecycle.
                            TipTool.Builder(fragment.mBinding.ivToComment)
                                .setBackgroundFactory(TriangleTipDrawable(SkinCompatResources.getColor(fragment.requireContext(), R.color.brand_100)))
                                .setLocation(48, 0, 0)
                                .setText(tip.tip)
                                .setDismissDelay(config.getDismissDelayValue())
                                .setLifecycle(fragment.lifecycle)
                                .build()
                                .scheduleShow()
                        }
                    }
                })
        }
    }

    /**
     * Both choices dismiss the chooser first, then open an editor with the account region and
     * "Member". The short editor gets two empty strings and a null, while the long editor receives
     * circleId by name.
     */
    private fun showAddArticleDialog() {
        val chooseAddArticleDialog = ChooseAddArticleDialog()
        chooseAddArticleDialog.setChooseAddArticleDialogListener(object : ChooseAddArticleDialog.ChooseAddArticleDialogListener {
            override fun onTweetClick() {
                chooseAddArticleDialog.dismiss()
                RichEditLauncher.openRichEditor(
                    activity,
                    accountService.region,
                    "Member",
                    "",
                    "",
                    null,
                    circleId)
            }

            override fun onPostClick() {
                chooseAddArticleDialog.dismiss()
                RichEditLauncher.startLongEditor(
                    activity,
                    accountService.region,
                    "Member",
                    interactionSourceName = circleId)
            }

            override fun onDismiss() {}
        })
        // The dialog is shown on the host activity rather than on this fragment.
        chooseAddArticleDialog.show(activity)
    }

    private fun scheduleWriteTopicTip() {
        // The tip is only attempted on roughly half of the resumes
        if (!isVisible || isDetached || (Math.random() * 10).toInt() % 2 == 0) return
        if (pendingWriteTopicTip == null) {
            pendingWriteTopicTip = Runnable {
                showWriteTopicTip(this@BaseCircleListFragment)
            }
        }
        // Removing before posting means that repeated resumes within one second leave a single tip
        // attempt, which runs 1000 ms after the last resume.
        mBinding.ivToComment.removeCallbacks(pendingWriteTopicTip)
        mBinding.ivToComment.postDelayed(pendingWriteTopicTip, 1000)
    }

}
