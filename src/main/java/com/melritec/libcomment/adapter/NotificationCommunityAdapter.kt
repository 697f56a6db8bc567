/*
 * Binds community notification rows in a recycler list by dispatching each CommunitySummaryBase on
 * its action string to a branch that fills one shared row layout: avatar, user name, action line,
 * content, quote card, like and comment bar, follow button. convert first calls resetHolder so a
 * recycled row starts with its optional sections hidden and its click listeners cleared, then the
 * matching branch binds the row and returns. An unknown action, or a known one whose target types
 * do not match, falls through to a tail that shows an upgrade prompt. The span helpers build
 * SpannableStringBuilders whose ClickableSpans navigate, which works because each helper also sets
 * LinkMovementMethod. Like and follow requests go through ArticleActions and write the result back
 * into the bound entity, so the row shows it when bound again.
 */
package com.melritec.libcomment.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.span.ClickableSpanTouchListener
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.global.entity.ApkVersion
import com.melritec.common.utils.AppUpdateChecker
import com.melritec.common.utils.ToastUtils.showMessageToast
import com.melritec.common.utils.ToastUtils.showSuccessToastRes
import com.melritec.common.kotlin.extends_.showToast
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.AccountItemListNotificationCommunityOptionBinding
import com.melritec.libcomment.entity.BanProfilePayload
import com.melritec.libcomment.entity.CommunitySummaryBase
import com.melritec.libcomment.entity.CommunitySummaryPayload
import com.melritec.libcomment.entity.CreateQuestionPayload
import com.melritec.libcomment.entity.StockPayload
import com.melritec.libcomment.entity.community.CommunityUser
import com.melritec.libcomment.entity.community.target.CommunityTargetArticle
import com.melritec.libcomment.entity.community.target.CommunityTargetComment
import com.melritec.libcomment.entity.community.target.CommunityTargetCourse
import com.melritec.libcomment.entity.community.target.CommunityTargetMemberSign
import com.melritec.libcomment.entity.community.target.CommunityTargetOrder
import com.melritec.libcomment.entity.community.target.CommunityTargetRewardTopic
import com.melritec.libcomment.entity.community.target.CommunityTargetScope
import com.melritec.libcomment.entity.community.target.CommunityTargetShareList
import com.melritec.libcomment.entity.community.target.RewardTopicPayload
import com.melritec.libcomment.ui.activity.ProfileMedalActivity
import com.melritec.libcomment.ui.widget.TwoAvatarMergeView
import com.melritec.libcomment.util.ArticleActions
import callback.LikeToggleCallback
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.util.CommunityTextBinder
import com.melritec.libcomment.util.LBTopicMakerEngine

import helper.ViewHelper

import global.longbridge.libpierui.button.RoundButton
import global.longbridge.libpierui.widget.SupportDrawableSizeTextView

import skin.support.content.res.SkinCompatResources

import unnamed.setThrottledClickListener
import unnamed.setVisibleOrGone

import appcontext.AppContextHolder

/**
 * All notification kinds share the single layout passed to BaseQuickAdapter, so one ViewHolder
 * type carries every optional view and each branch of convert makes visible only the views it
 * uses.
 */
