/*
 * Renders one reply row in a comment detail list as an Epoxy model view: avatar, name link, like
 * button, reply prefix plus HTML-parsed body, an optional first image, timestamp, translation
 * toggle and a pin or author-like tag. Epoxy assigns the ModelProp and CallbackProp fields first
 * and then calls bindComment through AfterPropsSet, which reads all of them at once. Like taps go
 * to ArticleActions, and a successful result is broadcast on the "comment_like" event. A row tap
 * runs replyClickAction when one is set, otherwise it navigates to the comment's target at this
 * comment.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import callback.LikeToggleCallback
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.span.ClickableSpanTouchListener
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.LBLikeLottieView
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.util.CommentSpanBuilder
import com.melritec.libcomment.util.LBTopicMakerEngine
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

@SuppressLint("NonConstantResourceId")
@ModelView(
    defaultLayout = 11475
)
class CommentDetailChildItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Child views are looked up on first access and cached, so every access assumes the inflated
     * layout contains these ids.
     */
    private val viewUserAvatar: UserAvatarView by lazy {
        findViewById(R.id.view_chile_user_avatar)
    }
    private val tvName: TextView by lazy {
        findViewById(R.id.tv_child_name)
    }
    private val tvIconLike: LBLikeLottieView by lazy {
        findViewById(R.id.tv_child_icon_like)
    }
    private val tvContent: TextView by lazy {
        findViewById(R.id.tv_child_content)
    }
    private val ivChildImage: ImageView by lazy {
        findViewById(R.id.iv_child_image)
    }
    private val tvTime: TextView by lazy {
        findViewById(R.id.tv_time)
    }
    private val tvTranslate: TextView by lazy {
        findViewById(R.id.tv_translate)
    }
    private val tvOperateTag: TextView by lazy {
        findViewById(R.id.tv_operate_tag)
    }

    /**
     * Only read by the profile click tracking, where null is sent as -1.
     */
    @set:ModelProp
    var position: Int? = null

    /**
     * Applied as the left padding in bindComment, keeping the current top, right and bottom
     * padding.
     */
    @set:ModelProp
    var paddingStartValue = 0
    @set:ModelProp
    var comment: Comment? = null
    @set:ModelProp
    var targetId: String? = null
    @set:ModelProp
    var parentId: String? = null

    /**
     * When non-null, this replaces the default navigation in performReplyClick.
     */
    @set:CallbackProp
    var replyClickAction: (() -> Unit)? = null
    @set:CallbackProp
    var longClickListener: ((Comment) -> Unit)? = null

    /**
     * Deferred with post so that tvContent is looked up after the constructor has returned rather
     * than during it.
     */
    init {
        post {
            tvContent.setOnTouchListener(ClickableSpanTouchListener())
        }
    }

    // Builds the "reply user: " prefix shown before the content of a reply.
    private fun buildReplyText(context: Context, comment: Comment?): SpannableStringBuilder {
        val replyTo = comment?.reply_to
        val spanBuilder = SpannableStringBuilder()
        // With no reply_to, an empty builder is returned, so bindComment can still append the body
        // to it.
        if (replyTo == null) return spanBuilder
        // The prefix is the trimmed reply string, a space, the target user's link, then ": "
        // colored with text_color_2.
        spanBuilder.append(resources.getString(R.string.common_reply).trim()).append(" ")
            .append(CommentSpanBuilder.buildUserLink(context, replyTo.user, replyTo.topic_owner))
            .append(SpannableString(": ").apply {
                setSpan(
                    ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.text_color_2)),
                    0,
                    this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            })
        // The 14dip size span is set after all prefix parts are appended, so it covers the whole
        // prefix. Because it is exclusive at both ends, the body appended later in bindComment
        // does not take this size.
        spanBuilder.setSpan(
            AbsoluteSizeSpan(14, true),
            0,
            spanBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spanBuilder
    }

    /**
     * Failures and null results are dropped silently; only a successful result is posted for
     * listeners of "comment_like".
     */
    private class CommentLikeCallback : LikeToggleCallback {
        override fun onLikeToggled(success: Boolean, result: LikeToggleResultWrapper?) {
            if (success && result != null) {
                LiveEventBusUtils.postEvent("comment_like", result)
            }
        }
    }

    private fun updateOperateTag() {
        // Pinned takes priority, so a comment that is both pinned and author-liked shows only the
        // pin label.
        when {
            comment?.isPinned() == true -> {
                tvOperateTag.setVisibleOrGone(true)
                tvOperateTag.setText(R.string.comment_topic_comment_pin)
            }
            comment?.isAuthorLike() == true -> {
                tvOperateTag.setVisibleOrGone(true)
                tvOperateTag.setText(R.string.comment_topic_comment_author_like)
            }
            else -> {
                tvOperateTag.setVisibleOrGone(false)
            }
        }
    }

    @AfterPropsSet
    fun bindComment() {
        // A null comment leaves whatever the previous binding displayed.
        comment?.let { item ->
            setPadding(paddingStartValue, paddingTop, paddingRight, paddingBottom)
            viewUserAvatar.setUserAvatar(item.user)
            // One listener is shared by the avatar and the name, and it tracks the click after
            // opening the profile.
            val listener = View.OnClickListener {
                UserProfileNavigator.openUser(context, item.user)
                CommunityTracker.trackFollowKolClick(
                    "回复用户",
                    position ?: -1,
                    item.user?.name,
                    item.user?.member_id
                )
            }
            viewUserAvatar.setOnClickListener(listener)
            tvName.text = CommentSpanBuilder.buildUserLink(context, item.user, item.topic_owner)
            tvName.setOnClickListener(listener)
            bindLikeView()
            val content = item.body_html
            // The content view's current text size is passed so the parsed body is sized to match
            // tvContent.
            val spannable =
                LBTopicMakerEngine.parseHtmlFull(context, content, 0, null, tvContent.textSize, null, false)
            tvContent.text = buildReplyText(
                context,
                item
            ).append(spannable)
            // Hidden first so a reused view does not keep a previous comment's image when this one
            // has none.
            ivChildImage.setVisibleOrGone(false)
            item.images?.let { images ->
                val image = images.firstOrNull()
                // Only the first image counts, and an empty url is treated as no image.
                val url = image?.url?.let { u -> if (u.length > 0) u else null }
                if (url != null) {
                    ivChildImage.setVisibleOrGone(true)
                    ImageLoader2.loadCornerRadius(ivChildImage, url, 8)
                    ivChildImage.setOnClickListener {
                        RouterTable.openPositionPreviewShort(null, null, arrayListOf(url), 0, null, false)
                            .navigate()
                    }
                }
            }
            // created_at is read as seconds and scaled to milliseconds, so "120" becomes 120000. A
            // missing value falls back to "0", which gives 0.
            tvTime.text = DateUtils.formatTimestamp(
                NumberUtils.parseSeconds(item.created_at ?: "0") * 1000
            )
            setOnClickListener {
                performReplyClick(item)
            }
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            setOnLongClickListener {
                longClickListener?.invoke(item)
                true
            }

            CommentItemView.bindTranslation(
                item, item.locale_option?.current,
                tvTranslate, tvContent
            )
            updateOperateTag()
        }

    }

    /**
     * The like view is refreshed only from the comment props; tapping does not change the count
     * here.
     */
    private fun bindLikeView() {
        val likesCount = comment?.likes_count ?: 0
        // A count of zero or less shows no number.
        tvIconLike.update(
            comment?.is_like ?: false,
            if (likesCount <= 0) "" else "$likesCount")
        // comment is read when the tap happens, not when the view was bound. The animation plays
        // before the request, whatever its outcome.
        tvIconLike.setOnClickListener {
            if (comment == null) return@setOnClickListener
            tvIconLike.loadLottie()
            ArticleActions.INSTANCE.likeOrUnlikeComment(comment, CommentLikeCallback())
        }
    }

    private fun performReplyClick(item: Comment?) {
        // A supplied replyClickAction fully overrides navigation, and it receives no comment.
        if (replyClickAction != null) {
            replyClickAction?.invoke()
            return
        }
        CommentNavigator.openTargetAtComment(
            item?.target_type, item?.target_id,
            item?.id
        )
    }
}
