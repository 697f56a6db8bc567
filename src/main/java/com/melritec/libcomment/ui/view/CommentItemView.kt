/*
 * Renders one comment row in an Epoxy list: the author's avatar, name, badges and owner mark, the
 * post time, the like button, the HTML body with its first image, a pin or author-like tag, a
 * translate toggle and a folded placeholder. Epoxy sets the props and then calls bindData, which
 * reads `comment` and fills the lazily found child views in a fixed order. Later steps overwrite
 * earlier ones: bindTranslation can replace the body text, and showFolded replaces the body,
 * translation button and image. Visibility changes are forwarded to visibleListener.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import callback.LikeToggleCallback
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.melritec.android.libui.span.ClickableSpanTouchListener
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.android.mdcomment.export.event.CommentTranslateEvent
import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView
import com.melritec.common.manager.ConfigManager
import com.melritec.common.uiLib.ExImageView
import com.melritec.common.uiLib.LBLikeLottieView
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.ViewAnimationUtils
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.core.image.ImageLoader2
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.dragablePhotoPreview.extension.ImagePreviewHelper
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.util.LBTopicMakerEngine
import java.io.File
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import common.view.widget.VisibilityAwareItem

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.comment_item_comment)
class CommentItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    // region UI
    private val viewCommentBg: View by lazy {
        // This background is the target of the delayed pulse highlight in bindData.
        findViewById<View>(R.id.view_comment_bg)
    }

    private val viewUserAvatar: UserAvatarView by lazy {
        findViewById<UserAvatarView>(R.id.view_user_avatar)
    }

    private val tvName: TextView by lazy {
        findViewById<TextView>(R.id.tv_name)
    }

    private val ivOwner: ImageView by lazy {
        findViewById<ImageView>(R.id.iv_owner)
    }

    private val profileBadgeNameView: ProfileBadgeNameView by lazy {
        findViewById<ProfileBadgeNameView>(R.id.profileBadgeNameView)
    }

    private val tvTime: TextView by lazy {
        findViewById<TextView>(R.id.tv_time)
    }

    private val tvIconLike: LBLikeLottieView by lazy {
        findViewById<LBLikeLottieView>(R.id.tv_icon_like)
    }

    private val tvCommentContent: TextView by lazy {
        findViewById<TextView>(R.id.tv_comment_content)
    }

    private val rivCommentImg: ExImageView by lazy {
        findViewById<ExImageView>(R.id.riv_comment_img)
    }

    private val tvCommentImgLong: TextView by lazy {
        findViewById<TextView>(R.id.tv_comment_img_long)
    }

    private val tvTranslate: TextView by lazy {
        findViewById<TextView>(R.id.tv_translate)
    }

    private val tvOperateTag: TextView by lazy {
        findViewById<TextView>(R.id.tv_operate_tag)
    }
    // endregion

    // region Props
    @set:ModelProp
    var needAnim: Boolean = false

    /**
     * Nullable. Every binder handles null, and the click lambdas read this property when tapped
     * rather than a copy, so a rebound row acts on its newest comment.
     */
    @set:ModelProp
    var comment: Comment? = null

    @set:CallbackProp
    var replyClickAction: (() -> Unit)? = null

    @set:CallbackProp
    var longClickListener: ((Comment) -> Unit)? = null

    /**
     * Used as the tracking index, where null becomes -1, and is passed unchanged to
     * visibleListener.
     */
    @set:ModelProp
    var position: Int? = null

    @set:CallbackProp
    var visibleListener: VisibilityAwareItem<Comment>? = null
    // endregion

    // region bind
    @AfterPropsSet
    fun bindData() {
        viewUserAvatar.setUserData(comment?.user)
        val userClick = OnClickListener {
            UserProfileNavigator.openUser(context, comment?.user)
            // A missing position is reported as -1.
            CommunityTracker.trackFollowKolClick("回复用户", position
                    ?: -1, comment?.user?.name, comment?.user?.member_id)
        }
        viewUserAvatar.setOnClickListener(userClick)

        tvName.text = comment?.user?.name?:"--"
        tvName.setOnClickListener(userClick)

        // created_at is a string of seconds, with "0" used when it is absent. It is multiplied by
        // 1000 to get milliseconds, so "120" becomes 120000 ms.
        tvTime.text = DateUtils.formatDateTime(NumberUtils.parseLong(comment?.created_at?:"0")* 1000)

        // Posted so that the widths and left edges read below come from a finished layout and are
        // not zeros.
        comment?.user?.let { userLocal ->
            post {
                //勋章
                val communityBadgeSwitch = ConfigManager.getInstance().isFeatureEnabled("community_badge")
                // When the community_badge feature is off, the badge view is hidden and no
                // measuring is done.
                if (!communityBadgeSwitch) {
                    profileBadgeNameView.setVisibleOrGone(false)
                    return@post
                }
                val textPaint = tvName.paint
                val textWidth = textPaint.measureText(tvName.text?.toString() ?: "").toInt()
                val iconOwnerWidth = ivOwner.width + ((ivOwner.layoutParams as? MarginLayoutParams)?.marginStart ?: 0)
                // The room badges may use is the span from the name's left edge to the like
                // button's left edge, minus the badge view's start and end margins. For example,
                // with like.left 600, name.left 100 and margins of 8 and 8, the span is 484.
                val maxUsableWidth = (tvIconLike.left - tvName.left - ((profileBadgeNameView.layoutParams as? MarginLayoutParams)?.marginStart ?: 0) -
                        ((profileBadgeNameView.layoutParams as? MarginLayoutParams)?.marginEnd ?: 0))


                // With the example above, a name 200 px wide and an owner icon of 40 plus a 4
                // margin leave 484 − 200 − 44 = 240. A long name can make this zero or negative,
                // and the value is passed on unchanged.
                profileBadgeNameView.bindBadges(userLocal.wear_badges, userLocal, maxUsableWidth - textWidth - iconOwnerWidth)
            }
        }

        // 作者标记
        val imageId = if (LanguageUtils.isSimplifiedChinese() || LanguageUtils.isTraditionalChinese()) {
            R.mipmap.icon_comment_owner
        } else {
            R.mipmap.icon_comment_owner_en
        }
        ivOwner.setImageResource(SkinCompatResources.getTargetResId(context, imageId))
        ivOwner.visibility = if (comment?.topic_owner == true) View.VISIBLE else View.GONE

        bindLike()

        // message
        bindContentAndImages()
        bindOperateTag()

        // event
        setOnClickListener {
            replyClickAction?.invoke()
        }

        // anim
        if (needAnim || comment?.needAnim == true) {
            postDelayed({
                ViewAnimationUtils.pulseAlpha(
                    viewCommentBg,
                    SkinCompatResources.getColor(
                        context,
                        R.color.color_geek_blue_5
                    )
                )
                LiveEventBusUtils.postEvent("comment_anim_completed", true)
            }, 500L)
        }

        //翻译处理
        val currentLanguage = comment?.locale_option?.current
        // This must run after bindContentAndImages, because it may replace the body text with a
        // localized body.
        bindTranslation(comment, currentLanguage,tvTranslate,tvCommentContent)

        // This runs last, so the folded placeholder wins over the body, the translate button and
        // the image set above.
        if (comment?.isFolded() == true) {
            showFolded()
        }
    }

    private fun bindLike() {
        // A count of zero or less shows an empty label, so 0 gives "" and 12 gives "12".
        val isLike = comment?.is_like == true
        val likeCount = comment?.likes_count?:0
        tvIconLike.update(
                isLike, if (likeCount <= 0) "" else likeCount.toString()
        )

        // A tap with no comment does nothing. Otherwise the animation plays before the request,
        // and "comment_like" is posted only when the request succeeds and returns a non-null
        // result. This view does not change is_like or the count itself.
        tvIconLike.setOnClickListener {
            if(comment == null) return@setOnClickListener
            tvIconLike.loadLottie()
            ArticleActions.INSTANCE.likeOrUnlikeComment(
                    comment
            , LikeToggleCallback { success, result ->
                if (success) {
                    result?.let {
                        LiveEventBusUtils.postEvent("comment_like", result)
                    }
                }
            })
        }
    }

    private fun bindContentAndImages() {
        // A null or empty body hides the text view.
        if (TextUtils.isEmpty(comment?.body_html)) {
            tvCommentContent.setVisibility(View.GONE)
        } else {
            tvCommentContent.setVisibility(View.VISIBLE)
            // The color is set again on each bind because showFolded turns the text to
            // text_color_3, and a recycled row would otherwise keep that color.
            tvCommentContent.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_level_1))
            val spanned = LBTopicMakerEngine.parseHtmlFull(context, comment?.body_html, 0, null, tvCommentContent.textSize)
            // The touch listener lets the clickable spans produced by parseHtmlFull respond to
            // taps.
            tvCommentContent?.setOnTouchListener(ClickableSpanTouchListener.create())
            tvCommentContent?.text = spanned
            tvCommentContent.setOnClickListener {
                replyClickAction?.invoke()
            }
            // Returning true consumes the long press, so a normal click does not also fire.
            tvCommentContent.setOnLongClickListener {
                longClickListener?.let { listener ->
                    comment?.let { comment -> listener.invoke(comment) }
                }
                return@setOnLongClickListener true
            }
        }

        // Only the first image is shown, and only when its adapted URL is non-empty. That check is
        // what the `!!` on the next lines relies on.
        if (comment?.images?.isNotEmpty() == true && !TextUtils.isEmpty(comment?.images?.get(0)?.getAdaptedImage())) {
            val photo = comment!!.images!![0]
            val isLongPicture = photo.meta?.isLong ?: false
            rivCommentImg.setVisibility(View.VISIBLE)
            rivCommentImg.exScaleType = ExImageView.ExScaleType.FIT_TOP
            ImageLoader2.loadImage(rivCommentImg, photo.getAdaptedImage()!!)
            rivCommentImg.setOnClickListener {
                // The preview opens the full photo.url rather than the adapted image, with a
                // "pictures" folder on external storage as the target directory.
                val destFile = File(Environment.getExternalStorageDirectory(), "pictures")
                ImagePreviewHelper.showPreview(rivCommentImg, rivCommentImg, photo.url, 0,
                        destFile)
            }
            // The long-image label appears only when meta marks the image as long, and a missing
            // meta counts as not long.
            tvCommentImgLong.setVisibility(if (isLongPicture) View.VISIBLE else View.GONE)
        } else {
            // The listener is cleared so that a recycled row cannot open a previous comment's
            // photo.
            rivCommentImg.setVisibility(View.GONE)
            rivCommentImg.setOnClickListener(null)
            tvCommentImgLong.setVisibility(View.GONE)
        }
    }

    /**
     * Pinned takes precedence, so a comment that is both pinned and liked by the author shows only
     * the pin tag.
     */
    private fun bindOperateTag() {
        // 先Pin再作者赞
        if (comment?.isPinned() == true) {
            tvOperateTag.setVisibleOrGone(true)
            tvOperateTag.setText(R.string.comment_topic_comment_pin)
        } else if (comment?.isAuthorLike() == true) {
            tvOperateTag.setVisibleOrGone(true)
            tvOperateTag.setText(R.string.comment_topic_comment_author_like)
        } else {
            tvOperateTag.setVisibleOrGone(false)
        }
    }

    /**
     * Shows a placeholder in a muted color in place of the body, and hides the translate button
     * and the image with its long-image label.
     */
    private fun showFolded() {
        tvCommentContent.setVisibility(View.VISIBLE)
        tvCommentContent.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
        tvCommentContent.setText(R.string.comment_topic_comment_folded)
        tvTranslate.setVisibleOrGone(false)
        rivCommentImg.setVisibility(View.GONE)
        rivCommentImg.setOnClickListener(null)
        tvCommentImgLong.setVisibility(View.GONE)
    }
    // endregion

    // region Visible
    @OnVisibilityStateChanged
    fun onVisibilityChanged(visibilityState: Int) {
        // Visibility is reported only when a comment is bound, and the position may be null.
        comment?.apply {
            visibleListener?.dispatchVisibility(this@CommentItemView.position, this, visibilityState)
        }
    }
    // endregion

    companion object TranslationHelper {
        /**
         * translate_status 0 or missing hides the button. Status 1 shows "look original", whose
         * tap posts mode 2. Any other nonzero status shows "translate", whose tap posts mode 1. In
         * both nonzero cases the body text is set again from the localized body.
         */
        fun bindTranslation(
                comment: Comment? = null,
                curLanguage: String?,
                tvTranslate: TextView,
                tvCommentContent: TextView
        ) {
            // With no comment, or with a null or empty current language, the button is hidden and
            // the body is left as it was.
            if (comment == null || curLanguage.isNullOrEmpty()) {
                tvTranslate.setVisibleOrGone(false)
                return
            }
            // The user's own comments never offer translation.
            if (comment.user?.isSelf == true) {
                tvTranslate.setVisibleOrGone(false)
                return
            }

            val translateStatus = comment.locale_option?.translate_status ?: 0
            val translatableLanguage = comment.locale_option?.translatable_language
            val resources = tvTranslate.resources
            if (translateStatus != 0) {
                if (translateStatus != 1) { // 翻译状态
                    tvTranslate.setVisibleOrGone(true)
                    tvTranslate.text = resources.getString(R.string.comment_translate)
                    tvTranslate.setOnClickListener {
                        LiveEventBusUtils.postEvent("comment_translate", CommentTranslateEvent(comment, translatableLanguage, 1))
                    }
                } else { //查看原文状态
                    tvTranslate.setVisibleOrGone(true)
                    tvTranslate.text = resources.getString(R.string.comment_look_original)
                    tvTranslate.setOnClickListener {
                        LiveEventBusUtils.postEvent("comment_translate", CommentTranslateEvent(comment, translatableLanguage, 2))
                    }
                }

                // An empty localized body falls back to body_html. For example, body_locale {"en":
                // ""} with curLanguage "en" shows the original body.
                val targetBodyHtml = comment.body_locale?.get(curLanguage)
                        ?.takeIf { it.isNotEmpty() }
                        ?: comment.body_html
                // Only the text is set here, so the visibility chosen in bindContentAndImages
                // stays as it was.
                tvCommentContent.text = LBTopicMakerEngine.parseHtmlFull(tvTranslate.context, targetBodyHtml, 0, null, tvCommentContent.textSize)
            } else {
                //无需翻译
                tvTranslate.setVisibleOrGone(false)
            }
        }
    }
}
