/*
 * Turns an HTML string into a styled Spannable. Jsoup parses the markup, then each top-level body
 * node is walked, and text plus spans are appended to one shared SpannableStringBuilder. Top-level
 * p elements are separated by newlines and their children are rendered one by one. Span elements
 * dispatch on their type attribute either to the mention, hashtag and stock builders here or to
 * LBTopicMakerEngine helpers. After the walk, images, key handling and a trend icon are appended
 * in that order. The three private ClickableSpan classes handle taps, and each clears the view's
 * highlight first.
 */
package com.melritec.libcomment.util

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity

import com.melritec.android.libui.span.OffsetImageSpan
import com.melritec.android.mdcomment.export.R
import com.melritec.android.mdcomment.export.uilib.richedit.span.SpacerSpan
import com.melritec.android.mdcomment.export.uilib.richedit.span.StockSpan
import com.melritec.android.mdcomment.export.uilib.richedit.span.TextTagSpan
import com.melritec.common.global.entity.CommonPhoto
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.core.uitls.DensityUtils

import java.util.ArrayList

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import skin.support.content.res.SkinCompatResources

import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.select.Selector

object HtmlSpanRenderer {
    /**
     * Synchronized makes concurrent callers on this object run one at a time, and JvmOverloads
     * generates Java overloads for the defaulted parameters.
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun fromHtml(
        context: Context?, html: String?, kind: Int = 0, pageName: String? = null,
        textSize: Float? = DensityUtils.dp2px(14F).toFloat(),
        @ColorInt textColor: Int? = null,
        isShare: Boolean = false,
        images: List<CommonPhoto>? = null,
        key: String? = null,
        isTrimEmptyLine: Boolean = false
    ): Spannable {
        // Null or empty input gives an empty builder, so callers always get a non-null Spannable.
        if (html.isNullOrEmpty()) return SpannableStringBuilder()
        // Without a Context no colors or resources can be resolved, so the raw html is returned as
        // plain text, tags included.
        if (context == null) return SpannableStringBuilder(html)
        val stringBuilder = SpannableStringBuilder()
        try {
            val document = Jsoup.parse(html)
            val listNodes = document.body().childNodes()
            // index counts all body child nodes, not only p elements.
            listNodes.forEachIndexed { index, it ->
                when {
                    (it is Element && it.nameIs("p")) -> {
                        // A newline goes before a p only when it is not the first body node and
                        // the builder already holds text, so leading empty paragraphs add no blank
                        // line. When isTrimEmptyLine is set, the p must also not be reported blank
                        // by isBlankNode. For example, "<p>a</p><p>b</p>" yields "a\nb".
                        if (index != 0
                                && (!isTrimEmptyLine || !LBTopicMakerEngine.isBlankNode(it))
                                && !TextUtils.isEmpty(stringBuilder)
                        ) {
                            stringBuilder.append("\n")
                        }
                        // The p adds no span itself; its children are rendered in order, so inline
                        // hashtags, mentions and stocks keep their place in the text.
                        val children = it.childNodes()
                        children.forEach { childNode ->
                            renderNode(
                                context, childNode, stringBuilder, pageName,
                                textSize, textColor, isShare
                            )
                        }
                    }
                    else -> {
                        // Nodes outside any p, such as bare text, br or a body-level span, are
                        // rendered directly with no separator.
                        renderNode(
                            context, it, stringBuilder, pageName,
                            textSize, textColor, isShare
                        )
                    }
                }
            }

        } catch (ex: Selector.SelectorParseException) {
            // A selector parse failure discards the partly built output and returns the raw html
            // as plain text; other exceptions are not caught here.
            return SpannableStringBuilder(html)
        }
        // This runs after the body walk, so images always follow the text. textSize falls back to
        // 14dp again because the parameter is nullable despite its default.
        LBTopicMakerEngine.appendImages(
            context,
            stringBuilder,
            images,
            textColor,
            textSize ?: DensityUtils.dp2px(14F).toFloat()
        )
        // Key handling and then the trend icon act on the finished builder, in this order.
        LBTopicMakerEngine.handleKey(context, stringBuilder, key)
        LBTopicMakerEngine.appendTrendIcon(context, stringBuilder, kind)
        return stringBuilder
    }

    /**
     * Sets the TextView's highlight color to the skin's transparent color so a tapped
     * ClickableSpan leaves no tint behind. Views that are not TextViews are ignored. Each click
     * span calls this first in onClick.
     */
    fun clearHighlight(view: View) {
        if (view is TextView) {
            view.highlightColor = SkinCompatResources.getColor(view.context, R.color.transparent)
        }
    }

