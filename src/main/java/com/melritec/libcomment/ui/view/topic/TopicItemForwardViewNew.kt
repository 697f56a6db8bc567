/*
 * Epoxy row that shows a forwarded article as a thumbnail plus an "author: content" line and opens
 * the article when tapped. Epoxy calls bindView after it has set data. bindView then picks an
 * image, renders the title or HTML body through LBTopicMakerEngine, and prefixes the author name.
 * It replaces the click listener on each bind, so a recycled row never keeps the previous
 * article's action. The click path navigates with CommentNavigator and then reports the tap to
 * Sensors analytics.
 */
package com.melritec.libcomment.ui.view.topic

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentTopicItemForwardViewNewBinding
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.util.LBTopicMakerEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import skin.support.constraint.SkinCompatConstraintLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicItemForwardViewNew @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToParent set to true, the layout's children are added directly under this
     * ConstraintLayout.
     */
    private val binding =
        CommentTopicItemForwardViewNewBinding.inflate(LayoutInflater.from(context), this, true)

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var data: Article? = null

    @AfterPropsSet
    fun bindView() {
        // Without an article the image, text and click listener are cleared.
        val item = data ?: run {
            ImageLoader2.loadImage(binding.forwardAvatar, "")
            binding.forwardText.text = null
            setOnClickListener(null)
            return
        }
        // The first image is used only when the list is non-empty; otherwise the author's avatar
        // is used. For example, images = [] falls back to the avatar, while a single image with a
        // null url yields null.
        val url = if (!item.images.isNullOrEmpty()) {
            item.images?.firstOrNull()?.url
        } else {
            item.author?.avatar
        }
        // A null url from either branch is passed on as an empty string.
        ImageLoader2.loadImage(binding.forwardAvatar, url ?: "")
        // The title wins; description_html is used only when the title is null or empty.
        val desc = if (item.title.isNullOrEmpty()) item.description_html else item.title
        // The text view's own text size is passed in, so the spans built from the HTML match the
        // surrounding text.
        val content = LBTopicMakerEngine.parseHtmlFull(
            context,
            desc,
            item.attitude,
            null,
            binding.forwardText.textSize,
            null,
            false,
            null,
            null
        )
        // The author name and the colon resource are prepended only when the name is non-empty.
        // For example, name "abc" gives "abc" + colon + content, and a null name gives the content
        // alone.
        binding.forwardText.text = SpannableStringBuilder().apply {
            val userName = item.author?.name
            if (!userName.isNullOrEmpty()) {
                append(SpannableStringBuilder().append(userName).append(resources.getString(R.string.comment_colon)))
            }
            append(content)
        }
        // The listener captures item from this bind, so each rebind rewires it to the current
        // article.
        setOnClickListener { view ->
            CommentNavigator.openItem(
                item.type,
                item.id,
                contentVia = item.content_via,
                sourceUrl = item.source_url,
                likeCount = item.likes_count,
                commentCount = item.comments_count,
                bookmarkesCount = item.bookmarkes_count
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
