/*
 * Shows one comment row: the author's avatar and name, the posting time, an owner icon, the HTML
 * body, the first attached image and a translation. Epoxy sets comment and the two callbacks, then
 * calls bindViews. bindViews fills the header, posts a badge update to run after layout, calls
 * bindCommentContent for text and image, hands off to CommentItemView.bindTranslation and sets the
 * row click. Taps on the body or the row both call replyClickAction, and a long press on the body
 * passes the comment to longClickListener. Taps on the avatar or name open the author's profile,
 * and the companion handlers report each click to the analytics helper.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.os.Environment
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.span.ClickableSpanTouchListener
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.common.global.entity.CommonPhoto
import com.melritec.common.global.entity.User
import com.melritec.common.manager.ConfigManager
import com.melritec.common.uiLib.ExImageView
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.core.image.ImageLoader2
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentFoldListDialogItemBinding
import com.melritec.libcomment.dragablePhotoPreview.extension.ImagePreviewHelper
import com.melritec.libcomment.util.LBTopicMakerEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import java.io.File
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CommentFoldItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @SensorsDataInstrumented
        private fun onTextClick(item: CommentFoldItemView, v: View) {
            item.replyClickAction?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        private fun onItemClick(item: CommentFoldItemView, v: View) {
            item.replyClickAction?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        private fun onTextLongClick(item: CommentFoldItemView, v: View): Boolean {
            // Returning true consumes the long press, so no click or reply action follows it.
            // Nothing is passed when comment is null.
            item.comment?.let { item.longClickListener?.invoke(it) }
            return true
        }

        @SensorsDataInstrumented
        private fun onImageClick(exImage: ExImageView, w3Image: CommonPhoto, v: View) {
            // Previews the photo's url from the tapped view, passing 0 and a pictures folder under
            // external storage.
            ImagePreviewHelper.showPreview(
                exImage,
                exImage,
                w3Image.url,
                0,
                File(Environment.getExternalStorageDirectory(), "pictures")
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        private fun onOwnerClick(item: CommentFoldItemView, v: View) {
            UserProfileNavigator.openUser(
                item.context,
                item.comment?.user
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        private fun updateNameBadge(item: CommentFoldItemView, user: User) {
            // With the community_badge feature off, the badges are hidden and no width is
            // measured.
            if (!ConfigManager.getInstance().isFeatureEnabled("community_badge")) {
                item.binding.profileBadgeName.setVisibleOrGone(false)
                return
            }
            // Width left for the badges after the name text and the owner icon
            val textWidth = item.binding.timeText.paint.measureText(item.binding.timeText.text?.toString() ?: "")
            // The owner icon takes space only when it is not GONE, and then its width plus its
            // start margin counts.
            val textStart = if (item.binding.avatarImage.visibility == View.GONE) 0 else item.binding.avatarImage.width +
                    ((item.binding.avatarImage.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)
            // Worked example: right 1000, timeText.left 200, badge margins 8 and 8, name width
            // 150.6 truncated to 150, and icon 40 plus margin 4. That gives 1000 - 200 - 16 - 150
            // - 44 = 590 pixels passed to bindBadges.
            val timeStart = item.right - item.binding.timeText.left -
                    ((item.binding.profileBadgeName.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) -
                    ((item.binding.profileBadgeName.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0) -
                    textWidth.toInt() -
                    textStart

            item.binding.profileBadgeName.bindBadges(user.wear_badges, user, timeStart)
        }
    }

    private val binding = CommentFoldListDialogItemBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    var position: Int? = null

    @ModelProp
    var comment: Comment? = null

    @CallbackProp
    var replyClickAction: (() -> Unit)? = null

    @CallbackProp
    var longClickListener: ((comment: Comment) -> Unit)? = null

    /**
     * Fills the body text and the first image, hiding each part when its data is missing. The row
     * can therefore show text only, image only, both or neither.
     */
    private fun bindCommentContent() {
        val textView = binding.contentText
        val shouldHideCommentText = comment?.body_html.isNullOrEmpty()
        if (shouldHideCommentText) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_level_1))
            textView.text = LBTopicMakerEngine.parseHtmlFull(context, comment?.body_html, 0, null, textView.textSize)

            textView.setOnTouchListener(ClickableSpanTouchListener.create())
            textView.setOnClickListener {
                onTextClick(this, it)
            }
            textView.setOnLongClickListener {
                onTextLongClick(this, it)
            }
        }

        val imageView = binding.exImage
        val contentView = binding.tagText

        // The image is hidden when images is null or empty, or when the first image has no adapted
        // URL. Clearing the click listener keeps a reused view from opening an earlier image.
        if (comment?.images.isNullOrEmpty() || comment?.images?.get(0)?.getAdaptedImage().isNullOrEmpty()) {
            imageView.visibility = View.GONE
            imageView.setOnClickListener(null)
            contentView.visibility = View.GONE
        } else {
            // Only the first image is shown. The check above means images is non-null and has a
            // first element in this branch.
            val image = comment!!.images!![0]
            val isLong = image.meta?.isLong == true

            imageView.visibility = View.VISIBLE
            imageView.exScaleType = ExImageView.ExScaleType.FIT_TOP
            ImageLoader2.loadImage(imageView, image.getAdaptedImage()!!)
            imageView.setOnClickListener {
                onImageClick(imageView, image, it)
            }

            // tagText is shown only when the image meta marks it long; a null meta or null isLong
            // counts as not long.
            contentView.visibility = if (isLong) View.VISIBLE else View.GONE
        }
    }

    @AfterPropsSet
    fun bindViews() {
        val avatarView = binding.userAvatarView
        avatarView.setUserData(comment?.user)
        // One listener opens the author's profile from both the avatar and the name text.
        val navToDetail = OnClickListener {
            onOwnerClick(this, it)
        }
        binding.userAvatarView.setOnClickListener(navToDetail)
        binding.timeText.text = comment?.user?.name ?: "--"
        binding.timeText.setOnClickListener(navToDetail)
        // created_at is read as seconds and multiplied into milliseconds. For example,
        // "1700000000" becomes 1700000000000, and a null value falls back to 0.
        binding.followText.text = DateUtils.formatTime(
            NumberUtils.parseLong(comment?.created_at ?: "0") * 1000
        )

        // The badge width depends on measured positions, so updateNameBadge is posted to run after
        // layout. It is skipped when the comment has no user.
        comment?.user?.let {
            post {
                updateNameBadge(this, it)
            }
        }

        // Simplified and traditional Chinese use one owner icon and all other languages use the
        // English one, resolved through the skin resources.
        binding.avatarImage.setImageResource(
            SkinCompatResources.getTargetResId(
                context,
                if (LanguageUtils.isSimplifiedChinese() || LanguageUtils.isTraditionalChinese()) R.mipmap.icon_comment_owner
                else R.mipmap.icon_comment_owner_en
            )
        )

        // A null topic_owner counts as false and hides the icon. This visibility is set before the
        // posted badge update reads it.
        val topicOwnerVisible = comment?.topic_owner == true
        binding.avatarImage.visibility = if (topicOwnerVisible) View.VISIBLE else View.GONE

        bindCommentContent()
        val type: String? = comment?.locale_option?.current
        // Runs after bindCommentContent, so bindTranslation receives contentText already filled
        // with the parsed body.
        CommentItemView.bindTranslation(comment, type, binding.nameText, binding.contentText)
        setOnClickListener {
            onItemClick(this, it)
        }
    }
}
