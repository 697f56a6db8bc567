/*
 * Shows the comments for one target (a type and an id) in an Epoxy list driven by a Mavericks view
 * model, and reports load progress and counts to a CountListener supplied from outside. initParams
 * reads the target from the arguments and hands it to the view model. invalidate then rebuilds the
 * list from each new state and routes reply, long-press, view-more and post actions back into
 * view-model calls. Comment changes made elsewhere arrive over two buses: EventBus subscriptions,
 * registered in onCreate and dropped in onDestroy, and LiveEventBus channels observed with the
 * fragment as lifecycle owner.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.withState
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.event.CommentAuthorEvent
import com.melritec.android.mdcomment.export.event.CommentTranslateEvent
import com.melritec.android.mdcomment.export.event.CommentUnFoldEvent
import com.melritec.android.mdcomment.export.event.NoOpEvent
import com.melritec.android.mdcomment.export.inter.CountListener
import com.melritec.android.mdcomment.export.inter.ShareTargetView
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.manager.AppConfigManager
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragCommonCommentListBinding
import com.melritec.libcomment.entity.event.CommentLongClickConfig
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.util.buildCommentList
import com.melritec.libcomment.viewmodel.CommonCommentListState
import com.melritec.libcomment.viewmodel.CommonCommentListViewModel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/community/comment_comment_fragment")
class CommonCommentListFragment : MBaseFragment<FragCommonCommentListBinding>(), MavericksView, ShareTargetView {

    companion object {
        @JvmStatic
        fun newInstance(
            targetType: String,
            targetId: String,
            targetName: String?
        ): CommonCommentListFragment = CommonCommentListFragment().apply {
            // These keys must match the ones initParams reads; a null targetName is simply left
            // out, so initParams later turns it into an empty string.
            arguments = Bundle().apply {
                putString("target_type", targetType)
                putString("target_id", targetId)
                targetName?.let { putString("target_name", it) }
            }
        }
    }

    /**
     * Set through setCountListener; while it is null, every report below is silently skipped by
     * the safe calls.
     */
    private var commentListener: CountListener? = null

    /**
     * The Autowired names match the argument keys, but initParams overwrites all three fields from
     * the arguments, turning a missing key into "".
     */
    @JvmField
    @Autowired(name = "target_type")
    var targetType: String? = null

    @JvmField
    @Autowired(name = "target_id")
    var targetId: String? = null

    @JvmField
    @Autowired(name = "target_name")
    var targetName: String? = null

    /**
     * Captured on the first withModels callback in initViews; until then posted comments and
     * fold-tip events cannot touch the list.
     */
    private var epoxyController: EpoxyController? = null

    private val viewModel: CommonCommentListViewModel by fragmentViewModel()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserFollow(onUserFollowChangeEvent: OnUserFollowChangeEvent) {
        // Failed follow changes are ignored; only successful ones update the view model's follow
        // state for that member.
        if (!onUserFollowChangeEvent.isSuccess) {
            return
        }
        viewModel.addFollow(onUserFollowChangeEvent.member_id, onUserFollowChangeEvent.isFollowing)
    }

    override fun getLayoutId(): Int = R.layout.frag_common_comment_list

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initObserver() {
        // UniqueOnly with a fixed key stops the same state pair from being delivered again when
        // the subscription restarts.
        viewModel.onEach(
            CommonCommentListState::dataRequest,
            CommonCommentListState::noMoreData,
            UniqueOnly("dataRequest-noMoreData")
        ) { dataRequest, noMoreData ->
            if (isDetached || !isAdded) return@onEach
            // only report once the request has settled
            if (dataRequest is Uninitialized || dataRequest is Loading) return@onEach
            // Both refresh and load-more are finished on every settled request, whichever one
            // started it, with the same noMoreData flag.
            commentListener?.finishRefresh(noMoreData)
            commentListener?.finishLoadMore(noMoreData)
        }
        viewModel.onEach(CommonCommentListState::toCommentsTop, UniqueOnly("toCommentsTop")) {
            if (isDetached || !isAdded) return@onEach
            // Only a true toCommentsTop reports onCountCleared; false is ignored.
            if (it) {
                commentListener?.onCountCleared()
            }
        }

        // Observed with this fragment as owner, so the observer is removed when the fragment's
        // lifecycle ends.
        LiveEventBus.get("comment_translate", CommentTranslateEvent::class.java)
            .observe(this, Observer { onCommentTranslated(it) })
    }

    private fun onCommentPosted(comment: Comment?) {
        // The animation flag is set before the comment enters view-model state; a null comment
        // adds nothing but still registers the listener below.
        comment?.needAnim = true
        comment?.let {
            viewModel.addComment(it)
        }
        // One-shot listener: it waits for the next model build after addComment, calls
        // onCountCleared 200 ms later, then removes itself so later builds do not repeat it.
        epoxyController?.addModelBuildListener(object : OnModelBuildFinishedListener {
            override fun onModelBuildFinished(result: DiffResult) {
                view?.postDelayed({
                    commentListener?.onCountCleared()
                }, 200)
                epoxyController?.removeModelBuildListener(this)
            }
        })
    }

    private fun onCommentTranslated(it: CommentTranslateEvent) {
        viewModel.translateComment(it.comment, it.curLanguage, it.translate_status)
    }

    private fun onCommentDeleted(commentId: String) {
        viewModel.deleteComment(commentId)
    }

    private fun onCommentLiked(it: LikeToggleResultWrapper) {
        viewModel.likeComment(it.target_id, it.isLiked, it.likeCount())
    }

    private fun onActionPositionChanged(i: Int) {
        viewModel.commentActionChanged(i)
    }

    private fun showReplyDialog(comment: Comment?) {
        comment ?: return
        val name = comment.user?.name ?: ""
        // Example: parent_id "42" makes this a sub-comment, so the reply goes into thread 42 with
        // this comment's id as replyUserId; parent_id "" or "0" replies to the comment itself with
        // no reply id.
        val isSubComment = !TextUtils.isEmpty(comment.parent_id) && comment.parent_id != "0"
        val commentId = if (isSubComment) comment.parent_id else comment.id
        val replyUserId = if (isSubComment) comment.id else null
        ArticleActions.INSTANCE.alertCommentAddedInputMsgDialog(context, targetType, targetId,
            name, commentId, replyUserId) { reply ->
            onReplyAdded(reply)
        }
    }

    private fun onReplyAdded(comment: Comment?) {
        viewModel.addReply(comment ?: return)
    }

    override fun initParams(args: Bundle?) {
        super.initParams(args)
        // Missing arguments become empty strings, which reloadTargets treats as "no target" and
        // refuses to post to.
        targetType = args?.getString("target_type") ?: ""
        targetId = args?.getString("target_id") ?: ""
        targetName = args?.getString("target_name") ?: ""
        // The target is handed over before any load is started through showLoading or hideLoading.
        viewModel.setTargetData(targetType, targetId)
    }

    override fun initViews() {
        // This first build callback only captures the controller; invalidate later supplies the
        // callback that builds the real models.
        mBinding.epoxyRecyclerView.withModels {
            epoxyController = this
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            val total = state.total
            // While total is null, neither the count nor load-more completion is reported, even if
            // a request has already settled.
            if (total != null) {
                commentListener?.onTotalCountChanged(total)
                if (state.dataRequest !is Uninitialized && state.dataRequest !is Loading) {
                    commentListener?.finishLoadMore(state.noMoreData)
                }
            }
            mBinding.epoxyRecyclerView.withModels {
                buildCommentList(
                    context = context, targetId = targetId, targetType = targetType,
                    comments = state.list, total = state.total ?: 0,
                    isAuthor = state.isAuthor, hasFoldedComments = state.has_folded_comments,
                    naviToCommentListener = View.OnClickListener {
                        // The navigate-to-comment click opens the new-comment dialog through
                        // reloadTargets.
                        reloadTargets()
                    },
                    viewMoreListener = { parentId ->
                        viewModel.showMoreChildComments(parentId)
                    },
                    replyClickListener = { showReplyDialog(it) },
                    longClickListener = { comment ->
                        val showFold = if (AppConfigManager.getInstance().isEnabled("social.report.admin"))
                            !comment.is_owner() || state.isAuthor && !comment.is_owner()
                        else state.isAuthor && !comment.is_owner()
                        val showPin = state.isAuthor && comment.isMainComment()
                        val showBlock = comment.user?.isSelf != true && comment.user?.isBlocked != true
                        val config = CommentLongClickConfig(
                            showFold = showFold, showPin = showPin,
                            showBlock = showBlock, showCopy = true
                        )

                        ArticleActions.INSTANCE.alertCommentLongClick(context, config, comment, null,
                            { showReplyDialog(comment) },
                            { viewModel.pinComment(comment, comment.target_id, comment.target_type) },
                            { viewModel.foldComment(comment, comment.target_id, comment.target_type) }
                        ) {
                            // In the long-press menu, fold is shown for any comment the viewer
                            // does not own when "social.report.admin" is enabled, and otherwise
                            // only when the viewer is also the author; pin needs author status and
                            // a main comment; block is hidden for the viewer's own or
                            // already-blocked users; copy is always offered.
                            viewModel.removeCommentsByUser(comment)
                        }
                    }, commentSort = state.commentSort, noMoreData = state.noMoreData
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentFoldTipCloseEvent(event: NoOpEvent) {
        // Rebuilds the models from the current state without loading anything.
        epoxyController?.requestModelBuild()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentUnFoldEvent(event: CommentUnFoldEvent) {
        // Only unfold events for this exact target reload the data, using loadData(false).
        if (event.target_id == targetId && event.target_type == targetType) {
            viewModel.loadData(false)
        }
    }

    override fun showLoading() {
        // Despite its name, this starts a load with true rather than showing an indicator.
        viewModel.loadData(true)
    }

    override fun hideLoading() {
        // Starts a load using loadData's default argument.
        viewModel.loadData()
    }

    override fun setCountListener(counter: CountListener?) {
        this.commentListener = counter
    }

    override fun reloadTargets() {
        // Posting needs both a type and an id; either being empty or null makes this a no-op.
        if (!TextUtils.isEmpty(targetType) && !TextUtils.isEmpty(targetId)) {
            ArticleActions.INSTANCE.alertCommentAddedInputMsgDialog(context, targetType, targetId,
                targetName ?: "", null, null, true) { comment ->
                onCommentPosted(comment)
            }
        }
    }

    override fun selectTarget(mTargetName: String?) {
        // Affects only the name passed to later new-comment dialogs.
        targetName = mTargetName
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateIsAuthor(event: CommentAuthorEvent) {
        // Author status changes only for events matching this target, so other lists can coexist.
        if (event.target_id == targetId && event.target_type == targetType) {
            viewModel.setAuthor(event.is_author)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // drop any earlier registration before registering again
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
        LiveEventBus.get("comment_delete", String::class.java)
            .observe(this, Observer { onCommentDeleted(it) })

        LiveEventBus.get("comment_like", LikeToggleResultWrapper::class.java)
            .observe(this, Observer { onCommentLiked(it) })

        LiveEventBus.get("switch_action_position", Int::class.javaObjectType)
            .observe(this, Observer { onActionPositionChanged(it) })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the bus holds no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
    }
}
