/*
 * Builds title and translation spans for articles and shows an animated tip bubble over the
 * current Activity's window. bindPortAi decides whether an article's icon is shown and which popup
 * its click opens. The summary path runs through showTip and showTipWithTitle, which capture the
 * anchor's position and post showTipPopup. showTipPopup removes any earlier bubble and adds a new
 * one to the decor view, tagging it with its back-press observer so removeExistingBubble can
 * unregister it. Once the summary reports its text, showBubble places the bubble and animates it
 * in.
 */
package com.melritec.libcomment.ui.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import helper.ViewHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.libui.bubble.ArrowDirection
import com.melritec.android.libui.bubble.BubbleLayout
import com.melritec.android.libui.span.CenteredImageSpan
import com.melritec.android.libui.textview.CollapsibleTextView
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.utils.AiBrandHelper
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentPortaiSummaryPopBinding
import com.melritec.libcomment.dialog.TranslateDisclaimerDialog
import com.melritec.libcomment.util.LBTopicMakerEngine
import java.security.InvalidParameterException
import unnamed.setVisibleOrGone
import appcontext.AppContextHolder

/**
 * Port Ai summary pop
 */
object PortAiSummaryHelper {

    /**
     * Sits over the translation icon character; a click opens the disclaimer for the context
     * captured when the span was built.
     */
    private class DisclaimerClickSpan(private val context: Context?) : ClickableSpan() {

        override fun onClick(widget: View) {
            showDisclaimer(context)
        }
    }

    /**
     * Expanding the summary runs the caller's listener and then the removal runnable, so expanding
     * behaves like tapping explore and closes the bubble; collapse does nothing.
     */
    private class CollapseExpandListener(
        private val listener: View.OnClickListener,
        private val runnable: Runnable
    ) : CollapsibleTextView.OnExpandListener {
        override fun onCollapse(v: CollapsibleTextView?) {
            //DO NOTHING
        }

        override fun onExpand(v: CollapsibleTextView?) {
            listener.onClick(v)
            runnable.run()
        }
    }

    /**
     * A tap on the full-window root frame outside the bubble closes it; the clicked view is
     * ignored.
     */
    private fun onRemoveBubbleClick(removeBubble: Runnable, @Suppress("UNUSED_PARAMETER") v: View) {
        removeBubble.run()
    }

    /**
     * Any back-press event on the bus closes the bubble, whatever its boolean value.
     */
    private fun onBackPressRemoveBubble(removeBubble: Runnable, @Suppress("UNUSED_PARAMETER") v: Boolean) {
        removeBubble.run()
    }

    private fun showBubbleWhenLaidOut(binding: CommentPortaiSummaryPopBinding, context: Context, rect: Rect, bubbleLayout: BubbleLayout, offset: Int) {
        //先显示查看详情，布局完成后再定位并展示气泡
        binding.explore.setVisibleOrGone(true)
        // Posting defers showBubble until after layout, so bubbleLayout.height is measured when it
        // is used for the margin and the pivot.
        binding.bubble.post { showBubble(context, rect, bubbleLayout, offset) }
    }

