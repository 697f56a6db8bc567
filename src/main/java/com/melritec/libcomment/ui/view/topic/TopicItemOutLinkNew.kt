/*
 * Renders an Epoxy row for an article's external link as a thumbnail and a title, with the
 * author's name in front when one is present. Epoxy sets data and then calls bindArticle, which
 * passes a non-null article to setOutLinkUi. That method either resets the row or fills it and
 * sets a click handler that opens the link URL with its title.
 */
package com.melritec.libcomment.ui.view.topic

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicLinkInfo
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentTopicItemOutLinkViewNewBinding
import com.melritec.libcomment.util.CommentNavigator

import kotlin.jvm.JvmOverloads

import skin.support.constraint.SkinCompatConstraintLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicItemOutLinkNew @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CommentTopicItemOutLinkViewNewBinding =
            CommentTopicItemOutLinkViewNewBinding.inflate(LayoutInflater.from(context), this, true)
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var data: Article? = null

    private fun onOutLinkClick(info: TopicLinkInfo) {
        CommentNavigator.openUrlWithTitle(context, info.url, info.title)
    }

    private fun setOutLinkUi(article: Article) {
        val info = article.link_info
        // Without a URL or title the row is cleared to the placeholder, with no text or click listener.
        if (info == null || TextUtils.isEmpty(info.url) || TextUtils.isEmpty(info.title)) {
            ImageLoader2.loadPlaceholderRes(binding.image, "", R.mipmap.common_out_link_placeholder)
            binding.title.text = null
            setOnClickListener(null)
            return
        }
        // The link image is preferred and the favicon is the fallback; a null result is turned
        // into an empty string before loading.
        val imageUrl = if (!TextUtils.isEmpty(info.image)) {
            info.image
        } else {
            info.favicon
        }
        ImageLoader2.loadPlaceholderRes(binding.image, imageUrl.orEmpty(), R.mipmap.common_out_link_placeholder)
        // An author named "A" with title "T" produces "A", then the comment_colon string, then
        // "T"; without an author name only the title is shown.
        binding.title.text = SpannableStringBuilder().apply {
            if (!article.author?.name.isNullOrEmpty()) {
                val spanBuilder = SpannableStringBuilder()
                spanBuilder.append(article.author?.name)
                spanBuilder.append(resources.getString(R.string.comment_colon))
                this.append(spanBuilder)
            }
            this.append(info.title)
        }
        // The listener is on the whole view rather than a child, which matches the view-level
        // listener cleared in the reset path.
        setOnClickListener { onOutLinkClick(info) }
    }

    @AfterPropsSet
    fun bindArticle() {
        // A null data leaves the row's image, title and listener unchanged.
        data?.let {
            setOutLinkUi(it)
        }
    }

}
