/*
 * Renders one Article as an Epoxy model view. Epoxy sets the annotated properties and then calls
 * bindArticle, which fills the body text, read color, optional image, title line, icon buttons,
 * quote line and tag row, and finally re-anchors the time label with a ConstraintSet. That last
 * step reads the image frame's visibility, so it must run after the image step. Taps on the body
 * or the whole row go through handleItemClick, which may show a one-time out-link tip, then marks
 * the article opened, recolors it and navigates. applySkin re-runs the full bind so skinned colors
 * are picked up.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.account.AppPreferences
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.melritec.android.libui.span.ClickableSpanTouchListener
import com.melritec.android.libui.textview.LinkTextView.MovementMethodProvider
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.android.mdnews.export.api.NewsNavApi
import com.melritec.android.mdnews.export.api.OverlayNavApi
import com.melritec.android.mdnews.export.inter.IDialogUtil
import com.melritec.android.mdnews.export.service.MdNewsService
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentDolphinPostItemViewBinding
import com.melritec.libcomment.databinding.CommentDolphinTagViewBinding
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.util.LBTopicMakerEngine
import com.melritec.libcomment.util.NewsItemHelper
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.visibleOrGone
import kotlin.jvm.JvmOverloads

/**
 * Epoxy generates a model from this class, and MATCH_WIDTH_WRAP_HEIGHT gives the view full-width,
 * wrap-height layout params.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DolphinPostItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's children become direct children of this
     * ConstraintLayout; layoutNewsTime depends on that because it clones constraints from this
     * view and addresses children by id.
     */
    private val binding = CommentDolphinPostItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These constants are referenced by name in the defaultValue strings of the ModelProp
     * annotations below, so renaming one means changing those strings too.
     */
    companion object {
        const val DEFAULT_SHOW_IMAGE = true
        const val DEFAULT_UPDATE_READ_STATUS = true
    }

    /**
     * contentText gets this style again on every bind, while subtitleText only gets it here.
     */
    init {
        ViewHelper.applyTextStyle(binding.contentText)
        ViewHelper.applyTextStyle(binding.subtitleText)
    }

    /**
     * Article is accepted as a prop without Epoxy requiring it to implement hashCode. A null
     * article makes both bindArticle and the visibility dispatch do nothing.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var article: Article? = null

    /**
     * Passed unchanged to the visibility listener, so the receiver may get null.
     */
    @set:ModelProp
    var position: Int? = null

    /**
     * Forwarded to NewsItemHelper.buildArticleSpannable when the title line is built.
     */
    @set:ModelProp
    var slug: String? = null

    /**
     * As a CallbackProp it is not part of model equality, and Epoxy clears it when the view is
     * unbound.
     */
    @set:CallbackProp
    var visibleListener: VisibilityListener? = null

    /**
     * Runs after the built-in navigation in handleItemClick, not instead of it.
     */
    @set:CallbackProp
    var itemClickListener: OnClickListener? = null

    /**
     * When false, the image frame stays hidden even if the article has images, which also moves
     * the time label below tv_quote.
     */
    @set:ModelProp(defaultValue = "DEFAULT_SHOW_IMAGE")
    var showImage = true

    /**
     * When false, applyReadColor returns early and the body keeps whatever color it already had.
     */
    @set:ModelProp(defaultValue = "DEFAULT_UPDATE_READ_STATUS")
    var updateReadStatus = true

    /**
     * Fetched eagerly at construction, so the provider behind OverlayNavApi must be ready before
     * the view is created, and the cast throws if it returns another type.
     */
    private val tipDialogUtil: IDialogUtil = OverlayNavApi.api.getTipDialog().get() as IDialogUtil

    /**
     * Lazy, so the news service is looked up only on first use, at the first bind or click.
     */
    private val newsServiceLazy = lazy { NewsNavApi.api.getNewsService().get() as MdNewsService }

    private val mdNewsService
        get() = newsServiceLazy.value

    /**
     * Starts from the layout's current constraints, clears only the vertical anchors of
     * tv_news_time and adds one back. For topic tweets, or when no image is visible, the time sits
     * 8dp below tv_quote. With a visible image, its bottom aligns with the image bottom, and
     * iv_portai's end is pinned to the image start so the two don't overlap.
     */
    private fun layoutNewsTime(article: Article) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        constraintSet.clear(R.id.tv_news_time, ConstraintSet.TOP)
        constraintSet.clear(R.id.tv_news_time, ConstraintSet.BOTTOM)

        if (article.isTopicTweet()) {
            constraintSet.connect(
                R.id.tv_news_time,
                ConstraintSet.TOP,
                R.id.tv_quote,
                ConstraintSet.BOTTOM,
                DensityUtils.dp(8f)
            )
        } else {
            if (binding.frameContainer.visibility == View.VISIBLE) {
                constraintSet.connect(
                    R.id.tv_news_time,
                    ConstraintSet.BOTTOM,
                    R.id.fl_news_image,
                    ConstraintSet.BOTTOM
                )
                constraintSet.connect(
                    R.id.iv_portai,
                    ConstraintSet.END,
                    R.id.fl_news_image,
                    ConstraintSet.START
                )
            } else {
                constraintSet.connect(
                    R.id.tv_news_time,
                    ConstraintSet.TOP,
                    R.id.tv_quote,
                    ConstraintSet.BOTTOM,
                    DensityUtils.dp(8f)
                )
            }
        }
        // applyTo writes the whole set back onto this layout, including the unchanged constraints
        // of other children.
        constraintSet.applyTo(this)
    }

    /**
     * If the stored flag is unset and the article needs the out-link tip, the dialog is shown and
     * the method returns. The dialog callback saves the flag and calls this method again, which
     * now skips the tip and proceeds.
     */
    private fun handleItemClick() {
        if (AppPreferences.preferences.getBoolean("key_out_link_first_tip_done").not()) {
            // 外链文章
            article?.takeIf { it.needShowOutlinkTip() }
                ?.let {
                    tipDialogUtil.showNewsOutLinkTipDialog(context) {
                        AppPreferences.preferences.putValue("key_out_link_first_tip_done", true)
                        handleItemClick()
                    }
                    return
                }
        }
        // openNews runs before applyReadColor so that isArticleRead can already report the article
        // as read and the body turns to the read color before navigation; the external listener
        // runs last.
        article?.let {
            mdNewsService.openNews(it.id)

            applyReadColor()
            CommentNavigator
                .openItem(
                    type = it.type,
                    id = it.id,
                    contentVia = it.content_via,
                    sourceUrl = it.source_url
                )
            itemClickListener?.onClick(this)
        }
    }

    /**
     * Builds the quote line in priority order: parent post, then target, then link_info. It is
     * shown only if a branch formatted a non-empty quote. For example, a parent with a title but
     * no author name leaves quote null, so the line stays gone even though its click listener is
     * set.
     */
    private fun bindQuote(article: Article) {
        var shouldShow = false
        // Hidden up front, so an early return in the target branch leaves the line hidden.
        binding.subtitleText.visibleOrGone = false
        var quote: CharSequence? = null
        var onClickListener: View.OnClickListener? = null
        val parent = article.parent
        when {
            parent != null -> {
                // 回复类型
                shouldShow = true
                val authorName = parent.author?.name
                // An empty or null title falls back to description_html stripped to plain text.
                val content = parent.title.takeIf { !it.isNullOrEmpty() }
                    ?: LBTopicMakerEngine.stripHtml(parent.description_html)
                if (!authorName.isNullOrEmpty() && !content.isNullOrEmpty()) {
                    quote = context.getString(R.string.comment_quote_text_topic, authorName, content)
                }
                // 点击跳转到原帖
                onClickListener = View.OnClickListener {
                    CommentNavigator.openItem(
                        type = 2,
                        id = parent.id
                    )
                }
            }

            article.target != null -> {
                // 引用其他的类型
                shouldShow = true
                // Re-read into a local so the rest of the branch works with a non-null value; if
                // it is null here, the method returns before the quote text or listener is
                // updated.
                val target = article.target ?: return
                val type = target.type
                // An unrecognised type string falls to else: shouldShow is true but quote stays
                // null, so the line is hidden.
                when (type) {
                    "Post" -> {
                        // 行情快讯、资讯等
                        val title = if (TextUtils.isEmpty(target.name)) {
                            target.title
                        } else {
                            target.name
                        }
                        var source: String? = null
                        // Kind 2 uses a fixed string resource as the source, and any other kind
                        // uses post_source's name. If neither gives a value, an empty string goes
                        // into the format.
                        if (target.kind == 2) {
                            source = context.getString(R.string.news_724)
                        } else {
                            target.post_source?.let { sourceObj ->
                                source = sourceObj.name
                            }
                        }
                        // title is taken from name if non-empty, else from title; only when both
                        // are empty does the quote use the stripped description_html.
                        val content = if (title.isNullOrEmpty()) {
                            LBTopicMakerEngine.stripHtml(target.description_html)
                        } else {
                            title
                        }
                        if (!content.isNullOrEmpty()) {
                            quote = context.getString(R.string.comment_quote_text_news, source ?: "", content)
                        }
                        onClickListener = View.OnClickListener {
                            CommentNavigator
                                .openItem(type = 1, id = target.id)
                        }
                    }

                    "Course" -> {
                        // 课程
                        val content = target.title
                        if (!content.isNullOrEmpty()) {
                            quote = context.getString(R.string.comment_quote_text_course, content)
                        }
                        onClickListener = View.OnClickListener {
                            RouterTable.openCourseDetail(target.id).navigation()
                        }
                    }

                    "Chapter" -> {
                        // 章节
                        val content = target.course_title
                        // Chapters quote course_title with the same course format string, but the
                        // tap opens the chapter detail rather than the course.
                        if (!content.isNullOrEmpty()) {
                            quote = context.getString(R.string.comment_quote_text_course, content)
                        }
                        onClickListener = View.OnClickListener {
                            RouterTable.openCourseChapterDetail(target.id).navigation()
                        }
                    }

                    "Live" -> {
                        // 直播
                        val content = target.title
                        if (!content.isNullOrEmpty()) {
                            quote = context.getString(R.string.comment_quote_text_live, content)
                        }
                        onClickListener = View.OnClickListener {
                            RouterTable.openNewsLiveDetailById(target.id).navigation()
                        }
                    }

                    "Sharelist" -> {
                        // 组合
                        val content = target.name
                        if (!content.isNullOrEmpty()) {
                            quote = context.getString(R.string.comment_quote_text_share_list, content)
                        }
                        onClickListener = View.OnClickListener {
                            RouterTable.openSharelistDetail(target.id, false).navigation()
                        }
                    }

                    else -> Unit
                }
            }

            else -> {
                // The link fallback uses the link title, or the raw URL when the title is empty;
                // with title null and a URL present, the quote shows the URL. The tap opens a
                // webview, passing null when link_info is absent.
                val linkInfo = article.link_info
                val content = linkInfo?.title
                val showContent = if (content.isNullOrEmpty()) linkInfo?.url else content
                if (!showContent.isNullOrEmpty()) {
                    shouldShow = true
                    quote = context.getString(R.string.comment_quote_text_link, showContent)
                }
                onClickListener = View.OnClickListener {
                    RouterTable.openWebview(linkInfo?.url).navigation()
                }
            }
        }
        // Assigns a listener only when a branch produced one; in the unrecognised-target case the
        // view's existing listener is left as it was.
        onClickListener?.let { binding.subtitleText.setOnClickListener(it) }
        binding.subtitleText.text = quote
        binding.subtitleText.visibleOrGone = shouldShow && quote.isNullOrEmpty().not()
    }

    /**
     * Rebuilds the tag row on every bind: news-service tags for derivatives first, then one chip
     * per collection, then one driving-factor chip, each behind its own checks. The row is hidden
     * when nothing was added.
     */
    private fun bindTags(article: Article) {
        val flexBoxLayout = binding.tagsLayout
        // Clearing first stops chips from a previous article piling up when Epoxy rebinds a
        // recycled view.
        flexBoxLayout.removeAllViews()
        mdNewsService.setNewsTags(
            flexBoxLayout.context,
            article.derivatives,
            flexBoxLayout,
            2,
            0
        )
        // Collection chips depend only on this config flag; a null collections list adds nothing.
        if (ConfigManager.getInstance().isFeatureEnabled("research_tab_collection")) {
            val collections = article.collections
            collections?.let {
                for (collection in it) {
                    // Inflated with attach true, so the chip is already in the row when
                    // configured. This local binding shadows the view's own binding inside the
                    // loop.
                    val binding = CommentDolphinTagViewBinding.inflate(
                        LayoutInflater.from(flexBoxLayout.context),
                        flexBoxLayout,
                        true
                    )
                    ViewHelper.applyTextStyle(binding.tagTitle)
                    binding.tagIcon.setImageResource(R.mipmap.comment_icon_collection)
                    binding.tagTitle.text = collection.name
                    binding.root.setOnClickListener {
                        collection.id.let {
                            RouterTable.openProfileCollection(it).navigation()
                        }
                    }
                    // childCount already includes the chip just added, so a value above 1 means
                    // something precedes it and it gets an 8dp left gap; the first chip in the row
                    // gets none.
                    if (flexBoxLayout.childCount > 1) {
                        val params = (binding.root.layoutParams as MarginLayoutParams)
                        params.leftMargin = DensityUtils.dp(8f)
                    }
                }
            }
        }
        val hasFeature = AppConfigManager.getInstance().hasFeature("deep.data.key.factors")
        val isFeatureEnabled = ConfigManager.getInstance().isFeatureEnabled("research_tab_driving_factor")
        // The driving-factor chip needs both the app feature and the config flag, plus a non-empty
        // driving_factor_counter_id, whose value is passed to the stock analysis screen.
        if (hasFeature && isFeatureEnabled) {
            val counterId = article.driving_factor_counter_id?.takeIf { it.isNotEmpty() }
            counterId?.let { id ->
                val binding = CommentDolphinTagViewBinding.inflate(
                    LayoutInflater.from(flexBoxLayout.context),
                    flexBoxLayout,
                    true
                )
                ViewHelper.applyTextStyle(binding.tagTitle)
                binding.tagIcon.setImageResource(R.mipmap.comment_icon_driving_factor)
                binding.tagTitle.text = flexBoxLayout.resources.getString(R.string.comment_dolphin_driving_factor)
                binding.root.setOnClickListener {
                    RouterTable.openStockAnalysisContainer(
                        null,
                        "tab_deep_data",
                        id,
                        null,
                        "0",
                        "0"
                    ).navigation()
                }
                if (flexBoxLayout.childCount > 1) {
                    val params = (binding.root.layoutParams as MarginLayoutParams)
                    params.leftMargin = DensityUtils.dp(8f)
                }
            }
        }
        // The row is gone when neither the news service nor the chips added any child.
        flexBoxLayout.visibleOrGone = flexBoxLayout.childCount > 0
    }

    /**
     * Read articles use the fixed text_color_2 through ContextCompat, while unread ones resolve
     * text_color_1 through SkinCompatResources, so only the unread color follows the active skin.
     */
    private fun applyReadColor() {
        if (!updateReadStatus) {
            return
        }
        val hasRead = mdNewsService.isArticleRead(article?.id)
        val textColor = if (hasRead) {
            ContextCompat.getColor(context, R.color.text_color_2)
        } else {
            SkinCompatResources.getColor(context, R.color.text_color_1)
        }
        binding.contentText.setTextColor(textColor)
    }

    /**
     * Rebinding re-resolves skinned colors and read state after a skin change; it does nothing
     * while article is null.
     */
    override fun applySkin() {
        super.applySkin()
        bindArticle()
    }

    @OnVisibilityStateChanged
    fun onVisibilityChanged(visibilityState: Int) {
        article?.let {
            visibleListener?.dispatchVisibility(position, it, visibilityState)
        }
    }

    @AfterPropsSet
    fun bindArticle() {
        val data = article ?: return

        val contentText = binding.contentText
        ViewHelper.applyTextStyle(contentText)
        // Topic tweets get three body lines; everything else gets two.
        contentText.maxLines = if (data.isTopicTweet()) 3 else 2
        contentText.movementMethod = MovementMethodProvider.getInstance()
        // Falls back from title to parsed description HTML, then to the comment_view_image string,
        // so an image-only post with neither title nor description still shows text.
        var title = data.title.takeIf { !it.isNullOrEmpty() }
            ?: LBTopicMakerEngine.parseHtmlFull(
                contentText.context,
                data.description_html,
                textSize = contentText.textSize
            )
        if (title.isNullOrEmpty()) {
            title = contentText.resources.getString(R.string.comment_view_image)
        }
        contentText.text = title
        // The touch listener handles taps on spans inside the parsed HTML; taps elsewhere reach
        // the click listener and open the item.
        contentText.setOnTouchListener(ClickableSpanTouchListener())
        contentText.setOnClickListener {
            handleItemClick()
        }
        applyReadColor()

        // Content Image
        val imageUrl = data.getLinkImages()?.firstOrNull()?.getAdaptedImage() ?: ""
        if (imageUrl.isNotEmpty() && showImage) {
            binding.newsImage.setRadius(resources.getDimensionPixelSize(R.dimen.card_radius_2))
            ImageLoader2.loadImage(binding.newsImage, imageUrl)
            // layoutNewsTime reads this visibility at the end of the bind.
            binding.frameContainer.visibility = View.VISIBLE
        } else {
            binding.frameContainer.visibility = View.GONE
        }


        binding.titleText.apply {
            val titleContent = NewsItemHelper.buildArticleSpannable(this@DolphinPostItemView.context, data, slug)
            visibility = if (titleContent.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = titleContent
        }

        // The icon shows whenever content_via is non-zero, and tapping it shows the out-link tip
        // without touching the first-time flag.
        binding.iconImage.visibleOrGone = data.content_via != 0
        binding.iconImage.setOnClickListener {
            tipDialogUtil.showNewsOutLinkTipDialog(context)
        }

        // PortAi 摘要
        val portAiSummary = data.portai_summary ?: ""
        // The summary button needs two feature checks, show_portai exactly true and a non-empty
        // summary. A tap records the click, then shows the summary popup, whose action opens the
        // article through CommentService.
        val showPortAiPopup = (ConfigManager.getInstance().isFeatureEnabled("news_feed_portai_popup")
                && AppConfigManager.getInstance().hasFeature("news.feed.summary.popup")
                && data.show_portai == true
                && portAiSummary.isNotEmpty())
        binding.secondIconImage.visibleOrGone = showPortAiPopup
        binding.secondIconImage.setOnClickListener {
            ArticleTracker.trackContentClick(data.id, ArticleTracker.getArticleTypeName(data), "机器人")
            PortAiSummaryHelper.showTip(it, portAiSummary) {
                (MdCommentApi.instance.getCommentService().get() as CommentService)
                    .openArticle(context, data)
            }
        }

        bindQuote(data)
        bindTags(data)
        // The row-level click shares handleItemClick with the body text.
        setOnClickListener {
            handleItemClick()
        }
        // Must stay after the image step, because the time label's anchor depends on whether
        // frameContainer is visible.
        layoutNewsTime(data)
    }
}