    private fun showBubble(context: Context, rect: Rect, bubbleLayout: BubbleLayout, offset: Int) {
        val screenHeight = DensityUtils.getScreenHeight(context)
        // Arrow targets the anchor's centre: for left 100 and right 140, x is 120.
        val arrowOffsetX = (rect.left + rect.right) / 2F
        val arrowOffsetY = (rect.top + rect.bottom) / 2
        //确定气泡方向和箭头的位置
        val layoutParams = bubbleLayout.layoutParams
        // The arrow position is relative to the bubble, so its start margin and half the arrow
        // width are subtracted: with margin 16 and arrow width 20, 120 becomes 94.
        val originEnd = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
        bubbleLayout.setArrowPosition((arrowOffsetX - originEnd) - (bubbleLayout.arrowWidth / 2F))
        // An anchor centre below mid-screen puts the bubble above the anchor with a downward
        // arrow: for top 1200 and bottom 1260 on a 2000 px screen, 1230 > 1000, so topMargin =
        // 1200 - height + offset and the pivot is the bottom edge, so scaling grows from the
        // arrow.
        if (arrowOffsetY > (screenHeight / 2)) {
            //箭头指向在下面
            bubbleLayout.setArrowDirection(ArrowDirection.BOTTOM)
            (bubbleLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = rect.top - bubbleLayout.height + offset
                bubbleLayout.layoutParams = this
            }
            bubbleLayout.pivotX = bubbleLayout.arrowPosition.toFloat()
            bubbleLayout.pivotY = bubbleLayout.height.toFloat()
        } else {
            // A centre at or above mid-screen places the bubble below the anchor, pulled up by
            // offset, and it scales from its top edge at the arrow.
            bubbleLayout.setArrowDirection(ArrowDirection.TOP)
            (bubbleLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = rect.bottom - offset
                bubbleLayout.layoutParams = this
            }
            bubbleLayout.pivotX = bubbleLayout.arrowPosition.toFloat()
            bubbleLayout.pivotY = 0F
        }

        // Scale and alpha run together from 0 to 1 over 400 ms; the bubble stays transparent until
        // then because showTipPopup sets its alpha to 0.
        val scaleAnX = ObjectAnimator.ofFloat(bubbleLayout, View.SCALE_X, 0F, 1F)
        val scaleAmY = ObjectAnimator.ofFloat(bubbleLayout, View.SCALE_Y, 0F, 1F)
        val alphaAm = ObjectAnimator.ofFloat(bubbleLayout, View.ALPHA, 0F, 1F)
        val animatorSet = AnimatorSet()
        animatorSet.duration = 400
        animatorSet.interpolator = FastOutSlowInInterpolator()
        animatorSet.play(scaleAnX).with(scaleAmY).with(alphaAm)
        animatorSet.start()
    }

    /**
     * Finds the current bubble by its fixed id, unregisters the back-press observer kept in its
     * tag, and then detaches it; it does nothing when no bubble is present.
     */
    private fun removeExistingBubble(decorView: ViewGroup) {
        val oldBubble = decorView.findViewById<View>(R.id.comment_port_ai_summary_pop)
        if (oldBubble != null) {
            @Suppress("UNCHECKED_CAST")
            (oldBubble.getTag(R.id.comment_port_ai_summary_pop) as? Observer<Boolean>)?.let {
                LiveEventBus.get("stock_detail_back_press", Boolean::class.javaObjectType).removeObserver(it)
            }
            decorView.removeView(oldBubble)
        }
    }

    /**
     * Returns null when the context is not an Activity or its decor view is not a ViewGroup, and
     * showTipWithTitle then shows nothing.
     */
    private fun findDecorView(context: Context): ViewGroup? {
        val decorView = (context as? Activity)?.window?.decorView
        return if (decorView is ViewGroup) decorView else null
    }

    private fun showFundamentalPopup(
        article: Article,
        clickLookAllListener: View.OnClickListener,
        resources: Resources,
        it: View
    ) {
        // The click is tracked before the popup is bound.
        ArticleTracker.trackContentClick(
            article.id,
            ArticleTracker.getArticleTypeName(article),
            "机器人"

        )
        val commentService = MdCommentApi.instance.getCommentService().get() as CommentService
        // Items are joined one per line, so ["A", "B"] becomes "A\nB"; a null list passes null on.
        val fundamentalItems = article.fundamental_items?.joinToString(prefix = "", separator = "\n", postfix = "")
        commentService.bindClickAction(
            it,
            fundamentalItems,
            clickLookAllListener,
            resources.getString(R.string.market_notice_port_ai_title, AiBrandHelper.getBrandName()),
            resources.getString(R.string.market_notice_port_ai_more)
        )
    }

    private fun showSummaryPopup(article: Article, portAiSummary: String, context: Context, it: View) {
        ArticleTracker.trackContentClick(
            article.id,
            ArticleTracker.getArticleTypeName(article),
            "机器人"
        )
        // Tapping explore or expanding the summary opens the article through the comment service.
        showTip(it, portAiSummary) { openArticleDetail(context, article, it) }
    }

    private fun openArticleDetail(context: Context, article: Article, @Suppress("UNUSED_PARAMETER") it: View) {
        val commentService = MdCommentApi.instance.getCommentService().get() as CommentService
        commentService.openArticle(context, article)
    }

