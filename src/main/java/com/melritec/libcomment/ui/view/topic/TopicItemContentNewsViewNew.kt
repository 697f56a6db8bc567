/*
 * An Epoxy model view that renders a news card: a title with parsed HTML description, an optional
 * original/translated title pair, a cover image and a read-state colour. bindContent runs after
 * props are set and again on every skin change. It rebuilds the text, click handlers and image,
 * then re-anchors the translated title according to whether the cover is shown. Every click path
 * goes through openArticle, which may first show a one-time out-link tip. After that it opens the
 * article, recolours the title, navigates and notifies itemClickListener. Visibility changes are
 * forwarded to visibleListener together with position.
 */
package com.melritec.libcomment.ui.view.topic

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import helper.ViewHelper

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.melritec.android.libui.span.ClickableSpanTouchListener
import com.melritec.android.libui.textview.LinkTextView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdmarket.export.util.FontMediumStyleSpan
import com.melritec.android.mdnews.export.api.NewsNavApi
import com.melritec.android.mdnews.export.api.OverlayNavApi
import com.melritec.android.mdnews.export.inter.IDialogUtil
import com.melritec.android.mdnews.export.service.MdNewsService
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentTopicItemContentNewsBinding
import com.melritec.libcomment.ui.view.PortAiSummaryHelper
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.util.LBTopicMakerEngine

import app.account.AppPreferences

import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

import unnamed.setVisibleOrGone