    /**
     * Appends one node's output to stringBuilder. Text nodes go through handleText; elements are
     * dispatched by tag name and, for span, by the type attribute.
     */
    private fun renderNode(
        context: Context,
        node: Node,
        stringBuilder: SpannableStringBuilder,
        pageName: String? = null,
        textSize: Float? = DensityUtils.dp2px(14F).toFloat(),
        @ColorInt textColor: Int? = null,
        isShare: Boolean = false
    ) {
        when (node) {
            is TextNode -> {
                val text = node.text()
                // Empty text nodes are skipped, so handleText never receives an empty string.
                if (!TextUtils.isEmpty(text)) LBTopicMakerEngine.handleText(
                    context,
                    stringBuilder,
                    text,
                    textSize,
                    textColor
                )
            }
            is Element -> {
                when {
                    node.nameIs("span") -> {
                        // Jsoup's attributes().get returns an empty string for a missing
                        // attribute. A span with no type, or an unknown one, therefore falls to
                        // else and contributes only its plain text.
                        when (node.attributes().get("type")) {
                            "hashtag" -> appendHashtag(
                                context,
                                stringBuilder,
                                node,
                                textSize,
                                textColor
                            )
                            "mention" -> appendMention(
                                context,
                                stringBuilder,
                                node,
                                textSize,
                                textColor
                            )
                            "security-tag" -> appendStock(
                                context,
                                stringBuilder,
                                node,
                                pageName,
                                textSize,
                                textColor,
                                isShare
                            )
                            "deep-chart", "deep-key" -> LBTopicMakerEngine.appendIndicator(
                                context,
                                stringBuilder,
                                node,
                                textSize,
                                textColor
                            )
                            "security-keyword" -> LBTopicMakerEngine.appendSecurityKeyword(
                                context,
                                stringBuilder,
                                node,
                                textSize,
                                textColor
                            )
                            "security-activity" -> LBTopicMakerEngine.appendActivity(
                                context,
                                stringBuilder,
                                node,
                                textSize
                            )
                            "superscript" -> LBTopicMakerEngine.appendSuperscript(
                                context,
                                stringBuilder,
                                node,
                                textSize
                            )
                            else -> stringBuilder.append(node.text())
                        }
                    }
                    node.nameIs("a") -> {
                        // An a element is treated as a disclaimer only when its type is exactly
                        // "disclaimer"; any other or missing type becomes an ordinary link.
                        if (node.attributes().get("type") == "disclaimer") {
                            LBTopicMakerEngine.appendDisclaimer(context, stringBuilder, node, textColor)
                        } else {
                            LBTopicMakerEngine.appendLink(context, stringBuilder, node, textColor)
                        }
                    }
                    // Each br adds one newline independently of paragraph separators, so
                    // "<p>a<br>b</p>" gives "a\nb".
                    node.nameIs("br") -> {
                        stringBuilder.append("\n")
                    }
                    else -> {
                        // Any other element is passed to appendHtml with only the color; textSize
                        // is not forwarded.
                        LBTopicMakerEngine.appendHtml(context, stringBuilder, node, textColor)
                    }
                }

            }
        }
    }

