/*
 * Renders one row of a ranked news list as an Epoxy item: a rank badge, a title that may carry a
 * translation icon, a time and comment line, a new or hot mark, and up to three tags. Epoxy sets
 * article, position, stockTagClickEnable and the callbacks, then calls onPropsSet, which runs the
 * bind steps in a fixed order. A row tap goes through handleItemClick. It may first show a
 * one-time out-link tip, then opens the article, turns the title to the read color and calls
 * itemClickListener. Visibility changes are passed to visibleListener together with the row
 * position.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.melritec.android.libui.span.CenteredImageSpan
import com.melritec.android.libui.textview.LinkTextView
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.android.mdnews.export.api.NewsNavApi
import com.melritec.android.mdnews.export.api.OverlayNavApi
import com.melritec.android.mdnews.export.inter.IDialogUtil
import com.melritec.android.mdnews.export.service.MdNewsService
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.dialog.TranslateDisclaimerDialog
import com.melritec.libcomment.util.NewsItemHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.account.AppPreferences
import skin.support.content.res.SkinCompatResources
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.widget.SkinCompatTextView
import unnamed.setVisibleOrGone

/**
 * Epoxy generates a model from the annotated props below, and the row fills the list width and
 * wraps its height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HotRankItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_POSITION = 0
        const val DEFAULT_STOCK_TAG_ENABLE = true
    }

    /**
     * Resolved through router navigation the first time it is used, and cast. A different service
     * type would throw ClassCastException.
     */
    private val mdNewsService by lazy {
        NewsNavApi.api.getNewsService().build().navigation() as MdNewsService
    }
    /**
     * Unlike mdNewsService, this is resolved as soon as the view is constructed.
     */
    private val tipDialogUtil = OverlayNavApi.api.getTipDialog().build().navigation() as IDialogUtil
    private val tvTitle by lazy { findViewById<LinkTextView>(R.id.news_section_tv_rank_title) }
    private val tvTime by lazy { findViewById<TextView>(R.id.news_section_tv_rank_time) }
    private val ivOutLink by lazy { findViewById<ImageView>(R.id.iv_out_link) }
    /**
     * Width available to the tags, computed once by bindTags while it is still zero or less.
     */
    private var listWidth = 0
    /**
     * Epoxy is told not to require a hashCode implementation on Article. A null article hides the
     * whole row in onPropsSet.
     */
    var article: Article? = null
        @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
        set

    /**
     * Zero-based rank. It is shown as position + 1 and is also passed to the visibility listener.
     */
    var position: Int = 0
        @ModelProp(defaultValue = "DEFAULT_POSITION")
        set

    /**
     * 是否打开股票标签点击
     */
    var stockTagClickEnable: Boolean = false
        @ModelProp(defaultValue = "DEFAULT_STOCK_TAG_ENABLE")
        set

    var itemClickListener: ((Article) -> Unit)? = null
        @CallbackProp set

    var visibleListener: VisibilityListener? = null
        @CallbackProp set

    /**
     * The layout is inflated into this view so the findViewById lookups below can find its
     * children.
     */
    init {
        View.inflate(context, R.layout.item_hot_rank_view, this)
        setOnClickListener {
            handleItemClick()
        }
        stockTagClickEnable = true
    }

    /**
     * A heat of 0 shows the new label and a heat of 1 shows the hot label. Any other value, or a
     * null article (which maps to -1), hides the mark.
     */
    private fun bindSectionMark() {
        val tvSectionMark = findViewById<SkinCompatTextView>(R.id.news_section_mark) ?: return

        val color: Int
        val textResId: Int
        val drawableResId: Int
        when (article?.heat ?: -1) {
            0 -> {
                color = 0xFFFF922D.toInt()
                textResId = R.string.news_label_new
                drawableResId = R.drawable.bg_news_mark_new
            }
            1 -> {
                color = 0xFFFF4040.toInt()
                textResId = R.string.news_label_hot
                drawableResId = R.drawable.bg_news_mark_hot
            }
            else -> {
                // Hide mark view if it is not new/hot
                tvSectionMark.visibility = View.GONE
                return
            }
        }
        tvSectionMark.setTextColor(color)
        tvSectionMark.setText(textResId)
        tvSectionMark.setBackgroundResource(drawableResId)
        tvSectionMark.visibility = View.VISIBLE
    }

    /**
     * For example, position 0 shows "1" on the first brand color and position 1 shows "2" on
     * orange. Position 2 and every later position share the second brand color.
     */
    private fun bindRankText() {
        findViewById<TextView>(R.id.news_section_tv_rank).apply {
            this.text = String.format("%d", position + 1)
            val textColor = SkinCompatResources.getColor(context, R.color.white)
            val backgroundColor = when (position) {
                0 -> SkinCompatResources.getColor(context, R.color.common_color_new_brand1)
                1 -> SkinCompatResources.getColor(context, R.color.color_orange_100)
                2 -> SkinCompatResources.getColor(context, R.color.common_color_new_brand2)
                else -> SkinCompatResources.getColor(context, R.color.common_color_new_brand2)
            }
            setBackgroundColor(backgroundColor)
            setTextColor(textColor)
        }
    }

    /**
     * With a 1080 px screen at 3x density, listWidth is 1080 - 216 = 864 px, so up to three
     * derivative tags must fit that width.
     */
    private fun bindTags() {
        val llTag = findViewById<LinearLayout>(R.id.market_ll_common_news_tags)
        if (listWidth <= 0) {
            listWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(72f)
        }
        mdNewsService.setNewsTags(
            context,
            article?.derivatives,
            llTag,
            tagCount = 3,
            maxWidth = listWidth,
            stockTagClickEnable = stockTagClickEnable
        )
    }

    /**
     * The tip dialog appears only when the preference flag is unset and the article asks for it.
     * Confirming the dialog sets the flag, so later taps open the article directly. In both paths
     * the title is recolored after the open call, so the read state is reflected.
     */
    private fun handleItemClick() {
        if (AppPreferences.getBooleanByKey("key_out_link_first_tip_done")
            || article?.needShowOutlinkTip() != true
        ) {
            article?.let {
                mdNewsService.openNews(it.id)
                updateTitleColor()
                itemClickListener?.invoke(it)
            }
        } else {
            tipDialogUtil.showNewsOutLinkTipDialog(context) {
                AppPreferences.putBoolean("key_out_link_first_tip_done", true)
                article?.let {
                    mdNewsService.openNews(it.id)
                    updateTitleColor()
                    itemClickListener?.invoke(it)
                }
            }
        }
    }

    /**
     * Post-event rows use the plain title. published_at is read in milliseconds and divided by
     * 1000, so 5000 becomes 5. A null or unparsable value gives 0. The out-link icon is always
     * hidden here.
     */
    private fun bindPostEventView() {
        updateTitleColor()
        tvTitle.text = article?.title
        val ms = article?.published_at?.toLongOrZero() ?: 0L
        val time = DateUtils.formatTimestamp(ms / 1000)
        val timeContent = mdNewsService.ellipsizeContent(time, article?.comments_count ?: 0)
        tvTime.visibility = VISIBLE
        tvTime.text = " $timeContent"
        ivOutLink.visibility = GONE
    }

    /**
     * The language switch type is nonzero only when an icon applies, and that value is then used
     * directly as a drawable resource id.
     */
    private fun bindNormalView() {
        val language = (MdCommentApi.instance.getCommentBuildService().get() as CommentBuildService)
            .getLanguageSwitchType(
                article?.getOriginalLang(),
                article?.getCurrentLang()
            )
        if (article?.isTranslated() == true && language != 0) {
            val title = article?.title ?: ""
            // The first of the two leading spaces is covered by the icon span, and the second
            // leaves a gap before the title.
            val suffix = "  $title"
            val spanText = SpannableString(suffix)
            val resId = language
            val drawable = SkinCompatResources.getDrawable(context, resId)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            //居中对其
            val align = CenteredImageSpan(drawable)
            spanText.setSpan(align, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // This clickable span covers the same first character as the icon. It opens the
            // disclaimer dialog only when the context is a FragmentActivity.
            spanText.setSpan(object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    if (context is FragmentActivity) {
                        val dialog = TranslateDisclaimerDialog()
                        dialog.show((context as FragmentActivity).supportFragmentManager, "claim")
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Without this movement method, a tap on the ClickableSpan would not reach onClick.
            tvTitle.movementMethod = LinkTextView.MovementMethodProvider.getInstance()
            tvTitle.text = spanText
        } else {
            tvTitle.text = article?.title
        }
        updateTitleColor()
        val time = NewsItemHelper.formatTimeAndComments(article?.published_at, article?.comments_count ?: 0)
        // An empty time string hides the whole time row. The out-link icon is then hidden as
        // well.
        if (TextUtils.isEmpty(time)) {
            tvTime.visibility = GONE
            ivOutLink.visibility = GONE
        } else {
            tvTime.visibility = VISIBLE
            tvTime.text = time
            // The icon shows unless content_via is 0. Tapping it shows only the tip dialog, with
            // no confirm action.
            ivOutLink.setVisibleOrGone(article?.content_via != 0)
            ivOutLink.setOnClickListener {
                tipDialogUtil.showNewsOutLinkTipDialog(context)
            }
        }
    }

    /**
     * Read articles get a fixed grey from ContextCompat, while unread articles get the skin-aware
     * level-1 color.
     */
    private fun updateTitleColor() {
        val isRead = mdNewsService.isArticleRead(article?.id)
        tvTitle.setTextColor(
            if (isRead) ContextCompat.getColor(context, R.color.color_828B93)
            else SkinCompatResources.getColor(context, R.color.common_color_level_1)
        )
    }

    /**
     * Nothing is dispatched while the article is null.
     */
    @OnVisibilityStateChanged
    fun onVisibilityChanged(visibilityState: Int) {
        article?.let {
            visibleListener?.dispatchVisibility(position, it, visibilityState)
        }
    }

    /**
     * Runs after Epoxy has set every prop. The order is rank, then title and time chosen by
     * post-event type, then section mark, then tags.
     */
    @AfterPropsSet
    fun onPropsSet() {
        if (article == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        bindRankText()

        // This tag is visible only for post-event articles.
        findViewById<TextView>(R.id.tv_rank_tag).apply {
            if (article?.isPostEvent() == true) {
                visibility = VISIBLE
                bindPostEventView()
            } else {
                visibility = GONE
                bindNormalView()
            }
        }

        bindSectionMark()

        bindTags()
    }
}
