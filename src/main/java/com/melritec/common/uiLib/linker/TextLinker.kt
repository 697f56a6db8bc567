/*
 * Puts clickable, styled link spans into TextView text in two ways. In the pattern path,
 * setLinkedText goes to applyLinks, which puts a ColorLinkSpan on every regex match. In the HTML
 * path, setClickableText goes to buildLinkedText, which parses HTML and replaces each anchor's
 * URLSpan with a UrlLinkSpan. Builder collects the options, and build() picks the path. Both span
 * types pass a string to the LinkClickListener, then record the click with the Sensors Data
 * tracking helper.
 */
package com.melritec.common.uiLib.linker

import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.regex.Pattern

object TextLinker {
    /**
     * Each pair is a regex and its link color; the result replaces the view's text and installs a
     * movement method so the spans receive taps.
     */
    private fun applyLinks(
        textView: TextView, content: String, links: List<Pair<String, Int>>, shouldShowUnderLine: Boolean,
        linkClickListener: LinkClickListener?, linkMovementMethod: MovementMethod?, bold: Boolean
    ) {
        val spannableString = SpannableString(content)
        for (pair in links) {
            // An empty pattern would match a zero-length string at every index, so it is skipped.
            val pattern = if (TextUtils.isEmpty(pair.first)) {
                continue
            } else {
                // Patterns are compiled as regexes, not literals, so "1.5" also matches "105", and
                // an unbalanced "(" throws PatternSyntaxException.
                Pattern.compile(pair.first)
            }
            val matcher = pattern.matcher(content)
            // Every non-overlapping match gets its own span; pattern "terms" in "terms and terms"
            // yields spans 0–5 and 10–15.
            while (matcher.find()) {
                spannableString.setSpan(
                    ColorLinkSpan(
                        linkClickListener,
                        pair,
                        bold,
                        shouldShowUnderLine
                    ), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        textView.text = spannableString

        if (linkMovementMethod != null) {
            textView.movementMethod = linkMovementMethod
        } else {
            // Without a caller-supplied method, the custom one is used, which ignores taps past
            // the end of the text on a line.
            textView.movementMethod = TextViewLinkMovementMethod().getMovementMethod()
        }
    }

    /**
     * HTML path; it uses the platform LinkMovementMethod and does nothing when textView is null.
     */
    fun setClickableText(
        textView: TextView?,
        text: String,
        color: Int,
        bold: Boolean,
        shouldShowUnderLine: Boolean,
        linkClickListener: LinkClickListener?
    ) {
        textView?.text = buildLinkedText(text, color, bold, shouldShowUnderLine, linkClickListener)
        textView?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * colorLinks take priority, and links are used only when colorLinks is null or empty. With
     * neither, the content is set as plain text and the movement method is left unchanged.
     */
    fun setLinkedText(
        textView: TextView?,
        content: String,
        links: List<String>?,
        color: Int,
        shouldShowUnderLine: Boolean,
        linkClickListener: LinkClickListener?,
        linkMovementMethod: MovementMethod?,
        colorLinks: List<Pair<String, Int>>?,
        bold: Boolean
    ) {
        textView?.run {
            if (!links.isNullOrEmpty() || !colorLinks.isNullOrEmpty()) {
                if (!colorLinks.isNullOrEmpty()) {
                    applyLinks(this, content, colorLinks, shouldShowUnderLine, linkClickListener, linkMovementMethod, bold)
                } else if (!links.isNullOrEmpty()) {
                    // Every plain link shares the one color; links ["a","b"] with red become
                    // [("a",red),("b",red)].
                    val list = mutableListOf<Pair<String, Int>>()
                    links.forEach {
                        list.add(it to color)
                    }
                    applyLinks(this, content, list, shouldShowUnderLine, linkClickListener, linkMovementMethod, bold)
                }
            } else {
                this.text = content
            }
        }
    }

    fun buildLinkedText(text: String, color: Int, bold: Boolean, shouldShowUnderLine: Boolean, linkClickListener: LinkClickListener?): Spanned {
        // Html.fromHtml treats raw newlines as whitespace, so they become line-break tags to
        // survive parsing.
        val formatStr = text.replace("\n", "<br />")
        val source = Html.fromHtml(formatStr)
        val spans = source.getSpans(0, text.length, URLSpan::class.java)
        val spannableStringBuilder = SpannableStringBuilder(source)
        spannableStringBuilder.run {
            // This removes every span copied from the parsed HTML, including bold or italic from
            // tags, so only the new UrlLinkSpans remain.
            clearSpans()
            spans.forEach {
                // Positions are read from source because the builder's own spans were just
                // cleared.
                setSpan(UrlLinkSpan(linkClickListener, it, color, bold, shouldShowUnderLine), source.getSpanStart(it), source.getSpanEnd(it),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        return spannableStringBuilder
    }

    /**
     * build() reads the lateinit textView and content, so both must be set first or it throws
     * UninitializedPropertyAccessException.
     */
    class Builder {
        private var bold: Boolean = false
        private var shouldShowUnderLine = false
        private var linkList: List<String> = mutableListOf()
        private var linkClickListener: LinkClickListener? = null
        private var colorLinkList: List<Pair<String, Int>> = mutableListOf()
        private var movementMethod: MovementMethod? = null
        private var color = Color.BLACK
        private lateinit var content: String
        private lateinit var textView: TextView

        fun textView(textView: TextView) = apply { this.textView = textView }

        fun shouldShowUnderLine(shouldShowUnderLine: Boolean) = apply { this.shouldShowUnderLine = shouldShowUnderLine }

        fun movementMethod(method: MovementMethod) = apply { this.movementMethod = method }

        fun bold(bold: Boolean) = apply { this.bold = bold }

        fun color(color: Int) = apply {
            this.color = color
        }

        fun content(content: String) = apply {
            this.content = content
        }

        fun link(link: String) = apply {
            // link, links and linkArray replace the list rather than append; link("a").link("b")
            // leaves only "b".
            links(arrayOf(link).asList())
        }

        fun links(links: List<String>) = apply {
            this.linkList = links
        }

        fun linkArray(vararg links: String) = apply {
            this.links(links.asList())
        }

        fun linkClickListener(listener: LinkClickListener) = apply {
            this.linkClickListener = listener
        }

        fun colorLinks(links: List<Pair<String, Int>>) = apply {
            this.colorLinkList = links
        }

        fun build() {
            // With no plain links and no colorLinks, content is parsed as HTML.
            if (linkList.isNotEmpty() || colorLinkList.isNotEmpty()) {
                setLinkedText(textView, content, linkList, color, shouldShowUnderLine, linkClickListener, movementMethod, colorLinkList, bold)
            } else {
                // The HTML path ignores the builder's movementMethod.
                setClickableText(textView, content, color, bold, shouldShowUnderLine, linkClickListener)
            }
        }
    }

    private class UrlLinkSpan(
        private val linkClickListener: LinkClickListener?,
        private val span: URLSpan,
        private val color: Int,
        private val bold: Boolean,
        private val shouldShowUnderLine: Boolean
    ) : ClickableSpan() {

        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            linkClickListener?.onLinkClick(span.url)
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Color.TRANSPARENT means "keep the paint's current color", so a fully transparent
            // link color cannot be requested.
            if (color != Color.TRANSPARENT) {
                ds.color = color
            }

            ds.isFakeBoldText = bold
            ds.isUnderlineText = shouldShowUnderLine
        }

    }

    private class ColorLinkSpan(
        private val linkClickListener: LinkClickListener?,
        private val pair: Pair<String, Int>,
        private val bold: Boolean,
        private val shouldShowUnderLine: Boolean
    ) : ClickableSpan() {

        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            // The listener receives the regex pattern string, not the matched text; the pattern
            // "\\d+" arrives as-is.
            linkClickListener?.onLinkClick(pair.first)
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            if (pair.second != Color.TRANSPARENT) {
                ds.color = pair.second
            }

            ds.isFakeBoldText = bold
            ds.isUnderlineText = shouldShowUnderLine
        }

    }
}
