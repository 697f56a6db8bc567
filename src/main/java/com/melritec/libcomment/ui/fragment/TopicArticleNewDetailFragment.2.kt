/*
 * Shows an article or discussion post with its comment list, driven by ArticleCommentViewModel
 * state. Each invalidate pass rebuilds the Epoxy list (header, empty view, comments with dividers,
 * load-more footer) and rewires the bottom action bar for commenting, collecting, rewards, sharing
 * and likes. User actions go to CommentActionHelper and the view model, and results come back
 * through the LiveEventBus observers registered in addLiveDataObserver, which push them into the
 * view model. The toCommentsTop flag is shared by onScrollTo, invalidate and sync and is consumed
 * once. A lazily created SocialAdHelper is reloaded after comments are added and on ad refresh
 * events, and the ad entry by the edit text is hidden while the comment editor is open.
 */
package com.melritec.libcomment.ui.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.TextView
import androidx.annotation.Keep
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdnews.export.service.MdNewsService
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.libcomment.entity.event.CommentLongClickConfig
import com.melritec.libcomment.util.CommentActionHelper
import com.melritec.libcomment.util.TopicEventPublisher
import com.melritec.libcomment.viewmodel.ArticleCommentViewModel
import com.melritec.libcomment.viewmodel.TopicArticleNewDetailState
import common.view.widget.VisibilityAwareItem
import com.melritec.common.utils.LiveEventBusUtils as LiveBus

@Keep
@MvRxViewModelFactory
@Route(path = MdCommentService.ROUTER_POST_DETAIL)
class TopicArticleNewDetailFragment : BaseMvRxFragment(), LazyLoadV4Fragment {

    private val binding by viewLifecycle<ArticleNewDetailFragmentBinding>()

    /**
     * Article id from the route; sync replaces it only with a non-empty id and keeps the old value
     * otherwise.
     */
    @JvmField
    @Autowired(name = "aid")
    var id: String? = null

    /**
     * One-shot request to scroll to the comments: whichever of onScrollTo or invalidate sees it
     * true first calls toComments and clears it, so the scroll happens once per request.
     */
    @JvmField
    @Autowired(name = "to_comments_top")
    var toCommentsTop: Boolean = false

    private val viewModel: ArticleCommentViewModel by fragmentViewModel()
    /**
     * Created on the first invalidate pass, not at construction, because it needs the bound
     * socialAdContainer; it stays null until then, and showOrHideAdEntry treats null as having no
     * ad data.
     */
    private var mSocialAdHelper: SocialAdHelper? = null

    /**
     * Decides which long-press menu entries a comment gets. Report shows when the comment is not
     * the viewer's own and either the "social.report.admin" config flag is set or the viewer owns
     * the article. Pin shows only for a main comment on the viewer's own article. Block shows when
     * the author is not blocked (null counts as not blocked) and is not the viewer. Copy is always
     * on. Example: viewer owns the article, another user's main comment, not blocked gives report,
     * pin, block and copy all true.
     */
    private fun commentLongClickVisible(state: TopicArticleNewDetailState, comment: Comment): CommentLongClickConfig {
        val hasMonitorPermission = AppConfigManager.getInstance().R("social.report.admin")
        val isNotOwnerMessage = !comment.is_owner
        val reportCondition = hasMonitorPermission && isNotOwnerMessage
        val isOwner = state.article?.isSelf ?: false
        val reportCondition1 = isOwner && !comment.is_owner
        val reportOrAlreadyCare = (reportCondition || reportCondition1)
        val showReply = state.article?.isSelf ?: false
        val reply = showReply && comment.isMainComment
        val copy = comment.user?.isSelf == true
        val follow = comment.user?.isBlocked != true
        val showNotice = follow && !copy
        return CommentLongClickConfig(showReport = reportOrAlreadyCare, showPin = reply, showBlock = showNotice, showCopy = true)
    }

