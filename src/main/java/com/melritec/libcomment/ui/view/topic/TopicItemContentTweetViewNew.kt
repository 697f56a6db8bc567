/*
 * Renders an Article as a compact feed card: an optional thumbnail with a "+N" badge for extra
 * images, above a collapsible text block built either from the tweet body or from a bold title
 * followed by the body. Epoxy sets data, hasAttachmentModels and the click callback, then calls
 * bind. Expanding the text does not leave it open in place; it triggers performItemClick, which
 * opens the article through CommentNavigator and then notifies the item click callback. Bind also
 * reports the same link-image tracking event as the other tweet view.
 */
package com.melritec.libcomment.ui.view.topic

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.span.ClickableSpanTouchListener
import com.melritec.android.libui.span.OffsetImageSpan
import com.melritec.android.libui.textview.CollapsibleTextView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdmarket.export.util.FontMediumStyleSpan
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentTopicItemContentTweetNewBinding
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.util.LBTopicMakerEngine
import com.melritec.libcomment.util.TopicSourceTailUtils
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicItemContentTweetViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this view
     * at construction, before any props arrive.
     */
    private val binding = CommentTopicItemContentTweetNewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * When true and a thumbnail exists, the separate image area is hidden and a small icon is
     * placed at the start of the text instead.
     */
    @set:ModelProp
    var hasAttachmentModels = false

    private var data: Article? = null
    private var itemClickListener: OnClickListener? = null


    @AfterPropsSet
    fun bind() {
        val data = this.data ?: return
        val imageList = data.getLinkImages()
        // Only the first link image's adapted path is used; if the list is null or empty, or that
        // image has no adapted path, the thumbnail area is hidden.
        val imagePath = imageList?.firstOrNull()?.getAdaptedImage() ?: ""
        if ( imagePath.isNotEmpty()) {
            binding.tweetImage.setRadius(resources.getDimensionPixelSize(R.dimen.card_radius_2))
            ImageLoader2.loadImage(binding.tweetImage, imagePath)
            binding.tweetRoot.visibility = View.VISIBLE
            // The badge counts the remaining images: with three link images it reads "+2", and
            // with one it is hidden.
            val size = data.getLinkImages()?.size ?: 0
            if (size > 1) {
                binding.tweetMore.setVisibleOrGone(true)
                binding.tweetMore.text = ("+" + (size - 1))
            } else {
                binding.tweetMore.setVisibleOrGone(false)
            }
        } else {
            binding.tweetRoot.visibility = View.GONE
        }


        val tvTopicContent = binding.tweetContent
        val span = SpannableStringBuilder()
        // Runs after the thumbnail block and overrides its VISIBLE setting; the single space gives
        // the image span one character to cover.
        if (hasAttachmentModels && imagePath.isNotEmpty()) {
            binding.tweetRoot.visibility = View.GONE
            val image = SpannableString(" ")
            image.setSpan(OffsetImageSpan(context, R.mipmap.icon_comment_img_view), 0, image.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            span.append(image)
        }

        // Tweet articles get tag spans with inFeeds fixed to true; other types skip the tags and
        // show a bold title on its own line above the body.
        if (data.isTopicTweet()) {
            val description = LBTopicMakerEngine.parseHtmlFull(
                context,
                data.description_html,
                data.attitude,
                null,
                tvTopicContent.textSize, null,
                false,
                null,
                null
            )
            span.append(TopicSourceTailUtils.buildTagSpannable(
                context,
                true,
                description,
                data.choice,
                data.choice_title,
                data.pin
            ))

        } else {
            val title = LBTopicMakerEngine.parseHtmlFull(
                context,
                data.title,
                data.attitude,
                null,
                tvTopicContent.textSize, null,
                false,
                null,
                null
            )
            title.setSpan(FontMediumStyleSpan(), 0, title.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            span.append(title)
            span.append("\n")
            val description = LBTopicMakerEngine.parseHtmlFull(
                context,
                data.description_html,
                data.attitude,
                null,
                tvTopicContent.textSize, null,
                false,
                null,
                null
            )
            span.append(description)
        }
        tvTopicContent.text = span

        tvTopicContent.setOnTouchListener(ClickableSpanTouchListener())
        // Never selectable here, whereas the other content views allow selection outside feeds.
        tvTopicContent.setTextIsSelectable(false)

        // Posted so the collapse is applied after the new text has been set; this view always
        // starts collapsed and keeps no stored expand state.
        binding.tweetRoot.post {
            expandAndListen(tvTopicContent, this@TopicItemContentTweetViewNew)
        }
        if (AppConfigManager.getInstance().isFeatureEnabled("logger.community")) {
            data.getLinkImages()?.takeIf { it.isNotEmpty() }?.run {
                val map = hashMapOf<String, Any>()
                map["articleId"] = data.id
                map["images"] = firstOrNull()?.url ?: ""
                map["count"] = size
                LbTrackerManager.reportBehaviorWithDetail("40043", 1, JsonUtils.objectToJson(map))
            }

        }

    }

    fun getData() = data
    fun getItemClickListener() = itemClickListener

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setData(data: Article?) {
        this.data = data
    }

    @CallbackProp
    fun setItemClickListener(listener: OnClickListener?) {
        itemClickListener = listener
    }


    companion object {

        // Expanding the text opens the item instead
        class TweetNewExpandListener(val view: TopicItemContentTweetViewNew) : CollapsibleTextView.OnExpandListener {
            override fun onCollapse(textView: CollapsibleTextView?) {

            }

            override fun onExpand(textView: CollapsibleTextView?) {
                triggerItemClick(view)
            }
        }

        private fun triggerItemClick(view: TopicItemContentTweetViewNew) {
            view.performItemClick()
        }

        /**
         * The state is reset to collapsed before the listener is attached, so the listener
         * installed here cannot be reached by that reset.
         */
        private fun expandAndListen(tvTopicContent: CollapsibleTextView, view: TopicItemContentTweetViewNew) {
            tvTopicContent.setExpandState(0)
            tvTopicContent.setExpandListener(TweetNewExpandListener(view))
        }
    }

    private fun performItemClick() {
        data?.let {
            // Deleted topics do nothing at all: there is no navigation and no callback.
            if (it.isTopic() && it.isDeleted()) {
                return
            }
            CommentNavigator.openItem(
                it.type,
                it.id,
                contentVia = it.content_via,
                sourceUrl = it.source_url,
                likeCount = it.likes_count,
                commentCount = it.comments_count,
                bookmarkesCount = it.bookmarkes_count
            )
            // The callback runs after navigation has been requested and receives this card view,
            // not the text view.
            itemClickListener?.onClick(this@TopicItemContentTweetViewNew)
        }
    }
}
