/*
 * Shows one article as a row in an Epoxy list: Epoxy sets the props, then bindView fills the
 * titles, side image, cover image, time line, icons and tags, and applyNewsLayout rewires vertical
 * constraints from whichever images ended up visible. Taps on the row, either title or the PortAi
 * icon all go through handleItemClick, which may first show a one-time out-link tip, then calls
 * openNews, recolours the titles by read state and navigates. The article field, the show flags,
 * contentWidth from init and the tagViews list are the state shared between binds. Skin changes
 * and refreshContent rerun bindView, so it must tolerate being called repeatedly on the same view.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import app.account.AppPreferences

import helper.ViewHelper

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.google.android.material.imageview.ShapeableImageView
import com.melritec.android.libui.span.ClickableSpanTouchListener
import com.melritec.android.libui.textview.LinkTextView
import com.melritec.android.libui.textview.SupportSpannableEllipsizeTextView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.inter.ArticleItemView
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdnews.export.api.NewsNavApi
import com.melritec.android.mdnews.export.api.OverlayNavApi
import com.melritec.android.mdnews.export.inter.IDialogUtil
import com.melritec.android.mdnews.export.service.MdNewsService
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.libcomment.R
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.util.NewsItemHelper

import global.longbridge.libpierui.widget.RoundImageView

import java.util.LinkedList

import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

import unnamed.isVisible
import unnamed.setVisibleOrGone

/**
 * MATCH_WIDTH_WRAP_HEIGHT makes Epoxy give the row match_parent width and wrap_content height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
@SuppressLint("NonConstantResourceId")
class
PostItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr), ArticleItemView {

    // Resolved eagerly at construction; the cast throws if the provider returns anything that is
    // not an IDialogUtil.
    private val tipDialogUtil: IDialogUtil = OverlayNavApi.api.getTipDialog().get() as IDialogUtil

    // The option means Epoxy does not require Article to implement hashCode for this prop.
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var article: Article? = null
    // These lookups are lazy, so the first access must come after the inflate in init.
    private val ltvNewsTitle: SupportSpannableEllipsizeTextView by lazy { findViewById(R.id.ltv_news_title) }
    private val ltvNewsTitleTranslate: SupportSpannableEllipsizeTextView by lazy { findViewById(R.id.ltv_news_title_translate) }
    private val flNewsImage: FrameLayout by lazy { findViewById(R.id.fl_news_image) }
    private val ivNewsImage: RoundImageView by lazy { findViewById(R.id.riv_news_image) }
    private val ivNewsImageBelow: ShapeableImageView by lazy { findViewById(R.id.riv_news_image_below) }
    private val tvNewsTime: TextView by lazy { findViewById(R.id.tv_news_time) }
    private val ivHot: ImageView by lazy { findViewById(R.id.iv_hot) }
    private val ivOutLink: ImageView by lazy { findViewById(R.id.iv_out_link) }
    private val ivPortAi: ImageView by lazy { findViewById(R.id.iv_portai) }
    private val llNewsTagsView: LinearLayout by lazy { findViewById(R.id.market_ll_common_news_tags) }
    private val mdNewsService: MdNewsService by lazy { NewsNavApi.api.getNewsService().get() as MdNewsService }
    // Kept for the lifetime of this view instance and handed to setNewsTags on every bind.
    private val tagViews = LinkedList<View>()
    // Set once in init as screen width minus 43dp; for example, a 1080px screen at density 3 gives
    // 1080 - 129 = 951.
    private var contentWidth = 0

    @set:CallbackProp
    var visibleListener: VisibilityListener? = null

    @set:CallbackProp
    var itemClickListener: OnClickListener? = null

    /**
     * 当前构建的元素在列表中的下标(不要手动赋值，用于传递到VisisbleListener中)
     */
    @set:ModelProp
    var position: Int? = null

    /**
     * 是否展示封面图
     */
    @set:ModelProp(defaultValue = "DEFAULT_SHOW_COVER_IMAGE")
    var showCoverImage: Boolean = false

    /**
     * 是否展示配图
     */
    @set:ModelProp(defaultValue = "DEFAULT_SHOW_IMAGE")
    var showImage: Boolean = DEFAULT_SHOW_IMAGE

    // Passed to NewsItemHelper.buildArticleSpannable when building the time line.
    @set:ModelProp
    var slug: String? = null

    /**
     * 是否更新已读状态
     */
    @set:ModelProp(defaultValue = "DEFAULT_UPDATE_READ_STATUS")
    var updateReadStatus = DEFAULT_UPDATE_READ_STATUS

    // Only stores the article; nothing is redrawn until bindView runs through refreshContent or
    // Epoxy's AfterPropsSet.
    override fun setArticleData(article: Article) {
        this.article = article
    }

    override fun setItemClickTrackListener(itemClickListener: OnClickListener) {
        this.itemClickListener = itemClickListener
    }

    // Inflates item_post_view into this layout, pads 20dp on every side and applies the primary
    // title style; showImage and updateReadStatus stay true until a prop setter assigns other
    // values.
    init {
        val padding = DensityUtils.dp2px(20F)
        View.inflate(context, R.layout.item_post_view, this)
        setPadding(padding, padding, padding, padding)
        contentWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(43F)
        ViewHelper.setPrimaryStyle(ltvNewsTitle)
        showImage = true
        updateReadStatus = true
    }

    // The cover is shown only for flash posts whose cover_info exists and is valid, and only when
    // showCoverImage is on; every other case hides it.
    private fun bindCoverImage(item: Article) {
        val coverInfo = item.cover_info
        if (item.isPostFlashNews() && coverInfo != null && coverInfo.isValid && showCoverImage) {
            val lp = ivNewsImageBelow.layoutParams as ConstraintLayout.LayoutParams
            // Integer math: a 1080px screen gives 1080 * 2 / 3 = 720px as the width limit passed
            // to scaleSize.
            val maxWidth = DensityUtils.getScreenWidth(context) * 2 / 3
            val size = PortAiSummaryHelper.scaleSize(Size(coverInfo.width, coverInfo.height), maxWidth)
            lp.width = size.width
            lp.height = size.height
            ivNewsImageBelow.layoutParams = lp

            ivNewsImageBelow.visibility = View.VISIBLE
            // A null cover URL is passed on as an empty string.
            ImageLoader2.loadImage(ivNewsImageBelow, coverInfo.url ?: "")
        } else {
            ivNewsImageBelow.visibility = View.GONE
            // Clearing the drawable stops a recycled row from keeping a previous article's cover.
            ivNewsImageBelow.setImageDrawable(null)
        }
    }

    /**
     * 根据图片的显示状态调整约束
     */
    private fun applyNewsLayout() {
        // Cloning copies the constraints currently on this layout, including those from an earlier
        // bind, which is why each edge is cleared before it is connected again.
        val set = ConstraintSet()
        set.clone(this)

        set.clear(R.id.tv_news_time, ConstraintSet.TOP)
        set.clear(R.id.tv_news_time, ConstraintSet.BOTTOM)
        // With the cover visible, the time sits 8dp below it and PortAi ends at the parent; with
        // only the side image, the time's bottom aligns with the image and PortAi ends at its
        // start; with neither, the time sits 8dp below the title.
        if (ivNewsImageBelow.visibility == View.VISIBLE) {
            set.connect(R.id.tv_news_time, ConstraintSet.TOP, R.id.riv_news_image_below, ConstraintSet.BOTTOM, DensityUtils.dp2px(8F))
            set.connect(R.id.iv_portai, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        } else if (flNewsImage.visibility == View.VISIBLE) {
            set.connect(R.id.tv_news_time, ConstraintSet.BOTTOM, R.id.fl_news_image, ConstraintSet.BOTTOM)
            set.connect(R.id.iv_portai, ConstraintSet.END, R.id.fl_news_image, ConstraintSet.START)
        } else {
            set.connect(R.id.tv_news_time, ConstraintSet.TOP, R.id.ltv_news_title, ConstraintSet.BOTTOM, DensityUtils.dp2px(8F))
        }
        // This second pass overrides the time constraints when the side image is not visible,
        // stacking translated title under the cover, time under the translated title and tags 12dp
        // under the time.
        if (!flNewsImage.isVisible()) {
            set.clear(R.id.ltv_news_title_translate, ConstraintSet.TOP)
            set.clear(R.id.ltv_news_title_translate, ConstraintSet.BOTTOM)
            set.connect(R.id.ltv_news_title_translate, ConstraintSet.TOP, R.id.riv_news_image_below, ConstraintSet.BOTTOM, DensityUtils.dp2px(8F))
            set.clear(R.id.tv_news_time, ConstraintSet.TOP)
            set.clear(R.id.tv_news_time, ConstraintSet.BOTTOM)
            set.connect(R.id.tv_news_time, ConstraintSet.TOP, R.id.ltv_news_title_translate, ConstraintSet.BOTTOM, DensityUtils.dp2px(8F))
            set.clear(R.id.market_ll_common_news_tags, ConstraintSet.TOP)
            set.clear(R.id.market_ll_common_news_tags, ConstraintSet.BOTTOM)
            set.connect(R.id.market_ll_common_news_tags, ConstraintSet.TOP, R.id.tv_news_time, ConstraintSet.BOTTOM, DensityUtils.dp2px(12F))
        } else {
            set.clear(R.id.ltv_news_title_translate, ConstraintSet.TOP)
            set.clear(R.id.ltv_news_title_translate, ConstraintSet.BOTTOM)
            set.connect(R.id.ltv_news_title_translate, ConstraintSet.TOP, R.id.tv_news_time, ConstraintSet.BOTTOM, DensityUtils.dp2px(8F))

            set.clear(R.id.market_ll_common_news_tags, ConstraintSet.TOP)
            set.clear(R.id.market_ll_common_news_tags, ConstraintSet.BOTTOM)
            set.connect(R.id.market_ll_common_news_tags, ConstraintSet.TOP, R.id.ltv_news_title_translate, ConstraintSet.BOTTOM, DensityUtils.dp2px(12F))
        }
        set.applyTo(this)
        // When bindView shows both images, the cover wins and the side image is hidden here, after
        // the constraint set above was chosen and applied.
        if (ivNewsImageBelow.visibility == View.VISIBLE) {
            flNewsImage.visibility = View.GONE
        }
    }


    // Until the preference flag is set, an article that needs the out-link tip shows the dialog;
    // its callback sets the flag and calls this method again, which then skips the tip and opens
    // the article.
    private fun handleItemClick() {
        if (!AppPreferences.preferences.getBoolean("key_out_link_first_tip_done")) {
            if (article?.needShowOutlinkTip() == true) {
                tipDialogUtil.showNewsOutLinkTipDialog(context) {
                    AppPreferences.preferences.putValue("key_out_link_first_tip_done", true)
                    handleItemClick()
                }
                return
            }
        }
        // Titles are recoloured right after openNews so the row reflects the read state before
        // navigation; the tracking listener is called last.
        article?.let {
            mdNewsService.openNews(it.id)
            updateTitleColors()
            CommentNavigator.openItem(it.type, it.id, contentVia = it.content_via, sourceUrl = it.source_url)
            itemClickListener?.onClick(this)
        }
    }

    // A translated title needs both the English-translation flag and a non-empty original_title.
    private fun hasTranslatedTitle(): Boolean {
        return article?.isEnTranslated() == true && !article?.original_title.isNullOrEmpty()
    }

    // Read articles get the dimmer colour; unread colours come from SkinCompatResources so they
    // follow the active skin, while read colours are taken directly with ContextCompat.
    private fun updateTitleColors() {
        if (!updateReadStatus) {
            return
        }
        val isReadArticle = mdNewsService.isArticleRead(article?.id)
        if (hasTranslatedTitle()) {
            ltvNewsTitleTranslate.setTextColor(if (isReadArticle) ContextCompat.getColor(context, R.color.text_color_2) else SkinCompatResources.getColor(context, R.color.text_color_1))
            ltvNewsTitle.setTextColor(if (isReadArticle) ContextCompat.getColor(context, R.color.text_color_3) else SkinCompatResources.getColor(context, R.color.text_color_2))
        } else {
            ltvNewsTitle.setTextColor(if (isReadArticle) ContextCompat.getColor(context, R.color.text_color_2) else SkinCompatResources.getColor(context, R.color.text_color_1))
        }
    }

    // Epoxy visibility callback; without an article nothing is forwarded, and position may reach
    // the listener as null.
    @OnVisibilityStateChanged
    fun onVisibilityChanged(visibilityState: Int) {
        article ?: return
        visibleListener?.dispatchVisibility(position, this.article ?: return, visibilityState)
    }

    // Epoxy calls this after all props are set; applySkin and refreshContent call it too.
    @AfterPropsSet
    fun bindView() {
        // With no article the previous content stays on screen.
        val mArticle = article ?: return
        // The style is reset on each bind because the translated branch switches this view to the
        // secondary style.
        ViewHelper.setPrimaryStyle(ltvNewsTitle)
        ltvNewsTitle.movementMethod = LinkTextView.MovementMethodProvider.getInstance()
        // This span is replaced by the plain original_title when a translated title exists.
        ltvNewsTitle.text = PortAiSummaryHelper.buildTitleSpan(context = context, article = mArticle, textSize = ltvNewsTitle.textSize)
        ltvNewsTitle.setOnTouchListener(ClickableSpanTouchListener())
        ltvNewsTitle.setOnClickListener {
            handleItemClick()
        }
        // When translated, the original title takes the secondary style in the first view and the
        // span built from the article goes to the second view.
        val hasTranslatedTitle = hasTranslatedTitle()
        if (hasTranslatedTitle) {
            ViewHelper.setSecondaryStyle(ltvNewsTitle)
            ltvNewsTitle.text = mArticle.original_title
            ltvNewsTitleTranslate.setVisibleOrGone(true)
            ViewHelper.setPrimaryStyle(ltvNewsTitleTranslate)
            ltvNewsTitleTranslate.movementMethod = LinkTextView.MovementMethodProvider.getInstance()
            // The text colour is set by updateTitleColors first, so the spans use the colour
            // for this article's read state.
            updateTitleColors()
            val titleTranslate = PortAiSummaryHelper.buildTitleSpan(context = context, article = mArticle, textSize = ltvNewsTitleTranslate.textSize, textColor = ltvNewsTitleTranslate.currentTextColor)
            ltvNewsTitleTranslate.text = titleTranslate
            ltvNewsTitleTranslate.setOnTouchListener(ClickableSpanTouchListener())
            ltvNewsTitleTranslate.setOnClickListener {
                handleItemClick()
            }
        } else {
            ltvNewsTitleTranslate.setVisibleOrGone(false)
        }
        // Runs for both branches; in the untranslated branch this is the only colour update.
        updateTitleColors()
        // The side image uses the adapted URL of the first link image, and only when showImage is
        // on.
        val url = mArticle.getLinkImages()?.getOrNull(0)?.getAdaptedImage()
        if (!url.isNullOrEmpty() && showImage) {
            ivNewsImage.setRadius(resources.getDimensionPixelSize(R.dimen.card_radius_2))
            ImageLoader2.loadImage(ivNewsImage, url)
            flNewsImage.visibility = View.VISIBLE
        } else {
            flNewsImage.visibility = View.GONE
        }

        ivHot.setVisibleOrGone(mArticle.fire)
        val time = NewsItemHelper.buildArticleSpannable(context, mArticle, slug)
        tvNewsTime.visibility = if (time.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvNewsTime.text = time
        // The out-link icon shows when content_via is non-zero; tapping it shows the tip without a
        // callback, so it neither sets the preference flag nor opens the article.
        ivOutLink.setVisibleOrGone(mArticle.content_via != 0)
        ivOutLink.setOnClickListener {
            tipDialogUtil.showNewsOutLinkTipDialog(context)
        }
        // The PortAi icon's click is routed to the same handler as the row.
        PortAiSummaryHelper.bindPortAi(context, mArticle, ivPortAi) {
            handleItemClick()
        }
        // Old tags are removed first so a rebind does not stack new tag views onto the previous
        // ones.
        llNewsTagsView.removeAllViews()
        LogUtils2.log("setNewsTags", "start")
        // Times setNewsTags and logs the cost in milliseconds.
        val currentTimeMillis = System.currentTimeMillis()
        mdNewsService.setNewsTags(context, mArticle.derivatives, llNewsTagsView, 3, contentWidth, cacheViews = tagViews)
        LogUtils2.log("setNewsTags", "end cost:${System.currentTimeMillis() - currentTimeMillis}")
        // applyNewsLayout must run after bindCoverImage and the side-image block because it reads
        // both images' visibility.
        bindCoverImage(mArticle)
        setOnClickListener {
            handleItemClick()
        }
        applyNewsLayout()
    }

    // Rebinding after a skin change picks up skin colours again for the titles and spans.
    override fun applySkin() {
        super.applySkin()
        bindView()
    }

    // Entry point for callers that used setArticleData, which only stores the article.
    override fun refreshContent() {
        bindView()
    }

    // The ModelProp defaultValue strings name these constants, so renaming one breaks Epoxy's
    // generated model.
    companion object {
        const val DEFAULT_SHOW_COVER_IMAGE: Boolean = true
        const val DEFAULT_SHOW_IMAGE: Boolean = true
        const val DEFAULT_UPDATE_READ_STATUS = false
    }
}
