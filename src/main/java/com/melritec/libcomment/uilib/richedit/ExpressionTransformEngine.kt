/*
 * Turns tagged markup in an editable text into rich spans. Stock, guess, hashtag and mention
 * segments are each found with a regular expression and replaced in place by the span-bearing text
 * their builders produce, and web addresses get a link style. transformExpressions is the only
 * entry point. It records the ranges already covered by RichSpan objects so those segments are not
 * rebuilt, and clears old clickable spans. It then runs the replace passes in a fixed order before
 * styling links. Each pass edits the text while it scans it, so it restarts its matcher past each
 * inserted span.
 */
package com.melritec.libcomment.uilib.richedit

import android.content.Context
import android.graphics.Point
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.melritec.android.mdcomment.export.uilib.richedit.span.GuessSpan
import com.melritec.android.mdcomment.export.uilib.richedit.span.HashTagSpan
import com.melritec.android.mdcomment.export.uilib.richedit.span.MemberMentionSpan
import com.melritec.android.mdcomment.export.uilib.richedit.span.RichSpan
import com.melritec.android.mdcomment.export.uilib.richedit.span.SpanClickListener
import com.melritec.android.mdcomment.export.uilib.richedit.span.StockSpan
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.core.uitls.LogUtils2
import com.melritec.libcomment.R
import skin.support.content.res.SkinCompatResources
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 文本转换工具
 *
 */
object ExpressionTransformEngine {

    private var processing = false

    /**
     * Click handler attached to one stock span. It forwards list[1] as the code and list[2] as the
     * market from the parsed stock text, plus the start and end that the tagged segment had before
     * it was replaced.
     */
    class StockClickListener(
        private val expressionSpanClick: ((type: ExpressionSpanType, point: Point, code: String, market: String, start: Int, end: Int) -> Unit),
        private val list: List<String>, private val start: Int, private val end: Int
    ) :
        SpanClickListener {
        override fun onSpanClick(widget: View, clickPoint: Point) {
            expressionSpanClick(
                ExpressionSpanType.STOCK,
                clickPoint,
                list[1],
                list[2],
                start,
                end
            )
        }

    }

    /**
     * Rewrites text in place. text must be a SpannableStringBuilder, because each replace pass
     * casts it. spanClickListener, when given, is attached only to stock spans, and textSize is
     * passed only to guess spans.
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun transformExpressions(
        context: Context,
        text: Spannable,
        textSize: Float,
        spanClickListener: ((ExpressionSpanType, Point, String, String, Int, Int) -> Unit)? = null
    ) {
        if (processing) {
            return
        }
        processing = true
        try {
        // Maps the start of every existing RichSpan to its end. A pass skips any match whose exact
        // range is found here, so segments already shown as spans are not replaced again. If two
        // spans share a start, only the last end read is kept. The start and end variables below
        // are used only for the log line.
        val oldSpans = HashMap<Int, Int>()
        var start = 0
        var end = 0
        text.getSpans(
            0,
            text.length,
            RichSpan::class.java
        ).forEach {
            oldSpans[text.getSpanStart(it)] = text.getSpanEnd(it)
            start = text.getSpanStart(it)
            end = text.getSpanEnd(it)
            LogUtils2.log("ExpressionTransformEngine dealMentionMatcher: oldSpans $it $start, $end")
        }
        // 去除非URLSpan的ClickableSpan
        text.getSpans(
            0,
            text.length,
            ClickableSpan::class.java
        ).forEach {
            if (it !is URLSpan) {
                text.removeSpan(it)
            }
        }

        // Order matters: each pass scans text already changed by the passes before it, and links
        // are styled last, after every tagged segment has been replaced by its span text.
        replaceStockSpans(context, text, spanClickListener, oldSpans)
        replaceGuessSpans(context, text, textSize, oldSpans)
        replaceHashTagSpans(context, text, oldSpans)
        replaceMentionSpans(context, text, oldSpans)
        applyLinkSpans(context, text)
        } finally {
            processing = false
        }
    }

    private fun replaceStockSpans(
        context: Context,
        text: Spannable,
        expressionSpanClick: ((type: ExpressionSpanType, point: Point, code: String, market: String, start: Int, end: Int) -> Unit)?,
        oldSpans: HashMap<Int, Int>
    ): Matcher {
        // Replacing inside a find loop changes the text; the matcher is reset after each
        // replacement to continue just past the inserted span.
        val stockMatcher =
            Pattern.compile("\u3010st\u3011(.*?)\u3010/st\u3011").matcher(text)
        // The lazy group ends each match at the first closing marker, so two stock tags in a row
        // give two matches rather than one match covering both.
        while (stockMatcher.find()) {
            val sta = stockMatcher.start()
            val end = stockMatcher.end()
            if (oldSpans[sta] == end) {
                continue
            }
            val group = stockMatcher.group()
            if (TextUtils.isEmpty(group)) {
                continue
            }
            // parseStockText must yield at least five parts. Entries 3 and 4 go through
            // parseIntOrZero before they reach setStockInfo.
            val list = StockSpan.parseStockText(group)
            val spanBuilder =
                StockSpan.StockSpanBuilder(context)
                    .setStockInfo(
                        list[0],
                        list[1],
                        list[2],
                        list[3].parseIntOrZero(),
                        list[4].parseIntOrZero()
                    )
            val stockSpan = spanBuilder.build()
            if (expressionSpanClick != null) {
                // Without a listener, no click handler is set on the stock span here.
                stockSpan.spanClickListener = StockClickListener(expressionSpanClick, list, sta, end)
            }
            val stockText = stockSpan.toSpannable()
            (text as SpannableStringBuilder).replace(sta, end, stockText)
            // Example: a tag at 5..30 replaced by 8 characters of span text sets the search region
            // to start at 13 and run to the new end.
            stockMatcher.reset(text).region(sta + stockText.length, text.length)
            LogUtils2.log("ExpressionTransformEngine dealStockMatcher: replace $sta, $end")
        }
        return stockMatcher
    }

    /**
     * Uses the same scan-and-replace loop as the stock pass, for guess segments. GuessSpan.parse
     * must give at least five parts, all passed as strings, and the span is sized with textSize.
     * No click listener is set.
     */
    private fun replaceGuessSpans(
        context: Context, text: Spannable, textSize: Float, oldSpans: HashMap<Int, Int>
    ): Matcher {
        val guessMatcher = Pattern.compile("\u3010guess\u3011(.*?)\u3010/guess\u3011")
            .matcher(text)
        while (guessMatcher.find()) {
            val sta = guessMatcher.start()
            val end = guessMatcher.end()
            if (oldSpans[sta] == end) {
                continue
            }
            val group = guessMatcher.group()
            if (TextUtils.isEmpty(group)) {
                continue
            }
            val list = GuessSpan.parse(group)
            val guzzSpan =
                GuessSpan.GuessSpanBuilder(context)
                    .setData(list[0], list[1], list[2], list[3], list[4])
                    .setTextSize(textSize)
                    .build()
            val guessText = guzzSpan.toSpannable()
            (text as SpannableStringBuilder).replace(sta, end, guessText)
            guessMatcher.reset(text).region(sta + guessText.length, text.length)
        }
        return guessMatcher
    }

