/*
 * A list row for a short news feed item that fills its views from an Article and sends taps to
 * news and comment screens. Epoxy sets the props, then calls bindArticle, which shows the time, a
 * title and an HTML body with an optional translation icon, a comment count, stock tags and a
 * highlight flash. The expand state of each text block is stored in a Post7x24ViewModel scoped to
 * the hosting context, keyed by article id. Every tap on the row, its texts or the comment icon
 * goes through onItemClicked, which opens the item and then recolours the texts as read or unread.
 */
package com.melritec.libcomment.ui.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.melritec.android.libui.span.CenteredImageSpan
import com.melritec.android.libui.textview.CollapsibleTextView
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.android.mdnews.export.api.NewsNavApi
import com.melritec.android.mdnews.export.service.MdNewsService
import com.melritec.common.base.FBaseActivity
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.core.uitls.DateUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.dialog.TranslateDisclaimerDialog
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.util.LBTopicMakerEngine
import com.melritec.libcomment.util.NewsShareHelper
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class Post7x24ItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Epoxy sets this without a hashCode check. A null article hides the whole row in bindArticle.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var article: Article? = null

    /**
     * Row index. It is passed to visibility listeners, and at 0 the top line view is hidden.
     */
    @set:ModelProp(defaultValue = "DEFAULT_POSITION")
    var position: Int = 0

    @set:ModelProp(defaultValue = "DEFAULT_IS_LAST_ITEM")
    var lastItem = false

    /**
     * Requests a single highlight flash. bindArticle clears it after starting the animation, so a
     * later bind does not replay it unless Epoxy sets it to true again.
     */
    @set:ModelProp(defaultValue = "DEFAULT_NEED_ANIMATION")
    var needAnimation = false

    @set:CallbackProp
    var itemClickListener: View.OnClickListener? = null

    @set:CallbackProp
    var visibleListener: VisibilityListener? = null

    /**
     * Read once when the view is built. Later config changes do not reach an existing row.
     */
    val showShareAndComment = ConfigManager.getInstance().isFeatureEnabled("feed_news_724_share_comment")

    /**
     * The cast throws if the news service is some other type.
     */
    private val mdNewsService by lazy {
        NewsNavApi.api.getNewsService().get() as MdNewsService
    }

    /**
     * The context must be a ViewModelStoreOwner, or the first access throws. The view model is
     * shared by every row in that owner, so read and expand flags outlive a recycled row.
     */
    private val post7x24ViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(Post7x24ViewModel::class.java)
    }

    /**
     * Inflates into this layout. The lazy findViewById lookups below only work after this runs.
     */
    init {
        View.inflate(context, R.layout.item_post_7x24_view, this)
    }

    /**
     * scrollToComment is true only from the comment icon. The order matters: openNews runs before
     * updateTextColors, so the colour follows whatever isArticleRead reports after the open.
     */
    private fun onItemClicked(scrollToComment: Boolean) {
        mdNewsService.openNews(article?.id)
        updateTextColors()
        article?.run {
            CommentNavigator.openItem(type, id, scrollToComment = scrollToComment, contentVia = content_via, sourceUrl = source_url)
        }
        itemClickListener?.onClick(this)
    }

    private val tvTitle by lazy { findViewById<CollapsibleTextView>(R.id.market_item_flash_news_tv_title) }
    private val tvContent by lazy { findViewById<CollapsibleTextView>(R.id.market_item_flash_news_tv_content) }
    private val llPortai: View by lazy { findViewById<View>(R.id.ll_portai) }
    private val tvPortaiDec: TextView by lazy { findViewById<TextView>(R.id.tv_portai_dec) }


    /**
     * Forwards Epoxy visibility events with the row position. Nothing is sent while article is
     * null.
     */
    @OnVisibilityStateChanged
    fun onVisibilityStateChanged(visibilityState: Int) {

        article?.let {
            visibleListener?.dispatchVisibility(position, it, visibilityState)
        }

    }

    /**
     * Runs after Epoxy has applied all props.
     */
    @AfterPropsSet
    fun bindArticle() {
        val article = article
        val isImportant: Boolean
        if (article == null) {
            setVisibility(GONE)
            return
        } else {
            setVisibility(VISIBLE)
            isImportant = article.important
        }

        // INVISIBLE keeps the space, so the first row's layout matches the others.
        findViewById<View>(R.id.view_line_top).visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        val drawableNormal = SkinCompatResources.getTargetResId(context, R.mipmap.bg_oval_grey)
        val drawableRed = SkinCompatResources.getTargetResId(context, R.mipmap.bg_oval_red)
        // Important articles get the brand_5 background and the red oval. Other articles get a
        // transparent background and the grey oval.
        findViewById<View>(R.id.view_bg).setBackgroundResource(if (isImportant) R.color.brand_5 else R.color.transparent)
        findViewById<View>(R.id.view_top_line).setBackgroundResource(if (isImportant) drawableRed else drawableNormal)

        //时间
        val tvPublishTime = findViewById<TextView>(R.id.market_item_flash_news_tv_time)
        // Unparsable or missing timestamps become 0 through toLongOrZero or the elvis fallback.
        val dateTime = formatPublishTime(article?.published_at?.toLongOrZero() ?: 0)
        tvPublishTime.text = dateTime
        tvPublishTime.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        val ivComment = findViewById<TextView>(R.id.market_iv_comment_news)
        val ivShare = findViewById<View>(R.id.market_iv_share_news)
        // INVISIBLE instead of GONE, so turning the feature off leaves the layout in place.
        ivShare.visibility = if (showShareAndComment) View.VISIBLE else View.INVISIBLE
        ivComment.visibility = if (showShareAndComment) View.VISIBLE else View.INVISIBLE
        // The previous set is cancelled first so that two sets never drive the gradient view's
        // alpha at once.
        if (needAnimation) {
            currentAnimatorSet?.cancel()
            val mAnimatorSet = animatorSet
            currentAnimatorSet = mAnimatorSet
            mAnimatorSet.start()
            needAnimation = false
        }
        val isTranslated = article?.isTranslated() ?: false
        val summary = article?.title ?: ""
        // The text size is passed so that inline content from the HTML can be sized to the body
        // text.
        val content = LBTopicMakerEngine.parseHtmlFull(getContext(), article?.description_html, textSize = tvContent.textSize)
        // With no title, the translation icon goes at the start of the body. Otherwise it goes at
        // the start of the title, and the body is shown plain.
        if (TextUtils.isEmpty(article?.title)) {
            tvTitle.visibility = View.GONE
            // The result is used as a drawable resource id. 0 means there is no icon, so the plain
            // text path is taken.
            val source = (MdCommentApi.instance.getCommentBuildService().get() as CommentBuildService).getLanguageSwitchType(article?.getOriginalLang(), article?.getCurrentLang())
            if (isTranslated && source != 0) {
                val drawable = SkinCompatResources.getDrawable(getContext(), source)
                val spannable = SpannableString("   " + content)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                // The image and the clickable span both cover only index 0. A tap on the icon
                // opens the disclaimer dialog, but only when the context is a FragmentActivity.
                spannable.setSpan(CenteredImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (getContext() is FragmentActivity) {
                            val translateDisclaimerDialog = TranslateDisclaimerDialog()
                            translateDisclaimerDialog.show((getContext() as FragmentActivity).supportFragmentManager, "claim")
                        }
                    }

                }, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tvContent.text = spannable
            } else {
                tvContent.text = content
            }
        } else {
            tvTitle.visibility = View.VISIBLE
            val source = (MdCommentApi.instance.getCommentBuildService().get() as CommentBuildService).getLanguageSwitchType(article?.getOriginalLang(), article?.getCurrentLang())
            if (isTranslated && source != 0) {
                val drawable = SkinCompatResources.getDrawable(getContext(), source)
                val spannable = SpannableString("  " + summary)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                spannable.setSpan(CenteredImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (getContext() is FragmentActivity) {
                            val translateDisclaimerDialog = TranslateDisclaimerDialog()
                            translateDisclaimerDialog.show((getContext() as FragmentActivity).supportFragmentManager, "claim")
                        }
                    }

                }, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tvTitle.text = spannable
            } else {
                tvTitle.text = summary
            }
            tvContent.text = content
        }
        val commentsCount = article?.comments_count ?: 0
        // An empty string stands for zero, so 0 shows nothing and 5 shows "5".
        ivComment.text = if (commentsCount == 0) "" else commentsCount.toString()
        // Keys are the article id plus a suffix. For example, id "42" gives "42title" and
        // "42content". A null id becomes the text "null" under Kotlin string concatenation.
        val titleKey = article?.id + "title"
        val contentKey = article?.id + "content"
        // 1 restores the expanded state and 0 the collapsed state. The listeners below write each
        // change back, so a rebound row reopens as the user left it.
        tvTitle.setExpandState(if (post7x24ViewModel.isRead(titleKey)) 1 else 0)
        tvContent.setExpandState(if (post7x24ViewModel.isRead(contentKey)) 1 else 0)
        tvTitle.setExpandListener(object : CollapsibleTextView.OnExpandListener {
            override fun onCollapse(view: CollapsibleTextView) {
                post7x24ViewModel.setRead(titleKey, false)
            }

            override fun onExpand(view: CollapsibleTextView) {
                post7x24ViewModel.setRead(titleKey, true)
            }
        })
        tvContent.setExpandListener(object : CollapsibleTextView.OnExpandListener {
            override fun onCollapse(view: CollapsibleTextView) {
                post7x24ViewModel.setRead(contentKey, false)
            }

            override fun onExpand(view: CollapsibleTextView) {
                post7x24ViewModel.setRead(contentKey, true)
            }
        })

        // The listeners are set again on each bind. Each one calls onItemClicked, which reads the
        // current article property.
        tvTitle.setOnClickListener {
            onItemClicked(false)
        }
        tvContent.setOnClickListener {
            onItemClicked(false)
        }
        ivComment.setOnClickListener {
            onItemClicked(true)
        }
        setOnClickListener {
            onItemClicked(false)
        }

        // Runs on every bind, so the interpretation block is hidden again when the new article has
        // none.
        updatePortaiVisibility()

        //关联标签
        val tagView = findViewById<LinearLayout>(R.id.market_item_flash_news_ll_tags)
        val derivatives = article?.derivatives
        // With no derivatives, the tag row is made INVISIBLE and keeps its height.
        if (derivatives != null) {
            tagView.visibility = View.VISIBLE
            mdNewsService.addStockTags(context, derivatives, tagView)
        } else {
            tagView.visibility = View.INVISIBLE
        }

        ivShare.setOnClickListener {
            showShareDialog()
        }
        // Runs last so that the read colour applies to the text just set.
        updateTextColors()
    }

    /**
     * The block shows only when the feature flag is on, the half day counter check passes and the
     * interpretation is non-empty. If any of these fails, it is GONE.
     */
    private fun updatePortaiVisibility() {
        val interpretation = article?.interpretation
        if (ConfigManager.getInstance().isFeatureEnabled("watchlist_portai")
                && AppConfigManager.getInstance().isHalfDayCounter("social_chatgpt_answer")
                && !interpretation.isNullOrEmpty()) {
            llPortai.setVisibleOrGone(true)
            tvPortaiDec.text = interpretation
        } else {
            llPortai.setVisibleOrGone(false)
        }
    }

    /**
     * Does nothing when the context is not an FBaseActivity.
     */
    private fun showShareDialog() {
        if (context !is FBaseActivity<*>) return
        val newsShareHelper = NewsShareHelper.Builder(context as FBaseActivity<*>, article, null).build()
        newsShareHelper.share2()
    }

    /**
     * Converts second-based timestamps to milliseconds first. The checks then run in order:
     * yesterday gives the yesterday label plus hh:mm, today gives hh:mm alone, this year gives
     * month, day and time, and anything older gives the full date.
     */
    private fun formatPublishTime(publishedAt: Long): String {
        var publishedAt = publishedAt
        if (DateUtils.isInSeconds(publishedAt)) {
            publishedAt *= 1000
        }
        val hhmm: String = DateUtils.formatHourMinute(publishedAt)
        return if (DateUtils.isYesterday(publishedAt)) {
            String.format(context.getString(R.string.core_yesterday_1) + " %s", hhmm)
        } else {
            if (!DateUtils.isToday(publishedAt)) {
                if (DateUtils.isThisYear(publishedAt)) {
                    return DateUtils.formatMonthDayTime(publishedAt)
                }
                return DateUtils.formatFullDate(publishedAt)
            }
            hhmm
        }
    }

    /**
     * Read articles get the fixed colour from ContextCompat. Unread ones get the skinned level 1
     * colour, which follows the current skin.
     */
    private fun updateTextColors() {
        val textColor: Int = if (mdNewsService.isArticleRead(article?.id)) {
            ContextCompat.getColor(context, R.color.color_828B93)
        } else {
            SkinCompatResources.getColor(context, R.color.common_color_level_1)
        }
        tvTitle.setTextColor(textColor)
        tvContent.setTextColor(textColor)
    }


    /************************************************************* 动画 */

    private var currentAnimatorSet: AnimatorSet? = null

    /**
     * Each access builds a new set and resets the gradient view's background. The flash fades in
     * over 600 ms, holds for 1200 ms and fades out over 600 ms, which is 2400 ms in all.
     */
    private val animatorSet: AnimatorSet
        get() {
            val view = findViewById<View>(R.id.gradient_view)
            val in1 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            in1.duration = 600
            val hold = ObjectAnimator.ofFloat(view, "alpha", 1f, 1f)
            hold.duration = 1200
            val out = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
            out.duration = 600
            val mAnimatorSet = AnimatorSet()
            mAnimatorSet.playSequentially(in1, hold, out)
            view.setBackgroundColor(SkinCompatResources.getColor(context, R.color.news_bg_high_light_color))
            return mAnimatorSet
        }

    /**
     * These constants are referenced by name in the defaultValue strings of the ModelProp
     * annotations above.
     */
    companion object {
        const val DEFAULT_POSITION = 0

        const val DEFAULT_NEED_ANIMATION = false
        const val DEFAULT_IS_LAST_ITEM = false
    }
}
