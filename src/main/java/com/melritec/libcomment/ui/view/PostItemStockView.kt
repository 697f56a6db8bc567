/*
 * Renders one article row in an Epoxy list: the title, an optional translated title, a hot marker,
 * a summary line, an out-link icon and an AI icon. Epoxy sets the props and callbacks, then calls
 * bindArticle; applySkin runs the same binding again after a skin change. Clicks on the row,
 * either title or the AI icon all go to handleArticleClick. That method may first show a one-time
 * out-link tip. It then opens the article, recolors the titles by read state and notifies
 * itemClickListener. Visibility changes are forwarded to visibleListener together with position.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import helper.ViewHelper

import app.account.AppPreferences

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.melritec.android.libui.span.ClickableSpanTouchListener
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdnews.export.api.OverlayNavApi
import com.melritec.android.mdnews.export.inter.IDialogUtil
import com.melritec.android.mdnews.export.service.MdNewsService
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.util.NewsItemHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PostItemStockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
        SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each view is looked up on first access, which comes after init has inflated the layout.
     */
    private val ltvNewsTitle: TextView by lazy { findViewById<TextView>(R.id.ltv_news_title) }
    private val ltvNewsTitleTranslate: TextView by lazy { findViewById<TextView>(R.id.ltv_news_title_translate) }
    private val ivHot: ImageView by lazy { findViewById<ImageView>(R.id.iv_hot) }
    private val tvNewsTime: TextView by lazy { findViewById<TextView>(R.id.tv_news_time) }
    private val ivOutLink: ImageView by lazy { findViewById<ImageView>(R.id.iv_out_link) }
    private val ivPortAi: ImageView by lazy { findViewById<ImageView>(R.id.iv_portai) }
    /**
     * The service is fetched on first use, not when the view is constructed.
     */
    private val mdNewsService by lazy(MdNewsServiceFactory)
    /**
     * Unlike the service, the dialog helper is fetched and cast while the view is being
     * constructed.
     */
    private val tipDialogUtil: IDialogUtil = OverlayNavApi.api.getTipDialog().get() as IDialogUtil
    /**
     * Article does not have to supply hashCode for Epoxy's model comparison.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var article: Article? = null

    /**
     * Passed unchanged to visibleListener and may be null.
     */
    @set:ModelProp
    var position: Int? = null

    /**
     * Used only to build the summary line.
     */
    @set:ModelProp
    var slug: String? = null

    @set:CallbackProp
    var itemClickListener: OnClickListener? = null

    @set:CallbackProp
    var visibleListener: VisibilityListener? = null

    init {
        val padding = DensityUtils.dpToPx(20.0f)
        val paddingV = DensityUtils.dpToPx(16.0f)
        inflate(context, R.layout.item_post_stock_view, this)
        // Horizontal padding is 20dp and vertical padding is 16dp, each converted to pixels.
        setPadding(padding, paddingV, padding, paddingV)
        ViewHelper.applyPrimaryStyle(ltvNewsTitle)
    }

    /**
     * Shared click handler; it does nothing when no article is bound.
     */
    private fun handleArticleClick() {
        // The out-link tip is shown once; after it is confirmed the click is handled again.
        if (!AppPreferences.preferences.getBoolean("key_out_link_first_tip_done")
            && article?.needShowOutlinkTip() == true
        ) {
            // The flag is stored before the handler is called again, so the second pass takes the
            // else branch instead of reopening the dialog.
            tipDialogUtil.showNewsOutLinkTipDialog(context) {
                AppPreferences.preferences.putValue("key_out_link_first_tip_done", true)
                handleArticleClick()
            }
        } else {
            article?.let {
                mdNewsService.openNews(it.id)
                CommentNavigator.openItem(
                    it.type,
                    it.id,
                    contentVia = it.content_via,
                    sourceUrl = it.source_url
                )
                // Titles are recolored from the service's read state after the openNews call.
                updateTitleColors()
                itemClickListener?.onClick(this)
            }
        }
    }

    /**
     * True only when the article is flagged as translated and has a non-empty original title.
     */
    private fun hasTranslatedTitle(): Boolean {
        return article?.isEnTranslated() == true
                && !article?.original_title.isNullOrEmpty()
    }

    /**
     * For example, a read, translated article gets text_color_2 on the translation and
     * text_color_3 on the original, while an unread one gets text_color_1 and text_color_2. Read
     * colors come from ContextCompat, and unread colors come from the skin resources.
     */
    private fun updateTitleColors() {
        val isRead = mdNewsService.isArticleRead(article?.id)
        if (hasTranslatedTitle()) {
            val translateTitleColor =
                if (isRead) ContextCompat.getColor(context, R.color.text_color_2) else SkinCompatResources.getColor(context, R.color.text_color_1)
            ltvNewsTitleTranslate.setTextColor(translateTitleColor)
            val titleColor =
                if (isRead) ContextCompat.getColor(context, R.color.text_color_3) else SkinCompatResources.getColor(context, R.color.text_color_2)
            ltvNewsTitle.setTextColor(titleColor)
        } else {
            val titleColor =
                if (isRead) ContextCompat.getColor(context, R.color.text_color_2) else SkinCompatResources.getColor(context, R.color.text_color_1)
            ltvNewsTitle.setTextColor(titleColor)
        }
    }

    override fun applySkin() {
        super.applySkin()
        bindArticle()
    }

    /**
     * Nothing is forwarded while no article is bound.
     */
    @OnVisibilityStateChanged
    fun onVisibilityStateChanged(visibilityState: Int) {
        article?.also {
            visibleListener?.dispatchVisibility(position, it, visibilityState)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @AfterPropsSet
    fun bindArticle() {
        // Without an article the method returns, leaving the views as the previous binding left
        // them.
        val article = this.article ?: return
        // The primary style is set again because a recycled view may still carry the secondary
        // style from a translated article.
        ViewHelper.applyPrimaryStyle(ltvNewsTitle)
        // The spanned title set here is replaced by the plain original title when a translation
        // exists.
        ltvNewsTitle.text = PortAiSummaryHelper.buildTitleSpan(context, article, ltvNewsTitle.textSize)
        ltvNewsTitle.setOnTouchListener(ClickableSpanTouchListener())
        ltvNewsTitle.setOnClickListener { onTitleClick() }
        if (hasTranslatedTitle()) {
            ViewHelper.applySecondaryStyle(ltvNewsTitle)
            ltvNewsTitle.text = article.original_title
            ltvNewsTitleTranslate.setVisibleOrGone(true)
            ViewHelper.applyPrimaryStyle(ltvNewsTitleTranslate)
            // The translated line receives the spanned title and uses the text color left by
            // applyPrimaryStyle.
            ltvNewsTitleTranslate.text = PortAiSummaryHelper.buildTitleSpan(
                context,
                article,
                ltvNewsTitleTranslate.textSize,
                ltvNewsTitleTranslate.currentTextColor
            )
            ltvNewsTitleTranslate.setOnTouchListener(ClickableSpanTouchListener())
            ltvNewsTitleTranslate.setOnClickListener { onTranslatedTitleClick() }
        } else {
            ltvNewsTitleTranslate.setVisibleOrGone(false)
        }
        // Read-state colors are set after both styles have been applied.
        updateTitleColors()
        ivHot.setVisibleOrGone(article.fire)
        val summary = NewsItemHelper.buildArticleSpannable(context, article, slug)
        // The line is hidden when the built summary is null or empty.
        tvNewsTime.visibility = if (!summary.isNullOrEmpty()) View.VISIBLE else View.GONE
        tvNewsTime.text = summary
        // The out-link icon is shown for any nonzero content_via.
        ivOutLink.setVisibleOrGone(article.content_via != 0)
        // This icon only shows the tip dialog; it does not open the article or set the first-tip
        // flag.
        ivOutLink.setOnClickListener { onOutLinkIconClick() }
        ivPortAi.let {
            PortAiSummaryHelper.bindPortAi(context, article, it) {
                onPortAiClick()
            }
        }
        setOnClickListener { onItemClick() }
    }

    private fun onTitleClick() {
        handleArticleClick()
    }

    private fun onTranslatedTitleClick() {
        handleArticleClick()
    }

    private fun onOutLinkIconClick() {
        tipDialogUtil.showNewsOutLinkTipDialog(context)
    }

    private fun onPortAiClick() {
        handleArticleClick()
    }

    private fun onItemClick() {
        handleArticleClick()
    }
}
