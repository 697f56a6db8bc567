/*
 * Assembles the short meta texts shown in news list items and tracks list scroll position for the
 * tab bar. The build and format methods compose plain strings or spannables from an Article,
 * formatting published_at with DateUtils.formatTime after toLongOrZero and joining parts with ' ·
 * '. getSubtitle picks a subtitle by page type. onRecyclerScrolled keeps a boolean view tag on
 * each RecyclerView recording whether it is past half the screen height, and posts
 * DynamicTabScrollTopEvent through EventBus when that state flips.
 */
package com.melritec.libcomment.util

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.event.DynamicTabScrollTopEvent
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.utils.AiBrandHelper
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.PagerPageNames
import appcontext.AppContextHolder

import kotlin.Pair

import org.greenrobot.eventbus.EventBus

import skin.support.content.res.SkinCompatResources

/**
 * @DES  列表 Item 公共工具类：文本拼装、距顶滚动 Tag 维护、副标题解析。
 */
object NewsItemHelper {

    /**
     * A link span for the author name. Tapping it opens the article author's profile, and it draws
     * in the skinned text_color_2 without an underline, the same color buildArticleSpannable gives
     * source and time.
     */
    class AuthorClickableSpan(
        private val context: Context,
        private val article: Article
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            UserProfileNavigator.openUser(context, article.author)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.text_color_2)
            ds.isUnderlineText = false
        }
    }

    // ── 内部拼装 ─────────────────────────────────────────────────────

    private fun formatAuthorAndTime(author: String?, publishedAt: String?): String {
        return when {
            // A non-empty author always gets the ' · ' separator, even when publishedAt is null,
            // because the time then formats 0.
            !author.isNullOrEmpty() -> String.format(
                "%s \u00b7 %s",
                author,
                DateUtils.formatTime(publishedAt?.toLongOrZero() ?: 0)
            )
            !publishedAt.isNullOrEmpty() -> DateUtils.formatTime(publishedAt.toLongOrZero())
            else -> ""
        }
    }

    /**
     * 作者名（可点击）+ 时间：如 "作者 · 2小时前"
     */
    fun buildAuthorLine(context: Context?, article: Article?): SpannableStringBuilder? {
        if (context == null || article == null) return null
        val builder = SpannableStringBuilder()

        // The name and separator are added only for a non-empty name, giving 'Ann · ' + time;
        // otherwise the line is the formatted time alone.
        val authorName = article.author?.name
        if (!authorName.isNullOrEmpty()) {
            val authorSpannable = AuthorClickableSpan(context, article)
            val spannable = SpannableString(authorName)
            spannable.setSpan(authorSpannable, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(spannable).append(" \u00b7 ")
        }
        builder.append(DateUtils.formatTime(article.published_at.toLongOrZero()))
        return builder
    }

    /**
     * SpannableString 构建：[置顶?] [AI标签?] [来源/主题] [时间]
     * 颜色：置顶 color_tip_50，AI 标签 front_bg_color_1_reverse，来源及时间 text_color_2。
     */
    fun buildArticleSpannable(
        context: Context?,
        article: Article?,
        slug: String?
    ): SpannableString? {
        if (context == null || article == null) return null

        // Each part records its start and end offsets in stringBuilder, so colors can be applied
        // once the whole text exists.
        class ColoredPart(val text: String, val color: Int, val range: Pair<Int, Int>)

        val parts = mutableListOf<ColoredPart>()
        val tipColor = SkinCompatResources.getColor(context, R.color.color_tip_50)
        val blueText = SkinCompatResources.getColor(context, R.color.text_color_2)
        val stringBuilder = StringBuilder()

        // Offsets are read before and after appending: a pin label 'Top ' followed by 'Src · 2h'
        // gives the ranges (0,4) and (4,12).
        fun appendColoredText(text: String, color: Int) {
            val start = stringBuilder.length
            stringBuilder.append(text)
            parts.add(ColoredPart(text, color, Pair(start, stringBuilder.length)))
        }
        // On stock_news only pins with pin_from 0 show the pinned label; on any other slug every
        // pinned article shows it.
        if ("stock_news" == slug) {
            if (article.pin && article.pin_from == 0) {
                appendColoredText("${context.getString(R.string.news_live_detail_top)} ", tipColor)
            }
        } else if (article.pin) {
            appendColoredText("${context.getString(R.string.news_live_detail_top)} ", tipColor)
        }
        // The AI brand label needs the feature flag and the remote switch both on, one of the two
        // listed slugs, and a non-empty interpretation.
        if (ConfigManager.getInstance().isFeatureEnabled("watchlist_portai")
            && AppConfigManager.getInstance().isSwitchOn("social_chatgpt_answer")
            && (slug == "important_news" || "stock_news" == slug)
            && !article.interpretation.isNullOrEmpty()
        ) {
            val interpretation = SkinCompatResources.getColor(context, R.color.front_bg_color_1_reverse)
            appendColoredText("${AiBrandHelper.getBrandName()} ", interpretation)
        }
        // 来源（资讯）或作者名（话题），与时间用「·」组合
        val source = when {
            // Flash posts show the fixed 7x24 label instead of their source name, topics show the
            // author name, and anything else has no source, so only the time remains.
            article.isPost() -> {
                if (article.isPostFlashNews()) context.getString(R.string.news_724)
                else article.getSourceName()
            }
            article.isTopic() -> article.author?.name
            else -> ""
        }
        var sourceAndTime = DateUtils.formatTime(article.published_at.toLongOrZero())
        // With a source, the time follows it after ' · ', and both form a single colored run such
        // as 'Src · 2h'.
        if (!source.isNullOrEmpty()) {
            sourceAndTime = "$source \u00b7 $sourceAndTime"
        }
        appendColoredText(sourceAndTime, blueText)

        val spannable = SpannableString(stringBuilder)
        parts.forEach {
            // The ranges come from sequential appends, so they never overlap; INCLUSIVE_EXCLUSIVE
            // means text inserted at a part's start would take that part's color.
            spannable.setSpan(
                ForegroundColorSpan(it.color),
                it.range.first,
                it.range.second,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    // ── METHOD_SOURCE_TIME ───────────────────────────────────────────

    fun formatSourceAndTime(sourceName: String?, publishedAt: String?): String? {
        // Either value alone is returned by itself, and null only when both are null or empty, so
        // callers must handle a null result.
        return when {
            !sourceName.isNullOrEmpty() && !publishedAt.isNullOrEmpty() -> String.format(
                "%s \u00b7 %s",
                sourceName,
                DateUtils.formatTime(publishedAt?.toLongOrZero() ?: 0)
            )
            !sourceName.isNullOrEmpty() -> sourceName
            !publishedAt.isNullOrEmpty() -> DateUtils.formatTime(publishedAt?.toLongOrZero() ?: 0)
            else -> null
        }
    }

    // ── METHOD_TIME_SOURCE ───────────────────────────────────────────

    fun formatTimeAndSource(publishedAt: String?, sourceName: String?): String? {
        // The same cases as formatSourceAndTime, but with the time first when both exist, e.g. '2h
        // · Src'.
        return when {
            !sourceName.isNullOrEmpty() && !publishedAt.isNullOrEmpty() -> String.format(
                "%s \u00b7 %s",
                DateUtils.formatTime(publishedAt?.toLongOrZero() ?: 0),
                sourceName
            )
            !sourceName.isNullOrEmpty() -> sourceName
            !publishedAt.isNullOrEmpty() -> DateUtils.formatTime(publishedAt?.toLongOrZero() ?: 0)
            else -> null
        }
    }

    // ── METHOD_TIME_COMMENTS ─────────────────────────────────────────

    fun formatTimeAndComments(publishedAt: String?, commentsCount: Int): String? {
        // With news_topic_comment disabled the count is ignored, and a missing time yields an
        // empty string rather than null.
        if (!ConfigManager.getInstance().isFeatureEnabled("news_topic_comment")) {
            return if (!publishedAt.isNullOrEmpty()) DateUtils.formatTime(publishedAt.toLongOrZero()) else ""
        }
        var comm = AppContextHolder.getApplication().getString(R.string.comment_comment_text)
        // 's' is appended to the localized label only in English and only for counts above 1.
        if (commentsCount > 1 && LanguageUtils.isEnglish()) comm += "s"
        // A count of zero or below drops the count part, and null is returned only when both the
        // time and the count are absent.
        return when {
            !publishedAt.isNullOrEmpty() && commentsCount > 0 -> String.format(
                "%s \u00b7 %d $comm",
                DateUtils.formatTime(publishedAt?.toLongOrZero() ?: 0),
                commentsCount
            )
            !publishedAt.isNullOrEmpty() -> DateUtils.formatTime(publishedAt?.toLongOrZero() ?: 0)
            commentsCount > 0 -> String.format("%d $comm", commentsCount)
            else -> null
        }
    }

    // ── 副标题解析 ────────────────────────────────────────────────────

    /**
     * 根据 [inDetailType] 与 item 状态，返回副标题文本。
     */
    fun getSubtitle(item: Article, inDetailType: String): String? =
        when {
            // Virtual authors show the post_source name on every page except Media; this case is
            // checked first, so it wins even on profile pages.
            item.author?.isVirtual == true && "Media" != inDetailType ->
                item.post_source?.name
            // Profile pages, TopicStockDetail and HotConcept show no subtitle; every other case
            // uses the author's certification_bref.
            PagerPageNames.isProfilePage(inDetailType)
                    || "TopicStockDetail" == inDetailType
                    || "HotConcept" == inDetailType -> null
            else -> item.author?.certification_bref
        }

    // ── 列表距顶滚动处理 ─────────────────────────────────────────────

    private const val SCROLL_TAG_KEY = -1001
    /**
     * Computed once when the object is first initialized, as half the application's screen height,
     * e.g. 2400 px gives 1200.
     */
    private val scrollThreshold = DensityUtils.getScreenHeight(AppContextHolder.getApplication()) / 2

    /**
     * 处理重新计算列表距顶通知
     */
    fun onRecyclerScrolled(recyclerView: RecyclerView?, dy: Int) {
        // Delegates with sendEvent false, so only the state-flip rules apply.
        onRecyclerScrolled(recyclerView, dy,false)
    }

    /**
     * 处理重新计算列表距顶通知
     */
    fun onRecyclerScrolled(recyclerView: RecyclerView?, dy: Int, sendEvent: Boolean?) {
        recyclerView?.let { rv ->
            val oldTag = rv.getTag(SCROLL_TAG_KEY)
            val scrolledY = rv.computeVerticalScrollOffset()
            // An event posts only when the tag flips from a recorded opposite value. Scrolling
            // down past the threshold posts 1 if the tag was false, and scrolling up below it
            // posts 2 if it was true. An unset tag posts nothing and is only recorded.
            when {
                dy > 0 && scrolledY > scrollThreshold -> {
                    if (oldTag == false) {
                        EventBus.getDefault().post(DynamicTabScrollTopEvent(1))
                    }
                    rv.setTag(SCROLL_TAG_KEY, true)
                }
                dy < 0 && scrolledY < scrollThreshold -> {
                    if (oldTag == true) {
                        EventBus.getDefault().post(DynamicTabScrollTopEvent(2))
                    }
                    rv.setTag(SCROLL_TAG_KEY, false)
                }
                // When dy is 0 and the list is at offset 0, the state resets to false, posting 2
                // only if it was true.
                dy == 0 && scrolledY == 0 -> {
                    if (oldTag == true) {
                        EventBus.getDefault().post(DynamicTabScrollTopEvent(2))
                    }
                    rv.setTag(SCROLL_TAG_KEY, false)
                }
            }
            // A true sendEvent always posts the current side, e.g. offset 1300 against threshold
            // 1200 posts 1, and rewrites the tag to match, even if a post was already made above
            // in the same call.
            if (sendEvent == true) {
                val sendInt = if (scrolledY > scrollThreshold) 1 else 2
                rv.setTag(SCROLL_TAG_KEY, scrolledY > scrollThreshold)
                EventBus.getDefault().post(DynamicTabScrollTopEvent(sendInt))
            }
        }
    }
}