    /**
     * Drops every URLSpan, including those kept earlier in transformExpressions, and then adds a
     * fresh one for each web address found, so repeated calls do not stack link spans on the same
     * range.
     */
    private fun applyLinkSpans(context: Context, text: Spannable): Matcher {
        // 去除所有的URLSpan
        val spans = text.getSpans(0, text.length, URLSpan::class.java)
        if (spans.isNotEmpty()) {
            spans.forEach {
                text.removeSpan(it)
            }
        }
        val linkMatcher =
            Pattern.compile("((http|https)://)[\\w-]+(\\.[\\w-]+)+([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])").matcher(text)
        while (linkMatcher.find()) {
            val linkStr = linkMatcher.group()
            // Clicking the link does nothing. Its color is read from the skin resources on each
            // draw, so it follows the current skin. EXCLUSIVE_EXCLUSIVE keeps text typed at either
            // edge out of the link.
            text.setSpan(object : URLSpan(linkStr) {
                override fun onClick(widget: View) {
                    // 拦截点击，不打开链接
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = SkinCompatResources.getColor(context, R.color.link_text_color)
                }
            }, linkMatcher.start(), linkMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return linkMatcher
    }

    /**
     * Replaces mention segments with member mention text. A segment whose parsed first or second
     * part is empty is left as raw tagged text.
     */
    private fun replaceMentionSpans(
        context: Context, text: Spannable, oldSpans: HashMap<Int, Int>
    ) {
        val spaceMatcher =
            Pattern.compile("\u3010at\u3011(.*?)\u3010/at\u3011").matcher(text)
        while (spaceMatcher.find()) {
            val sta = spaceMatcher.start()
            val end = spaceMatcher.end()
            if (oldSpans[sta] == end) {
                continue
            }
            val group = spaceMatcher.group()
            if (TextUtils.isEmpty(group)) {
                continue
            }
            val parseMention = MemberMentionSpan.parseMention(group)
            if (TextUtils.isEmpty(parseMention[0]) || TextUtils.isEmpty(parseMention[1])) {
                continue
            }
            val mentionText = MemberMentionSpan.MemberMentionBuilder(context).setMember(parseMention[0], parseMention[1])
                    .build()
            (text as SpannableStringBuilder).replace(
                sta,
                end,
                mentionText
            )
            spaceMatcher.reset(text).region(sta + mentionText.length, text.length)
            LogUtils2.log("ExpressionTransformEngine dealMentionMatcher: replace $sta, $end")
        }
    }

    private fun replaceHashTagSpans(
        context: Context, text: Spannable, oldSpans: HashMap<Int, Int>): Unit {

        // Matches only content of one or more CJK ideographs, ASCII letters, digits, whitespace,
        // underscores, dots, percent signs, hyphens or one further listed symbol. A hashtag tag
        // holding any other character stays unconverted.
        val ht = Pattern.compile("\u3010ht\u3011([\\u4e00-\\u9fa5_a-zA-Z0-9\\s\u2299.%_-]{1,})\u3010/ht\u3011").matcher(text)
        while (ht.find()) {
            val sta = ht.start()
            val end = ht.end()
            if (oldSpans[sta] == end) {
                continue
            }
            val group = ht.group()
            if (TextUtils.isEmpty(group)) {
                continue
            }
            val hashTag = HashTagSpan.extractHashTag(group)
            val htSpanBuilder =
                HashTagSpan.HashTagSpanBuilder(context)
                    .setHashTag(hashTag).build()
            (text as SpannableStringBuilder).replace(sta, end, htSpanBuilder)
            ht.reset(text).region(sta + htSpanBuilder.length, text.length)
            LogUtils2.log("ExpressionTransformEngine dealHashTagMatcher: replace $sta, $end")
        }
    }
}