    /**
     * Same one-shot handling as the start of invalidate, so the scroll request is honoured whether
     * the lazy-load scroll callback or the first state render comes first.
     */
    override fun onScrollTo() {
        if (toCommentsTop) {
            viewModel.toComments(true)
            toCommentsTop = false
        }
    }

    /**
     * Does nothing without social permission or for a null comment. When the target is the article
     * itself the hint is left empty; otherwise it is the reply-to hint with the author's name. On
     * dismiss the pending reply is cleared and the ad entry is shown again.
     */
    private fun showCommentInput(comment: Comment?) {
        if (!CommentActionHelper.hasSocialPermission()) {
            return
        }
        comment?.let {
            val hint = if (comment.is_article == true) "" else getString(R.string.lb_comment_hit_reply_content, it.user?.name)
            CommentActionHelper.addVipAnimStyle(it.user)
            CommentActionHelper.showReplyInput(activity, hint, it.id, it.mention_comment, it.is_article, it.copy_parent_id) {
                viewModel.setReplyNull()
                showOrHideAdEntry(binding.articleAction.editText, true)
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.article_new_detail_fragment


    override fun isTransparent(): Boolean = true

    override fun injectFragment() {
        Launcher.getInstance().appComponent.commentBuilder().injectArticleCommentDetail(this)
    }

    /**
     * Only acts when the first list model is a TopicArticleHeaderView; it releases its web view
     * and empties the title container so neither keeps views from the destroyed layout.
     */
    private fun unbindWebView() {
        (binding.listView.epoxyController.getModelAtPosition(0) as? TopicArticleHeaderView)?.let {
            it.unbindWebView()
            val container = it.titleView()
            container.removeAllViews()
        }
    }

    /**
     * The edit listener is removed from CommentActionHelper so it no longer calls back into this
     * fragment's binding after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        CommentActionHelper.removeCommentEditListener()
        unbindWebView()
    }

    fun disableActionBar() {
        binding.articleAction.disableActionBar()
    }

    /**
     * Only turns the action bar off when the article becomes private; going back to public does
     * not re-enable it here.
     */
    private fun updatePrivateState(isPrivate: Boolean) {
        if (isPrivate) {
            disableActionBar()
        }
    }


    /**
     * Runs on every state change. The list, counts and action callbacks are rebuilt from this
     * state snapshot, so each callback acts on the article as it was at the last render.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @NeedsLogin
    override fun invalidate(): Unit = withState(viewModel) { state ->
        super.invalidate()

        if (toCommentsTop) {
            viewModel.toComments(true)
            toCommentsTop = false
        }

        // Rebuilt before the counters below so list and action bar come from the same state.
        buildArticleDetailController(state)

        // isTopicPost picks between the two page-name strings; the same split is used for
        // interaction and exposure tracking below.
        val article = state.article
        if (article?.isTopicPost == true) {
            TrackUtils.onEventPage(this, "长文详情页")
        } else {
            TrackUtils.onEventPage(this, "讨论详情页")
        }

        // The action bar container follows the scroll title view, which titleSetupCallback in the
        // header toggles.
        binding.actionBarContainer.visible(binding.scrollViewTitle.isVisible())
        binding.actionBarHeader.tv_title.text = article?.formattedTitle ?: ""

        // Created once; later passes only reload its data. Its handler stores the shown popup's id
        // in the view model, and the list skips the comment with that id.
        if (mSocialAdHelper == null) {
            mSocialAdHelper = SocialAdHelper(this, binding.socialAdContainer, SocialAdHelper.SOCIAL_POSITION_DETAIL_HOT,
                    subject = SocialAdHelper.SOCIAL_POSITION_COMMENT_SUBJECT, handler = {
                viewModel.setSocialAdPopupId(it?.id)
            })
        }

        mSocialAdHelper?.onReloadData()

        // Each action first checks social permission and calls refreshView, so the ad entry is
        // hidden while the editor it opens is in use and shown again when editing ends.
        binding.articleAction.isEnabledInvisibleCompile(publisher = {
            if (!CommentActionHelper.hasSocialPermission()) {
                return@isEnabledInvisibleCompile
            }
            refreshView(article)
            CommentActionHelper.addVipAnimStyle(article?.reply_to_user)
            val hint = state.dataString
            if (hint.isNotEmpty()) {
                CommentActionHelper.showReplyInput(activity, hint, onDismiss = {
                    this.viewModel.setReplyNull()
                    showOrHideAdEntry(binding.articleAction.editText, true)
                })
            } else {
                CommentActionHelper.showArticleCommentInput(article, activity) { result ->
                    result?.let {
                        // On a non-null result the comment count is published as the article's
                        // count plus one, e.g. 12 becomes 13, for other screens listening by
                        // article id.
                        article?.id?.let { it1 -> TopicEventPublisher.postCommentChangeEvent(it1, article.commentCount + 1) }
                    }
                    this.viewModel.setReplyNull()
                    showOrHideAdEntry(binding.articleAction.editText, true)
                }
            }
        }, collector = {
            if (!CommentActionHelper.hasSocialPermission() || article == null) {
                return@isEnabledInvisibleCompile
            }
            refreshView(article)
            CommentActionHelper.showArticleCollectListEntry(article, binding.articleAction.collectBox, onClick = {},
                    onHidenAction = {
                        binding.articleAction.isEnabled = true
                    })
        }, reward = {
            if (!CommentActionHelper.hasSocialPermission()) {
                return@isEnabledInvisibleCompile
            }
            state.article?.let {
                refreshView(article)
                // The reward button is hidden only when the dialog reports success.
                CommentActionHelper.showRewardDialog(state.article!!, binding.articleAction.reward, true) { result, _ ->
                    if (result) {
                        binding.articleAction.reward.hide()
                    }
                }
            }
        }, shareList = {
            if (!CommentActionHelper.hasSocialPermission() || state.article == null) {
                return@isEnabledInvisibleCompile
            }
            refreshView(article)
            ShareUtils.generateShareInfoJson(article, AppConstants.ShareAction.TOPIC_DETAIL, share = ShareHandler { channel, _ ->
                ShareUtils.handleShareTrack(channel, "长文详情页", state.article?.id)
            })
                    .subscribe({
                if (TextUtils.isEmpty(it)) {
                    return@subscribe
                }
                val service = ARouter.getInstance().build(RouterPath.ShareService.SHARE_SHARE_SERVICE).navigation() as? ShareService ?: return@subscribe
                if (!service.isAvailable(requireActivity(), ShareUrl(url = it?.share_url ?: ""))) {
                    return@subscribe
                }
                val dialog = service.createDialog(activity, it, null)
                dialog?.setOutsideCancelable(false)
                dialog?.setAnimation(2)
                dialog?.setAlignment(0)
            }, {

            })
        })


        // Reply, collect, like and reward counts all fall back to zero or false when no article is
        // loaded.
        binding.articleAction.setReplyCount(Count(article?.reply_count ?: 0))
        binding.articleAction.isCollected = article?.isCollected ?: false
        binding.articleAction.isLiked = article?.isLiked ?: false
        binding.articleAction.setLikeCount(article?.like_count ?: 0)
        binding.articleAction.setRewardCount(article?.total_tip_val ?: 0)

        // Text form of the reply count. Up to 999 it is shown as is; below 10000 it is thousands
        // plus one with "k+", e.g. 1500 gives "2k+" and 9999 gives "10k+"; above that it is
        // ten-thousands plus one with "w+", e.g. 25000 gives "3w+".
        val tmp = article?.replyCount ?: 0

        when {
            tmp <= 999 -> binding.articleAction.setReplyTextCount("$tmp")
            tmp < 10000 -> binding.articleAction.setReplyTextCount("${(tmp / 1000) + 1}k+")
            else -> binding.articleAction.setReplyTextCount("${(tmp / 10000) + 1}w+")
        }


        // The like request is sent and the interaction is tracked at once, without waiting for the
        // request's result.
        binding.articleAction.likeAction = {
            article?.let {
                CommentActionHelper.likeOrUnlikeArticle(it) { success, _ ->
                    if (!success || article.targetType == null || article.targetId == null) {
                        return@likeOrUnlikeArticle
                    }
                }
            }
            article?.let { CommunityTracker.trackCommunityInteraction(it.id, if (it.isTopicPost) "长文详情页" else "讨论详情页", "点赞") }
        }

        binding.articleAction.shareAction = { _, _ ->
            helper.showBottomShareList()
        }
        // Sent on each invalidate pass, so an exposure event goes out with every state update; a
        // null article falls to the topic branch with a null id.
        if (article?.isTopicPost == true) {
            CommunityTracker.trackCommunityArticleExposure(article.id, "长文详情页")
        } else {
            CommunityTracker.trackCommunityTopicExposure(article?.id, "讨论详情页")
        }
    }

    /**
     * Registers listeners with CommentActionHelper for the given target: the ad entry is hidden
     * when the editor or a child editor starts and shown again when editing ends.
     */
    private fun refreshView(view: Any?) {
        CommentActionHelper.listenOnEdit(view, object : CommentEditListener {
            override fun onStart() {
                showOrHideAdEntry(binding.articleAction.editText, false)
            }

            override fun onChildStart() {
                showOrHideAdEntry(binding.articleAction.editText, false)
            }

            override fun onEnd() {
                showOrHideAdEntry(binding.articleAction.editText, true)
            }
        })
    }

    /**
     * Fills the Epoxy list. With no article nothing is built, not even the empty view. authorId is
     * the signed-in user's member_id from UserService, or 0 when there is none.
     */
    private fun buildArticleDetailController(state: TopicArticleNewDetailState) = withState(viewModel) { _ ->
        binding.listView.withModels {
            if (state.article == null) {
                return@withModels
            }
            val userService = ARouter.getInstance().build(UserRouterPath.SERVICE_PATH).navigation() as? UserService
            val service = ARouter.getInstance().navigation(MdNewsService::class.java)
            val authorId: Long = userService?.getUser()?.member_id ?: 0

            val topicArticle: Article = requireNotNull(state.article)
            topicArticle {
                id(topicArticle.id)
                article(topicArticle)
                // Following from the header needs social permission. The event posted on success
                // depends on the state before the toggle: a user already followed gets
                // USER_UNFOLLOWED and then the new, negated follow state is sent to
                // TopicEventPublisher and the view model.
                follow {
                    if (!CommentActionHelper.hasSocialPermission()) {
                        return@follow
                    }
                    adjustFollow(topicArticle.isFollow, topicArticle.isAuthor && authorId == topicArticle.user.member_id, true, "", topicArticle.id) { success, result ->
                        if (success) {
                            if (topicArticle.user.isFollowing) {
                                LiveBus.postEvent(AppEventConstants.USER_UNFOLLOWED, result.member_id)
                            } else {
                                LiveBus.postEvent(AppEventConstants.USER_FOLLOWED, result.member_id)
                            }
                            TopicEventPublisher.postFollowEvent(topicArticle.id, result.member_id, !topicArticle.user.isFollowing)
                            updateFollowState(topicArticle.user.member_id, !topicArticle.user.isFollowing, 0)
                            viewModel.updateFollow(result.member_id, !topicArticle.user.isFollowing)
                            CommunityTracker.trackCommunityFollowFromCommunity("长文详情页")
                        }
                    }
                }

                // The header reports whether the scroll title should show; when it is shown the
                // scroll view goes back to the top.
                titleSetupCallback { view ->
                    binding.scrollViewTitle.isVisible = view
                    if (view)
                        binding.scrollView.smoothScrollTo(0, 0)
                }

                like {
                    // Reads the current state here, not the captured snapshot, so the like targets
                    // the article as it is at click time; on success the result is posted on
                    // "article_like" and to TopicEventPublisher, with an empty target id if it has
                    // none.
                    withState(viewModel) { state ->
                        val article = state.article ?: return@withState
                        CommentActionHelper.likeOrUnlikeArticle(article) { success, result ->
                            if (success && result != null) {
                                LiveEventBusUtils.postEvent("article_like", result)
                                TopicEventPublisher.postLikeEvent(result.target_id ?: "", result.isLiked, result.likeCount())
                            }
                        }
                        CommunityTracker.trackCommunityInteraction(article.id, if (article.isTopicPost) "长文详情页" else "讨论详情页", "点赞")
                    }
                }
            }
            // The empty view is added only when there are no comments.
            DefaultCommentEmptyViewModel_()
                    .id("empty")
                    .epoxyModelCollector(this)
                    .epoxyModelBinding(this)
                    .emptyContent(getString(R.string.lb_comment_no_comments))
                    .image(R.drawable.zixun_icon_zixun)
                    .addIf(state.comments.isEmpty(), this)
            // The divider is added before each shown comment except the first; the flag only flips
            // after a comment is rendered, so skipped comments do not add or suppress one.
            var needDivider = false
            state.comments.forEach { comment ->
                if (CommentActionHelper.hasSocialPermission() && state.socialAdPopupId != comment.id) {
                    // have_replied is set from the reply count: more than 3 marks it, e.g. 4 gives
                    // true, while 3 or a null count (taken as 0) give false.
                    val more = comment.copy(have_replied = (comment.nums_replied ?: 0) > 3)
                    topicCommentView {
                        id(more.id)
                        comment(more)
                        epoxyModelCollector(this@withModels)
                        epoxyModelBinding(this@withModels)
                        loadMoreReplies { parentId -> this@TopicArticleNewDetailFragment.viewModel.loadMoreReplies(parentId) }
                        onVisibilityStateChanged(object : VisibilityAwareItem<Comment>() {
                            override fun onVisibilityChanged(position: Int?, data: Comment, visible: Boolean) {
                                // Pagination trigger: when the item at position comments.size − 5
                                // becomes visible the next page loads, e.g. with 20 comments at
                                // position 15. With fewer than five comments the target is
                                // negative, so a null position, taken as 0, never matches.
                                if (visible && state.comments.isNotEmpty() && (position ?: 0) == state.comments.size - 5) {
                                    this@TopicArticleNewDetailFragment.viewModel.loadMoreComments()
                                }
                            }
                        })
                        clickListener { _ -> CommentActionHelper.jumpToCommentDetail(this@TopicArticleNewDetailFragment.activity, topicArticle, more) }
                        // On success only this comment author's follow state is updated through
                        // the view model; tracking runs whether or not the request succeeds.
                        follow { _ ->
                            adjustFollow(more.user?.isFollowing
                                    ?: false, more.user?.member_id == authorId, false, topicArticle.id, topicArticle.id) { success, user ->
                                if (success) {
                                    updateCommentFollow(this@TopicArticleNewDetailFragment.viewModel, more.user?.member_id, user.isFollowing)
                                }
                            }
                            CommunityTracker.trackCommunityFollowFromCommunity("长文详情页")
                        }
                        // The menu entries come from commentLongClickVisible for this state;
                        // reply, like, pin and delete go to showCommentInput or the view model.
                        longClick { comment ->
                            CommentActionHelper.alertCommentLongClick(this@TopicArticleNewDetailFragment.context, commentLongClickVisible(state, comment), comment, null, replyListener = { // 回复
                                this@TopicArticleNewDetailFragment.showCommentInput(comment)
                            },
                                    likeListener = {
                                        this@TopicArticleNewDetailFragment.viewModel.toggleCommentLike(comment, comment.target_id, comment.target_type)
                                    },
                                    pinListener = { this@TopicArticleNewDetailFragment.viewModel.pinComment(comment, comment.target_id, comment.target_type) },
                                    delete = { this@TopicArticleNewDetailFragment.viewModel.deleteComment(comment) })
                        }
                        btnReply { comment -> this@TopicArticleNewDetailFragment.showCommentInput(comment) }
                        // Likes the comment against the article's target id and type, after the
                        // author's VIP animation style is added.
                        publisher { v ->
                            CommentActionHelper.addVipAnimStyle(more.user)
                            CommentActionHelper.toggleLikeComment(v, more, topicArticle.id, topicArticle.targetId, topicArticle.targetType)
                        }
                    }
                    if (needDivider) {
                        service.addLineSpace(epoxyModelCollector = this@withModels, id = more.id, paddingStart = 0.5f.dpToPx,
                                paddingEnd = 20.dpToPx)
                    }
                    needDivider = true
                }
            }
            // The load-more footer is added only when has_next is true; null counts as no more
            // pages.
            if (state.has_next == true) {
                service.onLoadMoreType(this)
            }
        }
    }

    /**
     * The ad entry is only toggled when the ad helper holds ad data; a null helper counts as none.
     */
    private fun showOrHideAdEntry(editText: TextView?, visible: Boolean) {
        if (mSocialAdHelper?.hasAdData() != true) {
            return
        }
        editText?.showOrHiden(visible)
    }

    /**
     * toCommentsTop can only be set here, never cleared, and an empty id keeps the current one;
     * the article is then reloaded either way.
     */
    private fun sync(id: String?, toCommentsTop: Boolean) {
        if (toCommentsTop) {
            this@TopicArticleNewDetailFragment.toCommentsTop = toCommentsTop
        }
        if (!TextUtils.isEmpty(id)) {
            this.id = id
        }
        viewModel.loadArticle()
    }

    /**
     * Registers all event observers; each routes its event into the view model or the ad helper.
     */
    override fun addLiveDataObserver() {
        CommentActionHelper.observerCommentAdd(this) {
            binding.articleAction.editText?.text = ""
            viewModel.addComment(it)
        }
        // Besides adding the comment, re-shows the ad entry and reloads ad data only when a result
        // came back.
        CommentActionHelper.observerCommentAddWithRes(this) { comment, res ->
            binding.articleAction.editText?.text = ""
            viewModel.addComment(comment)
            showOrHideAdEntry(binding.articleAction.editText, true)
            res?.let {
                mSocialAdHelper?.onReloadData()
            }
        }


        CommentActionHelper.observerArticleAdd(this) { res ->
            viewModel.updateArticleId(res)
            viewModel.setReplyNull()
            binding.articleAction.editText?.text = ""
        }

        // Changes for another article are ignored. The action bar is disabled only when the
        // private flag changes to private; the edit text and pending reply are cleared even for
        // other articles' events.
        CommentActionHelper.observerArticleAlterAdd(this) { article ->
            withState(viewModel) { state ->
                if (article.id != state.article?.id) {
                    return@withState
                }
                val current = state.article
                if (current == null || article.private != current.private) {
                    updatePrivateState(article.private)
                }
                TopicEventPublisher.postArticleChangeEvent(article)
                viewModel.updateArticleId(article)
            }
            viewModel.setReplyNull()
            binding.articleAction.editText?.text = ""
        }

        LiveEventBusUtils.whenTrue(AppEventConstants.SOCIAL_AD_REFRESH) {
            mSocialAdHelper?.onReloadData()
        }

        LiveEventBusUtils.whenArticleRefresh(this@TopicArticleNewDetailFragment) { result ->
            when (result?.type) {
                // Like, follow, comment-like and pin events carry their payload in data; a payload
                // of the wrong type is passed on as null.
                TopicNoticeEventType.ACTION_ARTICLE_LIKE -> {
                    viewModel.updateArticleLike(result.data as? LikeToggleResultWrapper)
                }
                TopicNoticeEventType.ACTION_ARTICLE_FOLLOW -> {
                    updateFollowState(result.data as? User)
                }
                TopicNoticeEventType.ACTION_ARTICLE_COMMENT_LIKE -> {
                    viewModel.updateCommentLike(result.data as? LikeToggleResultWrapper)
                }
                TopicNoticeEventType.ACTION_ARTICLE_COMMENT_PIN -> viewModel.updateCommentPinStatus(result.data as? SwitchPinResultWrapper)
                TopicNoticeEventType.ACTION_DEFAULT -> {
                    // The id comes from a Pair's first item, else from data as a String, else the
                    // current id, and the comments scroll is always requested, e.g. Pair("42",
                    // false) gives sync("42", true).
                    sync((result?.data as? Pair<String?, Boolean>)?.let {
                        val (first) = it
                        first
                    } ?: ((result?.data as? String?) ?: this.id),
                            true)
                }
                else -> {
                }
            }
        }

        // Handles topic notice events the same way as article refresh events.
        LiveEventBusUtils.whenTopicNoticeRefresh(this@TopicArticleNewDetailFragment) { result ->
            when (result?.type) {
                TopicNoticeEventType.ACTION_ARTICLE_LIKE -> {
                    viewModel.updateArticleLike(result.data as? LikeToggleResultWrapper)
                }
                TopicNoticeEventType.ACTION_ARTICLE_FOLLOW -> {
                    updateFollowState(result.data as? User)
                }
                TopicNoticeEventType.ACTION_ARTICLE_COMMENT_LIKE -> {
                    viewModel.updateCommentLike(result.data as? LikeToggleResultWrapper)
                }
                TopicNoticeEventType.ACTION_ARTICLE_COMMENT_PIN -> viewModel.updateCommentPinStatus(result.data as? SwitchPinResultWrapper)
                // Inside this branch the type is ACTION_DEFAULT, so the Pair's first item is used
                // as the id, with the same fallbacks as above.
                TopicNoticeEventType.ACTION_DEFAULT -> sync((result?.data as? Pair<String?, Boolean>)?.let {
                    val (first, second) = it
                    when (result?.type) {
                        TopicNoticeEventType.ACTION_DEFAULT -> first
                        TopicNoticeEventType.ACTION_ARTICLE_DELETE -> {
                            activity?.finish()
                            return@let null
                        }
                        else -> return@let null
                    }
                } ?: ((result?.data as? String?) ?: this.id),
                        true)
                else -> {
                }
            }
        }

        // Follow changes from anywhere are applied through onFollowChangeEvent using the current
        // state.
        LiveEventBusUtils.whenFollowChange(this@TopicArticleNewDetailFragment) { event ->
            withState(viewModel) { state ->
                state.onFollowChangeEvent(event)
            }
        }
        // After logout the view model reloads through its sync.
        LiveEventBusUtils.whenUserLogout(this) {
            viewModel.sync()
        }

        LiveEventBusUtils.whenUserLoginSuccess(this) {
            DialogUtil.dismissLoadingDialog()
        }

        CommentActionHelper.listenOnShareList(this) {
            helper.showShareList(it)
        }
    }

    /**
     * Acts only on a successful change while an article is loaded; the event is passed on with
     * this article's id, then the follow state and the view model are updated.
     */
    private fun TopicArticleNewDetailState.onFollowChangeEvent(event: OnUserFollowChangeEvent) {
        if (event.isSuccess && article != null) {
            TopicEventPublisher.postFollowEvent(article.id, event.member_id, event.isFollowing)
            this@TopicArticleNewDetailFragment.updateFollowState(event.member_id, event.isFollowing)
            viewModel.updateFollow(event.member_id, event.isFollowing)
        }
    }

    override fun enableSwipeBack(): Boolean = false

    /**
     * 关注或取关
     *
     */
    private fun updateFollowState(userId: String?, following: Boolean, delay: Long = 0) {
    }

    /**
     * Maps a user to its member_id, with isFavoriteOfStock as the follow flag; a null user gives a
     * null id and false.
     */
    private fun updateFollowState(user: User?) {
        updateFollowState(user?.member_id, user?.isFavoriteOfStock == true, 0)
    }

}