    /**
     * Builds "@", the name and a spacer in a local builder, then appends them in one step. Only
     * the name is clickable. A missing name attribute gives an empty string, leaving just "@" and
     * the spacer. The color falls back to the skin's link_text_color.
     */
    private fun appendMention(
        context: Context, stringBuilder: SpannableStringBuilder,
        mentionElement: Element, textSize: Float? = null, @ColorInt textColor: Int? = null, clickable: Boolean = true
    ) {
        val name = mentionElement.attributes().get("name")
        val memberId = mentionElement.attributes().get("member_id")

        val spannable = SpannableStringBuilder()
        val fontSize: Float = textSize ?: DensityUtils.dp2px(14F).toFloat()
        val color: Int = textColor ?: SkinCompatResources.getColor(context, R.color.link_text_color)

        // The @ is drawn by a TextTagSpan and lies outside the clickable range, so tapping it does
        // nothing.
        val atTextSpannable = SpannableString("@")
        val atSpannableTextSpannable =  TextTagSpan("@", fontSize, color)
        atTextSpannable.setSpan(atSpannableTextSpannable, 0, atTextSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.append(atTextSpannable)

        val textSpannable = SpannableString(name)
        if (clickable) {
            val clickableSpan = MentionClickSpan(context, memberId, color)
            textSpannable.setSpan(clickableSpan, 0, textSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // AbsoluteSizeSpan(int) reads its value as pixels, so fontSize is truncated to whole
        // pixels, e.g. 40.5 becomes 40.
        textSpannable.setSpan(AbsoluteSizeSpan(fontSize.toInt()), 0, textSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSpannable.setSpan(ForegroundColorSpan(color), 0, textSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.append(textSpannable)

        // The trailing space carries a 4dp SpacerSpan, which gives a fixed gap after the mention
        // whatever the font size.
        val spaceSpannable = SpannableString(" ")
        spaceSpannable.setSpan(
            SpacerSpan(DensityUtils.dp2px(4F).toInt()), 0,
            spaceSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.append(spaceSpannable)
        stringBuilder.append(spannable)
    }

    /**
     * Works like appendMention but with no prefix: the name attribute is shown as stored, so any
     * "#" must already be in it. A tap opens the hashtag route.
     */
    private fun appendHashtag(
        context: Context, stringBuilder: SpannableStringBuilder,
        hashtagElement: Element, textSize: Float? = null, @ColorInt textColor: Int? = null, clickable: Boolean = true
    ) {
        val hashtag = hashtagElement.attributes().get("name")
        val spannable = SpannableStringBuilder()
        val fontSize = textSize ?: DensityUtils.dp2px(14F).toFloat()
        val color = textColor ?: SkinCompatResources.getColor(context, R.color.link_text_color)

        val textSpannable = SpannableString(hashtag)
        if (clickable) {
            val clickableSpan = HashtagClickSpan(context, hashtag, color)
            textSpannable.setSpan(clickableSpan, 0, textSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textSpannable.setSpan(AbsoluteSizeSpan(fontSize.toInt()), 0, textSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSpannable.setSpan(ForegroundColorSpan(color), 0, textSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.append(textSpannable)
        val spaceSpannable = SpannableString(" ")
        spaceSpannable.setSpan(
                SpacerSpan(DensityUtils.dp2px(4F).toInt()), 0,
            spaceSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.append(spaceSpannable)
        stringBuilder.append(spannable)
    }

    /**
     * The element's text, not its name attribute, is the visible label. An empty text returns
     * before anything is appended. Trend "1" or "2" adds an icon; any other value adds a 2dp
     * spacer.
     */
    private fun appendStock(
        context: Context, stringBuilder: SpannableStringBuilder,
        stockElement: Element, pageName: String? = null,
        textSize: Float? = null, @ColorInt textColor: Int? = null,
        isShare: Boolean = false, clickable: Boolean = true
    ) {
        val value = stockElement.text()
        stockElement.attributes().get("name")
        val counterId = stockElement.attributes().get("counter_id")
        // An absent trend becomes "0", and the next check also maps an empty trend to "0". Any
        // value other than "1" or "2", such as "3", takes the spacer branch.
        val trend = if (stockElement.attributes().hasKey("trend")) stockElement.attributes().get("trend") else "0"
        if (value.isNullOrEmpty()) return
        val trendValue = if (TextUtils.isEmpty(trend)) "0" else trend
        val spannable = SpannableStringBuilder()//内部最终拼接的 span
        val fontSize = textSize ?: DensityUtils.dp2px(14F).toFloat()
        val color = textColor ?: SkinCompatResources.getColor(context, R.color.link_text_color)

        // The icon height is descent minus ascent of a paint at fontSize; ascent is negative, so
        // ascent -38 and descent 10 give 48, which matches the line's text height.
        val textPaint: TextPaint = TextPaint()
        textPaint.textSize = fontSize
        val fontMetrics = textPaint.fontMetricsInt
        val size = fontMetrics.descent - fontMetrics.ascent

        StockMarketUtils.getMarketCode(counterId)

        val stockTextSpannable = SpannableString(value)
        if (clickable) {
            val clickableSpan = StockClickSpan(context, counterId, pageName, color)
            stockTextSpannable.setSpan(clickableSpan, 0, stockTextSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        stockTextSpannable.setSpan(AbsoluteSizeSpan(fontSize.toInt()), 0, stockTextSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        stockTextSpannable.setSpan(ForegroundColorSpan(color), 0, stockTextSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.append(stockTextSpannable)

        val trendSpannable = SpannableString(" ")
        // trendValue.toInt() is reached only for "1" or "2".
        if (trendValue == "1" || trendValue == "2") {
            val trendIconHelper = StockSpan.StockSpanBuilder.StockIconHelper
            val trendIcon = trendIconHelper.getTrendIconRes(context, trendValue.toInt())

            // For sharing, the icon is 80% of the text height, truncated: 48 becomes 38.
            val targetIconSize = if (isShare) (size * 0.8f).toInt() else size
            val offsetImageSpan = OffsetImageSpan(trendIconHelper.loadScaledDrawable(context, targetIconSize, trendIcon))
            // The 4dp left and 8dp right offsets separate the icon from the ticker and from the
            // text after it.
            offsetImageSpan.setLeftOffset(DensityUtils.dp2px(4F))
            offsetImageSpan.setRightOffset(DensityUtils.dp2px(8F))
            trendSpannable.setSpan(offsetImageSpan, 0, trendSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            // Without an icon a 2dp spacer still fills the single space character, so every stock
            // ends with exactly one extra character.
            trendSpannable.setSpan(
                SpacerSpan(DensityUtils.dp2px(2F).toInt()), 0,
                trendSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        spannable.append(trendSpannable)
        stringBuilder.append(spannable)
    }



    /**
     * Holds counterId and the page id captured when the span was built. onClick only clears the
     * highlight unless the context is a FragmentActivity.
     */
    private class StockClickSpan(
        private val context: Context,
        private val counterId: String,
        private val mReportPageId: String?,
        private val color: Int
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            clearHighlight(widget)
            if (context is FragmentActivity) {
                val gsid = ArrayList<String>()
                gsid.add(counterId)
                // Only these page ids report a tracking event, each with its own detail code; any
                // other page id reports nothing before navigation.
                if ("80000" == mReportPageId || "20012" == mReportPageId) {
                    LbTrackerManager.reportBehaviorWithDetail(
                        mReportPageId,
                        62,
                        counterId
                    )
                } else if ("20032" == mReportPageId)
                    LbTrackerManager.reportBehaviorWithDetail(mReportPageId, 5, counterId)
                // Counters for which isLbCategory is true open through openSecurity; all others
                // open stock detail with a one-element gsid list.
                if (StockMarketUtils.isLbCategory(counterId))
                    LBTopicMakerEngine.openSecurity(counterId)
                else RouterTable.openStockDetail(0, gsid).navigate()
            }
        }

        /**
         * Replaces the default link style: the span is drawn in its fixed color with no underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }

    }

    /**
     * Tap target for a hashtag; it keeps the unencoded name and the color chosen at build time.
     */
    private class HashtagClickSpan(
        private val context: Context,
        private val name: String,
        private val color: Int
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            clearHighlight(widget)
            // An empty name does nothing. Uri.encode keeps spaces and reserved characters intact
            // in the route, so "a b" becomes "a%20b".
            if (context is FragmentActivity && !TextUtils.isEmpty(name)) {
                RouterTable.openHashtag(Uri.encode(name)).navigate()
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }

    /**
     * Tap target for a mention. A missing member_id gives an empty string, so a tap then only
     * clears the highlight.
     */
    private class MentionClickSpan(
        private val context: Context,
        private val memberId: String,
        private val color: Int
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            clearHighlight(widget)
            if (context is FragmentActivity && !TextUtils.isEmpty(memberId)) {
                UserProfileNavigator.openMember(context, memberId)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }
}
