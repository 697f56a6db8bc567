/*
 * Binds one activity-feed entry on a user's profile page as an Epoxy model view: the acting user,
 * a time and action label, the article body, its related stocks, a source tail and a row of like,
 * comment and share actions. Epoxy pushes data in through the @ModelProp setters, then calls
 * setDataUI, which runs every binder in a fixed order over those shared fields. When aggAction
 * marks a comment, the comment text and comment actions replace the article actions. Like taps
 * start the icon animation and call ArticleActions; the callback then posts a LiveEventBus event
 * on success or refreshes the icon otherwise.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.span.ClickableSpanTouchListener
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.User
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.LBLikeLottieView
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.track.ShareTrackConstants
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.CommonTweetView
import com.melritec.libcomment.ui.widget.TopicSourceTailView
import com.melritec.libcomment.uilib.TopicStockListView
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.util.LBTopicMakerEngine
import com.melritec.libcomment.util.MiniShareUtils
import com.melritec.libcomment.util.NewsShareHelper
import com.melritec.libcomment.util.TopicSourceTailUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.EventBus
import skin.support.constraint.SkinCompatConstraintLayout
import callback.LikeToggleCallback

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = 11807)
class TopicActivityMyArticleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1,
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Drives both the action label in bindTimeAndAction and the layout mode in setDataUI. Only
     * "CreateComment" and "CreateContentComment" switch the entry to comment mode.
     */
    @set:ModelProp
    var aggAction: String? = null

    /**
     * IgnoreRequireHashCode lets Epoxy accept this prop type without requiring it to implement
     * hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var userData: User? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var article: Article? = null

    /**
     * Read only in comment mode, by setDataUI and the comment action handlers.
     */
    @set:ModelProp
    var comment: Comment? = null

    /**
     * Parsed as a long by NumberUtils before formatting, so a numeric timestamp string is
     * expected.
     */
    @set:ModelProp
    var createdAt: String? = null

    /**
     * Shared by the comment icon, the comment text and the comment "more" dialog; all three only
     * invoke it, so the caller decides what opening a comment means.
     */
    @set:CallbackProp
    var commentClickAction: (() -> Unit)? = null

    /**
     * Each view is looked up on first access and cached afterwards, so the lookups need the layout
     * to be inflated before setDataUI runs.
     */
    private val viewUserAvatar by lazy { findViewById<UserAvatarView>(R.id.view_user_avatar) }
    private val tvName by lazy { findViewById<TextView>(R.id.tv_name) }
    private val tvTime by lazy { findViewById<TextView>(R.id.tv_time) }
    private val ivMore by lazy { findViewById<ImageView>(R.id.iv_more) }
    private val rlFollow by lazy { findViewById<RelativeLayout>(R.id.rl_follow) }
    private val tvFollow by lazy { findViewById<TextView>(R.id.tv_follow) }
    private val progressBar by lazy { findViewById<ProgressBar>(R.id.follow_progress) }
    private val llUserInLiveTrading by lazy { findViewById<LinearLayout>(R.id.ll_user_in_live_trading) }

    private val tweetView by lazy { findViewById<CommonTweetView>(R.id.tweet_view) }
    private val topicStockListView by lazy { findViewById<TopicStockListView>(R.id.view_topic_stock_list) }
    private val topicSourceTailView by lazy { findViewById<TopicSourceTailView>(R.id.view_topic_source_tail) }

    private val tvIconLike by lazy { findViewById<LBLikeLottieView>(R.id.tv_icon_like) }
    private val tvIconComment by lazy { findViewById<TextView>(R.id.tv_icon_comment) }
    private val tvIconShare by lazy { findViewById<TextView>(R.id.tv_icon_share) }
    private val groupBottomArticleActions by lazy { findViewById<Group>(R.id.bottom_article_actions) }

    private val tvCommentContent by lazy { findViewById<TextView>(R.id.tv_comment_content) }
    private val tvIconCommentLike by lazy { findViewById<LBLikeLottieView>(R.id.tv_icon_comment_like) }
    private val tvIconCommentComment by lazy { findViewById<TextView>(R.id.tv_icon_comment_comment) }
    private val groupBottomCommentActions by lazy { findViewById<Group>(R.id.bottom_comment_actions) }


    //region 帖子更多按钮
    private fun showMoreDialog() {
        // Does nothing without an article. The dialog receives showArticleActions as its share
        // callback, so sharing from the dialog and from the share icon follow the same path.
        val article = this.article ?: return

        // The content label depends on topic_type: the value 1 picks the first label, and any
        // other value picks the second.
        val shareData = ShareTrackConstants.createShareInfo("个人主页顶部（个人分享）",
                if (article.topic_type == 1) "长文" else "短评",
                article.id)

        ArticleActions.INSTANCE.alertTopicMoreDialog(context, article,
                null, null, null, null,
                true, false, null, shareData,
                { showArticleActions() }, "ProfileActivity")
    }

    private fun showArticleActions() {
        val article = this.article ?: return

        val shareData = ShareTrackConstants.createShareInfo("个人主页顶部（个人分享）",
                if (article.topic_type == 1) "长文" else "短评",
                article.id)

        // Topic posts and tweets go to MiniShareUtils. News and flash news use NewsShareHelper,
        // but only when the context is an FBaseActivity. Every other type also goes to
        // MiniShareUtils.
        if (article.isTopicPost() || article.isTopicTweet()) {
            MiniShareUtils.shareArticle(context as FBaseActivity<*>, article, true, false, shareData)
        } else if ((article.isPostNews() || article.isPostFlashNews()) && context is FBaseActivity<*>) {
            NewsShareHelper.Builder(context as FBaseActivity<*>,
                    article, null)
                    .build()
                    .share2()
        } else {
            MiniShareUtils.shareArticle(context as FBaseActivity<*>, article, true, false, shareData)
        }
    }
    //endregion

    //region 帖子操作
    private fun bindArticleActions() {
        val article = this.article
        // Counts of zero or a missing article give empty text instead of "0". For example,
        // likes_count 5 shows "5" and 0 shows "".
        val likeCount = article?.likes_count ?: 0
        val likeCountText = if (likeCount > 0) likeCount.toString() else ""
        tvIconLike.update(article?.isLiked() ?: false, likeCountText)
        tvIconLike.setOnClickListener { onArticleLikeClicked(it) }

        val commentCount = article?.comments_count ?: 0
        tvIconComment.text = if (commentCount > 0) commentCount.toString() else ""
        tvIconComment.setOnClickListener { onArticleCommentClicked(it) }

        tvIconShare.setOnClickListener { onArticleShareClicked(it) }
    }

    @SensorsDataInstrumented
    private fun onArticleLikeClicked(v: View?) {
        // Each instrumented handler calls trackViewOnClick on every exit path, including this
        // early return when there is no article.
        val article = this.article ?: run { SensorsDataAutoTrackHelper.trackViewOnClick(v); return }
        // The animation starts before the request is sent; ArticleLikeCallback refreshes the icon
        // if the toggle fails.
        tvIconLike.loadLottie()
        ArticleActions.INSTANCE.likeOrUnlikeArticle(article, ArticleLikeCallback(this))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onArticleCommentClicked(v: View?) {
        val article = this.article ?: run { SensorsDataAutoTrackHelper.trackViewOnClick(v); return }
        // Navigation happens only when the permission check passes and the article is not deleted;
        // otherwise the tap is only tracked.
        if (ArticleActions.INSTANCE.checkCommentPermission() && !article.isDeleted()) {
            val supportCommentOnly = "1"
            // "1" is passed as supportCommentOnly to this navigator and to the fallback route
            // below.
            val result = CommentNavigator.openItemWithSource(article.type, article.id, supportCommentOnly, true,
                    article.content_via, article.source_url)
            // If openItemWithSource reports false, the tap falls back to the topic detail edit
            // route, passing "-1" as its last argument.
            if (!result) {
                RouterTable.openTopicDetailEdit(article.id, null, supportCommentOnly, "-1")
                        .navigate()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onArticleShareClicked(v: View?) {
        showArticleActions()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Holds the outer view so it can reach the like icon. A success with a wrapper broadcasts it
     * under "article_like"; a failure or a null wrapper refreshes the icon instead.
     */
    private class ArticleLikeCallback(private val view: TopicActivityMyArticleView) : LikeToggleCallback {

        override fun onLikeToggled(success: Boolean, wrapper: LikeToggleResultWrapper?) {
            if (success && wrapper != null) {
                LiveEventBusUtils.postEvent("article_like", wrapper)
            } else {
                view.tvIconLike.refresh()
            }
        }
    }
    //endregion

    //region 评论操作
    private fun bindCommentActions() {
        val comment = this.comment

        val likeCount = comment?.likes_count ?: 0
        val likeCountText = if (likeCount > 0) likeCount.toString() else ""
        tvIconCommentLike.update(comment?.is_like ?: false, likeCountText)
        tvIconCommentLike.setOnClickListener { onCommentLikeClicked(it) }

        // The number shown is the size of the comment's comments list, not a count field. A null
        // list gives 0, which renders as empty text.
        val commentCount = comment?.comments?.size ?: 0
        tvIconCommentComment.text = if (commentCount > 0) commentCount.toString() else ""
        tvIconCommentComment.setOnClickListener { onCommentClicked(it) }
    }

    @SensorsDataInstrumented
    private fun onCommentLikeClicked(v: View?) {
        // Mirrors onArticleLikeClicked but works on the comment icon and uses likeOrUnlikeComment.
        val comment = this.comment ?: run { SensorsDataAutoTrackHelper.trackViewOnClick(v); return }
        tvIconCommentLike.loadLottie()
        ArticleActions.INSTANCE.likeOrUnlikeComment(comment, CommentLikeCallback(this))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onCommentClicked(v: View?) {
        commentClickAction?.invoke()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onCommentContentClicked(v: View?) {
        commentClickAction?.invoke()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onCommentMoreClicked(v: View?) {
        val comment = this.comment ?: run { SensorsDataAutoTrackHelper.trackViewOnClick(v); return }
        // Choosing an item in the dialog invokes commentClickAction through onCommentMoreSelected;
        // the dismiss handler does nothing.
        ArticleActions.INSTANCE.alertCommentMoreDialog(context,
                comment, false, null,
                { onCommentMoreSelected(it) },
                { onDialogDismiss(it) })
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onCommentMoreSelected(@Suppress("UNUSED_PARAMETER") comment: Comment?) {
        commentClickAction?.invoke()
    }

    private fun onDialogDismiss(@Suppress("UNUSED_PARAMETER") di: DialogInterface) {
    }

    /**
     * Same pattern as ArticleLikeCallback, but it posts under "comment_like" and refreshes the
     * comment like icon.
     */
    private class CommentLikeCallback(private val view: TopicActivityMyArticleView) : LikeToggleCallback {

        override fun onLikeToggled(success: Boolean, wrapper: LikeToggleResultWrapper?) {
            if (success && wrapper != null) {
                LiveEventBusUtils.postEvent("comment_like", wrapper)
            } else {
                view.tvIconCommentLike.refresh()
            }
        }
    }

    //endregion

    @SensorsDataInstrumented
    private fun onMoreClicked(v: View?) {
        showMoreDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun bindTimeAndAction() {
        // Both comment-creation actions map to the same reply string. A null or unknown action
        // gives an empty label, so the text ends in " · ".
        val action = when (aggAction) {
            "SubscribeSharelist" -> context.getString(R.string.activity_action_subscribe_sharelist)
            "CreateLive" -> context.getString(R.string.activity_action_create_live)
            "CreateComment" -> context.getString(R.string.activity_action_reply)
            "SubLive" -> context.getString(R.string.activity_action_subscribe_live)
            "SubmitVote" -> context.getString(R.string.activity_action_vote)
            "Like" -> context.getString(R.string.activity_action_like)
            "CreateContentComment" -> context.getString(R.string.activity_action_reply)
            "CreateSharelist" -> context.getString(R.string.activity_action_create_sharelist)
            "Follow" -> context.getString(R.string.activity_action_follow)
            else -> ""
        }

        val time = DateUtils.formatTimestamp(NumberUtils.parseLong(createdAt))
        // Produces "<formatted time> · <action label>".
        tvTime.text = "$time · $action"
    }

    private fun bindTopicStocks() {
        val article = this.article
        val organization = article?.author
        // The stock list is hidden when there is no article, when trends is empty or when the
        // author is missing.
        if (article == null || CollectionUtils.isEmpty(article.trends) || organization == null) {
            topicStockListView.visibility = View.GONE
            return
        }

        // Old stocks are cleared before rebuilding, because the same view is rebound for different
        // items.
        topicStockListView.clearStocks()

        // trends is non-empty once past the check above.
        val stocks = article.trends!!.map { it.toStock() }

        // The stock list is also hidden if the mapped list comes out empty.
        if (CollectionUtils.isEmpty(stocks)) {
            topicStockListView.visibility = View.GONE
            return
        }

        val publishedAt: Long? = article.published_at?.let(NumberUtils::parseLong)
        // Media or virtual authors are sent as "Institute"; everyone else is sent as "Member".
        val origin = if (organization.isMedia || organization.isVirtual) "Institute" else "Member"
        // The sender id falls back to member_id when the author's id is empty.
        val senderId = if (TextUtils.isEmpty(organization.id)) organization.member_id else organization.id

        topicStockListView.updateStocks(organization.name, origin, senderId, stocks, publishedAt)
    }

    private fun bindUser() {
        // The avatar and the name share one listener, so tapping either opens the same profile.
        viewUserAvatar.setUserData(userData)
        val userName = userData?.name ?: ""
        tvName.text = userName
        val clickListener = OnClickListener { onUserClicked(it) }
        viewUserAvatar.setOnClickListener(clickListener)
        tvName.setOnClickListener(clickListener)

        bindLiveTradingEntry()

        // The follow row is hidden on every bind.
        rlFollow.visibility = View.GONE
    }

    @SensorsDataInstrumented
    private fun onUserClicked(v: View?) {
        UserProfileNavigator.openUser(context, userData)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onFollowClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // The spinner replaces the follow text until the callback returns. The row stays hidden
        // only when the user is now followed and isActualHit is true. The result is then posted on
        // EventBus as an OnUserFollowChangeEvent.
        val userData = this.userData ?: return
        tvFollow.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        ArticleActions.INSTANCE.followUser(userData.getMember_id()) { uid, isFollowed, isActualHit ->
            rlFollow.visibility = if (isFollowed && isActualHit) View.GONE else View.VISIBLE
            tvFollow.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            EventBus.getDefault().post(OnUserFollowChangeEvent(uid, isFollowed, isActualHit))
        }
    }

    private fun bindLiveTradingEntry() {
        // The entry is visible only when the counter id is non-empty. Otherwise its listener is
        // removed too, so a reused view keeps no previous id.
        val inLiveTradingCounterId = userData?.getInLiveTradingCounterId()
        if (TextUtils.isEmpty(inLiveTradingCounterId)) {
            llUserInLiveTrading.visibility = View.GONE
            llUserInLiveTrading.setOnClickListener(null)
        } else {
            llUserInLiveTrading.visibility = View.VISIBLE
            llUserInLiveTrading.setOnClickListener { onLiveTradingClicked(inLiveTradingCounterId, it) }
        }
    }

    @SensorsDataInstrumented
    private fun onLiveTradingClicked(counterId: String?, v: View?) {
        RouterTable.openLiveTrading(counterId).navigate()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Epoxy calls this after all props are set. Binding order: user, time and action, article,
     * stocks, source tail, then the comment-or-article mode switch.
     */
    @AfterPropsSet
    fun setDataUI() {
        bindUser()
        bindTimeAndAction()

        tweetView.setIsUserInProfileActivity(true)
        // setArticle is called only when the article is non-null.
        article?.let { tweetView.setArticle(it, true) }

        bindTopicStocks()

        // The tail view is cleared before binding so nothing from a previous item remains.
        topicSourceTailView.clear()
        TopicSourceTailUtils.bindTailView(topicSourceTailView, article, true, false)

        // The comment text starts hidden on every bind and is shown again only for a comment entry
        // with HTML.
        tvCommentContent.visibility = View.GONE

        if (aggAction == "CreateComment" || aggAction == "CreateContentComment") {
            val comment = this.comment
            // Empty or null body_html leaves the comment text hidden, but the comment actions
            // below are still shown.
            if (!TextUtils.isEmpty(comment?.body_html)) {
                tvCommentContent.visibility = View.VISIBLE
                val spannable = LBTopicMakerEngine.parseHtmlFull(context, this.comment?.body_html,
                        textSize = tvCommentContent.textSize)
                // The touch listener lets links inside the parsed HTML respond. The click listener
                // below handles taps on the rest of the text.
                tvCommentContent.setOnTouchListener(ClickableSpanTouchListener.create())
                tvCommentContent.text = spannable
                tvCommentContent.setOnClickListener { onCommentContentClicked(it) }
            }

            // Exactly one action group is visible, and the handler for ivMore changes with it: the
            // comment dialog here, the article dialog in the else branch.
            groupBottomArticleActions.visibility = View.GONE
            groupBottomCommentActions.visibility = View.VISIBLE

            bindCommentActions()
            ivMore.setOnClickListener { onCommentMoreClicked(it) }
        } else {
            groupBottomCommentActions.visibility = View.GONE
            groupBottomArticleActions.visibility = View.VISIBLE

            bindArticleActions()
            ivMore.setOnClickListener { onMoreClicked(it) }
        }
    }

}
