/*
 * Renders one pinned article as a card in an Epoxy list, with either a cover image or a plain
 * themed background. Epoxy sets the article, rank and callbacks, then calls bind, which builds the
 * whole card from the current article. While attached to a window, the view listens for skin
 * changes and rebinds through applySkin, so colours and drawables are looked up again. Visibility
 * and click events pass the article and a one-based rank to the host's callbacks, and a click also
 * opens the article through CommentNavigator.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdmarket.export.util.FontMediumStyleSpan
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DateUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentPinnedArticleItemViewBinding
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.util.LBTopicMakerEngine
import helper.ViewHelper
import skin.support.observe.SkinObserver
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout
import unnamed.setVisibleOrGone
import common.view.widget.VisibilityAwareItem

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CommentPinnedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's children become children of this
     * FrameLayout and the view adds no extra wrapper.
     */
    private val binding = CommentPinnedArticleItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Epoxy skips its check that Article supplies a hashCode for this prop.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var article: Article? = null

    /**
     * This is a zero-based position; every callback adds one before passing it on.
     */
    @set:ModelProp
    var pin_rank = 0

    @set:CallbackProp
    var clickListener: ((article: Article, pin_rank: Int) -> Unit)? = null

    @set:CallbackProp
    var visibleListener: VisibilityAwareItem<Article>? = null

    /**
     * Rebinds on every skin change so colours and drawables looked up through SkinCompatResources follow the
     * current theme.
     */
    private val skinListener = SkinObserver { _, _ -> applySkin() }

    /**
     * This runs both from the skin framework and from skinListener. bind returns early without an
     * article, so a skin change before props are set only updates the base layout.
     */
    public override fun applySkin() {
        super.applySkin()
        bind()
    }

    @OnVisibilityStateChanged
    fun onVisibilityChanged(visibilityState: Int) {
        article?.let {
            // listeners receive a one-based rank
            visibleListener?.dispatchVisibility(
                pin_rank + 1,
                it,
                visibilityState
            )
        }
    }

    @AfterPropsSet
    fun bind() {
        // With no article, nothing is rebound and the views keep whatever an earlier bind left in
        // them.
        val articleContent = article ?: return
        // Only the first image is used; a null or empty image list, or an empty URL, leads to the
        // plain-card branch.
        val thumbnailUrl = articleContent.images?.firstOrNull()?.url

        // With a cover image the texts are drawn in white over it; otherwise a plain card is shown
        if(!thumbnailUrl.isNullOrEmpty()){
            // Both backgrounds are cleared so the loaded image is not drawn over by the card
            // drawables.
            binding.card.background = null
            binding.background.background = null
            binding.background.setVisibleOrGone(false)
            binding.imageMask.setVisibleOrGone(true)
            binding.image.setVisibleOrGone(true)
            ImageLoader2.loadImage(binding.image, thumbnailUrl)
            binding.title.setTextColor(Color.WHITE)
            binding.userName.setTextColor(Color.WHITE)
        }else{
            binding.card.background = SkinCompatResources.getDrawable(
                context, R.drawable.comment_pinned_item_no_picture_stroke_bg
            )
            binding.background.background = SkinCompatResources.getDrawable(
                context, R.drawable.comment_pinned_item_no_picture_bg
            )
            binding.background.setVisibleOrGone(true)
            binding.imageMask.setVisibleOrGone(false)
            // INVISIBLE rather than gone, so the image keeps its layout space and the card size
            // stays the same in both branches.
            binding.image.visibility = View.INVISIBLE
            binding.title.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
            binding.userName.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        }

        // The title and the description share one TextView: the title in medium weight, then a
        // newline, then the parsed description. With a title and no description, the text ends
        // with that newline.
        val content = SpannableStringBuilder()
        if (!articleContent.title.isNullOrEmpty()) {
            val title: Spannable = SpannableString(
                    LBTopicMakerEngine.stripHtml(articleContent.title)
            )
            title.setSpan(FontMediumStyleSpan(), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            content.append(title)
            content.append("\n")
        }
        if (!articleContent.description_html.isNullOrEmpty()) {
            val description: Spannable = SpannableString(
                    LBTopicMakerEngine.parseHtmlFull(context, articleContent.description_html)
            )
            description.setSpan(StyleSpan(Typeface.NORMAL), 0, description.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            content.append(description)
        }
        binding.title.text = content

        binding.userAvatar.setUserDataWithStroke(articleContent.author)

        ViewHelper.applyTextStyle(binding.userName)
        binding.userName.text = articleContent.author?.name
        // published_at goes through toLongOrZero before it is formatted.
        binding.time.text = DateUtils.formatTime(articleContent.published_at.toLongOrZero())

        // Listeners are set again on every bind and capture the current article, so a recycled
        // view never opens the article it showed earlier.
        binding.root.setOnClickListener {
            CommentNavigator.openItem(
                articleContent.type,
                articleContent.id,
                contentVia = articleContent.content_via,
                sourceUrl = articleContent.source_url
            )
            // Navigation runs first, then the host callback gets the same one-based rank used for
            // visibility events.
            clickListener?.invoke(articleContent, pin_rank + 1)
        }
        binding.userAvatar.setOnClickListener {
            UserProfileNavigator.openUser(context, articleContent.author)
        }
        binding.userName.setOnClickListener {
            UserProfileNavigator.openUser(context, articleContent.author)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering on attach and removing on detach means only views that are on screen rebind
        // when the skin changes.
        SkinCompatManager.getInstance().addObserver(skinListener)
    }

    override fun onDetachedFromWindow() {
        SkinCompatManager.getInstance().deleteObserver(skinListener)
        super.onDetachedFromWindow()
    }
}