/**
 * 话题Item item_news view！
 */

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicItemContentNewsViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Referenced by name in the defaultValue string of updateReadStatus's ModelProp, so
         * renaming it breaks that default.
         */
        const val DEFAULT_UPDATE_READ_STATUS = true
    }

    private val binding: CommentTopicItemContentNewsBinding =
        CommentTopicItemContentNewsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * dialogUtil is resolved eagerly at construction, whereas mdNewsService is resolved lazily on
     * its first use in openArticle or updateTitleColor.
     */
    private val dialogUtil: IDialogUtil = OverlayNavApi.api.getTipDialog().get() as IDialogUtil
    private val mdNewsService: MdNewsService by lazy {
        NewsNavApi.api.getNewsService().get() as MdNewsService
    }

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var article: Article? = null

    /**
     * Only passed through to visibleListener.
     */
    @set:ModelProp
    var position: Int? = null

    @set:ModelProp
    var slug: String? = null

    @set:CallbackProp
    var itemClickListener: View.OnClickListener? = null

    @set:CallbackProp
    var visibleListener: VisibilityListener? = null

    /**
     * When false, the title colour is never changed by read state.
     */
    @set:ModelProp(defaultValue = "DEFAULT_UPDATE_READ_STATUS")
    var updateReadStatus = DEFAULT_UPDATE_READ_STATUS

    init {
        setPadding(20.toPx(), 0, 20.toPx(), 0)
    }

    /**
     * Clones this layout's current constraints, rewires only the top of ltv_news_title_translate,
     * and applies the result back. The result depends on newsRoot visibility, so this must run
     * after that visibility is set.
     */
    private fun updateNewsTitleConstraints(article: Article) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        // 有封面时翻译标题接在封面下方，否则接在原标题下方
        if (binding.newsRoot.visibility == View.VISIBLE) {
            constraintSet.connect(
                R.id.ltv_news_title_translate,
                ConstraintSet.TOP,
                R.id.fl_news_image,
                ConstraintSet.BOTTOM
            )
        } else {
            constraintSet.connect(
                R.id.ltv_news_title_translate,
                ConstraintSet.TOP,
                R.id.ltv_news_title,
                ConstraintSet.BOTTOM
            )
        }
        constraintSet.applyTo(this)
    }

    private fun openArticle() {
        val isFirstTipDone =
            AppPreferences.getBooleanByKey("key_out_link_first_tip_done")
        val item = article
        // The tip shows only while the preference is unset and the article asks for it. The dialog
        // callback sets the preference before re-entering, so the second call takes the else
        // branch instead of looping.
        if (!isFirstTipDone && item != null && item.needShowOutlinkTip()) {
            dialogUtil.showNewsOutLinkTipDialog(context) {
                AppPreferences.setBooleanByKey("key_out_link_first_tip_done", true)
                openArticle()
            }
        } else {
            item?.let {
                mdNewsService.openNews(it.id)
                // Runs after openNews, so the recolour sees any read state that call records.
                updateTitleColor()
                CommentNavigator.openItem(
                    it.type,
                    it.id,
                    contentVia = it.content_via,
                    sourceUrl = it.source_url
                )
                // The listener is notified last, with this view as the source.
                itemClickListener?.onClick(this@TopicItemContentNewsViewNew)
            }
        }
    }

    private fun shouldShowOriginalTitle(): Boolean {
        // A null article yields false. Otherwise the article must be translated from English and
        // have a non-empty original_title.
        return article?.isEnTranslated() == true && !article?.original_title.isNullOrEmpty()
    }

    private fun updateTitleColor() {
        if (updateReadStatus) {
            // Read articles get text_color_2 through ContextCompat, while unread ones get
            // text_color_1 through SkinCompatResources so the current skin applies.
            val isReadColor = if (mdNewsService.isArticleRead(article?.id))
                ContextCompat.getColor(context, R.color.text_color_2)
            else
                SkinCompatResources.getColor(context, R.color.text_color_1)
            binding.newsTitle.setTextColor(isReadColor)
        }
    }

    @OnVisibilityStateChanged
    fun onVisibilityChanged(visibilityState: Int) {
        article?.let {
            // Nothing is dispatched while article is null.
            visibleListener?.dispatchVisibility(position, it, visibilityState)
        }
    }

    @AfterPropsSet
    fun bindContent() {
        // With no article nothing is rebound, so the previous content stays on screen.
        val article = article ?: return
        binding.newsTitle.movementMethod = LinkTextView.MovementMethodProvider.getInstance()
        val titleText = SpannableStringBuilder()
        // The title is added in medium weight followed by a newline only when non-empty, so a
        // missing title leaves just the description.
        if (!article.title.isNullOrEmpty()) {
            val titleSpanString = SpannableString(article.title)
            titleSpanString.setSpan(
                FontMediumStyleSpan(),
                0,
                titleSpanString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            titleText.append(titleSpanString)
            titleText.append("\n")
        }
        titleText.append(
            LBTopicMakerEngine.parseHtmlFull(
                binding.newsTitle.context,
                article.description_html,
                article.attitude,
                null,
                binding.newsTitle.textSize,
                null,
                false,
                null,
                null
            )
        )
        binding.newsTitle.text = titleText
        // The touch listener together with the movement method lets links inside the spans take
        // taps, and a tap elsewhere opens the article.
        binding.newsTitle.setOnTouchListener(ClickableSpanTouchListener())
        binding.newsTitle.setOnClickListener {
            openArticle()
        }
        // 已翻译且有原标题时，标题改为原标题并显示第二行文本
        if (shouldShowOriginalTitle()) {
            ViewHelper.applyOriginalTitleStyle(binding.newsTitle)
            // This replaces the composed title and description entirely with the original title.
            binding.newsTitle.text = article.original_title
            binding.newsSummary.setVisibleOrGone(true)
            ViewHelper.applyTranslatedTitleStyle(binding.newsSummary)
            binding.newsSummary.movementMethod = LinkTextView.MovementMethodProvider.getInstance()
            binding.newsSummary.text = PortAiSummaryHelper.buildTitleSpan(
                binding.newsSummary.context,
                article,
                binding.newsSummary.textSize,
                binding.newsSummary.currentTextColor
            )
            binding.newsSummary.setOnTouchListener(ClickableSpanTouchListener())
            binding.newsSummary.setOnClickListener {
                openArticle()
            }
        } else {
            binding.newsSummary.setVisibleOrGone(false)
        }
        // Applied after the text is set, so in the translated case it colours the original title.
        updateTitleColor()
        //绑定article 图片
        val articleImageList = article.getLinkImages()?.firstOrNull()
        // Uses the adapted URL of the first linked image. With no images the string is empty and
        // the cover is hidden.
        val newsImage = articleImageList?.getAdaptedImage() ?: ""
        if (newsImage.isNotEmpty()) {
            binding.newsImage.setRadius(resources.getDimensionPixelSize(R.dimen.card_radius_2))
            ImageLoader2.loadImage(binding.newsImage, newsImage)
            binding.newsRoot.visibility = View.VISIBLE
        } else {
            binding.newsRoot.visibility = View.GONE
        }
        // The whole card, not just the title lines, opens the article.
        setOnClickListener {
            openArticle()
        }
        // Called last because it reads the newsRoot visibility set just above.
        updateNewsTitleConstraints(article)
    }

    override fun applySkin() {
        super.applySkin()
        // Rebinding re-resolves skin-dependent colours such as the unread title colour.
        bindContent()
    }

}