    private fun showTipPopup(
        decorView: ViewGroup,
        context: Context,
        tip: String,
        title: String?,
        exploreText: String?,
        clickListener: View.OnClickListener,
        rect: Rect,
        offset: Int
    ) {
        // One runnable serves every close path (explore, outside tap, expand, back press); running
        // it at once clears a bubble left from an earlier call.
        val removeBubble = Runnable { removeExistingBubble(decorView) }
        removeBubble.run()

        // Not attached on inflate, so the id and tag can be set before addView.
        val binding = CommentPortaiSummaryPopBinding.inflate(LayoutInflater.from(decorView.context), decorView, false)
        binding.bubble.setBubbleColor(skin.support.content.res.SkinCompatResources.getColor(context, R.color.port_ai_bg_color))
        ViewHelper.resetTextSize(binding.title)
        // Default title, replaced below when the caller supplies one.
        binding.title.text = AppContextHolder.getContext().getString(R.string.comment_chat_gpt_summary_tip, AiBrandHelper.getBrandName())
        binding.summary.text = tip

        //处理折叠展开事件
        binding.summary.setExpandListener(CollapseExpandListener(clickListener, removeBubble))

        binding.exploreHot.setOnClickListener { onTipClick(clickListener, removeBubble, it) }
        binding.rootFrame.setOnClickListener { onRemoveBubbleClick(removeBubble, it) }
        val backPressObserver = Observer<Boolean> { onBackPressRemoveBubble(removeBubble, it) }
        // The context must be a FragmentActivity, because the observer is bound to its lifecycle;
        // removeExistingBubble also unregisters it explicitly when the bubble is removed.
        LiveEventBus.get("stock_detail_back_press", Boolean::class.javaObjectType).observe(context as FragmentActivity,
            backPressObserver)

        binding.bubble.alpha = 0F

        if (title != null) {
            binding.title.text = title
        }
        if (exploreText != null) {
            binding.explore.text = exploreText
        }

        val view = binding.root
        // The fixed id lets the next removeExistingBubble call find this bubble, and the tag
        // carries the observer it must unregister.
        view.id = R.id.comment_port_ai_summary_pop
        view.setTag(R.id.comment_port_ai_summary_pop, backPressObserver)
        decorView.addView(view)

        val bubbleLayout = binding.bubble
        // Positioning waits for the summary's real-text callback; until then the bubble stays
        // attached but invisible.
        binding.summary.setRealTextListener { showBubbleWhenLaidOut(binding, context, rect, bubbleLayout, offset) }
    }

    private fun onTipClick(clickListener: View.OnClickListener, removeBubble: Runnable, it: View) {
        // The caller's action runs before the bubble is removed.
        clickListener.onClick(it)
        removeBubble.run()
    }

    fun showDisclaimer(context: Context?) {
        // Only a FragmentActivity shows the dialog; null or any other context does nothing.
        if (context is FragmentActivity) {
            val fragment = TranslateDisclaimerDialog()
            fragment.show(context.supportFragmentManager, "claim")
        }
    }

    /**
     * Keeps the source ratio and never widens beyond maxWidth: 1920x1080 with maxWidth 1080 gives
     * 1080x607, and 400x300 stays 400x300. If either side is not positive, aspectRatio sets the
     * height, so 1080 at 9/16 gives 607. A negative ratio throws even when the ratio goes unused.
     */
    fun scaleSize(infoSize: Size, maxWidth: Int, aspectRatio: Float = 9F / 16F): Size {
        if (aspectRatio < 0) {
            throw InvalidParameterException("param aspectRatio must be >= 0.")
        }
        if (infoSize.width > 0 && infoSize.height > 0) {
            val width = infoSize.width.coerceAtMost(maxWidth)
            return Size(width, infoSize.height * width / infoSize.width)
        }
        return Size(maxWidth, (maxWidth * aspectRatio).toInt())
    }