class NotificationCommunityAdapter(
    data: List<CommunitySummaryBase>?,
) : BaseQuickAdapter<CommunitySummaryBase, NotificationCommunityAdapter.ViewHolder>(
    R.layout.account_item_list_notification_community, data
) {
    /**
     * Shows plain text in the quote view with no line limit, replacing the three-line limit that
     * resetHolder sets. It sets no click listener, so the notice stays inert unless the caller
     * adds one. Used for deleted-content notices and for the upgrade tip.
     */
    private fun setQuoteText(
        helper: ViewHolder,
        text: String,
    ) {
        helper.tvQuote.maxLines = Int.MAX_VALUE
        helper.tvQuote.visibility = View.VISIBLE
        helper.tvQuote.text = text
    }

    /**
     * Wraps the base bind, which ends in convert, so that an exception thrown while binding one
     * row does not crash the list. The row then keeps whatever was bound before the throw.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        try {
            super.onBindViewHolder(holder, position)
        } catch (e: Exception) {
            // Outside release builds the first binding exception message is toasted once.
            // sIsErrorReported lives in the companion object and is never reset here, so every
            // later exception in the process is swallowed silently.
            if (!AppContextHolder.isRelease() && !sIsErrorReported) {
                e.message?.let {
                    showMessageToast(it)
                }
                sIsErrorReported = true
            }
        }
    }

    /**
     * Most branches bind and return; several return only inside their type checks, so a target of
     * an unexpected class reaches the fallback at the end of the method instead.
     */
    @SuppressLint("StringFormatInvalid")
    override fun convert(
        helper: ViewHolder,
        item: CommunitySummaryBase?,
    ) {
        if (item == null) {
            return
        }
        resetHolder(helper)
        val resources = helper.itemView.resources
        // created_at is in seconds and is multiplied by 1000 for DateUtils. For example 60 becomes
        // 60000 milliseconds. Zero is treated as missing and hides the time view.
        if (item.created_at == 0L) {
            helper.tvTime.visibility = View.GONE
        } else {
            helper.tvTime.text = DateUtils.formatTime(item.created_at * 1000)
            helper.tvTime.visibility = View.VISIBLE
        }
        // Branch order matters only within each case. Every branch relies on resetHolder having
        // hidden all optional sections, so a branch shows only the views it turns on.
        when (item.action) {
            "SubscribeSharelist" -> {
                // A single actor is bound with a clickable profile. Several actors go through
                // bindUserList, which merges their avatars and names but attaches no profile
                // click.
                val subscribeUsers = item.actors
                if (!subscribeUsers.isNullOrEmpty()) {
                    if (item.actors?.size == 1) {
                        bindUser(helper, item.actors?.get(0))
                    } else {
                        bindUserList(helper, item.actors)
                    }
                }
                if (item.target is CommunityTargetShareList) {
                    val shareListTarget = item.target as CommunityTargetShareList
                    val actionStr =
                        mContext.getString(R.string.account_collect_your_circle_s, shareListTarget.name)
                    // The span start is the text length minus the name length, so the localized
                    // template must end with the circle name. For example, a 27-character string
                    // ending in a 3-character name spans 24 to 27. The last argument turns the tap
                    // into a no-op for share-list statuses 3 and 4, while the name stays coloured.
                    bindGroupSpan(
                        helper,
                        actionStr,
                        shareListTarget.id,
                        actionStr.length - shareListTarget.name.length,
                        actionStr.length,
                        shareListTarget.status != 4 && shareListTarget.status != 3
                    )
                }
                return
            }

            "RewardTopic", "PayTopic" -> {
                // The amount comes from the order's rmb only when the second target is an order.
                // Otherwise the builder stays empty and the template is formatted with an empty
                // amount.
                val message = StringBuilder()
                if (item.second_target is CommunityTargetOrder) {
                    message.append((item.second_target as CommunityTargetOrder).rmb)
                }
                val belly = mContext.getString(R.string.account_belly_detail)
                val money: String
                val index: Int
                // Both actions format their own template with the amount and then look for the
                // first occurrence of the belly detail word. bindPayText makes that word a link to
                // the wallet page. If the word is absent, indexOf gives -1 and bindPayText leaves
                // the text unlinked. For example, with the word of length 4 found at index 12, the
                // span covers 12 to 16.
                if (item.action == "RewardTopic") {
                    money = mContext.getString(R.string.account_money_recharge_title)
                    val s = String.format(money, "" + message)
                    index = s.indexOf(belly)
                    bindPayText(helper.tvAction, s, index, index + belly.length)
                } else {
                    money = mContext.getString(R.string.account_money_buy_title)
                    val s = String.format(money, "" + message)
                    index = s.indexOf(belly)
                    bindPayText(helper.tvAction, s, index, index + belly.length)
                }
                if (!item.actors.isNullOrEmpty()) {
                    bindUser(helper, item.actors?.get(0))
                }
                // The paid article is shown as a quote card. Tapping it opens the item or falls
                // back to topic detail, as bindArticle decides.
                if (item.target is CommunityTargetArticle) {
                    val target = item.target as CommunityTargetArticle
                    bindArticle(helper, target)
                }
                return
            }

            "Mention", "MentionMember" -> {
                // Mentions show the mentioning content itself in tvContent rather than as a quote
                // card, and the action text is set last so it replaces nothing that came before.
                if (!item.actors.isNullOrEmpty()) {
                    bindUser(helper, item.actors?.get(0))
                }
                if (item.target is CommunityTargetArticle) {
                    val target = item.target as CommunityTargetArticle
                    val id = target.id
                    val targetType = target.type
                    helper.tvContent.visibility = View.VISIBLE
                    // A topic_type 1 article with both a title and an HTML body shows the title on
                    // top and the rendered body below. Otherwise only the body is rendered into
                    // tvContent.
                    if (1 == target.topic_type && !TextUtils.isEmpty(target.title) &&
                        !TextUtils.isEmpty(target.description_html)
                    ) {
                        helper.tvContent.visibility = View.VISIBLE
                        helper.tvContent.text = target.title
                        helper.tvContentDesc.visibility = View.VISIBLE
                        CommunityTextBinder.bindArticle(helper.tvContentDesc, target)
                    } else if (!TextUtils.isEmpty(target.description_html)) {
                        helper.tvContent.visibility = View.VISIBLE
                        CommunityTextBinder.bindArticle(helper.tvContent, target)
                    }
                    // The same listener goes on both text views and the row.
                    // CommentNavigator.openItem is tried first with the article's type, and only
                    // when it returns false is the generic topic detail route opened. Without an
                    // id nothing is made clickable.
                    if (id != null) {
                        val onClickListener =
                            View.OnClickListener {
                                if (!CommentNavigator.openItem(targetType, id)) {
                                    RouterTable.openTopicDetail(id, null).navigation()
                                }
                            }
                        helper.tvContent.setOnClickListener(onClickListener)
                        helper.tvContentDesc.setOnClickListener(onClickListener)
                        helper.rootView.setOnClickListener(onClickListener)
                    }
                } else if (item.target is CommunityTargetComment) {
                    val target = item.target as CommunityTargetComment
                    val targetId = target.target_id
                    val id = target.id
                    helper.tvContent.visibility = View.VISIBLE
                    CommunityTextBinder.bindComment(helper.tvContent, target)
                    // Routing a comment needs both the id of the item it belongs to and its own
                    // id. If either is null the row stays without a click.
                    if (targetId != null && id != null) {
                        val onClickListener =
                            View.OnClickListener {
                                CommentNavigator.routeTarget(target.target_type, targetId, id, true)
                            }
                        helper.tvContent.setOnClickListener(onClickListener)
                        helper.rootView.setOnClickListener(onClickListener)
                    }
                }
                helper.tvAction.setText(R.string.account_mention_your)
                return
            }

            "MentionTopic" -> {
                // MentionTopic always shows both the title and the parsed HTML description, unlike
                // Mention, which chooses between them.
                val subList = item.actors
                if (!subList.isNullOrEmpty()) {
                    bindUser(helper, item.actors?.get(0))
                }
                helper.tvAction.setText(R.string.account_article_mention_article)
                if (item.target is CommunityTargetArticle) {
                    val target = item.target as CommunityTargetArticle
                    val id = target.id
                    val targetType = target.type
                    helper.tvContent.visibility = View.VISIBLE
                    helper.tvContent.text = target.title
                    helper.tvContentDesc.visibility = View.VISIBLE
                    // The description HTML is parsed with the view's current text size passed in,
                    // then set as the description text.
                    helper.tvContentDesc.text =
                        LBTopicMakerEngine.parseHtmlFull(
                            mContext,
                            target.description_html,
                            textSize = helper.tvContentDesc.textSize,
                        )
                    if (id != null) {
                        val onClickListener =
                            View.OnClickListener {
                                if (!CommentNavigator.openItem(targetType, id)) {
                                    RouterTable.openTopicDetail(id, null).navigation()
                                }
                            }
                        helper.tvContent.setOnClickListener(onClickListener)
                        helper.tvContentDesc.setOnClickListener(onClickListener)
                        helper.rootView.setOnClickListener(onClickListener)
                    }
                }
                return
            }

            "CreatePost", "CreateNews", "CreateTweet" -> {
                // Only article targets are bound. Because the return sits outside this check, any
                // other target leaves a row with just the time shown, not the upgrade fallback.
                if (item.target is CommunityTargetArticle) {
                    val subList = item.actors
                    if (!subList.isNullOrEmpty()) {
                        bindUser(helper, item.actors?.get(0))
                    }
                    val target = item.target as CommunityTargetArticle
                    val id = target.id
                    helper.tvContent.visibility = View.VISIBLE
                    helper.tvContent.text = target.title
                    helper.rlComment.visibility = View.VISIBLE
                    helper.line.visibility = View.VISIBLE
                    updateLikeState(helper, target.likes_count, target.isLiked())
                    // The comment button is wired only when an actor exists, since the dialog
                    // takes the actor's name. On success the article's comments_count is
                    // incremented in place, so the new count also survives a later rebind of this
                    // row.
                    if (!item.actors.isNullOrEmpty()) {
                        val name = item.actors!![0].name
                        helper.tvIconComment.setOnClickListener {
                            // CreateNews comments and likes are sent with type "Post". CreatePost
                            // and CreateTweet use "Topic".
                            val type = if (item.action == "CreateNews") "Post" else "Topic"
                            ArticleActions.INSTANCE.alertCommentAddedInputMsgDialog(mContext, type, id, name) {
                                showSuccessToastRes(com.melritec.common.R.string.comment_success)
                                setCommentCount(helper, ++target.comments_count)
                            }
                        }
                    }
                    helper.tvIconLike.setOnClickListener {
                        val type = if (item.action == "CreateNews") "Post" else "Topic"
                        toggleLike(helper, type, target.id, target)
                    }
                    // The content is rendered per kind. CreateTweet overwrites the title in
                    // tvContent with the rendered body. CreatePost adds a borderless quote card.
                    // CreateNews opens the item with type 1 and does not fall back when openItem
                    // fails.
                    when (item.action) {
                        "CreateTweet" -> {
                            CommunityTextBinder.bindArticle(helper.tvContent, target)
                            val onClickListener =
                                View.OnClickListener {
                                    RouterTable.openTopicDetail(id, "").navigation()
                                }
                            helper.tvContent.setOnClickListener(onClickListener)
                            helper.rootView.setOnClickListener(onClickListener)
                        }

                        "CreatePost" -> {
                            if (target.description_html != null) {
                                bindArticle(helper, target, isSpecialFollowing = true)
                            }
                            val onClickListener =
                                View.OnClickListener {
                                    RouterTable.openTopicDetail(id, "").navigation()
                                }
                            helper.tvContent.setOnClickListener(onClickListener)
                            helper.rootView.setOnClickListener(onClickListener)
                        }

                        "CreateNews" -> {
                            // A news item without a description binds no click at all. With a
                            // description, a title present moves the body into the borderless
                            // quote card; otherwise the body goes into tvContent.
                            if (target.description_html != null) {
                                if (!target.title.isNullOrEmpty()) {
                                    bindArticle(helper, target, isSpecialFollowing = true)
                                } else {
                                    CommunityTextBinder.bindArticle(helper.tvContent, target)
                                }
                                helper.tvQuote.setOnClickListener {
                                    CommentNavigator.openItem(1, id)
                                }
                                val onClickListener =
                                    View.OnClickListener {
                                        CommentNavigator.openItem(1, id)
                                    }
                                helper.tvContent.setOnClickListener(onClickListener)
                                helper.rootView.setOnClickListener(onClickListener)
                            }
                        }
                    }
                    // The count shows only after all listeners are set. setCommentCount leaves the
                    // label empty for zero, so a new post shows the icon without a number.
                    setCommentCount(helper, target.comments_count)
                    helper.tvAction.setText(R.string.comment_create_content)
                }
                return
            }

            "PushComment" -> {
                // The defaults used for routing are "Topic" for the type and null ids; the second
                // target fills in the post id and type, and without one the row gets no click.
                if (item.target is CommunityTargetComment) {
                    val subList = item.actors
                    if (!subList.isNullOrEmpty()) {
                        bindUser(helper, item.actors?.get(0))
                    }
                    var commentId: String? = null
                    var postId: String? = null
                    var targetType: String? = "Topic"
                    val target = item.target as CommunityTargetComment
                    commentId = target.id
                    helper.tvContent.visibility = View.VISIBLE
                    CommunityTextBinder.bindComment(helper.tvContent, target)
                    if (item.second_target != null) {
                        if (item.second_target is CommunityTargetArticle) {
                            val secondTarget = item.second_target as CommunityTargetArticle
                            postId = secondTarget.id
                            // The article type maps to a route type, for example type 1 gives
                            // "Post", type 3 gives "Event", and any other value, such as 2, gives
                            // "Topic".
                            targetType =
                                if (secondTarget.type == 1) {
                                    "Post"
                                } else if (secondTarget.type == 3) {
                                    "Event"
                                } else {
                                    "Topic"
                                }
                            bindArticle(helper, secondTarget, isShowTitle = true)
                        } else if (item.second_target is CommunityTargetComment) {
                            val secondTarget = item.second_target as CommunityTargetComment
                            targetType = secondTarget.target_type
                            postId = secondTarget.target_id
                            // When the comment replied to another comment, the route uses that
                            // comment's own target type and target id, and the earlier comment is
                            // shown as the quote.
                            bindComment(helper, secondTarget)
                        }
                        helper.tvAction.setText(R.string.account_comment_your_comment)
                    }
                    if (postId != null && commentId != null) {
                        val onClickListener =
                            View.OnClickListener {
                                CommentNavigator.routeTarget(targetType, postId, commentId, true)
                            }
                        helper.tvContent.setOnClickListener(onClickListener)
                        helper.rootView.setOnClickListener(onClickListener)
                    }
                    // The return is inside the type check, so a PushComment whose target is not a
                    // comment falls through to the upgrade fallback.
                    return
                }
            }

            "VoteEnd" -> {
                // The default text uses the join wording. bindSystemTitle writes it into tvAction
                // first, and the final assignment below replaces it with the publish wording when
                // the bound article's author or the comment's user is the current user.
                var message = mContext.getString(R.string.topic_vote_end_notification_message, mContext.getString(R.string.topic_vote_join_action))
                bindSystemTitle(helper, message)
                if (item.target is CommunityTargetArticle) {
                    val target = item.target as CommunityTargetArticle
                    bindArticle(helper, target)
                    if (target.author?.isSelf() == true) {
                        message = mContext.getString(R.string.topic_vote_end_notification_message, mContext.getString(R.string.topic_vote_publish_action))
                    }
                } else if (item.target is CommunityTargetComment) {
                    val target = item.target as CommunityTargetComment
                    bindComment(helper, target)
                    if (target.user?.isSelf() == true) {
                        message = mContext.getString(R.string.topic_vote_end_notification_message, mContext.getString(R.string.topic_vote_publish_action))
                    }
                }
                helper.tvAction.text = message
                return
            }

            "CreateProfile" -> {
                // A CreateProfile notification binds only when its target is a user. The inviter's
                // name becomes a link to that user's profile.
                if (item.target is CommunityUser) {
                    val user = item.target as CommunityUser
                    bindSystemTitle(helper, mContext.getString(R.string.account_new_message_remind))
                    bindInviterText(helper, user)
                    return
                }
            }

            "UnBanProfile" -> {
                bindSystemTitle(helper, mContext.getString(R.string.comment_account_unban_tip))
                helper.tvContent.visibility = View.VISIBLE
                helper.tvContent.text = mContext.getString(R.string.comment_account_unban_content)
                return
            }

            "GrantBadge" -> {
                bindSystemTitle(helper, mContext.getString(R.string.comment_grant_badge))
                helper.tvContent.visibility = View.VISIBLE
                helper.tvContent.text = item.text
                // The account service is looked up at tap time to get the region that the medal
                // page is opened with.
                helper.rootView.setOnClickListener { view ->
                    val service = RouterTable.openAccountService().navigation().getService() as AccountService
                    ProfileMedalActivity.start(view.context, service.getRegion())
                }
                return
            }

            "AuditNewCreator" -> {
                // Both the reward-topic target and the article second target are required. The
                // payload JSON gives the four counts, and any missing value, or a payload that
                // fails to parse, becomes 0.
                if (item.target is CommunityTargetRewardTopic && item.second_target is CommunityTargetArticle) {
                    bindSystemTitle(helper, item.title ?: "")
                    val topic = item.target as CommunityTargetRewardTopic
                    val article = item.second_target as CommunityTargetArticle
                    val payload = JsonUtils.fromJson(item.payload, RewardTopicPayload::class.java)
                    val postTopicCount = payload?.push_msg?.post_topic_count ?: 0
                    val totalPostTopicCount = payload?.push_msg?.total_post_topic_count ?: 0
                    val tweetTopicCount = payload?.push_msg?.tweet_topic_count ?: 0
                    val totalTweetTopicCount = payload?.push_msg?.total_tweet_topic_count ?: 0
                    var message = ""
                    // A topic that is neither a success nor a failure leaves the message empty.
                    // Since the return below is inside the non-blank check, such a notification
                    // ends in the upgrade fallback.
                    if (topic.isSuccess()) {
                        message = mContext.getString(
                            R.string.notification_creator_plan_success,
                            postTopicCount,
                            totalPostTopicCount,
                            tweetTopicCount,
                            totalTweetTopicCount,
                        )
                    } else if (topic.isFailure()) {
                        message = mContext.getString(
                            R.string.notification_creator_plan_failure,
                            postTopicCount,
                            totalPostTopicCount,
                            tweetTopicCount,
                            totalTweetTopicCount,
                        )
                    }
                    if (!message.isBlank()) {
                        // Prefer the full plans link, fall back to the bare host
                        var link = "mp.creator-portal.example/kol/plans"
                        // The full path is searched for first and the bare host only when it is
                        // absent. If neither occurs, index stays -1 and setLinkText shows the
                        // message without a span.
                        var index = message.indexOf("mp.creator-portal.example/kol/plans")
                        if (index == -1) {
                            link = "mp.creator-portal.example"
                            index = message.indexOf("mp.creator-portal.example")
                        }
                        // The span end is the link length plus its index. For example, a
                        // 10-character link found at index 20 spans 20 to 30, and tapping it opens
                        // that same link string.
                        setLinkText(helper.tvAction, message, link, index, link.length + index)
                        bindArticle(helper, article)
                        return
                    }
                }
            }

            "CreateQuestion" -> {
                // The question text comes from item.text, not from the article.
                // ClickableSpanTouchListener is set so spans inside the parsed text get taps even
                // though tvContent also has a click listener. resetHolder removes that touch
                // listener again.
                if (item.target is CommunityTargetArticle) {
                    if (!item.actors.isNullOrEmpty()) {
                        bindUser(helper, item.actors?.get(0))
                    }
                    val target = item.target as CommunityTargetArticle
                    val id = target.id
                    helper.tvContent.visibility = View.VISIBLE
                    val view = helper.tvContent
                    val spannable =
                        LBTopicMakerEngine.parseHtmlFull(
                            view.context,
                            item.text,
                            textSize = helper.tvContent.textSize,
                        )
                    view.setOnTouchListener(ClickableSpanTouchListener())
                    view.text = spannable
                    helper.rlComment.visibility = View.VISIBLE
                    helper.line.visibility = View.VISIBLE
                    updateLikeState(helper, target.likes_count, target.isLiked())
                    if (!item.actors.isNullOrEmpty()) {
                        val name = item.actors!![0].name
                        helper.tvIconComment.setOnClickListener {
                            ArticleActions.INSTANCE.alertCommentAddedInputMsgDialog(mContext, "Topic", id, name) {
                                showSuccessToastRes(com.melritec.common.R.string.comment_success)
                                setCommentCount(helper, ++target.comments_count)
                            }
                        }
                    }
                    helper.tvIconLike.setOnClickListener {
                        toggleLike(helper, "Topic", target.id, target)
                    }
                    val onClickListener =
                        View.OnClickListener {
                            RouterTable.openTopicDetail(id, "").navigation()
                        }
                    helper.tvContent.setOnClickListener(onClickListener)
                    helper.rootView.setOnClickListener(onClickListener)
                    setCommentCount(helper, target.comments_count)
                    // The payload's stock text replaces the action line only when it is non-empty.
                    // Otherwise tvAction keeps the empty text from resetHolder.
                    JsonUtils.fromJson(item.payload, CreateQuestionPayload::class.java).stock?.getText()?.let {
                        if (it.isNotEmpty()) {
                            helper.tvAction.text = resources.getString(R.string.comment_create_question, it)
                        }
                    }
                }
                return
            }

            "BlockTopic" -> {
                // The summary uses the article title, falling back to the article's HTML body or
                // the comment body, and is stripped to plain text. Anything longer than 15
                // characters is cut to 15 and gets "..." appended. For example, 20 characters
                // become 18.
                bindSystemTitle(helper, mContext.getString(R.string.account_comments_approved))
                var content = ""
                val target = item.target
                if (target is CommunityTargetArticle) {
                    val article = item.target as CommunityTargetArticle
                    content = if (!article.title.isNullOrEmpty()) article.title else article.description_html
                } else if (target is CommunityTargetComment) {
                    content = (item.target as CommunityTargetComment).body_html
                }
                var summary = LBTopicMakerEngine.stripHtml(content)
                if (summary.length > 15) {
                    summary = summary.substring(0, 15) + "..."
                }
                val clause = mContext.getString(R.string.comment_account_ban_community_clause)
                val message = mContext.getString(R.string.account_content_has_now_been_reset_new, clause, summary)
                val spannable = SpannableString(message)
                // The clause is found by indexOf in the formatted message, and both the colour
                // span and the agreement span cover exactly that range.
                val start = message.indexOf(clause)
                val end = clause.length + start
                spannable.setSpan(
                    ForegroundColorSpan(SkinCompatResources.getColor(mContext, R.color.link_text_color)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                // userAgreementSpan is one object owned by the adapter and set on every agreement
                // clause. Its updateDrawState also colours the text and removes the underline.
                spannable.setSpan(userAgreementSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                helper.tvContent.visibility = View.VISIBLE
                helper.tvContent.text = spannable
                // Without LinkMovementMethod the ClickableSpan would draw but never receive taps.
                helper.tvContent.movementMethod = LinkMovementMethod.getInstance()
                return
            }

            "Recharge", "Withdraw" -> {
                // A single branch serves recharges and withdrawals. The two flags pick the title
                // and message, and the order's status decides success or failure.
                val isRecharge = "Recharge" == item.action
                val isWithdraw = "Withdraw" == item.action
                if (item.target is CommunityTargetOrder) {
                    val order = item.target as CommunityTargetOrder
                    // Order statuses of 3 or less take the success texts. For example, status 2
                    // shows success and status 5 shows failure.
                    val isSuccess = order.status <= 3
                    if (isRecharge) {
                        if (isSuccess) {
                            bindSystemTitle(helper, mContext.getString(R.string.account_money_recharge_sucess))
                        } else {
                            bindSystemTitle(helper, mContext.getString(R.string.account_money_recharge_fail))
                        }
                    } else if (isWithdraw) {
                        if (isSuccess) {
                            bindSystemTitle(helper, mContext.getString(R.string.account_money_witdhdraw_sucess))
                        } else {
                            bindSystemTitle(helper, mContext.getString(R.string.account_money_witdhdraw_fail))
                        }
                    }
                    val belly = mContext.getString(R.string.account_belly)
                    if (isRecharge) {
                        val message =
                            if (isSuccess) {
                                String.format(mContext.getString(R.string.account_money_recharge_msg), order.amount)
                            } else {
                                mContext.getString(R.string.account_money_recharge_fail_msg)
                            }
                        // The belly word is looked up in the final message and linked to the
                        // wallet page. If the template lacks it, the span is skipped.
                        bindPayText(helper.tvContent, message, message.indexOf(belly), message.indexOf(belly) + belly.length)
                    } else {
                        val message =
                            if (isSuccess) {
                                String.format(mContext.getString(R.string.account_money_witdhdraw_msg), order.amount)
                            } else {
                                // A failed withdrawal formats the reason from the order payload's
                                // msg, and the reason is empty when there is no payload.
                                var reason = ""
                                order.payload?.let {
                                    reason = it.msg
                                }
                                String.format(mContext.getString(R.string.account_money_witdhdraw_fail_msg), reason)
                            }
                        bindPayText(helper.tvContent, message, message.indexOf(belly), message.indexOf(belly) + belly.length)
                    }
                    // The return is inside the order check, so any other target falls through to
                    // the upgrade fallback.
                    return
                }
            }

            "ChoiceArticle" -> {
                // The same message serves as the system title and the action text, and the
                // article, when present, is quoted and opens on a row tap.
                val message = mContext.getString(R.string.topic_choice_notification_message)
                bindSystemTitle(helper, message)
                if (item.target is CommunityTargetArticle) {
                    val target = item.target as CommunityTargetArticle
                    bindArticle(helper, target)
                    helper.rootView.setOnClickListener {
                        if (!CommentNavigator.openItem(target.type, target.id)) {
                            RouterTable.openTopicDetail(target.id, "").navigation()
                        }
                    }
                }
                helper.tvAction.text = message
                return
            }

            "ActionAuditSubject" -> {
                // Both target types are required. The subject name from the article is inserted
                // into one of three outcome texts.
                if (item.target is CommunityTargetRewardTopic && item.second_target is CommunityTargetArticle) {
                    bindSystemTitle(helper, item.title ?: "")
                    val topic = item.target as CommunityTargetRewardTopic
                    val article = item.second_target as CommunityTargetArticle
                    val unitSubjectName = article.unitSubjectName
                    var message = ""
                    if (topic.isSuccess()) {
                        message = mContext.getString(R.string.notification_subject_approval_success, unitSubjectName)
                    } else if (topic.isFailure()) {
                        message = mContext.getString(R.string.notification_subject_approval_failure, unitSubjectName)
                    } else if (topic.needModify()) {
                        message = mContext.getString(R.string.notification_subject_approval_modify, unitSubjectName)
                    }
                    // The row is bound only when both the message and the subject name are
                    // non-blank. The first occurrence of the name becomes a link that opens the
                    // article through openArticle. Either way the branch returns, leaving at least
                    // the system title.
                    if (!message.isBlank() && !unitSubjectName.isBlank()) {
                        val index = message.indexOf(unitSubjectName)
                        bindArticleSpan(article, helper.tvAction, message, index, unitSubjectName.length + index)
                        bindArticle(helper, article)
                    }
                    return
                }
            }

            "SystemMessage" -> {
                bindSystemTitle(helper, item.sub_title ?: "")
                // A custom avatar replaces the system avatar set by bindSystemTitle only when one
                // is provided.
                item.avatar.takeUnless { it.isNullOrEmpty() }?.let {
                    helper.ivAvatar.setUsers(
                        mutableListOf(
                            CommunityUser().apply {
                                avatar = it
                            },
                        ),
                    )
                }
                helper.tvContent.visibility = View.VISIBLE
                val builder = SpannableStringBuilder()
                builder.append(item.text ?: "")
                // An optional button text is appended on a new line after 5dp of line spacing and
                // coloured as a link. It is not a ClickableSpan: taps anywhere on the content or
                // the row open item.link.
                item.btn_text.takeUnless { it.isNullOrEmpty() }?.let { btnText ->
                    builder.append(ViewHelper.createLineSpacing(helper.tvContent, "\n", DensityUtils.dp2px(5f)))
                    val button = SpannableString(btnText)
                    button.setSpan(
                        ForegroundColorSpan(SkinCompatResources.getColor(mContext, R.color.link_text_color)),
                        0,
                        btnText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    builder.append(button)
                }
                helper.tvContent.text = builder
                helper.tvContent.setOnClickListener {
                    PageOpener.openCurrentPageUrl(item.link)
                }
                helper.rootView.setOnClickListener {
                    PageOpener.openCurrentPageUrl(item.link)
                }
                return
            }

            "RemoveSharelist" -> {
                // Unlike SubscribeSharelist, the name here is found with indexOf, so it may sit
                // anywhere in the template. The span is passed as not clickable, so the name is
                // coloured but a tap does nothing.
                if (!item.actors.isNullOrEmpty()) {
                    bindUser(helper, item.actors?.get(0))
                }
                if (item.target is CommunityTargetShareList) {
                    val shareListTarget = item.target as CommunityTargetShareList
                    val actionStr =
                        mContext.getString(R.string.account_delete_your_circle_s, shareListTarget.name)
                    val index = actionStr.indexOf(shareListTarget.name)
                    bindGroupSpan(helper, actionStr, shareListTarget.id, index, index + shareListTarget.name.length, false)
                }
                return
            }

            "CreateComment", "ReplyComment" -> {
                // Only comment targets are bound; other targets fall through to the upgrade
                // fallback. The comment is the actor's new comment or reply, and the second target
                // is what it answered.
                if (item.target is CommunityTargetComment) {
                    if (!item.actors.isNullOrEmpty()) {
                        bindUser(helper, item.actors?.get(0))
                    }
                    var topicId: String? = null
                    var targetType: String? = "Topic"
                    val target = item.target as CommunityTargetComment
                    val id = target.id
                    helper.tvContent.visibility = View.VISIBLE
                    CommunityTextBinder.bindComment(helper.tvContent, target)
                    updateLikeState(helper, target.likes_count, target.isLiked())
                    if (!item.actors.isNullOrEmpty()) {
                        val name = item.actors!![0].name
                        // The reply threading depends on parent_id. For a top-level comment with
                        // parent_id "0" and id "55", the reply goes under parent "55" with reply
                        // id "0". For parent_id "12" and id "55", the reply goes under parent "12"
                        // with reply id "55".
                        var parentId = "0"
                        var replyId = "0"
                        if (TextUtils.equals(target.parent_id, "0")) {
                            parentId = target.id
                        } else {
                            parentId = target.parent_id
                            replyId = target.id
                        }
                        helper.tvIconComment.setOnClickListener {
                            ArticleActions.INSTANCE.alertCommentAddedInputMsgDialog(
                                mContext,
                                "Topic",
                                target.target_id,
                                name,
                                parentId,
                                replyId,
                            ) {
                                showSuccessToastRes(com.melritec.common.R.string.comment_success)
                                // After a successful reply, the count that is incremented matches
                                // the count shown below: the new comment's own count when it
                                // answered an article, and the answered comment's count when it
                                // answered a comment.
                                if (item.second_target is CommunityTargetArticle) {
                                    setCommentCount(helper, ++target.comments_count)
                                } else if (item.second_target is CommunityTargetComment) {
                                    setCommentCount(helper, ++(item.second_target as CommunityTargetComment).comments_count)
                                }
                            }
                        }
                    }
                    helper.tvIconLike.setOnClickListener {
                        toggleLike(helper, "Comment", target.id, target)
                    }
                    // Answering an article shows the like and comment bar with the article quoted.
                    // Answering a comment hides the bar and quotes that comment instead. The
                    // action text is set only when a second target exists.
                    if (item.second_target != null) {
                        if (item.second_target is CommunityTargetArticle) {
                            helper.rlComment.visibility = View.VISIBLE
                            helper.line.visibility = View.VISIBLE
                            val secondTarget = item.second_target as CommunityTargetArticle
                            topicId = secondTarget.id
                            targetType =
                                if (secondTarget.type == 1) {
                                    "Post"
                                } else if (secondTarget.type == 3) {
                                    "Event"
                                } else {
                                    "Topic"
                                }
                            bindArticle(helper, secondTarget, isShowTitle = true)
                            setCommentCount(helper, target.comments_count)
                        } else if (item.second_target is CommunityTargetComment) {
                            helper.rlComment.visibility = View.GONE
                            helper.line.visibility = View.GONE
                            val secondTarget = item.second_target as CommunityTargetComment
                            topicId = secondTarget.target_id
                            targetType = secondTarget.target_type
                            setCommentCount(helper, secondTarget.comments_count)
                            bindComment(helper, secondTarget)
                        }
                        helper.tvAction.setText(R.string.account_reply_your)
                    }
                    // Routing needs both the topic id from the second target and the comment id.
                    // Without them the content and the row stay without a click.
                    if (topicId != null && id != null) {
                        val onClickListener =
                            View.OnClickListener {
                                CommentNavigator.routeTarget(targetType, topicId, id, true)
                            }
                        helper.tvContent.setOnClickListener(onClickListener)
                        helper.rootView.setOnClickListener(onClickListener)
                    }
                    return
                }
            }

            "AuditMemberSign" -> {
                // The sign type text stays empty when none of the three checks match. Anything
                // that is not a success is reported as rejected.
                if (item.target is CommunityTargetMemberSign) {
                    val sign = item.target as CommunityTargetMemberSign
                    var signType = ""
                    if (sign.isWeMedia()) {
                        signType = mContext.getString(R.string.social_member_audit_sign_type_we_media)
                    } else if (sign.isCareer()) {
                        signType = mContext.getString(R.string.social_member_audit_sign_type_career)
                    } else if (sign.isEducation()) {
                        signType = mContext.getString(R.string.social_member_audit_sign_type_education)
                    }
                    val result =
                        if (sign.isSuccess()) {
                            mContext.getString(R.string.social_member_audit_sign_approved)
                        } else {
                            mContext.getString(R.string.social_member_audit_sign_rejected)
                        }
                    val persona = mContext.getString(R.string.social_member_audit_sign_my_persona)
                    val message =
                        mContext.getString(R.string.social_member_audit_sign_notification_message, signType, result, persona)
                    bindSystemTitle(helper, message)
                    // The persona phrase is located in the message and linked to the user's
                    // profile portrait page. If it is missing, index is -1 and no link is added.
                    val index = message.indexOf(persona)
                    bindAccountLink(helper.tvAction, message, index, persona.length + index)
                    return
                }
            }

            "Like", "ShareTopic", "Bookmark" -> {
                if (!item.actors.isNullOrEmpty()) {
                    bindUser(helper, item.actors?.get(0))
                }
                if (item.target is CommunityTargetArticle) {
                    val target = item.target as CommunityTargetArticle
                    // Article statuses 3 and 4 get the deleted-content notice in place of a
                    // preview and no row click. Other statuses show the preview and open the item,
                    // falling back to topic detail.
                    if (target.status != 4 && target.status != 3) {
                        bindArticle(helper, target)
                        helper.rootView.setOnClickListener {
                            if (!CommentNavigator.openItem(target.type, target.id)) {
                                RouterTable.openTopicDetail(target.id, "").navigation()
                            }
                        }
                    } else {
                        setQuoteText(helper, mContext.getString(R.string.comment_content_has_been_deleted))
                    }
                } else if (item.target is CommunityTargetComment) {
                    val target = item.target as CommunityTargetComment
                    bindComment(helper, target)
                    helper.rootView.setOnClickListener {
                        CommentNavigator.routeTarget(target.target_type, target.target_id, target.id, true)
                    }
                }
                // All three actions share the binding and differ only in the action text.
                if ("ShareTopic" == item.action) {
                    helper.tvAction.setText(R.string.account_share_your)
                } else if ("Like" == item.action) {
                    helper.tvAction.setText(R.string.account_like_your)
                } else if ("Bookmark" == item.action) {
                    helper.tvAction.setText(R.string.account_favorite_your)
                }
                return
            }

            "UpdateChapter", "CourseRemind" -> {
                bindSystemTitle(helper, item.title ?: "")
                helper.tvContent.visibility = View.VISIBLE
                helper.tvContent.text = item.text
                // The click is added only for a non-blank link. setItemClick then throttles taps
                // on five views to one per 500 ms.
                if (!item.link.isNullOrBlank()) {
                    setItemClick(helper) {
                        PageOpener.openCurrentPageUrl(item.link)
                    }
                }
                return
            }

            "Quote" -> {
                // Here target is the article that quotes the user's content, shown in tvContent.
                // The quoted item is either its parent article or a share list in second_target.
                if (!item.actors.isNullOrEmpty()) {
                    bindUser(helper, item.actors?.get(0))
                }
                if (item.target is CommunityTargetArticle) {
                    val target = item.target as CommunityTargetArticle
                    helper.tvContent.visibility = View.VISIBLE
                    CommunityTextBinder.bindArticle(helper.tvContent, target)
                    val onClickListener =
                        View.OnClickListener {
                            if (!CommentNavigator.openItem(target.type, target.id)) {
                                RouterTable.openTopicDetail(target.id, "").navigation()
                            }
                        }
                    helper.tvContent.setOnClickListener(onClickListener)
                    helper.rootView.setOnClickListener(onClickListener)
                    val parent = target.parent
                    // The like and comment bar acts on the quoting article, not on the quoted
                    // parent. A parent with status 3 or 4 is replaced by the deleted-content
                    // notice.
                    if (parent is CommunityTargetArticle) {
                        if (parent.status != 4 && parent.status != 3) {
                            bindArticle(helper, parent, isShowTitle = true)
                        } else {
                            setQuoteText(helper, mContext.getString(R.string.comment_content_has_been_deleted))
                        }
                        helper.rlComment.visibility = View.VISIBLE
                        helper.line.visibility = View.VISIBLE
                        updateLikeState(helper, target.likes_count, target.isLiked())
                        setCommentCount(helper, target.comments_count)
                        helper.tvIconLike.setOnClickListener {
                            toggleLike(helper, "Topic", target.id, target)
                        }
                        helper.tvIconComment.setOnClickListener {
                            ArticleActions.INSTANCE.alertCommentAddedInputMsgDialog(
                                mContext,
                                "Topic",
                                target.id,
                                target.title,
                                null,
                                null,
                            ) {
                                showSuccessToastRes(com.melritec.common.R.string.comment_success)
                                // The shown count is one more than the article's comments_count,
                                // and the entity itself is not changed here.
                                setCommentCount(helper, target.comments_count + 1)
                            }
                        }
                    } else if (item.second_target is CommunityTargetShareList) {
                        val shareListTarget = item.second_target as CommunityTargetShareList
                        if (shareListTarget.status != 4 && shareListTarget.status != 3) {
                            bindShareList(helper, shareListTarget)
                        } else {
                            setQuoteText(helper, mContext.getString(R.string.comment_content_has_been_deleted))
                        }
                        helper.tvAction.setText(R.string.account_quoted_stocklist)
                        return
                    }
                }
                helper.tvAction.setText(R.string.account_retweeted_your)
                return
            }

            "BanProfile" -> {
                bindSystemTitle(helper, mContext.getString(R.string.comment_account_ban_tip))
                // Exactly 7 days selects the seven-day texts, and any other value selects the
                // permanent-ban texts. Both append a second line whose agreement clause is
                // coloured and links to the user agreement.
                val days = JsonUtils.fromJson(item.payload, BanProfilePayload::class.java).days
                val builder: SpannableStringBuilder
                if (days != 7) {
                    builder = SpannableStringBuilder(mContext.getString(R.string.comment_account_ban_forever_content))
                    builder.append("\n")
                    val clause = mContext.getString(R.string.comment_account_ban_community_clause)
                    val message = mContext.getString(R.string.comment_account_ban_forever_content2, clause)
                    val spannable = SpannableString(message)
                    val start = message.indexOf(clause)
                    val end = clause.length + start
                    spannable.setSpan(
                        ForegroundColorSpan(SkinCompatResources.getColor(mContext, R.color.link_text_color)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    spannable.setSpan(userAgreementSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(spannable)
                } else {
                    builder = SpannableStringBuilder(mContext.getString(R.string.comment_account_ban_7_content))
                    builder.append("\n")
                    val clause = mContext.getString(R.string.comment_account_ban_community_clause)
                    val message = mContext.getString(R.string.comment_account_ban_7_content2, clause)
                    val spannable = SpannableString(message)
                    val start = message.indexOf(clause)
                    val end = clause.length + start
                    spannable.setSpan(
                        ForegroundColorSpan(SkinCompatResources.getColor(mContext, R.color.link_text_color)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    spannable.setSpan(userAgreementSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(spannable)
                }
                helper.tvContent.visibility = View.VISIBLE
                helper.tvContent.text = builder
                helper.tvContent.movementMethod = LinkMovementMethod.getInstance()
                return
            }

            "ReportSubmitted" -> {
                // A ReportSubmitted notification binds only for an article target; other targets
                // fall through to the upgrade fallback. The summary is built and truncated to 15
                // characters as in BlockTopic, and the author's name is empty when there is no
                // author.
                if (item.target is CommunityTargetArticle) {
                    val target = item.target as CommunityTargetArticle
                    bindSystemTitle(helper, mContext.getString(R.string.account_content_report))
                    var summary =
                        LBTopicMakerEngine.stripHtml(
                            if (!target.title.isNullOrEmpty()) target.title else target.description_html,
                        )
                    if (summary.length > 15) {
                        summary = summary.substring(0, 15) + "..."
                    }
                    val clause = mContext.getString(R.string.comment_account_ban_community_clause)
                    val message =
                        mContext.getString(
                            R.string.account_content_report_approve,
                            summary,
                            target.author?.name ?: "",
                            clause,
                        )
                    val spannable = SpannableString(message)
                    val start = message.indexOf(clause)
                    val end = clause.length + start
                    spannable.setSpan(
                        ForegroundColorSpan(SkinCompatResources.getColor(mContext, R.color.link_text_color)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    spannable.setSpan(userAgreementSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    helper.tvContent.visibility = View.VISIBLE
                    helper.tvContent.text = spannable
                    helper.tvContent.movementMethod = LinkMovementMethod.getInstance()
                    return
                }
            }

            "PayCourse" -> {
                // A PayCourse notification needs a course target and an order second target. The
                // order's rmb fills the purchase text, the belly word in it links to the wallet
                // page, and the course is shown as a quote card.
                if (item.target is CommunityTargetCourse && item.second_target is CommunityTargetOrder) {
                    val rmb = (item.second_target as CommunityTargetOrder).rmb
                    val belly = mContext.getString(R.string.account_belly_detail)
                    val message = String.format(mContext.getString(R.string.account_money_buy_course), rmb)
                    val index = message.indexOf(belly)
                    bindPayText(helper.tvAction, message, index, belly.length + index)
                    if (!item.actors.isNullOrEmpty()) {
                        bindUser(helper, item.actors?.get(0))
                    }
                    bindCourse(helper, item.target as CommunityTargetCourse)
                    return
                }
            }

            "ReportFeedBack" -> {
                if (item.target is CommunityTargetArticle) {
                    val target = item.target as CommunityTargetArticle
                    bindSystemTitle(helper, mContext.getString(R.string.account_content_report_done))
                    var summary =
                        LBTopicMakerEngine.stripHtml(
                            if (!target.title.isNullOrEmpty()) target.title else target.description_html,
                        )
                    if (summary.length > 15) {
                        summary = summary.substring(0, 15) + "..."
                    }
                    val clause = mContext.getString(R.string.comment_account_ban_community_clause)
                    // Status 3 selects the rule-break result and any other status the normal
                    // result. Both templates take the clause first, unlike the ReportSubmitted
                    // template, where the clause comes last.
                    val message =
                        if (target.status == 3) {
                            mContext.getString(
                                R.string.account_content_report_break_rule,
                                clause,
                                summary,
                                target.author?.name ?: "",
                            )
                        } else {
                            mContext.getString(
                                R.string.account_content_report_normal,
                                clause,
                                summary,
                                target.author?.name ?: "",
                            )
                        }
                    val spannable = SpannableString(message)
                    val start = message.indexOf(clause)
                    val end = clause.length + start
                    spannable.setSpan(
                        ForegroundColorSpan(SkinCompatResources.getColor(mContext, R.color.link_text_color)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    spannable.setSpan(userAgreementSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    helper.tvContent.visibility = View.VISIBLE
                    helper.tvContent.text = spannable
                    helper.tvContent.movementMethod = LinkMovementMethod.getInstance()
                    return
                }
            }

            "OrderFill" -> {
                bindSystemTitle(helper, AppContextHolder.getContext().getString(R.string.comment_notify_order_fill))
                if (!item.actors.isNullOrEmpty()) {
                    bindUser(helper, item.actors?.get(0))
                }
                helper.tvContent.visibility = View.VISIBLE
                helper.tvContent.text = item.text
                helper.rlOrderFill.setVisibleOrGone(true)
                // Rows inflated for an earlier item are removed first, since the holder is
                // recycled and inflate attaches each new row to rlOrderFill.
                helper.rlOrderFill.removeAllViews()
                // The stocks are grouped two per option row. For example, five stocks give three
                // rows, and the last row leaves its second slot unset. A stock without a counter
                // id opens stock detail with an empty string.
                JsonUtils.fromJson(item.payload, StockPayload::class.java).stocks?.chunked(2)?.forEach { pair ->
                    val first = pair[0]
                    val second = pair.getOrNull(1)
                    val binding =
                        AccountItemListNotificationCommunityOptionBinding.inflate(
                            LayoutInflater.from(mContext),
                            helper.rlOrderFill,
                            true,
                        )
                    binding.tvFirstStock.text = first.stock_name
                    binding.tvFirstStock.setOnClickListener {
                        val list = ArrayList<String>()
                        list.add(first.counter_id ?: "")
                        RouterTable.openStockDetailPlain(0, list).navigation()
                    }
                    if (second != null) {
                        binding.tvSecondStock.text = second.stock_name
                        binding.tvSecondStock.setOnClickListener {
                            val list = ArrayList<String>()
                            list.add(second.counter_id ?: "")
                            RouterTable.openStockDetailPlain(0, list).navigation()
                        }
                    }
                }
                if (!item.link.isNullOrBlank()) {
                    setItemClick(helper) {
                        PageOpener.openCurrentPageUrl(item.link)
                    }
                }
                return
            }

            "Follow" -> {
                if (!item.actors.isNullOrEmpty()) {
                    bindUser(helper, item.actors?.get(0))
                    bindFollowButton(helper, item.actors?.get(0))
                    // The payload decides whether an invitation note is added. refer_status 1 and
                    // 2 choose the two invite texts, and any other value, or no payload, leaves
                    // just the follow text.
                    val payload = JsonUtils.fromJson(item.payload, CommunitySummaryPayload::class.java)
                    val referStatus = payload?.refer_status
                    var inviteText: String? = null
                    if (referStatus == 1) {
                        inviteText = mContext.getString(R.string.account_who_you_invite)
                    } else if (referStatus == 2) {
                        inviteText = mContext.getString(R.string.account_who_invite_you)
                    }
                    if (TextUtils.isEmpty(inviteText)) {
                        helper.tvAction.setText(R.string.account_follow_you)
                    } else {
                        // The note is appended in full-width parentheses, giving the follow text
                        // followed by "（" plus the invite text plus "）".
                        helper.tvAction.text =
                            mContext.getString(R.string.account_follow_you) + "\uff08" + inviteText + "\uff09"
                    }
                    return
                }
            }
        }
        // Unknown or incomplete notifications ask the user to upgrade
        val title = mContext.getString(R.string.account_new_message_remind)
        // The fallback shows the upgrade prompt in the quote area and reveals the upgrade section
        // and the divider, since the row cannot render this notification.
        bindSystemTitle(helper, title)
        val message = mContext.getString(R.string.account_new_message_can_not_show_tip)
        setQuoteText(helper, message)
        helper.rlUpgrade.visibility = View.VISIBLE
        helper.line.visibility = View.VISIBLE
        // The upgrade button starts an app update check through AppUpdateChecker.
        helper.rbUpgrade.setOnClickListener { openNotificationPage() }
    }

    /**
     * Makes the row look like a system notice: fixed avatar and name, and the user name width
     * raised to 200dp, which resetHolder brings back to 130dp. The title is written into tvAction,
     * so a branch that sets tvAction afterwards replaces it.
     */
    private fun bindSystemTitle(
        helper: ViewHolder,
        title: String,
    ) {
        helper.ivAvatar.setImageResId(
            mutableListOf(R.mipmap.account_notificaton_system_avatar),
        )
        helper.tvUserName.maxWidth = DensityUtils.dp2px(200f)
        helper.tvUserName.setText(R.string.account_system_informs)
        helper.tvAction.text = title
    }

    /**
     * Gives the same handler to the avatar, name, action, content and row, each throttled to one
     * tap per 500 ms.
     */
    private fun setItemClick(
        helper: ViewHolder,
        onClick: (View) -> Unit,
    ) {
        helper.ivAvatar.setThrottledClickListener(500L, onClick)
        helper.tvUserName.setThrottledClickListener(500L, onClick)
        helper.tvAction.setThrottledClickListener(500L, onClick)
        helper.tvContent.setThrottledClickListener(500L, onClick)
        helper.rootView.setThrottledClickListener(500L, onClick)
    }

    /**
     * The progress dialog shows only when the context is an FBaseActivity. On success the local
     * following flag is flipped and the button rebound. A failure, or a user without scopes, only
     * dismisses the progress dialog.
     */
    private fun followUser(
        helper: ViewHolder,
        user: CommunityUser,
    ) {
        showProgress()
        ArticleActions.INSTANCE.followUser(user.member_id) { _, success, _ ->
            dismissProgress()
            if (success) {
                val scopes = user.scopes
                if (scopes != null) {
                    scopes.following = !scopes.following
                    bindFollowButton(helper, user)
                }
            }
        }
    }

    /**
     * The like view's tag guards against overlapping requests. A false tag means a request is in
     * flight and taps are ignored. A null tag on a fresh row allows the first tap. The callback
     * sets the tag back to true whether the request succeeded or not.
     */
    private fun toggleLike(
        helper: ViewHolder,
        targetType: String,
        targetId: String,
        content: Any,
    ) {
        val tag = helper.tvIconLike.tag
        if (tag is Boolean && !tag) {
            return
        }
        helper.tvIconLike.tag = false
        // The position is taken before the request so the callback can tell whether the holder has
        // since been recycled for another item.
        val position = helper.adapterPosition
        ArticleActions.INSTANCE.likeOrUnlike(
            targetType,
            targetId,
            object : LikeToggleCallback {
                override fun onLikeToggled(
                    success: Boolean,
                    result: LikeToggleResultWrapper?,
                ) {
                    helper.tvIconLike.tag = true
                    if (success && result != null) {
                        // The bound item takes the new state too, so the row shows it when it is
                        // bound again; the views change only while the row still shows this item.
                        if (content is CommunityTargetArticle) {
                            content.likes_count = result.likeCount()
                            content.scopes = (content.scopes ?: CommunityTargetScope()).apply { liked = result.isLiked }
                        } else if (content is CommunityTargetComment) {
                            content.likes_count = result.likeCount()
                            content.scopes = (content.scopes ?: CommunityTargetScope()).apply { liked = result.isLiked }
                        }
                        if (helper.adapterPosition == position) {
                            updateLikeState(helper, result.likeCount(), result.isLiked)
                        }
                    }
                }
            },
        )
    }

    private fun bindInviterText(
        helper: ViewHolder,
        user: CommunityUser,
    ) {
        val userName = "@" + user.name
        val text = mContext.getString(R.string.account_follow_inviter_auto, userName)
        val builder = SpannableStringBuilder(text)
        helper.tvContent.visibility = View.VISIBLE
        val span =
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    UserProfileNavigator.openMemberByType(mContext, user.member_id, user.type)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = SkinCompatResources.getColor(mContext, R.color.link_text_color)
                }
            }
        val start = text.indexOf(userName)
        builder.setSpan(span, start, userName.length + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        helper.tvContent.text = builder
        helper.tvContent.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
        helper.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Colours and links the range from start to end so that a tap opens the given link. A negative
     * start, when the link text was not found, leaves the text plain.
     */
    private fun setLinkText(
        textView: TextView,
        text: String,
        link: String,
        start: Int,
        end: Int,
    ) {
        val builder = SpannableStringBuilder(text)
        textView.visibility = View.VISIBLE
        if (start >= 0) {
            builder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (link.isNullOrEmpty()) {
                            return
                        }
                        PageOpener.openCurrentPageUrl(link)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = SkinCompatResources.getColor(mContext, R.color.link_text_color)
                    }
                },
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }
        textView.text = builder
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * A null user or null scopes leaves the follow button hidden as resetHolder left it. Following
     * shows a fixed 79dp muted button with mutual-follow text when the other side also follows.
     * Not following shows a wrap-content button of at least 53dp on the brand colour.
     */
    private fun bindFollowButton(
        helper: ViewHolder,
        user: CommunityUser?,
    ) {
        if (user == null) {
            return
        }
        val scopes = user.scopes ?: return
        helper.line.visibility = View.VISIBLE
        helper.rbFollow.visibility = View.VISIBLE
        val layoutParams = helper.rbFollow.layoutParams
        if (scopes.following) {
            layoutParams.width = DensityUtils.dp2px(79f)
            helper.rbFollow.setTextColorResId(R.color.text_color_2)
            helper.rbFollow.setBgColorRes(R.color.front_bg_color)
            helper.rbFollow.setPaddingRelative(DensityUtils.dp2px(4f), 0, DensityUtils.dp2px(4f), 0)
            helper.rbFollow.setBorderWidth(0)
            if (scopes.followed) {
                helper.rbFollow.setText(R.string.account_focus_on_each_other)
                SkinCompatResources.getTargetResId(mContext, R.mipmap.account_circle_followed_each)
            } else {
                helper.rbFollow.setText(R.string.comment_followed)
            }
        } else {
            helper.rbFollow.setPaddingRelative(DensityUtils.dp2px(16f), 0, DensityUtils.dp2px(16f), 0)
            helper.rbFollow.setText(R.string.common_follow)
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            helper.rbFollow.minimumWidth = DensityUtils.dp2px(53f)
            helper.rbFollow.setTextColorResId(R.color.white)
            helper.rbFollow.setBorderWidth(DensityUtils.dp2px(0.5f))
            helper.rbFollow.setBgColorRes(R.color.common_color_new_brand)
        }
        helper.rbFollow.layoutParams = layoutParams
        // The tracking call reads scopes.following right after starting the follow request, and
        // passes a fixed tracking label and the row's layout position.
        helper.rbFollow.setOnClickListener {
            followUser(helper, user)
            CommunityTracker.trackFollowKolDetailed(
                "消息中心_关注",
                user.name,
                user.member_id,
                scopes.following,
                helper.layoutPosition,
            )
        }
    }

    /**
     * Links the range to the profile portrait page for the current account region, which is looked
     * up at tap time. A negative start leaves the text plain.
     */
    private fun bindAccountLink(
        textView: TextView,
        text: String,
        start: Int,
        end: Int,
    ) {
        val builder = SpannableStringBuilder(text)
        textView.visibility = View.VISIBLE
        if (start >= 0) {
            builder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        RouterTable
                            .openProfilePortrait(
                                (RouterTable.openAccountService().navigation().getService() as AccountService).getRegion(),
                            ).navigation()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = SkinCompatResources.getColor(mContext, R.color.link_text_color)
                    }
                },
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }
        textView.text = builder
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Unlike the other span helpers it has no check for a negative start, so callers must pass a
     * range that lies inside the text. The span is added even when isClick is false, which keeps
     * the name coloured while taps do nothing.
     */
    private fun bindGroupSpan(
        helper: ViewHolder,
        text: String,
        groupId: String,
        start: Int,
        end: Int,
        isClick: Boolean,
    ) {
        val builder = SpannableStringBuilder(text)
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (isClick) {
                        RouterTable
                            .openShareListDetail(groupId, false)
                            .navigation()
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = SkinCompatResources.getColor(mContext, R.color.link_text_color)
                }
            },
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        helper.tvAction.text = builder
        helper.tvAction.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Links the range so that a tap opens the article through openArticle, and skips the span for
     * a negative start.
     */
    private fun bindArticleSpan(
        article: CommunityTargetArticle,
        textView: TextView,
        text: String,
        start: Int,
        end: Int,
    ) {
        val builder = SpannableStringBuilder(text)
        textView.visibility = View.VISIBLE
        if (start >= 0) {
            builder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openArticle(article)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = SkinCompatResources.getColor(mContext, R.color.link_text_color)
                    }
                },
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }
        textView.text = builder
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Links the range to the wallet web page from CommonConst. It also sets the text colour to
     * text_color_1, replacing the colour resetHolder gave tvAction.
     */
    private fun bindPayText(
        textView: TextView,
        text: String,
        start: Int,
        end: Int,
    ) {
        val builder = SpannableStringBuilder(text)
        textView.visibility = View.VISIBLE
        val span =
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouterTable
                        .openWebview(CommonConst.WebUrlConfig.myBerryUrl)
                        .navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = SkinCompatResources.getColor(mContext, R.color.link_text_color)
                }
            }
        if (start >= 0) {
            builder.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        textView.text = builder
        textView.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The quote shows a fixed share-list label rather than the list's name. Tapping it opens the
     * share list detail.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindShareList(
        helper: ViewHolder,
        shareListTarget: CommunityTargetShareList?,
    ) {
        if (shareListTarget == null) {
            return
        }
        helper.tvQuote.visibility = View.VISIBLE
        helper.tvQuote.text =
            mContext.getString(
                R.string.common_sharelist,
            )
        helper.tvQuote.setOnClickListener { view ->
            RouterTable.openShareListDetail(shareListTarget.id, false).navigation()
        }
    }

    /**
     * The quote shows the title and subtitle on two lines. Tapping it opens the course detail.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindCourse(
        helper: ViewHolder,
        course: CommunityTargetCourse?,
    ) {
        if (course == null) {
            return
        }
        helper.tvQuote.visibility = View.VISIBLE
        helper.tvQuote.text = course.title + "\n" + course.subtitle
        helper.tvQuote.setOnClickListener { view ->
            openCourse(course)
        }
    }

    private fun openCourse(course: CommunityTargetCourse) {
        RouterTable.openCourseDetail(course.id).navigation()
    }

    /**
     * A single span object per adapter, created while the adapter is constructed, so it exists
     * before any row is bound. The agreement address is read from ConfigManager at tap time, not
     * at bind time.
     */
    private val userAgreementSpan =
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                PageOpener.openCurrentPageUrl(
                    ConfigManager
                        .getInstance()
                        .getStringConfig("longport_community_user_agreement"),
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = SkinCompatResources.getColor(mContext, R.color.link_text_color)
                ds.isUnderlineText = false
            }
        }

    /**
     * The comment body is parsed with its images and the quote's text size. The touch listener
     * lets spans inside the parsed text receive taps alongside the quote's click that opens the
     * comment.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindComment(
        helper: ViewHolder,
        comment: CommunityTargetComment?,
    ) {
        if (comment == null) {
            return
        }
        helper.tvQuote.visibility = View.VISIBLE
        helper.tvQuote.text =
            LBTopicMakerEngine.parseHtmlFull(
                mContext,
                comment.body_html,
                textSize = helper.tvQuote.textSize,
                images = comment.images,
            )
        helper.tvQuote.setOnClickListener { view ->
            openCommentPreview(comment)
        }
        helper.tvQuote.setOnTouchListener(ClickableSpanTouchListener())
    }

    private fun openCommentPreview(comment: CommunityTargetComment) {
        CommentNavigator.routeTarget(comment.target_type, comment.target_id, comment.id, true)
    }

    /**
     * isSpecialFollowing drops the card background and padding so the article reads as part of the
     * row. Otherwise the quote gets a rounded background with 8dp padding on all sides. A true
     * isDeleted turns the tap into a deleted-content toast.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindArticle(
        helper: ViewHolder,
        article: CommunityTargetArticle?,
        isDeleted: Boolean? = false,
        isSpecialFollowing: Boolean = false,
        isShowTitle: Boolean = false,
    ) {
        if (article == null) {
            return
        }
        helper.tvQuote.visibility = View.VISIBLE
        if (isSpecialFollowing) {
            helper.tvQuote.background = null
            helper.tvQuote.setPadding(0, 0, 0, 0)
        } else {
            helper.tvQuote.background =
                SkinCompatResources.getDrawable(
                    mContext,
                    R.drawable.account_shape_main_bg_radius_4,
                )
            val padding = 8.dpToPx().toInt()
            helper.tvQuote.setPadding(padding, padding, padding, padding)
        }
        CommunityTextBinder.bindArticle(helper.tvQuote, article, isShowTitle)
        helper.tvQuote.setOnClickListener { view ->
            if (isDeleted == true) {
                showToast(R.string.comment_content_has_been_deleted)
            } else if (!CommentNavigator.openItem(article.type, article.id)) {
                RouterTable.openTopicDetail(article.id, "").navigation()
            }
        }
    }

    /**
     * A null article falls back to type 2 and an empty id.
     */
    private fun openArticle(target: CommunityTargetArticle?) {
        CommentNavigator.openItem(target?.type ?: 2, target?.id ?: "")
    }

    /**
     * Counts of zero or less show as an empty label, leaving only the icon.
     */
    private fun setCommentCount(
        helper: ViewHolder,
        replyCount: Int,
    ) {
        helper.tvIconComment.text = if (replyCount > 0) replyCount.toString() else ""
    }

    /**
     * The like label is empty for zero or negative counts. The selected state is set from isLiked.
     */
    private fun updateLikeState(
        helper: ViewHolder,
        likesCount: Int,
        isLiked: Boolean,
    ) {
        helper.tvIconLike.text = if (likesCount <= 0) "" else likesCount.toString()
        helper.tvIconLike.isSelected = isLiked
    }

    /**
     * Progress calls reach the host only when the adapter's context is an FBaseActivity, and do
     * nothing for any other context.
     */
    fun showProgress() {
        (mContext as? FBaseActivity<*>)?.showProgress()
    }

    fun dismissProgress() {
        (mContext as? FBaseActivity<*>)?.dismissProgress()
    }

    /**
     * An empty or "0" member_id makes the profile open with actor.id instead. For example,
     * member_id "0" with id "77" opens "77". The same listener is put on the name and the avatar,
     * and it also records a click with a fixed tracking label.
     */
    private fun bindUser(
        helper: ViewHolder,
        actor: CommunityUser?,
    ) {
        if (actor == null) {
            return
        }
        helper.ivAvatar.setUsers(mutableListOf(actor))
        helper.tvUserName.text = actor.name
        val onClick =
            View.OnClickListener {
                UserProfileNavigator.openMemberByType(
                    mContext,
                    if (TextUtils.isEmpty(actor.member_id) || actor.member_id == "0") {
                        actor.id
                    } else {
                        actor.member_id
                    },
                    actor.type,
                )
                CommunityTracker.trackFollowKolClick("消息中心_关注", helper.layoutPosition, actor.name, actor.member_id)
            }
        helper.tvUserName.setOnClickListener(onClick)
        helper.ivAvatar.setOnClickListener(onClick)
    }

    /**
     * At most the first two names are shown. Each is cut to two characters and followed by "...、",
     * then the final separator is removed and the total count appended. For example, "Alice", "Bo"
     * and "Carl" give "Al...、Bo..." followed by the text formatted with 3. All avatars are passed
     * to the merged avatar view.
     */
    private fun bindUserList(
        helper: ViewHolder,
        actors: List<CommunityUser>?,
    ) {
        if (actors.isNullOrEmpty()) {
            return
        }
        helper.ivAvatar.setUsers(actors.toMutableList())
        var names = ""
        for (i in 0 until minOf(actors.size, 2)) {
            var name = actors[i].name
            if (name.length > 2) {
                name = name.substring(0, 2)
            }
            names += "$name...、"
        }
        names = names.substring(0, names.length - 1)
        names += mContext.getString(R.string.account_such_people_follow_s, actors.size)
        helper.tvUserName.text = names
    }

    /**
     * Returns a recycled holder to its base state before each bind: hides every optional section,
     * clears the action text, colour and click listeners, removes the touch listeners, restores
     * the three-line quote limit and resets the user name width to 130dp. It hides tvContent and
     * tvContentDesc but does not clear their text.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun resetHolder(helper: ViewHolder) {
        helper.rlOrderFill.visibility = View.GONE
        helper.rlExamine.visibility = View.GONE

        helper.rlComment.visibility = View.GONE
        helper.line.visibility = View.GONE
        helper.tvContent.visibility = View.GONE
        helper.tvContentDesc.visibility = View.GONE
        helper.tvQuote.visibility = View.GONE

        helper.rbFollow.visibility = View.GONE
        helper.rlUpgrade.visibility = View.GONE
        helper.tvAction.text = ""
        helper.tvAction.setTextColor(
            SkinCompatResources.getColor(
                mContext,
                R.color.text_color_2,
            ),
        )

        helper.tvAction.setOnClickListener(null)
        helper.ivAvatar.setOnClickListener(null)
        helper.tvUserName.setOnClickListener(null)
        helper.tvIconComment.setOnClickListener(null)

        helper.itemView.setOnClickListener(null)
        helper.tvQuote.setOnClickListener(null)
        helper.tvContent.setOnClickListener(null)
        helper.rootView.setOnClickListener(null)

        helper.tvQuote.maxLines = 3
        helper.tvQuote.text = ""
        helper.tvQuote.setOnTouchListener(null)
        helper.tvContent.setOnTouchListener(null)

        helper.tvUserName.maxWidth = DensityUtils.dp2px(130f)
    }

    /**
     * Every field is filled by ButterKnife in init from the row view, so a field read before
     * construction finishes would throw as uninitialized.
     */
    @SuppressLint("NonConstantResourceId")
    class ViewHolder(
        view: View,
    ) : BaseViewHolder(view) {
        @BindView(R.id.iv_avatar)
        lateinit var ivAvatar: TwoAvatarMergeView

        @BindView(R.id.line)
        lateinit var line: View

        @BindView(R.id.rb_agree)
        lateinit var rbAgree: RoundButton

        @BindView(R.id.rb_follow)
        lateinit var rbFollow: RoundButton

        @BindView(R.id.rb_handled)
        lateinit var rbHandled: RoundButton

        @BindView(R.id.rb_ignore)
        lateinit var rbIgnore: TextView

        @BindView(R.id.rb_upgrade)
        lateinit var rbUpgrade: RoundButton

        @BindView(R.id.rl_comment)
        lateinit var rlComment: ViewGroup

        @BindView(R.id.rl_examine)
        lateinit var rlExamine: RelativeLayout

        @BindView(R.id.rl_order_fill)
        lateinit var rlOrderFill: LinearLayout

        @BindView(R.id.rl_upgrade)
        lateinit var rlUpgrade: RelativeLayout

        @BindView(R.id.root_view)
        lateinit var rootView: ViewGroup

        @BindView(R.id.tv_action)
        lateinit var tvAction: TextView

        @BindView(R.id.tv_content)
        lateinit var tvContent: TextView

        @BindView(R.id.tv_content_desc)
        lateinit var tvContentDesc: TextView

        @BindView(R.id.tv_icon_comment)
        lateinit var tvIconComment: SupportDrawableSizeTextView

        @BindView(R.id.tv_icon_like)
        lateinit var tvIconLike: SupportDrawableSizeTextView

        @BindView(R.id.tv_quote)
        lateinit var tvQuote: TextView

        @BindView(R.id.tv_time)
        lateinit var tvTime: TextView

        @BindView(R.id.tv_username)
        lateinit var tvUserName: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }

    /**
     * The listener handed to AppUpdateChecker by the upgrade button.
     */
    private class OpenUpdateAction : AppUpdateChecker.UpdateListener {
        override fun onUpdate(apkVersion: ApkVersion) {}

        override fun onNoUpdate() {}
    }

    /**
     * Starts the app update check when the upgrade button is tapped.
     */
    private fun openNotificationPage() {
        AppUpdateChecker.checkForUpdate(OpenUpdateAction())
    }

    /**
     * The flag is shared by all instances of this adapter for the whole process, so only the first
     * binding error is ever toasted.
     */
    companion object {
        var sIsErrorReported = false
    }
}