    /**
     * Same languages, including both null, give 0. Chinese (zh-CN or zh-HK) shown as en gives the
     * English icon, en shown as Chinese gives the Chinese icon, and any other pair, such as zh-CN
     * to zh-HK, gives 0.
     */
    fun getTranslateIconRes(originLang: String?, currentLang: String?): Int {
        if (TextUtils.equals(originLang, currentLang)) {
            return 0
        }
        if ((TextUtils.equals(originLang, "zh-CN") || TextUtils.equals(originLang, "zh-HK")) && TextUtils.equals(currentLang, "en")) {
            return R.mipmap.news_icon_translate_en
        }
        if (TextUtils.equals(originLang, "en") && (TextUtils.equals(currentLang, "zh-CN") || TextUtils.equals(currentLang, "zh-HK"))) {
            return R.mipmap.news_icon_translate_cn
        }
        return 0
    }

    fun buildTranslateSpan(
        context: Context?,
        originLang: String?,
        currentLang: String?,
        displayTxt: CharSequence?
    ): SpannableString {
        // Null text gives an empty span.
        if (displayTxt == null) {
            return SpannableString("")
        }
        val resLang = getTranslateIconRes(originLang, currentLang)
        return if (resLang != 0) {
            // With an icon, two spaces are prefixed: the first is covered by the image and click
            // spans, and the second separates the icon from the text, so "Hello" becomes "
            // Hello". The click span only fires if the TextView has a movement method such as
            // LinkMovementMethod.
            SpannableString("  $displayTxt").apply {
                val drawable = skin.support.content.res.SkinCompatResources.getDrawable(context, resLang)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                setSpan(CenteredImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(DisclaimerClickSpan(context), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            SpannableString(displayTxt)
        }
    }

    fun buildTitleSpan(context: Context?, article: Article?, textSize: Float, @ColorInt textColor: Int? = null): SpannableString {
        // Returns an empty span when either the context or the article is null.
        if (context == null || article == null) {
            return SpannableString("")
        }
        // A blank title falls back to the parsed description HTML at the given size and colour,
        // and the result then gets the translation icon.
        val title = if (article.title.isNullOrBlank()) {
            LBTopicMakerEngine.parseHtmlFull(context, article.description_html, textSize = textSize, textColor = textColor)
        } else {
            article.title
        }
        return buildTranslateSpan(context, article.getOriginalLang(), article.getCurrentLang(), title ?: "")
    }

    fun bindPortAi(
        context: Context,
        article: Article,
        ivPortAi: ImageView,
        clickLookAllListener: View.OnClickListener
    ) {
        val resources = context.resources
        val portAiSummary = article.portai_summary ?: ""
        // Fundamental items take priority. The summary popup needs both config switches,
        // show_portai true and a non-empty summary; otherwise the icon is hidden.
        if (!article.fundamental_items.isNullOrEmpty()) {
            ivPortAi.setVisibleOrGone(true)
            ivPortAi.setOnClickListener { showFundamentalPopup(article, clickLookAllListener, resources, it) }
        } else if (ConfigManager.getInstance().isFeatureEnabled("news_feed_portai_popup") &&
            AppConfigManager.getInstance().isConfigOn("news.feed.summary.popup") && (article.show_portai == true) &&
            portAiSummary.isNotEmpty()) {
            ivPortAi.setVisibleOrGone(true)
            ivPortAi.setOnClickListener { showSummaryPopup(article, portAiSummary, context, it) }
        } else {
            ivPortAi.setVisibleOrGone(false)
        }
    }

    fun showTip(anchor: View, tip: String, clickListener: View.OnClickListener) {
        showTipWithTitle(anchor, tip, clickListener)
    }

    fun showTipWithTitle(
        anchor: View,
        tip: String,
        clickListener: View.OnClickListener,
        title: String? = null,
        moreText: String? = null
    ) {
        // An empty tip shows nothing.
        if (tip.isEmpty()) {
            return
        }
        val context = anchor.context
        // This 4 dp offset is the overlap showBubble applies between the bubble and the anchor.
        val yOffset = intDpToPx(4).toInt()
        val frame = Rect()
        // The anchor's rect is captured in window coordinates now, not when the posted popup runs.
        anchor.getGlobalVisibleRect(frame)

        val decorView = findDecorView(context) ?: return
        anchor.post { showTipPopup(decorView, context, tip, title, moreText, clickListener, frame, yOffset) }
    }
}
